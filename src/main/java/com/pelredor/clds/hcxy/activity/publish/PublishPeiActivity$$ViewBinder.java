/*
 * Connects PublishPeiActivity's view fields and click handling to its inflated layout, and later
 * detaches them. bind looks up each required view by id and casts it into the matching target
 * field. For the nine clickable views it also keeps the view in an InnerUnbinder and installs a
 * debouncing listener that forwards to target.onViewClicked. The returned InnerUnbinder holds
 * those view references. Calling its unbind once clears the listeners and nulls every field bound
 * here, and a second call throws. The activity calls ButterKnife.bind right after setContentView,
 * so every lookup searches an already inflated hierarchy.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.youth.banner.Banner;

/**
 * The type bound T lets a subclass of PublishPeiActivity reuse this binder, because every field is
 * reached through the shared parent type.
 */
public class PublishPeiActivity$$ViewBinder<T extends PublishPeiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // string when the id is missing from the layout, so a layout change that drops a view breaks
    // binding right here.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    // castView checks the found view against the declared field type, and the same description
    // string is used in the error message if the cast fails.
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The raw view is kept apart from the target field because unbind must remove the listener
    // from this exact view, even after the activity's field has been cleared.
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Every clickable view is routed to the
    // single onViewClicked method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_pictures, "field 'addPictures' and method 'onViewClicked'");
    target.addPictures = finder.castView(view, R.id.add_pictures, "field 'addPictures'");
    unbinder.addPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need neither a stored reference nor a listener, so lookup and
    // cast are folded into one assignment.
    target.paizhao = finder.castView(finder.findRequiredView(source, R.id.paizhao, "field 'paizhao'"), R.id.paizhao, "field 'paizhao'");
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
    target.thingName = finder.castView(finder.findRequiredView(source, R.id.thing_name, "field 'thingName'"), R.id.thing_name, "field 'thingName'");
    target.xaingqing = finder.castView(finder.findRequiredView(source, R.id.xaingqing, "field 'xaingqing'"), R.id.xaingqing, "field 'xaingqing'");
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_xinghao = finder.castView(finder.findRequiredView(source, R.id.et_xinghao, "field 'et_xinghao'"), R.id.et_xinghao, "field 'et_xinghao'");
    target.et_chexing = finder.castView(finder.findRequiredView(source, R.id.et_chexing, "field 'et_chexing'"), R.id.et_chexing, "field 'et_chexing'");
    target.oilgasPrice = finder.castView(finder.findRequiredView(source, R.id.oilgas_price, "field 'oilgasPrice'"), R.id.oilgas_price, "field 'oilgasPrice'");
    target.activityOilgas = finder.castView(finder.findRequiredView(source, R.id.activity_oilgas, "field 'activityOilgas'"), R.id.activity_oilgas, "field 'activityOilgas'");
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    // ssa is bound here like the others, but no handler is installed for it.
    target.ssa = finder.castView(finder.findRequiredView(source, R.id.ssa, "field 'ssa'"), R.id.ssa, "field 'ssa'");
    view = finder.findRequiredView(source, R.id.img_price_sheng, "field 'imgPriceSheng' and method 'onViewClicked'");
    target.imgPriceSheng = finder.castView(view, R.id.img_price_sheng, "field 'imgPriceSheng'");
    unbinder.imgPriceShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_price_fang, "field 'imgPriceFang' and method 'onViewClicked'");
    target.imgPriceFang = finder.castView(view, R.id.img_price_fang, "field 'imgPriceFang'");
    unbinder.imgPriceFangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_ziti = finder.castView(finder.findRequiredView(source, R.id.img_ziti, "field 'img_ziti'"), R.id.img_ziti, "field 'img_ziti'");
    target.img_shangmen = finder.castView(finder.findRequiredView(source, R.id.img_shangmen, "field 'img_shangmen'"), R.id.img_shangmen, "field 'img_shangmen'");
    target.ll_jycp_layout = finder.castView(finder.findRequiredView(source, R.id.ll_jycp_layout, "field 'll_jycp_layout'"), R.id.ll_jycp_layout, "field 'll_jycp_layout'");
    target.ll_part_layout = finder.castView(finder.findRequiredView(source, R.id.ll_part_layout, "field 'll_part_layout'"), R.id.ll_part_layout, "field 'll_part_layout'");
    target.ll_pinpai_layout = finder.castView(finder.findRequiredView(source, R.id.ll_pinpai_layout, "field 'll_pinpai_layout'"), R.id.ll_pinpai_layout, "field 'll_pinpai_layout'");
    // danwei is the last clickable view. Its stored reference must stay in step with the danwei
    // lines in unbind.
    view = finder.findRequiredView(source, R.id.danwei, "field 'danwei' and method 'onViewClicked'");
    target.danwei = finder.castView(view, R.id.danwei, "field 'danwei'");
    unbinder.danweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the views. Nothing else holds the stored click
    // views.
    return unbinder;
  }

  /**
   * This is a protected factory so a subclass binder can return an InnerUnbinder subclass that
   * clears extra fields, while bind stays unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the nine clickable views between bind and unbind. The field names mirror
   * the target fields they serve.
   */
  protected static class InnerUnbinder<T extends PublishPeiActivity> implements Unbinder {
    private T target;

    /**
     * These fields are package-private so the enclosing binder can fill them directly during bind.
     */
    View toolbarReturnView;

    View addPicturesView;

    View tianjiaView;

    View addPictures2View;

    View tianjia2View;

    View saveMiaoshuView;

    View imgPriceShengView;

    View imgPriceFangView;

    View danweiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of touching
      // stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The field clearing is delegated to the overridable method so subclasses can extend it,
      // while this final method keeps the run-once guard.
      unbind(target);
      // Dropping the target reference lets the activity be collected and arms the guard above.
      target = null;
    }

    /**
     * Each clickable view first loses its listener, because the listener's closure captures the
     * target, and then the target field is nulled. Plain fields are only nulled.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;

      addPicturesView.setOnClickListener(null);
      target.addPictures = null;

      target.paizhao = null;

      target.banner = null;

      tianjiaView.setOnClickListener(null);
      target.tianjia = null;

      target.lunbo = null;

      addPictures2View.setOnClickListener(null);
      target.addPictures2 = null;

      target.paizhao2 = null;

      target.banner2 = null;

      tianjia2View.setOnClickListener(null);
      target.tianjia2 = null;

      target.lunbo2 = null;

      target.thingName = null;

      target.xaingqing = null;

      saveMiaoshuView.setOnClickListener(null);
      target.saveMiaoshu = null;

      target.et_xinghao = null;

      target.et_chexing = null;

      target.oilgasPrice = null;

      target.activityOilgas = null;

      target.toolbarTitle = null;

      target.ssa = null;

      imgPriceShengView.setOnClickListener(null);
      target.imgPriceSheng = null;

      imgPriceFangView.setOnClickListener(null);
      target.imgPriceFang = null;

      target.img_ziti = null;

      target.img_shangmen = null;

      target.ll_jycp_layout = null;

      target.ll_part_layout = null;

      target.ll_pinpai_layout = null;

      danweiView.setOnClickListener(null);
      target.danwei = null;

    }
  }
}
