/*
 * Pairs a presenter that sends follow requests and follow checks with a view that receives their
 * results. Both requests take the user, followed id, source number and follow type.
 */
package com.pelredor.clds.hcxy.constract;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class AddMyFollowConstract  {
    public interface Presenter extends RxPresenter<View> {

        void AddMyFollow(String userId,String followId,String sourceNum,String followType);

        void IsFollow(String userId,String followId,String sourceNum,String followType);

    }

    public interface View extends BaseView{

        void AddMyFollowSuccess();

        void IsFollowSuccess(String result);

    }



}
