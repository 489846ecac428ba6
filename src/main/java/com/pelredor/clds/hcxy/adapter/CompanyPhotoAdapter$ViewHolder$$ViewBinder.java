/*
 * Binds a photo grid cell's three image views into the ViewHolder's fields. Each view is looked up
 * by id inside the cell's view. The returned unbinder nulls those fields again. No listeners are
 * attached here, so the unbinder keeps only the target, and a second unbind throws because the
 * target is cleared after the first call.
 */
package com.pelredor.clds.hcxy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CompanyPhotoAdapter$ViewHolder$$ViewBinder<T extends CompanyPhotoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the cell layout lacks this id, findRequiredView throws with the field name in its message
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.image_com, "field 'imageCom'");
    target.imageCom = finder.castView(view, R.id.image_com, "field 'imageCom'");
    view = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd'");
    target.imageAdd = finder.castView(view, R.id.image_add, "field 'imageAdd'");
    view = finder.findRequiredView(source, R.id.image_del, "field 'imageDel'");
    target.imageDel = finder.castView(view, R.id.image_del, "field 'imageDel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CompanyPhotoAdapter.ViewHolder> implements Unbinder {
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

    protected void unbind(T target) {
      target.imageCom = null;
      target.imageAdd = null;
      target.imageDel = null;
    }
  }
}
