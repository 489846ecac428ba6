/*
 * Binds the map screen's views to the activity's fields and sends clicks on three of them to its
 * onViewClicked handler. bind looks up each view by resource id through the Finder, casts it to
 * the field's type and stores it on the target. It records the three clickable views in an
 * InnerUnbinder so their listeners can be removed later. unbind removes those listeners and nulls
 * all twelve bound fields; a second call throws because the target reference is already gone.
 */
package com.pelredor.clds.hcxy.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.pelredor.clds.hcxy.R;

public class MyMainMapActivity$$ViewBinder<T extends com.pelredor.clds.hcxy.activity.map.MyMainMapActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is the text Butterknife reports if this required view cannot be found
    // in source.
    view = finder.findRequiredView(source, R.id.id_mymapView, "field 'idMymapView'");
    target.idMymapView = finder.castView(view, R.id.id_mymapView, "field 'idMymapView'");
    view = finder.findRequiredView(source, R.id.Image, "field 'Image' and method 'onViewClicked'");
    target.Image = finder.castView(view, R.id.Image, "field 'Image'");
    unbinder.imageView = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sousuo, "field 'sousuo'");
    target.sousuo = finder.castView(view, R.id.sousuo, "field 'sousuo'");
    view = finder.findRequiredView(source, R.id.id_view, "field 'idView'");
    // idView is declared as a plain View, so it is stored without a cast.
    target.idView = view;
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    unbinder.rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_relativelayout, "field 'idRelativelayout'");
    target.idRelativelayout = finder.castView(view, R.id.id_relativelayout, "field 'idRelativelayout'");
    view = finder.findRequiredView(source, R.id.id_page3, "field 'idPage3'");
    target.idPage3 = finder.castView(view, R.id.id_page3, "field 'idPage3'");
    view = finder.findRequiredView(source, R.id.id_name, "field 'idName'");
    target.idName = finder.castView(view, R.id.id_name, "field 'idName'");
    view = finder.findRequiredView(source, R.id.id_page, "field 'idPage'");
    target.idPage = finder.castView(view, R.id.id_page, "field 'idPage'");
    view = finder.findRequiredView(source, R.id.ssss, "field 'ssss'");
    target.ssss = finder.castView(view, R.id.ssss, "field 'ssss'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_Relat, "field 'idRelat'");
    target.idRelat = finder.castView(view, R.id.id_Relat, "field 'idRelat'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target plus the three views that got click listeners, so those listeners can be
   * cleared without reading the target's fields, which unbind sets to null.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.activity.map.MyMainMapActivity> implements Unbinder {
    private T target;

    View imageView;

    View rightImageView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails here instead
      // of reaching the null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Receives the target as a parameter because the final unbind clears its own reference only
     * after this returns.
     */
    protected void unbind(T target) {
      target.idMymapView = null;
      imageView.setOnClickListener(null);
      target.Image = null;
      target.sousuo = null;
      target.idView = null;
      rightImageView.setOnClickListener(null);
      target.rightImage = null;
      target.idRelativelayout = null;
      target.idPage3 = null;
      target.idName = null;
      target.idPage = null;
      target.ssss = null;
      addView.setOnClickListener(null);
      target.add = null;
      target.idRelat = null;
    }
  }
}
