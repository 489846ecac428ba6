/*
 * A form screen that creates or edits an Oilgas listing; an Oilgas passed as the "model" extra
 * switches it to edit mode, prefills the fields and requests the stored images. The user picks one
 * product from a fixed nine-item grid and one brand from a server-loaded grid, which sets
 * BusinessProduct, unitId and BrandId, and enters name, price and text. Two image groups, top and
 * detail, are chosen through PictureSelector, and isUp decides which group a picker, result,
 * delete event or download applies to. Each chosen path is downloaded on a background thread into
 * files or filesdown. On save, the top files are compressed and sent through
 * mPresenter.OilgasPublic, and on success the detail files are uploaded with the returned id
 * before the screen finishes.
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
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.publish.ItemAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.hcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.presenter.publicPresenter.GetProductImagePresenter;
import com.pelredor.clds.hcxy.presenter.publicPresenter.OilgasPublicPresenter;
import com.pelredor.clds.hcxy.upload.HttpAssist;
import com.pelredor.clds.hcxy.util.DownLoadImageService;
import com.pelredor.clds.hcxy.util.ImageDownLoadCallBack;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;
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
 * 加油网点
 */
public class PublishOilgasActivity extends BaseActivity implements PublicOilgasContract.View,GetProductImageContract.View {

