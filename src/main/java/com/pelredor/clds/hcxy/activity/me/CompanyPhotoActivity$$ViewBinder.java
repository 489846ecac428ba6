/*
 * Looks up the company photo screen's views by id in the given source, stores them on the
 * activity's fields, and routes clicks on three of them (return arrow, update label, add image) to
 * the activity's onViewClicked. bind returns an InnerUnbinder that keeps those three clickable
 * views, so that unbind can detach their listeners and null every field set here. Call bind once
 * per target before unbind; a second unbind throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CompanyPhotoActivity$$ViewBinder<T extends CompanyPhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view2131231523;
    // The description string names the field and method that need this view, so a missing id can
    // be reported against them.
    view2131231523 = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view2131231523, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept on the unbinder because the listener set next has to be removed later, after the
    // target's field is nulled.
    unbinder.view2131231523 = view2131231523;
    // A debouncing listener filters rapid repeat clicks before delegating, so one tap does not
    // open two pickers or run two toggles.
    view2131231523.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid and the add placeholder at the end only get field bindings with no listener, so the
    // unbinder never needs to hold them.
    target.imageGrid = finder.castView(finder.<View>findRequiredView(source, R.id.image_grid, "field 'imageGrid'"), R.id.image_grid, "field 'imageGrid'");
    View view2131231606;
    view2131231606 = finder.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = finder.castView(view2131231606, R.id.update, "field 'update'");
    unbinder.view2131231606 = view2131231606;
    view2131231606.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2131231006;
    view2131231006 = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = finder.castView(view2131231006, R.id.image_add, "field 'imageAdd'");
    unbinder.view2131231006 = view2131231006;
    view2131231006.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ReAdd = finder.castView(finder.<View>findRequiredView(source, R.id.Re_add, "field 'ReAdd'"), R.id.Re_add, "field 'ReAdd'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until the first unbind, plus each view that got a click listener.
   */
  protected static class InnerUnbinder<T extends CompanyPhotoActivity> implements Unbinder {
    private T target;

    View view2131231523;

    View view2131231606;

    View view2131231006;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which makes any later call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes listeners from the held views and clears every field bind assigned, in the same
     * order bind set them.
     */
    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.imageGrid = null;
      view2131231606.setOnClickListener(null);
      target.update = null;
      view2131231006.setOnClickListener(null);
      target.imageAdd = null;
      target.ReAdd = null;
    }
  }
}
