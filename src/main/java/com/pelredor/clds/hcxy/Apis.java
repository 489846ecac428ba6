/*
 * Declares the HTTP contract of a client for one remote service: a holder class of shared string
 * constants plus nested Retrofit interfaces, each grouping the endpoints of one feature area
 * (accounts, listing searches, deletes and follows, home data, collections and tracking,
 * dictionaries, multipart saves, rescue and vehicles, map search, contacts and company profile,
 * feedback, cities). Each method stands for a single POST to a path relative to BASE_URL.
 * Arguments travel as URL query parameters, except in the multipart methods, which send file parts
 * and a map of named fields in the body. Every method returns an RxJava 2 Flowable wrapping Result
 * or ResultTwo, so the Retrofit instance that creates these interfaces needs an RxJava 2 call
 * adapter and a converter for those envelope types. No state is shared between calls and no call
 * order is enforced here.
 */
package com.pelredor.clds.hcxy;

import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.Business;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.CarModel;
import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.clds.hcxy.model.CollectionOilgas;
import com.pelredor.clds.hcxy.model.CollectionPei;
import com.pelredor.clds.hcxy.model.CompanyImage;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.model.Feedbacks;
import com.pelredor.clds.hcxy.model.GetAdvertisement;
import com.pelredor.clds.hcxy.model.GetCarLong;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.HomeTopImages;
import com.pelredor.clds.hcxy.model.HotCity;
import com.pelredor.clds.hcxy.model.HotData;
import com.pelredor.clds.hcxy.model.HotSell;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.LubeViscosity;
import com.pelredor.clds.hcxy.model.MendianModel;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.model.MycollectionTyre;
import com.pelredor.clds.hcxy.model.NodeTypeInfo;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.model.PeiAdapterBrand;
import com.pelredor.clds.hcxy.model.PeiBrand;
import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.model.PeipartBrand;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.clds.hcxy.model.QiYeJanJie;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.clds.hcxy.model.SearchCity;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.model.TyreType;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.clds.hcxy.model.Watchful;
import com.pelredor.clds.hcxy.model.mileageModel;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.Result;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Holds no instance state, only static constants and nested interfaces. Nested interfaces are
 * implicitly static, so a call such as create(Apis.LoginService.class) works without an Apis
 * object. The grouping only decides which proxy a caller must create: each interface becomes its
 * own Retrofit proxy, and all of them share the base URL, client and converters of the Retrofit
 * instance that built them.
 */
public class Apis {
    public static final String BASE_URL="http://api.example/";
    /**
     * Many methods take a parameter named SourceNum or sourceNum, but nothing in this class binds
     * this constant to them, so callers pass it explicitly. Because it is a compile-time constant,
     * classes that use it get the text inlined when they are compiled, and changing it means
     * recompiling those classes too.
     */
    public static final String SourceNum="hcxy";
    /**
     * Kept as a String rather than an int so the leading zero survives: as an int it would be sent
     * as 315, not 0315. Methods that take a ResourcePlatform or resourcePlatform argument receive
     * whatever string the caller supplies.
     */
    public static final String ResourcePlatform="0315";

    /**
     * Node-type values are held as strings so they can go straight into the String NodeType or
     * nodeType parameters (Regisiter, SaveContact, the list searches) with no conversion.
     */
    public static final String nodeTypeCountry="1";
    /**
     * When comparing a value read back from the server with one of these constants, use equals
     * rather than ==, since a parsed string is a different object from this literal.
     */
    public static final String nodeTypeProvince="3";
    /**
     * Like the other constants here, it is inlined into every class that reads it, so a new value
     * only takes effect in classes recompiled after the change.
     */
    public static final String nodeTypeCity="4";
    /**
     * Account calls. Every argument goes into the URL query string even though the verb is POST,
     * so Login("a", "b") requests UserDict/Login?UserName=a&PasswordMd5=b. Check paths, not method
     * names: UpdatePwd and LostPassword both post to UserDict/UpdatePwd with different parameter
     * sets, the method named SendCode posts to UserDict/CheckDefaultContact, and SendCodeRegister
     * is the one that posts to UserDict/SendCode. GetMyMileage sits in this interface although its
     * path is under TruckTrainingApp. UpdatePwd and CheckUser return a raw Result with no data
     * type.
     */
    public interface LoginService{

        //修改密码
        @POST("UserDict/UpdatePwd")
        Flowable<Result> UpdatePwd(@Query("UserName") String userName,
                                   @Query("Mobile") String mobile, @Query("Code") String code,
                                   @Query("SourceNum") String sourceNum);
        //用户名是否存在
        @POST("UserDict/CheckUser")
        Flowable<Result> CheckUser(
                @Query("UserName") String username);
        //登录
        @POST("UserDict/Login")
        Flowable<Result<Users>> Login(
                @Query("UserName") String userName,
                @Query("PasswordMd5") String password);

        // 找回密码
        @POST("UserDict/UpdatePwd")
        Flowable<Result<String>> LostPassword(@Query("UserName") String userName,
                                              @Query("Mobile") String mobile,
                                              @Query("Code") String code,
                                              @Query("PassWord") String passWord
        );

