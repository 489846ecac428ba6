/*
 * Wires MarketingAdapter.HeaderViewHolder's keyWord EditText and searchLayout RelativeLayout to
 * their views by id, and clears them again. bind fills both fields and returns an Unbinder. Its
 * unbind nulls the fields once and throws on any later call.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

/**
 * A view binder
 *
 */
public class MarketingAdapter$HeaderViewHolder$$ViewBinder<T extends MarketingAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the field description if the id is missing from the layout.
    // castView then casts the view to the field's declared type.
    target.keyWord = finder.castView((View) finder.findRequiredView(source, R.id.keyWord, "field 'keyWord'"), R.id.keyWord, "field 'keyWord'");
    target.searchLayout = finder.castView((View) finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Clears the bound views of `target`. */
  protected static class InnerUnbinder<T extends MarketingAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a repeated unbind throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.keyWord = null;
      target.searchLayout = null;
    }
  }
}
