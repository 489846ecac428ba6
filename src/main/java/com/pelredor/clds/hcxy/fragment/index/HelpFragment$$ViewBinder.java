/*
 * Binds the help fragment's views by resource id and wires its clickable views to one click
 * handler. bind looks up each required view, casts it into the matching field on the target, and
 * gives each of the five clickable views a debounced listener that calls target.onViewClicked. The
 * returned InnerUnbinder keeps those five raw views so that unbind can remove their listeners
 * later and clear every bound field. bind must run before unbind, and unbind works only once.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // without those references unbind could not detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // and castView fails the same way when the view's class does not match the field type, so a
    // layout mismatch shows up at bind time.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    unbinder.toolbarRightTextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a button such as
    // save does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.miaoshu = finder.castView(finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'"), R.id.miaoshu, "field 'miaoshu'");
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_name, "field 'carName' and method 'onViewClicked'");
    target.carName = finder.castView(view, R.id.car_name, "field 'carName'");
    unbinder.carNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgText = finder.castView(finder.findRequiredView(source, R.id.msg_text, "field 'msgText'"), R.id.msg_text, "field 'msgText'");
    view = finder.findRequiredView(source, R.id.close_msg, "field 'closeMsg' and method 'onViewClicked'");
    target.closeMsg = finder.castView(view, R.id.close_msg, "field 'closeMsg'");
    unbinder.closeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_msg, "field 'clickMsg' and method 'onViewClicked'");
    target.clickMsg = finder.castView(view, R.id.click_msg, "field 'clickMsg'");
    unbinder.clickMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    target.helpFlowLayout = finder.castView(finder.findRequiredView(source, R.id.help_flow_layout, "field 'helpFlowLayout'"), R.id.help_flow_layout, "field 'helpFlowLayout'");
    // Callers keep this object and call unbind when the views go away, so the fragment releases
    // its references.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends HelpFragment> implements Unbinder {
    private T target;

    /**
     * These fields are set only inside bind, so they stay null if bind never ran.
     */
    View toolbarRightTextView;

    View saveMiaoshuView;

    View carNameView;

    View closeMsgView;

    View clickMsgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after the first call makes any second call throw, which guards
     * against clearing bindings twice.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, not through the target fields, so they are
     * detached even though each target field is nulled.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      toolbarRightTextView.setOnClickListener(null);
      target.toolbarRightText = null;
      target.toolbarLayout = null;
      target.miaoshu = null;
      saveMiaoshuView.setOnClickListener(null);
      target.saveMiaoshu = null;
      carNameView.setOnClickListener(null);
      target.carName = null;
      target.msgText = null;
      closeMsgView.setOnClickListener(null);
      target.closeMsg = null;
      clickMsgView.setOnClickListener(null);
      target.clickMsg = null;
      target.scrollView = null;
      target.helpFlowLayout = null;
    }
  }
}
