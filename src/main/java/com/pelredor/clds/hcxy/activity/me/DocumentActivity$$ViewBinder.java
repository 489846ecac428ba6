/*
 * Binds the views of DocumentActivity's layout to the activity's fields and wires its click
 * handling, then undoes both. bind looks up each required view in the source, casts it to the
 * field's type and stores it on the target. For the seven clickable views it also keeps the View
 * in the returned InnerUnbinder and attaches a debounced listener that forwards to
 * target.onViewClicked. InnerUnbinder.unbind later detaches those listeners and nulls every bound
 * field. It may run only once; a second call throws.
 */
package com.pelredor.clds.hcxy.activity.me;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so that a subclass of DocumentActivity can reuse the same bindings; bind must run
 * after the activity's content view is set, or the required lookups find nothing.
 */
public class DocumentActivity$$ViewBinder<T extends DocumentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the field and method in that error; castView reports a type mismatch with the field
    // name in the same way.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a double tap on
    // this view gives one onViewClicked call; every clickable view gets its own listener instance
    // routed to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.ccs = finder.castView(finder.findRequiredView(source, R.id.ccs, "field 'ccs'"), R.id.ccs, "field 'ccs'");
    target.company = finder.castView(finder.findRequiredView(source, R.id.company, "field 'company'"), R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    unbinder.logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageJiantou = finder.castView(finder.findRequiredView(source, R.id.image_jiantou, "field 'imageJiantou'"), R.id.image_jiantou, "field 'imageJiantou'");
    view = finder.findRequiredView(source, R.id.company_logo, "field 'companyLogo' and method 'onViewClicked'");
    target.companyLogo = finder.castView(view, R.id.company_logo, "field 'companyLogo'");
    unbinder.companyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1 is a plain View field, so it is assigned without a cast.
    target.line1 = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.typeC = finder.castView(finder.findRequiredView(source, R.id.type_c, "field 'typeC'"), R.id.type_c, "field 'typeC'");
    target.choseAddress = finder.castView(finder.findRequiredView(source, R.id.chose_address, "field 'choseAddress'"), R.id.chose_address, "field 'choseAddress'");
    target.imagec = finder.castView(finder.findRequiredView(source, R.id.imagec, "field 'imagec'"), R.id.imagec, "field 'imagec'");
    view = finder.findRequiredView(source, R.id.chooose_address, "field 'choooseAddress' and method 'onViewClicked'");
    target.choooseAddress = finder.castView(view, R.id.chooose_address, "field 'choooseAddress'");
    unbinder.chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.diqu = finder.castView(finder.findRequiredView(source, R.id.diqu, "field 'diqu'"), R.id.diqu, "field 'diqu'");
    target.inputDiqu = finder.castView(finder.findRequiredView(source, R.id.input_diqu, "field 'inputDiqu'"), R.id.input_diqu, "field 'inputDiqu'");
    target.dingwei = finder.castView(finder.findRequiredView(source, R.id.dingwei, "field 'dingwei'"), R.id.dingwei, "field 'dingwei'");
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dizhi = finder.castView(finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'"), R.id.dizhi, "field 'dizhi'");
    target.marketingText = finder.castView(finder.findRequiredView(source, R.id.marketing_text, "field 'marketingText'"), R.id.marketing_text, "field 'marketingText'");
    target.images = finder.castView(finder.findRequiredView(source, R.id.images, "field 'images'"), R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.marketing_address, "field 'marketingAddress' and method 'onViewClicked'");
    target.marketingAddress = finder.castView(view, R.id.marketing_address, "field 'marketingAddress'");
    unbinder.marketingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_company, "field 'saveCompany' and method 'onViewClicked'");
    target.saveCompany = finder.castView(view, R.id.save_company, "field 'saveCompany'");
    unbinder.saveCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder; only it holds the View references needed to remove the
    // listeners later.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus one View per clicked id, because the target's own fields
   * are nulled and could not be used to reach the views afterwards.
   */
  protected static class InnerUnbinder<T extends DocumentActivity> implements Unbinder {
    private T target;

    /**
     * The seven View fields are filled only by bind and read only by unbind(T); they stay null if
     * bind threw before reaching them.
     */
    View toolbarReturnView;

    View logoView;

    View companyLogoView;

    View chooseAddressView;

    View addressView;

    View marketingAddressView;

    View saveCompanyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag: null means unbind has run once, and a second
      // call is rejected rather than silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) succeeds, so an exception midway leaves the bindings
      // marked as still present.
      target = null;
    }

    /**
     * Listeners are removed through the stored Views before the matching target field is nulled;
     * the order mirrors bind so that each clickable view is detached next to its field.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.ccs = null;
      target.company = null;
      logoView.setOnClickListener(null);
      target.logo = null;
      target.imageJiantou = null;
      companyLogoView.setOnClickListener(null);
      target.companyLogo = null;
      target.line1 = null;
      target.typeC = null;
      target.choseAddress = null;
      target.imagec = null;
      chooseAddressView.setOnClickListener(null);
      target.choooseAddress = null;
      target.diqu = null;
      target.inputDiqu = null;
      target.dingwei = null;
      addressView.setOnClickListener(null);
      target.address = null;
      target.dizhi = null;
      target.marketingText = null;
      target.images = null;
      marketingAddressView.setOnClickListener(null);
      target.marketingAddress = null;
      saveCompanyView.setOnClickListener(null);
      target.saveCompany = null;
    }
  }
}
