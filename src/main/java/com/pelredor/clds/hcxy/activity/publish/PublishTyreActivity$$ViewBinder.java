/*
 * Binds the PublishTyreActivity layout to the activity's view fields and sends clicks on ten of
 * those views to onViewClicked. The activity calls ButterKnife.bind right after setContentView, so
 * every id can be looked up. bind finds each view, checks its type, and assigns it to the field.
 * For a clickable view it also records the view in the unbinder and attaches a listener. The
 * returned InnerUnbinder undoes both steps: it detaches the ten listeners and nulls every field.
 * It can be used once.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.R;
import com.youth.banner.Banner;

/**
 * T may be PublishTyreActivity or a subclass of it. Each field is written directly on target, so
 * none of these fields can be private in the activity.
 */
public class PublishTyreActivity$$ViewBinder<T extends PublishTyreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is absent from the inflated layout. The
    // description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    // castView checks that the found view fits the field's declared type, for example ImageView
    // here, before the assignment.
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Only clickable views are kept, in view1 to view10, because unbind must reach them to remove
    // their listeners.
    unbinder.view1 = view;
    // The anonymous listener captures target and forwards the clicked view, and onViewClicked
    // switches on its id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are only found, cast and assigned. No listener is attached and no view is
    // recorded.
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.add_pictures, "field 'addPictures' and method 'onViewClicked'");
    target.addPictures = finder.castView(view, R.id.add_pictures, "field 'addPictures'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao = finder.castView((View) finder.findRequiredView(source, R.id.paizhao, "field 'paizhao'"), R.id.paizhao, "field 'paizhao'");
    // The field banner is bound to the id convenientBanner. Field name and id differ, so renaming
    // either side must keep this pair.
    target.banner = finder.castView((View) finder.findRequiredView(source, R.id.convenientBanner, "field 'banner'"), R.id.convenientBanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onViewClicked'");
    target.tianjia = finder.castView(view, R.id.tianjia, "field 'tianjia'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lunbo = finder.castView((View) finder.findRequiredView(source, R.id.lunbo, "field 'lunbo'"), R.id.lunbo, "field 'lunbo'");
    target.thingName = finder.castView((View) finder.findRequiredView(source, R.id.thing_name, "field 'thingName'"), R.id.thing_name, "field 'thingName'");
    target.priceTyre = finder.castView((View) finder.findRequiredView(source, R.id.price_tyre, "field 'priceTyre'"), R.id.price_tyre, "field 'priceTyre'");
    target.huawenFlowLayout = finder.castView((View) finder.findRequiredView(source, R.id.huawen_flow_layout, "field 'huawenFlowLayout'"), R.id.huawen_flow_layout, "field 'huawenFlowLayout'");
    target.xaingqing = finder.castView((View) finder.findRequiredView(source, R.id.xaingqing, "field 'xaingqing'"), R.id.xaingqing, "field 'xaingqing'");
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_guige, "field 'selectGuige' and method 'onViewClicked'");
    target.selectGuige = finder.castView(view, R.id.select_guige, "field 'selectGuige'");
    unbinder.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_pinpai, "field 'selectPinpai' and method 'onViewClicked'");
    target.selectPinpai = finder.castView(view, R.id.select_pinpai, "field 'selectPinpai'");
    unbinder.view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guigeTextView = finder.castView((View) finder.findRequiredView(source, R.id.guige_text_view, "field 'guigeTextView'"), R.id.guige_text_view, "field 'guigeTextView'");
    target.pinpaiTextView = finder.castView((View) finder.findRequiredView(source, R.id.pinpai_text_view, "field 'pinpaiTextView'"), R.id.pinpai_text_view, "field 'pinpaiTextView'");
    target.ssa = finder.castView((View) finder.findRequiredView(source, R.id.ssa, "field 'ssa'"), R.id.ssa, "field 'ssa'");
    view = finder.findRequiredView(source, R.id.img_price_tiao, "field 'imgPriceTiao' and method 'onViewClicked'");
    target.imgPriceTiao = finder.castView(view, R.id.img_price_tiao, "field 'imgPriceTiao'");
    unbinder.view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_price_tao, "field 'imgPriceTao' and method 'onViewClicked'");
    target.imgPriceTao = finder.castView(view, R.id.img_price_tao, "field 'imgPriceTao'");
    unbinder.view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underscore field name ll_type_layout is used as it stands in the activity.
    target.ll_type_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_type_layout, "field 'll_type_layout'"), R.id.ll_type_layout, "field 'll_type_layout'");
    view = finder.findRequiredView(source, R.id.add_pictures2, "field 'addPictures2' and method 'onViewClicked'");
    target.addPictures2 = finder.castView(view, R.id.add_pictures2, "field 'addPictures2'");
    unbinder.view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao2 = finder.castView((View) finder.findRequiredView(source, R.id.paizhao2, "field 'paizhao2'"), R.id.paizhao2, "field 'paizhao2'");
    // banner2 is bound to the id Banner2, which starts with an upper-case letter.
    target.banner2 = finder.castView((View) finder.findRequiredView(source, R.id.Banner2, "field 'banner2'"), R.id.Banner2, "field 'banner2'");
    view = finder.findRequiredView(source, R.id.tianjia2, "field 'tianjia2' and method 'onViewClicked'");
    target.tianjia2 = finder.castView(view, R.id.tianjia2, "field 'tianjia2'");
    unbinder.view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lunbo2 = finder.castView((View) finder.findRequiredView(source, R.id.lunbo2, "field 'lunbo2'"), R.id.lunbo2, "field 'lunbo2'");
    // The caller keeps this unbinder. It holds the only references to the ten clickable views.
    return unbinder;
  }

  /**
   * A subclass binder can override this and return its own InnerUnbinder subclass, which bind then
   * fills in the same way.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the ten clickable views from one bind call, so that one unbind can
   * reverse it.
   */
  protected static class InnerUnbinder<T extends PublishTyreActivity> implements Unbinder {
    /**
     * Set to null after unbinding. unbind() uses that null to reject a second call.
     */
    private T target;

    /**
     * view1 to view10 follow bind order: toolbar_return, add_pictures, tianjia, save_miaoshu,
     * select_guige, select_pinpai, img_price_tiao, img_price_tao, add_pictures2, tianjia2.
     */
    View view1;

    View view2;

    View view3;

    View view4;

    View view5;

    View view6;

    View view7;

    View view8;

    View view9;

    View view10;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call throws here, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the field reset, so the overridable unbind(T) still gets a non-null
      // target.
      target = null;
    }

    /**
     * Removing each listener drops the reference that its anonymous class holds to target. Nulling
     * the fields releases the views themselves. Both happen in the same order as in bind.
     */
    protected void unbind(T target) {
      view1.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      view2.setOnClickListener(null);
      target.addPictures = null;
      target.paizhao = null;
      target.banner = null;
      view3.setOnClickListener(null);
      target.tianjia = null;
      target.lunbo = null;
      target.thingName = null;
      target.priceTyre = null;
      target.huawenFlowLayout = null;
      target.xaingqing = null;
      view4.setOnClickListener(null);
      target.saveMiaoshu = null;
      view5.setOnClickListener(null);
      target.selectGuige = null;
      view6.setOnClickListener(null);
      target.selectPinpai = null;
      target.guigeTextView = null;
      target.pinpaiTextView = null;
      target.ssa = null;
      view7.setOnClickListener(null);
      target.imgPriceTiao = null;
      view8.setOnClickListener(null);
      target.imgPriceTao = null;
      target.ll_type_layout = null;
      view9.setOnClickListener(null);
      target.addPictures2 = null;
      target.paizhao2 = null;
      target.banner2 = null;
      view10.setOnClickListener(null);
      target.tianjia2 = null;
      target.lunbo2 = null;
    }
  }
}
