package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 个人通讯录Contract
 */

public class ContactContract {
    public interface View extends BaseView {
        void SaveContactSuccess();
        void DelectContactSuccess();
        void GetContactSuccess(List<Contact> contactList);
        void SetFirstContactSuccess();
    }

    public interface Presenter extends RxPresenter<ContactContract.View> {
        /**
         * userId is the only int argument. Every other field, including contactEmail, is passed as a String.
         */
        void SaveContact(String nodeType,String resourcePlatform,String id,int userId,String contactPerson,String contactMobile,String contactPhone,String contactPost,String contactDepartment,String contactFax,String contactEmail);
        void DelectContact(String id);
        void GetContact(String userId,String sourceNum);
        /**
         * Takes userId and sourceNum along with the contact id.
         */
        void SetFirstContact(String contactId,String userId,String sourceNum);
    }
}
