/*
 * Binds PublishFragment's views from its inflated layout and later undoes that binding. bind looks
 * up four views by id, casts three of them to their field types and assigns all four to the
 * fragment. It also gives the close view a debounced click listener that calls onViewClicked. The
 * returned InnerUnbinder keeps the close view so that unbind can detach that listener and null
 * every field bind set; PublishFragment calls it from onDestroyView.
 */
package com.pelredor.clds.hcxy.fragment.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class PublishFragment$$ViewBinder<T extends PublishFragment>
        implements  ViewBinder<T>
{
    @Override public Unbinder bind(final Finder finder, final T target, Object source)
    {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws when the id is missing from the layout, using the quoted text to
        // name the field in the message.
        target.refreshLayout = finder.castView(
                finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"),
                R.id.refresh_layout, "field 'refreshLayout'");
        View view;
        view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = finder.castView(view, R.id.close, "field 'close'");
        // Kept on the unbinder so unbind can clear this view's click listener without going
        // through the fragment's field.
        unbinder.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.littleTitle = finder.castView(
                finder.findRequiredView(source, R.id.little_title, "field 'littleTitle'"),
                R.id.little_title, "field 'littleTitle'");
        target.viewClose = finder.findRequiredView(source, R.id.view_close, "field 'viewClose'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PublishFragment>
            implements Unbinder
    {
        private T target;
        View closeView;
        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A second unbind call fails here because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target)
        {
            target.refreshLayout = null;
            closeView.setOnClickListener(null);
            target.close = null;
            target.littleTitle = null;
            target.viewClose = null;
        }
    }
}
