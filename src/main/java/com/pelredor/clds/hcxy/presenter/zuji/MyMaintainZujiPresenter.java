/*
 * Deletes entries from the user's repairs track list and loads that list as CollectionMainTain
 * items, passing each outcome to the attached view. Each request is built from mRetrofit and
 * composed with the RxScheduler scheduler transformer and then handleResult. It is subscribed with
 * a CustomSubscriber bound to mView and added to mCompositeDisposable. No state is kept between
 * the two calls, so a delete does not by itself refresh the loaded list.
 */
package com.pelredor.clds.hcxy.presenter.zuji;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.zuji.MyMaintainZujiConstract;
import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyMaintainZujiPresenter extends BasePresenter<MyMaintainZujiConstract.View> implements MyMaintainZujiConstract.Presenter {
    @Override
    public void DelMyFollow(String sourceType, String browseType, String userId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyTrack(sourceType, browseType, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false){
                    @Override
                    public void onNext(String s) {
                        // Unlike the other track presenters shown, this one passes the String that
                        // handleResult emits on to DelMyFollowSuccess, so the view receives the
                        // reply value.
                        mView.DelMyFollowSuccess(s);
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void GetMyFollowRepairs(boolean isPage, String currentPage, String pageSize, String userId) {
        // The service call is MyTrackRepairs and yields CollectionMainTain items. currentPage and pageSize
        // are passed through as strings without checks.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyTrackRepairs(isPage, currentPage, pageSize, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<CollectionMainTain>>handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionMainTain>>(mView, false){
                    @Override
                    public void onNext(List<CollectionMainTain> list) {
                        // The view callback runs before the base subscriber's onNext, on every
                        // emitted list.
                        mView.GetMyFollowRepairsSuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
