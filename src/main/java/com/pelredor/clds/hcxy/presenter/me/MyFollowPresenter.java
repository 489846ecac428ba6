/*
 * Lists and removes the user's followed entries through the MeService MyCollection and
 * DelMyCollection endpoints. The fetched list goes straight to GetMyFollowSuccess. A deletion only
 * signals DelMyFollowSuccess. Both requests use the shared RxScheduler transformers and are
 * tracked in mCompositeDisposable. Neither overrides onError.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.MyFollowContract;
import com.pelredor.clds.hcxy.model.Watchful;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyFollowPresenter extends BasePresenter<MyFollowContract.View> implements MyFollowContract.Presenter {

    /**
     * The listing takes numeric paging and user values, while DelMyFollow takes its ids as
     * strings. Callers convert between the two forms.
     */
    @Override
    public void GetMyFollow(boolean isPage, int currentPage, int pageSize, int userId, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .MyCollection(isPage, currentPage, pageSize, userId,sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Watchful>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Watchful>>(mView, false) {
                    @Override
                    public void onNext(List<Watchful> watchfuList) {
                        mView.GetMyFollowSuccess(watchfuList);
                        super.onNext(watchfuList);
                    }
                }));
    }

    /**
     * collectionUserId picks the entry to remove. Nothing in this class refreshes the list
     * afterwards, so any reload must come from the view's DelMyFollowSuccess handling.
     */
    @Override
    public void DelMyFollow(String userId, String collectionUserId, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .DelMyCollection(userId, collectionUserId, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String stirng) {
                        mView.DelMyFollowSuccess();
                        super.onNext(stirng);
                    }
                }));
    }
}