    // 获取里程
    @POST("TruckTrainingApp/GetMyMileage")
    Flowable<Result<List<mileageModel>>> GetMyMileage(
            @Query("isPage") String isPage,
            @Query("currentPage") String currentPage,
            @Query("pageSize") String pageSize,
            @Query("userId") String userId,
            @Query("timeStart") String timeStart,
            @Query("timeEnd") String timeEnd,
            @Query("isrili") String isrili
            );
        //检查是否有默认联系人
        @POST("UserDict/CheckDefaultContact")
        Flowable<Result<String>> SendCode(@Query("UserName") String username,
                                        @Query("Mobile") String mobile,
                                        @Query("sourceNum") String sourceNum);
        // 获取验证码
        @POST("UserDict/SendCode")
        Flowable<Result<String>> SendCodeRegister(@Query("Mobile") String mobile,
                                     @Query("sourceNum") String sourceNum
        );
        // 三方登录
        @POST("UserDict/ThirdPartyLogin")
        Flowable<Result<Users>> thirdLogin(@Query("RelevantId") String relevantId,
                                           @Query("RelevantType") int relevantType
        );
        //绑定用户
        @POST("UserDict/BindUserToThirdParty")
        Flowable<Result<String>> bindUser(@Query("UserId") String userId,
                                          @Query("RelevantId") String relevantId,
                                          @Query("RelevantType") String relevantType
        );

        //用户注册
        @POST("UserDict/RegisiterTruckTraining")
        Flowable<Result<String>> Regisiter(@Query("NodeType") String nodeType,
                                           @Query("ResourcePlatform") String resourcePlatform,
                                           @Query("PassWord") String passWord,
                                           @Query("Mobile") String mobile,
                                           @Query("Code") String code,
                                           @Query("SourceNum") String sourceNum,
                                           @Query("RegisterSourse") String registerSourse,
                                           @Query("UserType") String userType
        );
        //修改用户类型
        @POST("UserDict/SetUserType")
        Flowable<Result<String>> SetUserType(@Query("UserId") String userId,
                                             @Query("UserType") String userType
        );
        //三方注册
        @POST("UserDict/Regisiter")
        Flowable<Result<String>> thirdRegisiter(@Query("NodeType") String nodeType,
                                                @Query("ResourcePlatform") String resourcePlatform,
                                                @Query("PassWord") String passWord,
                                                @Query("Mobile") String mobile,
                                                @Query("Code") String code,
                                                @Query("SourceNum") String sourceNum,
                                                @Query("RegisterSourse") String registerSourse,
                                                @Query("UserType") String userType,
                                                @Query("RelevantId") String RelevantId,
                                                @Query("RelevantType") String RelevantType
        );
        /**
         * Sends the user id, the old password and the new password twice, as newPassword and
         * newPasswords. The query names start in lowercase, unlike most in this interface, and
         * Retrofit sends annotation names verbatim, so "correcting" their case would change what
         * the server receives. A null argument drops that parameter from the URL instead of
         * sending it empty.
         */
        @POST("UserDict/EditPassword")
        Flowable<Result<String>> EditPassword(@Query("loginUserId")String loginUserId,
                                              @Query("oldPassword")String oldPassword,
                                              @Query("newPassword")String newPassword,
                                              @Query("newPasswords")String newPasswords
        );
    }


