/*
 * Finds the six required views of a MeZuJiActivity, stores them in the activity's fields and sends
 * taps on both the back arrow and the right-hand toolbar text to the same onViewClicked, which
 * tells them apart by view id. The returned InnerUnbinder keeps both clickable views so unbind can
 * detach their listeners before nulling the six fields; a second unbind throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

/**
 * Binds the views of one MeZuJiActivity and routes the back arrow and the clear button to onViewClicked.
 */
public class MeZuJiActivity$$ViewBinder<T extends MeZuJiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it right after its lookup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Stored apart from the field, since unbind nulls the field yet must still clear this view's
    // listener.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    // The same local is reused for the second clickable view; the back arrow's view is already
    // saved on the unbinder, so overwriting it loses nothing.
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    unbinder.toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    // Like every lookup here, findRequiredView throws if the layout lacks this id.
    target.vpZuji = finder.castView(finder.findRequiredView(source, R.id.vp_zuji, "field 'vpZuji'"), R.id.vp_zuji, "field 'vpZuji'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MeZuJiActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    /**
     * Needed only to remove the clear button's listener on unbind.
     */
    View toolbarRightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks a finished unbind; a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      // Each listener is cleared before its field is nulled, so no view keeps a reference to the
      // activity through its click handler.
      toolbarRightTextView.setOnClickListener(null);
      target.toolbarRightText = null;
      target.toolbarLayout = null;
      target.tabLayout = null;
      target.vpZuji = null;
    }
  }
}
