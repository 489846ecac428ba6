package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.collection.AddOneBackConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

/**
 * Despite the method name, this sends a description and contact details through
 * MeService.SaveFastChannel.
 */
public class AddOneTypePresenter extends BasePresenter<AddOneBackConstract.View> implements AddOneBackConstract.Presenter {
    @Override
    public void SelectUserType(String description, String sourceNum, String contact, String contactPhone, String nodeType, String resourcePlatform) {
        // Six arguments are passed by position with resourcePlatform last. Keep their order in step with
        // SaveFastChannel.
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class).SaveFastChannel(description, sourceNum, contact, contactPhone, nodeType,resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.SelectUserTypeSuccess();
                        super.onNext(s);
                    }
                }));

    }
}
