/*
 * Binds the search fragment's layout views into its fields and wires its click handlers through
 * Butter Knife. bind looks up each required view by id, casts it to the field's type and assigns
 * it to the fragment. Five clickable views also get a debouncing click listener that forwards to
 * one of the fragment's two onViewClicked overloads. Those five views are also kept in an
 * InnerUnbinder, so that unbind can detach their listeners after the fragment's fields have been
 * nulled. The returned unbinder can be used only once.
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

public class SerchMainTainFragment$$ViewBinder<T extends SerchMainTainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the given description when the id is not in
    // the inflated layout, so every field here must exist in the layout.
    target.imgB = finder.castView((View) finder.findRequiredView(source, R.id.img_b, "field 'imgB'"), R.id.img_b, "field 'imgB'");
    target.text = finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    // The description names both the field and the handler, so a missing view is reported against
    // both bindings.
    view = (View) finder.findRequiredView(source, R.id.filter_maintain, "field 'filterMaintain' and method 'onViewClicked'");
    target.filterMaintain = finder.castView(view, R.id.filter_maintain, "field 'filterMaintain'");
    // The unbinder keeps its own reference to this view; unbind nulls the fragment's field, so the
    // listener can only be removed through this copy.
    unbinder.filterMaintainView = view;
    // The debouncing listener collapses rapid repeated taps into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The filter button uses the no-argument overload, which only opens the filter drawer.
        target.onViewClicked();
      }
    });
    target.SixRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'SixRefreshLayout'"), R.id.SixRefreshLayout, "field 'SixRefreshLayout'");
    target.fragmentLayout = finder.castView((View) finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'"), R.id.fragment_layout, "field 'fragmentLayout'");
    target.dituTextView = finder.castView((View) finder.findRequiredView(source, R.id.ditu_text_view, "field 'dituTextView'"), R.id.ditu_text_view, "field 'dituTextView'");
    view = (View) finder.findRequiredView(source, R.id.ditu_select, "field 'dituSelect' and method 'onViewClicked'");
    target.dituSelect = finder.castView(view, R.id.ditu_select, "field 'dituSelect'");
    unbinder.dituSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passing the clicked view lets the fragment's single handler switch on its id to choose
        // the action.
        target.onViewClicked(view);
      }
    });
    target.pinpaiTextView = finder.castView((View) finder.findRequiredView(source, R.id.pinpai_text_view, "field 'pinpaiTextView'"), R.id.pinpai_text_view, "field 'pinpaiTextView'");
    view = (View) finder.findRequiredView(source, R.id.select_pinpai, "field 'selectPinpai' and method 'onViewClicked'");
    target.selectPinpai = finder.castView(view, R.id.select_pinpai, "field 'selectPinpai'");
    unbinder.selectPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ssad = finder.castView((View) finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
    target.right = finder.castView((View) finder.findRequiredView(source, R.id.right, "field 'right'"), R.id.right, "field 'right'");
    // The layout id and the field name differ: the view with id drawerlayout is stored in dl.
    target.dl = finder.castView((View) finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'"), R.id.drawerlayout, "field 'dl'");
    target.ll_zzdw_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_zzdw_layout, "field 'll_zzdw_layout'"), R.id.ll_zzdw_layout, "field 'll_zzdw_layout'");
    target.ll_wxzz_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_wxzz_layout, "field 'll_wxzz_layout'"), R.id.ll_wxzz_layout, "field 'll_wxzz_layout'");
    target.ll_fwfw_layout = finder.castView((View) finder.findRequiredView(source, R.id.ll_fwfw_layout, "field 'll_fwfw_layout'"), R.id.ll_fwfw_layout, "field 'll_fwfw_layout'");
    return unbinder;
  }

  /**
   * Kept protected so that a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Tracks the bound target plus the five views that carry listeners; a null target marks the
   * bindings as already released.
   */
  protected static class InnerUnbinder<T extends SerchMainTainFragment> implements Unbinder {
    private T target;

    View filterMaintainView;

    View dituSelectView;

    View selectPinpaiView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after the field cleanup has run, so that a failure part-way leaves the
      // unbinder still marked as bound.
      target = null;
    }

    /**
     * For each clickable view the listener is removed through the stored view before the
     * fragment's field is cleared; other fields are just set to null.
     */
    protected void unbind(T target) {
      target.imgB = null;
      target.text = null;
      filterMaintainView.setOnClickListener(null);
      target.filterMaintain = null;
      target.SixRefreshLayout = null;
      target.fragmentLayout = null;
      target.dituTextView = null;
      dituSelectView.setOnClickListener(null);
      target.dituSelect = null;
      target.pinpaiTextView = null;
      selectPinpaiView.setOnClickListener(null);
      target.selectPinpai = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.right = null;
      target.dl = null;
      target.ll_zzdw_layout = null;
      target.ll_wxzz_layout = null;
      target.ll_fwfw_layout = null;
    }
  }
}
