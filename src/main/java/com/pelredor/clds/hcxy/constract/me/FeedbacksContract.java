package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Feedbacks;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 反馈咨询Contract
 */

public class FeedbacksContract  {
    public interface View extends BaseView {
        void SaveFeedbackSuccess();
        void GetFeedbackSuccess(List<Feedbacks> feedbacks);
        void loadNoMoreData();

    }

    public interface Presenter extends RxPresenter<FeedbacksContract.View> {
        /**
         * Saving sends a description and the reply fields, but GetFeedback below does not.
         */
        void SaveFeedback(String userId,String sourceNum,String nodeType,String resourcePlatform,String description,String reply,String replyDescription);
        /**
         * nodeType and resourcePlatform are plain Strings, so the caller chooses their values.
         */
        void GetFeedback(String userId,String sourceNum,String nodeType,String resourcePlatform);
    }
}
