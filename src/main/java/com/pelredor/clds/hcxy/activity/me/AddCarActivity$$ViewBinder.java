/*
 * Connects the fields of an AddCarActivity to views in its inflated layout and sends clicks on
 * seven views to its onViewClicked. bind looks up each id through the Finder, casts the view to
 * the field's type and stores it on the activity. Views that get a listener are also kept in an
 * InnerUnbinder, which is returned to the caller. Its unbind removes those listeners and nulls
 * every field, so it belongs after bind and works once; a second call throws.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;
import com.youth.banner.Banner;

public class AddCarActivity$$ViewBinder<T extends AddCarActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails when the id is missing from the source;
   * the quoted text names the field and method for that failure message. Fields assigned before a
   * failing lookup stay set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each listener view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The raw view is kept so unbind can clear its listener even after the activity's field has
    // been nulled.
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // reaches onViewClicked once; every listener here calls the same method, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'"), R.id.toolbar_layout, "field 'toolbarLayout'");
    target.thingName = finder.castView(finder.findRequiredView(source, R.id.thing_name, "field 'thingName'"), R.id.thing_name, "field 'thingName'");
    target.pinpaiTextView = finder.castView(finder.findRequiredView(source, R.id.pinpai_text_view, "field 'pinpaiTextView'"), R.id.pinpai_text_view, "field 'pinpaiTextView'");
    view = finder.findRequiredView(source, R.id.xuanze_pinpai, "field 'xuanzePinpai' and method 'onViewClicked'");
    target.xuanzePinpai = finder.castView(view, R.id.xuanze_pinpai, "field 'xuanzePinpai'");
    unbinder.xuanzePinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zaizhongTextView = finder.castView(finder.findRequiredView(source, R.id.zaizhong_text_view, "field 'zaizhongTextView'"), R.id.zaizhong_text_view, "field 'zaizhongTextView'");
    view = finder.findRequiredView(source, R.id.xuanze_zaizhong, "field 'xuanzeZaizhong' and method 'onViewClicked'");
    target.xuanzeZaizhong = finder.castView(view, R.id.xuanze_zaizhong, "field 'xuanzeZaizhong'");
    unbinder.xuanzeZaizhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chechangTextView = finder.castView(finder.findRequiredView(source, R.id.chechang_text_view, "field 'chechangTextView'"), R.id.chechang_text_view, "field 'chechangTextView'");
    view = finder.findRequiredView(source, R.id.xuanze_chechang, "field 'xuanzeChechang' and method 'onViewClicked'");
    target.xuanzeChechang = finder.castView(view, R.id.xuanze_chechang, "field 'xuanzeChechang'");
    unbinder.xuanzeChechangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paizhao = finder.castView(finder.findRequiredView(source, R.id.paizhao, "field 'paizhao'"), R.id.paizhao, "field 'paizhao'");
    target.banner = finder.castView(finder.findRequiredView(source, R.id.Banner, "field 'banner'"), R.id.Banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onViewClicked'");
    target.tianjia = finder.castView(view, R.id.tianjia, "field 'tianjia'");
    unbinder.tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_shi = finder.castView(finder.findRequiredView(source, R.id.img_shi, "field 'img_shi'"), R.id.img_shi, "field 'img_shi'");
    target.img_fou = finder.castView(finder.findRequiredView(source, R.id.img_fou, "field 'img_fou'"), R.id.img_fou, "field 'img_fou'");
    target.lunbo = finder.castView(finder.findRequiredView(source, R.id.lunbo, "field 'lunbo'"), R.id.lunbo, "field 'lunbo'");
    target.moren = finder.castView(finder.findRequiredView(source, R.id.moren, "field 'moren'"), R.id.moren, "field 'moren'");
    // add_pictures has no field on the activity; only its listener is bound, and the view is still
    // stored so that listener can be removed later.
    view = finder.findRequiredView(source, R.id.add_pictures, "method 'onViewClicked'");
    unbinder.addPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings, typically when the activity goes
    // away.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven views that got click listeners; the target reference also
   * serves as the not-yet-unbound flag.
   */
  protected static class InnerUnbinder<T extends AddCarActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View xuanzePinpaiView;

    View xuanzeZaizhongView;

    View xuanzeChechangView;

    View saveMiaoshuView;

    View tianjiaView;

    View addPicturesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field, then nulls the remaining fields;
     * views without listeners only need their field cleared.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.thingName = null;
      target.pinpaiTextView = null;
      xuanzePinpaiView.setOnClickListener(null);
      target.xuanzePinpai = null;
      target.zaizhongTextView = null;
      xuanzeZaizhongView.setOnClickListener(null);
      target.xuanzeZaizhong = null;
      target.chechangTextView = null;
      xuanzeChechangView.setOnClickListener(null);
      target.xuanzeChechang = null;
      saveMiaoshuView.setOnClickListener(null);
      target.saveMiaoshu = null;
      target.paizhao = null;
      target.banner = null;
      tianjiaView.setOnClickListener(null);
      target.tianjia = null;
      target.img_shi = null;
      target.img_fou = null;
      target.lunbo = null;
      target.moren = null;
      addPicturesView.setOnClickListener(null);
    }
  }
}
