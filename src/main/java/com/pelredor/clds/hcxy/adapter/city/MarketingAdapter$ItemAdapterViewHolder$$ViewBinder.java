/*
 * Wires MarketingAdapter.ItemAdapterViewHolder's province text, arrow image, header layout and
 * InnerGridView of cities to their views by id. bind fills all four fields and returns an Unbinder
 * whose unbind clears them. The Unbinder works once: it keeps the target only until the first
 * unbind, and any later call throws.
 */
package com.pelredor.clds.hcxy.adapter.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.view.InnerGridView;

/**
 * A view binder
 *
 */
public class MarketingAdapter$ItemAdapterViewHolder$$ViewBinder<T extends MarketingAdapter.ItemAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup uses findRequiredView, so any of the four ids missing from the inflated row
    // fails the bind with that field's description.
    target.addressProvince = finder.castView((View) finder.findRequiredView(source, R.id.address_province, "field 'addressProvince'"), R.id.address_province, "field 'addressProvince'");
    target.imageArrows = finder.castView((View) finder.findRequiredView(source, R.id.image_arrows, "field 'imageArrows'"), R.id.image_arrows, "field 'imageArrows'");
    target.addressLayout = finder.castView((View) finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'"), R.id.address_layout, "field 'addressLayout'");
    // The field name cityFilterGrid differs from its view id city_filter_type. This line is where
    // the two are paired.
    target.cityFilterGrid = finder.castView((View) finder.findRequiredView(source, R.id.city_filter_type, "field 'cityFilterGrid'"), R.id.city_filter_type, "field 'cityFilterGrid'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /** Clears the bound views of `target`. */
  protected static class InnerUnbinder<T extends MarketingAdapter.ItemAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind, because the target reference is dropped below once the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.addressProvince = null;
      target.imageArrows = null;
      target.addressLayout = null;
      target.cityFilterGrid = null;
    }
  }
}
