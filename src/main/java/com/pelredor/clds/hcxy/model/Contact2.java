/*
 * Wraps a list result: a success flag, a message, a total count and a list of DataBean entries,
 * each a contact plus a company name and logo. The outer class and DataBean are both Serializable,
 * so a whole response can be serialized as long as the list and every Object field hold
 * serializable values. Only storage is done here; no method checks state against data or
 * totalCount.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;
import java.util.List;

public class Contact2 implements Serializable {

    /**
     * False by default, so a freshly built instance reads as unsuccessful until setState(true) is
     * called.
     */
    private boolean state;
    private String message;
    /**
     * Typed Object rather than a number, so callers must test its runtime type before using it as
     * a count; null until set.
     */
    private Object totalCount;
    /**
     * Null until setData is called; setData and getData pass the same list reference, so changes
     * the caller makes after setting show through getData.
     */
    private List<DataBean> data;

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

    public Object getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Object totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be built without an outer Contact2 instance; it carries
     * the same fields as Contact plus CompanyName and CompanyLogo.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String ContactPerson;
        private String ContactMobile;
        /**
         * From here through ResourcePlatform every field except IsFirstContact is typed Object, so
         * values come back uncast and callers must check their type before using them as text.
         */
        private Object ContactPhone;
        private Object ContactPost;
        private boolean IsFirstContact;
        private Object ContactDepartment;
        private Object ContactFax;
        private Object ContactEmail;
        private Object UserId;
        private Object NodeType;
        private Object ResourcePlatform;
        private String CompanyName;
        private String CompanyLogo;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public void setContactPerson(String contactPerson) {
            ContactPerson = contactPerson;
        }

        public String getContactMobile() {
            return ContactMobile;
        }

        public void setContactMobile(String contactMobile) {
            ContactMobile = contactMobile;
        }

        public Object getContactPhone() {
            return ContactPhone;
        }

        public void setContactPhone(Object contactPhone) {
            ContactPhone = contactPhone;
        }

        public Object getContactPost() {
            return ContactPost;
        }

        public void setContactPost(Object contactPost) {
            ContactPost = contactPost;
        }

        public boolean isIsFirstContact() {
            return IsFirstContact;
        }

        public void setIsFirstContact(boolean isFirstContact) {
            IsFirstContact = isFirstContact;
        }

        public Object getContactDepartment() {
            return ContactDepartment;
        }

        public void setContactDepartment(Object contactDepartment) {
            ContactDepartment = contactDepartment;
        }

        public Object getContactFax() {
            return ContactFax;
        }

        public void setContactFax(Object contactFax) {
            ContactFax = contactFax;
        }

        public Object getContactEmail() {
            return ContactEmail;
        }

        public void setContactEmail(Object contactEmail) {
            ContactEmail = contactEmail;
        }

        public Object getUserId() {
            return UserId;
        }

        public void setUserId(Object userId) {
            UserId = userId;
        }

        public Object getNodeType() {
            return NodeType;
        }

        public void setNodeType(Object nodeType) {
            NodeType = nodeType;
        }

        public Object getResourcePlatform() {
            return ResourcePlatform;
        }

        public void setResourcePlatform(Object resourcePlatform) {
            ResourcePlatform = resourcePlatform;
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
    }
}
