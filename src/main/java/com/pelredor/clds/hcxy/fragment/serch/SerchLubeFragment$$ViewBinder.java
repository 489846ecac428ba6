/*
 * Connects a SerchLubeFragment to its inflated layout and later disconnects it. bind looks up each
 * view by resource id through the Finder, casts it to the field's type and stores it on the
 * fragment. For the three clickable views, bind also attaches a click listener that calls one of
 * the fragment's onViewClicked overloads. The returned InnerUnbinder keeps the fragment and those
 * three views so that unbind can detach the listeners and null every bound field. bind must run
 * before unbind, and unbind may run only once.
 */
package com.pelredor.clds.hcxy.fragment.serch;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class SerchLubeFragment$$ViewBinder<T extends SerchLubeFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws when its id is missing from the layout, so the layout must
   * contain all thirteen ids. The description string is used only in that error message.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.imgB = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_b, "field 'imgB'"), R.id.img_b, "field 'imgB'");
    target.text = (TextView) finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    View view;
    view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg' and method 'onViewClicked'");
    target.selectImg = (ImageView) finder.castView(view, R.id.select_img, "field 'selectImg'");
    unbinder.selectImgView = view;
    // select_img goes to the no-argument onViewClicked, which opens the filter drawer. The
    // debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.SixRefreshLayout = (SixRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'SixRefreshLayout'"), R.id.SixRefreshLayout, "field 'SixRefreshLayout'");
    target.fragmentLayout = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'"), R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = (TextView) finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    // back_clear and sure_tyre both go to the View overload, which branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = (TextView) finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ssad = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
    target.rightLube = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.right_lube, "field 'rightLube'"), R.id.right_lube, "field 'rightLube'");
    target.dl = (DrawerLayout) finder.castView(finder.findRequiredView(source, R.id.dl, "field 'dl'"), R.id.dl, "field 'dl'");
    target.ll_pp_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_pp_layout, "field 'll_pp_layout'"), R.id.ll_pp_layout, "field 'll_pp_layout'");
    target.ll_api_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_api_layout, "field 'll_api_layout'"), R.id.ll_api_layout, "field 'll_api_layout'");
    target.ll_jhl_layout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_jhl_layout, "field 'll_jhl_layout'"), R.id.ll_jhl_layout, "field 'll_jhl_layout'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds its own references to the clickable views, so their listeners can be removed even though
   * the fragment's fields are nulled in the same pass.
   */
  protected static class InnerUnbinder<T extends SerchLubeFragment> implements Unbinder {
    private T target;

    View selectImgView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second unbind throws instead
      // of failing on null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener through the view saved at bind time, then nulls the matching field.
     * Every field bind set is cleared.
     */
    protected void unbind(T target) {
      target.imgB = null;
      target.text = null;
      selectImgView.setOnClickListener(null);
      target.selectImg = null;
      target.SixRefreshLayout = null;
      target.fragmentLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.rightLube = null;
      target.dl = null;
      target.ll_pp_layout = null;
      target.ll_api_layout = null;
      target.ll_jhl_layout = null;
    }
  }
}
