/*
 * Lets a user create or edit a lubricant listing: a LuBe passed as the "model" extra switches the
 * form to edit mode and fills it in. Brand, viscosity and API grade options come back
 * asynchronously from LubePublicPresenter. Each of the two banners, upper and lower, takes up to
 * six pictures. Picked or existing images are copied through onDownLoad into files (upper) or
 * filesdown (lower), and isUp, read when each action starts, decides the side. Publishing checks
 * the form, shrinks and recompresses the upper files, and sends them with the fields through
 * PublicLube. On success saveDetailPic uploads the lower files the same way under the returned id,
 * and the activity finishes.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.publish.ItemAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.hcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.LubeViscosity;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.presenter.publicPresenter.GetProductImagePresenter;
import com.pelredor.clds.hcxy.presenter.publicPresenter.LubePublicPresenter;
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
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*发布润滑油*/
public class PublishLubeActivity extends AppCompatActivity implements PublicLubeContract.View, GetProductImageContract.View {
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
    @BindView(R.id.Banner)
    Banner banner;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.lunbo)
    RelativeLayout lunbo;
    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.price_lube)
    EditText priceLube;
    @BindView(R.id.buwei_flow_layout)
    FlowTagLayout buweiFlowLayout;
    @BindView(R.id.hanliang_flow_layout)
    FlowTagLayout hanliangFlowLayout;
    @BindView(R.id.xaingqing)
    EditText xaingqing;
    @BindView(R.id.ll_jhl_layout)
    LinearLayout ll_jhl_layout;
    @BindView(R.id.ll_sybw_layout)
    LinearLayout ll_sybw_layout;
    @BindView(R.id.ll_api_layout)
    LinearLayout ll_api_layout;
    @BindView(R.id.ll_ncd_layout)
    LinearLayout ll_ncd_layout;
    @BindView(R.id.ll_pp_layout)
    LinearLayout ll_pp_layout;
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
     * Caps each banner: the gallery picker's limit and the visibility of the add buttons are both
     * computed from this value.
     */
    private static final int MAX_IMAGE_COUNT = 6;//最大图片数量
    /**
     * Media handed back to the picker through selectionMedia; each upper-banner picker result
     * replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upper image models, followed by the shared button model while the count is below
     * MAX_IMAGE_COUNT.
     */
    private List<ImageModel> mImageDatas = new ArrayList<>();
    //网络图片
    private List<String> networkImages = new ArrayList<>();
    /**
     * One button-model instance is shared by mImageDatas and mImageDatas2 and is added to or
     * removed from whichever list isUp selects.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    private RecyclerView.LayoutManager mLayoutManager;
    PublicLubeContract.Presenter mPresenter;
    /**
     * Guards against a second submit: cleared on each publish call and set back by onError or
     * onErrorInfo, so taps in between only show the "发布中" toast.
     */
    private boolean isPublic = true;
    /**
     * Copies of upper-banner images; only successful downloads are added, so a publish uploads
     * whatever has finished by the time of the tap. Synchronized because onDownLoad runs each
     * download on its own thread.
     */
    private List<File> files = Collections.synchronizedList(new ArrayList<File>());
    /**
     * Resized and recompressed versions of files, rebuilt from scratch on every publish tap.
     */
    private List<File> files1 = new ArrayList<>();
    private LuBe lube;//润滑油实体类
    /**
     * Stays null for a new listing and holds the listing's identifier as a string when editing; it
     * is passed to PublicLube either way.
     */
    private String Id;//id
    private String UsePosition;//使用部位
    private String Cubage;//净含量
    private String BrandId;//品牌id
    private String ApiGradeId;//api等级
    private String LubeViscosityId;//粘稠度Id
    /**
     * Preselection flags set only by initData in edit mode and read once by initBuweiData and
     * initHanliangData; sybw to sybw3 follow the three use-position tags, and jhl to jhl5 follow
     * the six volume tags in list order.
     */
    private boolean sybw = false, sybw2 = false, sybw3 = false, jhl = false, jhl1 = false, jhl2 = false, jhl3 = false, jhl4 = false, jhl5 = false;
    /**
     * Message 1 finishes with a success toast and clears selectList; any other what value just
     * finishes the activity.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    finish();
                    Toast.makeText(PublishLubeActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    selectList.clear();
                    break;
                default:
                    finish();
                    break;
            }
            super.handleMessage(message);
        }
    };
    /**
     * Lower-banner counterpart of selectList, passed to the picker when isUp is 0.
     */
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<ImageModel> mImageDatas2 = new ArrayList<>();
    //网络图片
    private List<String> networkImages2 = new ArrayList<>();
    private List<File> filesdown = Collections.synchronizedList(new ArrayList<File>());//图片集合
    private List<File> filesdown1 = new ArrayList<>();//下载压缩过图片
    /**
     * Used only to load a listing's existing images in edit mode; results arrive in
     * GetProductImageSuccess.
     */
    GetProductImageContract.Presenter bPresenter;
    /**
     * Selects which banner the picker, a starting download and the clear event act on: 1 is the
     * upper banner, 0 the lower one.
     */
    private int isUp = 1;// 1上图 0下图
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_lube);
        // Binding must come before initData, which writes to toolbarTitle, thingName and the other
        // bound views.
        ButterKnife.bind(this);
        // Needed for onMoonEvent to receive events; paired with the unregister in onDestroy.
        RxBus.getDefault().register(this);
        // initData has to run first: it creates mPresenter, which the three option loaders call,
        // and sets the flags and ids that the tag lists read for preselection.
        initData();
        initPP();
        initNCD();
        initApiData();
        initBuweiData();
        initHanliangData();
    }

    /*初始数据(润滑油内容)*/
    public void initData() {
        bPresenter = new GetProductImagePresenter();
        bPresenter.takeView(this);
        // A null model means a new listing; otherwise every field below is prefilled for editing.
        lube = (LuBe) getIntent().getSerializableExtra("model");
        if (lube != null) {//编辑
            // The "10" argument is passed through as given; images arrive later in
            // GetProductImageSuccess and are downloaded into files, since isUp is still 1 at this
            // point.
            bPresenter.GetProductImage(lube.getI_th_identifier() + "", "10");
            Id = lube.getI_th_identifier() + "";
            toolbarTitle.setText("编辑润滑油");
            thingName.setText(lube.getNvc_name());
            priceLube.setText(lube.getD_price() + "");
            Cubage = lube.getNvc_cubage();
            xaingqing.setText(lube.getNvc_detail());
            UsePosition = lube.getNvc_use_position();
            // Only these three names map to a preselected tag; any other stored value, or none,
            // leaves all three unselected.
            if ("发动机".equals(UsePosition)) {
                sybw = true;
            } else if ("齿轮".equals(UsePosition)) {
                sybw2 = true;
            } else if ("变速箱".equals(UsePosition)) {
                sybw3 = true;
            }
            if ("1L".equals(Cubage)) {
                jhl = true;
            } else if ("4L".equals(Cubage)) {
                jhl1 = true;
            } else if ("5.5L".equals(Cubage)) {
                jhl2 = true;
            } else if ("18L".equals(Cubage)) {
                jhl3 = true;
            } else if ("200L".equals(Cubage)) {
                jhl4 = true;
            } else if ("209L".equals(Cubage)) {
                jhl5 = true;
            }
            // The ids become strings through concatenation, so they are never empty and the save
            // checks pass. The option callbacks then preselect the tag whose id string matches.
            BrandId = lube.getI_lb_identifier() + "";
            LubeViscosityId = lube.getI_lv_identifier() + "";
            ApiGradeId = lube.getI_ad_identifier() + "";
        }
        mPresenter = new LubePublicPresenter();
        mPresenter.takeView(this);
        // Only the upper banner opens the viewer; isUp is reset to 1 so downloads started from its
        // 1002 result go into files.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                isUp = 1;
                Intent intent = new Intent(PublishLubeActivity.this, PicViewerActivity.class);
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1002);
            }
        });
    }

    /*初始化适用部位数据*/
    private void initBuweiData() {
        final List<PublishItem> dataSource = new ArrayList<>();
        PublishItem item = new PublishItem();
        item.setName("发动机");
        item.setId(0);
        item.setSelected(sybw);
        dataSource.add(item);
        PublishItem item1 = new PublishItem();
        item1.setName("齿轮");
        item1.setId(1);
        item1.setSelected(sybw2);
        dataSource.add(item1);
        PublishItem item2 = new PublishItem();
        item2.setName("变速箱");
        item2.setId(2);
        item2.setSelected(sybw3);
        dataSource.add(item2);
        // Each tag grid is a RecyclerView built in code and added to its container; nested
        // scrolling is off so it scrolls with the page instead of on its own.
        final RecyclerView mRecyclerView = new RecyclerView(this);
        ll_sybw_layout.addView(mRecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        final ItemAdapter mAdapter = new ItemAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(dataSource);
        // Single choice: every item is deselected, then the tapped one is selected. UsePosition
        // takes the tag's label, so the label text itself is what gets submitted.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                UsePosition = dataSource.get(position).getName();
                for (PublishItem efInfo : dataSource) {
                    efInfo.setSelected(false);
                }
                dataSource.get(position).setSelected(true);
                baseAdapter.notifyDataSetChanged();
            }
        });
    }

    /*初始化净含量数据*/
    private void initHanliangData() {
        final List<PublishItem> dataSource = new ArrayList<>();
        PublishItem item = new PublishItem();
        item.setName("1L");
        item.setId(0);
        item.setSelected(jhl);
        dataSource.add(item);
        PublishItem item1 = new PublishItem();
        item1.setName("4L");
        item1.setId(0);
        item1.setSelected(jhl1);
        dataSource.add(item1);
        PublishItem item1L = new PublishItem();
        item1L.setName("5.5L");
        item1L.setId(1);
        item1L.setSelected(jhl2);
        dataSource.add(item1L);
        PublishItem item2 = new PublishItem();
        item2.setName("18L");
        item2.setId(2);
        item2.setSelected(jhl3);
        dataSource.add(item2);
        PublishItem item3 = new PublishItem();
        item3.setName("200L");
        item3.setId(3);
        item3.setSelected(jhl4);
        dataSource.add(item3);
        PublishItem item4 = new PublishItem();
        item4.setName("209L");
        item4.setId(4);
        item4.setSelected(jhl5);
        dataSource.add(item4);
        final RecyclerView mRecyclerView = new RecyclerView(this);
        ll_jhl_layout.addView(mRecyclerView);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        final ItemAdapter mAdapter = new ItemAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(dataSource);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Cubage takes the label text, for example "5.5L", which is also the value
                // initData compares against in edit mode.
                Cubage = dataSource.get(position).getName();
                for (PublishItem efInfo : dataSource) {
                    efInfo.setSelected(false);
                }
                dataSource.get(position).setSelected(true);
                baseAdapter.notifyDataSetChanged();
            }
        });
    }

    /*获取API等级数据*/
    private void initApiData() {
        // Asynchronous; the grades come back in GetApiGradeSuccess, which builds their tag grid.
        mPresenter.GetApiGrade();
    }

    /*获取粘稠度数据*/
    private void initNCD() {
        mPresenter.GetLubeViscosity();
    }

    /*获取品牌数据*/
    private void initPP() {
        mPresenter.GetLubeBrand();
    }

    /**
     * 触屏事件依赖下沉
     * 判断软键盘是否隐藏
     * 隐藏则隐藏
     *
     * @param event
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        // Any exception, for example from a missing input service, is printed and the touch goes
        // on unaffected.
        try {
            if (view != null && view instanceof EditText) {
                // The focused view's bounds in window coordinates; for a 200x50 field placed at
                // (100, 300) this gives left 100, right 300, top 300 and bottom 350.
                int[] location = {0, 0};
                view.getLocationInWindow(location);//获取当前位置坐标
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标并非位于EditView之上
                // 若点击的是EditView，则不隐藏键盘
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bootom) {
                    // The keyboard is hidden only when the test places the touch outside those
                    // bounds, so tapping inside the same field keeps it open.
                    InputMethodManager imm = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so the keyboard is hidden once per gesture and not on every
        // move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            hideKeyboard(ev, v, this);
        }
        // Always passes the event on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.toolbar_return, R.id.add_pictures, R.id.tianjia, R.id.add_pictures2, R.id.tianjia2, R.id.save_miaoshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.add_pictures2:
                // isUp must be set before takePhoto, because the picker limit, the preselected
                // media and the later result branch all read it.
                isUp = 0;
                takePhoto();
                break;
            case R.id.tianjia2:
                isUp = 0;
                takePhoto();
                break;
            case R.id.add_pictures:
                isUp = 1;
                takePhoto();
                break;
            case R.id.tianjia:
                isUp = 1;
                takePhoto();
                break;
            case R.id.save_miaoshu://保存描述
                // The checks run in a fixed order and stop at the first missing value, so only one
                // toast shows per tap.
                if (StringUtils.isEmpty(thingName.getText().toString())) {
                    Toast.makeText(this, "请输入产品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(priceLube.getText().toString())) {
                    Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(BrandId)) {
                    Toast.makeText(this, "请选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(LubeViscosityId)) {
                    Toast.makeText(this, "请选择粘稠度", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(ApiGradeId)) {
                    Toast.makeText(this, "请选择API等级", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(UsePosition)) {
                    Toast.makeText(this, "请选择使用部位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(Cubage)) {
                    Toast.makeText(this, "请选择净含量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only new listings must have a picture; in edit mode the existing images may
                // stand. The check counts the upper banner only.
                if (networkImages.size() == 0 && lube == null) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // files1 is cleared so a repeated tap does not upload the same image twice.
                files1.clear();
                for (int i = 0; i < files.size(); i++) {
                    // Each image is fitted into 400x400 and then squeezed under 200 KB; a file
                    // that cannot be decoded is skipped without a message.
                    Bitmap scaled = getBitmapFromUrl(files.get(i).getPath(), 400, 400);
                    if (scaled != null) {
                        File compressed = compressImage(scaled);
                        if (compressed.exists()) {
                            files1.add(compressed);
                        }
                    }
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (File file : files1) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                    // Every part uses the form name "file", with the random UUID name that
                    // compressImage gave the file.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    parts.add(part);
                }
                // The request goes out only while isPublic is true; onError or onErrorInfo turns
                // it back on.
                if (isPublic) {
                    mPresenter.PublicLube(thingName.getText().toString(), priceLube.getText().toString(),
                            LubeViscosityId, BrandId, ApiGradeId, UsePosition, Cubage, MyApplication.user.getUserId() + "", Id, xaingqing.getText().toString(), parts);
                    isPublic = false;
                } else {
                    Toast.makeText(this, "发布中", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 质量压缩方法
     *
     * @param bitmap
     * @return
     */
    public static File compressImage(Bitmap bitmap) {
        // Encodes the bitmap as JPEG, lowering quality until it fits in 200 KB, writes it to a new
        // file and recycles the bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass uses quality 50; the loop below only runs if that result is still too
        // large.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);//质量压缩方法，这里50表示压缩质量，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division by 1024 rounds down: 204800 bytes gives 200 and stops, while 205824
        // gives 201 and runs another pass at quality 90, then 80, and so on.
        while (baos.toByteArray().length / 1024 > 200) {  //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            int length = baos.toByteArray().length;
        }
        // A random UUID name in the external storage root keeps compressed files from overwriting
        // each other.
        String filename = UUID.randomUUID().toString() + ".jpg";
        File file = new File(Environment.getExternalStorageDirectory(), filename);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());//把压缩后的数据baos写入文件
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is deleted, and callers check exists() before uploading
                // it.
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
        // The bitmap is recycled here, so the caller must not draw or reuse it after this call.
        recycleBitmap(bitmap);
        return file;
    }

    /**
     * 回收bitmap
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null array returns at once; null entries and already-recycled bitmaps are skipped.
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
     * 合理的压缩
     * The file is decoded subsampled by a power of two; null if it cannot be decoded.
     *
     * @param pathName
     * @param value
     * @return
     */
    private Bitmap getBitmapFromUrl(String pathName, double value, double width) {
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        // The first decode reads only the image dimensions, which choose the sample size before
        // any pixels are loaded.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, mOptions);
        mOptions.inSampleSize = 1;
        // Doubles inSampleSize while both halved sides stay at least 400. A 4000x3000 file: 1
        // becomes 2 (2000, 1500), 2 becomes 4 (1000, 750), and the loop stops at 8 because 3000/8
        // = 375; decoding at 4 gives 1000x750.
        while (mOptions.outWidth / (mOptions.inSampleSize * 2) >= Math.min(value, width)
                && mOptions.outHeight / (mOptions.inSampleSize * 2) >= Math.min(value, width)) {
            mOptions.inSampleSize *= 2;
        }
        mOptions.inJustDecodeBounds = false;
        Bitmap mBitmap = BitmapFactory.decodeFile(pathName, mOptions);
        if (mBitmap == null) {
            return null;
        }
        int bitmapW = mBitmap.getWidth(); // 得到图片的宽，高
        int bitmapH = mBitmap.getHeight();
        Matrix matrix = new Matrix();
        // One factor on both axes keeps the aspect ratio; the image fits within the box.
        if (bitmapW <= bitmapH) {
            // Continuing 1000x750: the wider branch scales by min(400/1000, 400/750) = 0.4, giving
            // 400x300.
            float scale = (float) Math.min(value / bitmapW, width / bitmapH);
            matrix.postScale(scale, scale);
        } else {
            float scale = (float) Math.min(width / bitmapW, value / bitmapH);
            matrix.postScale(scale, scale);
        }
        Bitmap scaled = Bitmap.createBitmap(mBitmap, 0, 0, bitmapW, bitmapH, matrix, true);
        // createBitmap can return the source itself when nothing changes; recycling it then would
        // destroy the result.
        if (scaled != mBitmap) {
            recycleBitmap(mBitmap);
        }
        return scaled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            // Picker result; isUp, set when the picker opened, decides which banner's lists are
            // updated.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    if (isUp == 1) {
                        selectList = PictureSelector.obtainMultipleResult(data);
                        DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                        // The button model is removed first so that, when it is re-added, it ends
                        // up after the new images.
                        if (checkHasButton()) {
                            mImageDatas.remove(mButtonImageModel);
                        }
                        for (int i = 0; i < selectList.size(); i++) {
                            // Each picked path is copied through onDownLoad, which records isUp
                            // now, so the copy lands in files.
                            onDownLoad(selectList.get(i).getPath());
                        }
                        for (LocalMedia localMedia : selectList) {
                            String path =localMedia.getPath();
                            mImageDatas.add(new ImageModel(ImageType.IMAGE, path));
                            networkImages.add(path);
                        }
                        if (networkImages.size() > 0) {//展示轮播图
                            paizhao.setVisibility(View.GONE);
                            lunbo.setVisibility(View.VISIBLE);
                        }
                        initLoopImage();
                        // The button comes back only below the cap: with five images it is
                        // re-added, with six it is left out.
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
                            String path = localMedia.getPath();
                            mImageDatas2.add(new ImageModel(ImageType.IMAGE, path));
                            networkImages2.add(path);
                        }
                        if (networkImages2.size() > 0) {//展示轮播图
                            paizhao2.setVisibility(View.GONE);
                            lunbo2.setVisibility(View.VISIBLE);
                        }
                        initLoopImage2();
                        if (mImageDatas2.size() < MAX_IMAGE_COUNT) {
                            mImageDatas2.add(mButtonImageModel);
                        }
                    }
                }
                break;
            case 1002:
                // Handled only when resultCode is 0 and data is present. The "url" list replaces
                // networkImages, and files is rebuilt by downloading every remaining entry again.
                if (resultCode == 0) {
                    if (data != null) {
                        files.clear();
                        networkImages = (List) data.getSerializableExtra("url");
                        for (int i = 0; i < networkImages.size(); i++) {
                            onDownLoad(networkImages.get(i).toString());
                        }
                        banner.setImageLoader(new GlideImageLoader());
                        banner.setImages(networkImages);
                        banner.start();
                    }
                }
                break;
        }
    }

    /**
     * Reads networkImages, so call it after that list has been updated.
     */
    void initLoopImage() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(networkImages);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onStart() {
        // Only the upper banner is started and stopped with the activity's visibility.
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
        // Matches the register in onCreate; without it the bus would keep calling this activity
        // after it is destroyed.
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
    public void onError(String message) {
        // Turns publishing back on so the user can try again after a failure.
        isPublic = true;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String message, int code) {
        // Turns publishing back on, but shows no message for this error.
        isPublic = true;
    }

    @Override
    public void PublicLubeSuccess(String id) {
        // With lower-banner images present, they are uploaded under the new id and the activity
        // finishes only after SaveDetailPhone; otherwise it finishes now.
        if (filesdown.size() > 0) {
            saveDetailPic(id);
        } else {
            finish();
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void GetLubeBrandSuccess(List<LubeBrand> dataList) {
        final List<PublishItem> dataSource = new ArrayList<>();
        // A null or empty list adds no grid at all, so the user cannot pick a brand unless one is
        // already set.
        if (dataList != null && dataList.size() > 0) {
            for (LubeBrand list : dataList) {
                PublishItem item = new PublishItem();
                // In edit mode the stored brand is highlighted by matching its id as a string.
                if (BrandId != null) {
                    if (String.valueOf(list.getI_lb_identifier()).equals(BrandId)) {
                        item.setSelected(true);
                    }
                }
                item.setId(list.getI_lb_identifier());
                item.setName(list.getNvc_brand_name());
                dataSource.add(item);
            }
            final RecyclerView mRecyclerView = new RecyclerView(this);
            ll_pp_layout.addView(mRecyclerView);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            final ItemAdapter mAdapter = new ItemAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(dataSource);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // The tapped brand's numeric id is stored as a string, which is what the save
                    // check and PublicLube expect.
                    BrandId = dataSource.get(position).getId() + "";
                    for (PublishItem efInfo : dataSource) {
                        efInfo.setSelected(false);
                    }
                    dataSource.get(position).setSelected(true);
                    baseAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void GetLubeViscositySuccess(List<LubeViscosity> dataList) {
        final List<PublishItem> dataSource = new ArrayList<>();
        // Same pattern as the brand grid: preselect by id string, single choice, and the id is
        // kept in LubeViscosityId.
        if (dataList != null && dataList.size() > 0) {
            for (LubeViscosity list : dataList) {
                PublishItem item = new PublishItem();
                if (LubeViscosityId != null) {
                    if (String.valueOf(list.getI_lv_identifier()).equals(LubeViscosityId)) {
                        item.setSelected(true);
                    }
                }
                item.setId(list.getI_lv_identifier());
                item.setName(list.getNvc_viscosity_name());
                dataSource.add(item);
            }
            final RecyclerView mRecyclerView = new RecyclerView(this);
            ll_ncd_layout.addView(mRecyclerView);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            final ItemAdapter mAdapter = new ItemAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(dataSource);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    LubeViscosityId = dataSource.get(position).getId() + "";
                    for (PublishItem efInfo : dataSource) {
                        efInfo.setSelected(false);
                    }
                    dataSource.get(position).setSelected(true);
                    baseAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void GetApiGradeSuccess(List<ApiGrade> dataList) {
        final List<PublishItem> dataSource = new ArrayList<>();
        // Same pattern again for API grades, storing the chosen id in ApiGradeId.
        if (dataList != null && dataList.size() > 0) {
            for (ApiGrade list : dataList) {
                PublishItem item = new PublishItem();
                if (ApiGradeId != null) {
                    if (String.valueOf(list.getI_ag_identifier()).equals(ApiGradeId)) {
                        item.setSelected(true);
                    }
                }
                item.setId(list.getI_ag_identifier());
                item.setName(list.getNvc_name());
                dataSource.add(item);
            }
            final RecyclerView mRecyclerView = new RecyclerView(this);
            ll_api_layout.addView(mRecyclerView);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            final ItemAdapter mAdapter = new ItemAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(dataSource);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    ApiGradeId = dataSource.get(position).getId() + "";
                    for (PublishItem efInfo : dataSource) {
                        efInfo.setSelected(false);
                    }
                    dataSource.get(position).setSelected(true);
                    baseAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void GetProductImageSuccess(List<ProductImage> dataList) throws UnsupportedEncodingException {
        List<String> listUrl = new ArrayList<>();
        // Any existing image swaps the empty placeholder for the banner.
        if (dataList.size() > 0) {
            paizhao.setVisibility(View.GONE);
            lunbo.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataList.size(); i++) {
                networkImages.add(dataList.get(i).getNvc_image());
                LocalMedia s = new LocalMedia();
                s.setPath(dataList.get(i).getNvc_image());
                // Each URL is also wrapped in a LocalMedia, so the picker shows it as already
                // chosen.
                selectList.add(s);
                listUrl.add(dataList.get(i).getNvc_image());
                // Downloaded into the side isUp names when this callback runs; the data is posted
                // by initData while isUp is 1.
                onDownLoad(dataList.get(i).getNvc_image());
            }
        }
        // The banner is given only this batch of URLs, and through GlideImageLoader it also
        // updates the add-button visibility.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(listUrl);
        banner.start();
    }

    private void takePhoto() {
        final String[] items = new String[]{"拍照", "从相册选择"};
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.height = 0;//代码修改获取宽高
                    }
                })
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.radius = 0;
                        params.mPadding = new int[]{0, 0, 0, 0};
                    }
                })
                .setItems(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Item 0 takes a photo; any other item opens the gallery.
                        if (position == 0) {
                            selectImagesCamera();
                        } else {
                            selectImagesCameraWithOther();
                            // The chosen side's selection list is emptied after the gallery has
                            // been opened.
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
                        params.textColor = Color.GRAY;//代码更改negative字体颜色
                    }
                })
                .show();
    }

    private void selectImagesCameraWithOther() {
        // Opens multi-select with room for the remaining slots: with two images already on the
        // chosen side, at most four more can be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(MAX_IMAGE_COUNT - (isUp == 1 ? networkImages.size() : networkImages2.size()))// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次，默认3档
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(isUp == 1 ? selectList : selectList2)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * A single camera shot, returned through the same CHOOSE_REQUEST branch as the gallery.
     */
    void selectImagesCamera() {
        // 打开相机拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次，默认3档
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .selectionMedia(isUp == 1 ? selectList : selectList2)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 是否选中了添加按钮
     *
     * @return
     */
    private boolean checkHasButton() {
        // Looks only at the list for the side isUp names.
        if (isUp == 1) {
            for (ImageModel imageData : mImageDatas) {
                if (imageData.getType() == ImageType.BUTTON)
                    return true;
            }
        } else {
            for (ImageModel imageData : mImageDatas2) {
                if (imageData.getType() == ImageType.BUTTON)
                    return true;
            }
        }
        return false;
    }

    /**
     * Loads banner images with Glide. On each image shown it also hides either add button whose
     * banner has reached MAX_IMAGE_COUNT.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Both buttons are checked every time, so a change on one side shows up the next time
            // either banner draws.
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
            Glide.with(PublishLubeActivity.this)
                    .asDrawable()
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * Lower-banner counterpart of initLoopImage, reading networkImages2.
     */
    void initLoopImage2() {
        //设置图片加载器
        banner2.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner2.setImages(networkImages2);
        //banner设置方法全部调用完毕时最后调用
        banner2.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Empties the downloaded files and URLs of the side isUp names and shows its placeholder
        // again; the image models and selection lists are left as they are.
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
     * 下载图片
     */
    private void onDownLoad(String url) {
        // The side is captured now because isUp can change before the download finishes.
        final int area = isUp;
        DownLoadImageService service = new DownLoadImageService(getApplicationContext(), url,
                //图片路径
                new ImageDownLoadCallBack() {

                    @Override
                    public void onDownLoadSuccess(File file) {
                        // Only successful downloads are added; a failed one leaves no entry, so
                        // that image is not uploaded.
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
     * 保存细节描述图片
     */
    public void saveDetailPic(String ids) {
        // Detail images go through the same fit-within-400x400 resize and 200 KB compression as
        // the main ones.
        filesdown1.clear();
        // filesdown1 is rebuilt on each call; files that cannot be decoded are skipped.
        for (int i = 0; i < filesdown.size(); i++) {
            Bitmap scaled = getBitmapFromUrl(filesdown.get(i).getPath(), 400, 400);
            if (scaled != null) {
                File compressed = compressImage(scaled);
                if (compressed.exists()) {
                    filesdown1.add(compressed);
                }
            }
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : filesdown1) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        // Sends the parts under the id returned by PublicLube; "10" is passed through as given,
        // and the reply arrives in SaveDetailPhone.
        mPresenter.SaveDetailPhone(ids, "10", parts);
    }

    @Override
    public void SaveDetailPhone() {
        // Last step of a publish that included lower-banner images.
        finish();
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
    }
}
