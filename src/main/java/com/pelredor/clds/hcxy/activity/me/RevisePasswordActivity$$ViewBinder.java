/*
 * Binds a RevisePasswordActivity to its layout. bind casts the toolbar views, the three password
 * fields, the two eye icons and the save button into the target's fields. It attaches click
 * listeners to four views, and all of them call the same onViewClicked(View), which tells them
 * apart by id. The returned InnerUnbinder keeps each clickable view so that unbind can remove its
 * listener and then clear every field; unbind may run only once.
 */
package com.pelredor.clds.hcxy.activity.me;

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

public class RevisePasswordActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.RevisePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.oldPassword = finder.castView(finder.findRequiredView(source, R.id.old_password, "field 'oldPassword'"), R.id.old_password, "field 'oldPassword'");
    target.newPassword = finder.castView(finder.findRequiredView(source, R.id.new_password, "field 'newPassword'"), R.id.new_password, "field 'newPassword'");
    target.showPassword1 = finder.castView(finder.findRequiredView(source, R.id.show_password1, "field 'showPassword1'"), R.id.show_password1, "field 'showPassword1'");
    target.newPassword2 = finder.castView(finder.findRequiredView(source, R.id.new_password2, "field 'newPassword2'"), R.id.new_password2, "field 'newPassword2'");
    target.showPassword2 = finder.castView(finder.findRequiredView(source, R.id.show_password2, "field 'showPassword2'"), R.id.show_password2, "field 'showPassword2'");
    // The save button is both a field and a click target, so one looked-up view is cast, stored on
    // the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.updatePwd_save, "field 'updatePwdSave' and method 'onViewClicked'");
    target.updatePwdSave = finder.castView(view, R.id.updatePwd_save, "field 'updatePwdSave'");
    unbinder.view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_show1 and re_show2 have no field on the activity. The unbinder's references are the only
    // place they are kept, which is what lets unbind reach them later.
    view = finder.findRequiredView(source, R.id.re_show1, "method 'onViewClicked'");
    unbinder.view2131231319 = view;
    // Each view gets its own debouncing listener, but all of them pass the tapped view along, so a
    // tap on re_show2 reaches the re_show2 case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_show2, "method 'onViewClicked'");
    unbinder.view2131231320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.RevisePasswordActivity> implements Unbinder {
    private T target;

    View view2131231523;

    View view2131231607;

    View view2131231319;

    View view2131231320;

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
     * Every listener set in bind is removed here, four in total, along with all nine fields of the
     * target.
     */
    protected void unbind(T target) {
      view2131231523.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.oldPassword = null;
      target.newPassword = null;
      target.showPassword1 = null;
      target.newPassword2 = null;
      target.showPassword2 = null;
      view2131231607.setOnClickListener(null);
      target.updatePwdSave = null;
      view2131231319.setOnClickListener(null);
      view2131231320.setOnClickListener(null);
    }
  }
}
