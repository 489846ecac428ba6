/*
 * Binds the views of MeFragment's layout to its fields and sends their clicks to its onViewClicked
 * method, then returns an object that undoes that binding. bind looks up each view by id through
 * the Finder, casts it to the field's type and stores it on the target. For the thirteen clickable
 * views it also keeps the view in an InnerUnbinder and attaches a debouncing listener that
 * forwards to target.onViewClicked(v). The unbinder holds the target until unbind is called once,
 * which removes those listeners and nulls every bound field; a second call throws.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.hcxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by MeFragment so the binder can write that class's package-private fields directly;
 * a subclass of MeFragment can reuse this binder.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error instead of returning null when the id is absent from
    // source; the description string only names the field and method in that error.
    view = finder.findRequiredView(source, R.id.head_sculpture, "field 'headSculpture' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here CircleImageView, and
    // fails with the same description if the layout holds another kind of view.
    target.headSculpture = finder.castView(view, R.id.head_sculpture, "field 'headSculpture'");
    // Keeping the raw view here lets unbind reach it without going through the target's fields.
    unbinder.headSculptureView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners forward to the same method, which tells the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single expression and are not kept in
    // the unbinder, since there is no listener to remove later.
    target.myCompanyName = finder.castView(finder.findRequiredView(source, R.id.my_company_name, "field 'myCompanyName'"), R.id.my_company_name, "field 'myCompanyName'");
    view = finder.findRequiredView(source, R.id.release_goods, "field 'releaseGoods' and method 'onViewClicked'");
    target.releaseGoods = finder.castView(view, R.id.release_goods, "field 'releaseGoods'");
    unbinder.releaseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_line, "field 'releseLine' and method 'onViewClicked'");
    target.releseLine = finder.castView(view, R.id.relese_line, "field 'releseLine'");
    unbinder.releseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.my_collect, "field 'myCollect' and method 'onViewClicked'");
    target.myCollect = finder.castView(view, R.id.my_collect, "field 'myCollect'");
    unbinder.myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout id line1 is bound to the field named collectionLine; the id and field name
    // differ.
    target.collectionLine = finder.castView(finder.findRequiredView(source, R.id.line1, "field 'collectionLine'"), R.id.line1, "field 'collectionLine'");
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cus_phone, "field 'cusPhone' and method 'onViewClicked'");
    target.cusPhone = finder.castView(view, R.id.cus_phone, "field 'cusPhone'");
    unbinder.cusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageView3 = finder.castView(finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'"), R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.for_our, "field 'forOur' and method 'onViewClicked'");
    target.forOur = finder.castView(view, R.id.for_our, "field 'forOur'");
    unbinder.forOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shareware, "field 'shareware' and method 'onViewClicked'");
    target.shareware = finder.castView(view, R.id.shareware, "field 'shareware'");
    unbinder.sharewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.high_opinion, "field 'highOpinion' and method 'onViewClicked'");
    target.highOpinion = finder.castView(view, R.id.high_opinion, "field 'highOpinion'");
    unbinder.highOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.haoping, "field 'haoping' and method 'onViewClicked'");
    target.haoping = finder.castView(view, R.id.haoping, "field 'haoping'");
    unbinder.haopingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageView4 = finder.castView(finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'"), R.id.imageView4, "field 'imageView4'");
    target.textView2 = finder.castView(finder.findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.colophon, "field 'colophon' and method 'onViewClicked'");
    target.colophon = finder.castView(view, R.id.colophon, "field 'colophon'");
    unbinder.colophonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageFabu = finder.castView(finder.findRequiredView(source, R.id.image_fabu, "field 'imageFabu'"), R.id.image_fabu, "field 'imageFabu'");
    target.textFabu = finder.castView(finder.findRequiredView(source, R.id.text_fabu, "field 'textFabu'"), R.id.text_fabu, "field 'textFabu'");
    // The field my_zuji is recorded in the unbinder under the name myZujiView.
    view = finder.findRequiredView(source, R.id.my_zuji, "field 'my_zuji' and method 'onViewClicked'");
    target.my_zuji = finder.castView(view, R.id.my_zuji, "field 'my_zuji'");
    unbinder.myZujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.licheng, "field 'licheng' and method 'onViewClicked'");
    target.licheng = finder.castView(view, R.id.licheng, "field 'licheng'");
    unbinder.lichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller must hold on to this unbinder to clear the listeners and fields later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    // Subclasses may override createUnbinder to return their own InnerUnbinder that also clears
    // extra bindings.
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the thirteen views that received listeners, so all of them can be
   * detached in one call.
   */
  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    private T target;

    View headSculptureView;

    View releaseGoodsView;

    View releseLineView;

    View myCollectView;

    View feedbackView;

    View cusPhoneView;

    View forOurView;

    View sharewareView;

    View highOpinionView;

    View haopingView;

    View colophonView;

    View myZujiView;

    View lichengView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here instead of touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is passed to unbind(T) before it is nulled, because that method needs it to
      // clear the fields.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. Only the target's fields are set to
     * null; the views stay referenced from this unbinder.
     */
    protected void unbind(final T target) {
      // Setting the listener to null drops the anonymous listener that captured target, so the
      // view no longer leads back to the fragment.
      headSculptureView.setOnClickListener(null);
      target.headSculpture = null;
      target.myCompanyName = null;
      releaseGoodsView.setOnClickListener(null);
      target.releaseGoods = null;
      releseLineView.setOnClickListener(null);
      target.releseLine = null;
      myCollectView.setOnClickListener(null);
      target.myCollect = null;
      target.collectionLine = null;
      feedbackView.setOnClickListener(null);
      target.feedback = null;
      cusPhoneView.setOnClickListener(null);
      target.cusPhone = null;
      target.imageView3 = null;
      forOurView.setOnClickListener(null);
      target.forOur = null;
      sharewareView.setOnClickListener(null);
      target.shareware = null;
      target.textView3 = null;
      highOpinionView.setOnClickListener(null);
      target.highOpinion = null;
      haopingView.setOnClickListener(null);
      target.haoping = null;
      target.imageView4 = null;
      target.textView2 = null;
      colophonView.setOnClickListener(null);
      target.colophon = null;
      target.imageFabu = null;
      target.textFabu = null;
      myZujiView.setOnClickListener(null);
      target.my_zuji = null;
      lichengView.setOnClickListener(null);
      target.licheng = null;
    }
  }
}
