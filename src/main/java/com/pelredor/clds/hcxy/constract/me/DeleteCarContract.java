/*
 * A single-request pair: the Presenter deletes a vehicle by String id, and the View has one
 * success callback taking no data.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * 删除添加车辆Contract
 */

public class DeleteCarContract {
    public interface View extends BaseView {
        void DeleteCarSuccess();

    }

    public interface Presenter extends RxPresenter<DeleteCarContract.View> {

        void DeleteCarHcxy(String id);
    }
}
