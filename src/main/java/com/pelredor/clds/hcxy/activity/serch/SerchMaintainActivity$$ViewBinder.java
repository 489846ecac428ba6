/*
 * Binds the views of SerchMaintainActivity's layout to its fields and sends clicks on five of them
 * to its onViewClicked method. bind looks up each required view by id through the Finder and casts
 * it to the field's type. For each clickable view it also keeps the raw View on an InnerUnbinder,
 * so the listener can be removed later. The returned InnerUnbinder can be used once: unbind
 * removes the five listeners and nulls all eleven bound fields, and a second call throws
 * IllegalStateException.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.R;

public class SerchMaintainActivity$$ViewBinder<T extends SerchMaintainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass binder can return its own InnerUnbinder subclass
    // that tracks extra views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout. It names both the field and the click method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    // The raw View is kept on the unbinder so unbind can reach this exact view's listener no
    // matter what the activity later stores in its field.
    unbinder.clickLayoutView = view;
    // All five click listeners call the same onViewClicked method, which tells the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single expression and are not tracked on
    // the unbinder.
    target.zaizhongFlowLayout = finder.castView(finder.findRequiredView(source, R.id.zaizhong_flow_layout, "field 'zaizhongFlowLayout'"), R.id.zaizhong_flow_layout, "field 'zaizhongFlowLayout'");
    target.zizhiFlowLayout = finder.castView(finder.findRequiredView(source, R.id.zizhi_flow_layout, "field 'zizhiFlowLayout'"), R.id.zizhi_flow_layout, "field 'zizhiFlowLayout'");
    target.fuwuFlowLayout = finder.castView(finder.findRequiredView(source, R.id.fuwu_flow_layout, "field 'fuwuFlowLayout'"), R.id.fuwu_flow_layout, "field 'fuwuFlowLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dituTextView = finder.castView(finder.findRequiredView(source, R.id.ditu_text_view, "field 'dituTextView'"), R.id.ditu_text_view, "field 'dituTextView'");
    view = finder.findRequiredView(source, R.id.ditu_select, "field 'dituSelect' and method 'onViewClicked'");
    target.dituSelect = finder.castView(view, R.id.ditu_select, "field 'dituSelect'");
    unbinder.dituSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pinpaiTextView = finder.castView(finder.findRequiredView(source, R.id.pinpai_text_view, "field 'pinpaiTextView'"), R.id.pinpai_text_view, "field 'pinpaiTextView'");
    view = finder.findRequiredView(source, R.id.select_pinpai, "field 'selectPinpai' and method 'onViewClicked'");
    target.selectPinpai = finder.castView(view, R.id.select_pinpai, "field 'selectPinpai'");
    unbinder.selectPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ssad is bound as a field only; nothing in the activity reads it after binding.
    target.ssad = finder.castView(finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SerchMaintainActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, so it also serves as the already-unbound flag checked at
     * the start of unbind.
     */
    private T target;

    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    View dituSelectView;

    View selectPinpaiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed as an argument so that subclasses overriding unbind(T) work on the
      // same instance before the reference is dropped.
      unbind(target);
      target = null;
    }

    /**
     * Each tracked view has its listener set to null, so the anonymous listener, which captures
     * the activity, no longer holds it. Every field that bind assigned is then nulled.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.zaizhongFlowLayout = null;
      target.zizhiFlowLayout = null;
      target.fuwuFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.dituTextView = null;
      dituSelectView.setOnClickListener(null);
      target.dituSelect = null;
      target.pinpaiTextView = null;
      selectPinpaiView.setOnClickListener(null);
      target.selectPinpai = null;
      target.ssad = null;
    }
  }
}
