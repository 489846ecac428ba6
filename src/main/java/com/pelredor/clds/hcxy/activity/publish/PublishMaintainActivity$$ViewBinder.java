/*
 * Connects PublishMaintainActivity's view fields to the views of its inflated layout, and later
 * disconnects them. bind looks up each id in the source through the Finder, casts the view to the
 * field's type and stores it on the target. Six of the views also get a debouncing click listener
 * that forwards to the target's onViewClicked. Those six views are kept on an InnerUnbinder, which
 * bind returns, so that unbind can detach their listeners and then null every field that bind set.
 * bind must run before the activity touches any bound field, and the unbinder may be used only
 * once.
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

public class PublishMaintainActivity$$ViewBinder<T extends PublishMaintainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click-bound view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description string when the id is absent, so every id here
    // must exist in the activity's layout. The same View reference is cast into the field, kept on
    // the unbinder and given the listener.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener ignores further taps until the previous one has been handled, so a
    // quick double tap reaches onViewClicked once. The tapped view is passed through so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.add_pictures, "field 'addPictures' and method 'onViewClicked'");
    target.addPictures = finder.castView(view, R.id.add_pictures, "field 'addPictures'");
    unbinder.addPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao = finder.castView((View) finder.findRequiredView(source, R.id.paizhao, "field 'paizhao'"), R.id.paizhao, "field 'paizhao'");
    // The layout id convenientBanner is bound to the field named banner, while the lower carousel
    // uses the id Banner2.
    target.banner = finder.castView((View) finder.findRequiredView(source, R.id.convenientBanner, "field 'banner'"), R.id.convenientBanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onViewClicked'");
    target.tianjia = finder.castView(view, R.id.tianjia, "field 'tianjia'");
    unbinder.tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lunbo = finder.castView((View) finder.findRequiredView(source, R.id.lunbo, "field 'lunbo'"), R.id.lunbo, "field 'lunbo'");
    target.text1 = finder.castView((View) finder.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'");
    target.xaingqing = finder.castView((View) finder.findRequiredView(source, R.id.xaingqing, "field 'xaingqing'"), R.id.xaingqing, "field 'xaingqing'");
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven containers start empty; the activity adds a RecyclerView choice grid into each
    // of them at runtime.
    target.ll_zxpp_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_zxpp_layout, "field 'll_zxpp_layout'"), R.id.ll_zxpp_layout, "field 'll_zxpp_layout'");
    target.ll_zzdw_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_zzdw_layout, "field 'll_zzdw_layout'"), R.id.ll_zzdw_layout, "field 'll_zzdw_layout'");
    target.ll_smfw_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_smfw_layout, "field 'll_smfw_layout'"), R.id.ll_smfw_layout, "field 'll_smfw_layout'");
    target.ll_qyrs_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_qyrs_layout, "field 'll_qyrs_layout'"), R.id.ll_qyrs_layout, "field 'll_qyrs_layout'");
    target.ll_wxzz_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_wxzz_layout, "field 'll_wxzz_layout'"), R.id.ll_wxzz_layout, "field 'll_wxzz_layout'");
    target.ll_tc_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_tc_layout, "field 'll_tc_layout'"), R.id.ll_tc_layout, "field 'll_tc_layout'");
    target.ll_fwfw_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_fwfw_layout, "field 'll_fwfw_layout'"), R.id.ll_fwfw_layout, "field 'll_fwfw_layout'");
    view = finder.findRequiredView(source, R.id.add_pictures2, "field 'addPictures2' and method 'onViewClicked'");
    target.addPictures2 = finder.castView(view, R.id.add_pictures2, "field 'addPictures2'");
    unbinder.addPictures2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao2 = finder.castView((View) finder.findRequiredView(source, R.id.paizhao2, "field 'paizhao2'"), R.id.paizhao2, "field 'paizhao2'");
    target.banner2 = finder.castView((View) finder.findRequiredView(source, R.id.Banner2, "field 'banner2'"), R.id.Banner2, "field 'banner2'");
    view = finder.findRequiredView(source, R.id.tianjia2, "field 'tianjia2' and method 'onViewClicked'");
    target.tianjia2 = finder.castView(view, R.id.tianjia2, "field 'tianjia2'");
    unbinder.tianjia2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lunbo2 = finder.castView((View) finder.findRequiredView(source, R.id.lunbo2, "field 'lunbo2'"), R.id.lunbo2, "field 'lunbo2'");
    // The returned unbinder is what later detaches the six listeners and clears the fields.
    return unbinder;
  }

  /**
   * Subclass binders can override this to return an unbinder that also clears their own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six click-bound views. Display-only views need no reference here,
   * because unbinding only nulls their fields on the target.
   */
  protected static class InnerUnbinder<T extends PublishMaintainActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View addPicturesView;

    View tianjiaView;

    View saveMiaoshuView;

    View addPictures2View;

    View tianjia2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call throws instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the protected unbind has finished, so the guard above catches every
      // later call.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The anonymous listeners capture the
     * target, so clearing them stops the views from keeping the activity reachable.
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
      target.text1 = null;
      target.xaingqing = null;
      saveMiaoshuView.setOnClickListener(null);
      target.saveMiaoshu = null;
      target.ll_zxpp_layout = null;
      target.ll_zzdw_layout = null;
      target.ll_smfw_layout = null;
      target.ll_qyrs_layout = null;
      target.ll_wxzz_layout = null;
      target.ll_tc_layout = null;
      target.ll_fwfw_layout = null;
      addPictures2View.setOnClickListener(null);
      target.addPictures2 = null;
      target.paizhao2 = null;
      target.banner2 = null;
      tianjia2View.setOnClickListener(null);
      target.tianjia2 = null;
      target.lunbo2 = null;
    }
  }
}
