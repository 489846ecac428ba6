/*
 * Deletes entries from the user's tyre track list and loads that list as MycollectionTyre items,
 * reporting each result to the attached view. Each request gets a service from mRetrofit and is
 * composed with the RxScheduler scheduler transformer and then handleResult. It is subscribed with
 * a CustomSubscriber bound to mView and registered in mCompositeDisposable. The delete and load
 * calls are separate; a delete does not refresh the loaded list here.
 */
package com.pelredor.clds.hcxy.presenter.zuji;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.zuji.MyTyreZujiConstract;
import com.pelredor.clds.hcxy.model.MycollectionTyre;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyTyreZujiPresenter extends BasePresenter<MyTyreZujiConstract.View> implements MyTyreZujiConstract.Presenter {
    @Override
    public void DelMyFollow(String sourceType, String browseType, String userId) {
        // The arguments pass unchanged to DelMyTrack. The String that handleResult emits is not
        // forwarded, because DelMyFollowSuccess takes no arguments.
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyTrack(sourceType, browseType, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false){
                    @Override
                    public void onNext(String s) {
                        mView.DelMyFollowSuccess();
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void GetMyFollowTyreHcxy(boolean isPage, String currentPage, String pageSize, String userId) {
        // The service call is MyTrackTyreHcxy and yields MycollectionTyre items. currentPage and pageSize
        // pass through as unchecked strings.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyTrackTyreHcxy(isPage, currentPage, pageSize, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<MycollectionTyre>>handleResult())
                .subscribeWith(new CustomSubscriber<List<MycollectionTyre>>(mView, false){
                    @Override
                    public void onNext(List<MycollectionTyre> list) {
                        // The view callback fires first, and super.onNext receives the same list
                        // afterwards.
                        mView.GetMyFollowTyreHcxySuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
