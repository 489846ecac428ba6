/*
 * Binds BusinessRescueActivity's seven view fields by id from the given source and wires the
 * return and close views to the activity's onViewClicked through debouncing click listeners. bind
 * looks up each required view, casts it into the matching target field, and stores the two
 * clickable views on the unbinder so their listeners can be detached later. The returned unbinder
 * clears the listeners and nulls every bound field. It works only once: the first unbind drops its
 * target, and a second call throws.
 */
package com.pelredor.clds.hcxy.activity.help;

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

public class BusinessRescueActivity$$ViewBinder<T extends BusinessRescueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method so that a missing view can be reported
    // against what needed it.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept on the unbinder because the target field is nulled on unbind, yet the listener still
    // has to be removed from this exact view.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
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
    view = finder.findRequiredView(source, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    target.toolbarTitleRight = finder.castView(view, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder while reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BusinessRescueActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View imageCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second call, since target is nulled right after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind in order: listeners come off the two stored views, and then each of the seven
     * target fields is nulled.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      imageCloseView.setOnClickListener(null);
      target.imageClose = null;
      target.littleTitle = null;
      target.refreshLayout = null;
      target.toolbarTitleRight = null;
    }
  }
}
