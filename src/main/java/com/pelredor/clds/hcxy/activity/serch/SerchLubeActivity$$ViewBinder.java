/*
 * Binds the search screen's views to its fields and wires its click handlers, then undoes both on
 * request. bind looks up each required view by id and casts it into the matching activity field.
 * For the three clickable views it attaches a listener that forwards to the shared onViewClicked
 * and stores the view in the unbinder. The unbinder later detaches those listeners and nulls every
 * bound field, and it can run only once.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.R;

public class SerchLubeActivity$$ViewBinder<T extends SerchLubeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // layout, so a missing id stops binding here.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    // The view is kept so unbind can detach its listener without looking it up again.
    unbinder.clickLayoutView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tag layouts only receive fields; selection handling is set up by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.api_flow_layout, "field 'apiFlowLayout'");
    target.apiFlowLayout = finder.castView(view, R.id.api_flow_layout, "field 'apiFlowLayout'");
    view = finder.findRequiredView(source, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    target.hanliangFlowLayout = finder.castView(view, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Gives subclasses one place to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the three views that carry click listeners, which are the only views
   * that need more than a field reset.
   */
  protected static class InnerUnbinder<T extends SerchLubeActivity> implements Unbinder {
    private T target;

    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind throws instead of
      // failing on null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference releases the activity and arms the check above.
      target = null;
    }

    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.pinpaiFlowLayout = null;
      target.apiFlowLayout = null;
      target.hanliangFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
    }
  }
}
