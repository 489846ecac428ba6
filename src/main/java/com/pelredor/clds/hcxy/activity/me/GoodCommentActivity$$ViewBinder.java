/*
 * Butter Knife binder for GoodCommentActivity. bind finds the web view and the return icon in the
 * source and casts them into the activity's fields. It also gives the icon a debounced click
 * listener that calls onViewClicked. It returns an InnerUnbinder that keeps the icon view so that
 * unbind can null the fields and detach the listener. An unbinder clears bindings once; a second
 * unbind call throws.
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

public class GoodCommentActivity$$ViewBinder<T extends GoodCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.webVersionHistory = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.web_version_history, "field 'webVersionHistory'"), R.id.web_version_history, "field 'webVersionHistory'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The raw view is kept here because unbind must remove its click listener after the activity's
    // field has been nulled.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends GoodCommentActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target was set to null after the first unbind, so a repeated call ends here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webVersionHistory = null;
      target.toolbarReturn = null;

      toolbarReturnView.setOnClickListener(null);
    }
  }
}
