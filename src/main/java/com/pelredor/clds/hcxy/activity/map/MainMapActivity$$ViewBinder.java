/*
 * Connects the map screen's views to a MainMapActivity and sends clicks on the return button and
 * the locate icon to its onViewClicked method. bind looks up each view by id through the Finder,
 * casts it, and stores it in the matching target field. For the two clickable views it also keeps
 * the view in an InnerUnbinder, so their listeners can be removed later. unbind removes those
 * listeners and nulls every bound field. A second unbind call throws, because the target reference
 * is cleared after the first.
 */
package com.pelredor.clds.hcxy.activity.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.pelredor.clds.hcxy.R;

public class MainMapActivity$$ViewBinder<T extends MainMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method that depend on this id, and it is what the
    // Finder reports if the view cannot be found.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The view is stored here because unbind nulls the target field but still needs this view to
    // detach its click listener.
    unbinder.toolbarReturnView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    // The map view has no click handler, so no reference is kept for unbinding.
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.id_mapView, "field 'mMapView'"), R.id.id_mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.dingwei, "field 'dingwei' and method 'onViewClicked'");
    target.dingwei = finder.castView(view, R.id.dingwei, "field 'dingwei'");
    unbinder.dingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainMapActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View dingweiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, which makes unbind a one-time operation.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, so the views stop holding a reference back
     * to the activity.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.mMapView = null;
      dingweiView.setOnClickListener(null);
      target.dingwei = null;
    }
  }
}