    // 获取刚开始注册的地址信息
    public interface SerchService{
        /**
         * Returns business areas for a SourceType and ResourcePlatform as Result<List<Business>>,
         * as do HotSingleList and AreaManagement, which follow. The paged searches further down
         * (GetAutoRepair, GetFixings, GetTyreHcxy, GetLubeHcxy, GetOilGasCharging) use the
         * ResultTwo envelope instead, and the converter parses each reply into whichever type is
         * declared. Those searches share one layout: NodeType, ResourcePlatform, SerialNumber,
         * LoginUserId, the paging trio, KeyWords, the category filters, and finally UserId with
         * BaiduMapX and BaiduMapY. IsPage=true, CurrentPage=2, PageSize=10 serialise as
         * IsPage=true&CurrentPage=2&PageSize=10. The int page values are primitives, so they are
         * sent even when IsPage is false.
         */
        @POST("TruckTrainingApp/BusinessAreaManagement")
        Flowable<Result<List<Business>>> getTopBusiness(@Query("SourceType")String SourceType,
                                                        @Query("ResourcePlatform") String ResourcePlatform
        );
        // 热门销售
        @POST("TruckTrainingApp/HotSingleList")
        Flowable<Result<List<HotSell>>> GetHot(@Query("NodeType")String NodeType,
                                               @Query("ResourcePlatform") String ResourcePlatform
        );
        // 立即上传区域管理
        @POST("TruckTrainingApp/AreaManagement")
        Flowable<Result<List<Image>>> AreaManagement(@Query("SourceType")String SourceType,
                                                     @Query("ResourcePlatform") String ResourcePlatform
        );
        // 调用车辆保养列表
        @POST("TruckTrainingApp/GetAutoRepair")
        Flowable<ResultTwo<List<Tain>>> GetAutoRepair(@Query("NodeType")String NodeType,
                                                      @Query("ResourcePlatform") String ResourcePlatform,
                                                      @Query("SerialNumber") String SerialNumber,
                                                      @Query("LoginUserId") String LoginUserId,
                                                      @Query("IsPage") boolean IsPage,
                                                      @Query("CurrentPage") int CurrentPage,
                                                      @Query("PageSize") int PageSize,
                                                      @Query("KeyWords") String KeyWords,
                                                      @Query("CarBrand") String CarBrand,
                                                      @Query("LoadWeight") String LoadWeight,
                                                      @Query("RepairLevel") String RepairLevel,
                                                      @Query("Rapst") String Rapst,
                                                      @Query("CityId") String CityId,
                                                      @Query("CountyId") String CountyId,
                                                      @Query("Id") String Id,
                                                      @Query("UserId") String UserId,
                                                      @Query("BaiduMapX") String BaiduMapX,
                                                      @Query("BaiduMapY") String BaiduMapY
        );
        // 汽车配件列表
        @POST("TruckTrainingApp/GetFixings")
        Flowable<ResultTwo<List<PeiJianModel>>> GetFixings(@Query("NodeType")String NodeType,
                                                           @Query("ResourcePlatform") String ResourcePlatform,
                                                           @Query("SerialNumber") String SerialNumber,
                                                           @Query("LoginUserId") String LoginUserId,
                                                           @Query("IsPage") boolean IsPage,
                                                           @Query("CurrentPage") int CurrentPage,
                                                           @Query("PageSize") int PageSize,
                                                           @Query("KeyWords") String KeyWords,
                                                           @Query("CityId") String CityId,
                                                           @Query("CountyId") String CountyId,
                                                           @Query("nvc_adpater") String nvc_adpater,
                                                           @Query("nvc_car_part") String nvc_car_part,
                                                           @Query("i_fb_identifier") String i_fb_identifier,
                                                           @Query("UserId") String UserId,
                                                           @Query("BaiduMapX") String BaiduMapX,
                                                           @Query("BaiduMapY") String BaiduMapY
        );
        //轮胎列表
        @POST("TruckTrainingApp/GetTyreHcxy")
        Flowable<ResultTwo<List<Tyre>>> GetTyreHcxy(@Query("NodeType")String NodeType,
                                                    @Query("ResourcePlatform") String ResourcePlatform,
                                                    @Query("SerialNumber") String SerialNumber,
                                                    @Query("LoginUserId") String LoginUserId,
                                                    @Query("IsPage") boolean IsPage,
                                                    @Query("CurrentPage") int CurrentPage,
                                                    @Query("PageSize") int PageSize,
                                                    @Query("KeyWords") String KeyWords,
                                                    @Query("TyreStandardId") String TyreStandardId,
                                                    @Query("BrandId") String BrandId,
                                                    @Query("TyreLinesId") String TyreLinesId,
                                                    @Query("TyreTypeId") String TyreTypeId,
                                                    @Query("Id") String Id,
                                                    @Query("UserId") String UserId,
                                                    @Query("BaiduMapX") String BaiduMapX,
                                                    @Query("BaiduMapY") String BaiduMapY
        );
        //机油列表
        @POST("TruckTrainingApp/GetLubeHcxy")
        Flowable<ResultTwo<List<LuBe>>> GetLubeHcxy(@Query("NodeType")String NodeType,
                                                    @Query("ResourcePlatform") String ResourcePlatform,
                                                    @Query("SerialNumber") String SerialNumber,
                                                    @Query("LoginUserId") String LoginUserId,
                                                    @Query("IsPage") boolean IsPage,
                                                    @Query("CurrentPage") int CurrentPage,
                                                    @Query("PageSize") int PageSize,
                                                    @Query("KeyWords") String KeyWords,
                                                    @Query("BrandId") String BrandId,
                                                    @Query("LubeViscosityId") String LubeViscosityId,
                                                    @Query("ApiGradeId") String ApiGradeId,
                                                    @Query("Cubage") String Cubage,
                                                    @Query("Id") String Id,
                                                    @Query("UserId") String UserId,
                                                    @Query("BaiduMapX") String BaiduMapX,
                                                    @Query("BaiduMapY") String BaiduMapY
        );
        // 获取图片集合
        @POST("TruckTrainingApp/GetProductImage")
        Flowable<Result<List<ProductImage>>> GetProductImage(@Query("id") String id,
                                                             @Query("SourceType") String sourceType
        );
        // 油气加注列表
        @POST("TruckTrainingApp/GetOilGasCharging")
        Flowable<ResultTwo<List<Oilgas>>> GetOilGasCharging(@Query("NodeType")String NodeType,
                                                            @Query("ResourcePlatform") String ResourcePlatform,
                                                            @Query("SerialNumber") String SerialNumber,
                                                            @Query("LoginUserId") String LoginUserId,
                                                            @Query("IsPage") boolean IsPage,
                                                            @Query("CurrentPage") int CurrentPage,
                                                            @Query("PageSize") int PageSize,
                                                            @Query("KeyWords") String KeyWords,
                                                            @Query("CityId") String CityId,
                                                            @Query("CountyId") String CountyId,
                                                            @Query("BrandId") String BrandId,
                                                            @Query("BusinessProduct") String BusinessProduct,
                                                            @Query("Id") String Id,
                                                            @Query("UserId") String UserId,
                                                            @Query("BaiduMapX") String BaiduMapX,
                                                            @Query("BaiduMapY") String BaiduMapY
        );


    }
    /**
     * Deletion and follow-state calls. Each Delete method takes a single Ids string and returns
     * Result<String>. Retrofit URL-encodes the text and sends it as is, so how several ids are
     * joined inside that string is up to the caller and the server. The methods after
     * DeleteTyreHcxy act on tracking and follow records rather than on listings.
     */
    public interface DeleteService{
        /**
         * Removes oil and gas charging entries, matching by path name GetOilGasCharging in
         * SerchService and SaveOilGasCharging in PublicService. If Ids is null, Retrofit omits the
         * parameter entirely, so the server gets a request with no Ids at all rather than an empty
         * value.
         */
        @POST("TruckTrainingApp/DeleteOilGasCharging")
        Flowable<Result<String>> DeleteOilGasCharging(@Query("Ids") String Ids);
        /**
         * Lubricant counterpart of the delete above, matching GetLubeHcxy and SaveLubeHcxy by path
         * name. It has the same contract: one Ids string in the query and a Result<String> reply
         * whose content is set by the server.
         */
        @POST("TruckTrainingApp/DeleteLubeHcxy")
        Flowable<Result<String>> DeleteLubeHcxy(@Query("Ids") String Ids);
        /**
         * Removes auto-repair entries. These are the listings returned by GetAutoRepair in
         * SerchService and by GetAutoRepairByMap in MainMap, and written by SaveAutoRepair, all
         * under TruckTrainingApp.
         */
        @POST("TruckTrainingApp/DeleteAutoRepair")
        Flowable<Result<String>> DeleteAutoRepair(@Query("Ids") String Ids);
        /**
         * Removes parts entries, matching GetFixings and SaveFixings. The MyFollowFixings and
         * MyTrackFixings collection views read records from the same area.
         */
        @POST("TruckTrainingApp/DeleteFixings")
        Flowable<Result<String>> DeleteFixings(@Query("Ids") String Ids);
        /**
         * Removes tyre entries, matching GetTyreHcxy and SaveTyreHcxy. DelMyTrack, which comes
         * next, clears tracking by SourceType, BrowseType and UserId instead of by ids, so one
         * call can affect every matching entry for that user.
         */
        @POST("TruckTrainingApp/DeleteTyreHcxy")
        Flowable<Result<String>> DeleteTyreHcxy(@Query("Ids") String Ids);
        // 删除关注追踪
        @POST("TruckTrainingApp/DelMyTrack")
        Flowable<Result<String>> DelMyTrack(@Query("SourceType") String SourceType,
                                            @Query("BrowseType") String BrowseType,
                                            @Query("UserId") String UserId
        );
        /**
         * Asks the server about follow status using the same four query values that AddMyFollow
         * sends: UserId, FollowId, SourceNum and FollowType. The Java parameter is named userId,
         * but only the annotation text UserId reaches the server. The answer comes back as a
         * String inside Result, and its form is decided by the server.
         */
        @POST("Home/IsFollow")
        Flowable<Result<String>> IsFollow(@Query("UserId") String userId,
                                          @Query("FollowId") String FollowId,
                                          @Query("SourceNum") String SourceNum,
                                          @Query("FollowType") String FollowType

        );
        /**
         * Creates a follow with exactly the quartet IsFollow takes, so both calls can be built
         * from the same four values. How the server treats a repeated call with identical values
         * is not determined by this declaration.
         */
        @POST("Home/AddMyFollow")
        Flowable<Result<String>> AddMyFollow(@Query("UserId") String userId,
                                             @Query("FollowId") String FollowId,
                                             @Query("SourceNum") String SourceNum,
                                             @Query("FollowType") String FollowType

        );
        /**
         * Unlike IsFollow and AddMyFollow, it identifies the follow by a single Id rather than by
         * user, target, source and type. A caller removing a follow therefore needs that Id value,
         * not the FollowId it originally sent.
         */
        @POST("Home/DelMyFollow")
        Flowable<Result<String>> DelMyFollow(@Query("Id") String id
        );
    }

