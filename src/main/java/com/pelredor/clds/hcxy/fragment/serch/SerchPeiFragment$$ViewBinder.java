/*
 * Wires SerchPeiFragment's layout into the fragment. bind finds each required view in source by
 * its resource ID, casts it, and stores it in the matching target field. For the four clickable
 * views, bind also sets a debounced click listener that calls one of the target's onViewClicked
 * overloads. The returned InnerUnbinder keeps those four views so unbind can detach their
 * listeners and then null every bound field. Call unbind at most once per bind, because a second
 * call throws.
 */
package com.pelredor.clds.hcxy.fragment.serch;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class SerchPeiFragment$$ViewBinder<T extends SerchPeiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found. Overriding createUnbinder changes which unbinder gets filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.imgB = finder.castView(finder.findRequiredView(source, R.id.img_b, "field 'imgB'"), R.id.img_b, "field 'imgB'");
    target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    View view;
    // The shared local view carries each clickable view through three steps: it is cast into the
    // target field, kept on the unbinder for later listener removal, and given a click listener.
    view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg' and method 'onViewClicked'");
    target.selectImg = finder.castView(view, R.id.select_img, "field 'selectImg'");
    unbinder.selectImg = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // runs the fragment's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // select_img goes to the no-argument overload, which opens the drawer. The other three
        // views use the View overload, which switches on the clicked ID.
        target.onViewClicked();
      }
    });
    target.sixRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'sixRefreshLayout'"), R.id.SixRefreshLayout, "field 'sixRefreshLayout'");
    target.fragmentLayout = finder.castView(finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'"), R.id.fragment_layout, "field 'fragmentLayout'");
    target.addressTextView = finder.castView(finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'"), R.id.address_text_view, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'");
    unbinder.selectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ssad = finder.castView(finder.findRequiredView(source, R.id.ssad, "field 'ssad'"), R.id.ssad, "field 'ssad'");
    // The drawerlayout view lands in the field named dl, so the field name and the ID differ here.
    target.dl = finder.castView(finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'"), R.id.drawerlayout, "field 'dl'");
    target.right = finder.castView(finder.findRequiredView(source, R.id.right, "field 'right'"), R.id.right, "field 'right'");
    target.ll_pp_layout = finder.castView(finder.findRequiredView(source, R.id.ll_pp_layout, "field 'll_pp_layout'"), R.id.ll_pp_layout, "field 'll_pp_layout'");
    target.ll_jycp_layout = finder.castView(finder.findRequiredView(source, R.id.ll_jycp_layout, "field 'll_jycp_layout'"), R.id.ll_jycp_layout, "field 'll_jycp_layout'");
    target.ll_pj_layout = finder.castView(finder.findRequiredView(source, R.id.ll_pj_layout, "field 'll_pj_layout'"), R.id.ll_pj_layout, "field 'll_pj_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the four views that got listeners. The other bound views
   * need no handle, because unbinding them only clears the target's fields.
   */
  protected static class InnerUnbinder<T extends SerchPeiFragment> implements Unbinder {
    private T target;

    View selectImg;

    View selectAddress;

    View backClear;

    View sureTyre;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a completed unbind, so a second call throws instead of working on
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the per-field work, so an exception inside unbind(T)
      // leaves it set.
      target = null;
    }

    protected void unbind(T target) {
      target.imgB = null;
      target.text = null;
      // Each listener is removed before its field is nulled, because the listener's closure still
      // refers to the fragment.
      selectImg.setOnClickListener(null);
      target.selectImg = null;
      target.sixRefreshLayout = null;
      target.fragmentLayout = null;
      target.addressTextView = null;
      selectAddress.setOnClickListener(null);
      target.selectAddress = null;
      backClear.setOnClickListener(null);
      target.backClear = null;
      sureTyre.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.dl = null;
      target.right = null;
      target.ll_pp_layout = null;
      target.ll_jycp_layout = null;
      target.ll_pj_layout = null;
    }
  }
}
