/*
 * Looks up the contact list screen's views by id in the given source, stores them on the
 * activity's fields, and routes clicks on the return arrow and the right-hand toolbar text to the
 * activity's onViewClicked. bind returns an InnerUnbinder that keeps those two clickable views so
 * unbind can remove their listeners and null all five fields. Call bind once per target before
 * unbind; a second unbind throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class ContactListActivity$$ViewBinder<T extends ContactListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view2131231523;
    view2131231523 = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view2131231523, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept so the listener can be removed when the bindings are cleared.
    unbinder.view2131231523 = view2131231523;
    // The debouncing listener filters rapid repeat clicks, so one tap on the right text does not
    // open the add screen twice.
    view2131231523.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the toolbar layout and the refreshable list only get field bindings and no
    // listener.
    target.toolbarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    View view2131231525;
    view2131231525 = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view2131231525, R.id.toolbar_right_text, "field 'toolbarRightText'");
    unbinder.view2131231525 = view2131231525;
    view2131231525.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.contactList = finder.castView(finder.<View>findRequiredView(source, R.id.contact_list, "field 'contactList'"), R.id.contact_list, "field 'contactList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until the first unbind, plus each view that got a click listener.
   */
  protected static class InnerUnbinder<T extends ContactListActivity> implements Unbinder {
    private T target;

    View view2131231523;

    View view2131231525;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling it again fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes both listeners and clears every field bind assigned.
     */
    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      view2131231525.setOnClickListener(null);
      target.toolbarRightText = null;
      target.toolbarLayout = null;
      target.contactList = null;
    }
  }
}
