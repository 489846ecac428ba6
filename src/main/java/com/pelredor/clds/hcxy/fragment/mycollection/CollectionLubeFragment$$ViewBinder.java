/*
 * Fills a fragment's refreshLayout field with the view of id refresh_layout taken from the bound
 * source, and returns an unbinder that later sets the field back to null. The view is looked up as
 * required and cast to SixRefreshLayout, so a missing view or one of another type fails during
 * bind.
 */
package com.pelredor.clds.hcxy.fragment.mycollection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class CollectionLubeFragment$$ViewBinder<T extends CollectionLubeFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);

        target.refreshLayout = (SixRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");

        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CollectionLubeFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target marks the unbinder as spent, so only the first unbind call reaches
            // the field and a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {

            target.refreshLayout = null;

        }
    }
}
