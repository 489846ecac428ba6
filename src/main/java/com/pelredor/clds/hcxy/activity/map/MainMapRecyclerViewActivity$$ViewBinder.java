/*
 * Binds the views of MainMapRecyclerViewActivity and releases them again. bind looks up each
 * required id in the source, casts it into the matching field of the target, and routes clicks on
 * five of those views to onViewClicked. It records those five views on an InnerUnbinder. That
 * unbinder's unbind detaches the listeners and nulls every field that was set, and it may run only
 * once.
 */
package com.pelredor.clds.hcxy.activity.map;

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

public class MainMapRecyclerViewActivity$$ViewBinder<T extends MainMapRecyclerViewActivity> implements ViewBinder<T> {
    /**
     * Every id bound here must exist in the layout, because findRequiredView fails with the given
     * description when one is missing. The returned unbinder is the only handle for undoing the
     * bindings.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The description string only appears in the failure message when the id is missing or has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
        target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
        // The view is kept here so unbind can remove its listener later, since nulling the field
        // on the target would not detach it.
        unbinder.view1 = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // dispatched, on top of the activity's own touch filtering.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are found and cast in one step and are not recorded on
        // the unbinder.
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
        target.size = finder.castView(finder.findRequiredView(source, R.id.size, "field 'size'"), R.id.size, "field 'size'");
        view = finder.findRequiredView(source, R.id.select_company, "field 'selectCompany' and method 'onViewClicked'");
        target.selectCompany = finder.castView(view, R.id.select_company, "field 'selectCompany'");
        unbinder.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shaixuan = finder.castView(finder.findRequiredView(source, R.id.shaixuan, "field 'shaixuan'"), R.id.shaixuan, "field 'shaixuan'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        target.fragmentLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'"), R.id.fragment_layout, "field 'fragmentLayout'");
        target.dituTextView = finder.castView(finder.findRequiredView(source, R.id.ditu_text_view, "field 'dituTextView'"), R.id.ditu_text_view, "field 'dituTextView'");
        view = finder.findRequiredView(source, R.id.ditu_select, "field 'dituSelect' and method 'onViewClicked'");
        target.dituSelect = finder.castView(view, R.id.ditu_select, "field 'dituSelect'");
        unbinder.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
        target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
        unbinder.view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
        target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
        unbinder.view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ssad = finder.castView(finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
        target.right = finder.castView(finder.findRequiredView(source, R.id.right, "field 'right'"), R.id.right, "field 'right'");
        // The field is named dl while the layout id is drawerlayout; the binding follows the id.
        target.dl = finder.castView(finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'"), R.id.drawerlayout, "field 'dl'");
        target.ll_lx_layout = finder.castView(finder.findRequiredView(source, R.id.ll_lx_layout, "field 'll_lx_layout'"), R.id.ll_lx_layout, "field 'll_lx_layout'");
        target.llEmptyLayout = finder.castView(finder.findRequiredView(source, R.id.ll_empty_layout, "field 'llEmptyLayout'"), R.id.ll_empty_layout, "field 'llEmptyLayout'");
        return unbinder;
    }

    /**
     * Subclass binders can override this hook to supply their own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target and the five views that received click listeners, numbered in the order
     * bind attached them.
     */
    protected static class InnerUnbinder<T extends MainMapRecyclerViewActivity> implements Unbinder {
        private T target;

        View view1;

        View view2;

        View view3;

        View view4;

        View view5;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * This may be called once: the first call clears everything and drops the target, so a
         * second call throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is detached before the fields are nulled, so no view keeps a reference
         * back to the activity. Every field that bind set is nulled here.
         */
        protected void unbind(T target) {

            view1.setOnClickListener(null);
            target.toolbarReturn = null;
            target.toolbarTitle = null;
            target.toolbarLayout = null;
            target.size = null;

            view2.setOnClickListener(null);
            target.selectCompany = null;
            target.shaixuan = null;
            target.refreshLayout = null;
            target.fragmentLayout = null;
            target.dituTextView = null;

            view3.setOnClickListener(null);
            target.dituSelect = null;

            view4.setOnClickListener(null);
            target.backClear = null;

            view5.setOnClickListener(null);
            target.sureTyre = null;
            target.ssad = null;
            target.right = null;
            target.dl = null;
            target.ll_lx_layout = null;
            target.llEmptyLayout = null;
        }
    }
}
