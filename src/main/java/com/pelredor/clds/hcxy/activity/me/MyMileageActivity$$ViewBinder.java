/*
 * Connects a MyMileageActivity to its layout. bind looks up each required view in source, casts it
 * into the matching field of the target, and routes back-button taps to onViewClicked. The
 * InnerUnbinder it returns later removes that click listener and nulls every bound field. bind
 * runs once per target, and unbind may follow only once, because a second call throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class MyMileageActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.MyMileageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be stored on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description in its message when the id is absent from
    // source, so binding stops here instead of leaving toolbarReturn null.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.view2131231523 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap calls onViewClicked once. The tapped view is
    // passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_callend = finder.castView(finder.findRequiredView(source, R.id.iv_callend, "field 'iv_callend'"), R.id.iv_callend, "field 'iv_callend'");
    target.tv_licheng = finder.castView(finder.findRequiredView(source, R.id.tv_licheng, "field 'tv_licheng'"), R.id.tv_licheng, "field 'tv_licheng'");
    target.tv_paiming = finder.castView(finder.findRequiredView(source, R.id.tv_paiming, "field 'tv_paiming'"), R.id.tv_paiming, "field 'tv_paiming'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_distance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'"), R.id.tv_distance, "field 'tv_distance'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.MyMileageActivity> implements Unbinder {
    private T target;

    View view2131231523;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first pass is what makes a repeated unbind throw instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.iv_callend = null;
      target.tv_licheng = null;
      target.tv_paiming = null;
      target.tv_name = null;
      target.tv_distance = null;
      target.refreshLayout = null;
    }
  }
}
