/*
 * Binds the adapter's image field to the view with id image found in a given source, and returns
 * an unbinder that clears that field again. bind looks the view up through the Finder, casts it
 * and stores it on the target, while InnerUnbinder holds the target until unbind runs.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CollectionLubeAdapter$$ViewBinder<T extends CollectionLubeAdapter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target,
      final Object source) {
    // The unbinder is created first and keeps the same target that the field is written into, so
    // unbind later clears that exact object.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView is the required lookup, so a layout without R.id.image does not leave the
    // field silently null.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CollectionLubeAdapter> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears its bindings
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.image = null;
    }
  }
}
