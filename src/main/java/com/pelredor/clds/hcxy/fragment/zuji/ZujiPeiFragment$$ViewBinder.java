/*
 * Assigns the required refresh_layout view to the target fragment's refreshLayout field and
 * returns an unbinder that keeps the fragment. unbind clears that field and forgets the fragment.
 * Calling unbind again throws IllegalStateException, since the stored target has become null.
 */
package com.pelredor.clds.hcxy.fragment.zuji;

import butterknife.Unbinder;

import com.pelredor.clds.hcxy.R;

public class ZujiPeiFragment$$ViewBinder<T extends com.pelredor.clds.hcxy.fragment.zuji.ZujiPeiFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public butterknife.Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.refreshLayout = (com.pelredor.fastlibrary.view.SixRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can supply an InnerUnbinder whose unbind(T) override clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.fragment.zuji.ZujiPeiFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
    }
  }
}
