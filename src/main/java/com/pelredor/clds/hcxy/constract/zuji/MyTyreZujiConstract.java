package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.MycollectionTyre;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyTyreZujiConstract {

    public interface View extends BaseView {

        void GetMyFollowTyreHcxySuccess(List<MycollectionTyre> list);

        void DelMyFollowSuccess();
    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * This uses the same argument order as the lube and oil-gas Zuji contracts: paging flag,
         * currentPage, pageSize, then userId.
         */
        void GetMyFollowTyreHcxy(boolean isPage, String currentPage, String pageSize, String userId);
        void DelMyFollow(String sourceType, String browseType, String userId);

    }
}
