/*
 * Finds the tv_update view under a source through ButterKnife's Finder and stores it in the
 * target's tvUpdate field. The returned InnerUnbinder, made by createUnbinder, sets that field
 * back to null on unbind.
 */
package com.pelredor.clds.hcxy.adapter.zuji;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class ZujiMainTainAdapter$$ViewBinder<T extends ZujiMainTainAdapter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source has no tv_update view, so the error appears at bind time
    // rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ZujiMainTainAdapter> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target here makes any later unbind call fail at the null check.
      target = null;
    }

    protected void unbind(T target) {
      target.tvUpdate = null;
    }
  }
}
