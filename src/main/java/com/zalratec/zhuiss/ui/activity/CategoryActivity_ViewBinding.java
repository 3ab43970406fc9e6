/*
 * Binds CategoryActivity's views by looking up each id under a source view, casting the result and
 * storing it in the activity's fields; a missing id or a wrong view type throws at once and names
 * the field. The 21 clickable views are also kept in this object's own fields, because unbind
 * clears the activity's fields first and still needs the views to detach their listeners. Both
 * steps depend on target: the constructor fills the activity's fields through it, and unbind nulls
 * it to mark the binding spent.
 */
package com.zalratec.zhuiss.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Wires CategoryActivity's annotated views; the expand toggle, the back button and every sex,
 * category and status filter call onViewClicked, which tells them apart by id. unbind clears the
 * fields and the listeners, and may run only once.
 */
public class CategoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind checks it to refuse a second run.
   */
  private CategoryActivity target;

  /**
   * Set only in the constructor and read only in unbind, which removes the view's listener and
   * then nulls the field.
   */
  private View mTvChangeView;

  private View mIvChangeView;

  /**
   * Twelve views, mNovelAll through mNovelDushi, form the category filter, and each gets its own
   * listener forwarding to onViewClicked.
   */
  private View mNovelAllView;

  private View mNovelRiskView;

  private View mNovelJunshiView;

  private View mNovelLishiView;

  private View mNovelGuyanView;

  private View mNovelTongrenView;

  private View mNovelXuanyinView;

  private View mNovelTananView;

  private View mNovelXuanhuanView;

  private View mNovelXianyanView;

  private View mNovelChuanyueView;

  private View mNovelDushiView;

  /**
   * The three status filters are handled in the same way as the category views.
   */
  private View mStatusAllView;

  private View mStatusSerializeView;

  private View mStatusFinishView;

  /**
   * The sex filters are LinearLayout rows, not the TextViews inside them, so a tap anywhere on a
   * row counts.
   */
  private View llSexAllView;

  private View llSexBoyView;

  private View llSexGirlView;

  /**
   * The toolbar back button is bound with the same listener as the filters.
   */
  private View mBarOnBackView;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // The decor view is the window's root, so every id in the activity's layout is found beneath
    // it; call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Use this form to bind against a view other than the window; source must contain every required
   * id.
   */
  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and holds the found view while it is cast, saved
    // and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is not of the given class; these first five views take no listener, so
    // only the field is set.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'mIvDataHint'", ImageView.class);
    target.mTvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'mTvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Clickable views are found first and cast second, so the uncast view can also be saved for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mTvChange' and method 'onViewClicked'");
    target.mTvChange = Utils.castView(view, R.id.tv_novel_change, "field 'mTvChange'", TextView.class);
    mTvChangeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the reset it posts after each
    // accepted click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must detach it.
        target.onViewClicked(p0);
      }
    });
    // mIvChange is bound and wired in the same way as mTvChange.
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
    target.mIvChange = Utils.castView(view, R.id.iv_change, "field 'mIvChange'", ImageView.class);
    mIvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Category filters start here; the same find, cast, save and listen steps repeat for each of
    // the twelve.
    view = Utils.findRequiredView(source, R.id.tv_novel_all, "field 'mNovelAll' and method 'onViewClicked'");
    target.mNovelAll = Utils.castView(view, R.id.tv_novel_all, "field 'mNovelAll'", TextView.class);
    mNovelAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each view gets its own anonymous listener instance, though all of them forward to the same
    // method.
    view = Utils.findRequiredView(source, R.id.tv_novel_risk, "field 'mNovelRisk' and method 'onViewClicked'");
    target.mNovelRisk = Utils.castView(view, R.id.tv_novel_risk, "field 'mNovelRisk'", TextView.class);
    mNovelRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_junshi, "field 'mNovelJunshi' and method 'onViewClicked'");
    target.mNovelJunshi = Utils.castView(view, R.id.tv_novel_junshi, "field 'mNovelJunshi'", TextView.class);
    mNovelJunshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_lishi, "field 'mNovelLishi' and method 'onViewClicked'");
    target.mNovelLishi = Utils.castView(view, R.id.tv_novel_lishi, "field 'mNovelLishi'", TextView.class);
    mNovelLishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_guyan, "field 'mNovelGuyan' and method 'onViewClicked'");
    target.mNovelGuyan = Utils.castView(view, R.id.tv_novel_guyan, "field 'mNovelGuyan'", TextView.class);
    mNovelGuyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_tongren, "field 'mNovelTongren' and method 'onViewClicked'");
    target.mNovelTongren = Utils.castView(view, R.id.tv_novel_tongren, "field 'mNovelTongren'", TextView.class);
    mNovelTongrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin' and method 'onViewClicked'");
    target.mNovelXuanyin = Utils.castView(view, R.id.tv_novel_xuanyin, "field 'mNovelXuanyin'", TextView.class);
    mNovelXuanyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_tanan, "field 'mNovelTanan' and method 'onViewClicked'");
    target.mNovelTanan = Utils.castView(view, R.id.tv_novel_tanan, "field 'mNovelTanan'", TextView.class);
    mNovelTananView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan' and method 'onViewClicked'");
    target.mNovelXuanhuan = Utils.castView(view, R.id.tv_novel_xuanhuan, "field 'mNovelXuanhuan'", TextView.class);
    mNovelXuanhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_xianyan, "field 'mNovelXianyan' and method 'onViewClicked'");
    target.mNovelXianyan = Utils.castView(view, R.id.tv_novel_xianyan, "field 'mNovelXianyan'", TextView.class);
    mNovelXianyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue' and method 'onViewClicked'");
    target.mNovelChuanyue = Utils.castView(view, R.id.tv_novel_chuanyue, "field 'mNovelChuanyue'", TextView.class);
    mNovelChuanyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_novel_dushi, "field 'mNovelDushi' and method 'onViewClicked'");
    target.mNovelDushi = Utils.castView(view, R.id.tv_novel_dushi, "field 'mNovelDushi'", TextView.class);
    mNovelDushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status filters are bound with the same four steps as the categories.
    view = Utils.findRequiredView(source, R.id.tv_status_all, "field 'mStatusAll' and method 'onViewClicked'");
    target.mStatusAll = Utils.castView(view, R.id.tv_status_all, "field 'mStatusAll'", TextView.class);
    mStatusAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status_serialize, "field 'mStatusSerialize' and method 'onViewClicked'");
    target.mStatusSerialize = Utils.castView(view, R.id.tv_status_serialize, "field 'mStatusSerialize'", TextView.class);
    mStatusSerializeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last status filter; the views that follow take no listener, apart from the sex rows and the
    // back button.
    view = Utils.findRequiredView(source, R.id.tv_status_finish, "field 'mStatusFinish' and method 'onViewClicked'");
    target.mStatusFinish = Utils.castView(view, R.id.tv_status_finish, "field 'mStatusFinish'", TextView.class);
    mStatusFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These row containers take no listener, so only the target's field is set, and unbind just
    // nulls it.
    target.mNovelCategoryTwo = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_two, "field 'mNovelCategoryTwo'", LinearLayout.class);
    target.mNovelCategoryThree = Utils.findRequiredViewAsType(source, R.id.ll_novel_category_three, "field 'mNovelCategoryThree'", LinearLayout.class);
    // For each sex option, the indicator and label TextViews are bound as plain fields, and the
    // listener goes on the surrounding row.
    target.mIndicatorAll = Utils.findRequiredViewAsType(source, R.id.tv_indicator_all, "field 'mIndicatorAll'", TextView.class);
    target.mSexAll = Utils.findRequiredViewAsType(source, R.id.tv_category_all, "field 'mSexAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_all, "field 'llSexAll' and method 'onViewClicked'");
    target.llSexAll = Utils.castView(view, R.id.ll_category_all, "field 'llSexAll'", LinearLayout.class);
    llSexAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicatorBoy = Utils.findRequiredViewAsType(source, R.id.tv_indicator_boy, "field 'mIndicatorBoy'", TextView.class);
    target.mSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_category_boy, "field 'mSexBoy'", TextView.class);
    // Same sequence as the row above: first the indicator and label as plain fields, then the row
    // with its listener.
    view = Utils.findRequiredView(source, R.id.ll_category_boy, "field 'llSexBoy' and method 'onViewClicked'");
    target.llSexBoy = Utils.castView(view, R.id.ll_category_boy, "field 'llSexBoy'", LinearLayout.class);
    llSexBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicatorGirl = Utils.findRequiredViewAsType(source, R.id.tv_indicator_girl, "field 'mIndicatorGirl'", TextView.class);
    target.mSexGirl = Utils.findRequiredViewAsType(source, R.id.tv_category_girl, "field 'mSexGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category_girl, "field 'llSexGirl' and method 'onViewClicked'");
    target.llSexGirl = Utils.castView(view, R.id.ll_category_girl, "field 'llSexGirl'", LinearLayout.class);
    llSexGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar back button is the last clickable view; its click also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    // castView to ImageView throws if the layout has a different view type under this id.
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    mBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is display-only and is bound last.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    CategoryActivity target = this.target;
    // Throws IllegalStateException on a repeated call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a failure further down still leaves the binding
    // marked spent.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind, and reading
    // one afterwards gives null.
    target.mRefreshLayout = null;
    target.mIvDataHint = null;
    target.mTvDataHint = null;
    target.llDataHint = null;
    target.mRecycler = null;
    target.mTvChange = null;
    target.mIvChange = null;
    target.mNovelAll = null;
    target.mNovelRisk = null;
    target.mNovelJunshi = null;
    target.mNovelLishi = null;
    target.mNovelGuyan = null;
    target.mNovelTongren = null;
    target.mNovelXuanyin = null;
    target.mNovelTanan = null;
    target.mNovelXuanhuan = null;
    target.mNovelXianyan = null;
    target.mNovelChuanyue = null;
    target.mNovelDushi = null;
    target.mStatusAll = null;
    target.mStatusSerialize = null;
    target.mStatusFinish = null;
    target.mNovelCategoryTwo = null;
    target.mNovelCategoryThree = null;
    target.mIndicatorAll = null;
    target.mSexAll = null;
    target.llSexAll = null;
    target.mIndicatorBoy = null;
    target.mSexBoy = null;
    target.llSexBoy = null;
    target.mIndicatorGirl = null;
    target.mSexGirl = null;
    target.llSexGirl = null;
    target.mBarOnBack = null;
    target.mBarTitle = null;

    // Detaching each listener breaks the path from the view back to the activity through the
    // captured target.
    mTvChangeView.setOnClickListener(null);
    // Each saved view is nulled right after its listener is removed, so this object keeps no view
    // once unbind returns.
    mTvChangeView = null;
    mIvChangeView.setOnClickListener(null);
    mIvChangeView = null;
    mNovelAllView.setOnClickListener(null);
    mNovelAllView = null;
    mNovelRiskView.setOnClickListener(null);
    mNovelRiskView = null;
    mNovelJunshiView.setOnClickListener(null);
    mNovelJunshiView = null;
    mNovelLishiView.setOnClickListener(null);
    mNovelLishiView = null;
    mNovelGuyanView.setOnClickListener(null);
    mNovelGuyanView = null;
    mNovelTongrenView.setOnClickListener(null);
    mNovelTongrenView = null;
    mNovelXuanyinView.setOnClickListener(null);
    mNovelXuanyinView = null;
    mNovelTananView.setOnClickListener(null);
    mNovelTananView = null;
    mNovelXuanhuanView.setOnClickListener(null);
    mNovelXuanhuanView = null;
    mNovelXianyanView.setOnClickListener(null);
    mNovelXianyanView = null;
    mNovelChuanyueView.setOnClickListener(null);
    mNovelChuanyueView = null;
    mNovelDushiView.setOnClickListener(null);
    mNovelDushiView = null;
    mStatusAllView.setOnClickListener(null);
    mStatusAllView = null;
    mStatusSerializeView.setOnClickListener(null);
    mStatusSerializeView = null;
    mStatusFinishView.setOnClickListener(null);
    mStatusFinishView = null;
    llSexAllView.setOnClickListener(null);
    llSexAllView = null;
    llSexBoyView.setOnClickListener(null);
    llSexBoyView = null;
    llSexGirlView.setOnClickListener(null);
    llSexGirlView = null;
    // The back button's listener is removed last, matching the bind order.
    mBarOnBackView.setOnClickListener(null);
    mBarOnBackView = null;
  }
}
