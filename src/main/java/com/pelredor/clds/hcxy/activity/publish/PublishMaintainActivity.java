/*
 * Screen for publishing a repair listing, or for editing one when the intent extra "model" carries
 * an existing Tain record. onCreate binds the views and copies any existing record into selection
 * fields. It then asks MaintainPublicPresenter for the brand, service-type and load lists and
 * builds one four-column choice grid per question, and each tap on a grid updates a field such as
 * CarBrandId, LoadId, isCome or RapstId. Photos for two areas come from the camera or the gallery,
 * are shown in two banners and are downloaded to local files on background threads, with isUp
 * deciding which area each pick or download belongs to. The save button checks the fields in a
 * fixed order, then compresses the upper files and publishes them with the form. When that
 * succeeds, the lower files are compressed and uploaded against the returned id before the screen
 * closes.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.publish.ItemAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.hcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.presenter.publicPresenter.GetProductImagePresenter;
import com.pelredor.clds.hcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.hcxy.util.DownLoadImageService;
import com.pelredor.clds.hcxy.util.ImageDownLoadCallBack;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.luck.picture.lib.tools.DebugUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布维修
 */
public class PublishMaintainActivity extends AppCompatActivity implements MaintainPublicContract.View, GetProductImageContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.add_pictures)
    ImageView addPictures;
    @BindView(R.id.paizhao)
    RelativeLayout paizhao;
    @BindView(R.id.convenientBanner)
    Banner banner;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.lunbo)
    RelativeLayout lunbo;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.xaingqing)
    EditText xaingqing;
    @BindView(R.id.save_miaoshu)
    Button saveMiaoshu;
    @BindView(R.id.ll_zxpp_layout)
    LinearLayout ll_zxpp_layout;
    @BindView(R.id.ll_zzdw_layout)
    LinearLayout ll_zzdw_layout;
    @BindView(R.id.ll_smfw_layout)
    LinearLayout ll_smfw_layout;
    @BindView(R.id.ll_qyrs_layout)
    LinearLayout ll_qyrs_layout;
    @BindView(R.id.ll_wxzz_layout)
    LinearLayout ll_wxzz_layout;
    @BindView(R.id.ll_tc_layout)
    LinearLayout ll_tc_layout;
    @BindView(R.id.ll_fwfw_layout)
    LinearLayout ll_fwfw_layout;
    @BindView(R.id.add_pictures2)
    ImageView addPictures2;
    @BindView(R.id.paizhao2)
    RelativeLayout paizhao2;
    @BindView(R.id.Banner2)
    Banner banner2;
    @BindView(R.id.tianjia2)
    ImageView tianjia2;
    @BindView(R.id.lunbo2)
    RelativeLayout lunbo2;
    /**
     * Cap for each photo area: the gallery picker allows 6 minus the images already in that area,
     * an area's add button hides at 6, and the placeholder button model is re-added only below 6.
     */
    private static final int MAX_IMAGE_COUNT = 6;
    /**
     * Picker selection for the upper area, passed back to the picker as its preselection.
     * GetProductImageSuccess seeds it with the record's existing images.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upper-area image models with at most one copy of mButtonImageModel. The placeholder is
     * removed before new images are appended and added back after them while the size stays under
     * MAX_IMAGE_COUNT.
     */
    private List<ImageModel> mImageDatas = new ArrayList<>();
    /**
     * Paths or URLs shown in the upper banner and passed to the image viewer. Its size also
     * decides how many more images the picker allows and, for a new listing, whether save may
     * proceed.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * One shared placeholder instance, so remove and contains find it by identity. The lower list
     * mImageDatas2 uses the same object.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    /**
     * Created in initDatas, so the three load calls in onCreate must come after initDatas.
     */
    MaintainPublicContract.Presenter mPresenter;
    /**
     * Existing record read from the intent extra "model". Null means a new listing, which also
     * makes at least one image mandatory on save.
     */
    Tain lube;//维修电商
    /**
     * Record id as a string, or null for a new listing. It is sent with the publish request and
     * used to fetch the record's images.
     */
    private String Id;
    /**
     * The boxed Boolean gives a third state, null, meaning nothing has been picked yet. The save
     * check rejects that state; IsTrailer below works the same way.
     */
    private Boolean isCome = null;//是否上门服务
    private Boolean IsTrailer = null;//是否有拖车
    private boolean isPublic = true;//防止多次点击
    /**
     * Synchronized because download callbacks add to it from their own threads. Holds local copies
     * of the upper-area images, which are uploaded with the publish call.
     */
    private List<File> files = Collections.synchronizedList(new ArrayList<File>());//下载到本地的图片
    /**
     * Rebuilt from files on every save tap.
     */
    private List<File> files1 = new ArrayList<>();//压缩后上传的图片
    /**
     * Selected brand ids, each followed by a comma, e.g. "3,7,". It becomes an empty string after
     * the last brand is deselected.
     */
    private String CarBrandId;
    /**
     * Ids split from the record's brand string. They are used only to pre-select brands when the
     * brand list arrives.
     */
    private String[] CarBrandIds;
    /**
     * Id of the chosen load weight as a string. GetLoadSuccess compares it with each server item's
     * id to pre-select that item.
     */
    private String LoadId;
    /**
     * Holds the chosen option's display name. That name is what gets published, and initDatas
     * matches the record's text against the same names.
     */
    private String CompanyPeople;
    private String RepairLevel;
    /**
     * Ids split from the record's service string, used only to pre-select service types when that
     * list arrives.
     */
    private String[] service;//原服务范围
    private String RapstId;//维修服务ID
    /**
     * Selected brand items. Items seeded from a record carry only an id, so deselection matches
     * entries by id rather than by object.
     */
    private List<PublishItem> BrandList = new ArrayList<>();//保存主修品牌ID
    private List<PublishItem> ServiceList = new ArrayList<>();//保存维修服务ID
    /**
     * Scratch lists of matches. Matches are collected during the loop and removed afterwards,
     * because removing from a list while iterating it with for-each throws
     * ConcurrentModificationException.
     */
    private List<PublishItem> BranDelList = new ArrayList<>();
    private List<PublishItem> ServiceDelList = new ArrayList<>();

    /**
     * Pre-selection flags for the four repair-level options, in grid order. initDatas sets them
     * from the record's text and initZizhiData reads them; since the texts differ, at most one is
     * true.
     */
    private boolean zz = false;
    private boolean zz2 = false;
    private boolean zz3 = false;
    private boolean zz4 = false;

    /**
     * Pre-selection flags for the five company-size options, in grid order. They are set and read
     * like the zz flags above.
     */
    private boolean qyrs = false;
    private boolean qyrs2 = false;
    private boolean qyrs3 = false;
    private boolean qyrs4 = false;
    private boolean qyrs5 = false;

    /**
     * Any MessageEvent posted on the RxBus clears the upper area's downloaded files and paths and
     * brings back the placeholder. selectList, mImageDatas and the banner's slides are not touched
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        files.clear();
        networkImages.clear();
        paizhao.setVisibility(View.VISIBLE);
        lunbo.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_maintain);
        // Binding must come before initDatas, which writes to toolbarTitle and xaingqing and sets
        // a listener on banner.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMoonEvent receives events only while
        // the activity is alive.
        RxBus.getDefault().register(this);
        initDatas();
        // Each of these three grids is built in its success callback, so these grids can appear
        // after the four fixed grids built below.
        mPresenter.GetCarBrand();
        mPresenter.GetRepairAutoPartServiceType();
        mPresenter.GetLoad();


        // These four grids read isCome, IsTrailer and the zz and qyrs flags, so they must be built
        // after initDatas has copied the record into those fields.
        initShangmenData();

        initRenshuData();

        initZizhiData();

        initTuocheData();

    }

    public void initDatas() {

        // The image presenter is created first so that an existing record's images can be
        // requested right away.
        bPresenter = new GetProductImagePresenter();
        bPresenter.takeView(this);//绑定视图

        // A missing extra leaves every selection empty and the screen in create mode.
        lube = (Tain) getIntent().getSerializableExtra("model");
        if (lube != null) {
            Id = lube.getI_ar_identifier() + "";
            // The second argument is the same "7" that saveDetailPic later sends with
            // SaveDetailPhone.
            bPresenter.GetProductImage(Id, "7");
            toolbarTitle.setText("编辑维修");
            xaingqing.setText(lube.getNvc_auto_repair_content());
            isCome = lube.isIs_come();
            IsTrailer = lube.isIs_trailer();

            RepairLevel = lube.getNvc_repair_level();
            // Exact text matching picks the pre-selected repair level; any other text selects none
            // of the four options.
            if (RepairLevel.equals("一类")) {
                zz = true;
            }
            if (RepairLevel.equals("二类")) {
                zz2 = true;
            }
            if (RepairLevel.equals("三类")) {
                zz3 = true;
            }
            if (RepairLevel.equals("其它")) {
                zz4 = true;
            }

            CompanyPeople = lube.getNvc_company_people();
            // Company size is matched the same way against the five option labels used in
            // initRenshuData.
            if (CompanyPeople.equals("1-5人")) {
                qyrs = true;
            }
            if (CompanyPeople.equals("5-10人")) {
                qyrs2 = true;
            }
            if (CompanyPeople.equals("10-15人")) {
                qyrs3 = true;
            }
            if (CompanyPeople.equals("15-20人")) {
                qyrs4 = true;
            }
            if (CompanyPeople.equals("20人以上")) {
                qyrs5 = true;
            }


            // The record's tonnage value serves as the load id and is matched in GetLoadSuccess.
            LoadId = lube.getNvc_tonnage();
            if (!TextUtils.isEmpty(lube.getNvc_brand())) {
                CarBrandId = lube.getNvc_brand();
                // Example: "3,7" gives CarBrandIds {"3","7"} and two BrandList items with ids 3
                // and 7. A trailing comma adds nothing, because split drops trailing empty
                // strings, and Integer.parseInt throws on any non-numeric part.
                CarBrandIds = lube.getNvc_brand().split(",");
                for (String id : CarBrandIds) {
                    PublishItem item = new PublishItem();
                    item.setId(Integer.parseInt(id));
                    BrandList.add(item);
                }
            }
            if (!TextUtils.isEmpty(lube.getNvc_rapst())) {
                RapstId = lube.getNvc_rapst();
                service = lube.getNvc_rapst().split(",");
                for (String id : service) {
                    PublishItem item = new PublishItem();
                    item.setId(Integer.parseInt(id));
                    ServiceList.add(item);
                }
            }

        }
        // Created only after the record has been read; onCreate calls its load methods next.
        mPresenter = new MaintainPublicPresenter();
        mPresenter.takeView(this);
        // Tapping a slide opens the viewer with the whole path list and the tapped index, and the
        // result comes back under request code 1000. isUp is set to 1 so that the downloads
        // triggered by that result go to files.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                isUp = 1;
                Intent intent = new Intent(PublishMaintainActivity.this, PicViewerActivity.class);
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1000);
            }
        });
    }

    /**
     * Builds the two-option home-service grid. Without a record neither option is selected, so the
     * save check keeps asking until one is tapped.
     */
    private void initShangmenData() {
        final List<PublishItem> dataSource = new ArrayList<>();
        if (isCome == null) {
            PublishItem item = new PublishItem();
            item.setName("支持");
            dataSource.add(item);

            PublishItem item1 = new PublishItem();
            item1.setName("不支持");
            dataSource.add(item1);
        } else {
            if (isCome) {
                PublishItem item = new PublishItem();
                item.setName("支持");
                item.setSelected(true);
                dataSource.add(item);

                PublishItem item1 = new PublishItem();
                item1.setName("不支持");
                item1.setSelected(false);
                dataSource.add(item1);
            } else {
                PublishItem item = new PublishItem();
                item.setName("支持");
                item.setSelected(false);
                dataSource.add(item);

                PublishItem item1 = new PublishItem();
                item1.setName("不支持");
                item1.setSelected(true);
                dataSource.add(item1);
            }
        }

        // Each grid is a RecyclerView created in code and added to its container. Nested scrolling
        // is off so the grid moves with the enclosing page, and GridLayoutManager places four
        // items per row.
        RecyclerView recyclerView = new RecyclerView(this);
        ll_smfw_layout.addView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        final ItemAdapter adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataSource);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                // Position 0, the first item added above, sets true, and position 1 sets false.
                if (position == 0) {
                    isCome = true;
                }
                if (position == 1) {
                    isCome = false;
                }
                // Clearing every flag before setting one keeps the grid single-choice.
                for (PublishItem publishItem : dataSource) {
                    publishItem.setSelected(false);
                }
                PublishItem currentItem = dataSource.get(position);
                currentItem.setSelected(true);
                adt.notifyDataSetChanged();

            }
        });
    }

    /**
     * Same two-option pattern as initShangmenData, but writes IsTrailer.
     */
    private void initTuocheData() {
        final List<PublishItem> dataSource = new ArrayList<>();
        if (IsTrailer == null) {
            PublishItem item = new PublishItem();
            item.setName("有");
            dataSource.add(item);

            PublishItem item1 = new PublishItem();
            item1.setName("无");
            dataSource.add(item1);
        } else {
            if (IsTrailer) {
                PublishItem item = new PublishItem();
                item.setName("有");
                item.setSelected(true);
                dataSource.add(item);

                PublishItem item1 = new PublishItem();
                item1.setName("无");
                item1.setSelected(false);
                dataSource.add(item1);
            } else {
                PublishItem item = new PublishItem();
                item.setName("有");
                item.setSelected(false);
                dataSource.add(item);

                PublishItem item1 = new PublishItem();
                item1.setName("无");
                item1.setSelected(true);
                dataSource.add(item1);
            }
        }

        RecyclerView recyclerView = new RecyclerView(this);
        ll_tc_layout.addView(recyclerView);

        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        final ItemAdapter adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataSource);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                if (position == 0) {
                    IsTrailer = true;
                }
                if (position == 1) {
                    IsTrailer = false;
                }
                for (PublishItem publishItem : dataSource) {
                    publishItem.setSelected(false);
                }
                PublishItem currentItem = dataSource.get(position);
                currentItem.setSelected(true);
                adt.notifyDataSetChanged();

            }
        });
    }

    /**
     * Single-choice grid for the repair level. The tapped item's name becomes RepairLevel, so the
     * option text itself is what gets published.
     */
    private void initZizhiData() {
        final List<PublishItem> dataSource1 = new ArrayList<>();
        PublishItem item = new PublishItem();
        item.setName("一类");
        item.setSelected(zz);
        dataSource1.add(item);

        PublishItem item1 = new PublishItem();
        item1.setName("二类");
        item1.setSelected(zz2);
        dataSource1.add(item1);

        PublishItem item2 = new PublishItem();
        item2.setName("三类");
        item2.setSelected(zz3);
        dataSource1.add(item2);

        PublishItem item3 = new PublishItem();
        item3.setName("其它");
        item3.setSelected(zz4);
        dataSource1.add(item3);

        RecyclerView recyclerView = new RecyclerView(this);
        ll_wxzz_layout.addView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        final ItemAdapter adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataSource1);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                RepairLevel = dataSource1.get(position).getName();
                for (PublishItem publishItem : dataSource1) {
                    publishItem.setSelected(false);
                }
                PublishItem currentItem = dataSource1.get(position);
                currentItem.setSelected(true);
                adt.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-choice grid for company size. The tapped item's label is stored in CompanyPeople.
     */
    private void initRenshuData() {
        final List<PublishItem> dataSource2 = new ArrayList<>();
        PublishItem item = new PublishItem();
        item.setName("1-5人");
        item.setSelected(qyrs);
        dataSource2.add(item);

        PublishItem item1 = new PublishItem();
        item1.setName("5-10人");
        item1.setSelected(qyrs2);
        dataSource2.add(item1);

        PublishItem item2 = new PublishItem();
        item2.setName("10-15人");
        item2.setSelected(qyrs3);
        dataSource2.add(item2);

        PublishItem item3 = new PublishItem();
        item3.setName("15-20人");
        item3.setSelected(qyrs4);
        dataSource2.add(item3);

        PublishItem item4 = new PublishItem();
        item4.setName("20人以上");
        item4.setSelected(qyrs5);
        dataSource2.add(item4);

        RecyclerView recyclerView = new RecyclerView(this);
        ll_qyrs_layout.addView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        final ItemAdapter adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataSource2);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                CompanyPeople = dataSource2.get(position).getName();

                for (PublishItem publishItem : dataSource2) {
                    publishItem.setSelected(false);
                }
                PublishItem currentItem = dataSource2.get(position);
                currentItem.setSelected(true);
                adt.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles the six views wired by the binder. The two add_pictures and two tianjia views set
     * isUp to 1 for the upper area or 0 for the lower before opening the photo dialog, so the
     * picker, its result and later downloads know their area.
     */
    @OnClick({R.id.add_pictures2, R.id.toolbar_return, R.id.add_pictures, R.id.tianjia, R.id.save_miaoshu, R.id.tianjia2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.add_pictures:
                isUp = 1;

                takePhoto();
                break;
            case R.id.add_pictures2:
                isUp = 0;
                takePhoto();
                break;
            case R.id.tianjia:
                isUp = 1;
                takePhoto();
                break;
            case R.id.tianjia2:
                isUp = 0;
                takePhoto();
                break;

            case R.id.save_miaoshu:
                // Checks run in a fixed order, and the first missing field shows its toast and
                // stops. Images are required only when lube is null and networkImages is empty.
                if (StringUtils.isEmpty(CarBrandId)) {
                    Toast.makeText(this, "请选择主修品牌", Toast.LENGTH_SHORT).show();
                } else {
                    if (StringUtils.isEmpty(LoadId)) {
                        Toast.makeText(this, "请选择载重吨位", Toast.LENGTH_SHORT).show();
                    } else {
                        if (isCome == null) {
                            Toast.makeText(this, "请选择是否上门服务", Toast.LENGTH_SHORT).show();
                        } else {
                            if (StringUtils.isEmpty(CompanyPeople)) {
                                Toast.makeText(this, "请选择企业人数", Toast.LENGTH_SHORT).show();
                            } else {
                                if (StringUtils.isEmpty(RepairLevel)) {
                                    Toast.makeText(this, "请选择维修资质", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (IsTrailer == null) {
                                        Toast.makeText(this, "请选择有无拖车", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (StringUtils.isEmpty(RapstId)) {
                                            Toast.makeText(this, "请选择服务范围", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (networkImages.size() == 0&&lube==null) {
                                                Toast.makeText(PublishMaintainActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                                            } else {

                                                // Each upper file is scaled to fit 400 by 400 and
                                                // re-encoded. Undecodable files are skipped, and
                                                // only compressed files that exist are sent. Only
                                                // downloads that have finished by this tap are in
                                                // files.
                                                files1.clear();
                                                for (int i = 0; i < files.size(); i++) {
                                                    Bitmap scaled = getBitmapFromUrl(files.get(i).getPath(), 400, 400);
                                                    if (scaled == null) {
                                                        continue;
                                                    }
                                                    File compressed = compressImage(scaled);
                                                    if (compressed.exists()) {
                                                        files1.add(compressed);
                                                    }
                                                }
                                                // Every part uses the form field name "file" with
                                                // media type "multipart/jpg", so all the images
                                                // share one repeated form field.
                                                List<MultipartBody.Part> parts = new ArrayList<>();
                                                for (File file : files1) {
                                                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                                                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                                    parts.add(part);
                                                }
                                                // isPublic gates the request. After a send, later
                                                // taps only show the "publishing" toast until
                                                // onError or onErrorInfo sets it back to true.
                                                if (isPublic) {
                                                    // The three nulls fill parameters this screen does
                                                    // not collect. The user id comes from
                                                    // MyApplication.user, and Id stays null for a new
                                                    // listing.
                                                    mPresenter.PublicMaintain(CarBrandId, LoadId, isCome, RepairLevel, CompanyPeople,
                                                            IsTrailer, RapstId,
                                                            null, null, null, MyApplication.user.getUserId() + "", Id, xaingqing.getText().toString(), parts);
                                                    isPublic = false;
                                                } else {
                                                    Toast.makeText(this, "发布中", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                break;
        }
    }

    /**
     * Re-encodes as JPEG, starting at quality 100 and stepping down by 10 while the size in whole
     * kilobytes exceeds 500. Example: 820 KB at 100 and 610 KB at 90 both loop again, and 480 KB
     * at 80 stops. Because of the integer division, anything under 513,024 bytes passes. The
     * result is written under a random UUID name in the external storage root. The input bitmap is
     * recycled, so callers must not use it afterwards. On an I/O error the file is deleted, and
     * the File is returned either way.
     */
    public static File compressImage(Bitmap bm) {//压缩图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            options -= 10;
            bm.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        String name = UUID.randomUUID().toString() + ".jpg";
        File temp = new File(Environment.getExternalStorageDirectory(), name);
        try {
            FileOutputStream fos = new FileOutputStream(temp);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                temp.delete();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        recycleBitmap(bm);
        return temp;
    }

    /**
     * Varargs helper. A null array returns at once, and null or already-recycled entries are
     * skipped, so calling it twice on the same bitmap is harmless.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    /**
     * Scales to fit within the target box with one factor on both axes, so the aspect ratio is
     * kept. Portrait (w <= h) fits maxWidth by maxHeight; landscape swaps the two. Both callers
     * pass 400 and 400, so a 1200×1600 photo is scaled by 1/4 and comes out 300×400. The source is
     * decoded subsampled by a power of two, and an undecodable path gives null.
     */
    private Bitmap getBitmapFromUrl(String url, double maxWidth, double maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        options.inSampleSize = 1;
        // Doubles the sample size while one more halving would keep both sides at 400 or above.
        // For 1200×1600, size 2 passes but 1200/4 is 300, so the decode is 600×800 before scaling.
        while (options.outWidth / (options.inSampleSize * 2) >= Math.min(maxWidth, maxHeight)
                && options.outHeight / (options.inSampleSize * 2) >= Math.min(maxWidth, maxHeight)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidht = 1;
        float scaleHeight = 1;
        if (w <= h) {
            scaleWidht = (float) (maxWidth / w);
            scaleHeight = (float) (maxHeight / h);
        } else {
            scaleWidht = (float) (maxHeight / w);
            scaleHeight = (float) (maxWidth / h);
        }
        float scale = Math.min(scaleWidht, scaleHeight);
        matrix.postScale(scale, scale);

        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
                true);
        // createBitmap can return the source itself when nothing changes, so the source is
        // recycled only when a different bitmap came back.
        if (scaled != bitmap) {
            recycleBitmap(bitmap);
        }
        return scaled;
    }

    /**
     * Shows a two-item sheet: item 0 opens the camera and item 1 opens the gallery. After the
     * gallery is launched, the current area's selection list is cleared.
     */
    private void takePhoto() {
        final String[] items = {"拍照", "从相册选择"};
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // A zero title height hides the title row.
                        params.height = 0;
                    }
                })
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        // This second configDialog call gives the sheet square corners and no
                        // padding.
                        params.radius = 0;
                        params.mPadding = new int[]{0, 0, 0, 0};
                    }
                })
                .setItems(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            selectImagesCamera();
                        } else {
                            selectImagesCameraWithOther();
                            // The list to clear follows isUp, which the button that opened this
                            // dialog has just set.
                            if (isUp == 1) {
                                selectList.clear();
                            } else {
                                selectList2.clear();
                            }

                        }
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.GRAY;//改变按钮字体颜色
                    }
                })
                .show();
    }

    /**
     * 从相册选择图片
     */
    private void selectImagesCameraWithOther() {
        // The limit subtracts the area's current image count; for example, 2 upper images allow 4
        // more picks. The area's selection list is passed as the preselection, and results return
        // to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(MAX_IMAGE_COUNT - (isUp == 1 ? networkImages : networkImages2).size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪true or false
                .compress(false)// 是否压缩true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(isUp == 1 ? selectList : selectList2)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    //启动相机拍照
    void selectImagesCamera() {
        // Captures one image with the camera. It also returns under CHOOSE_REQUEST, so
        // onActivityResult handles both sources the same way.
        PictureSelector.create(PublishMaintainActivity.this)
                .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪true or false
                .compress(false)// 是否压缩true or false
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片true or false
                .selectionMedia(isUp == 1 ? selectList : selectList2)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Only the upper list is checked this way; the lower branch tests mImageDatas2 with contains.
     */
    private boolean checkHasButton() {//检测是否有添加按钮
        for (ImageModel model : mImageDatas) {
            if (model.getType() == ImageType.BUTTON) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are routed by the current isUp, the value set by the last tap on an add
        // button.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            if (isUp == 1) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                // The placeholder is taken out so the new images go before it, and it is added
                // back at the end while the list is under the cap.
                if (checkHasButton()) {
                    mImageDatas.remove(mButtonImageModel);
                }
                for (int i = 0; i < selectList.size(); i++) {
                    // Each chosen path is downloaded to a local file for the upload; with isUp at
                    // 1 the file lands in files.
                    onDownLoad(selectList.get(i).getPath());
                }
                for (LocalMedia media : selectList) {
                    String path = media.getPath();
                    mImageDatas.add(new ImageModel(ImageType.IMAGE, path));
                    networkImages.add(path);
                }
                // With at least one path, the placeholder is swapped for the banner.
                if (networkImages.size() > 0) {
                    paizhao.setVisibility(View.GONE);
                    lunbo.setVisibility(View.VISIBLE);
                }
                initLoopImage();
                if (mImageDatas.size() < MAX_IMAGE_COUNT) {
                    mImageDatas.add(mButtonImageModel);
                }
            } else {
                selectList2 = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList2.size());
                if (mImageDatas2.contains(mButtonImageModel)) {
                    mImageDatas2.remove(mButtonImageModel);
                }
                for (int i = 0; i < selectList2.size(); i++) {
                    onDownLoad(selectList2.get(i).getPath());
                }
                for (LocalMedia media : selectList2) {
                    String path = media.getPath();
                    mImageDatas2.add(new ImageModel(ImageType.IMAGE, path));
                    networkImages2.add(path);
                }
                if (networkImages2.size() > 0) {
                    paizhao2.setVisibility(View.GONE);
                    lunbo2.setVisibility(View.VISIBLE);
                }
                initLoopImage2();
                if (mImageDatas2.size() < MAX_IMAGE_COUNT) {
                    mImageDatas2.add(mButtonImageModel);
                }
            }
        } else if (requestCode == 1000 && resultCode == 0 && data != null) {
            files.clear();
            networkImages = (List<String>) data.getSerializableExtra("url");
            for (int i = 0; i < networkImages.size(); i++) {
                onDownLoad(networkImages.get(i).toString());
            }
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(networkImages);
            banner.start();
        }
    }

    /**
     * Reloads the upper banner from networkImages. GlideImageLoader also refreshes both add
     * buttons as each slide is drawn.
     */
    void initLoopImage() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(networkImages);
        banner.start();
    }

    @Override
    public void onStart() {
        // Auto-play is started here and stopped in onStop. banner2 is neither started nor stopped
        // by these two methods.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 获取载重吨位
     */
    @Override
    public void GetLoadSuccess(List<Load> data) {
        // A null or empty list builds no grid, so LoadId can then come only from the record.
        if (data != null && data.size() > 0) {
            final List<PublishItem> SourceData = new ArrayList<>();
            for (Load load : data) {
                PublishItem item = new PublishItem();
                // Pre-selects the item whose id string equals LoadId; for example, LoadId "2"
                // selects the load with id 2.
                if (LoadId != null && LoadId.equals(String.valueOf(load.getI_lw_identifier()))) {
                    item.setSelected(true);
                }
                item.setId(load.getI_lw_identifier());
                item.setName(load.getNvc_load_weight());
                SourceData.add(item);
            }
            RecyclerView recyclerView = new RecyclerView(this);
            ll_zzdw_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(manager);
            final ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(SourceData);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                    // The tapped item's numeric id is stored as a string.
                    LoadId = SourceData.get(position).getId() + "";

                    for (PublishItem publishItem : SourceData) {
                        publishItem.setSelected(false);
                    }
                    PublishItem currentItem = SourceData.get(position);
                    currentItem.setSelected(true);
                    adt.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Reopens the isPublic gate so the next save tap can send again. onError does the same.
        isPublic = true;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void PublicMaintainSuccess(String i) {
        // The returned string is used as the id for the second upload. If no lower-area file has
        // finished downloading, the screen closes at once.
        if (filesdown.size() > 0) {
            saveDetailPic(i);
        } else {
            finish();
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String str) {
        isPublic = true;
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> data) {
        if (data != null && data.size() > 0) {
            final List<PublishItem> list = new ArrayList<>();
            PublishItem item;
            for (GetRepairAutoPartServiceType type : data) {
                item = new PublishItem();
                // Pre-selects a type when any id from the record's service string matches it.
                if (service != null) {
                    for (String id : service) {
                        if (id.equals(String.valueOf(type.getI_rapst_identifier()))) {
                            item.setSelected(true);
                        }
                    }
                }
                item.setName(type.getNvc_repair_auto_part_service_type());
                item.setId(type.getI_rapst_identifier());
                list.add(item);
            }

            RecyclerView recyclerView = new RecyclerView(this);
            ll_fwfw_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(manager);
            final ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(list);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                    // Multi-select toggle. A selected item is deselected and every ServiceList
                    // entry with the same id is removed. An unselected item is selected and added.
                    PublishItem currentItem = (PublishItem) adt.getData().get(position);
                    boolean isSelect = currentItem.isSelected();
                    if (isSelect) {
                        currentItem.setSelected(false);
                        if (ServiceList.size() > 0) {
                            ServiceDelList.clear();
                            for (PublishItem brandItem : ServiceList) {//利用forEach遍历集合中的对象
                                if (String.valueOf(brandItem.getId()).equals(String.valueOf(currentItem.getId()))) {
                                    ServiceDelList.add(brandItem);//记录待删除项
                                }
                            }
                            ServiceList.removeAll(ServiceDelList);
                        } else {
                            ServiceList.remove(currentItem);
                        }
                    } else {
                        currentItem.setSelected(true);
                        ServiceList.add(currentItem);
                    }
                    adt.notifyDataSetChanged();
                    if (ServiceList != null && ServiceList.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        // Rebuilds RapstId from ServiceList in insertion order with a comma after
                        // each id; ids 4 then 9 give "4,9,". An empty list gives an empty string.
                        for (int i = 0; i < ServiceList.size(); i++) {
                            builder.append(ServiceList.get(i).getId());
                            builder.append(",");
                        }
                        RapstId = builder + "";
                    } else {
                        RapstId = "";
                    }
                }
            });


        }
    }

    @Override
    public void GetCarBrandSuccess(List<CarBrand> data) {
        if (data != null && data.size() > 0) {
            final List<PublishItem> list = new ArrayList<>();
            PublishItem item;
            for (CarBrand brand : data) {
                item = new PublishItem();
                // Pre-selects a brand when any id from the record's brand string matches it.
                if (CarBrandIds != null) {
                    for (String id : CarBrandIds) {
                        if (id.equals(String.valueOf(brand.getI_cb_identifier()))) {
                            item.setSelected(true);
                        }
                    }
                }
                item.setId(brand.getI_cb_identifier());
                item.setName(brand.getNvc_brand_name());
                list.add(item);
            }

            RecyclerView recyclerView = new RecyclerView(this);
            ll_zxpp_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(manager);
            final ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(list);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adt, View view, int position) {
                    // Same toggle as the service grid, keeping BrandList in step with the selected
                    // brands.
                    PublishItem currentItem = (PublishItem) adt.getData().get(position);
                    boolean isSelect = currentItem.isSelected();
                    if (isSelect) {
                        currentItem.setSelected(false);
                        if (BrandList.size() > 0) {
                            BranDelList.clear();
                            for (PublishItem brandItem : BrandList) {//利用forEach遍历集合中的对象
                                if (String.valueOf(brandItem.getId()).equals(String.valueOf(currentItem.getId()))) {
                                    BranDelList.add(brandItem);//记录待删除项
                                }
                            }
                            BrandList.removeAll(BranDelList);
                        } else {
                            BrandList.remove(currentItem);
                        }
                    } else {
                        currentItem.setSelected(true);
                        BrandList.add(currentItem);
                    }
                    adt.notifyDataSetChanged();

                    if (BrandList != null && BrandList.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        // Builds CarBrandId the same way, e.g. ids 3 then 7 give "3,7,".
                        for (int i = 0; i < BrandList.size(); i++) {
                            builder.append(BrandList.get(i).getId());
                            builder.append(",");
                        }
                        CarBrandId = builder + "";
                    } else {
                        CarBrandId = "";
                    }
                }
            });
        }
    }


    /**
     * Image presenter, created and bound in initDatas. It is used only to load an existing
     * record's images.
     */
    GetProductImageContract.Presenter bPresenter;

    /**
     * Existing images are pushed into selectList so that the picker sees them. Each one is also
     * downloaded so it is re-uploaded with the publish call. The download target follows isUp
     * when the download starts, which is 1 here.
     * An empty list leaves the placeholder visible, and data must be non-null.
     */
    @Override
    public void GetProductImageSuccess(List<ProductImage> data) {
        List<String> list = new ArrayList<>();
        if (data.size() > 0) {
            paizhao.setVisibility(View.GONE);
            lunbo.setVisibility(View.VISIBLE);

            for (int i = 0; i < data.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(data.get(i).getNvc_image());
                selectList.add(localMedia);
                list.add(data.get(i).getNvc_image());
                onDownLoad(data.get(i).getNvc_image());
                networkImages.add(data.get(i).getNvc_image());
            }
            // The banner shows this local list, while networkImages receives the same URLs for the
            // viewer and the save check.
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(list);
            banner.start();
        }
    }

    /**
     * Progress callbacks from both presenters do nothing.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * Lower-area counterparts of selectList, mImageDatas and networkImages. They feed banner2 and
     * filesdown, not the publish request itself.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<ImageModel> mImageDatas2 = new ArrayList<>();
    private List<String> networkImages2 = new ArrayList<>();


    /**
     * Banner loader shared by both banners. Each drawn slide re-checks both add buttons: an area's
     * button hides at 6 images and shows below 6.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            //Glide 加载图片简单用法
            if (networkImages.size() >= MAX_IMAGE_COUNT) {
                tianjia.setVisibility(View.GONE);
            } else {
                tianjia.setVisibility(View.VISIBLE);
            }
            if (networkImages2.size() >= MAX_IMAGE_COUNT) {
                tianjia2.setVisibility(View.GONE);
            } else {
                tianjia2.setVisibility(View.VISIBLE);
            }

            // Glide loads the path, which can be a URL or a local file path, into the slide.
            Glide.with(PublishMaintainActivity.this).asDrawable().load(path).into(imageView);
        }
    }

    /**
     * Synchronized because download threads add to it. Its files are uploaded only after the
     * publish call succeeds.
     */
    private List<File> filesdown = Collections.synchronizedList(new ArrayList<File>());//详情图下载到本地的图片
    private List<File> filesdown1 = new ArrayList<>();//详情图压缩后上传的图片

    /**
     * 1 for the upper photo area and 0 for the lower. Each add-button or banner tap sets it, and
     * the picker, onActivityResult and onDownLoad read it.
     */
    private int isUp = 1;//是否点击的上面那个

    /**
     * Starts the download on a new thread. The callback chooses its list from isUp when the
     * download starts, not when it finishes. With 1 the file goes to files, which is uploaded with
     * the publish call. Anything else goes to filesdown, which is uploaded after publish succeeds.
     * A failed download adds nothing, so that image is simply absent from the upload.
     */
    private void onDownLoad(String url) {
        // Copied into a final local so that a later change to isUp cannot redirect a download that
        // is already running.
        final int area = isUp;
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                url,
                new ImageDownLoadCallBack() {

                    @Override
                    public void onDownLoadSuccess(File file) {
                        if (area == 1) {
                            files.add(file);
                        } else {
                            filesdown.add(file);
                        }

                    }

                    //                异步方法 不能直接弹Toast
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                    }

                    @Override
                    public void onDownLoadFailed() {
                        // 下载失败
                    }
                });
        // One thread per image. Downloads can finish in any order, so the order of files can
        // differ from the order of the picks.
        new Thread(service).start();
    }

    /**
     * Second stage of publishing. It scales and compresses every lower-area file the same way as
     * the save path, then sends them with the id returned for PublicMaintain and type "7".
     */
    public void saveDetailPic(String id) {
        filesdown1.clear();
        for (int i = 0; i < filesdown.size(); i++) {
            Bitmap scaled = getBitmapFromUrl(filesdown.get(i).getPath(), 400, 400);
            if (scaled == null) {
                continue;
            }
            File compressed = compressImage(scaled);
            if (compressed.exists()) {
                filesdown1.add(compressed);
            }
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : filesdown1) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts.add(part);
        }
        mPresenter.SaveDetailPhone(id, "7", parts);

    }


    /**
     * Success of the second upload: the screen closes and shows the success toast.
     */
    @Override
    public void SaveDetailPhone() {
        finish();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * Lower-area counterpart of initLoopImage, feeding banner2 from networkImages2.
     */
    void initLoopImage2() {
        banner2.setImageLoader(new GlideImageLoader());
        banner2.setImages(networkImages2);
        banner2.start();

    }


}
