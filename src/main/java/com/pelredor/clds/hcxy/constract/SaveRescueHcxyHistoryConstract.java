/*
 * Pairs a presenter that records a rescue in a user's history, given both ids, with a view success
 * callback that carries no data.
 */
package com.pelredor.clds.hcxy.constract;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class SaveRescueHcxyHistoryConstract {

    public interface Presenter extends RxPresenter<View> {
        void SaveRescueHcxyHistory(String userId, String rescueId);
    }

    public interface View extends BaseView{
        void SaveRescueHcxyHistorySuccess();
    }
}
