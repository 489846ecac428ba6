/*
 * Wires MyFollowActivity's views by id: bind finds and casts the return button, the
 * SixRefreshLayout field and the empty-state layout into the activity. The return button's
 * debounced listener calls the no-argument onViewClicked. Only that view is kept in the
 * InnerUnbinder, so unbind can detach its listener before nulling the three fields.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class MyFollowActivity$$ViewBinder<T extends MyFollowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no parameter.
        target.onViewClicked();
      }
    });
    // The field named SixRefreshLayout has the same name as its type and is bound by the id of the
    // same name.
    target.SixRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'SixRefreshLayout'"), R.id.SixRefreshLayout, "field 'SixRefreshLayout'");
    target.ll_empty_layout = finder.castView(finder.findRequiredView(source, R.id.ll_empty_layout, "field 'll_empty_layout'"), R.id.ll_empty_layout, "field 'll_empty_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyFollowActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.SixRefreshLayout = null;
      target.ll_empty_layout = null;
    }
  }
}
