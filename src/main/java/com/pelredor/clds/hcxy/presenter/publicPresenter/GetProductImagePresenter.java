/*
 * Fetches the image list for one product and table from Apis.SerchService and hands it to the
 * view. The Flowable passes through the two RxScheduler transformers, then a CustomSubscriber
 * whose onNext calls the view before the base handling, and the subscription is kept in the
 * presenter's shared mCompositeDisposable.
 */
package com.pelredor.clds.hcxy.presenter.publicPresenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetProductImagePresenter extends BasePresenter<GetProductImageContract.View>
        implements GetProductImageContract.Presenter {
    @Override
    public void GetProductImage(String ProductId, String TableName) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetProductImage(ProductId,TableName)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<ProductImage>>(mView, false) {
                    @Override
                    public void onNext(List<ProductImage> eoupull) {
                        try {
                            // The view callback declares UnsupportedEncodingException, which is
                            // caught and printed here, so super.onNext below still runs even when
                            // the callback throws.
                            mView.GetProductImageSuccess(eoupull);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        super.onNext(eoupull);
                    }
                }));
    }
}
