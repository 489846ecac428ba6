/*
 * Wires the views of AdressFragment's layout into the fragment's fields and click handlers, and
 * later undoes that wiring. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it on target. Five of the views also get a
 * DebouncingOnClickListener: four forward to target.onClick(View) and sousoguanbi forwards to
 * target.onViewClicked(). The returned InnerUnbinder keeps those five clickable views so its
 * unbind can detach their listeners. bind must run before the fragment touches any bound field,
 * and unbind may run only once.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.pelredor.clds.hcxy.R;

public class AdressFragment$$ViewBinder<T extends AdressFragment> implements ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout lacking any of these ids makes bind fail. The
   * quoted strings only name the field or method in the error raised when an id is missing or its
   * view has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.idMapView = finder.castView(finder.findRequiredView(source, R.id.id_mapView, "field 'idMapView'"), R.id.id_mapView, "field 'idMapView'");
    // Image is both a field and a click target, so the found view is kept in a local and reused
    // for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.Image, "field 'Image' and method 'onClick'");
    target.Image = finder.castView(view, R.id.Image, "field 'Image'");
    unbinder.imageClickView = view;
    // The view itself is passed on so that onClick can switch on its id; the debouncing base class
    // is ButterKnife's guard against rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onClick'");
    target.sousuo = finder.castView(view, R.id.sousuo, "field 'sousuo'");
    unbinder.sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idView = finder.findRequiredView(source, R.id.id_view, "field 'idView'");
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    unbinder.rightImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idRelativelayout = finder.castView(finder.findRequiredView(source, R.id.id_relativelayout, "field 'idRelativelayout'"), R.id.id_relativelayout, "field 'idRelativelayout'");
    target.relative = finder.castView(finder.findRequiredView(source, R.id.relative, "field 'relative'"), R.id.relative, "field 'relative'");
    view = finder.findRequiredView(source, R.id.dingwei, "field 'dingwei' and method 'onClick'");
    target.dingwei = finder.castView(view, R.id.dingwei, "field 'dingwei'");
    unbinder.dingweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.s = finder.castView(finder.findRequiredView(source, R.id.s, "field 's'"), R.id.s, "field 's'");
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'"), R.id.mTitle, "field 'mTitle'");
    target.mToolBar = finder.castView(finder.findRequiredView(source, R.id.mToolBar, "field 'mToolBar'"), R.id.mToolBar, "field 'mToolBar'");
    target.mAppBarLayout = finder.castView(finder.findRequiredView(source, R.id.mAppBarLayout, "field 'mAppBarLayout'"), R.id.mAppBarLayout, "field 'mAppBarLayout'");
    target.w1 = finder.castView(finder.findRequiredView(source, R.id.w1, "field 'w1'"), R.id.w1, "field 'w1'");
    target.w2 = finder.castView(finder.findRequiredView(source, R.id.w2, "field 'w2'"), R.id.w2, "field 'w2'");
    target.idName = finder.castView(finder.findRequiredView(source, R.id.id_name, "field 'idName'"), R.id.id_name, "field 'idName'");
    target.noFlash = finder.castView(finder.findRequiredView(source, R.id.no_flash, "field 'noFlash'"), R.id.no_flash, "field 'noFlash'");
    target.goDetail = finder.castView(finder.findRequiredView(source, R.id.go_detail, "field 'goDetail'"), R.id.go_detail, "field 'goDetail'");
    // Its handler takes no arguments, so the listener below calls onViewClicked() directly instead
    // of passing the view.
    view = finder.findRequiredView(source, R.id.sousoguanbi, "field 'sousoguanbi' and method 'onViewClicked'");
    target.sousoguanbi = finder.castView(view, R.id.sousoguanbi, "field 'sousoguanbi'");
    unbinder.sousoguanbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder return its own InnerUnbinder, for example one whose unbind(T)
   * clears extra fields and then calls up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdressFragment> implements Unbinder {
    private T target;

    /**
     * Each ...ClickView field holds the exact view that bind gave a listener, so unbind can detach
     * it even though the matching fields on target are nulled first.
     */
    View imageClickView;

    View sousuoClickView;

    View rightImageClickView;

    View dingweiClickView;

    View sousoguanbiClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: the first call clears it, so a second call
      // throws instead of touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.idMapView = null;
      target.Image = null;
      target.sousuo = null;
      target.idView = null;
      target.rightImage = null;
      target.idRelativelayout = null;
      target.relative = null;
      target.dingwei = null;
      target.s = null;
      target.mTitle = null;
      target.mToolBar = null;
      target.mAppBarLayout = null;
      target.w1 = null;
      target.w2 = null;
      target.idName = null;
      target.noFlash = null;
      target.goDetail = null;
      target.sousoguanbi = null;

      // Listeners are removed through the saved views rather than through target's fields, which
      // are already null at this point.
      imageClickView.setOnClickListener(null);
      sousuoClickView.setOnClickListener(null);
      rightImageClickView.setOnClickListener(null);
      dingweiClickView.setOnClickListener(null);
      sousoguanbiClickView.setOnClickListener(null);
    }
  }
}
