/*
 * Connects RegisterActivity's annotated fields to views in its layout, sends clicks on six of
 * those views to onViewClicked, and later undoes both. bind looks up each view by ID and casts it
 * to the field's type. For each clickable view it also stores the view in an InnerUnbinder and
 * attaches a forwarding listener. The returned Unbinder is the only way to undo this: its unbind
 * removes the stored listeners, nulls every bound field, and may be called only once.
 */
package com.pelredor.clds.hcxy.activity;

import android.view.View;
import android.widget.Button;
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

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // bound. Without those references, unbind could not remove the listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the ID is not in the source layout, findRequiredView fails with an error that includes
    // this description. So every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // The debouncing listener filters out rapid repeat clicks. All six clickable views forward to
    // the same onViewClicked, which tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is cast and assigned in one step and is not stored on the
    // unbinder. unbind only needs to null its field.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.my_car, "field 'myCar' and method 'onViewClicked'");
    target.myCar = finder.castView(view, R.id.my_car, "field 'myCar'");
    unbinder.myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_store, "field 'myStore' and method 'onViewClicked'");
    target.myStore = finder.castView(view, R.id.my_store, "field 'myStore'");
    unbinder.myStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field telPhone is bound to the register_account ID, so here the field name and the ID
    // name differ.
    target.telPhone = finder.castView(finder.findRequiredView(source, R.id.register_account, "field 'telPhone'"), R.id.register_account, "field 'telPhone'");
    target.codeText = finder.castView(finder.findRequiredView(source, R.id.code_text, "field 'codeText'"), R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.code_click, "field 'codeClick' and method 'onViewClicked'");
    target.codeClick = finder.castView(view, R.id.code_click, "field 'codeClick'");
    unbinder.codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPasswordConfirm = finder.castView(finder.findRequiredView(source, R.id.register_password_confirm, "field 'registerPasswordConfirm'"), R.id.register_password_confirm, "field 'registerPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.show_password_confirm, "field 'showPasswordConfirm' and method 'onViewClicked'");
    target.showPasswordConfirm = finder.castView(view, R.id.show_password_confirm, "field 'showPasswordConfirm'");
    unbinder.showPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = finder.castView(view, R.id.register_button, "field 'registerButton'");
    unbinder.registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chezhuImg = finder.castView(finder.findRequiredView(source, R.id.chezhu_img, "field 'chezhuImg'"), R.id.chezhu_img, "field 'chezhuImg'");
    target.shangjiaImg = finder.castView(finder.findRequiredView(source, R.id.shangjia_img, "field 'shangjiaImg'"), R.id.shangjia_img, "field 'shangjiaImg'");
    // joins is bound from the ID join. It is unrelated to the activity's int field named join.
    target.joins = finder.castView(finder.findRequiredView(source, R.id.join, "field 'joins'"), R.id.join, "field 'joins'");
    // The caller must keep this Unbinder to release the bindings. The target's fields stay set
    // until unbind is called.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six views that received click listeners. Their fields are
   * package-visible so that bind can assign them directly.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View myCarView;

    View myStoreView;

    View codeClickView;

    View showPasswordConfirmView;

    View registerButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared. A second call therefore throws
      // instead of working on fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the work makes this object single-use and drops its reference to the
      // activity.
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled. Fields without
     * listeners are simply set to null.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      myCarView.setOnClickListener(null);
      target.myCar = null;
      myStoreView.setOnClickListener(null);
      target.myStore = null;
      target.telPhone = null;
      target.codeText = null;
      codeClickView.setOnClickListener(null);
      target.codeClick = null;
      target.registerPasswordConfirm = null;
      showPasswordConfirmView.setOnClickListener(null);
      target.showPasswordConfirm = null;
      registerButtonView.setOnClickListener(null);
      target.registerButton = null;
      target.chezhuImg = null;
      target.shangjiaImg = null;
      target.joins = null;
    }
  }
}
