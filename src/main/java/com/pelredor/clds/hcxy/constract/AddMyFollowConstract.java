package com.pelredor.clds.hcxy.constract;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class AddMyFollowConstract  {
    /**
     * Pairs adding a follow with checking whether one already exists.
     */
    public interface Presenter extends RxPresenter<View> {

        void AddMyFollow(String userId,String productid,String type,String offerType);

        void IsFollow(String followId,String userId,String productType,String offerType);

    }

    public interface View extends BaseView{

        void AddMyFollowSuccess();

        /**
         * The result comes back as a raw string that the view must interpret itself.
         */
        void IsFollowSuccess(String result);

    }



}
