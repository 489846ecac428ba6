/*
 * Wires SearchMainNewActivity's fields to views from its layout and returns an object that later
 * undoes that wiring. bind looks up each view by resource id, casts it to the field's type and
 * assigns it; five of those views also get click listeners, and all five forward to the activity's
 * onViewClicked. The InnerUnbinder keeps those five views so that unbind can detach their
 * listeners and null every bound field. unbind must come after bind and may run only once.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter T lets a subclass of the activity reuse the same bindings.
 */
public class SearchMainNewActivity$$ViewBinder<T extends SearchMainNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded into it as it is
    // bound.
    SearchMainNewActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup carries a description naming the field, which is used when the view cannot be
    // found or cannot be cast to the field's type.
    target.srCurrentType = finder.castView(finder.findRequiredView(source, R.id.sr_current_type, "field 'srCurrentType'"), R.id.sr_current_type, "field 'srCurrentType'");
    target.srKeyWorld = finder.castView(finder.findRequiredView(source, R.id.sr_key_world, "field 'srKeyWorld'"), R.id.sr_key_world, "field 'srKeyWorld'");
    // The view is kept in a local because it is needed three times: it is cast into the field,
    // recorded for unbinding and given a listener.
    view = finder.findRequiredView(source, R.id.sousoguanbi, "field 'sousoguanbi' and method 'onViewClicked'");
    target.sousoguanbi = finder.castView(view, R.id.sousoguanbi, "field 'sousoguanbi'");
    unbinder.view1 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes one on
    // through doClick. All five listeners call the same onViewClicked, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancelImage = finder.castView(finder.findRequiredView(source, R.id.cancel_image, "field 'cancelImage'"), R.id.cancel_image, "field 'cancelImage'");
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = finder.castView(view, R.id.search_back, "field 'searchBack'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    target.sousouC = finder.castView(finder.findRequiredView(source, R.id.sousou_c, "field 'sousouC'"), R.id.sousou_c, "field 'sousouC'");
    view = finder.findRequiredView(source, R.id.clean_his, "field 'cleanHis' and method 'onViewClicked'");
    target.cleanHis = finder.castView(view, R.id.clean_his, "field 'cleanHis'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idFlowlayout = finder.castView(finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'"), R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayoutHot = finder.castView(finder.findRequiredView(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'"), R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    target.srNewSearchLayout = finder.castView(finder.findRequiredView(source, R.id.sr_new_search_layout, "field 'srNewSearchLayout'"), R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_type_select, "field 'srTypeSelect' and method 'onViewClicked'");
    target.srTypeSelect = finder.castView(view, R.id.sr_type_select, "field 'srTypeSelect'");
    unbinder.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is declared as a plain View, so no cast step is needed.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected SearchMainNewActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SearchMainNewActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clickable views. A non-null target also marks that the bindings
   * are still in place.
   */
  protected static class InnerUnbinder<T extends SearchMainNewActivity> implements Unbinder {
    private T target;

    /**
     * view1 to view5 hold the clickable views in bind order: sousoguanbi, searchBack, cleanHis,
     * backImg and srTypeSelect. unbind uses them to remove the listeners.
     */
    View view1;

    View view2;

    View view3;

    View view4;

    View view5;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the per-field work, so the guard above trips on the next
      // call.
      this.target = null;
    }

    /**
     * Detaches each stored listener and nulls each field so the activity no longer reaches the
     * views. It relies on bind having filled view1 to view5.
     */
    protected void unbind(T target) {
      target.srCurrentType = null;
      target.srKeyWorld = null;
      view1.setOnClickListener(null);
      target.sousoguanbi = null;
      target.cancelImage = null;
      view2.setOnClickListener(null);
      target.searchBack = null;
      target.container = null;
      target.sousouC = null;
      view3.setOnClickListener(null);
      target.cleanHis = null;
      target.idFlowlayout = null;
      target.idFlowlayoutHot = null;
      target.srNewSearchLayout = null;
      view4.setOnClickListener(null);
      target.backImg = null;
      view5.setOnClickListener(null);
      target.srTypeSelect = null;
      target.line = null;
    }
  }
}
