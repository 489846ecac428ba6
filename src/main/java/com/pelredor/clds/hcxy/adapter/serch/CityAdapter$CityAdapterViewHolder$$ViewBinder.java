/*
 * Wires a city row's holder to its layout: bind finds the view with id grade_item_view in source,
 * casts it to the field's type and stores it in gradeItemView, then returns an unbinder holding
 * the target. The first unbind clears that field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CityAdapter$CityAdapterViewHolder$$ViewBinder<T extends CityAdapter.CityAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.gradeItemView = finder.castView(finder.findRequiredView(source, R.id.grade_item_view, "field 'gradeItemView'"), R.id.grade_item_view, "field 'gradeItemView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CityAdapter.CityAdapterViewHolder> implements Unbinder {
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

    /**
     * unbind() calls this once to do the field clearing and then forgets the target.
     */
    protected void unbind(T target) {
      target.gradeItemView = null;
    }
  }
}
