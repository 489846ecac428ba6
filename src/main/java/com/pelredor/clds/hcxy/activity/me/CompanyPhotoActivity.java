/*
 * Shows the current user's company album in a grid, lets the user add photos from the camera or
 * the gallery, uploads them, and deletes photos while in edit mode. initDatas creates the
 * presenter, attaches this view and requests the album; results return through GetPhotoSuccess,
 * loadNoMoreData or DelectPhotoSuccess. A finished picker lands in onActivityResult, which starts
 * one background upload thread per picture; each thread posts the server's result code to
 * mHandler, which counts finished uploads against selectList and reloads the album. The update
 * label, isEdit and isChange together track whether the adapter is in delete mode.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.CompanyPhotoAdapter;
import com.pelredor.clds.hcxy.constract.me.CompanyPhotoContract;
import com.pelredor.clds.hcxy.model.CompanyImage;
import com.pelredor.clds.hcxy.presenter.me.CompanyPhotoPresenter;
import com.pelredor.clds.hcxy.upload.HttpAssist;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的相册
 */
public class CompanyPhotoActivity extends BaseActivity implements CompanyPhotoContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.image_grid)
    GridView imageGrid;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.Re_add)
    RelativeLayout ReAdd;
    /**
     * Stays null until the first GetPhotoSuccess with data; the update button does nothing before
     * that.
     */
    private CompanyPhotoAdapter mAdapter;
    private List<CompanyImage> mData;

    /**
     * Passed to both pickers as the already-chosen media, replaced by each picker result, and read
     * by mHandler as the size of the batch being uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    CompanyPhotoContract.Presenter mPresenter;
    /**
     * Number of upload threads that have finished in the current batch; reset to 0 before each
     * batch starts.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_photo);
        // Views are bound before initDatas so presenter callbacks can touch them.
        ButterKnife.bind(this);
        initDatas();
    }


    @Override
    protected void initDatas() {
        mPresenter = new CompanyPhotoPresenter();
        mPresenter.takeView(this);
        mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
    }

    @Override
    protected void initViews() {

    }

    /**
     * Gallery picker allowing one to five images with a camera button; it reports back under
     * CHOOSE_REQUEST.
     */
    private void selectImagesCameraWithOther() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(5)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// 头像的话最好是小一点
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Camera-only capture of a single image; it shares CHOOSE_REQUEST with the gallery picker, so
     * both flows end in the same onActivityResult branch.
     */
    void selectImagesCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(1)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(160, 160)// 头像的话最好是小一点
                .isGif(false)// 是否显示gif图片
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks return without a result code of RESULT_OK and are ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the list so mHandler compares progress against this batch; picking
                    // 3 images makes the target count 3.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                    // Reset before the threads start, so each batch counts from zero.
                    currentIndex = 0;
                    uploadImage(selectList);
                    Toast.makeText(this, selectList.size() + "张图片上传中", Toast.LENGTH_SHORT).show();
                    break;
                default:

                    break;
            }

        }
    }

    private void uploadImage(List<LocalMedia> selectList) {

        // One thread per image; the uploads run at the same time and may finish in any order.
        for (LocalMedia media : selectList) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message message = new Message();
                    // The upload's reply is parsed as an int and becomes message.what, which
                    // mHandler treats as success only when it equals 1; the user id is parsed back
                    // to an int for the call.
                    int isSuccess = Integer.valueOf(HttpAssist.uploadFile(new File(media.getPath()),
                            Integer.valueOf(MyApplication.user.getUserId())));
                    message.what = isSuccess;
                    // Several upload threads increment the counter, so the increment is done under
                    // the activity's lock.
                    synchronized (CompanyPhotoActivity.this) {
                        currentIndex = currentIndex + 1;
                    }
                    // The result is handed to the handler so the toast and presenter call run on
                    // the thread that owns the handler, not on the worker.
                    mHandler.sendMessage(message);
                }
            }).start();

        }
    }

    /**
     * Created in a field initializer, so it binds to the Looper of the thread constructing the
     * activity, which is the main thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each success shows progress; with 3 images the message handled after the third
            // increment shows "3/3".
            if (msg.what == 1) {
                Toast.makeText(CompanyPhotoActivity.this, currentIndex + "/" + selectList.size() + "图片上传成功", Toast.LENGTH_SHORT).show();
                // The album is reloaded only once every upload has been counted, and the list is
                // then emptied so the next picker opens with nothing preselected.
                if (currentIndex == selectList.size()) {
                    mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
                    selectList.clear();
                }
            } else {
                Toast.makeText(CompanyPhotoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                // A failed upload reloads the album at once, but the list is only emptied when the
                // failure is the last upload of the batch.
                mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
                if (currentIndex == selectList.size()) {
                    selectList.clear();
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * true means the next tap on the update label enters delete mode; false means it leaves it.
     */
    boolean isEdit = true;
    /**
     * Passed to each new adapter so a reloaded grid keeps the delete state shown by the label.
     */
    boolean isChange = false;

    @Override
    public void GetPhotoSuccess(List<CompanyImage> data) {
        // A label of "取消" (cancel) means delete mode is active, so the rebuilt adapter starts in
        // that state.
        if (update.getText().toString().equals("取消")) {
            isChange = true;
        } else {
            isChange = false;
        }
        // A null list leaves the grid and placeholder as they were.
        if (data != null) {
            mData = data;
            ReAdd.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
            // A new adapter and callback are created on every load rather than updating the old
            // one.
            mAdapter = new CompanyPhotoAdapter(mContext, mData, isChange);
            imageGrid.setAdapter(mAdapter);
            mAdapter.setOnItemSelectImageType(new CompanyPhotoAdapter.OnItemSelectImageType() {
                @Override
                public void onButtonClick(int index) {
                    // Index 0 opens the camera, any other index opens the gallery, matching the
                    // order of the add dialog's items.
                    if (index == 0) {
                        selectImagesCamera();
                    } else {
                        selectImagesCameraWithOther();
                    }
                }

                @Override
                public void onImageDelete(int Id) {
                    // The deletion result arrives through DelectPhotoSuccess.
                    mPresenter.DelectCompanyAlbum(Id + "");

                }
            });
        }

    }

    @Override
    public void DelectPhotoSuccess() {
        // After a deletion the screen is forced into delete mode: isEdit false and the label set
        // to cancel, so the reload that follows sees that label and builds the grid in delete
        // state, letting the user keep deleting.
        isEdit = false;
        update.setText("取消");
        mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
    }

    @Override
    public void loadNoMoreData() {
        // An empty album shows the add placeholder instead of the grid.
        ReAdd.setVisibility(View.VISIBLE);
        imageGrid.setVisibility(View.GONE);
    }

    @OnClick({R.id.toolbar_return, R.id.update, R.id.image_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.update:
                if (mAdapter == null) {
                    break;
                }
                // Toggles the adapter between normal and delete mode, keeping isEdit and the label
                // in step; isChange is only recalculated on the next load.
                if (isEdit) {
                    mAdapter.changeState(true);
                    isEdit = false;
                    update.setText("取消");
                } else {
                    mAdapter.changeState(false);
                    isEdit = true;
                    update.setText("编辑");

                }

                break;
            case R.id.image_add:
                // Item order matters: position 0 is the camera, any other position the gallery,
                // checked below.
                String[] items = new String[]{"拍照", "从相册选择"};
                new CircleDialog.Builder(this)
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {

                            }
                        })
                        .configTitle(new ConfigTitle() {
                            @Override
                            public void onConfig(TitleParams params) {
                                // A title height of 0 with square corners and zero padding leaves
                                // only the item list and the cancel button.
                                params.height = 0;
                            }
                        })
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                params.radius = 0;
                                int padding[] = {0, 0, 0, 0};
                                params.mPadding = padding;
                            }
                        })
                        .setItems(items, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    selectImagesCamera();

                                } else {
                                    selectImagesCameraWithOther();
                                }
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                // The cancel button has no listener of its own and is only
                                // restyled grey here.
                                params.textColor = Color.GRAY;
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

}
