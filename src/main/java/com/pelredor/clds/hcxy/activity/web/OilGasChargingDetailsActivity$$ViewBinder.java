/*
 * Wires the detail activity's views and clicks. bind looks up each required view in the source by
 * id and casts it into the matching target field. Each clickable view gets a debounced listener
 * that forwards to onViewClicked. Every view given a listener is recorded in the InnerUnbinder
 * that bind returns, so unbind can later detach those listeners and null the target's view fields.
 * bind must run before the activity reads any of these fields.
 */
package com.pelredor.clds.hcxy.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

public class OilGasChargingDetailsActivity$$ViewBinder<T extends OilGasChargingDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the description
    // string names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.btn_nothing, "field 'btnNothing' and method 'onViewClicked'");
    target.btnNothing = finder.castView(view, R.id.btn_nothing, "field 'btnNothing'");
    unbinder.viewBtnNothing = view;
    // DebouncingOnClickListener ignores further clicks on any such view until the main thread has
    // run its queued work, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nothingLayout = finder.castView(finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'"), R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_follow, "field 'toolbarFollow' and method 'onViewClicked'");
    target.toolbarFollow = finder.castView(view, R.id.toolbar_follow, "field 'toolbarFollow'");
    unbinder.viewToolbarFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = finder.castView(view, R.id.toolbar_share, "field 'toolbarShare'");
    unbinder.viewToolbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsDetailWebView = finder.castView(finder.findRequiredView(source, R.id.goods_detail_webView, "field 'goodsDetailWebView'"), R.id.goods_detail_webView, "field 'goodsDetailWebView'");
    // Views bound only for their click method have no target field; the unbinder's reference is
    // what lets unbind reach them later.
    view = finder.findRequiredView(source, R.id.toolbar_return, "method 'onViewClicked'");
    unbinder.viewToolbarReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_enter, "method 'onViewClicked'");
    unbinder.viewLlEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zixun, "method 'onViewClicked'");
    unbinder.viewRlZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it and return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OilGasChargingDetailsActivity> implements Unbinder {
    private T target;

    View viewBtnNothing;

    View viewToolbarFollow;

    View viewToolbarShare;

    View viewToolbarReturn;

    View viewLlEnter;

    View viewRlZixun;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind, target is null, so a second call throws and bindings are cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches all six listeners set in bind and nulls all five target view fields, so the
     * activity no longer holds the views through them.
     */
    protected void unbind(T target) {
      viewBtnNothing.setOnClickListener(null);
      target.btnNothing = null;
      target.nothingLayout = null;
      viewToolbarFollow.setOnClickListener(null);
      target.toolbarFollow = null;
      viewToolbarShare.setOnClickListener(null);
      target.toolbarShare = null;
      target.goodsDetailWebView = null;
      viewToolbarReturn.setOnClickListener(null);
      viewLlEnter.setOnClickListener(null);
      viewRlZixun.setOnClickListener(null);
    }
  }
}
