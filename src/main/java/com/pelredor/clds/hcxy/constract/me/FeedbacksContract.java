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
         * Saving sends a token, but GetFeedback below does not.
         */
        void SaveFeedback(String userId,String type,String title,String content,String contact,String token,String remark);
        /**
         * startTime and endTime are plain Strings, so the caller chooses their format.
         */
        void GetFeedback(String userId,String type,String startTime,String endTime);
    }
}
