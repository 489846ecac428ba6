/*
 * Attaches and detaches the refresh layout of a TyreFragment. bind finds the view with id
 * refresh_layout in the source, casts it to SixRefreshLayout, assigns it to the target's
 * refreshLayout field, and returns an InnerUnbinder that keeps the target. Calling unbind nulls
 * that field and is allowed only once per binding.
 */
package com.pelredor.clds.hcxy.fragment.mypublish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class TyreFragment$$ViewBinder<T extends TyreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The lookup is required, and the description names the field in the error raised if the
    // layout has no such view.
    target.refreshLayout = (SixRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TyreFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so any repeat call fails here with a
      // clear message.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is the override point for clearing more fields, while the final unbind() keeps the
     * single-use guard.
     */
    protected void unbind(T target) {
      target.refreshLayout = null;
    }
  }
}
