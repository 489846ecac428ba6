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
         * Saving is keyed by contractId, while loading is keyed by userId.
         */
        void SaveContract(String contractId,String content);
        void GetContract(String userId);
    }
}
