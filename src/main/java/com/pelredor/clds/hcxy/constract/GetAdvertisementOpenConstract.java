/*
 * Pairs a presenter that requests advertisements by source number and resource platform with a
 * view callback that receives the resulting GetAdvertisement list.
 */
package com.pelredor.clds.hcxy.constract;

import com.pelredor.clds.hcxy.model.GetAdvertisement;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class GetAdvertisementOpenConstract {


    public interface Presenter extends RxPresenter<View> {
        void GetAdvertisementOpenConstract(String sourceNum,String resourcePlatform);
    }

    public interface View extends BaseView{
        void GetAdvertisementOpenConstractSuccess(List<GetAdvertisement> result);
    }

}
