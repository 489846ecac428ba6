/*
 * Connects SerchTyreFragment to its layout. bind looks up each required view in source by id,
 * casts it to the field's type, stores it on the target and returns an InnerUnbinder that undoes
 * the work. Four views (guige, tyreShaihuan, backClear, sureTyre) also get a click listener that
 * forwards to the fragment's single onViewClicked, which tells them apart by view id. Those four
 * views are kept on the unbinder too, so unbind can detach their listeners. bind runs once on an
 * inflated layout, and unbind at most once after it.
 */
package com.pelredor.clds.hcxy.fragment.serch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class SerchTyreFragment$$ViewBinder<T extends SerchTyreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.imgB = finder.castView(finder.findRequiredView(source, R.id.img_b, "field 'imgB'"), R.id.img_b, "field 'imgB'");
    target.tyreSize = finder.castView(finder.findRequiredView(source, R.id.tyre_size, "field 'tyreSize'"), R.id.tyre_size, "field 'tyreSize'");
    target.qiehuanguige = finder.castView(finder.findRequiredView(source, R.id.qiehuanguige, "field 'qiehuanguige'"), R.id.qiehuanguige, "field 'qiehuanguige'");
    View view;
    // findRequiredView throws an exception that names this field and method if the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.guige, "field 'guige' and method 'onViewClicked'");
    target.guige = finder.castView(view, R.id.guige, "field 'guige'");
    // Stored so that unbind can remove this listener without going through the fragment's field.
    unbinder.guigeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tyre_shaihuan, "field 'tyreShaihuan' and method 'onViewClicked'");
    target.tyreShaihuan = finder.castView(view, R.id.tyre_shaihuan, "field 'tyreShaihuan'");
    unbinder.tyreShaihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sixRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'sixRefreshLayout'"), R.id.SixRefreshLayout, "field 'sixRefreshLayout'");
    target.fragmentLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'"), R.id.fragment_layout, "field 'fragmentLayout'");
    target.hauwenFlowLayout = finder.castView(finder.findRequiredView(source, R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'"), R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ssad = finder.castView(finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
    target.right = finder.castView(finder.findRequiredView(source, R.id.right, "field 'right'"), R.id.right, "field 'right'");
    target.dl = finder.castView(finder.findRequiredView(source, R.id.dl, "field 'dl'"), R.id.dl, "field 'dl'");
    target.ll_pp_layout = finder.castView(finder.findRequiredView(source, R.id.ll_pp_layout, "field 'll_pp_layout'"), R.id.ll_pp_layout, "field 'll_pp_layout'");
    target.ll_type_layout = finder.castView(finder.findRequiredView(source, R.id.ll_type_layout, "field 'll_type_layout'"), R.id.ll_type_layout, "field 'll_type_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose listeners must be detached. The views
   * are package-visible so bind can fill them in directly.
   */
  protected static class InnerUnbinder<T extends SerchTyreFragment> implements Unbinder {
    private T target;

    View guigeView;

    View tyreShaihuanView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared for the check above.
      target = null;
    }

    /**
     * Follows the order of bind, removing each listener before its field is nulled. A subclass may
     * extend this step, while the final unbind() keeps the once-only check.
     */
    protected void unbind(T target) {
      target.imgB = null;
      target.tyreSize = null;
      target.qiehuanguige = null;
      guigeView.setOnClickListener(null);
      target.guige = null;
      tyreShaihuanView.setOnClickListener(null);
      target.tyreShaihuan = null;
      target.sixRefreshLayout = null;
      target.fragmentLayout = null;
      target.hauwenFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.right = null;
      target.dl = null;
      target.ll_pp_layout = null;
      target.ll_type_layout = null;
    }
  }
}
