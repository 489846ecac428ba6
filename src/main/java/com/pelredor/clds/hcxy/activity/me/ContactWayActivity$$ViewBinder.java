/*
 * Connects a ContactWayActivity to its layout through ButterKnife. bind looks up each view the
 * activity declares by resource id, casts it into the matching field, and attaches click listeners
 * to the return icon and the save button. Both listeners forward to the activity's single
 * onViewClicked. bind returns an InnerUnbinder that keeps those two clickable views, so a later
 * unbind can remove their listeners and null every field. bind needs the views to exist in source,
 * so it runs after the content view is set, and each returned unbinder may be unbound at most
 * once.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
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

public class ContactWayActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.me.ContactWayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so clickable views can be recorded on it as they are found.
    // createUnbinder is protected, so a subclass can return its own unbinder type.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description when the id is missing from source, so a
    // layout lacking any of these views stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. The clicked view
    // is passed on because the activity's handler tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.contact_person_c, "field 'contactPersonC'");
    target.contactPersonC = finder.castView(view, R.id.contact_person_c, "field 'contactPersonC'");
    view = finder.findRequiredView(source, R.id.input_department, "field 'inputDepartment'");
    target.inputDepartment = finder.castView(view, R.id.input_department, "field 'inputDepartment'");
    view = finder.findRequiredView(source, R.id.company_type_c, "field 'companyTypeC'");
    target.companyTypeC = finder.castView(view, R.id.company_type_c, "field 'companyTypeC'");
    view = finder.findRequiredView(source, R.id.input_work, "field 'inputWork'");
    target.inputWork = finder.castView(view, R.id.input_work, "field 'inputWork'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhone'");
    target.inputPhone = finder.castView(view, R.id.input_phone, "field 'inputPhone'");
    view = finder.findRequiredView(source, R.id.input_tel, "field 'inputTel'");
    target.inputTel = finder.castView(view, R.id.input_tel, "field 'inputTel'");
    view = finder.findRequiredView(source, R.id.input_fax, "field 'inputFax'");
    target.inputFax = finder.castView(view, R.id.input_fax, "field 'inputFax'");
    view = finder.findRequiredView(source, R.id.input_mail, "field 'inputMail'");
    target.inputMail = finder.castView(view, R.id.input_mail, "field 'inputMail'");
    // This second clickable view shares onViewClicked with the return icon and is recorded on the
    // unbinder for the same reason.
    view = finder.findRequiredView(source, R.id.save_person, "field 'savePerson' and method 'onViewClicked'");
    target.savePerson = finder.castView(view, R.id.save_person, "field 'savePerson'");
    unbinder.savePersonView = view;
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

  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.me.ContactWayActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View savePersonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: target is cleared just below, so a repeat call throws
      // instead of touching fields that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the stored views rather than the target's fields. This
      // matters because each anonymous listener holds the activity, and it would otherwise stay
      // reachable from its view.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.contactPersonC = null;
      target.inputDepartment = null;
      target.companyTypeC = null;
      target.inputWork = null;
      target.location = null;
      target.inputPhone = null;
      target.inputTel = null;
      target.inputFax = null;
      target.inputMail = null;
      savePersonView.setOnClickListener(null);
      target.savePerson = null;
    }
  }
}