        /**
         * Home-screen and general lookups. Unlike the SerchService searches, getHotSearch takes
         * CurrentPage and PageSize as Strings, so the caller supplies text such as "1" and "10"
         * and a null drops the parameter. GetUserInfo returns a List even though it is queried by
         * id, name and source number.
         */
        public interface  GetService{
        // 获取首页轮播图集合
        @POST("Home/GetTurnadvertisement")
        Flowable<Result<List<HomeTopImages>>> getTurnadvertisement( @Query("ResourcePlatform") String ResourcePlatform,
                                                                    @Query("SourceNum") String SourceNum );
        // 获取热门搜索数据
            @POST("Home/GetHotSearch")
            Flowable<Result<List<HotData>>> getHotSearch(@Query("SourceNum") String SourceNum,
                                                         @Query("ResourcePlatform") String ResourcePlatform,
                                                         @Query("IsPage")boolean IsPage,
                                                         @Query("CurrentPage")String CurrentPage,
                                                         @Query("PageSize")String PageSize
            );
            //获取省市集合
            @POST("UserDict/GetSearchAreaInfoList")
            Flowable<Result<List<SearchCity>>> getSearchAreaInfoList( @Query("keyword") String keyword
            );
            // 获取用户信息
            @POST("UserDict/GetUserInfo")
            Flowable<Result<List<Users>>> GetUserInfo(@Query("UserId") String UserId,
                                                      @Query("UserName") String UserName,
                                                      @Query("SourceNum") String SourceNum
            );
            /**
             * Returns a single NodeTypeInfo rather than a list. Its query names nodeType and
             * keyWords start in lowercase, unlike the NodeType and KeyWords used elsewhere, and
             * must stay that way because Retrofit sends the names exactly as annotated.
             */
            @POST("UserDict/GetNumInfo")
            Flowable<Result<NodeTypeInfo>> getNumInfo(@Query("nodeType") String nodeType,
                                                      @Query("keyWords") String keyWords
            );

