/*
 * Fetches the tyre standard list from ZiDianService with no arguments and passes it to the view's
 * GetTyreStandardSuccess, registering the subscription with mCompositeDisposable from
 * BasePresenter.
 */
package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.GetTyreStandard;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetTyreStandardPresenter extends BasePresenter<GetTyreStandard.View> implements GetTyreStandard.Presenter {
    @Override
    public void GetTyreStandard() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetTyreStandard()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<TyreStandard>>(mView, false) {
                    @Override
                    public void onNext(List<TyreStandard> s) {
                        // The list goes to the view as received, before super.onNext; no filtering
                        // or empty check happens here.
                        mView.GetTyreStandardSuccess(s);
                        super.onNext(s);
                    }
                }));
    }
}
