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
         * keyWords, and results come back in ResultTwo.
         */
        void GetTyreHcxy(String nodeType, String resourcePlatform, String serialNumber, String loginUserId, boolean isPage, int currentPage, int pageSize, String keyWords, String tyreStandardId, String brandId, String tyreLinesId, String tyreTypeId,String id, String userId, String baiduMapX, String baiduMapY);

        void DeleteTyreHcxy(String id);

    }
}
