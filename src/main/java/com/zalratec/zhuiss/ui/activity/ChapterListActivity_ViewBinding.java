/*
 * Connects ChapterListActivity's annotated fields to views found under a root view, and routes
 * clicks to its onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. Each field is found by resource id, and the lookup helpers throw with the quoted field
 * text when a view is missing or has the wrong type. The back, data-hint and order views also get
 * debouncing click listeners and are kept in fields. unbind clears every field, and calling it a
 * second time throws.
 */
package com.zalratec.zhuiss.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class ChapterListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as cleared.
   */
  private ChapterListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f090127;

  private View view7f090187;

  private View view7f090075;

  @UiThread
  public ChapterListActivity_ViewBinding(ChapterListActivity target) {
    // Binds against the whole window, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the exception when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    view7f090127 = view;
    // The debouncing listener drops rapid repeated clicks, then forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolbarHint = Utils.findRequiredViewAsType(source, R.id.toolbar_hint, "field 'toolbarHint'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.tvNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'tvNovelStatus'", TextView.class);
    target.tvNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'tvNovelChapterTotal'", TextView.class);
    target.ivNovelOrder = Utils.findRequiredViewAsType(source, R.id.iv_novel_order, "field 'ivNovelOrder'", ImageView.class);
    target.tvNovelOrder = Utils.findRequiredViewAsType(source, R.id.tv_novel_order, "field 'tvNovelOrder'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_data_hint, "field 'ivDataHint' and method 'onViewClicked'");
    target.ivDataHint = Utils.castView(view, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_novel_order, "field 'llNovelOrder' and method 'onViewClicked'");
    target.llNovelOrder = Utils.castView(view, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.ivScrollBar = Utils.findRequiredViewAsType(source, R.id.iv_scroll_bar, "field 'ivScrollBar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolbarHint = null;
    target.toolBarSetting = null;
    target.tvNovelStatus = null;
    target.tvNovelChapterTotal = null;
    target.ivNovelOrder = null;
    target.tvNovelOrder = null;
    target.recycler = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llNovelOrder = null;
    target.toolBar = null;
    target.ivScrollBar = null;

    // Removing the listeners stops these views from keeping the activity reachable through this
    // binding.
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
