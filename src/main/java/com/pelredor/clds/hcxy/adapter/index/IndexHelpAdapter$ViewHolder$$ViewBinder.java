/*
 * ButterKnife view binder for IndexHelpAdapter.ViewHolder. bind finds R.id.textview in the source
 * view, casts it and stores it in the holder's textview field, then returns an InnerUnbinder that
 * sets that field back to null. unbind works once; a second call throws IllegalStateException.
 */
package com.pelredor.clds.hcxy.adapter.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class IndexHelpAdapter$ViewHolder$$ViewBinder<T extends IndexHelpAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent; the quoted field name goes into its error
    // message.
    view = finder.findRequiredView(source, R.id.textview, "field 'textview'");
    target.textview = finder.castView(view, R.id.textview, "field 'textview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends IndexHelpAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks this unbinder as used, which the null check above relies on to
      // reject a repeat call.
      target = null;
    }

    protected void unbind(T target) {
      target.textview = null;
    }
  }
}
