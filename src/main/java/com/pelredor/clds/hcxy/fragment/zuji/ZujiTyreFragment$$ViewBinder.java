/*
 * Assigns the required refresh_layout view to the target fragment's refreshLayout field and
 * returns an unbinder holding the fragment. Unbinding nulls that field and releases the fragment
 * reference. A repeated unbind throws IllegalStateException because no target remains.
 */
package com.pelredor.clds.hcxy.fragment.zuji;

import butterknife.Unbinder;

import com.pelredor.clds.hcxy.R;

public class ZujiTyreFragment$$ViewBinder<T extends com.pelredor.clds.hcxy.fragment.zuji.ZujiTyreFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.refreshLayout = (com.pelredor.fastlibrary.view.SixRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Protected, letting a subclass return an InnerUnbinder subclass that overrides unbind(T) to
   * null more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.fragment.zuji.ZujiTyreFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target signals that unbind already ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
    }
  }
}