            //广告
            @POST("Home/GetAdvertisementOpen")
        Flowable<Result<List<GetAdvertisement>>> GetAdvertisementOpen(@Query("SourceNum") String SourceNum,
                                                                      @Query("ResourcePlatform") String ResourcePlatform
        );


    }
    // 我的收藏(带有追踪)
    public interface MyCollectionService{
        // 理由保养
        @POST("TruckTrainingApp/MyFollowRepairs")
        Flowable<Result<List<CollectionMainTain>>> MyFollowRepairs(@Query("IsPage") boolean IsPage,
                                                                   @Query("CurrentPage") String CurrentPage,
                                                                   @Query("PageSize") String PageSize,
                                                                   @Query("UserId") String UserId
        );
        // 我的收藏配件
        @POST("TruckTrainingApp/MyFollowFixings")
        Flowable<Result<List<CollectionPei>>> MyFollowFixings(@Query("IsPage") boolean IsPage,
                                                              @Query("CurrentPage") String CurrentPage,
                                                              @Query("PageSize") String PageSize,
                                                              @Query("UserId") String UserId
        );
        // 我的收藏润滑油
        @POST("TruckTrainingApp/MyFollowLubeHcxy")
        Flowable<Result<List<CollectionLube>>> MyFollowLubeHcxy(@Query("IsPage") boolean IsPage,
                                                                @Query("CurrentPage") String CurrentPage,
                                                                @Query("PageSize") String PageSize,
                                                                @Query("UserId") String UserId
        );
        // 我的收藏轮胎
        @POST("TruckTrainingApp/MyFollowTyreHcxy")
        Flowable<Result<List<MycollectionTyre>>> MyFollowTyreHcxy(@Query("IsPage") boolean IsPage,
                                                                  @Query("CurrentPage") String CurrentPage,
                                                                  @Query("PageSize") String PageSize,
                                                                  @Query("UserId") String UserId
        );
        // 门店追踪
        @POST("TruckTrainingApp/MyTrackCompany")
        Flowable<Result<List<MendianModel>>> MyTrackCompany(@Query("IsPage") boolean IsPage,
                                                                  @Query("CurrentPage") String CurrentPage,
                                                                  @Query("PageSize") String PageSize,
                                                                  @Query("UserId") String UserId
        );
        // 我的收藏油气加注
        @POST("TruckTrainingApp/MyFollowOilGasCharginghcxy")
        Flowable<Result<List<CollectionOilgas>>> MyFollowOilGasCharginghcxy(@Query("IsPage") boolean IsPage,
                                                                      @Query("CurrentPage") String CurrentPage,
                                                                      @Query("PageSize") String PageSize,
                                                                      @Query("UserId") String UserId
        );

        // 公用的追踪

        // 配件追踪
        @POST("TruckTrainingApp/MyTrackFixings")
        Flowable<Result<List<CollectionPei>>> MyTrackFixings(@Query("IsPage") boolean IsPage,
                                                              @Query("CurrentPage") String CurrentPage,
                                                              @Query("PageSize") String PageSize,
                                                              @Query("UserId") String UserId
        );
        // 理由保养追踪
        @POST("TruckTrainingApp/MyTrackRepairs")
        Flowable<Result<List<CollectionMainTain>>> MyTrackRepairs(@Query("IsPage") boolean IsPage,
                                                                   @Query("CurrentPage") String CurrentPage,
                                                                   @Query("PageSize") String PageSize,
                                                                   @Query("UserId") String UserId
        );
        //润滑油追踪
        @POST("TruckTrainingApp/MyTrackLubeHcxy")
        Flowable<Result<List<CollectionLube>>> MyTrackLubeHcxy(@Query("IsPage") boolean IsPage,
                                                                @Query("CurrentPage") String CurrentPage,
                                                                @Query("PageSize") String PageSize,
                                                                @Query("UserId") String UserId
        );
        // 我的追踪轮胎
        @POST("TruckTrainingApp/MyTrackTyreHcxy")
        Flowable<Result<List<MycollectionTyre>>> MyTrackTyreHcxy(@Query("IsPage") boolean IsPage,
                                                                  @Query("CurrentPage") String CurrentPage,
                                                                  @Query("PageSize") String PageSize,
                                                                  @Query("UserId") String UserId
        );
        // 油气加注追踪
        @POST("TruckTrainingApp/MyTrackOilGasCharginghcxy")
        Flowable<Result<List<CollectionOilgas>>> MyTrackOilGasCharginghcxy(@Query("IsPage") boolean IsPage,
                                                                            @Query("CurrentPage") String CurrentPage,
                                                                            @Query("PageSize") String PageSize,
                                                                            @Query("UserId") String UserId
        );
    }

