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
         * The user, plate, brand, length, load weight, id, car id and default values travel as
         * separate strings beside the image parts.
         */
        void AddCarHcxy(String userId, String carPlateNumber, String carBrandId, String carLongId, String loadWeightId, String id, String carId, String isDefault, List<MultipartBody.Part> listImg);
    }

    public interface View extends BaseView{
        void GetCarBrandSuccess(List<CarBrand> carBrandList);

        void GetCarLongSuccess(List<GetCarLong> getCarLongs);

        void GetLoadSuccess(List<Load> loads);

        void AddCarHcxySuccess();
    }
}
