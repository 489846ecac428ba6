/*
 * Pairs a View that receives CompanyImage entries, a no-more-data signal and a delete confirmation
 * with a Presenter that loads an album by userId and deletes one entry by id.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.CompanyImage;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 企业相册Contract
 */

public class CompanyPhotoContract {
    public interface View extends BaseView {
        void GetPhotoSuccess(List<CompanyImage> photos);
        void loadNoMoreData();
        void DelectPhotoSuccess();

    }

    public interface Presenter extends RxPresenter<CompanyPhotoContract.View> {
        void CompanyAlbum(String userId);
        void DelectCompanyAlbum(String id);
    }
}
