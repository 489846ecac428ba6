package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchPeiFragmentContract {

    public interface View extends BaseView {
        /**
         * The view and presenter both use the names GetFixings and DeleteFixings. On the view they
         * are the result callbacks.
         */
        void GetFixings(ResultTwo<List<PeiJianModel>> two);

        void DeleteFixings();

    }

    public interface Presenter extends RxPresenter<View> {

        void GetFixings(String userId, String lat, String lng, String logo, boolean isAdc, int sortType, int page, String range, String tyid, String tyid1, String isoil, String code, String coid, String lubName, String isAm, String brand);

        void DeleteFixings(String id);

    }
}
