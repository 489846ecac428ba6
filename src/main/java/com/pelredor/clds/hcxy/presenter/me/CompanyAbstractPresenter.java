/*
 * Reads and saves a company's text description for one user through the Informain service.
 * GetContract passes the parsed QiYeJanJie to the view. SaveContract sends userId and content and
 * only signals success, dropping the String reply. Both requests join mCompositeDisposable and
 * leave every error to the base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.CompanyAbstractContract;
import com.pelredor.clds.hcxy.model.QiYeJanJie;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class CompanyAbstractPresenter extends BasePresenter<CompanyAbstractContract.View> implements CompanyAbstractContract.Presenter {
    @Override
    public void GetContract(String userId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .GetCompanyabstract(userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<QiYeJanJie>(mView, false) {
                    @Override
                    public void onNext(QiYeJanJie list) {

                        // The view gets the object before super.onNext runs the base handling.
                        mView.GetContractSuccess(list);
                        super.onNext(list);
                    }
                })
        );
    }

    @Override
    public void SaveContract(String userId, String content) {
        // content is sent as given; nothing here checks it for null or empty.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SaveCompanyabstract(userId, content)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        mView.SaveContractSuccess();
                        super.onNext(o);
                    }
                })
        );
    }
}
