/*
 * Manages a user's contact list through the Informain service: it fetches, saves and deletes
 * contacts and marks one contact as first. Each method builds one Retrofit call, runs it through
 * the shared RxScheduler transformers and adds it to mCompositeDisposable. Only GetContact returns
 * data to the view. The other three calls drop the server's String reply and call a success method
 * with no arguments. None overrides onError, so every failure goes to the base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.ContactContract;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {
    @Override
    public void SetFirstContact(String contactId, String userId, String sourceNum) {
        // userId and sourceNum follow contactId in this order on the API call.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SetFirstContact(contactId, userId, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        // Only success is reported. No list comes back from this call, so a fresh
                        // list needs another GetContact.
                        mView.SetFirstContactSuccess();
                        super.onNext(o);
                    }
                })
        );
    }

    @Override
    public void GetContact(String userId, String sourceNum) {
        // userId and sourceNum select whose contacts are returned. Both are Strings here, although
        // SaveContact takes userId as an int.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .GetContact(userId, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Contact>>(mView, false) {
                    @Override
                    public void onNext(List<Contact> list) {

                        mView.GetContactSuccess(list);
                        super.onNext(list);
                    }
                })
        );
    }

    @Override
    public void DelectContact(String Id) {
        // Id names the one contact to delete and is sent unchanged to DeleteContact.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .DeleteContact(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        mView.DelectContactSuccess();
                        super.onNext(o);
                    }
                })
        );
    }

    /**
     * userId is the only int parameter and sits between id and contactPerson.
     */
    @Override
    public void SaveContact(String nodeType, String resourcePlatform, String id, int userId, String contactPerson,
                            String contactMobile, String contactPhone, String contactPost, String contactDepartment, String contactFax, String contactEmail) {
        // The eleven arguments go by position and ten of them are Strings, so swapped text fields
        // still compile; keep this order matched to Informain.SaveContact.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SaveContact(nodeType, resourcePlatform, id, userId, contactPerson,contactMobile,contactPhone,contactPost,contactDepartment,contactFax,contactEmail)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        // The view gets no saved record back, only the signal that the request
                        // succeeded.
                        mView.SaveContactSuccess();
                        super.onNext(o);
                    }
                })
        );
    }
}
