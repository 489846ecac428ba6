/*
 * Deletes entries from the user's fixings track list and loads that list as CollectionPei items,
 * returning each outcome to the attached view. Both requests build a service from mRetrofit and
 * compose the RxScheduler scheduler transformer and handleResult, in that order. A
 * CustomSubscriber bound to mView receives the result, and the subscription is stored in
 * mCompositeDisposable. The methods keep no shared state, and deleting an entry does not reload
 * the list.
 */
package com.pelredor.clds.hcxy.presenter.zuji;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.zuji.ZujiPeiContract;
import com.pelredor.clds.hcxy.model.CollectionPei;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyPeiZujiPresenter extends BasePresenter<ZujiPeiContract.View> implements ZujiPeiContract.Presenter {
    @Override
    public void DelMyFollow(String sourceType, String browseType, String userId) {
        // DelMyTrack receives the three arguments unchanged. Its String reply is dropped, and only
        // a no-argument success call reaches the view.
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
    public void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId) {
        // Despite the method name, this calls MyTrackFixings and yields CollectionPei items. currentPage
        // and pageSize pass through as unchecked strings.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyTrackFixings(isPage, currentPage, pageSize, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<CollectionPei>>handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionPei>>(mView, false){
                    @Override
                    public void onNext(List<CollectionPei> list) {
                        // The view receives the list before the base subscriber's onNext runs.
                        mView.GetMyFollowOilGasCharginghcxySuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
