/*
 * Wires BindingActivity's two bind buttons and its toolbar return view to the activity's fields
 * and to its one onViewClicked handler, and removes that wiring later. bind looks up each required
 * view from the source, casts and stores it on the target where a field exists, and records the
 * view on an InnerUnbinder. It then attaches a debounced click listener to the view. The returned
 * unbinder can be used only once, because a second unbind throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class BindingActivity$$ViewBinder<T extends BindingActivity> implements ViewBinder<T> {
  @Override
  public  Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_bind_wx, "field 'btnBindWx' and method 'onViewClicked'");
    target.btnBindWx = finder.castView(view, R.id.btn_bind_wx, "field 'btnBindWx'");
    unbinder.btnBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bind_qq, "field 'btnBindQq' and method 'onViewClicked'");
    target.btnBindQq = finder.castView(view, R.id.btn_bind_qq, "field 'btnBindQq'");
    unbinder.btnBindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return view is only given a click listener, so there is no target field to set here and
    // none to clear in unbind.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BindingActivity> implements Unbinder {
    private T target;

    View btnBindWxView;

    View btnBindQqView;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call is what makes a repeat call fail fast with
      // IllegalStateException instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      btnBindWxView.setOnClickListener(null);
      target.btnBindWx = null;
      btnBindQqView.setOnClickListener(null);
      target.btnBindQq = null;
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
