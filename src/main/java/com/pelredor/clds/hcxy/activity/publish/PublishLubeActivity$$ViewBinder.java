/*
 * Binds the lube publishing screen's views to the target activity's fields and sends clicks on six
 * of them to the single onViewClicked method. bind looks up each id in the source with
 * findRequiredView and casts it to the field's type. For each clickable view it also keeps the raw
 * view on an InnerUnbinder, so the listener can be removed later. The returned unbinder undoes all
 * of this: unbind nulls every bound field and drops every listener, and a second call throws.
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

public class PublishLubeActivity$$ViewBinder<T extends PublishLubeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as
    // that view is bound; createUnbinder is protected, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so if the layout lacks this id the
    // failure says what needed it; findRequiredView fails rather than returning null.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not run onViewClicked twice, which matters for the publish button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression, because no raw view has
    // to be kept for unbinding.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.add_pictures, "field 'addPictures' and method 'onViewClicked'");
    target.addPictures = finder.castView(view, R.id.add_pictures, "field 'addPictures'");
    unbinder.addPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao = finder.castView(finder.findRequiredView(source, R.id.paizhao, "field 'paizhao'"), R.id.paizhao, "field 'paizhao'");
    // The layout id here is capitalised (Banner) while the field is banner; the id must match the
    // layout exactly.
    target.banner = finder.castView(finder.findRequiredView(source, R.id.Banner, "field 'banner'"), R.id.Banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onViewClicked'");
    target.tianjia = finder.castView(view, R.id.tianjia, "field 'tianjia'");
    unbinder.tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lunbo = finder.castView(finder.findRequiredView(source, R.id.lunbo, "field 'lunbo'"), R.id.lunbo, "field 'lunbo'");
    target.thingName = finder.castView(finder.findRequiredView(source, R.id.thing_name, "field 'thingName'"), R.id.thing_name, "field 'thingName'");
    target.priceLube = finder.castView(finder.findRequiredView(source, R.id.price_lube, "field 'priceLube'"), R.id.price_lube, "field 'priceLube'");
    target.buweiFlowLayout = finder.castView(finder.findRequiredView(source, R.id.buwei_flow_layout, "field 'buweiFlowLayout'"), R.id.buwei_flow_layout, "field 'buweiFlowLayout'");
    target.hanliangFlowLayout = finder.castView(finder.findRequiredView(source, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'"), R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    target.xaingqing = finder.castView(finder.findRequiredView(source, R.id.xaingqing, "field 'xaingqing'"), R.id.xaingqing, "field 'xaingqing'");
    target.ll_jhl_layout = finder.castView(finder.findRequiredView(source, R.id.ll_jhl_layout, "field 'll_jhl_layout'"), R.id.ll_jhl_layout, "field 'll_jhl_layout'");
    target.ll_sybw_layout = finder.castView(finder.findRequiredView(source, R.id.ll_sybw_layout, "field 'll_sybw_layout'"), R.id.ll_sybw_layout, "field 'll_sybw_layout'");
    target.ll_api_layout = finder.castView(finder.findRequiredView(source, R.id.ll_api_layout, "field 'll_api_layout'"), R.id.ll_api_layout, "field 'll_api_layout'");
    target.ll_ncd_layout = finder.castView(finder.findRequiredView(source, R.id.ll_ncd_layout, "field 'll_ncd_layout'"), R.id.ll_ncd_layout, "field 'll_ncd_layout'");
    target.ll_pp_layout = finder.castView(finder.findRequiredView(source, R.id.ll_pp_layout, "field 'll_pp_layout'"), R.id.ll_pp_layout, "field 'll_pp_layout'");
    view = finder.findRequiredView(source, R.id.add_pictures2, "field 'addPictures2' and method 'onViewClicked'");
    target.addPictures2 = finder.castView(view, R.id.add_pictures2, "field 'addPictures2'");
    unbinder.addPictures2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao2 = finder.castView(finder.findRequiredView(source, R.id.paizhao2, "field 'paizhao2'"), R.id.paizhao2, "field 'paizhao2'");
    target.banner2 = finder.castView(finder.findRequiredView(source, R.id.Banner2, "field 'banner2'"), R.id.Banner2, "field 'banner2'");
    view = finder.findRequiredView(source, R.id.tianjia2, "field 'tianjia2' and method 'onViewClicked'");
    target.tianjia2 = finder.castView(view, R.id.tianjia2, "field 'tianjia2'");
    unbinder.tianjia2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lunbo2 = finder.castView(finder.findRequiredView(source, R.id.lunbo2, "field 'lunbo2'"), R.id.lunbo2, "field 'lunbo2'");
    // save_miaoshu has a click handler but no field on the target, so only the view is stored, to
    // clear its listener later.
    view = finder.findRequiredView(source, R.id.save_miaoshu, "method 'onViewClicked'");
    unbinder.saveMiaoshuView = view;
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
   * Holds the target and the six views that got listeners, so unbind can still reach those views
   * after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends PublishLubeActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View addPicturesView;

    View tianjiaView;

    View addPictures2View;

    View tianjia2View;

    View saveMiaoshuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run, so a repeat call
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears bindings in the same order bind set them, removing each stored view's listener next
     * to nulling its field; views without listeners only have their field nulled. It is protected,
     * so a subclass unbinder can extend it.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      addPicturesView.setOnClickListener(null);
      target.addPictures = null;
      target.paizhao = null;
      target.banner = null;
      tianjiaView.setOnClickListener(null);
      target.tianjia = null;
      target.lunbo = null;
      target.thingName = null;
      target.priceLube = null;
      target.buweiFlowLayout = null;
      target.hanliangFlowLayout = null;
      target.xaingqing = null;
      target.ll_jhl_layout = null;
      target.ll_sybw_layout = null;
      target.ll_api_layout = null;
      target.ll_ncd_layout = null;
      target.ll_pp_layout = null;
      addPictures2View.setOnClickListener(null);
      target.addPictures2 = null;
      target.paizhao2 = null;
      target.banner2 = null;
      tianjia2View.setOnClickListener(null);
      target.tianjia2 = null;
      target.lunbo2 = null;
      saveMiaoshuView.setOnClickListener(null);
    }
  }
}
