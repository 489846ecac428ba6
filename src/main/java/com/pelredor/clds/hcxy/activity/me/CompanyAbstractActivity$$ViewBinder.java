/*
 * Connects CompanyAbstractActivity's return icon, toolbar layout, abstract input and save button
 * to its fields. Clicks on the return icon and the save button go to its onViewClicked through
 * debounced listeners. Only those two clickable views are kept on the InnerUnbinder, because only
 * they have listeners to remove, and unbind then nulls all four target fields. The unbinder can be
 * used once, and a repeat call throws IllegalStateException.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CompanyAbstractActivity$$ViewBinder<T extends CompanyAbstractActivity> implements ViewBinder<T> {
  @Override
  public  Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar layout and the input get a field but no listener, so they are not recorded on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.input_abstract, "field 'inputAbstract'");
    target.inputAbstract = finder.castView(view, R.id.input_abstract, "field 'inputAbstract'");
    view = finder.findRequiredView(source, R.id.save_abstract, "field 'saveAbstract' and method 'onViewClicked'");
    target.saveAbstract = finder.castView(view, R.id.save_abstract, "field 'saveAbstract'");
    unbinder.saveAbstractView = view;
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

  protected static class InnerUnbinder<T extends CompanyAbstractActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View saveAbstractView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, and that null is what a second call detects.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is cleared; the layout and the input only need
     * their fields nulled.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarLayout = null;
      target.inputAbstract = null;
      saveAbstractView.setOnClickListener(null);
      target.saveAbstract = null;
    }
  }
}
