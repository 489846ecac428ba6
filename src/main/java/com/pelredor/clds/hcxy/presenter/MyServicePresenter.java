/*
 * Offers a view two HelpService calls: one lists rescue entries for a map position and platform,
 * the other deletes an entry by id. Both use the same chain of the two RxScheduler transformers, a
 * CustomSubscriber bound to mView and registration in mCompositeDisposable. Each success goes to
 * its own view method before super.onNext runs. Nothing ties the calls together, so a view that
 * deletes and then wants a fresh list must call GetRescueHcxy again itself.
 */
package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.MyServiceConstract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyServicePresenter extends BasePresenter<MyServiceConstract.View> implements MyServiceConstract.Presenter {


    @Override
    public void GetRescueHcxy(String baiduMapX, String baiduMapY, String resourcePlatform) {
        // baiduMapX, baiduMapY and resourcePlatform are passed by position, in that order.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class).GetRescueHcxy(baiduMapX,baiduMapY,resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<RescueInfor>>(mView, false) {
                    @Override
                    public void onNext(List<RescueInfor> s) {
                        mView.GetRescueHcxySuccess(s);
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void DeleteRescueHcxy(String id) {
        // The id is passed as given, and DeleteRescueSuccess receives the server's string result
        // rather than the id.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class).DeleteRescueHcxy(id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.DeleteRescueSuccess(s);
                        super.onNext(s);
                    }
                }));
    }
}
