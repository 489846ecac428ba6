package com.pelredor.clds.hcxy.constract;

import com.pelredor.clds.hcxy.model.NodeTypeInfo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class SplashConstract {
    public interface Presenter extends RxPresenter<View> {

        /**
         * The nodeType and keyWords are passed as strings, and getNumError takes no argument, so the view
         * gets no failure detail.
         */
        void getNumInfo(String nodeType,String keyWords);

    }

    public interface View extends BaseView {
        void getNumInfoSuccess(NodeTypeInfo NodeTypeInfos);
        void getNumError();
    }
}
