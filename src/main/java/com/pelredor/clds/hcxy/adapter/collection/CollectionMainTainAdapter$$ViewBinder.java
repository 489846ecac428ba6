/*
 * Binds the adapter's tvUpdate field to the view with id tv_update found in a source, and returns
 * an unbinder that sets it back to null. bind does a required lookup and a cast through the
 * Finder, and InnerUnbinder keeps the target until unbind runs.
 */
package com.pelredor.clds.hcxy.adapter.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CollectionMainTainAdapter$$ViewBinder<T extends CollectionMainTainAdapter> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target,
      final Object source) {
    // The unbinder is made before the lookup and holds the same target whose field is then
    // assigned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CollectionMainTainAdapter> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated call because target is nulled after the first one, so bindings are
      // cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvUpdate = null;
    }
  }
}
