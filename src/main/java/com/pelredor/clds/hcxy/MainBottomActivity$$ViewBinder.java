/*
 * Looks up the activity's tab group and its five tab buttons in the source view, stores them in
 * the activity's fields, and gives each button a click listener that forwards to onViewClicked.
 * bind returns an InnerUnbinder that keeps the five clicked views, because unbind nulls the
 * activity's fields but still has to detach the listeners from those same views. unbind may run
 * once per bind, and a second call throws.
 */
package com.pelredor.clds.hcxy;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds MainBottomActivity's tab row and routes each of the five tabs to onViewClicked.
 */
public class MainBottomActivity$$ViewBinder<T extends MainBottomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The group has no listener, so it is only cast and stored and gets no entry in the unbinder.
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // goes into its message.
    target.mainTabs = finder.castView(finder.findRequiredView(source, R.id.main_tabs, "field 'mainTabs'"), R.id.main_tabs, "field 'mainTabs'");
    view = finder.findRequiredView(source, R.id.tab_index, "field 'tabIndex' and method 'onViewClicked'");
    target.tabIndex = finder.castView(view, R.id.tab_index, "field 'tabIndex'");
    unbinder.tabIndexView = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has enabled clicks
    // again, so a fast double tap reaches onViewClicked once. p0 is the tapped button, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_map, "field 'tabMap' and method 'onViewClicked'");
    target.tabMap = finder.castView(view, R.id.tab_map, "field 'tabMap'");
    unbinder.tabMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_rescue, "field 'tabRescue' and method 'onViewClicked'");
    target.tabRescue = finder.castView(view, R.id.tab_rescue, "field 'tabRescue'");
    unbinder.tabRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_join, "field 'tabJoin' and method 'onViewClicked'");
    target.tabJoin = finder.castView(view, R.id.tab_join, "field 'tabJoin'");
    unbinder.tabJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_me, "field 'tabMe' and method 'onViewClicked'");
    target.tabMe = finder.castView(view, R.id.tab_me, "field 'tabMe'");
    unbinder.tabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own InnerUnbinder, one that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainBottomActivity> implements Unbinder {
    private T target;

    View tabIndexView;

    View tabMapView;

    View tabRescueView;

    View tabJoinView;

    View tabMeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null and the fields are already cleared, so a second call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mainTabs = null;
      tabIndexView.setOnClickListener(null);
      target.tabIndex = null;
      tabMapView.setOnClickListener(null);
      target.tabMap = null;
      tabRescueView.setOnClickListener(null);
      target.tabRescue = null;
      tabJoinView.setOnClickListener(null);
      target.tabJoin = null;
      tabMeView.setOnClickListener(null);
      target.tabMe = null;
    }
  }
}
