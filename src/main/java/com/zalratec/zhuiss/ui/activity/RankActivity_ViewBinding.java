/*
 * Connects a RankActivity to the views of its layout: each annotated field is looked up by id in
 * the source view and assigned. The back button and the two rank tab rows also get click listeners
 * that forward to the activity's onViewClicked. The views that carry listeners are kept in this
 * object's own fields, so unbind can detach them after the activity's fields are nulled. Lookups
 * run against the views passed in, so binding has to happen once the layout exists, and unbind may
 * run only once.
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
 * Wires RankActivity's annotated views; the back button and the two rank tabs call onViewClicked,
 * which tells them apart by id. unbind clears the fields and the listeners, and may run only once.
 */
public class RankActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private RankActivity target;

  /**
   * Kept apart from target.mBarOnBack so the listener can still be removed after that activity
   * field is nulled.
   */
  private View mBarOnBackView;

  /**
   * Same role as mBarOnBackView, for the hot-reader tab row.
   */
  private View llHotReaderView;

  /**
   * Same role again, for the popularity tab row.
   */
  private View llPopularityReaderView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Binds against the window's decor view, so each id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    // castView throws if the view that was found is not an ImageView.
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    mBarOnBackView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the next frame,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener need no saved copy, so each is looked up and cast in one call.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    // Same pattern as the back button: the row is bound, remembered for unbind and wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_hot_reader, "field 'llHotReader' and method 'onViewClicked'");
    target.llHotReader = Utils.castView(view, R.id.ll_hot_reader, "field 'llHotReader'", LinearLayout.class);
    llHotReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHotReader = Utils.findRequiredViewAsType(source, R.id.tv_hot_reader, "field 'mTvHotReader'", TextView.class);
    target.mTvIndicatorOne = Utils.findRequiredViewAsType(source, R.id.tv_indicator_one, "field 'mTvIndicatorOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_popularity_reader, "field 'llPopularityReader' and method 'onViewClicked'");
    target.llPopularityReader = Utils.castView(view, R.id.ll_popularity_reader, "field 'llPopularityReader'", LinearLayout.class);
    llPopularityReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopularityReader = Utils.findRequiredViewAsType(source, R.id.tv_popularity_reader, "field 'mTvPopularityReader'", TextView.class);
    target.mTvIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.tv_indicator_two, "field 'mTvIndicatorTwo'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // A second call finds target already null and fails here rather than touching a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so the guard still holds if a later step throws.
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.llHotReader = null;
    target.mTvHotReader = null;
    target.mTvIndicatorOne = null;
    target.llPopularityReader = null;
    target.mTvPopularityReader = null;
    target.mTvIndicatorTwo = null;
    target.mRefreshLayout = null;
    target.mRecycler = null;
    target.llDataHint = null;
    target.ivDataHint = null;
    target.tvDataHint = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    mBarOnBackView.setOnClickListener(null);
    mBarOnBackView = null;
    llHotReaderView.setOnClickListener(null);
    llHotReaderView = null;
    llPopularityReaderView.setOnClickListener(null);
    llPopularityReaderView = null;
  }
}
