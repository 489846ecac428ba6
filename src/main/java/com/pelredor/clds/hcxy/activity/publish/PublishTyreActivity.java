/*
 * Collects and submits a tyre listing: name, price with a unit, spec, brand, tread pattern, type,
 * description and two sets of photos. TyrePublicPresenter supplies the option lists and takes the
 * submit. GetProductImagePresenter loads the images of a tyre being edited. Picked or loaded
 * images first go to the banners, then are fetched again by onDownLoad threads into file lists.
 * Saving reads those lists, shrinks each file and sends it. On success, set 2 is sent next, and
 * the screen closes when that finishes. Selections live in string id fields that validation
 * checks. isUp and isPublic are shared by callbacks across the whole flow.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.publish.ItemAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.SelectAdapter;
import com.pelredor.clds.hcxy.adapter.publish.TyreAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.hcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.model.TyreType;
import com.pelredor.clds.hcxy.presenter.publicPresenter.GetProductImagePresenter;
import com.pelredor.clds.hcxy.presenter.publicPresenter.TyrePublicPresenter;
import com.pelredor.clds.hcxy.upload.HttpAssist;
import com.pelredor.clds.hcxy.util.DownLoadImageService;
import com.pelredor.clds.hcxy.util.ImageDownLoadCallBack;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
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
 * Publish/edit screen for a tyre listing. When the launching Intent carries a Tyre under "model",
 * the fields are prefilled and the save sends its identifier; otherwise Id stays null. Two image
 * sets are kept side by side. Set 1 (selectList, networkImages, files, banner) is sent with the
 * listing itself. Set 2 (selectList2, networkImages2, filesdown, banner2) is uploaded afterwards
 * by saveDetailPic. isUp chooses which set the next picker result, started download or clear
 * event applies to: 1 for set 1, 0 for set 2.
 */
public class PublishTyreActivity extends AppCompatActivity implements TyrePublicContract.View, GetProductImageContract.View {

