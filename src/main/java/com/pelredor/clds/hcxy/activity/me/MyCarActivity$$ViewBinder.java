/*
 * Wires MyCarActivity's views by id: bind looks up each required view, casts it into the activity
 * field, and hooks the return and right toolbar views to the activity's onViewClicked through
 * debounced click listeners. Those two views are also kept in the InnerUnbinder, so unbind can
 * detach their listeners and then null every bound field. unbind can be called only once per bind.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class MyCarActivity$$ViewBinder<T extends MyCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming this description string when the layout has no
    // view with this id, so a missing view stops binding here.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept in the
    // unbinder.
    target.sixRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sixRefreshLayout, "field 'sixRefreshLayout'"), R.id.sixRefreshLayout, "field 'sixRefreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    unbinder.toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyCarActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View toolbarRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after unbinding makes a second unbind call throw instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.sixRefreshLayout = null;
      toolbarRightView.setOnClickListener(null);
      target.toolbarRight = null;
      target.toolbarLayout = null;
    }
  }
}
