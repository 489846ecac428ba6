/*
 * Pairs a presenter that fetches a user's rescues, given an id and paging values, with a view that
 * receives the RescueInfor list.
 */
package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class GetRescueInforContract {
    public interface Presenter extends RxPresenter<View> {
        /**
         * Unlike the collection contracts, pageSize comes before currentPage here.
         */
        void GetMyRescueHcxy(String userId, String id,boolean isPage, String pageSize, String currentPage);
    }

    public interface View extends BaseView{
        void GetRescueInforSuccess(List<RescueInfor> rescueInfor);
    }
}
