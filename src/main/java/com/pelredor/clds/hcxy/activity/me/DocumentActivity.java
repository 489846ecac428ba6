/*
 * Screen where a user views and edits a company profile: company name, logo, region, detailed
 * address with map coordinates, and a business area. onCreate asks DocumentPresenter for the
 * user's record, and getUserInfoSuccess fills the form from the first user returned. Clicks open a
 * region picker, a map screen, a business-area screen or a photo chooser; their results come back
 * through onActivityResult and are held in fields such as proId, cityId, countryId, my_lng, my_lat
 * and selectList. Saving checks the inputs, starts one upload thread per chosen image and sends
 * the profile to the presenter. Each upload result comes back through mHandler, and each EventBus
 * MessageEvent reloads the user record.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.map.MyMainMapActivity;
import com.pelredor.clds.hcxy.constract.me.DocumentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.ImageModel;
import com.pelredor.clds.hcxy.model.ImageType;
import com.pelredor.clds.hcxy.model.SearchCity;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.clds.hcxy.presenter.me.DocumentPresenter;
import com.pelredor.clds.hcxy.upload.HttpAssist;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.StringUtils;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: the presenter calls back getUserInfoSuccess after a load and
 * SaveUserInfoSuccess after a save.
 */
public class DocumentActivity extends BaseActivity implements DocumentContract.View {