    //获取字典接口
    public interface ZiDianService{
        // 调用车辆品牌
        @POST("UserDict/GetCarBrand")
        Flowable<Result<List<CarBrand>>> GetCarBrand();
        // 调用车辆型号
        @POST("UserDict/GetCarModel")
        Flowable<Result<List<CarModel>>> GetCarModel();
        // 调用油品品牌
        @POST("UserDict/GetOilBrand")
        Flowable<Result<List<OilBrand>>> GetOilBrand();
        // 调用润滑等级
        @POST("UserDict/GetApiGrade")
        Flowable<Result<List<ApiGrade>>> GetApiGrade();
        // 调用润滑品牌
        @POST("UserDict/GetLubeBrand")
        Flowable<Result<List<LubeBrand>>> GetLubeBrand();
        // 调用润滑黏度
        @POST("UserDict/GetLubeViscosity")
        Flowable<Result<List<LubeViscosity>>> GetLubeViscosity();
        //调用车辆配件品牌
        @POST("UserDict/GetFixingsBrand")
        Flowable<Result<List<PeiBrand>>> GetFixingsBrand();
        //调用维修配件服务类型
        @POST("UserDict/GetRepairAutoPartServiceType")
        Flowable<Result<List<GetRepairAutoPartServiceType>>> GetRepairAutoPartServiceType();
        //调用车辆配件部位列表
        @POST("UserDict/GetCarPart")
        Flowable<Result<List<PeipartBrand>>> GetCarPart();
        //调用适配品牌列表
        @POST("UserDict/GetAdapterBrand")
        Flowable<Result<List<PeiAdapterBrand>>> GetAdapterBrand();
        //获取载重
        @POST("UserDict/GetLoadWeight")
        Flowable<Result<List<Load>>> GetLoad();
        // 轮胎规格
        @POST("UserDict/GetTyreStandard")
        Flowable<Result<List<TyreStandard>>> GetTyreStandard();
        //获取轮胎型号列表
        @POST("UserDict/GetTyreLines")
        Flowable<Result<List<TyreLine>>> GetTyreLines();
        //轮胎类型列表
        @POST("UserDict/GetTyreType")
        Flowable<Result<List<TyreType>>> GetTyreType();
        // 轮胎品牌
        @POST("UserDict/GetTyreBrand")
        Flowable<Result<List<TyreBrand>>> GetTyreBrand();
        //获取外形尺寸
        @POST("UserDict/GetCarLong")
        Flowable<Result<List<GetCarLong>>> GetCarLong();
    }
    // 公用接口
    public interface PublicService{
        // 完善资料提价
        @Multipart
        @POST("TruckTrainingApp/SaveDetailPhone")
        Flowable<Result<String>> SaveDetailPhone(@Part List<MultipartBody.Part> parts,
                                     @PartMap Map<String, RequestBody> requestBodyMap);
        // 保存保养
        @Multipart
        @POST("TruckTrainingApp/SaveAutoRepair")
        Flowable<Result<String>> SaveAutoRepair(@Part List<MultipartBody.Part> parts,
                                      @PartMap Map<String, RequestBody> requestBodyMap);

        // 保存轮胎信息
        @Multipart
        @POST("TruckTrainingApp/SaveTyreHcxy")
        Flowable<Result<String>> SaveTyreHcxy(@Part List<MultipartBody.Part> parts,
                                    @PartMap Map<String, RequestBody> requestBodyMap);
        // 保存润滑油信息
        @Multipart
        @POST("TruckTrainingApp/SaveLubeHcxy")
        Flowable<Result<String>> SaveLubeHcxy(@Part List<MultipartBody.Part> parts,
                                    @PartMap Map<String, RequestBody> requestBodyMap);
        // 保存配件信息
        @Multipart
        @POST("TruckTrainingApp/SaveFixings")
        Flowable<Result<String>> SaveFixings(@Part List<MultipartBody.Part> parts,
                                    @PartMap Map<String, RequestBody> requestBodyMap);
        // 保存油气加注信息
        @Multipart
        @POST("TruckTrainingApp/SaveOilGasCharging")
        Flowable<Result<String>> SaveOilGasCharging(@Part List<MultipartBody.Part> parts,
                                     @PartMap Map<String, RequestBody> requestBodyMap);
    }

