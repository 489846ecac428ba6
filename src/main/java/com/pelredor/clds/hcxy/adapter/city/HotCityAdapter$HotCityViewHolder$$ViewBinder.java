/*
 * Wires HotCityViewHolder's gradeItemView to the grade_item_view view and releases it again. bind
 * returns an Unbinder whose unbind clears the field. A second unbind throws, because the target
 * reference is dropped after the first.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

/**
 * A view binder
 *
 */
public class HotCityAdapter$HotCityViewHolder$$ViewBinder<T extends HotCityAdapter.HotCityViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given field description if the layout has no
    // grade_item_view. castView then casts the view to the field's type.
    target.gradeItemView = finder.castView((View) finder.findRequiredView(source, R.id.grade_item_view, "field 'gradeItemView'"), R.id.grade_item_view, "field 'gradeItemView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Clears the bound views of `target`. */
  protected static class InnerUnbinder<T extends HotCityAdapter.HotCityViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this guard turns a repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gradeItemView = null;
    }
  }
}
