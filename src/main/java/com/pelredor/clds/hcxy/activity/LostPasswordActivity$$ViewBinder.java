/*
 * Connects a LostPasswordActivity to its layout. bind looks up each required view by id in source
 * through the Finder, casts it to the field's type and stores it on the target. Four of the views
 * also get a debouncing click listener that forwards to the activity's onViewClicked, and those
 * four views are kept in the returned InnerUnbinder. Calling unbind on that object removes the
 * listeners and nulls every bound field; a second call throws.
 */
package com.pelredor.clds.hcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class LostPasswordActivity$$ViewBinder<T extends LostPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not found in source, and the description string is
    // what its error message names; castView likewise reports a view of the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The raw view is kept on the unbinder so unbind can detach the listener without going through
    // the activity's field.
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once. All four listeners share that handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up, cast and assigned; nothing about them is
    // kept on the unbinder.
    target.toolbarTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.lostPasswordPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.lost_password_phone, "field 'lostPasswordPhone'"), R.id.lost_password_phone, "field 'lostPasswordPhone'");
    target.lostCodeText = (EditText) finder.castView(finder.findRequiredView(source, R.id.lost_code_text, "field 'lostCodeText'"), R.id.lost_code_text, "field 'lostCodeText'");
    view = finder.findRequiredView(source, R.id.lost_code_click, "field 'lostCodeClick' and method 'onViewClicked'");
    target.lostCodeClick = (TextView) finder.castView(view, R.id.lost_code_click, "field 'lostCodeClick'");
    unbinder.lostCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newPassword = (EditText) finder.castView(finder.findRequiredView(source, R.id.new_password, "field 'newPassword'"), R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
    target.showPassword = (ImageView) finder.castView(view, R.id.show_password, "field 'showPassword'");
    unbinder.showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keep_button, "field 'keepButton' and method 'onViewClicked'");
    target.keepButton = (Button) finder.castView(view, R.id.keep_button, "field 'keepButton'");
    unbinder.keepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook that supplies the unbinder that bind fills in and returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends LostPasswordActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View lostCodeClickView;

    View showPasswordView;

    View keepButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the cleared marker, so unbind works once and each later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be released even if the unbinder object is still
      // held.
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the saved views, and every field that bind set is nulled in
      // the order it was bound.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.lostPasswordPhone = null;
      target.lostCodeText = null;
      lostCodeClickView.setOnClickListener(null);
      target.lostCodeClick = null;
      target.newPassword = null;
      showPasswordView.setOnClickListener(null);
      target.showPassword = null;
      keepButtonView.setOnClickListener(null);
      target.keepButton = null;
    }
  }
}
