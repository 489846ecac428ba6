package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchTyreFragmentContract {

    public interface View extends BaseView {
        void GetTyreHcxySuccess(ResultTwo<List<Tyre>> two);

        void DeleteTyreHcxySuccess();

    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * This has the same paged shape as the other search contracts. The tyre filters follow
         * range, and results come back in ResultTwo.
         */
        void GetTyreHcxy(String userId, String lat, String lng, String logo, boolean isAdc, int sortType, int page, String range, String activeWay, String position, String type, String category,String brand, String traffic, String price, String standard);

        void DeleteTyreHcxy(String id);

    }
}
