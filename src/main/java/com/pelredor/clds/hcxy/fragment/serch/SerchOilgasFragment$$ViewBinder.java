/*
 * Binds the views of SerchOilgasFragment's inflated layout into its fields and wires four click
 * targets to its onViewClicked handlers, then undoes both. bind looks up each id in source, casts
 * the view to the field's type and stores it on target. It records the four clickable views in an
 * InnerUnbinder, which it returns. The unbinder's unbind may run once: it detaches those four
 * listeners, nulls every bound field and drops the target, and a second call throws.
 */
package com.pelredor.clds.hcxy.fragment.serch;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class SerchOilgasFragment$$ViewBinder<T extends SerchOilgasFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as it is bound; createUnbinder is protected so a subclass can return its own
        // unbinder type.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.imgB = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_b, "field 'imgB'"), R.id.img_b, "field 'imgB'");
        target.text = (TextView) finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
        View view;
        // One lookup serves both the field and the click listener; the description string names
        // both and becomes part of ButterKnife's error when the id is absent from source.
        view = (View) finder.findRequiredView(source, R.id.select_img, "field 'selectImg' and method 'onViewClicked'");
        target.selectImg = (ImageView) finder.castView(view, R.id.select_img, "field 'selectImg'");
        // The raw View is kept on the unbinder so that unbind can still reach it to remove the
        // listener.
        unbinder.selectImgView = view;
        // select_img is routed to the no-argument onViewClicked, which opens the drawer; the other
        // three clickable views go to onViewClicked(View), which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.sixRefreshLayout = (SixRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'sixRefreshLayout'"), R.id.SixRefreshLayout, "field 'sixRefreshLayout'");
        target.fragmentLayout = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'"), R.id.fragment_layout, "field 'fragmentLayout'");
        target.addressTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'"), R.id.address_text_view, "field 'addressTextView'");
        view = (View) finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
        target.selectAddress = (RelativeLayout) finder.castView(view, R.id.select_address, "field 'selectAddress'");
        unbinder.selectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
        target.backClear = (TextView) finder.castView(view, R.id.back_clear, "field 'backClear'");
        unbinder.backClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
        target.sureTyre = (TextView) finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
        unbinder.sureTyreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ssad = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
        target.dl = (DrawerLayout) finder.castView(finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'"), R.id.drawerlayout, "field 'dl'");
        target.right = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.right, "field 'right'"), R.id.right, "field 'right'");
        target.ll_pp_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_pp_layout, "field 'll_pp_layout'"), R.id.ll_pp_layout, "field 'll_pp_layout'");
        target.ll_jycp_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_jycp_layout, "field 'll_jycp_layout'"), R.id.ll_jycp_layout, "field 'll_jycp_layout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind and the four views that carry click listeners; a null target
     * marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends SerchOilgasFragment> implements Unbinder {
        private T target;
        View selectImgView;
        View selectAddressView;
        View backClearView;
        View sureTyreView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }


        @Override
        public final void unbind() {
            // This check makes a repeated unbind fail with a clear message instead of clearing
            // fields on a null target.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is removed before its field is nulled, so no cleared fragment keeps
         * receiving clicks; subclasses can override this to clear extra bindings.
         */
        protected void unbind(T target) {
            target.imgB = null;
            target.text = null;
            selectImgView.setOnClickListener(null);
            target.selectImg = null;
            target.sixRefreshLayout = null;
            target.fragmentLayout = null;
            target.addressTextView = null;
            selectAddressView.setOnClickListener(null);
            target.selectAddress = null;
            backClearView.setOnClickListener(null);
            target.backClear = null;
            sureTyreView.setOnClickListener(null);
            target.sureTyre = null;
            target.ssad = null;
            target.dl = null;
            target.right = null;
            target.ll_pp_layout = null;
            target.ll_jycp_layout = null;
        }
    }
}
