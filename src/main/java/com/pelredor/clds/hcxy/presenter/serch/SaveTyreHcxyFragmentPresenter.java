/*
 * Loads the separate blocks of a search home screen: four image sets, a hot-sell list, four
 * business lists and the top banner list. Each method is an independent request built the same
 * way. It creates a Retrofit service from mRetrofit, applies flowableTransformerIoToMain and
 * handleResult to unwrap the list, and keeps a CustomSubscriber in mCompositeDisposable. Every
 * block has its own view callback, so the calls can run together and finish in any order without
 * touching one another. Only loadTopImage replaces the default error handling.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SaveTyreHcxyFragmentContract;
import com.pelredor.clds.hcxy.model.Business;
import com.pelredor.clds.hcxy.model.HomeTopImages;
import com.pelredor.clds.hcxy.model.HotSell;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SaveTyreHcxyFragmentPresenter extends BasePresenter<SaveTyreHcxyFragmentContract.View> implements SaveTyreHcxyFragmentContract.Presenter {
    @Override
    public void GetProductImage(String sourceType, String resourcePlatform) {
        // The four image loaders call the same AreaManagement endpoint with the same two
        // arguments. Only the view callback differs, so the caller's sourceType and resourcePlatform alone decide
        // what comes back.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).AreaManagement(sourceType, resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Image>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                    // The view tells the four image results apart only by which callback fires,
                    // since all four arrive as List<Image> from the same endpoint.
                    @Override
                    public void onNext(List<Image> images) {
                        mView.GetProductImageSuccess(images);
                        super.onNext(images);
                    }
                }));
    }

    /**
     * Same request as GetProductImage, with the result going to GetLeubProductImageSuccess
     * instead.
     */
    @Override
    public void GetLubeImage(String sourceType, String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).AreaManagement(sourceType, resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Image>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                    @Override
                    public void onNext(List<Image> images) {
                        mView.GetLeubProductImageSuccess(images);
                        super.onNext(images);
                    }
                }));
    }

    /**
     * Same request again, with the result going to GetGetOilgasImageSuccess.
     */
    @Override
    public void GetOilgasImage(String sourceType, String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).AreaManagement(sourceType, resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Image>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                    @Override
                    public void onNext(List<Image> images) {
                        mView.GetGetOilgasImageSuccess(images);
                        super.onNext(images);
                    }
                }));
    }

    /**
     * Same request again, with the result going to GetGetPeiImageSuccess.
     */
    @Override
    public void GetPeiImage(String sourceType, String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).AreaManagement(sourceType, resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Image>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                    @Override
                    public void onNext(List<Image> images) {
                        mView.GetGetPeiImageSuccess(images);
                        super.onNext(images);
                    }
                }));
    }

    /**
     * Uses the GetHot endpoint with nodeType instead of AreaManagement and hands the unwrapped
     * List<HotSell> to GetHotImageSuccess.
     */
    @Override
    public void GetHotImage(String nodeType, String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetHot(nodeType, resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<HotSell>>handleResult())
                .subscribeWith(new CustomSubscriber<List<HotSell>>(mView, false) {
                    @Override
                    public void onNext(List<HotSell> hotSell) {
                        mView.GetHotImageSuccess(hotSell);
                        super.onNext(hotSell);
                    }
                }));

    }

    /**
     * The four business loaders differ only in the fixed first argument to getTopBusiness and in
     * their callback. getBusiness1 sends "2", getBusiness2 sends "3", getBusiness3 sends "4" and
     * getBusiness4 sends "5", so the literal is always one more than the method's suffix. Adding a
     * fifth loader means choosing its literal and view callback the same way.
     */
    @Override
    public void getBusiness1(String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).getTopBusiness("2", resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Business>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Business>>(mView, false) {
                    @Override
                    public void onNext(List<Business> businesses) {
                        mView.getBusiness1Success(businesses);
                        super.onNext(businesses);
                    }
                }));
    }

    /**
     * Sends "3" to getTopBusiness, and the list goes only to getBusiness2Success.
     */
    @Override
    public void getBusiness2(String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).getTopBusiness("3", resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Business>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Business>>(mView, false) {
                    @Override
                    public void onNext(List<Business> businesses) {
                        mView.getBusiness2Success(businesses);
                        super.onNext(businesses);

                    }
                }));
    }

    /**
     * Sends "4" to getTopBusiness, and the list goes only to getBusiness3Success.
     */
    @Override
    public void getBusiness3(String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).getTopBusiness("4", resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Business>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Business>>(mView, false) {
                    @Override
                    public void onNext(List<Business> businesses) {
                        mView.getBusiness3Success(businesses);
                        super.onNext(businesses);

                    }
                }));

    }

    /**
     * Sends "5" to getTopBusiness, and the list goes only to getBusiness4Success.
     */
    @Override
    public void getBusiness4(String resourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).getTopBusiness("5", resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<Business>>handleResult())
                .subscribeWith(new CustomSubscriber<List<Business>>(mView, false) {
                    @Override
                    public void onNext(List<Business> businesses) {
                        mView.getBusiness4Success(businesses);
                        super.onNext(businesses);
                    }
                }));
    }

    /**
     * Requests the banner list from GetService rather than SerchService. It is the one loader here
     * that overrides onError.
     */
    @Override
    public void loadTopImage(String resourcePlatform, String sourceNum) {
        // resourcePlatform and sourceNum are forwarded unchanged and in this order.
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class).getTurnadvertisement(resourcePlatform, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<HomeTopImages>>handleResult())
                .subscribeWith(new CustomSubscriber<List<HomeTopImages>>(mView, false) {
                    @Override
                    public void onNext(List<HomeTopImages> homeTopImages) {
                        mView.loadTopImageSuccess(homeTopImages);
                        super.onNext(homeTopImages);
                    }

                    // A Gson JsonSyntaxException reaching this subscriber means the response could
                    // not be parsed as expected. In that case the view gets loadTopImageFail and
                    // the base error handling is skipped. Every other error, such as a network
                    // failure, still goes to super.onError, so each error takes exactly one of the
                    // two paths.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            mView.loadTopImageFail();
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }
}
