/*
 * Binds the views of a SelectCityActivity layout into its fields and wires two click handlers,
 * then returns an Unbinder that undoes both. bind looks up each required view by id through the
 * Finder and casts it into the target's field. For the two clickable views it also keeps the view
 * in the unbinder, so the listener can be removed later. Clicks go through Butterknife's
 * DebouncingOnClickListener: the return button calls onClick with no argument, and the
 * search-result overlay calls onViewClicked with the clicked view. The returned unbinder can clear
 * the bindings once; a second call throws.
 */
package com.pelredor.clds.hcxy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.view.InnerGridView;
import com.pelredor.clds.hcxy.view.SixRefreshView.SixRefreshView;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with this id, and its error message is
    // built from the description given here.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onClick'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept in the unbinder because unbind must reach this view to remove its listener.
    unbinder.view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.searchCityGrid = finder.castView(finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'"), R.id.search_city_grid, "field 'searchCityGrid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    unbinder.view2131231390 = view;
    // The same debounced wrapper as the return button, but this one forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook: bind records the clickable views into whatever InnerUnbinder this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectCityActivity> implements Unbinder {
    private T target;

    View view2131231523;

    View view2131231390;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It is nulled after the first unbind, so a second call
      // throws instead of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, in the order bind set them. The stored
     * view references themselves are left in place.
     */
    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.refreshLayout = null;
      target.searchCityGrid = null;
      view2131231390.setOnClickListener(null);
      target.searchCityLayout = null;
    }
  }
}
