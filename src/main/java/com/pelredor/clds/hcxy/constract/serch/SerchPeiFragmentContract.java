/*
 * Pairs a paged parts search with a delete by id. The search filters by keyword, city, county,
 * nvcAdpater, nvcCarPart, iFbIdentifier and map coordinates.
 */
package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchPeiFragmentContract {

    public interface View extends BaseView {
        /**
         * The View callbacks reuse the request names GetFixings and DeleteFixings, but take
         * results rather than request arguments.
         */
        void GetFixings(ResultTwo<List<PeiJianModel>> two);

        void DeleteFixings();

    }

    public interface Presenter extends RxPresenter<View> {

        void GetFixings(String nodeType, String resourcePlatform, String serialNumber, String loginUserId, boolean isPage, int currentPage, int pageSize, String keyWords, String cityId, String countyId, String nvcAdpater, String nvcCarPart, String iFbIdentifier, String userId, String baiduMapX, String baiduMapY);

        void DeleteFixings(String id);

    }
}
