/*
 * Pairs a Presenter that requests a product's images by productId and type with a View that
 * receives them as a ProductImage list.
 */
package com.pelredor.clds.hcxy.constract.publicContract;

import com.pelredor.clds.hcxy.model.ProductImage;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetProductImageContract {
	public interface View extends BaseView {
		/**
		 * Declares the checked UnsupportedEncodingException, so any code invoking it must catch or
		 * declare it.
		 */
		void GetProductImageSuccess(List<ProductImage> productImages) throws UnsupportedEncodingException;

	}

	public interface Presenter extends RxPresenter<View> {
		void GetProductImage(String productId, String type);
	}
}
