/*
 * Lets the user create or edit a part listing: name, model fields, price with a unit, a dispatch
 * choice, one brand, several adapter brands and car parts picked from grids, and two image sets
 * each shown in a banner. In edit mode, the Serializable "model" extra fills the form, and the
 * product image presenter loads the stored images. Each image that is picked or loaded is
 * downloaded on a background thread into files (set 1) or filesdown (set 2), with isUp choosing
 * the set. Saving scales and recompresses the set 1 files and sends them with the form through
 * PeiPublic. When that succeeds, the set 2 files go through SaveDetailPhone before the activity
 * finishes.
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
import com.pelredor.clds.hcxy.constract.publicContract.PublicPeiContract;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.PeiAdapterBrand;
import com.pelredor.clds.hcxy.model.PeiBrand;
import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.model.PeipartBrand;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.presenter.publicPresenter.GetProductImagePresenter;
import com.pelredor.clds.hcxy.presenter.publicPresenter.PeiPublicPresenter;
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
 * Presenter results arrive through the two View contracts implemented here: brand, part and
 * adapter brand lists, existing images, and publish success or error.
 */
public class PublishPeiActivity extends BaseActivity implements PublicPeiContract.View,GetProductImageContract.View{
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.add_pictures)
    ImageView addPictures;
    @BindView(R.id.paizhao)
    RelativeLayout paizhao;
    // 轮播图
    @BindView(R.id.Banner)
    Banner banner;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.lunbo)
    RelativeLayout lunbo;

    @BindView(R.id.add_pictures2)
    ImageView addPictures2;
    @BindView(R.id.paizhao2)
    RelativeLayout paizhao2;
    // 轮播图
    @BindView(R.id.Banner2)
    Banner banner2;
    @BindView(R.id.tianjia2)
    ImageView tianjia2;
    @BindView(R.id.lunbo2)
    RelativeLayout lunbo2;

    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.xaingqing)
    EditText xaingqing;
    @BindView(R.id.save_miaoshu)
    Button saveMiaoshu;
    @BindView(R.id.et_xinghao)
    EditText et_xinghao;
    @BindView(R.id.et_chexing)
    EditText et_chexing;    @BindView(R.id.oilgas_price)
    EditText oilgasPrice;
    @BindView(R.id.activity_oilgas)
    EditText activityOilgas;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ssa)
    TextView ssa;
    @BindView(R.id.img_price_sheng)
    ImageView imgPriceSheng;
    @BindView(R.id.img_price_fang)
    ImageView imgPriceFang;
    @BindView(R.id.img_shangmen)
    ImageView img_shangmen;
    @BindView(R.id.img_ziti)
    ImageView img_ziti;

    @BindView(R.id.ll_jycp_layout)
    LinearLayout ll_jycp_layout;

    @BindView(R.id.ll_part_layout)
    LinearLayout ll_part_layout;

    @BindView(R.id.ll_pinpai_layout)
    LinearLayout ll_pinpai_layout;
    @BindView(R.id.danwei)
    TextView danwei;

    /**
     * A new picker is built on every tap of danwei, so this field only holds the last one shown.
     */
    private OptionPicker optionPicker;

    private LubeAdapter<String> mOilgasAdpter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * This caps each image set. The tianjia buttons hide once a set reaches this count, and no
     * "add" slot is appended to mImageDatas at this size.
     */
    private static final int MAX_IMAGE_COUNT = 6;
    private boolean jycp =false;
    private boolean jycp1 =false;
    private boolean jycp2 =false;
    private boolean jycp3 =false;
    private boolean jycp4 =false;
    private boolean jycp5 =false;
    private boolean jycp6 =false;
    private boolean jycp7 =false;
    private boolean jycp8 =false;
    /**
     * Picker results for set 1. They are also passed back to the picker as preselected media and
     * extended with server images in edit mode.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<ImageModel> mImageDatas = new ArrayList<>();
    /**
     * Paths or URLs shown in the first banner. The save check and the gallery's remaining-slot
     * count both read its size.
     */
    private List<String> networkImages = new ArrayList<>();

    /**
     * These mirror the three lists above for the second image set. Their downloads land in
     * filesdown and are sent through saveDetailPic.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<ImageModel> mImageDatas2 = new ArrayList<>();
    private List<String> networkImages2 = new ArrayList<>();

    /**
     * One shared sentinel marks the "add" slot in both mImageDatas lists. It is removed before new
     * images are appended and re-added while the list is under MAX_IMAGE_COUNT, so it stays last.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    GetProductImageContract.Presenter bPresenter;
    PublicPeiContract.Presenter mPresenter;

    /**
     * This is a 1-based index into unitstring, so the default "1" matches the first entry. Picking
     * index 3 stores "4". In edit mode it is overwritten from the model.
     */
    private String unitId = "1";
    /**
     * Ids of the selected adapter brands. ListToString joins them with commas when saving.
     */
    private List<String> BusinessProductId= new ArrayList<>();

    /**
     * Non-null only when the activity was started with a "model" extra, which switches it to
     * editing that listing.
     */
    PeiJianModel lube;
    /**
     * Guards against a double submit. A save sends the request and clears this flag; later taps
     * only show the in-progress toast until onError or onErrorInfo sets it again.
     */
    private boolean isPublic = true;
    /**
     * Adapter brand names from the model being edited. GetAdapterBrandSuccess pre-selects every
     * brand whose name is contained in this string.
     */
    private String BusinessProduct;



    /**
     * Views must be bound before initData, because initData reads them at once. The RxBus
     * registration is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_pei);
        ButterKnife.bind(this);
        RxBus.getDefault().register(this);
        this.initData();
        initHuawenData();
        initPinpai();
    }
    /**
     * Id of the single selected brand. It is null until a grid tap or edit mode sets it, and the
     * save step refuses to continue while it is empty.
     */
    private String BrandId;

    int currentIndex = 0;
    /**
     * Downloaded set 1 files. The list is synchronized because download callbacks from the threads
     * started in onDownLoad add to it.
     */
    private List<File> files = Collections.synchronizedList(new ArrayList<File>());
    /**
     * Scaled and recompressed copies of the files, rebuilt from scratch on every save.
     */
    private List<File> files1 = new ArrayList<>();
    /**
     * Downloaded set 2 files. Their presence decides whether PeiPublicSuccess uploads detail
     * pictures or finishes at once.
     */
    private List<File> filesdown = Collections.synchronizedList(new ArrayList<File>());
    private List<File> filesdown1 = new ArrayList<>();

    /**
     * partstring holds the part names from the edited model and is used only for pre-selection.
     * partIdstring holds the selected part ids that are actually sent.
     */
    private String partstring="";
    private List<String> partIdstring= new ArrayList<>();

    /**
     * "1" while img_ziti is chosen and "2" while img_shangmen is chosen. It is sent unchanged with
     * the form.
     */
    private String i_dispatching_type = "1";

    /**
     * Edit-mode values are copied before the presenters request the brand, adapter brand and part
     * lists. The grid callbacks compare against BrandId, BusinessProduct and partstring, so
     * reordering these steps would lose pre-selection.
     */
    public void initData(){
        bPresenter = new GetProductImagePresenter();
        bPresenter.takeView(this);

        lube = (PeiJianModel) getIntent().getSerializableExtra("model");

        // New listings start with img_ziti chosen, which matches the default i_dispatching_type of
        // "1".
        img_ziti.setImageResource(R.mipmap.choose);
        img_shangmen.setImageResource(R.mipmap.choose_no);


        // The two images act as a radio pair: each click sets the type and swaps the two icons.
        img_ziti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i_dispatching_type = "1";
                img_ziti.setImageResource(R.mipmap.choose);
                img_shangmen.setImageResource(R.mipmap.choose_no);
            }
        });
        img_shangmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i_dispatching_type = "2";
                img_shangmen.setImageResource(R.mipmap.choose);
                img_ziti.setImageResource(R.mipmap.choose_no);
            }
        });
        if (lube != null) {
            // The value "14" is passed unchanged, and saveDetailPic sends the same value with the
            // detail pictures.
            bPresenter.GetProductImage(lube.getI_fh_identifier()+"","14");
            xaingqing.setText(lube.getNvc_detail());
            // Id stays null for a new listing. Passing it to PeiPublic is what separates an edit
            // from a create.
            Id = lube.getI_fh_identifier()+"";
            toolbarTitle.setText("编辑配件");
            et_chexing.setText(lube.getNvc_car_model_name());
            et_xinghao.setText(lube.getNvc_model_number());
            thingName.setText(lube.getNvc_name());
            activityOilgas.setText(lube.getNvc_delivery_prompt());
            // The price is shown as the string form of the model's value, so whatever text results
            // is what a later save sends back.
            oilgasPrice.setText(lube.getD_price()+"");
            BrandId = lube.getI_fb_identifier()+"";
            BusinessProduct = lube.getNvc_adapter_brand_name();
            partstring = lube.getNvc_car_part_name();

            // The stored unit id and its display text are both taken from the model, so a later
            // save without opening the picker keeps the original unit.
            unitId = lube.getI_price_unit()+"";
            danwei.setText(lube.getPrice_unit());

            // Any value other than 1 highlights img_shangmen.
            i_dispatching_type = lube.getI_dispatching_type()+"";
            if(lube.getI_dispatching_type()==1) {
                img_ziti.setImageResource(R.mipmap.choose);
                img_shangmen.setImageResource(R.mipmap.choose_no);
            }else{
                img_ziti.setImageResource(R.mipmap.choose_no);
                img_shangmen.setImageResource(R.mipmap.choose);
            }

        }


        // The three requests fill the brand, adapter brand and part grids through their Success
        // callbacks below. A null or empty list leaves the grid empty.
        mPresenter = new PeiPublicPresenter();
        mPresenter.takeView(this);
        mPresenter.GetPeiBrand();
        mPresenter.GetAdapterBrand();
        mPresenter.GetCarPart();


        // Tapping the first banner forces isUp to 1 and opens the viewer with the current list.
        // Its result, request code 1003, replaces networkImages in onActivityResult.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                isUp = 1;
                Intent intent = new Intent(PublishPeiActivity.this, PicViewerActivity.class);
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position",position);
                startActivityForResult(intent,1003);
            }
        });

    }

    private int isUp = 1;

    @OnClick({R.id.toolbar_return, R.id.danwei,R.id.add_pictures,R.id.tianjia,R.id.add_pictures2, R.id.tianjia2,R.id.save_miaoshu,
            R.id.img_price_sheng, R.id.img_price_fang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.add_pictures:
                // isUp must be set before the picker opens. The picker result and the downloads
                // it starts read it to choose the target set.
                isUp =1;
                takePhoto();
                break;
            case R.id.tianjia:
                isUp =1;
                takePhoto();
                break;
            case R.id.add_pictures2:
                isUp =0;
                takePhoto();
                break;
            case R.id.tianjia2:
                isUp =0;
                takePhoto();
                break;

            // These two ids are wired to this handler, but their cases do nothing.
            case R.id.img_price_sheng:
                break;
            case R.id.img_price_fang:
                break;

            case R.id.danwei:
                // 单位
                onOptionPicker(unitstring);

                break;
            // Checks run in order: name, brand, price, unit, then images. The first failure shows
            // a toast and returns before any file work.
            case R.id.save_miaoshu:
                if (StringUtils.isEmpty(thingName.getText().toString())) {
                    Toast.makeText(PublishPeiActivity.this, "请输入产品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(BrandId)) {
                    Toast.makeText(PublishPeiActivity.this, "请选择配件品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(oilgasPrice.getText().toString())) {
                    Toast.makeText(PublishPeiActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isEmpty(unitId)) {
                    Toast.makeText(PublishPeiActivity.this, "请选择单位", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Images are required only for a new listing. In edit mode a save with no images
                // is allowed.
                if (networkImages.size()==0&&lube ==null) {
                    Toast.makeText(PublishPeiActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }



                // Each downloaded main image is scaled to fit a 400 x 400 box and re-encoded before
                // upload. Only files whose download has already finished are included.
                files1.clear();
                for (int i = 0; i < files.size(); i++) {
                    Bitmap scaled = getBitmapFromUrl(files.get(i).getPath(), 400.0, 400.0);
                    if (scaled != null) {
                        File compressed = compressImage(scaled);
                        // compressImage returns its File even when writing failed, so only files
                        // that exist on disk are attached.
                        if (compressed.exists()) {
                            files1.add(compressed);
                        }
                    }
                }
                // Every image goes into a part named "file" with its generated UUID file name.
                List<MultipartBody.Part> lists = new ArrayList<>();
                {
                    for (File file : files1) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                        lists.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
                    }
                }
                // The parts are built before this check, so a blocked tap still does the
                // compression work but sends nothing.
                if(isPublic){
                    isPublic = false;
                    // Part and adapter brand selections are sent as comma-joined id strings. The
                    // user id is read from MyApplication.user at this moment.
                    mPresenter.PeiPublic(et_xinghao.getText().toString().trim(), et_chexing.getText().toString().trim(),
                            unitId, ListToString(partIdstring),i_dispatching_type,activityOilgas.getText().toString(),thingName.getText().toString(),
                            oilgasPrice.getText().toString(), ListToString(BusinessProductId), BrandId,
                            MyApplication.user.getUserId() + "",  Id, xaingqing.getText().toString(), unitId,lists);
                }else{
                    Toast.makeText(mContext,"发布中",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Encodes at JPEG quality 100, then lowers quality by 10 and re-encodes while the output is
     * over 500 KB. The file is written under a random UUID name in the external storage root. The
     * input bitmap is recycled, so the caller must not use it afterwards.
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int length = 0;
        int options = 100;
        // Integer division means 512,000 bytes gives 500 and stops, while 513,024 bytes gives 501
        // and triggers another pass. A 700 KB first encode is retried at quality 90, 80 and so on
        // until it fits.
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            length = baos.toByteArray().length;
        }
        String path = UUID.randomUUID().toString() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory(), path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure the partial file is deleted. The caller's exists() check then
                // drops it.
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
        recycleBitmap(image);

        return file;
    }

    /**
     * Skips null entries and already recycled bitmaps, so calling it twice on the same bitmap is
     * harmless.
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
     * Despite the name, url is a local file path. Both axes use the smaller factor, so the aspect
     * ratio is kept. For an 800 x 1200 bitmap the factors are 400/800 = 0.5 and 400/1200 ≈ 0.333,
     * so 0.333 is used, which gives 267 x 400. With a square box, swapping the targets for
     * landscape images changes nothing. The file is decoded subsampled by a power of two; null if
     * it cannot be decoded.
     */
    private Bitmap getBitmapFromUrl(String url , double bitmapWidth, double bitmapHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        options.inSampleSize = 1;
        // The sample size doubles while both halved sides still reach the box's smaller side. For
        // 3000 x 2000 with 400: 1500 x 1000 passes, 750 x 500 passes, 375 fails, so it decodes at
        // 1/4 as 750 x 500. The matrix below then takes it to 400 x 267. If the bounds cannot be
        // read, the loop never runs and the second decode returns null.
        while (options.outWidth / (options.inSampleSize * 2) >= Math.min(bitmapWidth, bitmapHeight)
                && options.outHeight / (options.inSampleSize * 2) >= Math.min(bitmapWidth, bitmapHeight)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(url, options);
        if (bm == null) {
            return null;
        }
        int x = bm.getWidth();
        int y = bm.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = 0;  //按新的高度缩放图片
        float scaleHeight = 0;
        if (x <= y) {
            scaleWidth = (float) (bitmapWidth / x);
            scaleHeight = (float) (bitmapHeight / y);
        } else {
            scaleWidth = (float) (bitmapHeight / x);
            scaleHeight = (float) (bitmapWidth / y);
        }
        float scale = Math.min(scaleWidth, scaleHeight);
        matrix.postScale(scale, scale);
        Bitmap bitmap = Bitmap.createBitmap(bm, 0, 0, x, y, matrix, true);
        // createBitmap can return bm itself, for example when the scale works out to 1, so the
        // source is recycled only when a new bitmap came back.
        if (bitmap != bm) {
            recycleBitmap(bm);
        }
        return bitmap;
    }

    /**
     * The id of the listing being edited, set in initData. It stays null for a new listing.
     */
    private String Id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results go to the set chosen by isUp when the button was tapped. Request code
        // 1003 comes back from the banner viewer.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            if(isUp==1) {

                selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                // The "add" sentinel is taken out first so new images are appended after the
                // existing ones, and it is put back at the end only while there is room.
                if (checkHasButton()) {
                    mImageDatas.remove(mButtonImageModel);
                }
                // Downloads start before the paths are recorded. Each one captures isUp now, so
                // its file lands in this same set.
                for (int i = 0; i < selectList.size(); i++) {
                    onDownLoad(selectList.get(i).getPath());
                }
                for (LocalMedia media : selectList) {
                    String newPath = media.getPath();
                    mImageDatas.add(new ImageModel(ImageType.IMAGE, newPath));
                    networkImages.add(newPath);
                }
                // The banner replaces the empty placeholder once the set has at least one image.
                if (networkImages.size() > 0) {
                    paizhao.setVisibility(View.GONE);
                    lunbo.setVisibility(View.VISIBLE);
                }
                initLoopImage();

                if (mImageDatas.size() < MAX_IMAGE_COUNT) {
                    mImageDatas.add(mButtonImageModel);
                }

            }else{
                selectList2 = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList2.size());
                if(checkHasButton()){
                    mImageDatas2.remove(mButtonImageModel);
                }
                for (int i = 0; i < selectList2.size(); i++) {
                    onDownLoad(selectList2.get(i).getPath());
                }
                for (LocalMedia media:selectList2){
                    String newPath = media.getPath();
                    mImageDatas2.add(new ImageModel(ImageType.IMAGE, newPath));
                    networkImages2.add(newPath);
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


        }else if (requestCode == 1003 && resultCode ==0 && data != null){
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
     * Finishes the activity when a message with what == 1 arrives. uploadImage posts these from
     * its worker threads.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                //上传成功

                finish();
                selectList.clear();
            }
            super.handleMessage(msg);
        }

        ;


    };

    /**
     * Starts one thread per image. Each calls HttpAssist.uploadFile5 with the current form values,
     * converts the result with Integer.valueOf, and posts it to mHandler, where a result of 1
     * finishes the activity.
     */
    private void uploadImage(List<LocalMedia> list) {
        for (final LocalMedia localMedia : list) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message msg = new Message();
                    msg.what = Integer.valueOf(HttpAssist.uploadFile5(new File(localMedia.getPath()), thingName.getText().toString(), oilgasPrice.getText().toString(), ListToString(BusinessProductId), BrandId, activityOilgas.getText().toString(), MyApplication.user.getUserId() + "",Id, xaingqing.getText().toString(), unitId));
                    mHandler.sendMessage(msg);
                    currentIndex++;
                }
            }).start();
        }
    }

    // 把 list 转成 String
    public String ListToString(List<String> stringList) {
        // Joins with a comma only between entries, so ["3", "7"] gives "3,7" and an empty list
        // gives "".
        StringBuilder result = new StringBuilder();
        boolean flag = false;
        for (String string : stringList) {
            if (flag) result.append(",");
            else flag = true;
            result.append(string);
        }
        return result.toString();
    }

    // 初始化图片加载器
    void initLoopImage() {
        // A fresh loader is set on every refresh. Calling start again makes the banner show the
        // current contents of networkImages.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(networkImages);
        banner.start();


    }


    /**
     * Besides loading each image with Glide, this runs on every display in either banner and hides
     * tianjia or tianjia2 once its set has six entries. For example, with 6 images in set 1 and 2
     * in set 2, only tianjia is hidden.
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
            Glide.with(PublishPeiActivity.this).asDrawable().load(path).into(imageView);

        }

    }

    /**
     * Only the first banner's auto-play is tied to the activity's visibility. The second banner is
     * left as it is.
     */
    @Override
    public void onStart() {
        //开始轮播
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        // 结束轮播
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both error callbacks re-arm isPublic, so the user can tap save again after a failed publish.
     */
    @Override
    public void onError(String message) {
        isPublic = true;
        super.onError(message);
    }

    @Override
    public void onErrorInfo(String message, int apiErrorCode) {
        isPublic = true;
        super.onErrorInfo(message, apiErrorCode);
    }

    /**
     * The order of these entries defines unitId: entry 0 is sent as "1" and entry 3 as "4".
     */
    String[] unitstring = {"元/个","元/箱","元/套","元/桶"};
    /**
     * The picker always opens at index 0, whatever unit is currently chosen. Cancelling leaves
     * unitId and danwei unchanged.
     */
    public void onOptionPicker(final String[] unitstring1) {
        optionPicker = new OptionPicker(this, unitstring1);

        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                danwei.setText(item);
                unitId = (index+1)+"";
            }
        });
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray),40);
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
     * Edit mode only. Each stored image URL is added to selectList as preselected media, added to
     * networkImages, and downloaded into set 1. The banner gets a separate list holding only these
     * URLs. An empty result keeps the placeholder and starts the banner with no images.
     */
    @Override
    public void GetProductImageSuccess(List<ProductImage> list) {
        List<String> imageUrls = new ArrayList<>();
        if(list.size()>0){
            paizhao.setVisibility(View.GONE);
            lunbo.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(list.get(i).getNvc_image());
                selectList.add(localMedia);
                imageUrls.add(list.get(i).getNvc_image());
                networkImages.add(list.get(i).getNvc_image());
                onDownLoad(list.get(i).getNvc_image());
            }
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imageUrls);
        banner.start();
    }

    /**
     * The new or edited listing's id links the detail pictures. With no downloaded set 2 files,
     * the activity finishes at once.
     */
    @Override
    public void PeiPublicSuccess(String id) {
        if(filesdown.size()>0){
            saveDetailPic(id);
        }else{
            finish();
            Toast.makeText(mContext,"发布成功",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a four-column grid of brands inside ll_jycp_layout and pre-selects the one whose id
     * matches BrandId. A null or empty list adds nothing, and each call adds another grid.
     */
    @Override
    public void GetPEiBrandSuccess(final List<PeiBrand> list) {
        final List<PublishItem> datas = new ArrayList<>();
        if(list!=null&&list.size()>0){
            for (PeiBrand model:list){
                PublishItem publishItem = new PublishItem();
                if(BrandId!=null&&BrandId.equals(model.getI_ob_identifier()+"")){
                    publishItem.setSelected(true);
                }
                publishItem.setId(model.getI_ob_identifier());
                publishItem.setName(model.getNvc_brand_name());
                datas.add(publishItem);
            }
            RecyclerView recyclerView = new RecyclerView(this);
            ll_jycp_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(datas);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: every item is cleared, only the tapped item is marked, and
                    // BrandId is replaced.
                    BrandId = datas.get(position).getId()+"";
                    for (PublishItem item:datas) {
                        item.setSelected(false);
                    }
                    datas.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Pre-selects each part whose name is contained in partstring and records its id. Because this
     * is substring matching, a part named "bumper" would also match a stored name "front bumper".
     */
    @Override
    public void GetCarPartSuccess(final List<PeipartBrand> list) {
        Log.e("==partstring==","===="+partstring);
        final List<PublishItem> datas = new ArrayList<>();
        if(list!=null&&list.size()>0){
            for (PeipartBrand model:list){
                PublishItem publishItem = new PublishItem();
                if(partstring!=null&&partstring.contains(model.getNvc_car_part_name())){
                    partIdstring.add(model.getI_cp_identifier()+"");
                    publishItem.setSelected(true);
                }
                publishItem.setId(model.getI_cp_identifier());
                publishItem.setName(model.getNvc_car_part_name());
                datas.add(publishItem);
            }
            RecyclerView recyclerView = new RecyclerView(this);
            ll_part_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(datas);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = datas.get(position).getId()+"";
                     // Tapping toggles the part. Its id is added to or removed from partIdstring
                     // along with its selected mark.
                     if(partIdstring.contains(id)){
                         datas.get(position).setSelected(false);
                         partIdstring.remove(id);
                     }else{
                         datas.get(position).setSelected(true);
                         partIdstring.add(id);
                     }
                    Log.e("==partstring==","===="+partIdstring.toString());
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Works like the part grid, for adapter brands in ll_pinpai_layout. Names are matched by
     * substring against BusinessProduct, and ids are kept in BusinessProductId.
     */
    @Override
    public void GetAdapterBrandSuccess(final List<PeiAdapterBrand> list) {
        Log.e("==BusinessProduct==","===="+BusinessProduct);
        final List<PublishItem> datas = new ArrayList<>();
        if(list!=null&&list.size()>0){
            for (PeiAdapterBrand model:list){
                PublishItem publishItem = new PublishItem();
                if(BusinessProduct!=null&&BusinessProduct.contains(model.getNvc_adapter_brand_name())){
                    BusinessProductId.add(model.getI_ab_identifier()+"");
                    publishItem.setSelected(true);
                }
                publishItem.setId(model.getI_ab_identifier());
                publishItem.setName(model.getNvc_adapter_brand_name());
                datas.add(publishItem);
            }
            RecyclerView recyclerView = new RecyclerView(this);
            ll_pinpai_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(datas);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String id = datas.get(position).getId()+"";
                    // Tapping toggles the adapter brand and keeps BusinessProductId in step with
                    // the marks.
                    if(BusinessProductId.contains(id)){
                        datas.get(position).setSelected(false);
                        BusinessProductId.remove(id);
                    }else{
                        datas.get(position).setSelected(true);
                        BusinessProductId.add(id);
                    }
                    Log.e("==BusinessProduct==","===="+BusinessProductId.toString());
                    adapter.notifyDataSetChanged();
                }
            });
        }


    }

    /**
     * Offers the camera (item 0) or the gallery (any other item). The caller must set isUp before
     * this, because both pickers and the later result read it.
     */
    private void takePhoto() {

        final String[] mTips = {"拍照","从相册选择"};
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {

                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // A zero title height keeps only the two item rows and the cancel button
                        // visible.
                        params.height = 0;
                    }
                })
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.radius = 0;
                        params.mPadding = new int[]{0,0,0,0};
                    }
                })
                .setItems(mTips, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       if(position == 0){
                           selectImagesCamera();
                       }else{
                           selectImagesCameraWithOther();
                           // The active set's picker selection list is cleared right after the
                           // gallery is launched.
                           if(isUp == 1){
                               selectList.clear();
                           }else{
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

    // 选择图片,
    private void selectImagesCameraWithOther() {
        // The gallery may add only the free slots of the active set. For example, 4 images already
        // in set 2 allow 2 more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(6-(isUp==1?networkImages.size():networkImages2.size()))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)// 设置圆形头像
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(isUp == 1?selectList:selectList2)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Takes one camera shot. The result arrives through the same CHOOSE_REQUEST path as the
     * gallery.
     */
    void selectImagesCamera() {

        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)
                .isCamera(false)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .isGif(false)
                .selectionMedia(isUp == 1?selectList:selectList2)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    // 检查是否含有button
    private boolean checkHasButton() {
        // Looks only in the image model list of the set that isUp selects.
        if(isUp==1){
            for (ImageModel model : mImageDatas) {
                if (model.getType() == ImageType.BUTTON) {
                    return true;
                }
            }
        }else{
            for (ImageModel model : mImageDatas2) {
                if (model.getType() == ImageType.BUTTON) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same refresh as initLoopImage, but for the second banner and networkImages2.
     */
    void initLoopImage2() {
        banner2.setImageLoader(new GlideImageLoader());
        banner2.setImages(networkImages2);
        banner2.start();

    }

    /**
     * Runs on the main thread for any RxBus MessageEvent. It empties the downloaded files and
     * paths of the set isUp points to and shows its placeholder again. selectList and mImageDatas
     * are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent eventInfo) {
        if(isUp==1){
            files.clear();
            networkImages.clear();
            paizhao.setVisibility(View.VISIBLE);
            lunbo.setVisibility(View.GONE);
        }else{
            filesdown.clear();
            networkImages2.clear();
            paizhao2.setVisibility(View.VISIBLE);
            lunbo2.setVisibility(View.GONE);
        }

    }

    /**
     * The set is taken from isUp when the download starts, not when it finishes. Switching sets
     * mid-download leaves the file in the set it was started for.
     */
    private void onDownLoad(String path){
        final int area = isUp;
        // The service runs on a new thread. Only the File success callback records anything, so a
        // failed download just leaves that image out of the upload.
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(),
                path,
                new ImageDownLoadCallBack() {

                    @Override
                    public void onDownLoadSuccess(File file) {

                        if(area==1){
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
        //启动图片下载线程
        new Thread(service).start();
    }

    /**
     * Uses the same scale-and-compress steps as the set 1 save, and sends the result with the
     * listing id returned by PeiPublic and the same "14" used when loading images.
     */
    public void saveDetailPic(String id) {
        filesdown1.clear();
        for (int i = 0; i < filesdown.size(); i++) {
            Bitmap scaled = getBitmapFromUrl(filesdown.get(i).getPath(), 400.0, 400.0);
            if (scaled != null) {
                File compressed = compressImage(scaled);
                if (compressed.exists()) {
                    filesdown1.add(compressed);
                }
            }
        }
        List<MultipartBody.Part> lists = new ArrayList<>();
        {
            for (File file : filesdown1) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                lists.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
            }
        }
        mPresenter.SaveDetailPhone(id, "14", lists);
    }

    /**
     * Called after the detail pictures are saved. It closes the screen the same way as a publish
     * without detail pictures.
     */
    @Override
    public void SaveDetailPhone() {
        finish();
        Toast.makeText(mContext,"发布成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * These two are left empty. Setup is done in onCreate and initData.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Both are called from onCreate and have no body.
     */
    private void initPinpai() {
    }

    private void initHuawenData() {

    }

}
