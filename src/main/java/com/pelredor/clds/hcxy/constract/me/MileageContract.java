/*
 * Declares the mileage-points pair: the Presenter has one paged, date-bounded query, and the View
 * has two callbacks taking the same mileageModel list type.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.mileageModel;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 里程积分Contract
 */

public class MileageContract  {
    public interface View extends BaseView {
        void MileageSuccess(List<mileageModel> mileageModels);
        void OwnMileageSuccess(List<mileageModel> mileageModels);

    }

    public interface Presenter extends RxPresenter<MileageContract.View> {
        /**
         * Every argument, including isPage and the paging numbers, is a String, so callers format
         * them first.
         */
        void GetMyMileage(String isPage,String currentPage,String pageSize,String userId,String timeStart,String timeEnd,String isrili);
    }
}
