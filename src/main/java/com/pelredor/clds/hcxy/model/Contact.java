/*
 * Mutable, serializable holder for one contact's details: a person, phone numbers, post,
 * department, fax, email, a user id and a first-contact flag. Each getter returns the field as
 * stored and each setter overwrites it with no validation, so empty or null strings pass through
 * unchanged.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class Contact implements Serializable {

    /**
     * Fields start with a capital letter, but the accessors follow JavaBeans naming, so bean-based
     * tools see properties such as id, contactPerson and userId rather than the field names.
     */
    private int Id;
    private String ContactPerson;
    private String ContactMobile;
    private String ContactPhone;
    private String ContactPost;
    /**
     * False until set; the accessor pair isIsFirstContact and setIsFirstContact exposes it as a
     * bean property named isFirstContact.
     */
    private boolean IsFirstContact;
    private String ContactDepartment;
    private String ContactFax;
    private String ContactEmail;
    private String UserId;
    /**
     * Both Object fields accept any value; serializing a Contact throws NotSerializableException
     * if either holds a non-serializable object.
     */
    private Object NodeType;
    private Object ResourcePlatform;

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

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getContactPost() {
        return ContactPost;
    }

    public void setContactPost(String contactPost) {
        ContactPost = contactPost;
    }

    public boolean isIsFirstContact() {
        return IsFirstContact;
    }

    public void setIsFirstContact(boolean isFirstContact) {
        IsFirstContact = isFirstContact;
    }

    public String getContactDepartment() {
        return ContactDepartment;
    }

    public void setContactDepartment(String contactDepartment) {
        ContactDepartment = contactDepartment;
    }

    public String getContactFax() {
        return ContactFax;
    }

    public void setContactFax(String contactFax) {
        ContactFax = contactFax;
    }

    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        ContactEmail = contactEmail;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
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

}
