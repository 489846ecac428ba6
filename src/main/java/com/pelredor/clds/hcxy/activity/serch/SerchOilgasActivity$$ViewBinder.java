/*
 * Wires the search activity's layout views into its fields and routes four of them to its click
 * handler, in the generated ButterKnife pattern. bind() looks up each required view by id in the
 * source, casts it to the field's type and assigns it on the target. The four clickable views also
 * get a DebouncingOnClickListener that calls target.onViewClicked. Those four views are kept in an
 * InnerUnbinder, whose unbind() later detaches the listeners and clears every bound field, and may
 * run only once.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.R;

public class SerchOilgasActivity$$ViewBinder<T extends SerchOilgasActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound;
    // createUnbinder is the hook a subclass may override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every view bound here must exist in activity_serch_oilgas.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    unbinder.clickLayoutView = view;
    // The debouncing listener drops a second click posted before the first is handled, so one tap
    // yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinpaiFlowLayout = finder.castView(finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'"), R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.chanpinFlowLayout = finder.castView(finder.findRequiredView(source, R.id.chanpin_flow_layout, "field 'chanpinFlowLayout'"), R.id.chanpin_flow_layout, "field 'chanpinFlowLayout'");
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
    target.addressTextView = finder.castView(finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'"), R.id.address_text_view, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'");
    unbinder.selectAddressView = view;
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

  protected static class InnerUnbinder<T extends SerchOilgasActivity> implements Unbinder {
    private T target;

    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    View selectAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means the bindings are gone, so a second unbind()
      // throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the four views that had listeners are held here; their listeners are removed along with
     * the fields so the views no longer call into the activity.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.pinpaiFlowLayout = null;
      target.chanpinFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.addressTextView = null;
      selectAddressView.setOnClickListener(null);
      target.selectAddress = null;
    }
  }
}
