/*
 * Deletes entries from the user's company track list and loads that list as MendianModel items,
 * reporting each result to the view. Both requests use the same chain: a service from mRetrofit,
 * then the RxScheduler scheduler transformer, then handleResult. A CustomSubscriber bound to mView
 * receives the results, and the subscription is kept in mCompositeDisposable. The delete and the
 * load share no state, and nothing here triggers a reload after a delete.
 */
package com.pelredor.clds.hcxy.presenter.zuji;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.zuji.ZujiMendianContract;
import com.pelredor.clds.hcxy.model.MendianModel;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyMendianZujiPresenter extends BasePresenter<ZujiMendianContract.View> implements ZujiMendianContract.Presenter {
    @Override
    public void DelMyFollow(String sourceType, String browseType, String userId) {
        // sourceType, browseType and userId reach DelMyTrack unchanged. The String reply is
        // discarded, and the view gets a success call with no arguments.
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
        // Despite the method name, this calls MyTrackCompany and yields MendianModel items. currentPage
        // and pageSize pass through as unchecked strings.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyTrackCompany(isPage, currentPage, pageSize, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<MendianModel>>handleResult())
                .subscribeWith(new CustomSubscriber<List<MendianModel>>(mView, false){
                    @Override
                    public void onNext(List<MendianModel> list) {
                        // The list is passed to the view first, and only then to the base
                        // subscriber's onNext.
                        mView.GetMyFollowOilGasCharginghcxySuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
