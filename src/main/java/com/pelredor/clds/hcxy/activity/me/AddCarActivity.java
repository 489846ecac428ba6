/*
 * Form for adding or editing a vehicle: plate text, brand, load and length chosen from lists the
 * presenter fetches, a default flag, and up to six photos. Photo picks are shown in a banner
 * through networkImages, and each path is copied on its own thread into files. On save, each copy
 * is scaled to fit 400x400, re-encoded as a JPEG of at most about 500 KB and sent as multipart
 * parts with the form values through the presenter. files is guarded by synchronizing on it, and
 * downloadGeneration lets a clear drop copies that were already in flight. mPresenter is created
 * in initDatas and must exist before any selector or save click.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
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
import cn.qqtheme.framework.picker.SinglePicker;

import com.bumptech.glide.Glide;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.publish.PicViewerActivity;
import com.pelredor.clds.hcxy.constract.help.CarContract;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetCarLong;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.presenter.help.CarPresenter;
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
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCarActivity extends BaseActivity implements CarContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.xuanze_pinpai)
    RelativeLayout xuanzePinpai;
    @BindView(R.id.zaizhong_text_view)
    TextView zaizhongTextView;
    @BindView(R.id.xuanze_zaizhong)
    RelativeLayout xuanzeZaizhong;
    @BindView(R.id.chechang_text_view)
    TextView chechangTextView;
    @BindView(R.id.xuanze_chechang)
    RelativeLayout xuanzeChechang;
    @BindView(R.id.save_miaoshu)
    TextView saveMiaoshu;
    @BindView(R.id.paizhao)
    RelativeLayout paizhao;
    @BindView(R.id.Banner)
    Banner banner;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.img_shi)
    ImageView img_shi;
    @BindView(R.id.img_fou)
    ImageView img_fou;
    @BindView(R.id.lunbo)
    RelativeLayout lunbo;
    @BindView(R.id.moren)
    LinearLayout moren;

    /**
     * Created in initDatas with this activity as its view; the GetCarBrandSuccess, GetLoadSuccess,
     * GetCarLongSuccess and AddCarHcxySuccess callbacks below are how its results come back.
     */
    CarContract.Presenter mPresenter;
    /**
     * Replaced on every list callback, so it always refers to the picker most recently shown.
     */
    private OptionPicker optionPicker;
    /**
     * Empty for a new car; in edit mode it holds the car's i_ci identifier as a string, and is
     * sent as-is on save.
     */
    private String CarId = "";
    /**
     * Stays 0 for a new car, so save sends "0"; edit mode copies the car's identifier here.
     */
    private int Id;
    /**
     * These three ids stay null until a picker choice or the edited car sets them, and save stops
     * with a toast while any is null.
     */
    private String CarBrandId;//品牌Id
    private String CarModelId;//载重Id
    private String CarLongId;//长度Id
    /**
     * Read from the "mmycar" intent extra; non-null switches the screen to edit mode.
     */
    MyCar myCar;
    /**
     * Cleared on the first submit that passes validation, so later save clicks only show the
     * in-progress toast instead of sending again.
     */
    private boolean isPublic = true;

    private static final int MAX_IMAGE_COUNT = 6; // 最大图片数量
    /**
     * Latest picker result; it is handed back to the picker as preselected media.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Image entries in pick order, with mButtonImageModel appended last while fewer than
     * MAX_IMAGE_COUNT entries exist.
     */
    private List<ImageModel> mImageDatas = new ArrayList<>();
    /**
     * Paths shown in the banner and passed to the viewer; its size also limits how many more the
     * gallery may pick.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Local copies filled by background threads and read on save; every access is synchronized on
     * this list.
     */
    private List<File> files=new ArrayList<>();
    /**
     * Bumped whenever files is cleared, so copies started before the clear are not added. Guarded
     * by files.
     */
    private int downloadGeneration;
    /**
     * One shared instance, removed before a pick's images are appended and added back after, so it
     * stays at the end of mImageDatas.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // Binding must run before any of the fields below are touched.
        ButterKnife.bind(this);
        // Registration lets onMoonEvent receive MessageEvent posts; it is undone in onDestroy.
        RxBus.getDefault().register(this);
        myCar = (MyCar) getIntent().getSerializableExtra("mmycar");
        toolbarTitle.setText("添加车辆");
        // The "no" option starts selected, so save sends "false" as the default flag unless
        // img_shi is tapped; the two listeners below keep exactly one of the pair selected.
        img_fou.setSelected(true);
        img_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_shi.setSelected(true);
                img_fou.setSelected(false);
            }
        });
        img_fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_fou.setSelected(true);
                img_shi.setSelected(false);
            }
        });
        // In edit mode the numeric identifiers are turned into strings by concatenating with "",
        // so the save checks for null pass without opening any picker.
        if (myCar != null) {
            toolbarTitle.setText("编辑车辆");
            thingName.setText(myCar.getNvc_car_plate_number());
            pinpaiTextView.setText(myCar.getNvc_brand_name());
            zaizhongTextView.setText(myCar.getNvc_load_weight());
            chechangTextView.setText(myCar.getNvc_car_long());
            Id = myCar.getI_ch_identifier();
            CarBrandId = myCar.getI_cb_identifier() + "";
            CarLongId = myCar.getI_cl_identifier() + "";
            CarModelId = myCar.getI_lt_identifier() + "";
            CarId = myCar.getI_ci_identifier() + "";
            // A car that is already the default has its default option hidden.
            if (myCar.is_default()) {
                moren.setVisibility(View.GONE);
            }
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(AddCarActivity.this, PicViewerActivity.class);
                // The cast is needed because putExtra takes a Serializable and the field is
                // declared as a List.
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position", position);
                // Request 1003 is handled in onActivityResult, where the viewer's returned list
                // replaces networkImages.
                startActivityForResult(intent,1003);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches an activity being torn down.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Linear scan by type, used before a pick to decide whether the placeholder must be removed
     * first.
     */
    private boolean checkHasButton() {
        for (ImageModel model : mImageDatas) {
            if (model.getType() == ImageType.BUTTON) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any MessageEvent resets the photos: copies are discarded, and bumping the generation under
     * the same lock makes copies still running drop their results. The banner paths are cleared
     * and the empty-photo area is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        synchronized (files) {
            files.clear();
            downloadGeneration++;
        }
        networkImages.clear();
        paizhao.setVisibility(View.VISIBLE);
        lunbo.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the camera and the gallery use CHOOSE_REQUEST, so the two sources share this
        // branch.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) { // 选择支持多选 拍照使用。
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                // The placeholder is taken out so new images are appended before it and it can be
                // re-added at the end.
                if (checkHasButton()) mImageDatas.remove(mButtonImageModel);
                for (int i = 0; i < selectList.size(); i++) {
                    // A copy is started for every picked path; the same paths are then appended to
                    // both lists below.
                    onDownLoad(selectList.get(i).getPath());
                }
                for (LocalMedia localMedia : selectList) {
                    String path = localMedia.getPath();
                    mImageDatas.add(new ImageModel(ImageType.IMAGE, path));
                    networkImages.add(path);

                }
                // Once any path exists, the empty-photo area is swapped for the banner.
                if (networkImages.size() > 0) {
                    paizhao.setVisibility(View.GONE);
                    lunbo.setVisibility(View.VISIBLE);
                }
                initLoopImage();
                // Example: two earlier images plus three new ones give five entries, under six, so
                // the placeholder returns; a sixth image would leave it off.
                if (mImageDatas.size() < MAX_IMAGE_COUNT) {
                    mImageDatas.add(mButtonImageModel);
                }
            }
        }else if (requestCode == 1003 && resultCode == 0) {

            if (data != null) {
                // Old copies are dropped and the generation bumped before the viewer's list is
                // copied again, so only paths still in that list end up in files.
                synchronized (files) {
                    files.clear();
                    downloadGeneration++;
                }
                // The field now refers to the viewer's list, so later picks append to that list.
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

    /**
     * A fresh loader is set each time, and start redraws the banner from the current
     * networkImages.
     */
    void initLoopImage() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(networkImages);
        banner.start();
    }

    /**
     * Copies the image at path to a local file on a new thread. The generation is read under the
     * lock before the thread starts; the callback adds the file only if no clear happened since.
     * Example: a copy starts at generation 3, a MessageEvent bumps it to 4, and the late file is
     * not added.
     */
    private void onDownLoad(String path) {
        final int generation;
        synchronized (files) {
            generation = downloadGeneration;
        }
        Thread thread = new Thread(new DownLoadImageService(getApplicationContext(),
                path,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(File file) {
                        synchronized (files) {
                            if (generation == downloadGeneration) {
                                files.add(file);
                            }
                        }
                    }

                    // The bitmap and failure callbacks do nothing; a failed copy simply adds no
                    // file, so that photo is left out of the upload.
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                    }

                    @Override
                    public void onDownLoadFailed() {
                    }
                }));
        thread.start();
    }

    @Override
    protected void initViews() {

    }

    /**
     * The presenter is built here and given this view; the selector and save clicks rely on it.
     */
    @Override
    protected void initDatas() {
        mPresenter = new CarPresenter();
        mPresenter.takeView(this);
    }

    /**
     * Shows a two-item sheet with no title height and no padding: item 0 opens the camera, any
     * other item opens the gallery.
     */
    private void takePhoto() {
        final String[] stringItems = {"拍照", "从相册选择"};
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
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
                .setItems(stringItems, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position==0) {
                            selectImagesCamera();
                        } else {
                            selectImagesCameraWithOther();
                            // The list is cleared only after the gallery request has been issued
                            // with it as preselected media.
                            selectList.clear();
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
     * Opens the gallery for images with the camera button shown. Example: with 4 images already
     * shown, maxSelectNum is 6 - 4 = 2.
     */
    private void selectImagesCameraWithOther() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(MAX_IMAGE_COUNT - networkImages.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .compressGrade(3)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the camera for a single image; the result comes back under the same CHOOSE_REQUEST
     * code as the gallery.
     */
    void selectImagesCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .compressGrade(3)// luban压缩档次
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * tianjia and add_pictures both open the photo source sheet. The three selector rows only ask
     * the presenter for a list; the matching success callback then shows the picker.
     */
    @OnClick({R.id.tianjia,R.id.add_pictures, R.id.xuanze_pinpai, R.id.xuanze_zaizhong, R.id.xuanze_chechang, R.id.save_miaoshu, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tianjia:
                takePhoto();
                break;
            case R.id.add_pictures:
                takePhoto();
                break;
            case R.id.xuanze_pinpai:
                mPresenter.GetCarBrand();
                break;
            case R.id.xuanze_zaizhong:
                mPresenter.GetCarModel();
                break;
            case R.id.xuanze_chechang:
                mPresenter.GetCarLong();
                break;
            case R.id.save_miaoshu:
                // Checks run in order plate, brand, load, length; the first one missing shows its
                // toast and ends the click.
                if (StringUtils.isEmpty(thingName.getText().toString())) {
                    Toast.makeText(mContext, "请输入车牌照", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CarBrandId==null) {
                    Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CarModelId==null) {
                    Toast.makeText(mContext, "请选择载重吨位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CarLongId==null) {
                    Toast.makeText(mContext, "请选择车长", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each local copy is fitted within 400x400 and re-encoded to a JPEG file before
                // upload.
                synchronized (files) {
                    for (int i = 0; i < files.size(); i++) {
                        Bitmap scaled = getBitmapFromUrl(files.get(i).getPath(),400,400);
                        // A copy that cannot be decoded is skipped rather than failing the save.
                        if (scaled == null) {
                            continue;
                        }
                        File compressed = compressImage(scaled);
                        // compressImage returns its File even when the write failed, so only files
                        // that exist are queued.
                        if (compressed.exists()) {
                            files1.add(compressed);
                        }
                    }
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                // Each queued file becomes one part under the form field "file", keeping its
                // generated name.
                for(File file:files1){
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                    parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
                }
                if (isPublic) {
                    isPublic = false;
                    // The user id must already be set on MyApplication.user. Arguments go in this
                    // order: user id, plate, brand, length, load, Id, CarId, default flag as
                    // "true" or "false", and the image parts.
                    mPresenter.AddCarHcxy(MyApplication.user.getUserId()+"",thingName.getText().toString(),CarBrandId,CarLongId,CarModelId, Id+"",CarId,img_shi.isSelected()+"",parts);
                }else{
                    Toast.makeText(mContext, "发布中", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
        }
    }

    /**
     * Gilde with banner
     */
    public class GlideImageLoader extends ImageLoader {
        /**
         * Runs for each image the banner draws; it hides the add button once 6 or more paths are
         * shown, then loads the path with Glide tied to this activity.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (networkImages.size() >= MAX_IMAGE_COUNT) {
                tianjia.setVisibility(View.GONE);
            } else {
                tianjia.setVisibility(View.VISIBLE);
            }
            Glide.with(AddCarActivity.this)
                    .asDrawable()
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * Processed JPEG files for upload; the save branch fills it just before building the parts.
     */
    private List<File> files1=new ArrayList<>();

    /**
     * Decodes the file subsampled by a power of two, then scales it with a matrix by one factor on
     * both axes, so the aspect ratio is kept. The only call passes 400 and 400, so the result fits
     * within 400x400: an 800x1200 image is scaled by 0.333 to 267x400.
     */
    private Bitmap getBitmapFromUrl(String url, double t_w, double t_h) {
        // The first decode reads only the size into options, without allocating pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        options.inSampleSize = 1;
        // Doubles the sample size while both sides would still be at least 400 after another
        // halving. Example: for 800x1200, 800/2=400 and 1200/2=600 pass, so the size becomes 2;
        // 800/4=200 fails, so the image decodes at 400x600.
        while (options.outWidth / (options.inSampleSize * 2) >= Math.min(t_w, t_h)
                && options.outHeight / (options.inSampleSize * 2) >= Math.min(t_w, t_h)) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(url, options);
        // A file that cannot be decoded gives null, which the save loop skips.
        if (bitmap == null) {
            return null;
        }
        //获取bitmap的宽高
        int or_width = bitmap.getWidth();
        int or_height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = 0, scaleHeight = 0;
        // With equal targets, as in the only call, both branches compute the same ratios. Example:
        // a 400x600 decode gives 400/400=1 and 400/600≈0.667, and the smaller one is used.
        if (or_width <= or_height) {
            scaleWidht = (float) (t_w / or_width);
            scaleHeight = (float) (t_h / or_height);
        } else {
            scaleWidht = (float) (t_h / or_width);
            scaleHeight = (float) (t_w / or_height);
        }
        //设置缩放比例
        float scale = Math.min(scaleWidht, scaleHeight);
        matrix.postScale(scale, scale);
        //返回新的bitmap对象
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, or_width, or_height, matrix, true);
        // createBitmap can hand back the source itself, so the source is recycled only when a new
        // bitmap came back.
        if (resizeBitmap != bitmap) {
            recycleBitmap(bitmap);
        }
        return resizeBitmap;
    }

    /**
     * Accepts any number of bitmaps and skips nulls and ones already recycled, so repeated calls
     * are harmless.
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
     * Encodes at quality 100, then lowers quality by 10 per pass while the result's size in whole
     * KB is over 500. Example: 513,024 bytes is 501 KB, so it re-encodes at 90; 512,000 bytes is
     * 500 KB and stops. The bitmap is recycled before returning, so callers must not use it
     * afterwards.
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将bitmap放入byteArrayOutputStream中，并设置压缩质量和格式
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        //如果ByteArrayOutputStream大于500K，重新设置质量
        while (baos.toByteArray().length / 1024 > 500) {
            //重置重写
            baos.reset();
            //-10质量，如果仍然大于500K，继续循环，继续压缩质量
            options -= 10;
            //bitmap重新放入ByteArrayOutputStream中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //获取当前的压缩大小
            int length = baos.toByteArray().length;
        }
        // A random UUID name keeps each call's file separate in the external storage root. Write
        // errors are printed and any partial file is deleted; the File is returned either way.
        String name = UUID.randomUUID().toString()+".jpg";
        File mFile = new File(Environment.getExternalStorageDirectory(), name);
        FileOutputStream outputStream = null;
        boolean written = false;
        try {
            outputStream = new FileOutputStream(mFile);
            //写入数据
            outputStream.write(baos.toByteArray());
            outputStream.flush();
            written = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    written = false;
                }
            }
        }
        // A failed write leaves no partial file, which is why the caller tests exists().
        if (!written) {
            mFile.delete();
        }
        recycleBitmap(bitmap);
        return mFile;
    }

    /**
     * Names are listed in the same order as data, so the picked index selects the matching brand
     * for both the id and the label. The listener is attached after the picker is shown.
     */
    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {
        String[] strings = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            strings[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(strings);
        if (optionPicker != null) {
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    CarBrandId = data.get(index).getI_cb_identifier() + "";
                    pinpaiTextView.setText(data.get(index).getNvc_brand_name());
                }
            });
        }
    }

    /**
     * Same pattern as the brand list, storing the load's i_lw identifier as CarModelId.
     */
    @Override
    public void GetLoadSuccess(final List<Load> data) {
        String[] strings = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            strings[i] = data.get(i).getNvc_load_weight();
        }
        onOptionPicker(strings);
        if (optionPicker != null) {
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    CarModelId = data.get(index).getI_lw_identifier() + "";
                    zaizhongTextView.setText(data.get(index).getNvc_load_weight());
                }
            });
        }
    }

    /**
     * Same pattern for length, storing the entry's getId as CarLongId and its dictName as the
     * label.
     */
    @Override
    public void GetCarLongSuccess(final List<GetCarLong> data) {
        String[] strings = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            strings[i] = data.get(i).getDictName();
        }
        onOptionPicker(strings);
        if (optionPicker != null) {
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    CarLongId = data.get(index).getId() + "";
                    chechangTextView.setText(data.get(index).getDictName());
                }
            });
        }
    }

    /**
     * Sets result code 1004 for the caller, then closes the screen and shows the saved toast.
     */
    @Override
    public void AddCarHcxySuccess() {
        setResult(1004,new Intent());
        finish();
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and shows a new non-cycling picker with index 0 preselected. The cancel button is
     * hidden, so it closes by submit or by a touch outside.
     */
    public void onOptionPicker(String[] data) {
        optionPicker = new OptionPicker(this, data);

        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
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
}
