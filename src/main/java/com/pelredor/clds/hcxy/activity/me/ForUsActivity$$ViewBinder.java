/*
 * Binds ForUsActivity's WebView and return icon by id through ButterKnife, and sends return-icon
 * clicks to onViewClicked. The returned InnerUnbinder keeps the icon, so unbind can remove its
 * listener before clearing both fields. A second unbind throws.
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

public class ForUsActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.ForUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // If either id is missing, binding throws with its description instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.web_for_us, "field 'webForUs'");
    target.webForUs = finder.castView(view, R.id.web_for_us, "field 'webForUs'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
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

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.ForUsActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which makes any repeat call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.webForUs = null;
      // Removing the listener drops the icon's reference to the activity, which the anonymous
      // listener holds.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
    }
  }
}
