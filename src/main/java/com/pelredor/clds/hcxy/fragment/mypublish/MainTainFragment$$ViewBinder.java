/*
 * Connects MainTainFragment's refreshLayout field to the view with id refresh_layout and clears it
 * on unbind. bind looks the view up in source, fails if it is absent, casts it to the field's
 * type, and returns an InnerUnbinder that keeps the fragment.
 */
package com.pelredor.clds.hcxy.fragment.mypublish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class MainTainFragment$$ViewBinder<T extends MainTainFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        return unbinder;
    }  protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }
  protected static class InnerUnbinder<T extends MainTainFragment> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    @Override public final void unbind() {
      // The first unbind nulls target, so every later unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    protected void unbind(T target) {
      target.refreshLayout = null;
    }
  }
}
