package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class GetRescueHcxyHistoryContract {
    public interface Presenter extends RxPresenter<View> {

        /**
         * The parameter order differs from the collection contracts: userId and state come first,
         * then isRefresh, then page and pageSize.
         */
        void GetRescueHcxyHistory(String userId, String state, boolean isRefresh, String page, String pageSize);

        void DelRescueHcxyHistory(String historyId);

    }

    public interface View extends BaseView{
        void GetRescueHcxyHistorySuccess(List<RescueInforHis> GetRescueHcxyHistory);
        void DelRescueHcxyHistorySuccess();
    }
}
