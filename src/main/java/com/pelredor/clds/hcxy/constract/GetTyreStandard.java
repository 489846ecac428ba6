/*
 * Pairs a presenter request for tyre standards, which takes no arguments, with a view callback
 * that receives the TyreStandard list.
 */
package com.pelredor.clds.hcxy.constract;

import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class GetTyreStandard {
    public interface Presenter extends RxPresenter<View> {
        void GetTyreStandard();
    }

    public interface View extends BaseView{
        void GetTyreStandardSuccess(List<TyreStandard> tyreStandards);
    }

}