    /**
     * Filled by the generated binder when onCreate calls ButterKnife.bind. Each field is null
     * again after that binder's unbind.
     */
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
    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.price_tyre)
    EditText priceTyre;
    @BindView(R.id.huawen_flow_layout)
    FlowTagLayout huawenFlowLayout;
    @BindView(R.id.xaingqing)
    EditText xaingqing;
    @BindView(R.id.save_miaoshu)
    TextView saveMiaoshu;
    @BindView(R.id.select_guige)
    RelativeLayout selectGuige;
    @BindView(R.id.select_pinpai)
    RelativeLayout selectPinpai;
    @BindView(R.id.guige_text_view)
    TextView guigeTextView;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.ssa)
    TextView ssa;
    @BindView(R.id.img_price_tiao)
    ImageView imgPriceTiao;
    @BindView(R.id.img_price_tao)
    ImageView imgPriceTao;
    @BindView(R.id.ll_type_layout)
    LinearLayout ll_type_layout;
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
     * Created in initData before onCreate asks it for tyre lines and types. Answers come back
     * through the TyrePublicContract.View callbacks below.
     */
    TyrePublicContract.Presenter mPresenter;

    /**
     * Caps each image set. The gallery limit is this minus the current count: 2 images allow 4
     * more. The add button of a set hides once it holds 6.
     */
    private static final int MAX_IMAGE_COUNT = 6;
    /**
     * Passed to the picker as the preselected media and replaced by each picker result for set 1.
     * An edited tyre's server images are added to it as well.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * A single placeholder entry, used in both mImageDatas and mImageDatas2. It is re-added last
     * while a list holds fewer than MAX_IMAGE_COUNT entries.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    private List<ImageModel> mImageDatas = new ArrayList<>();
    private TyreAdapter<TyreLine> mHuawenAdpter;
    private LubeAdapter<TyreType> mLeixingAdpter;
    private SelectAdapter mSelectAdapter;
    /**
     * Paths and URLs shown by banner for set 1. Its size drives the gallery limit, the
     * image-required check on save and whether tianjia is shown.
     */
    private List<String> networkImages = new ArrayList<>();
    int currentIndex = 0;
    /**
     * Cleared by the first submit that passes validation. Later taps only show "发布中", so the
     * request is not sent twice. It is set again when a request reports an error in onError or
     * onErrorInfo.
     */
    private boolean isPublic = true;
    /**
     * Synchronized because onDownLoad callbacks add to it while the save handler reads it. It
     * holds only downloads that have finished.
     */
    private List<File> files = Collections.synchronizedList(new ArrayList<File>());
    /**
     * Rebuilt on every save with the compressed copies of the files in files.
     */
    private List<File> files1 = new ArrayList<>();
    /**
     * Created on the main thread, so handleMessage runs there. what is the integer result of an
     * uploadImage thread. 1 closes the screen and reports success.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
                Toast.makeText(PublishTyreActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                selectList.clear();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * The tyre being edited, taken from the "model" extra. It is null for a new listing, which
     * then requires at least one image.
     */
    Tyre lube;
    /**
     * Selections sent to the presenter as strings. Null or empty fails validation. unitId is "1"
     * for the tiao image choice and "2" for tao.
     */
    private String TyreLinesId, TyreTypeId, TyreStandardId, BrandId, PriceUnit, unitId;
    private OptionPicker optionPicker;
    private List<TyreBrand> tyreBrand;
    private String Id;
    private PopupWindow mPopupWindow;
    List<Contact> contacts;
    /**
     * Integer copies of the edited tyre's line and type identifiers. TyreLinesIds chooses which
     * pattern tag starts selected.
     */
    private int TyreLinesIds, TyreTypeIds;
    /**
     * Used only to fetch the edited tyre's existing images into set 1.
     */
    GetProductImageContract.Presenter bPresenter;
    /**
     * Set 2 counterparts of selectList, mImageDatas and networkImages. Set 2 is shown in banner2
     * and sent after the listing succeeds.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<ImageModel> mImageDatas2 = new ArrayList<>();
    private List<String> networkImages2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_tyre);
        // Binding must follow setContentView, because lookups need the inflated layout. It must
        // also come before initData, which writes to bound views.
        ButterKnife.bind(this);
        // initData creates mPresenter, so the two calls below depend on running after it. It also
        // sets TyreTypeId, which GetTyreTypeSuccess uses to preselect a type.
        initData();
        // Registers onMoonEvent, which clears one image set. Unregistered in onDestroy.
        RxBus.getDefault().register(this);
        mPresenter.GetTyreLines();
        mPresenter.GetTyreType();
    }

    public void initData() {
        // A new listing starts with unit "1" and its image shown as chosen. An edited tyre may
        // switch it below.
        unitId = "1";
        imgPriceTiao.setImageResource(R.mipmap.choose);
        imgPriceTao.setImageResource(R.mipmap.choose_no);

        bPresenter = new GetProductImagePresenter();
        bPresenter.takeView(this);
        lube = (Tyre) getIntent().getSerializableExtra("model");
        if (lube != null) {
            // The identifier is sent with the literal "9", the same pair of values that
            // saveDetailPic uses when it uploads set 2.
            bPresenter.GetProductImage(lube.getI_th_identifier() + "", 9 + "");
            xaingqing.setText(lube.getNvc_detail());
            Id = lube.getI_th_identifier() + "";
            toolbarTitle.setText("编辑轮胎");
            thingName.setText("" + lube.getNvc_name());
            TyreLinesId = lube.getI_rl_identifier() + "";
            TyreTypeId = lube.getI_ty_idnetifier() + "";
            // A price of 0 leaves the field empty, so saving stops at the price check until one is
            // entered.
            if (lube.getD_price() != 0) {
                priceTyre.setText("" + lube.getD_price());
            }
            guigeTextView.setText(lube.getNvc_standard_name());
            pinpaiTextView.setText(lube.getNvc_brand_name());

            TyreStandardId = lube.getI_ts_identifier() + "";
            BrandId = lube.getI_tb_identifier() + "";
            TyreLinesIds = lube.getI_rl_identifier();
            TyreTypeIds = lube.getI_ty_idnetifier();
            // Only unit 1 selects tiao. Any other stored unit, 0 included, selects tao and "2".
            if(lube.getI_price_unit()==1){
                unitId = "1";
                imgPriceTiao.setImageResource(R.mipmap.choose);
                imgPriceTao.setImageResource(R.mipmap.choose_no);
            }else{
                unitId = "2";
                imgPriceTao.setImageResource(R.mipmap.choose);
                imgPriceTiao.setImageResource(R.mipmap.choose_no);
            }
        }
        // bPresenter already started its request above. mPresenter only needs to exist before
        // onCreate calls GetTyreLines.
        mPresenter = new TyrePublicPresenter();
        mPresenter.takeView(this);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The viewer's result is handled as request 1001, and onDownLoad reads isUp when
                // that result arrives. Setting 1 here makes the re-fetched files go to set 1.
                isUp = 1;
                Intent intent = new Intent(PublishTyreActivity.this, PicViewerActivity.class);
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1001);
            }
        });

        mHuawenAdpter = new TyreAdapter<>(this);
        // Single-check mode allows at most one selected index, so the callback receives an empty
        // list or a list of one.
        huawenFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        huawenFlowLayout.setAdapter(mHuawenAdpter);
        if (lube != null) {
            // Preselects by position: identifier 3 selects the third tag, index 2.
            mHuawenAdpter.setItems(TyreLinesIds - 1);
        }
        huawenFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The loop keeps the last selected item, which is the only one in single mode.
                // Deselecting clears TyreLinesId, so saving then asks for a pattern.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    TyreLine tyre = new TyreLine();
                    for (int i : selectedList) {
                        tyre = (TyreLine) parent.getAdapter().getItem(i);
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    TyreLinesId = "" + tyre.getI_tl_identifier();
                } else {
                    TyreLinesId = "";
                }
            }
        });
    }

    @OnClick({R.id.toolbar_return, R.id.add_pictures, R.id.add_pictures2, R.id.img_price_tiao, R.id.img_price_tao, R.id.save_miaoshu, R.id.select_guige, R.id.select_pinpai, R.id.tianjia, R.id.tianjia2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.add_pictures:
                // isUp must be set before takePhoto. The picker limit, the preselection and where
                // the result lands all read it.
                isUp = 1;
                takePhoto();
                break;
            case R.id.add_pictures2:
                isUp = 0;
                takePhoto();
                break;
            case R.id.img_price_tiao:
                unitId = "1";
                imgPriceTiao.setImageResource(R.mipmap.choose);
                imgPriceTao.setImageResource(R.mipmap.choose_no);
                break;
            case R.id.img_price_tao:
                unitId = "2";
                imgPriceTao.setImageResource(R.mipmap.choose);
                imgPriceTiao.setImageResource(R.mipmap.choose_no);
                break;
            case R.id.save_miaoshu:
                // Checks run in this order, and the first failure shows its message and returns.
                // Nothing is compressed and isPublic stays unchanged until every check passes.
                if (StringUtils.isEmpty(thingName.getText().toString())) {
                    Toast.makeText(this, "请输入产品名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isEmpty(priceTyre.getText().toString())) {
                    Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isEmpty(TyreStandardId)) {
                    Toast.makeText(this, "请选择轮胎规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(unitId)) {
                    Toast.makeText(this, "请选择价格单位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(BrandId)) {
                    Toast.makeText(this, "请选择轮胎品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(TyreLinesId)) {
                    Toast.makeText(this, "请选择花纹", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(TyreTypeId)) {
                    Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For an edited tyre, the listing can be saved with no new images in set 1.
                if (networkImages.size() == 0 && lube == null) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only files whose background download has already called back are in files at
                // this point. Each one is scaled to fit within 400x400, re-encoded as JPEG and
                // written to a new file before upload.
                files1.clear();
                for (int i = 0; i < files.size(); i++) {
                    // A path that fails to decode is skipped. A compressed file that could not be
                    // written is skipped by the exists() check.
                    Bitmap scaled = getBitmapFromUrl(files.get(i).getPath(), 400, 400);
                    if (scaled != null) {
                        File compressed = compressImage(scaled);
                        if (compressed.exists()) {
                            files1.add(compressed);
                        }
                    }
                }

                List<MultipartBody.Part> list = new ArrayList<>();
                for (File file : files1) {
                    // Every part uses the form name "file" and the random file name that
                    // compressImage generated.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                    list.add(part);
                }
                // The images are compressed again on each tap, but only the first tap after
                // validation sends them. Later taps only show a message until an error resets
                // isPublic.
                if (isPublic) {
                    mPresenter.PublicMaintain(thingName.getText().toString(), priceTyre.getText().toString(), TyreStandardId, BrandId, TyreLinesId, TyreTypeId, MyApplication.user.getUserId() + "", xaingqing.getText().toString(), Id, unitId, list);
                    isPublic = false;
                } else {
                    Toast.makeText(this, "发布中", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.select_guige:
                // The request only starts the fetch. The picker opens later in
                // GetTyreStandardSuccess, and a choice fills TyreStandardId.
                mPresenter.GetTyreStandard();
                break;
            case R.id.select_pinpai:
                mPresenter.GetTyreBrand();
                break;
            case R.id.tianjia:
                isUp = 1;
                takePhoto();
                break;
            case R.id.tianjia2:
                isUp = 0;
                takePhoto();
                break;
        }

    }

    /**
     * Encodes at quality 50 first. If that is over 200 KB, it re-encodes from quality 90 downward
     * in steps of 10. The check uses integer division, so it stops once the output is under
     * 205,824 bytes (201 x 1024). The JPEG goes to a UUID-named file in the external storage root.
     * On a write error the file is deleted, and the File is returned either way.
     */
    public static File compressImage(Bitmap bitMap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        int options = 100;
        while (bos.toByteArray().length / 1024 > 200) {  //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            bos.reset();//重置bos即清空bos
            options -= 10;//每次都减少10
            bitMap.compress(Bitmap.CompressFormat.JPEG,
                    options, bos);//这里压缩options%，把压缩后的数据存放到bos中
            int length = bos.toByteArray().length;
        }
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(bos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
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
        // The bitmap passed in is recycled here, so callers must not draw or reuse it after this
        // call.
        recycleBitmap(bitMap);
        return file;
    }

    public static void recycleBitmap(Bitmap... bitmaps) {
        // Accepts a null array and skips null entries, so callers can pass optional bitmaps
        // directly.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm) {
                bm.recycle();
            }
        }
    }

    /**
     * The file is decoded subsampled by a power of two. A path that does not decode to a bitmap
     * gives null.
     */
    private Bitmap getBitmapFromUrl(String url, double W, double H) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, opts);
        opts.inSampleSize = 1;
        // The sample size doubles while both sides stay at least 400 after halving again. For
        // 3000x4000: 2 gives 1500x2000, 4 gives 750x1000, and 8 would give 375, so 4 is kept. If
        // the bounds pass fails, outWidth and outHeight are -1, and the loop stops at 1.
        while (opts.outWidth / (opts.inSampleSize * 2) >= Math.min(W, H)
                && opts.outHeight / (opts.inSampleSize * 2) >= Math.min(W, H)) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(url, opts);
        if (bitmap == null) {
            return null;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();

        //横图时交换目标宽高
        if (w <= h) {
            // One factor on both axes keeps the aspect ratio; the image fits within W x H. A
            // 3000x4000 portrait scales by 0.1 on both axes.
            float scale = (float) Math.min(W / w, H / h);
            matrix.postScale(scale, scale);
        } else {
            // A 4000x3000 landscape fits within H x W and scales by 400/4000 = 0.1 on both axes.
            float scale = (float) Math.min(H / w, W / h);
            matrix.postScale(scale, scale);
        }
        // Continuing the 3000x4000 case: the 750x1000 decode scales by min(400/750, 400/1000) =
        // 0.4, giving 300x400. Filtering is on for the downscale.
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        // createBitmap can return the source itself, so the source is recycled only when a new
        // bitmap was made.
        if (scaled != bitmap) {
            recycleBitmap(bitmap);
        }
        return scaled;
    }

    /**
     * 选择框
     */
    public void onOptionPicker(String[] str) {
        //实例化
        optionPicker = new OptionPicker(this, str);
        //是否在触摸目标之外时关闭窗口，默认false
        optionPicker.setCanceledOnTouchOutside(true);
        //分割线比例,范围0-1.0f
        optionPicker.setDividerRatio(0);
        //设置阴影的颜色
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        //设置默认选中的下标
        optionPicker.setSelectedIndex(0);
        //设置是否循环滚动,默认true
        optionPicker.setCycleDisable(true);

        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
//关闭cancelView
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * Dims the activity window to 0.7 alpha while the popup exists, and the dismiss listener
     * restores it to 1. The list gets five empty Contact rows.
     */
    private void showPopupWindow() {
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.xiala_menu, null);
        contacts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Contact contact = new Contact();
            contacts.add(contact);
        }
        mSelectAdapter = new SelectAdapter();
        mSelectAdapter.setNewData(contacts);
        SixRefreshLayout listView = (SixRefreshLayout) view.findViewById(R.id.list_View);
        listView.setAdapter(mSelectAdapter);
        handleLogic(view);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void handleLogic(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        };
        view.findViewById(R.id.list_View).setOnClickListener(listener);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from both picker modes arrive under CHOOSE_REQUEST. isUp, set before takePhoto,
        // decides which set receives them.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            if (isUp == 1) {
                selectList = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                // The placeholder is removed before the new images are appended and re-added at
                // the end, so it stays the last entry.
                if (checkHasButton()) {
                    mImageDatas.remove(mButtonImageModel);
                }
                // Each picked path is also fetched into a file. Until that fetch calls back, the
                // image shows in the banner but would not be uploaded.
                for (int i = 0; i < selectList.size(); i++) {
                    onDownLoad(selectList.get(i).getPath());
                }
                for (LocalMedia localMedia : selectList) {
                    String s = localMedia.getPath();
                    mImageDatas.add(new ImageModel(ImageType.IMAGE, s));
                    networkImages.add(s);
                }
                if (networkImages.size() > 0) {
                    paizhao.setVisibility(View.GONE);
                    lunbo.setVisibility(View.VISIBLE);
                }
                initLoopImage();
                // With 6 or more entries the placeholder is not added back. For example, 5 images
                // plus 1 placeholder is 6 entries, so it returns only below that.
                if (mImageDatas.size() < MAX_IMAGE_COUNT) {
                    mImageDatas.add(mButtonImageModel);
                }
            } else {
                selectList2 = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList2.size());
                if (checkHasButton()) {
                    mImageDatas2.remove(mButtonImageModel);
                }
                for (int i = 0; i < selectList2.size(); i++) {
                    onDownLoad(selectList2.get(i).getPath());
                }
                for (LocalMedia localMedia : selectList2) {
                    String s = localMedia.getPath();
                    mImageDatas2.add(new ImageModel(ImageType.IMAGE, s));
                    networkImages2.add(s);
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
        } else if (requestCode == 1001 && resultCode == 0 && data != null) {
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
     * Starts one upload thread per picked image. Each thread posts the integer the upload returns
     * to mHandler, and 1 closes the screen.
     */
    private void uploadImage(List<LocalMedia> list) {
        for (LocalMedia ls : list) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message msg = new Message();
                    msg.what = Integer.valueOf(HttpAssist.uploadFile6(new File(ls.getPath()), thingName.getText().toString(), priceTyre.getText().toString(),
                            TyreStandardId, BrandId, TyreLinesId, TyreTypeId, "" + MyApplication.user.getUserId(), xaingqing.getText().toString(), Id,unitId));
                    mHandler.sendMessage(msg);

                    currentIndex++;
                }
            }).start();
        }
    }

    void initLoopImage() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(networkImages);
        banner.start();
    }


    @Override
    public void onStart() {
        //开始轮播
        super.onStart();
        // Autoplay runs only while the activity is visible. onStop stops it. banner2 is not
        // started or stopped here.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //结束轮播
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        // Balances the register in onCreate, so onMoonEvent no longer reaches a destroyed
        // activity.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {
        // A failed request makes the save button send again.
        isPublic = true;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetTyreLinesSuccess(List<TyreLine> data) {
        // Supplies the pattern tags. The preselected position for an edited tyre was already set
        // in initData.
        mHuawenAdpter.onlyAddAll(data);
    }

    @Override
    public void GetTyreStandardSuccess(final List<TyreStandard> data) {
        // The names array has the same order as data, so a picked index maps straight back: index
        // 2 stores the identifier of data.get(2).
        String[] str = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            str[i] = data.get(i).getNvc_standard_name();
        }
        onOptionPicker(str);
        if (optionPicker != null) {
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    TyreStandardId = "" + data.get(index).getI_ts_identifier();
                    guigeTextView.setText(data.get(index).getNvc_standard_name());
                }
            });
        }
    }

    @Override
    public void GetTyreTypeSuccess(List<TyreType> data) {
        List<PublishItem> items = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (TyreType tyreType : data) {
                PublishItem item = new PublishItem();
                // The identifiers are compared as strings, so an edited tyre's type starts
                // highlighted. A new listing has a null TyreTypeId and starts with none
                // highlighted.
                if (TyreTypeId != null && String.valueOf(tyreType.getI_tl_identifier()).equals(TyreTypeId)) {
                    item.setSelected(true);
                }
                item.setId(tyreType.getI_tl_identifier());
                item.setName(tyreType.getNvc_name());
                items.add(item);
            }

            // A new four-column grid is added to ll_type_layout each time this callback runs with
            // data. Null or empty data adds nothing.
            RecyclerView recyclerView = new RecyclerView(this);
            ll_type_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            final GridLayoutManager gm = new GridLayoutManager(this, 4);
            recyclerView.setLayoutManager(gm);
            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(items);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: every item is cleared, then only the tapped one is marked,
                    // and one refresh redraws the grid.
                    TyreTypeId = "" + items.get(position).getId();
                    for (PublishItem item1 : items) {
                        item1.setSelected(false);
                    }
                    items.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void TyrePublicSuccess(String msg) {
        // Set 2 counts only downloads that have already called back. With none, the screen closes
        // at once. Otherwise it closes when SaveDetailPhone reports back.
        if (filesdown.size() > 0) {
            saveDetailPic(msg);
        } else {
            finish();
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void GetTyreBrandSuccess(final List<TyreBrand> data) {
        String[] str = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            str[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(str);
        if (optionPicker != null) {
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    BrandId = "" + data.get(index).getI_tb_identifier();
                    pinpaiTextView.setText(data.get(index).getNvc_brand_name());
                }
            });
        }
    }


    @Override
    public void GetProductImageSuccess(List<ProductImage> data) {
        List<String> urlList = new ArrayList<>();
        // These server images are added to set 1 lists and fetched into files. onDownLoad reads
        // isUp now, which is 1 unless a set-2 button was tapped first.
        if (data.size() > 0) {
            paizhao.setVisibility(View.GONE);
            lunbo.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                LocalMedia photo = new LocalMedia();
                photo.setPath(data.get(i).getNvc_image());
                selectList.add(photo);
                urlList.add(data.get(i).getNvc_image());
                networkImages.add(data.get(i).getNvc_image());
                onDownLoad(data.get(i).getNvc_image());
            }
        }
        // The banner shows only urlList. With empty data it gets an empty list, and the paizhao
        // placeholder stays visible.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(urlList);
        banner.start();
    }

    @Override
    public void onErrorInfo(String msg, int errotType) {
        // Resets isPublic like onError, but shows no message.
        isPublic = true;
    }

    private void takePhoto() {
        String[] sexStr = {
                "拍照",
                "从相册选择"
        };
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // A title height of 0 leaves only the two choices and the cancel button
                        // visible.
                        params.height = 0;
                    }
                })
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.radius = 0;
                        params.mPadding = new int[]{0, 0, 0, 0};
                    }
                })
                .setItems(sexStr, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                selectImagesCamera();
                                break;
                            case 1:
                                selectImagesCameraWithOther();
                                // The set's selection is cleared right after the gallery request
                                // is built. Choosing the camera keeps it.
                                if (isUp == 1) {
                                    selectList.clear();
                                } else {
                                    selectList2.clear();
                                }
                                break;
                            default:
                                break;

                        }
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = Color.GRAY;
                    }
                })
                .show();
    }

    /**
     * 相册选择图片
     */
    private void selectImagesCameraWithOther() {
        // The limit counts what the current set already shows. For example, 4 images in
        // networkImages2 allow 2 more when isUp is 0.
        List<String> images = isUp == 1 ? networkImages : networkImages2;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .maxSelectNum(MAX_IMAGE_COUNT - images.size())//最大图片选择数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)//luban压缩档次，默认3档
                .isCamera(true)// 是否显示拍照按钮
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(isUp == 1 ? selectList : selectList2)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Takes one photo. The result comes back under CHOOSE_REQUEST and is handled like a gallery
     * pick for the set named by isUp.
     */
    void selectImagesCamera() {
        //单独拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次，默认3档
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false) // 是否显示gif图片
                .selectionMedia(isUp == 1 ? selectList : selectList2)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Looks only in the list of the set that isUp names. The placeholder is the only BUTTON entry
     * either list receives.
     */
    private boolean checkHasButton() {
        if (isUp == 1) {
            for (ImageModel imageModel : mImageDatas) {
                if (imageModel.getType() == ImageType.BUTTON) {
                    return true;
                }
            }
        } else {
            for (ImageModel imageModel : mImageDatas2) {
                if (imageModel.getType() == ImageType.BUTTON) {
                    return true;
                }
            }
        }
        return false;
    }


    void initLoopImage2() {
        banner2.setImageLoader(new GlideImageLoader());
        banner2.setImages(networkImages2);
        banner2.start();
    }

    /**
     * Any MessageEvent clears the set that isUp currently names, whatever the event holds. The
     * downloaded files and the displayed URLs are both cleared, and the placeholder view returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (isUp == 1) {
            files.clear();
            networkImages.clear();
            paizhao.setVisibility(View.VISIBLE);
            lunbo.setVisibility(View.GONE);
        } else {
            filesdown.clear();
            networkImages2.clear();
            paizhao2.setVisibility(View.VISIBLE);
            lunbo2.setVisibility(View.GONE);
        }
    }


    /**
     * Downloads one image on a new thread. The set is taken from isUp when the download starts, so
     * switching sets before it finishes does not move the image. Failures are dropped, so that
     * image is simply not uploaded.
     */
    private void onDownLoad(String imageUrl) {
        // Copied into a final local variable so the callback uses the set that was current when
        // the call was made.
        final int area = isUp;
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                imageUrl, new ImageDownLoadCallBack() {

            @Override
            public void onDownLoadSuccess(File file) {
                if (area == 1) {
                    files.add(file);
                } else {
                    filesdown.add(file);
                }
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
            }

            @Override
            public void onDownLoadFailed() {
            }

        });
        //启动图片下载线程
        new Thread(service).start();
    }

    /**
     * Runs for each image either banner loads. Each time, it shows the add button of each set
     * while that set holds fewer than 6 images and hides it at 6.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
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
            Glide.with(PublishTyreActivity.this).asDrawable().load(path).into(imageView);
        }
    }

    /**
     * Set 2 downloads, filled by onDownLoad when isUp was 0. TyrePublicSuccess and saveDetailPic
     * read them, and onMoonEvent clears them.
     */
    private List<File> filesdown = Collections.synchronizedList(new ArrayList<File>());
    /**
     * Rebuilt on each saveDetailPic call with the compressed copies of filesdown.
     */
    private List<File> filesdown1 = new ArrayList<>();

    /**
     * Same pipeline as set 1 in onViewClicked: fitted within 400x400, JPEG of about 200 KB at
     * most, one "file" part each. msg from TyrePublicSuccess is passed on with the "9" literal
     * also used in initData.
     */
    public void saveDetailPic(String msg) {
        filesdown1.clear();
        for (int i = 0; i < filesdown.size(); i++) {
            Bitmap scaled = getBitmapFromUrl(filesdown.get(i).getPath(), 400, 400);
            if (scaled != null) {
                File compressed = compressImage(scaled);
                if (compressed.exists()) {
                    filesdown1.add(compressed);
                }
            }
        }
        List<MultipartBody.Part> list = new ArrayList<>();
        for (File file : filesdown1) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
            list.add(part);
        }
        // Only compressed files that were written make it into list.
        mPresenter.SaveDetailPhone(msg, 9 + "", list);
    }

    @Override
    public void SaveDetailPhone() {
        // Closing here ends the two-step save that TyrePublicSuccess began when set 2 had files.
        finish();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Defaults to set 1. Every add button, banner click and picker choice sets or reads it before
     * touching either image set.
     */
    private int isUp = 1;
}
