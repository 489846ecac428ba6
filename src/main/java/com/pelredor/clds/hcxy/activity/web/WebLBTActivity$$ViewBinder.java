/*
 * Binds the web activity's three views by resource id into its fields and wires the toolbar return
 * button to onViewClicked. bind looks up each view with findRequiredView, casts it to the field's
 * type, and returns an InnerUnbinder. The unbinder also holds the return button, so unbind can
 * clear the three fields and detach that button's click listener. After the first unbind the
 * target is nulled, so a second call throws.
 */
package com.pelredor.clds.hcxy.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class WebLBTActivity$$ViewBinder<T extends WebLBTActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_show, "field 'imageShow'");
    target.imageShow = finder.castView(view, R.id.image_show, "field 'imageShow'");
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.btn_nothing, "field 'btnNothing'");
    target.btnNothing = finder.castView(view, R.id.btn_nothing, "field 'btnNothing'");
    // The return button is not a field on the activity, so the only reference kept is on the
    // unbinder, where unbind needs it to remove the listener.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturn = view;
    // ButterKnife's debouncing listener drops further clicks that arrive while one is being
    // handled, so a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WebLBTActivity> implements Unbinder {
    private T target;

    View toolbarReturn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag; clearing it below makes a repeated unbind fail
      // loudly instead of touching fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imageShow = null;
      target.nothingLayout = null;
      target.btnNothing = null;

      toolbarReturn.setOnClickListener(null);
    }
  }
}
