/*
 * Declares a hot-data load whose View receives either the list or a no-data message. Paging values
 * are passed as Strings, where the other search contracts use ints.
 */
package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.HotData;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchMainContract {

    public interface View extends BaseView {

        void loadHotDataSuccess(List<HotData> list);
        void noData(String message);

    }

    public interface Presenter extends RxPresenter<View> {

        void loadHotData(String sourceNum,String resourcePlatform,boolean isPage,String currentPage,String pageSize);
    }
}
