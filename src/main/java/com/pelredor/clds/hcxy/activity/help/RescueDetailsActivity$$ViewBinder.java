/*
 * Binds RescueDetailsActivity's eleven view fields from the given source and casts each one to its
 * field type. Clicks on the return button and on the call button both go to the activity's
 * onViewClicked, which tells them apart by view id. bind returns an InnerUnbinder that keeps both
 * clickable views, so unbind can remove their listeners before it clears every field. Unbind may
 * run only once per bind.
 */
package com.pelredor.clds.hcxy.activity.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class RescueDetailsActivity$$ViewBinder<T extends RescueDetailsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup is required, so a layout without any of these ids makes bind throw, and the
    // message names the missing field.
    target.ansType = finder.castView(finder.findRequiredView(source, R.id.ans_type, "field 'ansType'"), R.id.ans_type, "field 'ansType'");
    target.carNum = finder.castView(finder.findRequiredView(source, R.id.car_num, "field 'carNum'"), R.id.car_num, "field 'carNum'");
    target.carBra = finder.castView(finder.findRequiredView(source, R.id.car_bra, "field 'carBra'"), R.id.car_bra, "field 'carBra'");
    target.carLoad = finder.castView(finder.findRequiredView(source, R.id.car_load, "field 'carLoad'"), R.id.car_load, "field 'carLoad'");
    target.carLo = finder.castView(finder.findRequiredView(source, R.id.car_lo, "field 'carLo'"), R.id.car_lo, "field 'carLo'");
    target.publishTime = finder.castView(finder.findRequiredView(source, R.id.publish_time, "field 'publishTime'"), R.id.publish_time, "field 'publishTime'");
    target.carDestribe = finder.castView(finder.findRequiredView(source, R.id.car_destribe, "field 'carDestribe'"), R.id.car_destribe, "field 'carDestribe'");
    // view is reused for each view that also gets a click listener. The unbinder keeps each of
    // those views before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_iphone, "field 'callIphone' and method 'onViewClicked'");
    target.callIphone = finder.castView(view, R.id.call_iphone, "field 'callIphone'");
    unbinder.callIphoneView = view;
    // This uses the same target method as the return button. onViewClicked chooses the action by
    // comparing view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_image = finder.castView(finder.findRequiredView(source, R.id.rl_image, "field 'rl_image'"), R.id.rl_image, "field 'rl_image'");
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The unbinder holds the target and the two views that have listeners. The target is nulled
   * after the first unbind to mark the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends RescueDetailsActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View callIphoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached from the stored views themselves, since the target's matching fields
     * are nulled in the same pass.
     */
    protected void unbind(T target) {
      target.ansType = null;
      target.carNum = null;
      target.carBra = null;
      target.carLoad = null;
      target.carLo = null;
      target.publishTime = null;
      target.carDestribe = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      callIphoneView.setOnClickListener(null);
      target.callIphone = null;
      target.rl_image = null;
      target.image = null;
    }
  }
}
