package com.pelredor.clds.hcxy.constract;

import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyServiceConstract {

    public interface Presenter extends RxPresenter<View> {

        void GetRescueHcxy(String baiduMapX,String baiduMapY,String resourcePlatform);

        /**
         * The coordinates are strings. A delete reports back through DeleteRescueSuccess, whose
         * name does not match DeleteRescueHcxy.
         */
        void DeleteRescueHcxy( String rescueId);

    }

    public interface View extends BaseView{
        void GetRescueHcxySuccess(List<RescueInfor> rescues);

        void DeleteRescueSuccess(String content);
    }




}
