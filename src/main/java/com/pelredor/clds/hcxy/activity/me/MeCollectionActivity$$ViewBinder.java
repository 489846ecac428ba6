/*
 * Butter Knife binder for MeCollectionActivity. It binds the return icon, the toolbar layout, the
 * tab layout and the no-scroll view pager into the activity's fields. Only the return icon gets a
 * debounced click listener that calls onViewClicked with the tapped view. The InnerUnbinder keeps
 * that one view so unbind can null the four fields and detach the listener; a second unbind
 * throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.util.NoScrollViewPager;

public class MeCollectionActivity$$ViewBinder<T extends MeCollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Only the return icon is kept, since it is the only view with a listener to remove later.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    // The pager is cast to the app's NoScrollViewPager type, so the layout must declare that class
    // for this id.
    target.vpCollection = (NoScrollViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_collection, "field 'vpCollection'"), R.id.vp_collection, "field 'vpCollection'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MeCollectionActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared before the stored return view's listener is removed.
     */
    protected void unbind(T target) {
      target.toolbarReturn = null;
      target.toolbarLayout = null;
      target.tabLayout = null;
      target.vpCollection = null;

      toolbarReturnView.setOnClickListener(null);
    }
  }
}
