package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class GetRescueHcxyHistoryContract {
    public interface Presenter extends RxPresenter<View> {

        /**
         * The parameter order differs from the collection contracts: userId and id come first,
         * then isPage, then pageSize and currentPage.
         */
        void GetRescueHcxyHistory(String userId, String id, boolean isPage, String pageSize, String currentPage);

        void DelRescueHcxyHistory(String historyId);

    }

    public interface View extends BaseView{
        void GetRescueHcxyHistorySuccess(List<RescueInforHis> GetRescueHcxyHistory);
        void DelRescueHcxyHistorySuccess();
    }
}
