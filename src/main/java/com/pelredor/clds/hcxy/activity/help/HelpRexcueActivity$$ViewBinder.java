/*
 * Binds the views of HelpRexcueActivity and wires its clicks, then undoes that on request. bind
 * looks up each view id in source through the Finder, casts it to the field's type and stores it
 * on the target. For the eight clickable views it also keeps the view on an InnerUnbinder and sets
 * a click listener that calls target.onViewClicked. The returned unbinder must see unbind called
 * once: it clears those listeners through the kept views and nulls every field bound here.
 */
package com.pelredor.clds.hcxy.activity.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T can be HelpRexcueActivity or a subclass, so one binder serves both and the fields are written
 * directly on the target.
 */
public class HelpRexcueActivity$$ViewBinder<T extends HelpRexcueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so that each clickable view can be recorded on it as
    // soon as its listener is set.
    HelpRexcueActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required. The description string names the field, plus the click method
    // where one is wired, so that Finder's error can say which binding failed if the id is missing
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.juli, "field 'juli'");
    target.juli = (TextView) finder.castView(view, R.id.juli, "field 'juli'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.image_positioning, "field 'imagePositioning'");
    target.imagePositioning = (ImageView) finder.castView(view, R.id.image_positioning, "field 'imagePositioning'");
    view = finder.findRequiredView(source, R.id.weizhi, "field 'weizhi'");
    target.weizhi = (TextView) finder.castView(view, R.id.weizhi, "field 'weizhi'");
    view = finder.findRequiredView(source, R.id.relativelayout2, "field 'relativelayout2'");
    target.relativelayout2 = (RelativeLayout) finder.castView(view, R.id.relativelayout2, "field 'relativelayout2'");
    view = finder.findRequiredView(source, R.id.worry_type, "field 'worryType'");
    target.worryType = (TextView) finder.castView(view, R.id.worry_type, "field 'worryType'");
    view = finder.findRequiredView(source, R.id.relativelayout3, "field 'relativelayout3'");
    target.relativelayout3 = (RelativeLayout) finder.castView(view, R.id.relativelayout3, "field 'relativelayout3'");
    view = finder.findRequiredView(source, R.id.car_brand, "field 'carBrand'");
    target.carBrand = (TextView) finder.castView(view, R.id.car_brand, "field 'carBrand'");
    view = finder.findRequiredView(source, R.id.xiangqing, "field 'xiangqing' and method 'onViewClicked'");
    target.xiangqing = (RelativeLayout) finder.castView(view, R.id.xiangqing, "field 'xiangqing'");
    // The view is kept on the unbinder as well as in target.xiangqing, so unbind can still reach
    // the view to remove its listener; the same pattern repeats for each clickable view below.
    unbinder.xiangqingView = view;
    // All eight clickable views forward to the same target.onViewClicked, which tells them apart
    // by view id. DebouncingOnClickListener passes the click to doClick and filters rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_map, "field 'lookMap' and method 'onViewClicked'");
    target.lookMap = (TextView) finder.castView(view, R.id.look_map, "field 'lookMap'");
    unbinder.lookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_he, "field 'contactHe' and method 'onViewClicked'");
    target.contactHe = (TextView) finder.castView(view, R.id.contact_he, "field 'contactHe'");
    unbinder.contactHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = (LinearLayout) finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = (CircleImageView) finder.castView(view, R.id.image_close, "field 'imageClose'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_top, "field 'cetenrTop' and method 'onViewClicked'");
    target.cetenrTop = (RelativeLayout) finder.castView(view, R.id.cetenr_top, "field 'cetenrTop'");
    unbinder.cetenrTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_below, "field 'cetenrBelow' and method 'onViewClicked'");
    target.cetenrBelow = (RelativeLayout) finder.castView(view, R.id.cetenr_below, "field 'cetenrBelow'");
    unbinder.cetenrBelowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_left, "field 'cetenrLeft' and method 'onViewClicked'");
    target.cetenrLeft = (RelativeLayout) finder.castView(view, R.id.cetenr_left, "field 'cetenrLeft'");
    unbinder.cetenrLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_right, "field 'cetenrRight' and method 'onViewClicked'");
    target.cetenrRight = (RelativeLayout) finder.castView(view, R.id.cetenr_right, "field 'cetenrRight'");
    unbinder.cetenrRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cetenr and the other views without a click method are only assigned, so nothing for them is
    // kept on the unbinder.
    view = finder.findRequiredView(source, R.id.cetenr, "field 'cetenr'");
    target.cetenr = (RelativeLayout) finder.castView(view, R.id.cetenr, "field 'cetenr'");
    return unbinder;
  }

  /**
   * This factory is protected so a subclass binder can return its own InnerUnbinder subclass that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. The view fields are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends HelpRexcueActivity> implements Unbinder {
    private T target;

    View xiangqingView;

    View lookMapView;

    View contactHeView;

    View imageCloseView;

    View cetenrTopView;

    View cetenrBelowView;

    View cetenrLeftView;

    View cetenrRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind call throws
      // instead of clearing again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Clears the fields in the same order that bind set them. Before each click field is nulled,
     * the listener is removed through the view kept at bind time, so the view no longer calls back
     * into the activity.
     */
    protected void unbind(T target) {
      target.juli = null;
      target.relativeLayout = null;
      target.imagePositioning = null;
      target.weizhi = null;
      target.relativelayout2 = null;
      target.worryType = null;
      target.relativelayout3 = null;
      target.carBrand = null;
      xiangqingView.setOnClickListener(null);
      target.xiangqing = null;
      lookMapView.setOnClickListener(null);
      target.lookMap = null;
      contactHeView.setOnClickListener(null);
      target.contactHe = null;
      target.linearlayout = null;
      imageCloseView.setOnClickListener(null);
      target.imageClose = null;
      cetenrTopView.setOnClickListener(null);
      target.cetenrTop = null;
      cetenrBelowView.setOnClickListener(null);
      target.cetenrBelow = null;
      cetenrLeftView.setOnClickListener(null);
      target.cetenrLeft = null;
      cetenrRightView.setOnClickListener(null);
      target.cetenrRight = null;
      target.cetenr = null;
    }
  }
}
