// Stand-in for the app's server, written for this project: one small method per call the app
// makes (Apis.java, the map search and contact check posted by OkHttp, and the two image uploads of
// upload.HttpAssist), found by path. Each reads the parameters the app sends and answers with the
// field names of the app's model classes, from and into the Store.
package server;

import server.ApiServer.Fail;
import server.ApiServer.Page;
import server.ApiServer.Req;
import server.ApiServer.Upload;
import server.Store.Row;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {
    interface Route {
        Object run(Req req);
    }

    /** A kind of listing: its table, id field, follow/track type, image source type and web page. */
    static class Kind {
        final String table;
        final String idField;
        final String followType;
        final String sourceType;
        final String page;
        /** Pairs of (request parameter, record field) the list calls filter on. */
        final String[] filters;

        Kind(String table, String idField, String followType, String sourceType, String page, String... filters) {
            this.table = table;
            this.idField = idField;
            this.followType = followType;
            this.sourceType = sourceType;
            this.page = page;
            this.filters = filters;
        }
    }

    static final Kind REPAIR = new Kind("repairs", "i_ar_identifier", "4", "7", "AutoRepairDetails",
            "CarBrand", "nvc_brand", "LoadWeight", "nvc_tonnage", "RepairLevel", "nvc_repair_level", "Rapst", "nvc_rapst");
    static final Kind TYRE = new Kind("tyres", "i_th_identifier", "5", "9", "TyreHcxyDetails",
            "TyreStandardId", "i_ts_identifier", "BrandId", "i_tb_identifier", "TyreLinesId", "i_rl_identifier",
            "TyreTypeId", "i_ty_idnetifier");
    static final Kind LUBE = new Kind("lubes", "i_th_identifier", "6", "10", "LubeHcxyDetails",
            "BrandId", "i_lb_identifier", "LubeViscosityId", "i_lv_identifier", "ApiGradeId", "i_ad_identifier",
            "Cubage", "nvc_cubage");
    static final Kind OILGAS = new Kind("oilgas", "i_ogc_identifier", "7", "8", "OilGasChargingDetails",
            "BrandId", "i_ob_identifier", "BusinessProduct", "nvc_bp");
    static final Kind FIXINGS = new Kind("fixings", "i_fh_identifier", "8", "14", "FixingsDetails",
            "nvc_adpater", "nvc_adapter", "nvc_car_part", "nvc_car_part", "i_fb_identifier", "i_fb_identifier");
    static final Kind[] KINDS = {REPAIR, TYRE, LUBE, OILGAS, FIXINGS};
    /** Follow and track type of a company (the CompanyDetails page and My collection). */
    static final String COMPANY = "1";

    private final Map<String, Route> routes = new HashMap<>();
    private final Store db;

    Api(Store db) {
        this.db = db;
        // accounts
        on("UserDict/SendCode", r -> sendCode(r.need("Mobile")));
        on("UserDict/CheckDefaultContact", this::checkDefaultContact);
        on("UserDict/GetContactByMobile", this::contactsByMobile);
        on("UserDict/RegisiterTruckTraining", this::register);
        on("UserDict/Regisiter", this::register);
        on("UserDict/Login", this::login);
        on("UserDict/CheckUser", r -> user(db.userByName(r.need("UserName"))).str("UserId"));
        on("UserDict/ThirdPartyLogin", this::thirdLogin);
        on("UserDict/BindUserToThirdParty", this::bindUser);
        on("UserDict/UpdatePwd", this::updatePassword);
        on("UserDict/EditPassword", this::editPassword);
        on("UserDict/SetUserType", r -> set(user(r.need("UserId")), "UserType", r.need("UserType")));
        on("UserDict/GetUserInfo", this::userInfo);
        on("UserDict/SaveExtendedUser", this::saveExtendedUser);
        on("UserDict/SaveBusinessLogo", r -> set(user(r.need("UserId")), "CompanyLogo", firstFile(r)));
        on("UserDict/GetNumInfo", this::numInfo);
        // contacts, company abstract and album, business areas
        on("UserDict/GetContact", r -> ownRows("contacts", "UserId", r.need("UserId"), "Id", false));
        on("UserDict/SaveContact", this::saveContact);
        on("UserDict/DeleteContact", r -> deleteWithDefault("contacts", "Id", r.need("Id"), "UserId", "IsFirstContact"));
        on("UserDict/SetFirstContact", r -> makeDefault("contacts", "Id", r.need("ContactId"), "UserId", "IsFirstContact"));
        on("UserDict/GetCompanyabstract", this::companyAbstract);
        on("UserDict/SaveCompanyabstract", this::saveCompanyAbstract);
        on("UserDict/CompanyAlbum", r -> page(ownRows("album", "i_ui_identifier", r.need("UserId"), "i_ca_identifier", true), r));
        on("UserDict/DelCompanyAlbum", r -> deleted("album", "i_ca_identifier", r.need("id")));
        on("UserDict/SaveCompanyAlbum", this::uploadAlbum);
        on("UserDict/AddBusinessArea", this::addBusinessArea);
        // dictionaries and areas
        on("UserDict/GetCarBrand", r -> db.table("carBrands"));
        on("UserDict/GetCarModel", r -> db.table("carModels"));
        on("UserDict/GetOilBrand", r -> db.table("oilBrands"));
        on("UserDict/GetApiGrade", r -> db.table("apiGrades"));
        on("UserDict/GetLubeBrand", r -> db.table("lubeBrands"));
        on("UserDict/GetLubeViscosity", r -> db.table("lubeViscosities"));
        on("UserDict/GetFixingsBrand", r -> db.table("fixingsBrands"));
        on("UserDict/GetRepairAutoPartServiceType", r -> db.table("repairServiceTypes"));
        on("UserDict/GetCarPart", r -> db.table("carParts"));
        on("UserDict/GetAdapterBrand", r -> db.table("adapterBrands"));
        on("UserDict/GetLoadWeight", r -> db.table("loadWeights"));
        on("UserDict/GetTyreStandard", r -> db.table("tyreStandards"));
        on("UserDict/GetTyreLines", r -> db.table("tyreLines"));
        on("UserDict/GetTyreType", r -> db.table("tyreTypes"));
        on("UserDict/GetTyreBrand", r -> db.table("tyreBrands"));
        on("UserDict/GetCarLong", r -> db.table("carLongs"));
        on("UserDict/GetAreaInfoList", r -> provinces());
        on("UserDict/GetSearchAreaInfoList", r -> searchAreas(r.get("keyword")));
        on("ResourceApp/GetHotCity", r -> hotCities());
        // home page content
        on("Home/GetTurnadvertisement", r -> db.table("turnAds"));
        on("Home/GetAdvertisementOpen", r -> db.table("openAds"));
        on("Home/GetHotSearch", this::hotSearch);
        on("TruckTrainingApp/HotSingleList", r -> db.table("hotSells"));
        on("TruckTrainingApp/AreaManagement", r -> byType("areaImages", r.need("SourceType")));
        on("TruckTrainingApp/BusinessAreaManagement", r -> byType("topBusiness", r.need("SourceType")));
        // listings: search, save, delete
        on("TruckTrainingApp/GetAutoRepair", r -> page(listings(REPAIR, r), r));
        on("TruckTrainingApp/GetAutoRepairByMap", r -> byDistance(listings(REPAIR, r)));
        on("TruckTrainingApp/GetTyreHcxy", r -> page(listings(TYRE, r), r));
        on("TruckTrainingApp/GetLubeHcxy", r -> page(listings(LUBE, r), r));
        on("TruckTrainingApp/GetOilGasCharging", r -> page(listings(OILGAS, r), r));
        on("TruckTrainingApp/GetFixings", r -> page(listings(FIXINGS, r), r));
        on("TruckTrainingApp/SaveAutoRepair", this::saveRepair);
        on("TruckTrainingApp/SaveTyreHcxy", this::saveTyre);
        on("TruckTrainingApp/SaveLubeHcxy", this::saveLube);
        on("TruckTrainingApp/SaveOilGasCharging", this::saveOilGas);
        on("TruckTrainingApp/SaveFixings", this::saveFixings);
        on("TruckTrainingApp/DeleteAutoRepair", r -> deleted(REPAIR.table, REPAIR.idField, r.need("Ids")));
        on("TruckTrainingApp/DeleteTyreHcxy", r -> deleted(TYRE.table, TYRE.idField, r.need("Ids")));
        on("TruckTrainingApp/DeleteLubeHcxy", r -> deleted(LUBE.table, LUBE.idField, r.need("Ids")));
        on("TruckTrainingApp/DeleteOilGasCharging", r -> deleted(OILGAS.table, OILGAS.idField, r.need("Ids")));
        on("TruckTrainingApp/DeleteFixings", r -> deleted(FIXINGS.table, FIXINGS.idField, r.need("Ids")));
        on("TruckTrainingApp/SaveDetailPhone", r -> saveImages(r.need("SourceType"), r.need("Id"), r, 2).size() + "");
        on("TruckTrainingApp/GetProductImage", this::productImages);
        on("TruckTrainingApp/Get_User_For_MapSearch_Hcxy", this::mapSearch);
        // follows (collections) and tracks (footprints)
        on("Home/IsFollow", this::isFollow);
        on("Home/AddMyFollow", this::addFollow);
        on("Home/DelMyFollow", r -> deleted("follows", "i_mf_identifier", r.need("Id")));
        on("TruckTrainingApp/MyFollowRepairs", r -> marked("follows", REPAIR, r));
        on("TruckTrainingApp/MyFollowTyreHcxy", r -> marked("follows", TYRE, r));
        on("TruckTrainingApp/MyFollowLubeHcxy", r -> marked("follows", LUBE, r));
        on("TruckTrainingApp/MyFollowOilGasCharginghcxy", r -> marked("follows", OILGAS, r));
        on("TruckTrainingApp/MyFollowFixings", r -> marked("follows", FIXINGS, r));
        on("TruckTrainingApp/MyTrackRepairs", r -> marked("tracks", REPAIR, r));
        on("TruckTrainingApp/MyTrackTyreHcxy", r -> marked("tracks", TYRE, r));
        on("TruckTrainingApp/MyTrackLubeHcxy", r -> marked("tracks", LUBE, r));
        on("TruckTrainingApp/MyTrackOilGasCharginghcxy", r -> marked("tracks", OILGAS, r));
        on("TruckTrainingApp/MyTrackFixings", r -> marked("tracks", FIXINGS, r));
        on("TruckTrainingApp/MyTrackCompany", this::trackedCompanies);
        on("TruckTrainingApp/DelMyTrack", this::deleteTracks);
        on("ResourceApp/MyCollection", this::collectedCompanies);
        on("ResourceApp/DelMyCollection", this::deleteCollection);
        // cars and rescue
        on("TruckTrainingApp/AddCarHcxy", this::saveCar);
        on("TruckTrainingApp/GetMyCarInfo", r -> page(filter(ownRows("cars", "i_ui_identifier", r.need("UserId"),
                "i_ch_identifier", true), "i_ch_identifier", r.get("Id")), r));
        on("TruckTrainingApp/DeleteCarHcxy", r -> deleteWithDefault("cars", "i_ch_identifier", r.need("Ids"), "i_ui_identifier", "is_default"));
        on("TruckTrainingApp/SetDefaultCar", r -> makeDefault("cars", "i_ch_identifier", r.need("Id"), "i_ui_identifier", "is_default"));
        on("TruckTrainingApp/SaveRescueHcxy", this::saveRescue);
        on("TruckTrainingApp/GetRescueHcxy", this::openRescues);
        on("TruckTrainingApp/GetMyRescueHcxy", this::myRescues);
        on("TruckTrainingApp/ChangeMyRescueHcxyState", this::changeRescueState);
        on("TruckTrainingApp/DeleteRescueHcxy", r -> deleted("rescues", "i_rh_identifier", r.need("Ids")));
        on("TruckTrainingApp/SaveRescueHcxyHistory", this::saveRescueHistory);
        on("TruckTrainingApp/GetRescueHcxyHistory", this::rescueHistory);
        on("TruckTrainingApp/DelRescueHcxyHistory", r -> deleted("rescueHistory", "i_rhh_identifier", r.need("Id")));
        // feedback and mileage
        on("ResourceApp/SaveFeedBack", this::saveFeedback);
        on("ResourceApp/GetFeedBack", r -> ownRows("feedbacks", "i_ui_identifier", r.need("UserId"), "i_feedback_identifier", false));
        on("ResourceApp/SaveFastChannel", this::saveFastChannel);
        on("TruckTrainingApp/GetMyMileage", this::mileage);
    }

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Runs the call for the path and wraps what it returns in the app's envelope; null for an unknown path. */
    Map<String, Object> call(String path, Req req) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        try {
            Object data = route.run(req);
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("state", true);
            envelope.put("message", "操作成功");
            if (data instanceof Page) {
                envelope.put("data", ((Page) data).rows);
                envelope.put("totalCount", ((Page) data).total);
            } else {
                envelope.put("data", data);
            }
            return envelope;
        } catch (Fail e) {
            return ApiServer.failure(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return ApiServer.failure("服务器错误: " + e);
        }
    }

    // ---------------------------------------------------------------- accounts

    private String sendCode(String mobile) {
        db.sendCode(mobile);
        return "1";
    }

    /** Sends a code to the mobile when it is the user's own or that of the user's default contact. */
    private Object checkDefaultContact(Req r) {
        String mobile = r.need("Mobile");
        Row user = user(r.get("UserName") != null ? db.userByName(r.get("UserName")) : db.userByName(mobile));
        boolean known = user.str("Mobile").equals(mobile);
        for (Row contact : db.table("contacts")) {
            known |= contact.str("UserId").equals(user.str("UserId")) && Boolean.TRUE.equals(contact.get("IsFirstContact"))
                    && contact.str("ContactMobile").equals(mobile);
        }
        if (!known) {
            throw new Fail("手机号与该用户不符");
        }
        return sendCode(mobile);
    }

    /** The JSON post of the register and lost-password screens: fails when no user has this mobile. */
    private Object contactsByMobile(Req r) {
        Row user = db.userByName(r.need("Mobile"));
        if (user == null) {
            throw new Fail("该手机号码未注册");
        }
        List<Row> list = new ArrayList<>();
        for (Row contact : ownRows("contacts", "UserId", user.str("UserId"), "Id", false)) {
            list.add(new Row(contact).with("CompanyName", user.get("CompanyName")).with("CompanyLogo", user.get("CompanyLogo")));
        }
        if (list.isEmpty()) {
            list.add(new Row().with("Id", 0).with("ContactPerson", user.get("UserName")).with("ContactMobile", user.get("Mobile"))
                    .with("IsFirstContact", true).with("UserId", user.str("UserId"))
                    .with("CompanyName", user.get("CompanyName")).with("CompanyLogo", user.get("CompanyLogo")));
        }
        return new Page(list, list.size());
    }

    private Object register(Req r) {
        String mobile = r.need("Mobile");
        String password = r.need("PassWord");
        if (db.userByName(mobile) != null) {
            throw new Fail("该手机号码已被注册");
        }
        if (!db.useCode(mobile, r.get("Code"))) {
            throw new Fail("验证码错误");
        }
        int id = db.newId("users", "UserId");
        Row user = new Row().with("UserId", id).with("UserName", mobile).with("Mobile", mobile)
                .with("CompanyName", "").with("CompanyLogo", null).with("UserType", r.get("UserType")).with("IsEnter", "0")
                .with("ProId", 0).with("CityId", 0).with("CountyId", 0).with("DetailAddress", "").with("BusinessArea", "")
                .with("SourceNum", r.get("SourceNum")).with("RegisterTime", Store.now());
        db.table("users").add(user);
        db.setPassword(user, password);
        if (r.get("RelevantId") != null) {
            bind(user, r.get("RelevantId"), r.need("RelevantType"));
        }
        return id + "";
    }

    private Object login(Req r) {
        Row user = user(db.userByName(r.need("UserName")));
        if (!db.passwordIs(user, r.get("PasswordMd5"))) {
            throw new Fail("密码错误");
        }
        return usersOf(user);
    }

    /**
     * An account linked to no user is answered with an empty data string, which the app's Users
     * parse refuses: the app takes that as "not linked" and goes on to registration.
     */
    private Object thirdLogin(Req r) {
        List<Row> bindings = filter(filter(db.table("bindings"), "RelevantId", r.need("RelevantId")), "RelevantType", r.need("RelevantType"));
        return bindings.isEmpty() ? "" : usersOf(user(bindings.get(0).str("UserId")));
    }

    private Object bindUser(Req r) {
        bind(user(r.need("UserId")), r.need("RelevantId"), r.need("RelevantType"));
        return "1";
    }

    private void bind(Row user, String relevantId, String relevantType) {
        db.table("bindings").removeIf(b -> b.str("RelevantId").equals(relevantId) && b.str("RelevantType").equals(relevantType));
        db.table("bindings").add(new Row().with("UserId", user.get("UserId")).with("RelevantId", relevantId)
                .with("RelevantType", relevantType));
    }

    /** Lost password: the code sent to the mobile allows setting a new password (when one is sent). */
    private Object updatePassword(Req r) {
        String mobile = r.need("Mobile");
        Row user = user(db.userByName(r.get("UserName") != null ? r.get("UserName") : mobile));
        if (!db.useCode(mobile, r.get("Code"))) {
            throw new Fail("验证码错误");
        }
        if (r.get("PassWord") != null) {
            db.setPassword(user, r.get("PassWord"));
        }
        return "1";
    }

    private Object editPassword(Req r) {
        Row user = user(r.need("loginUserId"));
        if (!db.passwordIs(user, Store.md5(r.need("oldPassword")))) {
            throw new Fail("原密码错误");
        }
        if (!r.need("newPassword").equals(r.get("newPasswords"))) {
            throw new Fail("两次输入的密码不一致");
        }
        db.setPassword(user, r.need("newPassword"));
        return "1";
    }

    private Object userInfo(Req r) {
        Row user = r.get("UserId") != null ? user(r.get("UserId")) : user(db.userByName(r.need("UserName")));
        List<Row> list = new ArrayList<>();
        list.add(usersOf(user));
        return list;
    }

    /** The "完善资料" form: company name, business area, address and place of the user. */
    private Object saveExtendedUser(Req r) {
        Row user = user(r.need("userId"));
        put(user, "CompanyName", r.get("CompanyName"));
        // the form sends an empty BusinessLogo: the logo itself comes through SaveBusinessLogo
        put(user, "CompanyLogo", "".equals(r.get("BusinessLogo")) ? null : r.get("BusinessLogo"));
        put(user, "BusinessFirst", Store.toInt(r.get("BusinessAreapId")));
        put(user, "BusinessSecond", r.get("BusinessAreacId"));
        put(user, "Btfl", r.get("btflIdentifier"));
        put(user, "ProId", Store.toInt(r.get("proId")));
        put(user, "CityId", Store.toInt(r.get("cityId")));
        put(user, "CountyId", Store.toInt(r.get("countyId")));
        put(user, "DetailAddress", r.get("Address"));
        put(user, "MapX", r.get("mapx"));
        put(user, "MapY", r.get("mapy"));
        user.put("IsEnter", "1");
        return usersOf(user);
    }

    private Object numInfo(Req r) {
        for (Row node : db.table("nodes")) {
            if (node.str("NodeType").equals(r.need("nodeType"))
                    && (r.get("keyWords") == null || node.str("Code").equals(r.get("keyWords")))) {
                return node;
            }
        }
        throw new Fail("没有该节点");
    }

    /** The user as the app's Users model, with the names of its areas filled in. */
    private Row usersOf(Row user) {
        return new Row(user).with("ProName", db.areaName(user.get("ProId"))).with("CityName", db.areaName(user.get("CityId")))
                .with("CountyName", db.areaName(user.get("CountyId")))
                .with("BusinessFirstName", db.areaName(user.get("BusinessFirst")))
                .with("BusinessSecondName", db.areaName(user.get("BusinessSecond")));
    }

    /** The user, or a failed reply when there is none. */
    private Row user(Object idOrRow) {
        Row user = idOrRow instanceof Row ? (Row) idOrRow : idOrRow == null ? null : db.user(idOrRow);
        if (user == null) {
            throw new Fail("用户不存在");
        }
        return user;
    }

    private Object set(Row row, String field, Object value) {
        row.put(field, value);
        return "1";
    }

    /** Sets the field only when a value was sent, so an edit keeps what it does not send. */
    private static void put(Row row, String field, Object value) {
        if (value != null) {
            row.put(field, value);
        }
    }

    // ---------------------------------------------------------------- contacts, company, areas

    private Object saveContact(Req r) {
        Row user = user(r.need("UserId"));
        Row contact = existing("contacts", "Id", r.get("Id"));
        if (contact == null) {
            contact = new Row().with("Id", db.newId("contacts", "Id")).with("UserId", user.str("UserId"))
                    .with("IsFirstContact", false);
            db.table("contacts").add(contact);
        }
        for (String field : new String[] {"ContactPerson", "ContactMobile", "ContactPhone", "ContactPost",
                "ContactDepartment", "ContactFax", "ContactEmail", "NodeType", "ResourcePlatform"}) {
            put(contact, field, r.get(field));
        }
        keepOneDefault("contacts", "Id", "UserId", user.str("UserId"), "IsFirstContact");
        return contact.str("Id");
    }

    private Object companyAbstract(Req r) {
        Row user = user(r.need("userId"));
        Row row = db.find("abstracts", "i_ui_identifier", user.get("UserId"));
        return row != null ? row : new Row().with("i_ca_identifier", 0).with("i_ui_identifier", user.get("UserId"))
                .with("nvc_company_abstract", "");
    }

    private Object saveCompanyAbstract(Req r) {
        Row user = user(r.need("userId"));
        Row row = db.find("abstracts", "i_ui_identifier", user.get("UserId"));
        if (row == null) {
            row = new Row().with("i_ca_identifier", db.newId("abstracts", "i_ca_identifier"))
                    .with("i_ui_identifier", user.get("UserId"));
            db.table("abstracts").add(row);
        }
        row.put("nvc_company_abstract", r.get("content") == null ? "" : r.get("content"));
        return "1";
    }

    private Object uploadAlbum(Req r) {
        Row user = user(r.need("UserId"));
        db.table("album").add(new Row().with("i_ca_identifier", db.newId("album", "i_ca_identifier")).with("i_ui_identifier", user.get("UserId"))
                .with("nvc_title", "").with("nvc_img_url", firstFile(r)).with("dt_add_time", Store.now()));
        return "1";
    }

    /** Adds a province/city to the user's business areas; the user's BusinessArea lists their names. */
    private Object addBusinessArea(Req r) {
        Row user = user(r.need("UserId"));
        Row area = new Row().with("Id", db.newId("businessAreas", "Id")).with("UserId", user.get("UserId"))
                .with("ProId", r.get("ProId")).with("CityId", r.get("CityId"));
        db.table("businessAreas").add(area);
        List<String> names = new ArrayList<>();
        for (Row own : ownRows("businessAreas", "UserId", user.str("UserId"), "Id", false)) {
            for (String id : (own.str("CityId").isEmpty() ? own.str("ProId") : own.str("CityId")).split(",")) {
                String name = db.areaName(id.trim());
                if (!name.isEmpty() && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        user.put("BusinessArea", String.join(",", names));
        return area.str("Id");
    }

    private Object provinces() {
        List<Row> list = new ArrayList<>();
        for (Row p : db.table("provinces")) {
            List<Row> cities = new ArrayList<>();
            // first the whole province ("全部", city id 0), as the city pickers expect
            List<Row> all = new ArrayList<>(List.of(new Row().with("id", 0).with("name", "全部").with("areacode", p.str("id"))
                    .with("pinyin", p.get("pinyin")).with("hot", 0)));
            all.addAll(Store.children(p, "cities"));
            for (Row c : all) {
                cities.add(new Row().with("nvc_province", p.get("name")).with("nvc_province_code", p.str("id"))
                        .with("i_city_identifier", c.get("id")).with("i_c_identifier", c.get("id"))
                        .with("i_province_identifier", p.get("id")).with("i_p_identifier", p.get("id"))
                        .with("nvc_city_name", c.get("name")).with("i_sort", cities.size() + 1)
                        .with("nvc_areacode", c.get("areacode")).with("nvc_pinyin", c.get("pinyin"))
                        .with("i_hot_city", c.get("hot")));
            }
            list.add(new Row().with("nvc_province_code", p.str("id")).with("i_province_identifier", p.get("id"))
                    .with("nvc_province", p.get("name")).with("city", cities));
        }
        return list;
    }

    /** Provinces (i_type 3) and cities (i_type 4) whose name or pinyin holds the keyword. */
    private Object searchAreas(String keyword) {
        String key = keyword == null ? "" : keyword.toLowerCase();
        List<Row> list = new ArrayList<>();
        for (Row p : db.table("provinces")) {
            if (p.str("name").contains(key) || p.str("pinyin").contains(key)) {
                list.add(searchCity(3, p, p));
            }
            for (Row c : Store.children(p, "cities")) {
                if (c.str("name").contains(key) || c.str("pinyin").contains(key)) {
                    list.add(searchCity(4, c, p));
                }
            }
        }
        return list;
    }

    private Row searchCity(int type, Row area, Row province) {
        return new Row().with("i_type", type).with("i_identifier", area.get("id")).with("nvc_name", area.get("name"))
                .with("nvc_pinyin", area.get("pinyin")).with("i_province_identifier", province.get("id"))
                .with("nvc_province", province.get("name")).with("nvc_city_code", area.str("id"));
    }

    private Object hotCities() {
        List<Row> list = new ArrayList<>();
        for (Row p : db.table("provinces")) {
            for (Row c : Store.children(p, "cities")) {
                if (c.num("hot") == 1) {
                    list.add(new Row().with("i_city_identifier", c.get("id")).with("i_province_identifier", p.get("id"))
                            .with("nvc_city_name", c.get("name")).with("i_hot_city", 1).with("nvc_province", p.get("name"))
                            .with("nvc_city_code", c.str("id")));
                }
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- home page content

    private Object hotSearch(Req r) {
        List<Row> list = filter(db.table("hotSearch"), "is_show", "true");
        list.sort(Comparator.comparingInt(row -> row.num("i_sort")));
        return page(list, r);
    }

    private List<Row> byType(String table, String type) {
        return filter(db.table(table), "i_type", type);
    }

    // ---------------------------------------------------------------- listings

    /**
     * The listings of a kind that match the request's id, owner, area, keyword and kind filters, newest first.
     * With no CityId (and no owner), the city is the one whose area code is sent as ResourcePlatform, if any.
     */
    private List<Row> listings(Kind kind, Req r) {
        String city = r.get("CityId") != null || r.get("UserId") != null ? r.get("CityId") : cityOfAreaCode(r.get("ResourcePlatform"));
        List<Row> list = new ArrayList<>();
        for (Row row : db.table(kind.table)) {
            Row shown = shown(row, r);
            boolean ok = matches(r.get("Id"), shown.str(kind.idField)) && matches(r.get("UserId"), shown.str("i_ui_identifier"))
                    && (matches(city, shown.str("i_c_identifier")) || matches(city, shown.str("i_p_identifier")))
                    && matches(r.get("CountyId"), shown.str("i_co_identifier")) && hasWord(shown, r.get("KeyWords"));
            for (int i = 0; i < kind.filters.length; i += 2) {
                ok &= matches(r.get(kind.filters[i]), shown.str(kind.filters[i + 1]));
            }
            if (ok) {
                list.add(shown);
            }
        }
        list.sort(Comparator.comparingInt((Row row) -> row.num(kind.idField)).reversed());
        return list;
    }

    /** The id of the city with this area code, or null when none has it (全国 "086", a province's code). */
    private String cityOfAreaCode(String code) {
        for (Row p : db.table("provinces")) {
            for (Row c : Store.children(p, "cities")) {
                if (c.str("areacode").equals(code)) {
                    return c.str("id");
                }
            }
        }
        return null;
    }

    /** A listing as shown: its own fields plus its publisher's company, place and the distance to the caller. */
    private Row shown(Row row, Req r) {
        Row shown = new Row(row);
        Row user = db.user(row.get("i_ui_identifier"));
        if (user != null) {
            shown.with("nvc_company", user.get("CompanyName")).with("Company", user.get("CompanyName"))
                    .with("nvc_release_persion", user.get("UserName")).with("nvc_user_name", user.get("UserName"))
                    .with("nvc_baidu_map_x", user.get("MapX")).with("nvc_baidu_map_y", user.get("MapY"))
                    .with("i_p_identifier", user.num("ProId")).with("i_c_identifier", user.num("CityId"))
                    .with("i_co_identifier", user.num("CountyId")).with("nvc_address", user.get("DetailAddress"))
                    .with("nvc_detailed_address", user.get("DetailAddress")).with("nvc_mobile", user.get("Mobile"))
                    .with("nvc_contact_phone", user.get("Mobile")).with("VipNumber", user.get("VipNumber"))
                    .with("i_user_type", user.num("UserType"));
        }
        return shown.with("Distance", distance(r, shown.str("nvc_baidu_map_x"), shown.str("nvc_baidu_map_y")));
    }

    /** True when no filter was sent (or "0"), or when one of its comma-separated values is among the field's. */
    private static boolean matches(String filter, String value) {
        if (filter == null || filter.equals("0")) {
            return true;
        }
        for (String wanted : filter.split(",")) {
            for (String have : value.split(",")) {
                if (wanted.trim().equals(have.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasWord(Row row, String word) {
        if (word == null) {
            return true;
        }
        for (Object value : row.values()) {
            if (value instanceof String && ((String) value).contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** Metres from the caller's BaiduMapX/BaiduMapY (longitude/latitude) to the point; 0 when either is unknown. */
    private static double distance(Req r, String x, String y) {
        Double lng1 = Store.toDouble(r.get("BaiduMapX"));
        Double lat1 = Store.toDouble(r.get("BaiduMapY"));
        Double lng2 = Store.toDouble(x);
        Double lat2 = Store.toDouble(y);
        if (lng1 == null || lat1 == null || lng2 == null || lat2 == null) {
            return 0;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.asin(Math.sqrt(a)) * 100) / 100.0;
    }

    private static List<Row> byDistance(List<Row> list) {
        list.sort(Comparator.comparingDouble(row -> ((Number) row.get("Distance")).doubleValue()));
        return list;
    }

    private Object saveRepair(Req r) {
        Row f = new Row();
        put(f, "nvc_brand", r.get("CarBrand"));
        put(f, "CarBrand", db.names("carBrands", "i_cb_identifier", "nvc_brand_name", r.get("CarBrand")));
        put(f, "nvc_tonnage", r.get("LoadWeight"));
        put(f, "LoadWeight", db.names("loadWeights", "i_lw_identifier", "nvc_load_weight", r.get("LoadWeight")));
        put(f, "is_come", r.get("IsCome") == null ? null : Boolean.valueOf(r.get("IsCome")));
        put(f, "is_trailer", r.get("IsTrailer") == null ? null : Boolean.valueOf(r.get("IsTrailer")));
        put(f, "nvc_repair_level", r.get("RepairLevel"));
        put(f, "nvc_company_people", r.get("CompanyPeople"));
        put(f, "nvc_rapst", r.get("Rapst"));
        put(f, "RepairAutoServiceType", db.names("repairServiceTypes", "i_rapst_identifier",
                "nvc_repair_auto_part_service_type", r.get("Rapst")));
        put(f, "nvc_auto_repair_content", r.get("ProductDetails"));
        return saveListing(REPAIR, r, f);
    }

    private Object saveTyre(Req r) {
        Row f = named(r, "ProductName", "nvc_name", "Price", "ProductDetails", "nvc_detail");
        idAndName(f, r.get("TyreStandardId"), "i_ts_identifier", "nvc_standard_name", "tyreStandards", "i_ts_identifier", "nvc_standard_name");
        idAndName(f, r.get("BrandId"), "i_tb_identifier", "nvc_brand_name", "tyreBrands", "i_tb_identifier", "nvc_brand_name");
        idAndName(f, r.get("TyreLinesId"), "i_rl_identifier", "nvc_lines_name", "tyreLines", "i_tl_identifier", "nvc_lines_name");
        idAndName(f, r.get("TyreTypeId"), "i_ty_idnetifier", "TyreType", "tyreTypes", "i_tl_identifier", "nvc_name");
        put(f, "i_price_unit", Store.toInt(r.get("PriceUnit")));
        return saveListing(TYRE, r, f);
    }

    private Object saveLube(Req r) {
        Row f = named(r, "ProductName", "nvc_name", "Price", "ProductDetails", "nvc_detail");
        idAndName(f, r.get("BrandId"), "i_lb_identifier", "nvc_brand_name", "lubeBrands", "i_lb_identifier", "nvc_brand_name");
        idAndName(f, r.get("LubeViscosityId"), "i_lv_identifier", "nvc_viscosity_name", "lubeViscosities", "i_lv_identifier", "nvc_viscosity_name");
        idAndName(f, r.get("ApiGradeId"), "i_ad_identifier", "APIGrade", "apiGrades", "i_ag_identifier", "nvc_name");
        put(f, "nvc_use_position", r.get("UsePosition"));
        put(f, "nvc_cubage", r.get("Cubage"));
        return saveListing(LUBE, r, f);
    }

    private Object saveOilGas(Req r) {
        Row f = named(r, "ProductName", "nvc_title", "Price", "ProductDetails", "nvc_oil_gas_charging_content");
        idAndName(f, r.get("BrandId"), "i_ob_identifier", "nvc_brand_name", "oilBrands", "i_ob_identifier", "nvc_brand_name");
        put(f, "nvc_bp", r.get("BusinessProduct"));
        put(f, "nvc_activity", r.get("Activity"));
        put(f, "i_price_unit", Store.toInt(r.get("PriceUnit")));
        return saveListing(OILGAS, r, f);
    }

    private Object saveFixings(Req r) {
        Row f = named(r, "ProductName", "nvc_name", "Price", "ProductDetails", "nvc_detail");
        idAndName(f, r.get("i_fb_identifier"), "i_fb_identifier", "nvc_brand_name", "fixingsBrands", "i_fb_identifier", "nvc_brand_name");
        put(f, "nvc_model_number", r.get("nvc_model_number"));
        put(f, "nvc_adapter", r.get("nvc_adpater"));
        put(f, "nvc_adapter_brand_name", db.names("adapterBrands", "i_ab_identifier", "nvc_adapter_brand_name", r.get("nvc_adpater")));
        put(f, "nvc_car_model_name", r.get("nvc_car_model_name"));
        put(f, "nvc_car_part", r.get("nvc_car_part"));
        put(f, "nvc_car_part_name", db.names("carParts", "i_cp_identifier", "nvc_car_part_name", r.get("nvc_car_part")));
        put(f, "i_dispatching_type", Store.toInt(r.get("i_dispatching_type")));
        put(f, "nvc_delivery_prompt", r.get("nvc_delivery_prompt"));
        idAndName(f, r.get("PriceUnit"), "i_price_unit", "price_unit", "priceUnits", "Id", "DictName");
        return saveListing(FIXINGS, r, f);
    }

    /** The fields every listing has: its name, price and details, under this kind's field names. */
    private static Row named(Req r, String nameParam, String nameField, String priceParam, String detailParam, String detailField) {
        Row f = new Row();
        put(f, nameField, r.get(nameParam));
        put(f, "d_price", Store.toDouble(r.get(priceParam)));
        put(f, detailField, r.get(detailParam));
        return f;
    }

    /** A dictionary id sent as a parameter, kept with the name it has in the dictionary. */
    private void idAndName(Row f, String ids, String idField, String nameField, String table, String tableId, String tableName) {
        put(f, idField, Store.toInt(ids));
        put(f, nameField, db.names(table, tableId, tableName, ids));
    }

    /** Creates the listing (no Id or Id 0) or updates the user's one with that Id; the posted files become its images. */
    private Object saveListing(Kind kind, Req r, Row fields) {
        Row user = user(r.need("UserId"));
        Row row = existing(kind.table, kind.idField, r.get("Id"));
        if (row == null) {
            row = new Row().with(kind.idField, db.newId(kind.table, kind.idField)).with("i_ui_identifier", user.get("UserId"))
                    .with("dt_publish_time", Store.now()).with("is_delete", false).with("i_node_type", 4)
                    .with("nvc_resource_node", "0315").with("image", "");
            db.table(kind.table).add(row);
        } else if (!row.str("i_ui_identifier").equals(user.str("UserId"))) {
            throw new Fail("不能修改别人发布的信息");
        } else if (!r.files.isEmpty()) {
            // An edit posts again every picture the listing keeps (the app downloads them first):
            // they replace the ones it had.
            String id = row.str(kind.idField);
            db.table("productImages").removeIf(image -> image.str("i_r_identifier").equals(id)
                    && image.str("i_source_type").equals(kind.sourceType));
        }
        row.putAll(fields);
        row.put("dt_begin_time", Store.now());
        List<String> urls = saveImages(kind.sourceType, row.str(kind.idField), r, 1);
        if (!urls.isEmpty()) {
            row.put("image", urls.get(0));
        }
        return row.str(kind.idField);
    }

    /** Keeps the request's files as images of the record (type 1 main, 2 details); returns their URLs. */
    private List<String> saveImages(String sourceType, String recordId, Req r, int imageType) {
        List<String> urls = saveFiles(r);
        for (String url : urls) {
            db.table("productImages").add(new Row().with("i_ii_identifier", db.newId("productImages", "i_ii_identifier"))
                    .with("i_r_identifier", Store.toInt(recordId)).with("i_source_type", Store.toInt(sourceType))
                    .with("nvc_image", url).with("i_image_type", imageType));
        }
        return urls;
    }

    private List<String> saveFiles(Req r) {
        List<String> urls = new ArrayList<>();
        for (Upload file : r.files) {
            urls.add(db.saveFile(file.fileName, file.bytes));
        }
        return urls;
    }

    private String firstFile(Req r) {
        List<String> urls = saveFiles(r);
        if (urls.isEmpty()) {
            throw new Fail("没有上传文件");
        }
        return urls.get(0);
    }

    private Object productImages(Req r) {
        return filter(filter(db.table("productImages"), "i_r_identifier", r.need("id")), "i_source_type", r.need("SourceType"));
    }

    /** The companies on the map: users with a company name, filtered by area, type and keyword, nearest first. */
    private Object mapSearch(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row user : db.table("users")) {
            Row shown = company(user, r);
            String word = r.get("search_key_word");
            if (!user.str("CompanyName").isEmpty() && matches(r.get("i_p_identifier"), shown.str("i_p_identifier"))
                    && matches(r.get("i_c_identifier"), shown.str("i_c_identifier"))
                    && matches(r.get("i_co_identifier"), shown.str("i_co_identifier"))
                    && (matches(r.get("i_btsl_identifier"), user.str("Btfl")) || matches(r.get("i_btsl_identifier"), user.str("UserType")))
                    && (word == null || user.str("CompanyName").contains(word) || user.str("UserName").contains(word))) {
                list.add(shown);
            }
        }
        list.sort(Comparator.comparingDouble(row -> Double.parseDouble(row.str("distance"))));
        return page(list, r);
    }

    /** A company as the map (MapInfo) and the store footprints (MendianModel) show it; all values as text. */
    private Row company(Row user, Req r) {
        Row abstractRow = db.find("abstracts", "i_ui_identifier", user.get("UserId"));
        return new Row().with("i_ui_identifier", user.str("UserId")).with("nvc_user_name", user.str("UserName"))
                .with("nvc_company", user.str("CompanyName")).with("nvc_business_logo", user.str("CompanyLogo"))
                .with("i_p_identifier", user.str("ProId")).with("i_c_identifier", user.str("CityId"))
                .with("i_co_identifier", user.str("CountyId")).with("nvc_baidu_map_x", user.str("MapX"))
                .with("nvc_baidu_map_y", user.str("MapY")).with("nvc_detailed_address", user.str("DetailAddress"))
                .with("nvc_address", user.str("DetailAddress")).with("nvc_source_num", "hcxy")
                .with("is_vip", user.str("VipNumber").isEmpty() || user.str("VipNumber").equals("0") ? "0" : "1")
                .with("nvc_company_abstract", abstractRow == null ? "" : abstractRow.str("nvc_company_abstract"))
                .with("i_btsl_identifier", user.str("Btfl")).with("i_user_type", user.str("UserType"))
                .with("nvc_resource_node", "0315").with("i_node_type", "4")
                .with("distance", String.valueOf(distance(r, user.str("MapX"), user.str("MapY"))));
    }

    // ---------------------------------------------------------------- follows and tracks

    private Row follow(Req r) {
        for (Row row : db.table("follows")) {
            if (row.str("UserId").equals(r.need("UserId")) && row.str("FollowId").equals(r.need("FollowId"))
                    && row.str("FollowType").equals(r.need("FollowType"))) {
                return row;
            }
        }
        return null;
    }

    /** The id of the user's follow of the item, or "0" when there is none. */
    private Object isFollow(Req r) {
        Row row = follow(r);
        return row == null ? "0" : row.str("i_mf_identifier");
    }

    private Object addFollow(Req r) {
        user(r.need("UserId"));
        Row row = follow(r);
        if (row == null) {
            row = mark("follows", r.need("UserId"), r.need("FollowId"), r.need("FollowType"));
            row.put("SourceNum", r.get("SourceNum"));
        }
        return row.str("i_mf_identifier");
    }

    /** Adds a follow or a track (same fields in both tables); a track of the same item moves to now. */
    private Row mark(String table, String userId, String itemId, String type) {
        if (table.equals("tracks")) {
            db.table(table).removeIf(t -> t.str("UserId").equals(userId) && t.str("FollowId").equals(itemId)
                    && t.str("FollowType").equals(type));
        }
        Row row = new Row().with("i_mf_identifier", db.newId(table, "i_mf_identifier")).with("UserId", Store.toInt(userId))
                .with("FollowId", itemId).with("FollowType", type).with("dt_follow_time", Store.now());
        db.table(table).add(row);
        return row;
    }

    /** The user's follows or tracks of a kind, as the listing plus the mark's id and time, UserId being the listing's owner; newest first. */
    private Object marked(String table, Kind kind, Req r) {
        List<Row> list = new ArrayList<>();
        for (Row mark : filter(filter(db.table(table), "UserId", r.need("UserId")), "FollowType", kind.followType)) {
            Row item = db.find(kind.table, kind.idField, mark.get("FollowId"));
            if (item != null) {
                list.add(shown(item, r).with("i_mf_identifier", mark.get("i_mf_identifier")).with("UserId", item.get("i_ui_identifier"))
                        .with("dt_follow_time", mark.get("dt_follow_time")));
            }
        }
        list.sort(Comparator.comparingInt((Row row) -> row.num("i_mf_identifier")).reversed());
        return page(list, r);
    }

    private Object trackedCompanies(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row mark : filter(filter(db.table("tracks"), "UserId", r.need("UserId")), "FollowType", COMPANY)) {
            Row user = db.user(mark.get("FollowId"));
            if (user != null) {
                Row c = company(user, r);
                list.add(new Row().with("i_tr_identifier", mark.get("i_mf_identifier")).with("i_ui_identifier", mark.get("UserId"))
                        .with("i_browse_userId", user.get("UserId")).with("nvc_browse_username", user.get("UserName"))
                        .with("nvc_browse_company", user.get("CompanyName")).with("dt_browse_time", mark.get("dt_follow_time"))
                        .with("d_url", "http://app.company.example/Web/CompanyDetails?userId=" + user.str("UserId"))
                        .with("nvc_company", c.get("nvc_company")).with("nvc_user_name", c.get("nvc_user_name"))
                        .with("nvc_baidu_map_x", c.get("nvc_baidu_map_x")).with("nvc_baidu_map_y", c.get("nvc_baidu_map_y"))
                        .with("nvc_detailed_address", c.get("nvc_detailed_address")).with("nvc_address", c.get("nvc_address"))
                        .with("nvc_business_logo", c.get("nvc_business_logo"))
                        .with("nvc_company_abstract", c.get("nvc_company_abstract")).with("i_p_identifier", user.num("ProId"))
                        .with("i_c_identifier", user.num("CityId")).with("i_co_identifier", user.num("CountyId")));
            }
        }
        list.sort(Comparator.comparingInt((Row row) -> row.num("i_tr_identifier")).reversed());
        return page(list, r);
    }

    /** Clears the user's tracks of one kind (BrowseType 1, SourceType = follow type) or of companies (BrowseType 2). */
    private Object deleteTracks(Req r) {
        String userId = r.need("UserId");
        String type = "2".equals(r.get("BrowseType")) ? COMPANY : r.need("SourceType");
        db.table("tracks").removeIf(t -> t.str("UserId").equals(userId) && t.str("FollowType").equals(type));
        return "1";
    }

    private Object collectedCompanies(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row mark : filter(filter(db.table("follows"), "UserId", r.need("UserId")), "FollowType", COMPANY)) {
            Row user = db.user(mark.get("FollowId"));
            if (user != null) {
                list.add(new Row().with("i_ui_identifier", user.get("UserId")).with("i_collection_identifier", user.get("UserId"))
                        .with("dt_collection_time", mark.get("dt_follow_time")).with("nvc_source_num", mark.get("SourceNum"))
                        .with("nvc_company", user.get("CompanyName")).with("nvc_business_logo", user.get("CompanyLogo"))
                        .with("nvc_company_collect", user.get("CompanyName")).with("nvc_user_name_collect", user.get("UserName")));
            }
        }
        return page(list, r);
    }

    private Object deleteCollection(Req r) {
        String userId = r.need("UserId");
        String companyId = r.need("CollectionUserId");
        db.table("follows").removeIf(f -> f.str("UserId").equals(userId) && f.str("FollowId").equals(companyId)
                && f.str("FollowType").equals(COMPANY));
        return "1";
    }

    /**
     * Names the item of a /Web/ page. A details page opened by a signed-in user (loginUserId) is a
     * track (footprint) of the item (followId, or userId for a company).
     */
    String webPage(String page, Req r) {
        Row viewer = db.user(r.get("loginUserId"));
        if (page.equals("CompanyDetails")) {
            Row company = db.user(r.get("userId"));
            if (company == null) {
                return page;
            }
            if (viewer != null) {
                mark("tracks", viewer.str("UserId"), company.str("UserId"), COMPANY);
            }
            return company.str("CompanyName");
        }
        for (Kind kind : KINDS) {
            Row item = kind.page.equals(page) ? db.find(kind.table, kind.idField, r.get("followId")) : null;
            if (item != null) {
                if (viewer != null) {
                    mark("tracks", viewer.str("UserId"), item.str(kind.idField), kind.followType);
                }
                return page + " " + item.str(kind.idField) + " " + item.str(item.containsKey("nvc_title") ? "nvc_title" : "nvc_name");
            }
        }
        return r.get("followId") == null ? page : page + " " + r.get("followId");
    }

    // ---------------------------------------------------------------- cars and rescue

    private Object saveCar(Req r) {
        Row user = user(r.need("UserId"));
        Row car = existing("cars", "i_ch_identifier", r.get("Id"));
        if (car == null) {
            car = new Row().with("i_ch_identifier", db.newId("cars", "i_ch_identifier")).with("i_ui_identifier", user.get("UserId"))
                    .with("dt_publish_time", Store.now()).with("is_default", false).with("nvc_car_model", "")
                    .with("i_cm_identifier", "").with("nvc_image_carphote", "")
                    .with("i_ci_identifier", db.newId("cars", "i_ci_identifier"));
            db.table("cars").add(car);
        }
        put(car, "nvc_car_plate_number", r.get("CarPlateNumber"));
        idAndName(car, r.get("CarBrandId"), "i_cb_identifier", "nvc_brand_name", "carBrands", "i_cb_identifier", "nvc_brand_name");
        idAndName(car, r.get("CarLongId"), "i_cl_identifier", "nvc_car_long", "carLongs", "Id", "DictName");
        idAndName(car, r.get("LoadWeightId"), "i_lt_identifier", "nvc_load_weight", "loadWeights", "i_lw_identifier", "nvc_load_weight");
        put(car, "i_ci_identifier", Store.toInt(r.get("CarId")));
        List<String> urls = saveFiles(r);
        if (!urls.isEmpty()) {
            car.put("nvc_image_carphote", urls.get(0));
        }
        if ("true".equals(r.get("IsDefault"))) {
            makeDefault("cars", "i_ch_identifier", car.str("i_ch_identifier"), "i_ui_identifier", "is_default");
        }
        keepOneDefault("cars", "i_ch_identifier", "i_ui_identifier", user.str("UserId"), "is_default");
        return car.str("i_ch_identifier");
    }

    private Object saveRescue(Req r) {
        Row user = user(r.need("UserId"));
        Row car = db.find("cars", "i_ci_identifier", r.need("CarId"));
        if (car == null || !car.str("i_ui_identifier").equals(user.str("UserId"))) {
            throw new Fail("车辆不存在");
        }
        int id = db.newId("rescues", "i_rh_identifier");
        db.table("rescues").add(new Row().with("i_rh_identifier", id).with("i_ui_identifier", user.get("UserId"))
                .with("CarId", car.get("i_ch_identifier")).with("nvc_title", r.need("FailureCause"))
                .with("nvc_describe", r.get("Describe") == null ? "" : r.get("Describe"))
                .with("nvc_baidu_map_x", r.get("MapX")).with("nvc_baidu_map_y", r.get("MapY"))
                .with("dt_publish_time", Store.now()).with("i_state", 1)
                .with("nvc_car_plate_number", car.get("nvc_car_plate_number")).with("nvc_car_long", car.get("nvc_car_long"))
                .with("nvc_load_weight", car.get("nvc_load_weight")).with("nvc_brand_name", car.get("nvc_brand_name"))
                .with("nvc_image_carphote", car.get("nvc_image_carphote")).with("Details", ""));
        return id + "";
    }

    /** A rescue request as shown: with the asker's mobile and company and the distance to the caller. */
    private Row rescueShown(Row rescue, Req r) {
        Row user = db.user(rescue.get("i_ui_identifier"));
        return new Row(rescue).with("nvc_mobile", user == null ? "" : user.get("Mobile"))
                .with("nvc_company", user == null ? "" : user.get("CompanyName"))
                .with("Distance", distance(r, rescue.str("nvc_baidu_map_x"), rescue.str("nvc_baidu_map_y")));
    }

    /** Rescue requests still waiting (state 1), nearest first. */
    private Object openRescues(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row rescue : filter(db.table("rescues"), "i_state", "1")) {
            list.add(rescueShown(rescue, r));
        }
        return byDistance(list);
    }

    private Object myRescues(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row rescue : filter(ownRows("rescues", "i_ui_identifier", r.need("UserId"), "i_rh_identifier", true),
                "i_rh_identifier", r.get("Id"))) {
            list.add(rescueShown(rescue, r));
        }
        return page(list, r);
    }

    private Object changeRescueState(Req r) {
        int state = num(r.need("State"));
        int changed = 0;
        for (String id : r.need("Ids").split(",")) {
            Row rescue = db.find("rescues", "i_rh_identifier", id.trim());
            if (rescue != null) {
                rescue.put("i_state", state);
                changed++;
            }
        }
        if (changed == 0) {
            throw new Fail("救援信息不存在");
        }
        return changed + "";
    }

    /** A business user opened a rescue request: kept in the user's rescue history. */
    private Object saveRescueHistory(Req r) {
        Row user = user(r.need("UserId"));
        Row rescue = db.find("rescues", "i_rh_identifier", r.need("Id"));
        if (rescue == null) {
            throw new Fail("救援信息不存在");
        }
        int id = db.newId("rescueHistory", "i_rhh_identifier");
        db.table("rescueHistory").add(new Row().with("i_rhh_identifier", id).with("UserId", user.get("UserId"))
                .with("RescueId", rescue.get("i_rh_identifier")).with("dt_time", Store.now()));
        return id + "";
    }

    private Object rescueHistory(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row seen : filter(ownRows("rescueHistory", "UserId", r.need("UserId"), "i_rhh_identifier", true),
                "i_rhh_identifier", r.get("Id"))) {
            Row rescue = db.find("rescues", "i_rh_identifier", seen.get("RescueId"));
            if (rescue != null) {
                list.add(new Row().with("i_rhh_identifier", seen.get("i_rhh_identifier"))
                        .with("i_other_ui_identifier", rescue.get("i_ui_identifier")).with("dt_time", seen.get("dt_time"))
                        .with("nvc_brand_name", rescue.get("nvc_brand_name")).with("nvc_car_long", rescue.get("nvc_car_long"))
                        .with("nvc_car_plate_number", rescue.get("nvc_car_plate_number"))
                        .with("nvc_describe", rescue.get("nvc_describe")).with("nvc_load_weight", rescue.get("nvc_load_weight"))
                        .with("nvc_title", rescue.get("nvc_title")).with("Details", rescue.get("Details")));
            }
        }
        return page(list, r);
    }

    // ---------------------------------------------------------------- feedback and mileage

    private Object saveFeedback(Req r) {
        Row user = user(r.need("UserId"));
        int id = db.newId("feedbacks", "i_feedback_identifier");
        String now = Store.now();
        db.table("feedbacks").add(new Row().with("i_feedback_identifier", id).with("i_ui_identifier", user.get("UserId"))
                .with("nvc_feedback_description", r.need("Description")).with("dt_submit_time", now).with("nvc_submit_time", now)
                .with("i_reply", num(r.get("Reply")))
                .with("nvc_reply_description", r.get("ReplyDescription")).with("is_reply", r.get("ReplyDescription") != null)
                .with("nvc_resource_platform", r.get("ResourcePlatform")).with("i_node_type", Store.toInt(r.get("NodeType")))
                .with("nvc_source_num", r.get("SourceNum")));
        return id + "";
    }

    private Object saveFastChannel(Req r) {
        int id = db.newId("fastChannels", "Id");
        db.table("fastChannels").add(new Row().with("Id", id).with("Description", r.need("Description"))
                .with("contact", r.get("contact")).with("contact_phone", r.need("contact_phone"))
                .with("SourceNum", r.get("SourceNum")).with("NodeType", r.get("NodeType"))
                .with("ResourcePlatform", r.get("ResourcePlatform")).with("dt_add_time", Store.now()));
        return id + "";
    }

    /**
     * Without a userId: one row per user with the sum of their distances, ranked (i_ranking), paged.
     * With a userId: that user's own row of the ranking (the sum and rank), or, with timeStart and
     * timeEnd (yyyy-MM-dd...), the user's sum of the trips of those days with the same rank; no row
     * when the user has no trips then.
     */
    private Object mileage(Req r) {
        Map<String, Row> perUser = new LinkedHashMap<>();
        for (Row trip : db.table("mileage")) {
            Row sum = perUser.computeIfAbsent(trip.str("i_ui_identifier"), k -> withUser(new Row(trip)).with("nvc_distance", 0.0));
            sum.put("nvc_distance", Math.round((((Number) sum.get("nvc_distance")).doubleValue()
                    + ((Number) trip.get("nvc_distance")).doubleValue()) * 100) / 100.0);
        }
        List<Row> list = new ArrayList<>(perUser.values());
        list.sort(Comparator.comparingDouble((Row row) -> ((Number) row.get("nvc_distance")).doubleValue()).reversed());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("i_ranking", i + 1);
        }
        String userId = r.get("userId");
        if (userId == null) {
            return page(list, r);
        }
        List<Row> own = new ArrayList<>();
        Row ranked = perUser.get(userId);
        String start = r.get("timeStart");
        String end = r.get("timeEnd");
        double sum = 0;
        boolean any = false;
        for (Row trip : filter(db.table("mileage"), "i_ui_identifier", userId)) {
            String day = trip.str("dt_add_time").substring(0, 10);
            if ((start == null || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                    && (end == null || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)) {
                sum += ((Number) trip.get("nvc_distance")).doubleValue();
                any = true;
            }
        }
        if (any) {
            own.add(new Row(ranked).with("nvc_distance", Math.round(sum * 100) / 100.0));
        }
        return own;
    }

    private Row withUser(Row trip) {
        Row user = db.user(trip.get("i_ui_identifier"));
        return trip.with("nvc_company", user == null ? "" : user.get("CompanyName"))
                .with("nvc_user_name", user == null ? "" : user.get("UserName"));
    }

    // ---------------------------------------------------------------- shared helpers

    private static int num(String text) {
        Integer n = Store.toInt(text);
        return n == null ? 0 : n;
    }

    /** The rows whose field equals the value (all rows when the value is null). */
    private static List<Row> filter(List<Row> rows, String field, String value) {
        List<Row> list = new ArrayList<>();
        for (Row row : rows) {
            if (value == null || row.str(field).equals(value)) {
                list.add(row);
            }
        }
        return list;
    }

    /** The owner's rows of a table, by id, newest first or oldest first. */
    private List<Row> ownRows(String table, String ownerField, String ownerId, String idField, boolean newestFirst) {
        List<Row> list = filter(db.table(table), ownerField, ownerId);
        Comparator<Row> byId = Comparator.comparingInt(row -> row.num(idField));
        list.sort(newestFirst ? byId.reversed() : byId);
        return list;
    }

    /** The record with this id, or null for a new one (no id, or 0). A missing record fails. */
    private Row existing(String table, String idField, String id) {
        if (id == null || id.equals("0")) {
            return null;
        }
        Row row = db.find(table, idField, id);
        if (row == null) {
            throw new Fail("记录不存在");
        }
        return row;
    }

    private Object deleted(String table, String idField, String ids) {
        int count = db.delete(table, idField, ids);
        if (count == 0) {
            throw new Fail("记录不存在");
        }
        return count + "";
    }

    /** Marks the record as its owner's default (contact or car) and unmarks the owner's others. */
    private Object makeDefault(String table, String idField, String id, String ownerField, String flag) {
        Row chosen = db.find(table, idField, id);
        if (chosen == null) {
            throw new Fail("记录不存在");
        }
        for (Row row : filter(db.table(table), ownerField, chosen.str(ownerField))) {
            row.put(flag, row == chosen);
        }
        return "1";
    }

    /** When none of the owner's records is the default, the oldest becomes it. */
    private void keepOneDefault(String table, String idField, String ownerField, String ownerId, String flag) {
        List<Row> own = ownRows(table, ownerField, ownerId, idField, false);
        for (Row row : own) {
            if (Boolean.TRUE.equals(row.get(flag))) {
                return;
            }
        }
        if (!own.isEmpty()) {
            own.get(0).put(flag, true);
        }
    }

    private Object deleteWithDefault(String table, String idField, String ids, String ownerField, String flag) {
        Row first = db.find(table, idField, ids.split(",")[0].trim());
        Object result = deleted(table, idField, ids);
        if (first != null) {
            keepOneDefault(table, idField, ownerField, first.str(ownerField), flag);
        }
        return result;
    }

    /**
     * One page of the rows when the request asks for pages (IsPage not "false", with CurrentPage
     * from 1 and PageSize; any case of the names), else all of them; with the total count.
     */
    private static Page page(List<Row> rows, Req r) {
        Integer current = Store.toInt(r.get("CurrentPage"));
        Integer size = Store.toInt(r.get("PageSize"));
        if ("false".equals(r.get("IsPage")) || current == null || size == null || size <= 0) {
            return new Page(rows, rows.size());
        }
        int from = Math.min(rows.size(), Math.max(0, current - 1) * size);
        return new Page(rows.subList(from, Math.min(rows.size(), from + size)), rows.size());
    }
}
