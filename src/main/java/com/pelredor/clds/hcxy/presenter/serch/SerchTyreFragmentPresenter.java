/*
 * Sends the delete and search requests for the tyre search screen and hands each result to the
 * attached view. Each method creates a service from mRetrofit, composes RxScheduler transformers,
 * and subscribes with a CustomSubscriber bound to mView. The subscriber that subscribeWith returns
 * is added to mCompositeDisposable, so the presenter's composite holds every request it starts.
 * When an item arrives, the view callback runs first and the base subscriber's onNext runs after
 * it.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchTyreFragmentContract;
import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchTyreFragmentPresenter extends BasePresenter<SerchTyreFragmentContract.View> implements SerchTyreFragmentContract.Presenter {
    @Override
    public void DeleteTyreHcxy(String id) {
        // The delete reply goes through handleResult typed as String. The string itself is
        // dropped: DeleteTyreHcxySuccess takes no argument, so the view learns only that an item
        // arrived.
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DeleteTyreHcxy(id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false){
                    @Override
                    public void onNext(String s) {
                        mView.DeleteTyreHcxySuccess();
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void GetTyreHcxy(String nodeType, String resourcePlatform, String serialNumber, String loginUserId, boolean isPage, int currentPage, int pageSize, String keyWords, String tyreStandardId, String brandId, String tyreLinesId, String tyreTypeId, String id, String userId, String baiduMapX, String baiduMapY) {
        // All sixteen arguments are forwarded to the service in the same order, with no checks.
        // Unlike the delete call, no handleResult step is composed here. The view therefore
        // receives the ResultTwo object as the service emits it, not a bare list.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class)
                .GetTyreHcxy(nodeType, resourcePlatform, serialNumber, loginUserId, isPage, currentPage, pageSize, keyWords, tyreStandardId, brandId, tyreLinesId, tyreTypeId, id, userId, baiduMapX, baiduMapY)
                .compose(RxScheduler.<ResultTwo<List<Tyre>>>flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ResultTwo<List<Tyre>>>(mView, false){
                    @Override
                    public void onNext(ResultTwo<List<Tyre>> list) {
                        mView.GetTyreHcxySuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
