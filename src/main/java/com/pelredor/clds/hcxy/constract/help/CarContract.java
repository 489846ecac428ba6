package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetCarLong;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class CarContract {

    public interface Presenter extends RxPresenter<View> {

        void GetCarBrand();

        void GetCarLong();

        void GetCarModel();

        /**
         * The token, imei, imiv, sign, timestamp and version values travel as separate strings
         * beside the data string and the image parts.
         */
        void AddCarHcxy(String data, String token, String userId, String imei, String imiv, String sign, String timestamp, String version, List<MultipartBody.Part> listImg);
    }

    public interface View extends BaseView{
        void GetCarBrandSuccess(List<CarBrand> carBrandList);

        void GetCarLongSuccess(List<GetCarLong> getCarLongs);

        void GetLoadSuccess(List<Load> loads);

        void AddCarHcxySuccess();
    }
}
