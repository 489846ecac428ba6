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
         * Sex is the only int argument. Every other field, including type, is passed as a String.
         */
        void SaveContact(String id,String userID,String name,int sex,String bizCode,String cityCode,String areaCode,String address,String remark,String telephone,String type);
        void DelectContact(String id);
        void GetContact(String userID,String token);
        /**
         * Takes userId and token along with the contact id.
         */
        void SetFirstContact(String id,String userId,String token);
    }
}
