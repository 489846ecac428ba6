/*
 * Pairs a presenter that changes a rescue's state or deletes it, both keyed by rescue id, with
 * view callbacks that each receive a content string.
 */
package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class ChangeRescueStateContract {
    public interface Presenter extends RxPresenter<View> {
        void ChangeMyRescueHcxyState(String rescueId, String state);

        void DeleteRescueHcxy(String rescueId);
    }

    public interface View extends BaseView{
        void ChangeRescueStateSuccess(String content);
        void DeleteRescueSuccess(String  content);
    }
}
