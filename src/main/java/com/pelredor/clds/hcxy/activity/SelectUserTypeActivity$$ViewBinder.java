/*
 * Binds the SelectUserTypeActivity layout into its fields and routes four clickable views to
 * onViewClicked, which switches on the view's id. The four are the return button, the car option,
 * the store option and the register button. bind finds each required view through the Finder,
 * casts it into the target field, and keeps every clickable view in the InnerUnbinder so its
 * listener can later be removed. The returned unbinder clears listeners and fields once, and a
 * second unbind throws.
 */
package com.pelredor.clds.hcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class SelectUserTypeActivity$$ViewBinder<T extends SelectUserTypeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and its error message names
    // the field and method from this description.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.view2131231523 = view;
    // Butterknife's DebouncingOnClickListener collapses rapid repeated taps, so a double tap on
    // one view usually reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    // The two option images are bound as plain fields with no listener; the activity swaps their
    // drawables when an option is chosen.
    target.chezhuImg = finder.castView(finder.findRequiredView(source, R.id.chezhu_img, "field 'chezhuImg'"), R.id.chezhu_img, "field 'chezhuImg'");
    view = finder.findRequiredView(source, R.id.my_car, "field 'myCar' and method 'onViewClicked'");
    target.myCar = finder.castView(view, R.id.my_car, "field 'myCar'");
    // Stored so unbind can remove this listener.
    unbinder.view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shangjiaImg = finder.castView(finder.findRequiredView(source, R.id.shangjia_img, "field 'shangjiaImg'"), R.id.shangjia_img, "field 'shangjiaImg'");
    view = finder.findRequiredView(source, R.id.my_store, "field 'myStore' and method 'onViewClicked'");
    target.myStore = finder.castView(view, R.id.my_store, "field 'myStore'");
    unbinder.view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = finder.castView(view, R.id.register_button, "field 'registerButton'");
    unbinder.view2131231330 = view;
    // The register click also goes to onViewClicked, where the activity checks that an option was
    // chosen before submitting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus each view that received a listener. Whether target is null is the only
   * state that tells bound from unbound.
   */
  protected static class InnerUnbinder<T extends SelectUserTypeActivity> implements Unbinder {
    private T target;

    View view2131231523;

    View view2131231239;

    View view2131231243;

    View view2131231330;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed in the order bind attached them, each just before its field is nulled.
     */
    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.chezhuImg = null;
      view2131231239.setOnClickListener(null);
      target.myCar = null;
      target.shangjiaImg = null;
      view2131231243.setOnClickListener(null);
      target.myStore = null;
      view2131231330.setOnClickListener(null);
      target.registerButton = null;
    }
  }
}
