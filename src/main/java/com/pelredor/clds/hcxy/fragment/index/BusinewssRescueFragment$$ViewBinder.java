/*
 * Binds the fragment's toolbar, banner and refresh-list views by resource id and attaches
 * debounced click listeners to three of them, each forwarding to the fragment's onViewClicked.
 * bind looks up each view, casts it into the matching fragment field, and records every view that
 * got a listener in the returned unbinder. The unbinder's unbind later removes those listeners and
 * nulls every bound field. unbind works once per bind, and a second call throws because the target
 * reference is cleared after the first.
 */
package com.pelredor.clds.hcxy.fragment.index;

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

public class BusinewssRescueFragment$$ViewBinder<T extends BusinewssRescueFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view given a click listener can be
    // stored in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only names the field and method for the error that findRequiredView
    // raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The view is kept so that unbind can remove this listener later.
    unbinder.toolbarReturnView = view;
    // The debouncing listener ignores a click that arrives straight after another one before
    // passing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here, so this view is not stored in the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_title_right, "field 'toolbarTitleRight' and method 'onViewClicked'");
    target.toolbarTitleRight = finder.castView(view, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    unbinder.toolbarTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = finder.castView(view, R.id.image_close, "field 'imageClose'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.little_title, "field 'littleTitle'");
    target.littleTitle = finder.castView(view, R.id.little_title, "field 'littleTitle'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BusinewssRescueFragment> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View toolbarTitleRightView;

    View imageCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled below, so a second call always takes this branch.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Views that got listeners have them removed before their fields are nulled. Fields bound
     * without a listener are only nulled.
     */
    protected void unbind(T target) {
      this.toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      this.toolbarTitleRightView.setOnClickListener(null);
      target.toolbarTitleRight = null;
      target.toolbarLayout = null;
      this.imageCloseView.setOnClickListener(null);
      target.imageClose = null;
      target.littleTitle = null;
      target.refreshLayout = null;
    }
  }
}
