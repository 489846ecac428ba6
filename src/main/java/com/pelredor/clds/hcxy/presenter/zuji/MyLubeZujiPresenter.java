/*
 * Deletes entries from the user's lube track list and loads that list, reporting each result to
 * the attached view. Both methods follow one pattern: create a service from mRetrofit, compose the
 * RxScheduler scheduler transformer and then handleResult, and subscribe with a CustomSubscriber
 * bound to mView. Each subscription goes into mCompositeDisposable. The two requests are
 * independent, and nothing here reloads the list after a delete.
 */
package com.pelredor.clds.hcxy.presenter.zuji;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.zuji.MyLubeZujiConstract;
import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyLubeZujiPresenter extends BasePresenter<MyLubeZujiConstract.View> implements MyLubeZujiConstract.Presenter {
    @Override
    public void DelMyFollow(String sourceType, String browseType, String userId) {
        // The three arguments go to DelMyTrack unchanged. The String reply is not forwarded, and
        // the view gets a no-argument success callback.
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
    public void GetMyFollowLubeHcxy(boolean isPage, String currentPage, String pageSize, String userId) {
        // currentPage and pageSize are strings and are passed through unchecked. isPage is forwarded to the
        // service as is.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyTrackLubeHcxy(isPage, currentPage, pageSize, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<CollectionLube>>handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionLube>>(mView, false){
                    @Override
                    public void onNext(List<CollectionLube> list) {
                        // The list reaches the view before the base subscriber's onNext runs for
                        // it.
                        mView.GetMyFollowLubeHcxySuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
