/*
 * Binds FeedbackActivity's layout fields through ButterKnife. bind finds the container, the
 * message list and the return icon by id, and stores them on the activity. It also attaches a
 * click listener to the return icon that calls onViewClicked. The returned InnerUnbinder keeps
 * that icon, so unbind can detach its listener before nulling the three fields.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class FeedbackActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.relativeLayout_id, "field 'relativeLayoutId'");
    target.relativeLayoutId = finder.castView(view, R.id.relativeLayout_id, "field 'relativeLayoutId'");
    view = finder.findRequiredView(source, R.id.msg_recycler_view, "field 'msgRecyclerView'");
    target.msgRecyclerView = finder.castView(view, R.id.msg_recycler_view, "field 'msgRecyclerView'");
    // This is the only view with a click method, so it is the only one recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.FeedbackActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.relativeLayoutId = null;
      target.msgRecyclerView = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
    }
  }
}
