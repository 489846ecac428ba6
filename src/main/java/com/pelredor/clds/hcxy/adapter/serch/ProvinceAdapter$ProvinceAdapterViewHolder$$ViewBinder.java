/*
 * Connects a province row's holder to its layout: bind looks up address_province, image_arrows,
 * address_layout and grade_recycle in source, casts each to the type of the matching field,
 * assigns it and returns an unbinder for the target. That unbinder nulls all four fields on its
 * first unbind. Any later call throws IllegalStateException because the target reference has
 * already been dropped.
 */
package com.pelredor.clds.hcxy.adapter.serch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class ProvinceAdapter$ProvinceAdapterViewHolder$$ViewBinder<T extends ProvinceAdapter.ProvinceAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.addressProvince = finder.castView(finder.findRequiredView(source, R.id.address_province, "field 'addressProvince'"), R.id.address_province, "field 'addressProvince'");
    target.imageArrows = finder.castView(finder.findRequiredView(source, R.id.image_arrows, "field 'imageArrows'"), R.id.image_arrows, "field 'imageArrows'");
    target.addressLayout = finder.castView(finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'"), R.id.address_layout, "field 'addressLayout'");
    target.gradeRecycle = finder.castView(finder.findRequiredView(source, R.id.grade_recycle, "field 'gradeRecycle'"), R.id.grade_recycle, "field 'gradeRecycle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProvinceAdapter.ProvinceAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the four view fields are cleared; the holder's aDapter field is not touched here.
     */
    protected void unbind(T target) {
      target.addressProvince = null;
      target.imageArrows = null;
      target.addressLayout = null;
      target.gradeRecycle = null;
    }
  }
}
