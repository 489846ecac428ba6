/*
 * Binds the address screen's views into an AddressActivity and wires its clickable views, then
 * undoes both on request. bind looks up each required view by id, casts it to the field's type and
 * stores it on the target. For the five clickable views it also keeps the View in an InnerUnbinder
 * and attaches a listener that forwards to the activity's onViewClicked. unbind, callable once,
 * detaches those listeners and nulls every bound field.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.support.v7.widget.RecyclerView;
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

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.view.InnerGridView;

public class AddressActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.AddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it as soon as that view
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted description goes into the error ButterKnife raises when the id is absent from the
    // source or the view has an unexpected type, so a layout change fails loudly at bind time.
    target.keyWord = finder.castView(finder.findRequiredView(source, R.id.keyWord, "field 'keyWord'"), R.id.keyWord, "field 'keyWord'");
    target.searchLayout = finder.castView(finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'"), R.id.search_layout, "field 'searchLayout'");
    target.searchCityGrid = finder.castView(finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'"), R.id.search_city_grid, "field 'searchCityGrid'");
    View view1;
    // The plain View is held in a local so the same instance can be cast into the field, saved on
    // the unbinder and given a listener.
    view1 = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.castView(view1, R.id.search_city_layout, "field 'searchCityLayout'");
    unbinder.searchCityLayoutView = view1;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, so a fast double tap reaches onViewClicked once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.addressRecycle = finder.castView(finder.findRequiredView(source, R.id.address_recycle, "field 'addressRecycle'"), R.id.address_recycle, "field 'addressRecycle'");
    View view2;
    view2 = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view2, R.id.btn_update, "field 'btnUpdate'");
    unbinder.btnUpdateView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3;
    view3 = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view3, R.id.btn_sure, "field 'btnSure'");
    unbinder.btnSureView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureBtt = finder.castView(finder.findRequiredView(source, R.id.sure_btt, "field 'sureBtt'"), R.id.sure_btt, "field 'sureBtt'");
    View view4;
    view4 = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view4, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5;
    view5 = finder.findRequiredView(source, R.id.all_coutry, "field 'allCoutry' and method 'onViewClicked'");
    target.allCoutry = finder.castView(view5, R.id.all_coutry, "field 'allCoutry'");
    unbinder.allCountryView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotCityRecycle = finder.castView(finder.findRequiredView(source, R.id.hot_city_recycleView, "field 'hotCityRecycle'"), R.id.hot_city_recycleView, "field 'hotCityRecycle'");
    return unbinder;
  }

  /**
   * Overridable hook that returns the object holding the views needed to undo this binding.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps its own references to the clickable views because unbind nulls the activity's fields
   * while the listeners on those views still have to be removed.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.AddressActivity> implements Unbinder {
    private T target;

    View searchCityLayoutView;

    View btnUpdateView;

    View btnSureView;

    View toolbarReturnView;

    View allCountryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views, never through the target fields, so the order
     * of the lines here does not matter.
     */
    protected void unbind(T target) {
      target.keyWord = null;
      target.searchLayout = null;
      target.searchCityGrid = null;
      searchCityLayoutView.setOnClickListener(null);
      target.searchCityLayout = null;
      target.addressRecycle = null;
      btnUpdateView.setOnClickListener(null);
      target.btnUpdate = null;
      btnSureView.setOnClickListener(null);
      target.btnSure = null;
      target.sureBtt = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      allCountryView.setOnClickListener(null);
      target.allCoutry = null;
      target.hotCityRecycle = null;
    }
  }
}
