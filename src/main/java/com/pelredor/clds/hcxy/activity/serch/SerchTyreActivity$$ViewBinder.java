/*
 * Connects the tyre filter screen's views to the fields of SerchTyreActivity and sends clicks on
 * three of them to its single onViewClicked handler. bind looks up each view in the source by id,
 * casts it to the field's type, and stores each clickable view on an InnerUnbinder. The returned
 * unbinder must be called once to remove those listeners and null the fields. A second call
 * throws.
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

public class SerchTyreActivity$$ViewBinder<T extends SerchTyreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as it is
    // bound. Unbind later needs those views to remove their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method. It is what findRequiredView reports
    // when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    unbinder.clickLayoutView = view;
    // All three listeners forward the clicked view to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tag layouts get no listener here, so the unbinder keeps no reference to them.
    target.pinpaiFlowLayout = finder.castView(finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'"), R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.hauwenFlowLayout = finder.castView(finder.findRequiredView(source, R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'"), R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'");
    target.leixingFlowLayout = finder.castView(finder.findRequiredView(source, R.id.leixing_flow_layout, "field 'leixingFlowLayout'"), R.id.leixing_flow_layout, "field 'leixingFlowLayout'");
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views whose listeners must be removed. A null target marks this
   * unbinder as already used.
   */
  protected static class InnerUnbinder<T extends SerchTyreActivity> implements Unbinder {
    private T target;

    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails here instead of running again against fields that are already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved at bind time rather than through the target's
     * fields, because those fields are nulled in this same method.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.pinpaiFlowLayout = null;
      target.hauwenFlowLayout = null;
      target.leixingFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
    }
  }
}
