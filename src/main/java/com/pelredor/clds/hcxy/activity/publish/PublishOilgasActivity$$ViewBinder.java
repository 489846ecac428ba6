/*
 * Binds the views of PublishOilgasActivity's layout to its fields, routes clicks from eight of
 * them to the activity's onViewClicked, and undoes both on unbind. bind looks up each id in source
 * through the Finder and casts it into the matching target field. For each clickable view it also
 * stores the raw view in the InnerUnbinder, so the listener can be removed later. Each lookup
 * passes a text naming the field, and the method where one is bound, which the Finder uses when it
 * reports a missing view. The returned Unbinder works once; a second unbind throws because the
 * target reference is dropped after the first.
 */
package com.pelredor.clds.hcxy.activity.publish;

import android.view.View;
import android.widget.Button;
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

public class PublishOilgasActivity$$ViewBinder<T extends PublishOilgasActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded
        // into it as soon as it is bound.
        PublishOilgasActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup, so a layout without this id fails here rather than leaving the field
        // null.
        view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
        target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
        unbinder.toolbarReturnView = view;
        // DebouncingOnClickListener from the library drops a tap that arrives before the previous
        // one has been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method, and the activity tells them apart by
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_pictures, "field 'addPictures' and method 'onViewClicked'");
        target.addPictures = finder.castView(view, R.id.add_pictures, "field 'addPictures'");
        unbinder.addPicturesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are cast and stored directly, with no unbinder slot,
        // because they have no listener to clear later.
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
        target.lunbo = finder.castView(finder.findRequiredView(source, R.id.lunbo, "field 'lunbo'"), R.id.lunbo, "field 'lunbo'");
        target.thingName = finder.castView(finder.findRequiredView(source, R.id.thing_name, "field 'thingName'"), R.id.thing_name, "field 'thingName'");
        target.xaingqing = finder.castView(finder.findRequiredView(source, R.id.xaingqing, "field 'xaingqing'"), R.id.xaingqing, "field 'xaingqing'");
        view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
        target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
        unbinder.saveMiaoshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oilgasPrice = finder.castView(finder.findRequiredView(source, R.id.oilgas_price, "field 'oilgasPrice'"), R.id.oilgas_price, "field 'oilgasPrice'");
        target.activityOilgas = finder.castView(finder.findRequiredView(source, R.id.activity_oilgas, "field 'activityOilgas'"), R.id.activity_oilgas, "field 'activityOilgas'");
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.ssa = finder.castView(finder.findRequiredView(source, R.id.ssa, "field 'ssa'"), R.id.ssa, "field 'ssa'");
        view = finder.findRequiredView(source, R.id.img_price_sheng, "field 'imgPriceSheng' and method 'onViewClicked'");
        target.imgPriceSheng = finder.castView(view, R.id.img_price_sheng, "field 'imgPriceSheng'");
        unbinder.imgPriceShengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_price_fang, "field 'imgPriceFang' and method 'onViewClicked'");
        target.imgPriceFang = finder.castView(view, R.id.img_price_fang, "field 'imgPriceFang'");
        unbinder.imgPriceFangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_jycp_layout = finder.castView(finder.findRequiredView(source, R.id.ll_jycp_layout, "field 'll_jycp_layout'"), R.id.ll_jycp_layout, "field 'll_jycp_layout'");
        target.ll_pinpai_layout = finder.castView(finder.findRequiredView(source, R.id.ll_pinpai_layout, "field 'll_pinpai_layout'"), R.id.ll_pinpai_layout, "field 'll_pinpai_layout'");
        view = finder.findRequiredView(source, R.id.add_pictures2, "field 'addPictures2' and method 'onViewClicked'");
        target.addPictures2 = finder.castView(view, R.id.add_pictures2, "field 'addPictures2'");
        unbinder.addPictures2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paizhao2 = finder.castView(finder.findRequiredView(source, R.id.paizhao2, "field 'paizhao2'"), R.id.paizhao2, "field 'paizhao2'");
        target.banner2 = finder.castView(finder.findRequiredView(source, R.id.Banner2, "field 'banner2'"), R.id.Banner2, "field 'banner2'");
        view = finder.findRequiredView(source, R.id.tianjia2, "field 'tianjia2' and method 'onViewClicked'");
        target.tianjia2 = finder.castView(view, R.id.tianjia2, "field 'tianjia2'");
        unbinder.tianjia2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lunbo2 = finder.castView(finder.findRequiredView(source, R.id.lunbo2, "field 'lunbo2'"), R.id.lunbo2, "field 'lunbo2'");
        // The caller keeps this object and calls unbind on it to release the views.
        return unbinder;
    }

    /**
     * Protected, so a subclass of this binder can return its own InnerUnbinder subclass while bind
     * stays unchanged.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and the eight views that received listeners, because only those need work
     * beyond nulling a field.
     */
    protected static class InnerUnbinder<T extends PublishOilgasActivity> implements Unbinder {
        private T target;

        /**
         * These fields are package-private so that bind in the enclosing class can write them
         * directly.
         */
        View toolbarReturnView;

        View addPicturesView;

        View tianjiaView;

        View saveMiaoshuView;

        View imgPriceShengView;

        View imgPriceFangView;

        View addPictures2View;

        View tianjia2View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is null only after an earlier unbind, so a repeat call is rejected.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference is what makes the next call throw, and it stops the unbinder
            // from keeping the activity reachable.
            target = null;
        }

        /**
         * Each listener is cleared before its field is nulled, in the same order as bind. The
         * anonymous listeners hold the target, so clearing them releases that reference from the
         * views.
         */
        protected void unbind(final T target) {
            toolbarReturnView.setOnClickListener(null);
            target.toolbarReturn = null;
            addPicturesView.setOnClickListener(null);
            target.addPictures = null;
            target.paizhao = null;
            target.banner = null;
            tianjiaView.setOnClickListener(null);
            target.tianjia = null;
            target.lunbo = null;
            target.thingName = null;
            target.xaingqing = null;
            saveMiaoshuView.setOnClickListener(null);
            target.saveMiaoshu = null;
            target.oilgasPrice = null;
            target.activityOilgas = null;
            target.toolbarTitle = null;
            target.ssa = null;
            imgPriceShengView.setOnClickListener(null);
            target.imgPriceSheng = null;
            imgPriceFangView.setOnClickListener(null);
            target.imgPriceFang = null;
            target.ll_jycp_layout = null;
            target.ll_pinpai_layout = null;
            addPictures2View.setOnClickListener(null);
            target.addPictures2 = null;
            target.paizhao2 = null;
            target.banner2 = null;
            tianjia2View.setOnClickListener(null);
            target.tianjia2 = null;
            target.lunbo2 = null;
        }
    }
}
