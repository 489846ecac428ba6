/*
 * Flat, serializable record of a user's company, business scope and location, with one private
 * field and one plain getter and setter per key listed in the comment above. It has the same field
 * set as User.DataBean, but here the names are Strings, BusinessFirst is an int while
 * BusinessSecond is a String, and IsEnter and UserType are Strings. Nothing is validated or
 * derived, and values are returned exactly as stored.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class Users  implements Serializable {

    /**
     * "UserId":"用户ID",
     * "UserName":"用户名",
     * "CompanyName":"公司简称",
     * "CompanyLogo":"公司LOGO",
     * "BusinessFirst":"一级经营范围ID",
     * "BusinessFirstName":"一级经营范围名称",
     * "BusinessSecond":"二级经营范围ID",
     * "BusinessSecondName":"二级经营范围名称",
     * "ProId":"省ID",
     * "CityId":"市ID",
     * "CountyId":"区县ID",
     * "ProName":"省名称",
     * "CityName":"市名称",
     * "CountyName":"区县名称",
     * "DetailAddress":"公司地址",
     * "BusinessArea":"经营范围",
     * "IsEnter":"是否入驻:0->否,1->是",
     * "UserType":"用户类型:0->维保机构,1->维修组装厂,2->轮胎维修厂"
     */

    private int UserId;
    private String UserName;
    private String CompanyName;
    private String CompanyLogo;
    /**
     * BusinessFirst is an int, so an unset value reads as 0, while BusinessSecond below is a
     * String that reads as null; code handling both levels must check the two cases differently.
     */
    private int BusinessFirst;
    private String BusinessFirstName;
    private String BusinessSecond;
    private String BusinessSecondName;
    /**
     * ProId, CityId and CountyId are ints defaulting to 0, whereas their matching names are
     * Strings defaulting to null, so an id of 0 with a null name is what an unfilled location
     * looks like.
     */
    private int ProId;
    private int CityId;
    private int CountyId;
    private String ProName;
    private String CityName;
    private String CountyName;
    private String DetailAddress;
    private String BusinessArea;
    /**
     * IsEnter and UserType are held as text, so compare them with equals on the code string, e.g.
     * "1".equals(getIsEnter()), which returns false instead of throwing when the value is null.
     */
    private String IsEnter;
    private String UserType;

    public int getUserId() {
        return UserId;
    }

    /**
     * The parameter differs from the capitalized field only in case, so the plain assignment
     * writes the field and nothing is shadowed.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public int getBusinessFirst() {
        return BusinessFirst;
    }

    public void setBusinessFirst(int businessFirst) {
        BusinessFirst = businessFirst;
    }

    public String getBusinessFirstName() {
        return BusinessFirstName;
    }

    public void setBusinessFirstName(String businessFirstName) {
        BusinessFirstName = businessFirstName;
    }

    public String getBusinessSecond() {
        return BusinessSecond;
    }

    public void setBusinessSecond(String businessSecond) {
        BusinessSecond = businessSecond;
    }

    public String getBusinessSecondName() {
        return BusinessSecondName;
    }

    public void setBusinessSecondName(String businessSecondName) {
        BusinessSecondName = businessSecondName;
    }

    public int getProId() {
        return ProId;
    }

    public void setProId(int proId) {
        ProId = proId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public int getCountyId() {
        return CountyId;
    }

    public void setCountyId(int countyId) {
        CountyId = countyId;
    }

    public String getProName() {
        return ProName;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCountyName() {
        return CountyName;
    }

    public void setCountyName(String countyName) {
        CountyName = countyName;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        DetailAddress = detailAddress;
    }

    public String getBusinessArea() {
        return BusinessArea;
    }

    public void setBusinessArea(String businessArea) {
        BusinessArea = businessArea;
    }

    public String getIsEnter() {
        return IsEnter;
    }

    public void setIsEnter(String isEnter) {
        IsEnter = isEnter;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
