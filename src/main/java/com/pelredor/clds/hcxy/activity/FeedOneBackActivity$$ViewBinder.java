/*
 * Finds the back arrow, the title, the message box and the submit button in the source view and
 * assigns them to the activity. Only the arrow and the button get click listeners, and both
 * forward to onViewClicked. Those two views are kept in the returned InnerUnbinder, so unbind can
 * detach their listeners after it nulls the activity's fields.
 */
package com.pelredor.clds.hcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

/**
 * Binds FeedOneBackActivity's views and routes the back arrow and the submit button to onViewClicked.
 */
public class FeedOneBackActivity$$ViewBinder<T extends FeedOneBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the message box take no clicks. They are cast and stored but never kept by the
    // unbinder, because nothing has to be detached from them.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.feedbackContent = finder.castView(finder.findRequiredView(source, R.id.feedback_content, "field 'feedbackContent'"), R.id.feedback_content, "field 'feedbackContent'");
    view = finder.findRequiredView(source, R.id.feedback_submit, "field 'feedbackSubmit' and method 'onViewClicked'");
    target.feedbackSubmit = finder.castView(view, R.id.feedback_submit, "field 'feedbackSubmit'");
    unbinder.feedbackSubmitView = view;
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

  protected static class InnerUnbinder<T extends FeedOneBackActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View feedbackSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first has nulled target and already run the clearing
      // below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view held here, and then its field is nulled. This
     * drops the view's listener, which holds target, before the activity lets go of the view.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.feedbackContent = null;
      feedbackSubmitView.setOnClickListener(null);
      target.feedbackSubmit = null;
    }
  }
}