    /**
     * Caps each image group. The gallery picker allows 6 minus the group's current count, and the
     * add buttons are hidden once a group holds 6.
     */
    private static final int MAX_IMAGE_COUNT = 6;

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.add_pictures)
    ImageView addPictures;
    @BindView(R.id.paizhao)
    RelativeLayout paizhao;
    @BindView(R.id.Banner)
    Banner banner;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.lunbo)
    RelativeLayout lunbo;
    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.xaingqing)
    EditText xaingqing;
    @BindView(R.id.save_miaoshu)
    Button saveMiaoshu;
    @BindView(R.id.oilgas_price)
    EditText oilgasPrice;
    @BindView(R.id.activity_oilgas)
    EditText activityOilgas;
    /**
     * Created in initData after the edit-mode block, and initPinpai calls it, so onCreate must run
     * initData first.
     */
    PublicOilgasContract.Presenter mPresenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ssa)
    TextView ssa;
    @BindView(R.id.img_price_sheng)
    ImageView imgPriceSheng;
    @BindView(R.id.img_price_fang)
    ImageView imgPriceFang;
    @BindView(R.id.ll_jycp_layout)
    LinearLayout ll_jycp_layout;
    @BindView(R.id.ll_pinpai_layout)
    LinearLayout ll_pinpai_layout;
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
     * jycp through jycp8 follow the item order in initHuawenData, one per product. They are read
     * only when that grid is built, so they only preselect an item in edit mode; later taps do not
     * change them.
     */
    private boolean jycp = false;
    private boolean jycp1 = false;
    private boolean jycp2 = false;
    private boolean jycp3 = false;
    private boolean jycp4 = false;
    private boolean jycp5 = false;
    private boolean jycp6 = false;
    private boolean jycp7 = false;
    private boolean jycp8 = false;

    /**
     * selectList is the top group's picker selection and is handed back to the picker as already
     * chosen. networkImages holds the paths shown in the top banner and counted against
     * MAX_IMAGE_COUNT.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<ImageModel> mImageDatas = new ArrayList<>();
    private List<String> networkImages = new ArrayList<>();
    /**
     * One shared add-button marker for both mImageDatas and mImageDatas2;
     * remove(mButtonImageModel) relies on it being this same instance.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    GetProductImageContract.Presenter bPresenter;
    /**
     * A non-null value means edit mode, which also lets save pass without new top images.
     */
    Oilgas lube;

    private int BusinessProductId;
    private RecyclerView.LayoutManager mLayoutManager;
    private LubeAdapter<String> mOilgasAdpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData, which writes to them right away.
        setContentView(R.layout.activity_publish_oilgas);
        ButterKnife.bind(this);

        // Registers onMoonEvent for MessageEvent delivery; onDestroy unregisters it.
        RxBus.getDefault().register(this);

        // The order matters. initData sets the jycp flags and creates mPresenter, initHuawenData
        // reads those flags, and initPinpai calls mPresenter.
        initData();
        initHuawenData();
        initPinpai();

    }


    /**
     * Sets up both presenters and, in edit mode, copies the record into the form before the grids
     * are built.
     */
    public void initData() {

        bPresenter = new GetProductImagePresenter();
        bPresenter.takeView(this);

        lube = (Oilgas) getIntent().getSerializableExtra("model");

        if (lube != null) {
            // Requests the record's stored images with type "8". They arrive in
            // GetProductImageSuccess, where they join the top group.
            bPresenter.GetProductImage(lube.getI_ogc_identifier() + "", "8");

            xaingqing.setText(lube.getNvc_oil_gas_charging_content());
            // Id stays null in create mode and is passed to OilgasPublic as it is.
            Id = lube.getI_ogc_identifier() + "";
            toolbarTitle.setText("编辑油气充电");
            BusinessProduct = lube.getNvc_bp();
            // A stored unit of 1 selects imgPriceSheng; any other value becomes "2" and selects
            // imgPriceFang.
            if (lube.getI_price_unit() == 1) {
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            } else {
                unitId = "2";
                imgPriceFang.setImageResource(R.mipmap.choose);
                imgPriceSheng.setImageResource(R.mipmap.choose_no);
            }

            thingName.setText(lube.getNvc_title());
            activityOilgas.setText(lube.getNvc_activity());
            oilgasPrice.setText(lube.getD_price()+"");
            BrandId = lube.getI_ob_identifier() + "";
            BusinessProduct = lube.getNvc_bp();

            // Precondition: getNvc_bp must be non-null here, or equals throws. The product name
            // overrides the unit set above; for example, a record with unit 2 and product "92#汽油"
            // ends with unitId "1".
            if (BusinessProduct.equals("89#汽油")) {
                jycp = true;
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("92#汽油")) {
                jycp1 = true;
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("95#汽油")) {
                jycp2 = true;
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("98#汽油")) {
                jycp3 = true;
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("0#柴油")) {
                jycp4 = true;
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("-10#柴油")) {
                jycp5 = true;
                unitId = "1";
                imgPriceSheng.setImageResource(R.mipmap.choose);
                imgPriceFang.setImageResource(R.mipmap.choose_no);
            }


            // The last three products always force unit "2" and imgPriceFang.
            if (BusinessProduct.equals("CNG")) {
                jycp6 = true;
                unitId = "2";
                imgPriceFang.setImageResource(R.mipmap.choose);
                imgPriceSheng.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("LNG")) {
                jycp7 = true;
                unitId = "2";
                imgPriceFang.setImageResource(R.mipmap.choose);
                imgPriceSheng.setImageResource(R.mipmap.choose_no);
            }
            if (BusinessProduct.equals("LPG")) {
                jycp8 = true;
                unitId = "2";
                imgPriceFang.setImageResource(R.mipmap.choose);
                imgPriceSheng.setImageResource(R.mipmap.choose_no);
            }

        }

        // This presenter serves brand loading, publishing and the detail-image upload.
        mPresenter = new OilgasPublicPresenter();
        mPresenter.takeView(this);

        //点击图片进入预览模式
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // isUp is set to 1 so that the downloads started when the preview returns, in
                // onActivityResult, go to files.
                isUp = 1;
                Intent intent = new Intent(PublishOilgasActivity.this, PicViewerActivity.class);
                // The preview receives the current top paths, and its result under "url" replaces
                // networkImages.
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position", position);
                // Request code 1003 is matched in onActivityResult together with resultCode 0.
                startActivityForResult(intent, 1003);
            }
        });

    }


    /**
     * Only starts the request; the brand grid is built in GetOilBrandSuccess when the reply
     * arrives.
     */
    private void initPinpai() {
        mPresenter.GetOilBrand();
    }

    /**
     * Builds the nine product items, each preselected from its jycp flag, into a four-column grid
     * placed in ll_jycp_layout.
     */
    private void initHuawenData() {
        List<PublishItem> datas = new ArrayList<>();

        PublishItem h1 = new PublishItem();
        h1.setName("89#汽油");
        h1.setSelected(jycp);
        datas.add(h1);

        PublishItem h2 = new PublishItem();
        h2.setName("92#汽油");
        h2.setSelected(jycp1);
        datas.add(h2);

        PublishItem h3 = new PublishItem();
        h3.setName("95#汽油");
        h3.setSelected(jycp2);
        datas.add(h3);

        PublishItem h4 = new PublishItem();
        h4.setName("98#汽油");
        h4.setSelected(jycp3);
        datas.add(h4);

        PublishItem h5 = new PublishItem();
        h5.setName("0#柴油");
        h5.setSelected(jycp4);
        datas.add(h5);

        PublishItem h6 = new PublishItem();
        h6.setName("-10#柴油");
        h6.setSelected(jycp5);
        datas.add(h6);



        PublishItem h7 = new PublishItem();
        h7.setName("CNG");
        h7.setSelected(jycp6);
        datas.add(h7);

        PublishItem h8= new PublishItem();
        h8.setName("LNG");
        h8.setSelected(jycp7);
        datas.add(h8);

        PublishItem h17 = new PublishItem();
        h17.setName("LPG");
        h17.setSelected(jycp8);
        datas.add(h17);

        // The RecyclerView is created in code and added to the layout, so it exists only once this
        // method runs.
        RecyclerView mRecycler = new RecyclerView(this);
        ll_jycp_layout.addView(mRecycler);
        mRecycler.setNestedScrollingEnabled(false);
        // With four columns, the nine items lay out as rows of 4, 4 and 1.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4));

        ItemAdapter adapter = new ItemAdapter();
        mRecycler.setAdapter(adapter);
        adapter.setNewData(datas);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped name becomes BusinessProduct and sets the unit. The six liquid fuels
                // give "1", and CNG, LNG and LPG give "2"; for example, tapping "LNG" sets unitId
                // "2" and marks imgPriceFang.
                BusinessProduct=datas.get(position).getName();
                if(BusinessProduct.equals("89#汽油")){
                    unitId="1";
                    imgPriceSheng.setImageResource(R.mipmap.choose);
                    imgPriceFang.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("92#汽油")){
                    unitId="1";
                    imgPriceSheng.setImageResource(R.mipmap.choose);
                    imgPriceFang.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("95#汽油")){
                    unitId="1";
                    imgPriceSheng.setImageResource(R.mipmap.choose);
                    imgPriceFang.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("98#汽油")){
                    unitId="1";
                    imgPriceSheng.setImageResource(R.mipmap.choose);
                    imgPriceFang.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("0#柴油")){
                    unitId="1";
                    imgPriceSheng.setImageResource(R.mipmap.choose);
                    imgPriceFang.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("-10#柴油")){
                    unitId="1";
                    imgPriceSheng.setImageResource(R.mipmap.choose);
                    imgPriceFang.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("CNG")){
                    unitId="2";
                    imgPriceFang.setImageResource(R.mipmap.choose);
                    imgPriceSheng.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("LNG")){
                    unitId="2";
                    imgPriceFang.setImageResource(R.mipmap.choose);
                    imgPriceSheng.setImageResource(R.mipmap.choose_no);
                }
                if(BusinessProduct.equals("LPG")){
                    unitId="2";
                    imgPriceFang.setImageResource(R.mipmap.choose);
                    imgPriceSheng.setImageResource(R.mipmap.choose_no);
                }

                // Single selection: every item is cleared, then only the tapped one is set, and
                // the whole grid is redrawn.
                for (PublishItem data : datas) {
                    data.setSelected(false);
                }
                datas.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Handles all eight bound clicks. isUp is set before takePhoto because the picker and its
     * result read it to pick the group.
     */
    @OnClick({R.id.toolbar_return, R.id.add_pictures, R.id.save_miaoshu,R.id.img_price_fang, R.id.img_price_sheng,R.id.tianjia,R.id.tianjia2,R.id.add_pictures2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.add_pictures:
                // add_pictures and tianjia work on the top group (isUp 1); add_pictures2 and
                // tianjia2 work on the detail group (isUp 0).
                isUp=1;
                takePhoto();
                break;
            case R.id.tianjia:
                isUp=1;
                takePhoto();
                break;

            case R.id.save_miaoshu:

                // The checks run in order, and the first one that fails shows its toast and stops:
                // name, product, brand, price, unit, then images.
                if (StringUtils.isEmpty(thingName.getText().toString())) {
                    Toast.makeText(PublishOilgasActivity.this, "请输入产品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(BusinessProduct)) {
                    Toast.makeText(PublishOilgasActivity.this, "请选择经营产品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(BrandId)) {
                    Toast.makeText(PublishOilgasActivity.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(oilgasPrice.getText().toString())) {
                    Toast.makeText(PublishOilgasActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(unitId)) {
                    Toast.makeText(PublishOilgasActivity.this, "请选择单位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The image check applies only in create mode; an edit may be saved with no top
                // images.
                if (networkImages.size() == 0&&lube == null) {
                    Toast.makeText(PublishOilgasActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each downloaded top image is fitted within 400 x 400 and to at most about 500 KB
                // before upload, and the copies are added to files1.
                files1.clear();
                // files is filled by background downloads, so it holds only the images whose
                // download has finished by the time save is tapped.
                for (int i = 0; i < files.size(); i++) {

                    //压缩的文件全拷贝
                    Bitmap b = getBitmapFromUrl(files.get(i).getPath(), 400, 400);
                    // A file that does not decode is skipped, so the upload can have fewer parts
                    // than there are images.
                    if (b == null) {
                        continue;
                    }
                    File file = compressImage(b);
                    // compressImage returns a File even when writing failed, and exists() filters
                    // out those that were never written or were deleted.
                    if (file.exists()) {
                        files1.add(file);
                    }
                }

                // Each file becomes a form part named "file" with its UUID file name, sent as
                // media type "multipart/jpg".
                List<MultipartBody.Part> list = new ArrayList<>();

                for (File file : files1) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    list.add(part);
                }
                // isPublic is cleared before the request is sent, so a repeat tap only shows a
                // toast instead of sending again, until onError or onErrorInfo sets it back.
                if (isPublic) {
                    isPublic = false;
                    // The detail images are not part of this request; OilgasPublicSuccess sends
                    // them afterwards with the returned id.
                    mPresenter.OilgasPublic(thingName.getText().toString(), oilgasPrice.getText().toString(),
                            BusinessProduct, BrandId, activityOilgas.getText().toString(), MyApplication.user.getUserId() + "", Id, xaingqing.getText().toString(), unitId, list);
                } else {
                    Toast.makeText(mContext, "发布中", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.add_pictures2:
                isUp=0;
                takePhoto();
                break;
            case R.id.tianjia2:
                isUp=0;
                takePhoto();
                break;
        }
    }

    //质量压缩
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        //循环，这里压缩到500KB以内
        while (baos.toByteArray().length / 1024 > 500*1)
        {
            baos.reset();//重置重置baos即清空baos
            options -= 10;//每次减少10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩到options%,把压缩后的数据存放到baos中

            int length = baos.toByteArray().length;
        }
        String filename = UUID.randomUUID().toString() + ".jpg";
        // The file sits in the external storage root directory, so the copies from every save stay
        // there alongside each other.
        File nfile = new File(Environment.getExternalStorageDirectory(), filename);
        try {
            FileOutputStream fos = new FileOutputStream(nfile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is removed, so the caller's exists() check rejects it.
                nfile.delete();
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
        // The input is recycled here, so callers must not use the bitmap after this call.
        recycleBitmap(image);
        return nfile;
    }


    // 回收传入的图片资源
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
     * Decodes the file subsampled by a power of two, then scales both axes by the smaller factor,
     * so the image fits the target box and keeps its aspect ratio. For example, 800 x 1200 with
     * 400, 400 gives factors 0.5 and 0.333, so 0.333 is used, which produces 267 x 400. A path
     * that does not decode gives null.
     */
    private Bitmap getBitmapFromUrl(String url, double width, double height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // This first pass only reads the dimensions into outWidth and outHeight; no pixels are
        // decoded.
        BitmapFactory.decodeFile(url, options);
        options.inSampleSize = 1;
        // inSampleSize doubles while both halved sides stay at least min(width, height). For 4000
        // × 3000 and 400, it goes 1, 2, 4 and stops before 8 because 3000 / 8 = 375 is under 400,
        // so the decode is 1000 × 750.
        while (options.outWidth / (options.inSampleSize * 2) >= Math.min(width, height)
                && options.outHeight / (options.inSampleSize * 2) >= Math.min(width, height)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap oldBitmap = BitmapFactory.decodeFile(url, options);
        if (oldBitmap == null) {
            return null;
        }
        int ww = oldBitmap.getWidth();
        int hh = oldBitmap.getHeight();

        Matrix matrix = new Matrix();
        float scalWidth = 0;
        float scalHeight = 0;
        // For a portrait image the target width goes with the width; otherwise the two targets are
        // swapped. With the 400, 400 used here, both branches give the same factors.
        if (ww <= hh) {
            scalWidth = (float) (width / ww);
            scalHeight = (float) (height / hh);
        } else {
            // 按比例计算缩放的高度和宽度
            scalWidth = (float) (height / ww);
            scalHeight = (float) (width / hh);
        }
        // 缩放图片动作
        float scale = Math.min(scalWidth, scalHeight);
        matrix.postScale(scale, scale);

        Bitmap bitmap = Bitmap.createBitmap(oldBitmap, 0, 0, ww, hh, matrix, true);
        // createBitmap can return the same instance when no scaling is needed, so the source is
        // recycled only when a new bitmap was made.
        if (bitmap != oldBitmap) {
            recycleBitmap(oldBitmap);
        }
        return bitmap;
    }

    /**
     * These are the detail group's counterparts of selectList, mImageDatas and networkImages.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<ImageModel> mImageDatas2 = new ArrayList<>();
    private List<String> networkImages2 = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A picker result goes to the group chosen by isUp; a 1003 result returns from the top
        // banner's preview.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                if (isUp==1){
                    selectList = PictureSelector.obtainMultipleResult(data);

                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());

                    // 先移除添加按钮
                    if (checkHasButton()) {
                        mImageDatas.remove(mButtonImageModel);
                    }
                    //加载压缩原图
                    for (int i = 0; i < selectList.size(); i++) {
                        // Each chosen path is copied to a local file in the background, and
                        // because isUp is 1 here the copy lands in files.
                        onDownLoad(selectList.get(i).getPath());
                    }

                    // 添加选择的图片
                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        mImageDatas.add(new ImageModel(ImageType.IMAGE, path));
                        networkImages.add(path);
                    }

                    // Once the group has any image, the placeholder is swapped for the banner.
                    if (networkImages.size() > 0) {
                        paizhao.setVisibility(View.GONE);
                        lunbo.setVisibility(View.VISIBLE);
                    }
                    initLoopImage();

                    // 是否需要添加按钮
                    if (mImageDatas.size() < MAX_IMAGE_COUNT) {
                        mImageDatas.add(mButtonImageModel);
                    }
                }else{
                    selectList2 = PictureSelector.obtainMultipleResult(data);

                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList2.size());

                    // 先移除添加按钮
                    if (checkHasButton()) {
                        mImageDatas2.remove(mButtonImageModel);
                    }
                    //加载压缩原图
                    for (int i = 0; i < selectList2.size(); i++) {
                        // Here isUp is 0, so each download lands in filesdown.
                        onDownLoad(selectList2.get(i).getPath());
                    }

                    // 添加选择的图片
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

                    // 是否需要添加按钮
                    if (mImageDatas2.size() < MAX_IMAGE_COUNT) {
                        mImageDatas2.add(mButtonImageModel);
                    }
                }
            }
        } else if (requestCode == 1003 && resultCode == 0) {
            if (data != null) {
                // files is emptied and every returned path is downloaded again, so files ends up
                // matching the list the preview returned.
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
    }


    //单文件上传
    int currentIndex = 0;

    /**
     * Starts one thread per media item, and each calls HttpAssist.uploadFile5 with the current
     * form values and that image. Each reply is parsed as an int into msg.what, and mHandler
     * finishes the screen when it is 1.
     */
    private void uploadImage(List<LocalMedia> selectList) {

        for (LocalMedia media : selectList) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message msg = new Message();
                    msg.what = Integer.valueOf(HttpAssist.uploadFile5(new File(media.getPath()), thingName.getText().toString(),
                            oilgasPrice.getText().toString(),
                            BusinessProduct, BrandId, activityOilgas.getText().toString(), MyApplication.user.getUserId() + "", Id, xaingqing.getText().toString(), unitId));
                    mHandler.sendMessage(msg);
                    currentIndex++;
                }
            }).start();
        }
    }

    /**
     * A new loader is set on each call, and the banner restarts with the current networkImages.
     */
    void initLoopImage() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(networkImages);
        banner.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner stops while the screen is
        // hidden.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束广告轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only what == 1 is acted on: the screen finishes and selectList is cleared. Any other value
     * is passed on unchanged.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                finish();
                selectList.clear();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * With detail files waiting, they are uploaded under the new id and the screen finishes in
     * SaveDetailPhone; otherwise it finishes now. isPublic stays false on this path.
     */
    @Override
    public void OilgasPublicSuccess(String id) {
        if (filesdown.size() > 0) {
            saveDetailPic(id);
        } else {
            finish();
            Toast.makeText(mContext, "发布成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Either "1" or "2". It is null until a product is tapped or an edit-mode record sets it, and
     * save rejects it while it is empty.
     */
    private String unitId;

    /**
     * A null or empty list builds no grid. A brand is preselected when BrandId equals its id as a
     * string; for example, BrandId "3" selects the brand whose id is 3.
     */
    @Override
    public void GetOilBrandSuccess(List<OilBrand> list) {
        List<PublishItem> datas = new ArrayList<>();

        if (list != null) {
            if (list.size() > 0) {
                for (OilBrand data : list) {
                    PublishItem h = new PublishItem();
                    if (BrandId != null) {
                        if (BrandId.equals(data.getI_ob_identifier() + "")) {
                            h.setSelected(true);
                        }
                    }
                    h.setId(data.getI_ob_identifier());
                    h.setName(data.getNvc_brand_name());
                    datas.add(h);
                }
                // The grid is created here, so each call adds another RecyclerView to
                // ll_pinpai_layout.
                RecyclerView mRecycler = new RecyclerView(this);
                ll_pinpai_layout.addView(mRecycler);
                mRecycler.setNestedScrollingEnabled(false);
                mRecycler.setLayoutManager(new GridLayoutManager(this, 4));

                ItemAdapter adapter = new ItemAdapter();
                mRecycler.setAdapter(adapter);
                adapter.setNewData(datas);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // BrandId is stored as the id's string form, the same form the
                        // preselection above compares against.
                        BrandId = datas.get(position).getId() + "";

                        for (PublishItem data : datas) {
                            data.setSelected(false);
                        }
                        datas.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }


    }

    private OptionPicker optionPicker;

    /**
     * Shows a single-column picker of the given strings, starting at index 0, with no cancel
     * button and wheel cycling turned off.
     */
    public void onOptionPicker(String[] is) {
        optionPicker = new OptionPicker(this, is);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);

        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }


    /**
     * Precondition: list must be non-null. The stored images join selectList and networkImages and
     * are downloaded; onDownLoad reads isUp at that moment, and it is 1 unless an image button was
     * tapped first.
     */
    @Override
    public void GetProductImageSuccess(List<ProductImage> list) {
        List<String> mImages = new ArrayList<>();
        if (list.size() > 0) {
            paizhao.setVisibility(View.GONE);
            lunbo.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(list.get(i).getNvc_image());
                selectList.add(localMedia);
                mImages.add(list.get(i).getNvc_image());

                networkImages.add(list.get(i).getNvc_image());

                //压缩原图
                onDownLoad(list.get(i).getNvc_image());
            }
        }
        banner.setImageLoader(new GlideImageLoader());
        // The banner shows only this reply's images; a later initLoopImage switches it to the
        // whole networkImages list.
        banner.setImages(mImages);
        banner.start();
    }

    /**
     * Shows a two-item dialog whose title is reduced to zero height. Item 0 opens the camera and
     * any other item opens the gallery; both pickers report back through onActivityResult.
     */
    private void takePhoto() {
        String[] is = {"拍照", "从相册选择"};

        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })//弹窗样式配置
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        //标题
                        params.height = 0;
                    }
                })

                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.radius = 0;//圆角大小
                        params.mPadding = new int[]{0, 0, 0, 0};
                    }
                })


                .setItems(is, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            selectImagesCamera(); //打开相机
                        } else {
                            selectImagesCameraWithOther(); //打开相册
                            // The active group's selection is emptied right after the gallery is
                            // launched.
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
                        params.textColor = Color.GRAY;
                    }
                })
                .show();
    }


    //1 为上方图片组，0 为详情图片组
    private int isUp = 1;

    /**
     * Gallery multi-select: the maximum is 6 minus the active group's current count, so with 2 top
     * images up to 4 more can be picked. The current selection is passed in as preselected.
     */
    private void selectImagesCameraWithOther() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())      // 相册 图片 PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                .theme(R.style.picture_default_style)       // 主题样式设置
                .maxSelectNum(MAX_IMAGE_COUNT - (isUp == 1 ? networkImages : networkImages2).size())                            // 最大图片选择张数
                .minSelectNum(1)                            // 最小选择数量
                .imageSpanCount(4)                          // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)      // 多选
                .previewImage(false)                        // 是否可预览图片 按需开发
                .previewVideo(false)                        // 是否可预览视频
                .enablePreviewAudio(false)                  // 是否可播放音频
                .compressGrade(3)                           // luban压缩档次
                .isCamera(true)                             // 是否显示拍照按钮
                .isZoomAnim(true)                           // 图片列表点击 缩放效果
                .enableCrop(false)                          // 是否裁剪 按需开发
                .compress(false)                             // 是否压缩 按需开发
                .glideOverride(160, 160)                    // glide 加载宽高
                .hideBottomControls(false)                  // 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(false)                // 裁剪框是否可拖拽
                .circleDimmedLayer(false)                   // 是否圆形裁剪 按需开发
                .showCropFrame(false)                       // 是否显示裁剪矩形边框(圆形裁剪时建议设为false)
                .showCropGrid(false)                        // 是否显示裁剪矩形网格(圆形裁剪时建议设为false)
                .openClickSound(false)                      // 是否开启点击声音
                .selectionMedia(isUp == 1 ? selectList : selectList2)                 // 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);   //结果回调onActivityResult code
    }

    /**
     * The camera path takes a single photo into the active group and returns under the same
     * CHOOSE_REQUEST code.
     */
    void selectImagesCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())      // 拍照 图片
                .theme(R.style.picture_default_style)       // 主题样式设置
                .maxSelectNum(1)                            // 最大图片选择张数
                .minSelectNum(1)                            // 最小选择数量
                .selectionMode(PictureConfig.SINGLE)        // 单选
                .previewImage(false)                        // 是否可预览图片 按需开发
                .previewVideo(false)                        // 是否可预览视频
                .enablePreviewAudio(false)                  // 是否可播放音频
                .compressGrade(3)                           // luban压缩档次
                .isCamera(false)                            // 是否显示拍照按钮
                .enableCrop(false)                           // 是否裁剪 按需开发
                .compress(false)                             // 是否压缩 按需开发
                .glideOverride(160, 160)                    // glide 加载宽高
                .isGif(false)                           //不能启动gif
                .selectionMedia(isUp == 1 ? selectList : selectList2)                 // 是否传入已选图片
                .previewEggs(false)                         // 预览图片时 是否增强左右滑动图片体验
                .forResult(PictureConfig.CHOOSE_REQUEST);   //结果回调onActivityResult code
    }

    /**
     * 检查是否包含添加按钮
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


    /**
     * Same as initLoopImage, but for the detail banner and networkImages2.
     */
    void initLoopImage2() {
        banner2.setImageLoader(new GlideImageLoader());
        banner2.setImages(networkImages2);
        banner2.start();
    }


    // 收到删除事件时清空当前图片组
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (isUp == 1) {
            files.clear(); //保存路径的集合
            networkImages.clear(); //banner
            paizhao.setVisibility(View.VISIBLE);
            lunbo.setVisibility(View.GONE);
        } else {
            filesdown.clear(); //保存路径的集合
            networkImages2.clear(); //banner
            paizhao2.setVisibility(View.VISIBLE);
            lunbo2.setVisibility(View.GONE);
        }
    }

    /**
     * Each display call also sets both add buttons' visibility from their group sizes, hiding one
     * at 6 or more, then loads the path into the banner's view with Glide.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
                if (networkImages.size()>=MAX_IMAGE_COUNT){
                    tianjia.setVisibility(View.GONE);
                }else{
                    tianjia.setVisibility(View.VISIBLE);
                }

                if (networkImages2.size()>=MAX_IMAGE_COUNT){
                    tianjia2.setVisibility(View.GONE);
                }else{
                    tianjia2.setVisibility(View.VISIBLE);
                }
            Glide.with(PublishOilgasActivity.this)
                    .asDrawable()
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * files and filesdown are synchronized lists because download threads add to them while the
     * main thread reads them. files1 and filesdown1 hold the compressed copies built at upload
     * time.
     */
    private List<File> files = Collections.synchronizedList(new ArrayList<File>());
    private List<File> files1 = new ArrayList<>();
    private List<File> filesdown = Collections.synchronizedList(new ArrayList<File>());
    private List<File> filesdown1 = new ArrayList<>();
    /**
     * Guards against sending the publish request twice; only onError and onErrorInfo set it back
     * to true.
     */
    private boolean isPublic=true;
    /**
     * Null for a new listing and set from the record in edit mode.
     */
    private String Id ;
    private String BusinessProduct;
    private String BrandId;


    /**
     * The group is taken from isUp when the download starts, not when it finishes, so the group
     * active at start decides whether the file goes to files or filesdown. A failed download is
     * dropped with no message, which leaves fewer files than chosen images.
     */
    private void onDownLoad(String url) {
        final int area = isUp;

        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                url,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                        // area, not the current isUp, decides the list, so a download that ends
                        // after the group has switched still lands in its original group.
                        if (area==1){
                            files.add(file);
                        }else{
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


        //启动图片下载的线程
        new Thread(service).start();
    }

    /**
     * Runs the same decode, scale and compress steps as save, but on filesdown, then uploads the
     * parts under the new record id. The screen finishes when the SaveDetailPhone callback
     * arrives.
     */
    public void saveDetailPic(String id) {
        filesdown1.clear();
        for (int i = 0; i < filesdown.size(); i++) {

            //压缩的文件全拷贝
            Bitmap b = getBitmapFromUrl(filesdown.get(i).getPath(), 400, 400);
            if (b == null) {
                continue;
            }
            File file = compressImage(b);
            if (file.exists()) {
                filesdown1.add(file);
            }
        }

        List<MultipartBody.Part> list = new ArrayList<>();

        for (File file : filesdown1) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            list.add(part);
        }

        // Type "8" matches the type used to load the stored images in initData.
        mPresenter.SaveDetailPhone(id, "8", list);

    }

    @Override
    public void SaveDetailPhone() {
        // Reached after the detail upload succeeds; this ends the flow when there were detail
        // images.
        finish();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        // Re-enables save so the user can retry after a failed request.
        isPublic = true;
        super.onError(message);
    }

    @Override
    public void onErrorInfo(String message, int apiErrorCode) {
        isPublic = true;
        super.onErrorInfo(message, apiErrorCode);
    }

    /**
     * BaseActivity hooks left empty; all setup runs from onCreate.
     */
    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
    }
}