    @BindView(R.id.ccs)
    TextView ccs;
    @BindView(R.id.marketing_address)
    RelativeLayout marketingAddress;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.marketing_text)
    TextView marketingText;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.save_company)
    Button saveCompany;
    @BindView(R.id.company_logo)
    RelativeLayout companyLogo;
    @BindView(R.id.input_diqu)
    EditText inputDiqu;
    @BindView(R.id.dingwei)
    TextView dingwei;
    @BindView(R.id.address)
    LinearLayout address;
    @BindView(R.id.imagec)
    ImageView imagec;
    @BindView(R.id.chose_address)
    TextView choseAddress;
    @BindView(R.id.chooose_address)
    RelativeLayout choooseAddress;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.type_c)
    TextView typeC;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.image_jiantou)
    ImageView imageJiantou;
    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    /**
     * A new picker is built on each region click; the field keeps the latest one so that
     * onViewClicked can attach its pick listener after the picker has been shown.
     */
    private AddressPicker addressPicker;
    private final static Integer REQUEST_CODE = 1000;
    private OptionPicker optionPicker;
    /**
     * Coordinates from the map screen; they stay 0.0 until request 2 returns, and they are sent as
     * strings on save.
     */
    private double my_lng, my_lat;
    private String ss, ss2;
    /**
     * passList holds the business-area cities returned by AddressActivity under request code 1.
     */
    List<Address.CityBean> passList;//选择的地区
    List<Address.CityBean> startList;
    List<Address.CityBean> endList;
    /**
     * Province tree handed to AddressPicker, copied from the application's city data in onCreate.
     */
    ArrayList<Province> datas;
    /**
     * Region ids sent on save. onAddressPicked sets all three; getUserInfoSuccess sets proId and
     * cityId from the stored record; countryId is "0" when no county was picked.
     */
    private String cityId;
    /**
     * Filled from the business-area result: the cId variant is a comma-joined city id list or a
     * single city id, and the pId variant is a province id.
     */
    private String BusinessAreacId;//主营区域
    private String BusinessAreapId;//主营区域
    private String countryId;
    private String proId;
    private String address1;
    private Address cityBeans;
    DocumentContract.Presenter mPresenter;

    /**
     * Images from the most recent photo pick. It is passed back to the chooser as the
     * preselection, the first entry becomes the logo, and uploadImage sends them all on save.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    private List<ImageModel> mImageDatas = new ArrayList<>();

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {

    }

    /**
     * The presenter is attached before the load request so that the reply has a view to call back
     * into.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        mPresenter=new DocumentPresenter();
        mPresenter.takeView(this);
        //获取用户信息
        mPresenter.getUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"hcxy");
        // Binding happens after getUserInfo is requested; the form fields the reply writes to are
        // assigned by this call.
        ButterKnife.bind(this);
        // Registers onMoonEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        datas = new ArrayList<>();
        // A copy is taken so that removing the first province does not change the shared
        // application data; remove(0) throws if that data is empty.
        datas.addAll(MyApplication.cityData.getCityData());
        // 去除第一个节点
        datas.remove(0);
    }

    /**
     * One handler for all seven clickable ids; the generated binder routes each view here and the
     * switch picks the action by view id.
     */
    @OnClick({R.id.toolbar_return, R.id.logo, R.id.company_logo, R.id.chooose_address, R.id.address, R.id.marketing_address, R.id.save_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.address:
                // 地图获取坐标
                Intent intent1 = new Intent(mContext, MyMainMapActivity.class);
                // Request code 2 is matched in onActivityResult, which reads the address text and
                // coordinates from the map screen.
                startActivityForResult(intent1, 2);
                break;
            case R.id.chooose_address:
                // The listener is attached after onAddressPicker has shown the picker; it only has
                // to be in place before the user confirms a choice.
                onAddressPicker();
                //选择地址
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // A picked province and city overwrite the ids loaded from the server; the
                        // label omits the province when its name equals the city's, for example
                        // province "A" with city "A" shows "A", while "A" with "B" shows "AB".
                        proId = province.getId() +"";
                        cityId = city.getAreaId();
                        // With no county level the county id is sent as "0".
                        if (county == null) {
                            countryId = "0";
                            // 选择市

                            if (province.getAreaName().equals(city.getAreaName())) {
                                choseAddress.setText(city.getAreaName());
                            } else {
                                choseAddress.setText(province.getAreaName() + city.getAreaName());
                            }
                        } else {
                            // The county id is kept even for the all-areas entry; only the label
                            // drops the county name in that case.
                            countryId = county.getAreaId();
                            // 选择县
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    choseAddress.setText(city.getAreaName());
                                } else {
                                    choseAddress.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    choseAddress.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    choseAddress.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.marketing_address:
                // Request code 1: AddressActivity returns a city list, a searched city, or both.
                startActivityForResult(new Intent(mContext, AddressActivity.class), 1);
                break;
            case R.id.company_logo:
                selectPhoto();
                break;
            case R.id.logo:
                selectPhoto();
                break;
            case R.id.save_company:
                // The checks run in order and the first failure shows a toast and returns, so
                // nothing is uploaded or saved until all three pass.
                if(StringUtils.isEmpty(company.getText().toString())){
                    Toast.makeText(mContext,"请填写企业名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes when any one of the three ids is set, including ids filled by
                // getUserInfoSuccess from the stored record.
                if(proId==null&&cityId==null&&countryId==null){
                    Toast.makeText(mContext,"请填写所在地址",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(StringUtils.isEmpty(inputDiqu.getText().toString())){
                    Toast.makeText(mContext,"请填写详细地址",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The name is put on the in-memory user at once, before the server confirms the
                // save.
                MyApplication.user.setCompanyName(company.getText().toString()+"");
                // Uploads start on background threads and the save request below is sent without
                // waiting for them; each finished upload posts to mHandler, which reloads the user
                // record.
                uploadImage(selectList);
                // Coordinates are sent as text, so with no map pick they go out as "0.0".
                mPresenter.SaveDocument(MyApplication.user.getUserId()+"", "0315", "hcxy",
                        null, null, company.getText().toString()+"", "", null, proId+"", cityId+"", countryId, inputDiqu.getText().toString()+"", "4", my_lng+"", my_lat+"");
                break;
        }
    }

    /**
     * Shows a two-item sheet: the first item opens the camera and any other item opens the
     * gallery; both deliver their result with PictureConfig.CHOOSE_REQUEST. mContext must be a
     * FragmentActivity, or the cast throws ClassCastException.
     */
    public void selectPhoto() {
        final String[] ss = new String[]{"拍照", "从相册选择"};
        new CircleDialog.Builder((FragmentActivity) mContext)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // A zero title height keeps the title area from taking space in the sheet.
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
                .setItems(ss, new AdapterView.OnItemClickListener() {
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
                        params.textColor = Color.GRAY;
                    }
                }).show();
    }

    /**
     * 相册选择
     */
    private void selectImagesCameraWithOther() {
        // Limits the gallery to exactly one image; selectList is passed in so that the earlier
        // pick shows as already selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式使用 R.style.XXX、R.style.picture.white.style、R.style.picture.QQ.style
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次，默认3档 Luban.THIRD_GEAR、Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(false)// 是否压缩，默认true
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 相机拍照
     */
    void selectImagesCamera() {
        // Camera capture of one image, returned under the same request code as the gallery so that
        // onActivityResult treats both alike.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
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
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .selectionMedia(selectList)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 条件对话框
     *
     * @param ss 传入数组字符串
     */
    public void onOptionPicker(String[] ss) {
        // Builds a one-column picker over the given strings, preselects the first item, stops the
        // wheel from wrapping and hides the cancel button, so the dialog is closed by the submit
        // text or a touch outside.
        optionPicker = new OptionPicker(this, ss);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);//去除分隔线比率
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        //顶部线条颜色
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * 选择地区
     */
    public void onAddressPicker() {
        // Any exception while building or showing the picker is printed and swallowed;
        // addressPicker then keeps its earlier value.
        try {
            addressPicker = new AddressPicker(this, datas);
            addressPicker.setShadowVisible(true);//显示阴影
            addressPicker.setHideProvince(false);//不隐藏省级
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Ignores every result that is not RESULT_OK, so a cancelled screen leaves all fields
     * unchanged; the request code then picks one of three branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // location
                ss = data.getStringExtra("add");
                // Missing extras give 0.0, the same as no map pick.
                my_lng = data.getDoubleExtra("my_lng", 0);
                my_lat = data.getDoubleExtra("my_lat", 0);
                inputDiqu.setText(ss);
            } else if (requestCode == 1) {
                // 选择的地址
                passList = (List<Address.CityBean>) data.getSerializableExtra("data");
                // The city list and the searched city are both read; when both are present the
                // searched city's name replaces the list label.
                SearchCity searchCity = data.getParcelableExtra("searchCity");

                if (passList != null) {
                    // Joins ids and names with a trailing comma each, for example ids 10 and 20
                    // give "10,20,".
                    StringBuilder cId = new StringBuilder();
                    StringBuilder cName = new StringBuilder();

                    for (int i = 0; i < passList.size(); i++) {
                        cId.append(passList.get(i).getI_city_identifier() + ",");
                        cName.append(passList.get(i).getNvc_city_name() + ",");
                    }
                    String s1 = cId.toString();
                    String s2 = cName.toString();
                    BusinessAreacId = s1;
                    // A one-entry list whose name is null joins to "null,", which is not shown.
                    if (!s2.equals("null,")) {
                        marketingText.setText(s2);
                    }

                }
                if (searchCity != null) {
                    Address.CityBean cityBean = new Address.CityBean();
                    // Type 3 sets only the province id; type 4 sets the city id and its province
                    // id. Other types leave both ids and the label unchanged. The cityBean built
                    // here is filled but not passed on.
                    if (searchCity.getI_type() == 3) {
                        cityBean.setI_province_identifier(searchCity.getI_identifier());
                        cityBean.setNvc_province(searchCity.getNvc_name());
                        cityBean.setNvc_areacode(searchCity.getNvc_city_code());
                        BusinessAreapId = searchCity.getI_identifier() + "";
                        marketingText.setText(searchCity.getNvc_name());
                    } else if (searchCity.getI_type() == 4) {
                        cityBean.setI_city_identifier(searchCity.getI_identifier());
                        cityBean.setNvc_city_name(searchCity.getNvc_name());
                        cityBean.setNvc_areacode(searchCity.getNvc_city_code());
                        cityBean.setI_province_identifier(searchCity.getI_province_identifier());
                        cityBean.setNvc_province(searchCity.getNvc_name());
                        BusinessAreacId = searchCity.getI_identifier() + "";
                        BusinessAreapId = searchCity.getI_province_identifier() + "";
                        marketingText.setText(searchCity.getNvc_name());
                    }
                }
            }else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                DebugUtil.i("CompanyPhoto","onActivityResult:" + selectList.size());

                // Reads the first entry, so this branch expects the chooser to return at least one
                // image; the local path is put on the user and shown at once.
                MyApplication.user.setCompanyLogo(selectList.get(0).getPath());
                Glide.with(this).asDrawable().load(selectList.get(0).getPath()).into(logo);
            }

        }
    }
    /**
     * Created as an instance field on the main thread, so upload results posted from worker
     * threads are handled on the main thread.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:

                    //获取用户信息
                    mPresenter.getUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"hcxy");
                    // msg.what is the upload result. Code 1 also forgets the chosen images so they
                    // are not sent again; any other code only reloads the user record.
                    selectList.clear();
                    break;
                default:
                    //获取用户信息
                    mPresenter.getUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"hcxy");
                    break;


            }
            super.handleMessage(msg);
        }
    };
    /**
     * Starts one thread per image with no limit or join; each thread posts exactly one message to
     * mHandler, so the user record is reloaded once per image.
     */
    private void uploadImage(final List<LocalMedia> mImageDatas) {
        for (LocalMedia ls : mImageDatas) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message msg = new Message();
                    // The upload status is turned into an Integer to serve as the message code;
                    // the user id string must parse as an integer or the thread throws before
                    // posting.
                    msg.what = Integer.valueOf(HttpAssist.uploadFile2(new File(ls.getPath()), Integer.valueOf(MyApplication.user.getUserId())));
                    mHandler.sendMessage(msg);

                }
            }).start();
        }


    }


    /**
     * Runs on the main thread for each posted MessageEvent and reloads the user record so the form
     * shows the latest server data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event){

        //获取用户信息
        mPresenter.getUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"hcxy");
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     *保存个人信息成功
     */
    @Override
    public void SaveUserInfoSuccess(){
        // Closing the screen right after the toast means that later upload replies reach
        // getUserInfoSuccess on a destroyed activity.
        Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void getUserInfoSuccess(List<Users> users1){
        // Only the first user is read, so an empty list throws here. A reply that comes after
        // the screen is gone (a logo upload's reload after saving) changes nothing.
        if (users1!= null && !isDestroyed()) {
            Users user=users1.get(0);
            // Ids are stored as strings; a null id from the server becomes the text "null".
            proId =user.getProId()+"";
            cityId = user.getCityId()+"";
            // A logo equal to that fixed string is treated as no logo, and the bundled default
            // image is shown instead.
            if (user.getCompanyLogo() != null && !user.getCompanyLogo().equals("System.Web.HttpPostedFileWrapper")) {
                Glide.with(this).asDrawable().load(user.getCompanyLogo()).into(logo);
            } else {
                Glide.with(this).asDrawable().load(R.mipmap.user).into(logo);
            }
            if (user.getCompanyName() != null) {
                company.setText(user.getCompanyName());
            } else {
                company.setHint(mContext.getResources().getText(R.string.kaisen));
            }
            if (user.getDetailAddress() != null) {
                inputDiqu.setText(user.getDetailAddress());
            } else {
                inputDiqu.setHint(mContext.getResources().getText(R.string.choose_address));
            }
            if (user.getBusinessArea() != null) {
                marketingText.setText(user.getBusinessArea());
            } else {
                inputDiqu.setHint(mContext.getResources().getText(R.string.choose_address));
            }
            // Builds the region label from whichever names exist, omitting the province when it
            // equals the city. For example, pro "A", city "B" and no county give "AB"; pro "B",
            // city "B" and county "C" give "BC". A mix matching no branch leaves the label as it
            // was.
            if (user.getCityName() == null && user.getProName() == null && user.getCountyName() == null) {
                choseAddress.setText("请选择所在地区");
            } else if (user.getProName() == null && user.getCityName() != null && user.getCountyName() != null) {
                choseAddress.setText(user.getCityName() + user.getCountyName());
            } else if (user.getProName() != null && user.getCityName() != null && user.getCountyName() == null) {
                if (user.getProName().equals(user.getCityName())) {
                    choseAddress.setText(user.getProName());
                } else {
                    choseAddress.setText(user.getProName() + user.getCityName());
                }
            } else if (TextUtils.equals(user.getProName(), user.getCityName()) && user.getCountyName() != null) {
                choseAddress.setText(user.getCityName() + user.getCountyName());
            } else if (TextUtils.equals(user.getProName(), user.getCityName()) && user.getCountyName() == null) {
                choseAddress.setText(user.getCityName());
            } else if (!TextUtils.equals(user.getProName(), user.getCityName()) && user.getCountyName() != null) {
                choseAddress.setText(user.getProName() + user.getCityName() + user.getCountyName());
            }

        }
    }

}
