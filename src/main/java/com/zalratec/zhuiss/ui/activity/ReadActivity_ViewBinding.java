/*
 * Attaches a ReadActivity to its reading layout: fourteen fields are found by id and cast to their
 * widget types. Eight views get debounced click listeners that all call onViewClicked, which has
 * to tell them apart by view id. Seven of those clickable views have no activity field, so this
 * binding's own view fields are the only handle unbind has for detaching them. unbind nulls every
 * field, removes all eight listeners and may run only once.
 */
package com.zalratec.zhuiss.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.widget.view.PageView;

/**
 * Binds the reading page's views and routes the eight menu buttons to onViewClicked; unbind clears
 * each of them again.
 */
public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind relies on this to reject a repeat call.
   */
  private ReadActivity target;

  /**
   * Kept only so unbind can remove its listener, since the activity has no field for this view;
   * the six fields below are the same except viewTvNightMode.
   */
  private View viewPreChapter;

  private View viewNextChapter;

  private View viewTvCategory;

  /**
   * Same view as target.mNightMode, saved separately because that field is nulled before the
   * listeners are removed.
   */
  private View viewTvNightMode;

  private View viewTvSetting;

  private View viewTvLight;

  private View viewIvOnBack;

  private View viewTvVip;

  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    // Uses the decor view, so the lookups cover every view in the window, including those inside
    // the drawer.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout that drops one of these ids fails at bind time rather
    // than later.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.llDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ll_drawerLayout, "field 'llDrawerLayout'", LinearLayout.class);
    // The cast checks that the layout really uses PageView for page_view.
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mTopMenu = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'mTopMenu'", AppBarLayout.class);
    target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomMenu'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mChapterProgress = Utils.findRequiredViewAsType(source, R.id.chapter_progress, "field 'mChapterProgress'", SeekBar.class);
    target.mNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'mNovelChapterTotal'", TextView.class);
    target.mNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'mNovelName'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    // The night-mode label is both a bound field and a click target, so it goes through
    // findRequiredView plus castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_night_mode, "field 'mNightMode' and method 'onViewClicked'");
    target.mNightMode = Utils.castView(view, R.id.tv_night_mode, "field 'mNightMode'", TextView.class);
    viewTvNightMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNovelOrder = Utils.findRequiredViewAsType(source, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    // Views bound only for their click have no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.pre_chapter, "method 'onViewClicked'");
    viewPreChapter = view;
    // All eight listeners share DebouncingOnClickListener's single gate, so quick taps on two menu
    // buttons within one frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_chapter, "method 'onViewClicked'");
    viewNextChapter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "method 'onViewClicked'");
    viewTvCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light, "method 'onViewClicked'");
    viewTvLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_on_back, "method 'onViewClicked'");
    viewIvOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    viewTvVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // Guards against a double unbind; target is nulled right after, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's view fields are reset; nothing else on the activity is touched.
    target.rlLayout = null;
    target.mDrawerLayout = null;
    target.llDrawerLayout = null;
    target.mPageView = null;
    target.mTopMenu = null;
    target.mBottomMenu = null;
    target.mListView = null;
    target.mChapterProgress = null;
    target.mNovelChapterTotal = null;
    target.mNovelName = null;
    target.mNovelStatus = null;
    target.mNightMode = null;
    target.llNovelOrder = null;
    target.bannerContainer = null;

    // Listeners are detached through the saved views, because the seven button-only views have no
    // activity field through which they could be reached.
    viewPreChapter.setOnClickListener(null);
    viewPreChapter = null;
    viewNextChapter.setOnClickListener(null);
    viewNextChapter = null;
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvNightMode.setOnClickListener(null);
    viewTvNightMode = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvLight.setOnClickListener(null);
    viewTvLight = null;
    viewIvOnBack.setOnClickListener(null);
    viewIvOnBack = null;
    viewTvVip.setOnClickListener(null);
    viewTvVip = null;
  }
}
