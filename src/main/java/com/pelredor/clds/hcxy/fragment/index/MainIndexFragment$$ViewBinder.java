/*
 * Connects MainIndexFragment's layout to its fields and its one click handler. bind() looks up
 * each required view in source by id, casts it to the matching field's type and stores it in that
 * field of target. For every view that takes clicks, it records the view in an InnerUnbinder and
 * attaches a debouncing listener that forwards to target.onViewClicked. The returned InnerUnbinder
 * undoes this: it removes those listeners and nulls the fields. It can do so only once, and only
 * after bind has filled it.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/**
 * T is bounded by MainIndexFragment, so the same binder also serves subclasses of the fragment.
 * The binder keeps no state itself; everything a binding needs later lives in the InnerUnbinder
 * that bind returns.
 */
@SuppressWarnings("all")
public class MainIndexFragment$$ViewBinder<T extends com.pelredor.clds.hcxy.fragment.index.MainIndexFragment> implements ViewBinder<T> {
  /**
   * source is the object the finder searches; for a fragment it is the inflated root view. Lookups
   * run in a fixed order, and the first id missing from the layout aborts the whole bind with an
   * exception. Fields bound before that point stay set, and no unbinder is returned for them.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded the moment
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; its value only matters between a lookup and the field
    // assignment or listener setup that follows.
    View view;
    // findRequiredView fails when the id is absent. The quoted text names the field and the method
    // so the error message points to the binding that broke.
    view = finder.findRequiredView(source, R.id.select_city, "field 'selectCity' and method 'onViewClicked'");
    // castView converts the found View to the declared type of selectCity. If the layout holds a
    // different widget class under this id, the cast fails and reports the same description.
    target.selectCity = finder.castView(view, R.id.select_city, "field 'selectCity'");
    // The view is stored apart from the field so that unbind can still reach it to remove the
    // listener, even after code has overwritten or nulled target.selectCity.
    unbinder.selectCityView = view;
    // The anonymous listener captures target, which is why it is a final parameter. Every
    // clickable view in this method calls the same onViewClicked, which tells them apart by view
    // id. DebouncingOnClickListener drops repeated taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second city selector in the collapsing title bar is wired exactly like the first and
    // leads to the same handler branch.
    view = finder.findRequiredView(source, R.id.select_city2, "field 'selectCity2' and method 'onViewClicked'");
    target.selectCity2 = finder.castView(view, R.id.select_city2, "field 'selectCity2'");
    unbinder.selectCity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_layout2, "field 'searchLayout2' and method 'onViewClicked'");
    target.searchLayout2 = finder.castView(view, R.id.search_layout2, "field 'searchLayout2'");
    unbinder.searchLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_search_right, "field 'imageSearchRight' and method 'onViewClicked'");
    target.imageSearchRight = finder.castView(view, R.id.image_search_right, "field 'imageSearchRight'");
    unbinder.imageSearchRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view bound only as a field gets no listener and is not recorded in the unbinder, so unbind
    // just nulls the field.
    view = finder.findRequiredView(source, R.id.text_ine, "field 'textIne'");
    target.textIne = finder.castView(view, R.id.text_ine, "field 'textIne'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    unbinder.searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_repair, "field 'releaseRepair' and method 'onViewClicked'");
    target.releaseRepair = finder.castView(view, R.id.release_repair, "field 'releaseRepair'");
    unbinder.releaseRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_tyre, "field 'releseTyre' and method 'onViewClicked'");
    target.releseTyre = finder.castView(view, R.id.relese_tyre, "field 'releseTyre'");
    unbinder.releseTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_lube, "field 'releseLube' and method 'onViewClicked'");
    target.releseLube = finder.castView(view, R.id.relese_lube, "field 'releseLube'");
    unbinder.releseLubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView4 is looked up and cast like the others, but it is a plain field binding with no
    // click handling.
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.relese_oilgas, "field 'releseOilgas' and method 'onViewClicked'");
    target.releseOilgas = finder.castView(view, R.id.relese_oilgas, "field 'releseOilgas'");
    unbinder.releseOilgasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    // The layout id convenientBanner differs from the field name banner. The description strings
    // use the field name, so errors point to the Java side.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'banner'");
    target.banner = finder.castView(view, R.id.convenientBanner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.image_noShow, "field 'imageNoShow'");
    target.imageNoShow = finder.castView(view, R.id.image_noShow, "field 'imageNoShow'");
    view = finder.findRequiredView(source, R.id.image_engine, "field 'imageEngine'");
    target.imageEngine = finder.castView(view, R.id.image_engine, "field 'imageEngine'");
    // From here the maintain_* containers come in pairs with an image field. Only the containers
    // take clicks, so only they are kept in the unbinder.
    view = finder.findRequiredView(source, R.id.maintain_fadongji, "field 'maintainFadongji' and method 'onViewClicked'");
    target.maintainFadongji = finder.castView(view, R.id.maintain_fadongji, "field 'maintainFadongji'");
    unbinder.maintainFadongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_vehicle, "field 'imageVehicle'");
    target.imageVehicle = finder.castView(view, R.id.image_vehicle, "field 'imageVehicle'");
    view = finder.findRequiredView(source, R.id.maintain_baoyang, "field 'maintainBaoyang' and method 'onViewClicked'");
    target.maintainBaoyang = finder.castView(view, R.id.maintain_baoyang, "field 'maintainBaoyang'");
    unbinder.maintainBaoyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_tires, "field 'imageTires'");
    target.imageTires = finder.castView(view, R.id.image_tires, "field 'imageTires'");
    view = finder.findRequiredView(source, R.id.maintain_huantai, "field 'maintainHuantai' and method 'onViewClicked'");
    target.maintainHuantai = finder.castView(view, R.id.maintain_huantai, "field 'maintainHuantai'");
    unbinder.maintainHuantaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_cluchh, "field 'imageCluchh'");
    target.imageCluchh = finder.castView(view, R.id.image_cluchh, "field 'imageCluchh'");
    view = finder.findRequiredView(source, R.id.maintain_lihe, "field 'maintainLihe' and method 'onViewClicked'");
    target.maintainLihe = finder.castView(view, R.id.maintain_lihe, "field 'maintainLihe'");
    unbinder.maintainLiheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_electrical, "field 'imageElectrical'");
    target.imageElectrical = finder.castView(view, R.id.image_electrical, "field 'imageElectrical'");
    view = finder.findRequiredView(source, R.id.maintain_yibiao, "field 'maintainYibiao' and method 'onViewClicked'");
    target.maintainYibiao = finder.castView(view, R.id.maintain_yibiao, "field 'maintainYibiao'");
    unbinder.maintainYibiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_chassis, "field 'imageChassis'");
    target.imageChassis = finder.castView(view, R.id.image_chassis, "field 'imageChassis'");
    view = finder.findRequiredView(source, R.id.image_braking, "field 'imageBraking'");
    target.imageBraking = finder.castView(view, R.id.image_braking, "field 'imageBraking'");
    view = finder.findRequiredView(source, R.id.maintain_zhidong, "field 'maintainZhidong' and method 'onViewClicked'");
    target.maintainZhidong = finder.castView(view, R.id.maintain_zhidong, "field 'maintainZhidong'");
    unbinder.maintainZhidongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_axle, "field 'imageAxle'");
    target.imageAxle = finder.castView(view, R.id.image_axle, "field 'imageAxle'");
    view = finder.findRequiredView(source, R.id.maintain_cheqiao, "field 'maintainCheqiao' and method 'onViewClicked'");
    target.maintainCheqiao = finder.castView(view, R.id.maintain_cheqiao, "field 'maintainCheqiao'");
    unbinder.maintainCheqiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_location, "field 'imageLocation'");
    target.imageLocation = finder.castView(view, R.id.image_location, "field 'imageLocation'");
    view = finder.findRequiredView(source, R.id.maintain_dingwei, "field 'maintainDingwei' and method 'onViewClicked'");
    target.maintainDingwei = finder.castView(view, R.id.maintain_dingwei, "field 'maintainDingwei'");
    unbinder.maintainDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_correct, "field 'imageCorrect'");
    target.imageCorrect = finder.castView(view, R.id.image_correct, "field 'imageCorrect'");
    view = finder.findRequiredView(source, R.id.maintain_chezhou, "field 'maintainChezhou' and method 'onViewClicked'");
    target.maintainChezhou = finder.castView(view, R.id.maintain_chezhou, "field 'maintainChezhou'");
    unbinder.maintainChezhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maintain_dipan, "field 'maintainDipan' and method 'onViewClicked'");
    target.maintainDipan = finder.castView(view, R.id.maintain_dipan, "field 'maintainDipan'");
    unbinder.maintainDipanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five RecyclerViews are field-only bindings; their adapters and layout managers are
    // attached later by the fragment, not here.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'recyclerview3'");
    target.recyclerview3 = finder.castView(view, R.id.recyclerview3, "field 'recyclerview3'");
    view = finder.findRequiredView(source, R.id.recyclerview_lube_grid, "field 'recyclerviewLubeGrid'");
    target.recyclerviewLubeGrid = finder.castView(view, R.id.recyclerview_lube_grid, "field 'recyclerviewLubeGrid'");
    view = finder.findRequiredView(source, R.id.recyclerview_oilgas_grid, "field 'recyclerviewOilgasGrid'");
    target.recyclerviewOilgasGrid = finder.castView(view, R.id.recyclerview_oilgas_grid, "field 'recyclerviewOilgasGrid'");
    view = finder.findRequiredView(source, R.id.recycle_hot, "field 'recycleHot'");
    target.recycleHot = finder.castView(view, R.id.recycle_hot, "field 'recycleHot'");
    // The iv_* image slots get no listener here. Their click handlers are set at runtime by the
    // fragment's data callbacks, so the binder neither records nor clears those listeners.
    view = finder.findRequiredView(source, R.id.iv_lt_show_1, "field 'iv_lt_show_1'");
    target.iv_lt_show_1 = finder.castView(view, R.id.iv_lt_show_1, "field 'iv_lt_show_1'");
    view = finder.findRequiredView(source, R.id.iv_lt_show_2, "field 'iv_lt_show_2'");
    target.iv_lt_show_2 = finder.castView(view, R.id.iv_lt_show_2, "field 'iv_lt_show_2'");
    view = finder.findRequiredView(source, R.id.iv_lt_show_3, "field 'iv_lt_show_3'");
    target.iv_lt_show_3 = finder.castView(view, R.id.iv_lt_show_3, "field 'iv_lt_show_3'");
    view = finder.findRequiredView(source, R.id.iv_lt_show_4, "field 'iv_lt_show_4'");
    target.iv_lt_show_4 = finder.castView(view, R.id.iv_lt_show_4, "field 'iv_lt_show_4'");
    view = finder.findRequiredView(source, R.id.iv_rhy_show_1, "field 'iv_rhy_show_1'");
    target.iv_rhy_show_1 = finder.castView(view, R.id.iv_rhy_show_1, "field 'iv_rhy_show_1'");
    view = finder.findRequiredView(source, R.id.iv_rhy_show_2, "field 'iv_rhy_show_2'");
    target.iv_rhy_show_2 = finder.castView(view, R.id.iv_rhy_show_2, "field 'iv_rhy_show_2'");
    view = finder.findRequiredView(source, R.id.iv_rhy_show_3, "field 'iv_rhy_show_3'");
    target.iv_rhy_show_3 = finder.castView(view, R.id.iv_rhy_show_3, "field 'iv_rhy_show_3'");
    view = finder.findRequiredView(source, R.id.iv_rhy_show_4, "field 'iv_rhy_show_4'");
    target.iv_rhy_show_4 = finder.castView(view, R.id.iv_rhy_show_4, "field 'iv_rhy_show_4'");
    view = finder.findRequiredView(source, R.id.iv_rhy_show_5, "field 'iv_rhy_show_5'");
    target.iv_rhy_show_5 = finder.castView(view, R.id.iv_rhy_show_5, "field 'iv_rhy_show_5'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv_1'");
    target.iv_1 = finder.castView(view, R.id.iv_1, "field 'iv_1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv_2'");
    target.iv_2 = finder.castView(view, R.id.iv_2, "field 'iv_2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv_3'");
    target.iv_3 = finder.castView(view, R.id.iv_3, "field 'iv_3'");
    view = finder.findRequiredView(source, R.id.iv_4, "field 'iv_4'");
    target.iv_4 = finder.castView(view, R.id.iv_4, "field 'iv_4'");
    view = finder.findRequiredView(source, R.id.iv_5, "field 'iv_5'");
    target.iv_5 = finder.castView(view, R.id.iv_5, "field 'iv_5'");
    view = finder.findRequiredView(source, R.id.iv_6, "field 'iv_6'");
    target.iv_6 = finder.castView(view, R.id.iv_6, "field 'iv_6'");
    view = finder.findRequiredView(source, R.id.iv_7, "field 'iv_7'");
    target.iv_7 = finder.castView(view, R.id.iv_7, "field 'iv_7'");
    // The scroll container is bound so the fragment can attach its scroll-change listener to it.
    view = finder.findRequiredView(source, R.id.nest_scroll_view, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nest_scroll_view, "field 'nestedScrollView'");
    view = finder.findRequiredView(source, R.id.ll_peijian1, "field 'll_peijian1' and method 'onViewClicked'");
    target.ll_peijian1 = finder.castView(view, R.id.ll_peijian1, "field 'll_peijian1'");
    unbinder.llPeijian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_peijian2, "field 'll_peijian2' and method 'onViewClicked'");
    target.ll_peijian2 = finder.castView(view, R.id.ll_peijian2, "field 'll_peijian2'");
    unbinder.llPeijian2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl_scroll_layout lands in the field scroll_edv_title, and ll_no_scroll_layout in
    // no_scroll_title. Keep both names in mind when editing the layout.
    view = finder.findRequiredView(source, R.id.rl_scroll_layout, "field 'scroll_edv_title'");
    target.scroll_edv_title = finder.castView(view, R.id.rl_scroll_layout, "field 'scroll_edv_title'");
    view = finder.findRequiredView(source, R.id.ll_no_scroll_layout, "field 'no_scroll_title'");
    target.no_scroll_title = finder.castView(view, R.id.ll_no_scroll_layout, "field 'no_scroll_title'");
    // release_peijian has a click binding but no field on the fragment. The unbinder's stored view
    // is therefore the only reference kept to it.
    view = finder.findRequiredView(source, R.id.release_peijian, "method 'onViewClicked'");
    unbinder.releasePeijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to unbind later. Dropping it leaves the listeners attached
    // for the life of the views.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass of this binder can return its own InnerUnbinder
   * subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus one View per click-bound id: 22 views. Those are exactly the views whose
   * listeners unbind(T) removes.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.hcxy.fragment.index.MainIndexFragment> implements Unbinder {
    /**
     * Non-null means the bindings are live. unbind() sets it to null, and that null is what marks
     * the object as spent.
     */
    private T target;

