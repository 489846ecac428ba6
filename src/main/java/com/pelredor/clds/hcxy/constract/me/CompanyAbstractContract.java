/*
 * Pairs a View that receives a QiYeJanJie record or a save confirmation with a Presenter, typed to
 * that View, that issues the load and save requests.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.QiYeJanJie;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * 企业简介Contract
 */

public class CompanyAbstractContract {
    public interface View extends BaseView {
        void GetContractSuccess(QiYeJanJie qiYeJanJie);
        void SaveContractSuccess();
    }

    public interface Presenter extends RxPresenter<CompanyAbstractContract.View> {
        /**
         * Saving and loading are both keyed by userId.
         */
        void SaveContract(String userId,String content);
        void GetContract(String userId);
    }
}
