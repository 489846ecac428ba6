/*
 * Connects PublishRescueSuccessActivity to its layout. bind finds the back arrow, the right-hand
 * toolbar text and the refresh list by id and stores them in the activity's fields. Both toolbar
 * views send taps to the same onViewClicked(View), which branches on the view's id. InnerUnbinder
 * keeps the two clickable views so unbind can detach their listeners before clearing the fields.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class PublishRescueSuccessActivity$$ViewBinder<T extends PublishRescueSuccessActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field and its handler, so a missing view raises an error that says
    // which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    unbinder.toolbarRightTextView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not start
    // HelpRecordActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sixRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.sixRefreshLayout, "field 'sixRefreshLayout'"), R.id.sixRefreshLayout, "field 'sixRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublishRescueSuccessActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View toolbarRightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind a second time throws, because the first call sets target to null after
      // clearing everything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      toolbarRightTextView.setOnClickListener(null);
      target.toolbarRightText = null;
      target.sixRefreshLayout = null;
    }
  }
}
