/*
 * Binds a PhotoDetailActivity to its layout. bind casts the back button and the imageDetail view
 * into the target's fields and routes back-button taps to onViewClicked. The returned
 * InnerUnbinder clears that listener and both fields, and it throws if unbind is called a second
 * time.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class PhotoDetailActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.PhotoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The back button is kept on the unbinder so that unbind can remove its click listener later.
    unbinder.view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument in this activity, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.imageDetail = finder.castView(finder.findRequiredView(source, R.id.imageDetail, "field 'imageDetail'"), R.id.imageDetail, "field 'imageDetail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.PhotoDetailActivity> implements Unbinder {
    private T target;

    View view2131231523;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.imageDetail = null;
    }
  }
}