    /**
     * These fields are package-visible so bind() can assign them directly as it goes.
     */
    View selectCityView;

    View selectCity2View;

    View searchLayout2View;

    View imageSearchRightView;

    View searchLayoutView;

    View releaseRepairView;

    View releseTyreView;

    View releseLubeView;

    View releseOilgasView;

    View maintainFadongjiView;

    View maintainBaoyangView;

    View maintainHuantaiView;

    View maintainLiheView;

    View maintainYibiaoView;

    View maintainZhidongView;

    View maintainCheqiaoView;

    View maintainDingweiView;

    View maintainChezhouView;

    View maintainDipanView;

    View llPeijian1View;

    View llPeijian2View;

    View releasePeijianView;

    /**
     * Only bind() creates this, through createUnbinder, with the fragment being bound.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final makes every subclass keep the once-only check. A second call finds target null and
     * throws instead of touching views that were already cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates the actual teardown. If it throws partway, target is not nulled, so the object
      // still counts as bound.
      unbind(target);
      // Cleared last so the fragment can be garbage-collected independently of this unbinder.
      target = null;
    }

    /**
     * Works through the bindings in the order bind() made them. Listeners are removed through the
     * stored views rather than through target's fields, because those fields may already hold
     * something else.
     */
    protected void unbind(T target) {
      selectCityView.setOnClickListener(null);
      target.selectCity = null;
      selectCity2View.setOnClickListener(null);
      target.selectCity2 = null;
      searchLayout2View.setOnClickListener(null);
      target.searchLayout2 = null;
      imageSearchRightView.setOnClickListener(null);
      target.imageSearchRight = null;
      // Field-only bindings need no listener cleanup, so only the field is reset.
      target.textIne = null;
      searchLayoutView.setOnClickListener(null);
      target.searchLayout = null;
      releaseRepairView.setOnClickListener(null);
      target.releaseRepair = null;
      releseTyreView.setOnClickListener(null);
      target.releseTyre = null;
      releseLubeView.setOnClickListener(null);
      target.releseLube = null;
      target.textView4 = null;
      releseOilgasView.setOnClickListener(null);
      target.releseOilgas = null;
      target.line1 = null;
      target.banner = null;
      target.imageNoShow = null;
      target.imageEngine = null;
      maintainFadongjiView.setOnClickListener(null);
      target.maintainFadongji = null;
      target.imageVehicle = null;
      maintainBaoyangView.setOnClickListener(null);
      target.maintainBaoyang = null;
      target.imageTires = null;
      maintainHuantaiView.setOnClickListener(null);
      target.maintainHuantai = null;
      target.imageCluchh = null;
      maintainLiheView.setOnClickListener(null);
      target.maintainLihe = null;
      target.imageElectrical = null;
      maintainYibiaoView.setOnClickListener(null);
      target.maintainYibiao = null;
      target.imageChassis = null;
      target.imageBraking = null;
      maintainZhidongView.setOnClickListener(null);
      target.maintainZhidong = null;
      target.imageAxle = null;
      maintainCheqiaoView.setOnClickListener(null);
      target.maintainCheqiao = null;
      target.imageLocation = null;
      maintainDingweiView.setOnClickListener(null);
      target.maintainDingwei = null;
      target.imageCorrect = null;
      maintainChezhouView.setOnClickListener(null);
      target.maintainChezhou = null;
      maintainDipanView.setOnClickListener(null);
      target.maintainDipan = null;
      target.recyclerview = null;
      target.recyclerview3 = null;
      target.recyclerviewLubeGrid = null;
      target.recyclerviewOilgasGrid = null;
      target.recycleHot = null;
      target.iv_lt_show_1 = null;
      target.iv_lt_show_2 = null;
      target.iv_lt_show_3 = null;
      target.iv_lt_show_4 = null;
      target.iv_rhy_show_1 = null;
      target.iv_rhy_show_2 = null;
      target.iv_rhy_show_3 = null;
      target.iv_rhy_show_4 = null;
      target.iv_rhy_show_5 = null;
      target.iv_1 = null;
      target.iv_2 = null;
      target.iv_3 = null;
      target.iv_4 = null;
      target.iv_5 = null;
      target.iv_6 = null;
      target.iv_7 = null;
      target.nestedScrollView = null;
      llPeijian1View.setOnClickListener(null);
      target.ll_peijian1 = null;
      llPeijian2View.setOnClickListener(null);
      target.ll_peijian2 = null;
      target.scroll_edv_title = null;
      target.no_scroll_title = null;
      // release_peijian has no fragment field, so removing its listener is the only cleanup it
      // needs.
      releasePeijianView.setOnClickListener(null);
    }
  }
}
