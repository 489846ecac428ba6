/*
 * Connects VersionHistoryListActivity to its layout. bind finds the web view and the back button
 * by id and stores them in the activity's fields, then sends taps on the back button to
 * onViewClicked. The returned InnerUnbinder keeps the clickable view so unbind can detach its
 * listener and clear the fields.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class VersionHistoryListActivity$$ViewBinder<T extends VersionHistoryListActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.webVersionHistory = finder.castView(finder.findRequiredView(source, R.id.web_version_history, "field 'webVersionHistory'"), R.id.web_version_history, "field 'webVersionHistory'");
    // The description text names both the field and the click method, so a missing view raises an
    // error that says which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VersionHistoryListActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webVersionHistory = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
    }
  }
}