    // 帮助
    public interface HelpService{
        // 保存车辆信息
        @Multipart
        @POST("TruckTrainingApp/AddCarHcxy")
        Flowable<Result<String>> AddCarHcxy(@Part List<MultipartBody.Part> parts,
                                            @PartMap Map<String, RequestBody> requestBodyMap);
        // 发起救援
        @POST("TruckTrainingApp/SaveRescueHcxy")
        Flowable<Result<String>> SaveRescueHcxy(@Query("UserId") String UserId,
                                                @Query("CarId") String CarId,
                                                @Query("FailureCause") String FailureCause,
                                                @Query("Describe") String Describe,
                                                @Query("MapX") String MapX,
                                                @Query("MapY") String MapY
        );
        // 获取附近救援
        @POST("TruckTrainingApp/GetRescueHcxy")
        Flowable<Result<List<RescueInfor>>> GetRescueHcxy(@Query("BaiduMapX") String BaiduMapX,
                                                          @Query("BaiduMapY") String BaiduMapY,
                                                          @Query("ResourcePlatform") String ResourcePlatform
        );
        // 获取我的救援/订单
        @POST("TruckTrainingApp/GetMyRescueHcxy")
        Flowable<Result<List<RescueInfor>>> GetMyRescueHcxy(@Query("UserId") String UserId,
                                                          @Query("Id") String Id,
                                                          @Query("IsPage") boolean IsPage,
                                                          @Query("PageSize") String PageSize,
                                                          @Query("CurrentPage") String CurrentPage
        );
        // 更改救援/订单状态(取消，接单)
        @POST("TruckTrainingApp/ChangeMyRescueHcxyState")
        Flowable<Result<String>> ChangeMyRescueHcxyState(@Query("Ids") String Ids,
                                                         @Query("State") String State
        );
        // 删除订单
        @POST("TruckTrainingApp/DeleteRescueHcxy")
        Flowable<Result<String>> DeleteRescueHcxy(@Query("Ids") String Ids
        );
        // 救援历史
        @POST("TruckTrainingApp/GetRescueHcxyHistory")
        Flowable<Result<List<RescueInforHis>>> GetRescueHcxyHistory( @Query("UserId") String UserId,
                                                                     @Query("Id") String Id,
                                                                     @Query("IsPage") boolean IsPage,
                                                                     @Query("PageSize") String PageSize,
                                                                     @Query("CurrentPage") String CurrentPage
        );
        // 保存救援历史
        @POST("TruckTrainingApp/SaveRescueHcxyHistory")
        Flowable<Result<String>> SaveRescueHcxyHistory( @Query("UserId") String UserId,
                                                        @Query("Id") String Id );
        // 救援历史删除
        @POST("TruckTrainingApp/DelRescueHcxyHistory")
        Flowable<Result<String>> DelRescueHcxyHistory( @Query("Id") String Id );
        // 获取MyCarInfo
        @POST("TruckTrainingApp/GetMyCarInfo")
        Flowable<Result<List<MyCar>>> GetMyCarInfo( @Query("UserId") String UserId,
                                                    @Query("IsPage") boolean IsPage,
                                                    @Query("CurrentPage") String CurrentPage,
                                                    @Query("PageSize") String PageSize,
                                                    @Query("Id") String Id );
        // 删除车辆
        @POST("TruckTrainingApp/DeleteCarHcxy")
        Flowable<Result<String>> DeleteCarHcxy( @Query("Ids") String Ids );
        // 设置默认车辆
        @POST("TruckTrainingApp/SetDefaultCar")
        Flowable<Result<String>> SetDefaultCar( @Query("UserId") String UserId,
                                                @Query("Id") String Id );
    }
    // 首页地图定位
    public interface MainMap{
        /**
         * Map variant of SerchService.GetAutoRepair. It takes the same filters and the Baidu map
         * coordinates but has no SerialNumber, LoginUserId, UserId, Id or paging, and it parses
         * into Result instead of ResultTwo, so it asks for one unpaged set of points. Its argument
         * order differs too: the coordinates come right after ResourcePlatform, before KeyWords.
         */
        @POST("TruckTrainingApp/GetAutoRepairByMap")
        Flowable<Result<List<Tain>>> GetAutoRepairByMap(@Query("NodeType")String NodeType,
                                                        @Query("ResourcePlatform") String ResourcePlatform,
                                                        @Query("BaiduMapX") String BaiduMapX,
                                                        @Query("BaiduMapY") String BaiduMapY,
                                                        @Query("KeyWords") String KeyWords,
                                                        @Query("CarBrand") String CarBrand,
                                                        @Query("LoadWeight") String LoadWeight,
                                                        @Query("RepairLevel") String RepairLevel,
                                                        @Query("Rapst") String Rapst,
                                                        @Query("CityId") String CityId,
                                                        @Query("CountyId") String CountyId
        );
    }
    // 基本信息
    public interface Informain{
        /**
         * Posts to the same UserDict/CheckDefaultContact path as LoginService.SendCode, but
         * declares a raw Result where SendCode declares Result<String>, and sends SourceNum where
         * SendCode sends sourceNum. The rest of this interface covers contacts, the company
         * profile and album, and SaveExtendedUser, which returns the updated Users object.
         * SaveContact alone takes UserId as an int.
         */
        @POST("UserDict/CheckDefaultContact")
        Flowable<Result> CheckDefaultContact( @Query("UserName") String Username,
                                            @Query("Mobile") String Mobile,
                                            @Query("SourceNum") String SourceNum
        );
        // 获取联系人
        @POST("UserDict/GetContact")
        Flowable<Result<List<Contact>>> GetContact(@Query("UserId") String UserId,
                            @Query("SourceNum") String SourceNum
        );
        // 删除联系人
        @POST("UserDict/DeleteContact")
        Flowable<Result<String>> DeleteContact(@Query("Id") String Id);
        // 保存联系人
        @POST("UserDict/SaveContact")
        Flowable<Result<String>> SaveContact(@Query("NodeType") String NodeType,
                                             @Query("ResourcePlatform") String ResourcePlatform,
                                             @Query("Id") String Id,
                                             @Query("UserId") int UserId,
                                             @Query("ContactPerson") String ContactPerson,
                                             @Query("ContactMobile") String ContactMobile,
                                             @Query("ContactPhone") String ContactPhone,
                                             @Query("ContactPost") String ContactPost,
                                             @Query("ContactDepartment") String ContactDepartment,
                                             @Query("ContactFax") String ContactFax,
                                             @Query("ContactEmail") String ContactEmail
        );
        // 设置默认联系人
        @POST("UserDict/SetFirstContact")
        Flowable<Result<String>> SetFirstContact(@Query("ContactId") String contactId,
                                                 @Query("UserId") String userId,
                                                 @Query("SourceNum") String sourceNum
        );
        //获取企业简介
        @POST("UserDict/GetCompanyabstract")
        Flowable<Result<QiYeJanJie>> GetCompanyabstract(@Query("userId") String userId);
        //保存企业简介
        @POST("UserDict/SaveCompanyabstract")
        Flowable<Result<String>> SaveCompanyabstract(@Query("userId") String userId,
                                                     @Query("content") String content);
        //获取企业相册
        @POST("UserDict/CompanyAlbum")
        Flowable<Result<List<CompanyImage>>> CompanyAlbum(@Query("IsPage") boolean IsPage,
                                         @Query("CurrentPage") String CurrentPage,
                                         @Query("PageSize") String PageSize,
                                         @Query("UserId") String UserId

        );
        //删除企业相册
        @POST("UserDict/DelCompanyAlbum")
        Flowable<Result<String>> delCompanyAlbum(@Query("id") String id);
        // 保存扩展属性
        @POST("UserDict/SaveExtendedUser")
        Flowable<Result<Users>> SaveExtendedUser(@Query("userId") String userId,
                                          @Query("resourcePlatform") String resourcePlatform,
                                          @Query("SourceNum") String SourceNum,
                                          @Query("BusinessAreapId") String BusinessAreapId,
                                          @Query("BusinessAreacId") String BusinessAreacId,
                                          @Query("CompanyName") String CompanyName,
                                          @Query("BusinessLogo") String BusinessLogo,
                                          @Query("btflIdentifier") String btflIdentifier,
                                          @Query("proId") String proId,
                                          @Query("cityId") String cityId,
                                          @Query("countyId") String countyId,
                                          @Query("Address") String Address,
                                          @Query("NodeType") String NodeType,
                                          @Query("mapx") String mapx,
                                          @Query("mapy") String mapy
        );

    }
// 我的消息
    public interface MeService{

