/*
 * Finds the nine login-screen views in the source view and assigns each one to its LoginActivity
 * field. Six of them get a click listener that forwards to onViewClicked: the back arrow, the
 * login button, the register and lost-password links, and the WeChat and QQ entries. Those same
 * six views are kept in the returned InnerUnbinder. unbind, allowed once per bind, removes the six
 * listeners and nulls all nine fields.
 */
package com.pelredor.clds.hcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

/**
 * Binds LoginActivity's views and routes its six clickable views to onViewClicked.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing and names the quoted field and method in its
    // message. castView then checks that the view has the field's type.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread enables them again,
    // so a double tap on the login button sends one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the two input boxes take no clicks. They are only stored and are never kept by
    // the unbinder.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.loginAccount = finder.castView(finder.findRequiredView(source, R.id.login_account, "field 'loginAccount'"), R.id.login_account, "field 'loginAccount'");
    target.loginPassword = finder.castView(finder.findRequiredView(source, R.id.login_password, "field 'loginPassword'"), R.id.login_password, "field 'loginPassword'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    // Kept as loginButtonView so that unbind detaches the listener from this same view instance.
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_text, "field 'registerText' and method 'onViewClicked'");
    target.registerText = finder.castView(view, R.id.register_text, "field 'registerText'");
    unbinder.registerTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lost_password, "field 'lostPassword' and method 'onViewClicked'");
    target.lostPassword = finder.castView(view, R.id.lost_password, "field 'lostPassword'");
    unbinder.lostPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'onViewClicked'");
    target.loginWx = finder.castView(view, R.id.login_wx, "field 'loginWx'");
    unbinder.loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = finder.castView(view, R.id.login_qq, "field 'loginQq'");
    unbinder.loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook for a subclass that needs an InnerUnbinder of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    /**
     * These are the views that got listeners, held so that unbind can still reach them once the
     * activity's fields are cleared.
     */
    View toolbarReturnView;

    View loginButtonView;

    View registerTextView;

    View lostPasswordView;

    View loginWxView;

    View loginQqView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners come off through the views saved during bind, because the activity's fields are
     * set to null alongside them.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.loginAccount = null;
      target.loginPassword = null;
      loginButtonView.setOnClickListener(null);
      target.loginButton = null;
      registerTextView.setOnClickListener(null);
      target.registerText = null;
      lostPasswordView.setOnClickListener(null);
      target.lostPassword = null;
      loginWxView.setOnClickListener(null);
      target.loginWx = null;
      loginQqView.setOnClickListener(null);
      target.loginQq = null;
    }
  }
}
