/*
 * Loads the hot-search list in one request. It delivers the unwrapped List<HotData> to
 * loadHotDataSuccess, turns Gson parse failures into a noData call and leaves every other error to
 * the base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchMainContract;
import com.pelredor.clds.hcxy.model.HotData;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchMainPresenter extends BasePresenter<SerchMainContract.View> implements SerchMainContract.Presenter {
    @Override
    public void loadHotData(String sourceNum, String resourcePlatform, boolean isPage, String currentPage, String pageSize) {
        // The first argument is always the literal "hcxy". resourcePlatform, isPage and the two paging
        // values are forwarded as given.
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class).getHotSearch("hcxy", resourcePlatform, isPage, currentPage, pageSize)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<HotData>>handleResult())
                .subscribeWith(new CustomSubscriber<List<HotData>>(mView, false) {
                    @Override
                    public void onNext(List<HotData> hotData) {
                        mView.loadHotDataSuccess(hotData);
                        super.onNext(hotData);
                    }

                    // A JsonSyntaxException goes to noData with its message, and the base onError
                    // is not called for it. Every other Throwable falls back to super.onError, so
                    // each error is handled on exactly one path.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            mView.noData(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }
}