        // 添加反馈
        @POST("ResourceApp/SaveFeedBack")
        Flowable<Result<String>> SaveFeedBack( @Query("UserId") String UserId,
                                                @Query("SourceNum") String SourceNum,
                                                @Query("NodeType") String NodeType,
                                                @Query("ResourcePlatform") String ResourcePlatform,
                                                @Query("Description") String Description,
                                                @Query("Reply") String Reply,
                                                @Query("ReplyDescription") String ReplyDescription

        );
        // 获取反馈信息络
        @POST("ResourceApp/GetFeedBack")
        Flowable<Result<List<Feedbacks>>> GetFeedBack(@Query("UserId") String UserId,
                                                      @Query("SourceNum") String SourceNum,
                                                      @Query("NodeType") String NodeType,
                                                      @Query("ResourcePlatform") String ResourcePlatform
        );
        //快速通道
        @POST("ResourceApp/SaveFastChannel")
        Flowable<Result<String>> SaveFastChannel( @Query("Description") String Description,
                                        @Query("SourceNum") String SourceNum,
                                        @Query("contact") String contact,
                                        @Query("contact_phone") String contact_phone,
                                        @Query("NodeType") String NodeType,
                                        @Query("ResourcePlatform") String ResourcePlatform
        );

        //我的关注
        @POST("ResourceApp/MyCollection")
        Flowable<Result<List<Watchful>>> MyCollection(@Query("IsPage") boolean IsPage,
                                                      @Query("CurrentPage") int CurrentPage,
                                                      @Query("PageSize") int PageSize,
                                                      @Query("UserId") int UserId,
                                                      @Query("SourceNum") String SourceNum
        );
        //删除我的关注
        @POST("ResourceApp/DelMyCollection")
        Flowable<Result<String>>  DelMyCollection(@Query("UserId") String UserId,
                                                  @Query("CollectionUserId") String CollectionUserId,
                                                  @Query("SourceNum") String SourceNum
        );
    }
    /**
     * City and area data, plus registration of a business area. AddBusinessArea sends
     * resourcePlatform in lowercase, in contrast to the ResourcePlatform query name used in most
     * other interfaces. GetAreaInfoList takes no arguments and returns the full Address list.
     */
    public interface CityService{
        /**
         * Has no parameters, so Retrofit posts an empty body to ResourceApp/GetHotCity with no
         * query string. The hot-city list is then parsed into Result<List<HotCity>>.
         */
        @POST("ResourceApp/GetHotCity")
        Flowable<Result<List<HotCity>>> GetHotCity();
        // 添加经营区域
        @POST("UserDict/AddBusinessArea")
        Flowable<Result<String>> AddBusinessArea(@Query("resourcePlatform") String resourcePlatform,
                                                 @Query("UserId") String UserId,
                                                 @Query("ProId") String ProId,
                                                 @Query("CityId") String CityId
        );
        //获取省市
        @POST("UserDict/GetAreaInfoList")
        Flowable<Result<List<Address>>>  GetAreaInfoList();
    }
}
