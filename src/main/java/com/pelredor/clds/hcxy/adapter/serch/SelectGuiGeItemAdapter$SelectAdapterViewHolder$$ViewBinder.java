/*
 * Connects a standard item's holder to its layout: bind looks up tv_name in source, casts it to
 * the field's type, assigns it to tvName and returns an unbinder for the target. The unbinder
 * clears tvName once; a second unbind throws IllegalStateException because the target has already
 * been dropped.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class SelectGuiGeItemAdapter$SelectAdapterViewHolder$$ViewBinder<T extends SelectGuiGeItemAdapter.SelectAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SelectGuiGeItemAdapter.SelectAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
    }
  }
}
