/*
 * Butter Knife binder for InformainActivity. bind casts the toolbar views, the menu rows, the
 * logout button and two divider views into the activity's fields. Eight clickable views, including
 * the bind_third row, get debounced listeners that all call the same onViewClicked(View) with the
 * tapped view. The activity then picks the action by the view's id. Each clickable view is also
 * stored in the InnerUnbinder. unbind nulls every field and clears each of those eight listeners
 * exactly once.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class InformainActivity$$ViewBinder<T extends InformainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the description string if the layout lacks this
    // id, so every listed view must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on unchanged; onViewClicked switches on its id to decide what
        // to do.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast; they are not recorded in the
    // unbinder.
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    View view1;
    // Each clickable row repeats the same pattern: find it, cast it into its field, store it for
    // unbind, and attach a debounced listener.
    view1 = (View) finder.findRequiredView(source, R.id.basic_document, "field 'basicDocument' and method 'onViewClicked'");
    target.basicDocument = (RelativeLayout) finder.castView(view1, R.id.basic_document, "field 'basicDocument'");
    unbinder.basicDocumentView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    view2 = (View) finder.findRequiredView(source, R.id.company_abstract, "field 'companyAbstract' and method 'onViewClicked'");
    target.companyAbstract = (RelativeLayout) finder.castView(view2, R.id.company_abstract, "field 'companyAbstract'");
    unbinder.companyAbstractView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3;
    view3 = (View) finder.findRequiredView(source, R.id.company_picture, "field 'companyPicture' and method 'onViewClicked'");
    target.companyPicture = (RelativeLayout) finder.castView(view3, R.id.company_picture, "field 'companyPicture'");
    unbinder.companyPictureView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4;
    view4 = (View) finder.findRequiredView(source, R.id.contact_way, "field 'contactWay' and method 'onViewClicked'");
    target.contactWay = (RelativeLayout) finder.castView(view4, R.id.contact_way, "field 'contactWay'");
    unbinder.contactWayView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5;
    view5 = (View) finder.findRequiredView(source, R.id.revise_password, "field 'revisePassword' and method 'onViewClicked'");
    target.revisePassword = (RelativeLayout) finder.castView(view5, R.id.revise_password, "field 'revisePassword'");
    unbinder.revisePasswordView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view6;
    view6 = (View) finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = (Button) finder.castView(view6, R.id.exit_login, "field 'exitLogin'");
    unbinder.exitLoginView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two divider views are stored as plain View, so no cast is needed.
    target.lines1 = (View) finder.findRequiredView(source, R.id.lines_1, "field 'lines1'");
    target.line2 = (View) finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    View view7;
    // bind_third has a click handler but no field, so only the listener and the unbinder reference
    // are set.
    view7 = (View) finder.findRequiredView(source, R.id.bind_third, "method 'onViewClicked'");
    unbinder.bindThirdView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the activity until unbind plus one reference per clickable view, eight in all.
   */
  protected static class InnerUnbinder<T extends InformainActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View basicDocumentView;

    View companyAbstractView;

    View companyPictureView;

    View contactWayView;

    View revisePasswordView;

    View exitLoginView;

    View bindThirdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; calling it again throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled first, then listeners are detached through the views stored during bind,
     * which are still reachable here.
     */
    protected void unbind(T target) {
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.basicDocument = null;
      target.companyAbstract = null;
      target.companyPicture = null;
      target.contactWay = null;
      target.revisePassword = null;
      target.exitLogin = null;
      target.lines1 = null;
      target.line2 = null;

      // Every view given a listener in bind is cleared here, including bind_third, which has no
      // field on the activity.
      toolbarReturnView.setOnClickListener(null);
      basicDocumentView.setOnClickListener(null);
      companyAbstractView.setOnClickListener(null);
      companyPictureView.setOnClickListener(null);
      contactWayView.setOnClickListener(null);
      revisePasswordView.setOnClickListener(null);
      exitLoginView.setOnClickListener(null);
      bindThirdView.setOnClickListener(null);
    }
  }
}
