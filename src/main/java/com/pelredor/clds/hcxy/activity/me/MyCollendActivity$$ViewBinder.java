/*
 * Wires MyCollendActivity's views by id: bind finds and casts the return button, the month
 * calendar and the three text views into the activity's fields. Only the return button gets a
 * debounced click listener that calls onViewClicked, so it is the only view the InnerUnbinder
 * keeps. unbind clears that listener and nulls all five fields, and it may be called only once.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.necer.ncalendar.calendar.MonthCalendar;

public class MyCollendActivity$$ViewBinder<T extends MyCollendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, and findRequiredView puts
    // it in the exception it throws when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ncalendar = finder.castView(finder.findRequiredView(source, R.id.ncalendar, "field 'ncalendar'"), R.id.ncalendar, "field 'ncalendar'");
    target.tv_data = finder.castView(finder.findRequiredView(source, R.id.tv_data, "field 'tv_data'"), R.id.tv_data, "field 'tv_data'");
    target.tv_licheng = finder.castView(finder.findRequiredView(source, R.id.tv_licheng, "field 'tv_licheng'"), R.id.tv_licheng, "field 'tv_licheng'");
    target.tv_paiming = finder.castView(finder.findRequiredView(source, R.id.tv_paiming, "field 'tv_paiming'"), R.id.tv_paiming, "field 'tv_paiming'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyCollendActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached before the fields are cleared so the view no longer calls into
      // the activity.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.ncalendar = null;
      target.tv_data = null;
      target.tv_licheng = null;
      target.tv_paiming = null;
    }
  }
}
