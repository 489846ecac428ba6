/*
 * Holds a response envelope with a boolean state, a message, a total count and one DataBean of
 * user and company details, all through plain getters and setters with no checks. User and
 * DataBean both implement Serializable, so a filled User can be serialized whole as long as every
 * value placed in its Object-typed fields is itself serializable. Nothing is derived or validated,
 * and each getter returns exactly what the matching setter last stored.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class User  implements Serializable {

    /**
     * CityId : 0
     * CityName : null
     * CompanyLogo : images/ShopLogo/1535692487.jpg
     * CountyId : 0
     * CountyName : null
     * IsEnter : null
     * ProId : 0
     * ProName : null
     * UserId : 37
     * UserType : null
     */

    private boolean state;
    private String message;
    /**
     * Null until setData is called, so a caller reading getData().getUserId() must check for null
     * first or get a NullPointerException.
     */
    private DataBean data;
    /**
     * Declared as Object, so the stored value comes back uncast, and callers must check its
     * runtime type before treating it as a number.
     */
    private Object totalCount;

    /**
     * Returns false until setState(true) is called, because a boolean field starts as false.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Object totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Flat record of one user's ids, names, company, business scope and address. The int ids start
     * at 0 and stay 0 if never set, so 0 cannot be told apart from a missing id, while the Object
     * and String fields stay null. Field names are capitalized, so each setter assigns without
     * this. because its parameter differs only in the case of the first letter.
     */
    public static class DataBean  implements Serializable {
        private int CityId;
        /**
         * The region name fields are typed Object, so getCityName and the like return Object; use
         * String.valueOf or a checked cast, and expect null.
         */
        private Object CityName;
        private String CompanyLogo;
        private String CompanyName;
        private int CountyId;
        private Object CountyName;
        private String DetailAddress;
        private Object IsEnter;
        private int ProId;
        private Object ProName;
        private int UserId;
        private String UserName;
        private Object UserType;

        /**
         * All Business* fields here are Object, while Users declares the same names as int or
         * String, so values copied between the two classes need converting.
         */
        private Object BusinessFirst;
        private Object BusinessFirstName;
        private Object BusinessSecond;
        private Object BusinessSecondName;
        private Object BusinessArea;

        public int getUserId() {
            return UserId;
        }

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

        public Object getBusinessFirst() {
            return BusinessFirst;
        }

        public void setBusinessFirst(Object businessFirst) {
            BusinessFirst = businessFirst;
        }

        public Object getBusinessFirstName() {
            return BusinessFirstName;
        }

        public void setBusinessFirstName(Object businessFirstName) {
            BusinessFirstName = businessFirstName;
        }

        public Object getBusinessSecond() {
            return BusinessSecond;
        }

        public void setBusinessSecond(Object businessSecond) {
            BusinessSecond = businessSecond;
        }

        public Object getBusinessSecondName() {
            return BusinessSecondName;
        }

        public void setBusinessSecondName(Object businessSecondName) {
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

        public Object getProName() {
            return ProName;
        }

        public void setProName(Object proName) {
            ProName = proName;
        }

        public Object getCityName() {
            return CityName;
        }

        public void setCityName(Object cityName) {
            CityName = cityName;
        }

        public Object getCountyName() {
            return CountyName;
        }

        public void setCountyName(Object countyName) {
            CountyName = countyName;
        }

        public String getDetailAddress() {
            return DetailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            DetailAddress = detailAddress;
        }

        public Object getBusinessArea() {
            return BusinessArea;
        }

        public void setBusinessArea(Object businessArea) {
            BusinessArea = businessArea;
        }

        /**
         * IsEnter and UserType are Object too, so compare any code stored in them by value after
         * conversion, not with ==.
         */
        public Object getIsEnter() {
            return IsEnter;
        }

        public void setIsEnter(Object isEnter) {
            IsEnter = isEnter;
        }

        public Object getUserType() {
            return UserType;
        }

        public void setUserType(Object userType) {
            UserType = userType;
        }
    }
}
