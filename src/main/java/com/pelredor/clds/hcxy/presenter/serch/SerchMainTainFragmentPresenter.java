package com.pelredor.clds.hcxy.presenter.serch;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

/**
 * Presenter for the repair search list, covering paged search and delete.
 */
public class SerchMainTainFragmentPresenter extends BasePresenter<SerchMainTainFragmentContract.View> implements SerchMainTainFragmentContract.Presenter {
    @Override
    public void DeleteAutoRepair(String s) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).DeleteAutoRepair(s)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {

                        // The delete result string is not passed to the view.
                        mView.DeleteAutoRepairSuccess();
                        super.onNext(s);
                    }
                })
        );
    }

    @Override
    public void GetAutoRepair(String value,
                              String address,
                              String type,
                              String fix,
                              boolean isArea,
                              int pageNumber,
                              int pageSize,
                              String sortName,
                              String sort,
                              String lat,
                              String lng,
                              String Tpye,
                              String AreaId,
                              String TyreTypeId,
                              String BrandId,
                              String minPrice,
                              String maxPrice,
                              String BusinessTypeId) {

        // All 18 arguments are passed by position, so the order must match GetAutoRepair exactly,
        // and reordered Strings compile silently. This list also carries TyreTypeId and BrandId
        // between AreaId and minPrice.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetAutoRepair(
                value,
                address,
                type,
                fix,
                isArea,
                pageNumber,
                pageSize,
                sortName,
                sort,
                lat,
                lng,
                Tpye,
                AreaId,
                TyreTypeId,
                BrandId,
                minPrice,
                maxPrice,
                BusinessTypeId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ResultTwo<List<Tain>>>(mView, false) {
                    // No handleResult is applied, so the view receives the full ResultTwo wrapper.
                    @Override
                    public void onNext(ResultTwo<List<Tain>> tain) {

                        mView.GetAutoRepairSuccess(tain);
                        super.onNext(tain);
                    }
                }));
    }
}
