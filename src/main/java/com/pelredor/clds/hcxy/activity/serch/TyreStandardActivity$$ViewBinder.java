/*
 * Connects the tyre standard list screen's views to the fields of TyreStandardActivity. bind finds
 * each view by id and casts it to its field's type. Five views, the three visit_guige entries plus
 * toolbar_return and all, are also given listeners that call the activity's onViewClicked. Those
 * five are stored on an InnerUnbinder so that its one allowed unbind call can detach the listeners
 * and null every field.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.util.QuickIndexBar;

public class TyreStandardActivity$$ViewBinder<T extends TyreStandardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups so that each clickable view can be recorded on it
    // right after it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Views with no click handling are only found and cast, so the unbinder keeps no reference to
    // them.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.dangqianGuige = finder.castView(finder.findRequiredView(source, R.id.dangqian_guige, "field 'dangqianGuige'"), R.id.dangqian_guige, "field 'dangqianGuige'");
    view = finder.findRequiredView(source, R.id.visit_guige1, "field 'visitGuige1' and method 'onViewClicked'");
    target.visitGuige1 = finder.castView(view, R.id.visit_guige1, "field 'visitGuige1'");
    unbinder.visitGuige1View = view;
    // Every listener forwards the clicked view to the same onViewClicked, which decides what to do
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_guige2, "field 'visitGuige2' and method 'onViewClicked'");
    target.visitGuige2 = finder.castView(view, R.id.visit_guige2, "field 'visitGuige2'");
    unbinder.visitGuige2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_guige3, "field 'visitGuige3' and method 'onViewClicked'");
    target.visitGuige3 = finder.castView(view, R.id.visit_guige3, "field 'visitGuige3'");
    unbinder.visitGuige3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleGuige = finder.castView(finder.findRequiredView(source, R.id.title_guige, "field 'titleGuige'"), R.id.title_guige, "field 'titleGuige'");
    target.tvSideBarHint = finder.castView(finder.findRequiredView(source, R.id.tvSideBarHint, "field 'tvSideBarHint'"), R.id.tvSideBarHint, "field 'tvSideBarHint'");
    // The field quickIndexBar is bound to the id qib. The description uses the field name, so a
    // missing view is reported as 'quickIndexBar'.
    target.quickIndexBar = finder.castView(finder.findRequiredView(source, R.id.qib, "field 'quickIndexBar'"), R.id.qib, "field 'quickIndexBar'");
    // The content list is cast to a RecyclerView. The activity later gives it a layout manager and
    // an adapter once data arrives.
    target.lvContent = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'"), R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 'all' row is the fifth and last clickable view stored on the unbinder.
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    unbinder.allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the five clickable views. Setting target to null marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends TyreStandardActivity> implements Unbinder {
    private T target;

    View visitGuige1View;

    View visitGuige2View;

    View visitGuige3View;

    View toolbarReturnView;

    View allView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws here, before anything touches the already-cleared
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled in the same order they were bound. Listener removal goes through the saved
     * views because the matching target fields are nulled in this same method.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.dangqianGuige = null;
      visitGuige1View.setOnClickListener(null);
      target.visitGuige1 = null;
      visitGuige2View.setOnClickListener(null);
      target.visitGuige2 = null;
      visitGuige3View.setOnClickListener(null);
      target.visitGuige3 = null;
      target.titleGuige = null;
      target.tvSideBarHint = null;
      target.quickIndexBar = null;
      target.lvContent = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      allView.setOnClickListener(null);
      target.all = null;
    }
  }
}
