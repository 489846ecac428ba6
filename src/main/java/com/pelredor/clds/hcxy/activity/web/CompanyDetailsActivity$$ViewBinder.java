/*
 * Wires CompanyDetailsActivity's views to its fields and its click handling. bind() looks up each
 * required view by id, casts it into the matching field on the target and, for the four clickable
 * views, attaches a listener that forwards to the target's onViewClicked. It records those views
 * on an InnerUnbinder, whose unbind() later clears the listeners and nulls the fields. bind() must
 * run before unbind(), and unbind() may run only once per binding.
 */
package com.pelredor.clds.hcxy.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class CompanyDetailsActivity$$ViewBinder<T extends CompanyDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_nothing, "field 'btnNothing' and method 'onViewClicked'");
    target.btnNothing = finder.castView(view, R.id.btn_nothing, "field 'btnNothing'");
    // Stored so unbind can remove this view's click listener later.
    unbinder.btnNothingView = view;
    // All four listeners call the same onViewClicked, which picks its action by switching on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nothingLayout = finder.castView((View) finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'"), R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_follow, "field 'toolbarFollow' and method 'onViewClicked'");
    target.toolbarFollow = finder.castView(view, R.id.toolbar_follow, "field 'toolbarFollow'");
    unbinder.toolbarFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.nothingImage = finder.castView((View) finder.findRequiredView(source, R.id.nothing_image, "field 'nothingImage'"), R.id.nothing_image, "field 'nothingImage'");
    target.nothingText = finder.castView((View) finder.findRequiredView(source, R.id.nothing_text, "field 'nothingText'"), R.id.nothing_text, "field 'nothingText'");
    view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = finder.castView(view, R.id.toolbar_share, "field 'toolbarShare'");
    unbinder.toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDetailWebView = finder.castView((View) finder.findRequiredView(source, R.id.goods_detail_webView, "field 'goodsDetailWebView'"), R.id.goods_detail_webView, "field 'goodsDetailWebView'");
    // toolbar_return has no field on the target, so the binder keeps only its view, which unbind
    // needs to clear the listener.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.toolbarReturnView = view;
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

  protected static class InnerUnbinder<T extends CompanyDetailsActivity> implements Unbinder {
    View btnNothingView;

    View toolbarFollowView;

    View toolbarShareView;

    View toolbarReturnView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a second unbind() call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared through the stored views, because toolbar_return can't be reached
      // through any target field.
      btnNothingView.setOnClickListener(null);
      target.btnNothing = null;
      target.nothingLayout = null;
      toolbarFollowView.setOnClickListener(null);
      target.toolbarFollow = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.nothingImage = null;
      target.nothingText = null;
      toolbarShareView.setOnClickListener(null);
      target.toolbarShare = null;
      target.goodsDetailWebView = null;
      toolbarReturnView.setOnClickListener(null);
    }
  }
}
