/*
 * Connects NovelDetailActivity's annotated fields and its onViewClicked handler to the views of
 * the activity's layout. The constructor looks up each view by ID under a root view, casts it to
 * the field's type and assigns it to the activity. For the six clickable views it also keeps the
 * view in a field and attaches a debouncing listener that forwards to onViewClicked. unbind
 * reverses all of this once: it clears the activity's fields and removes each kept listener, and a
 * second call throws.
 */
package com.zalratec.zhuiss.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class NovelDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NovelDetailActivity target;

  /**
   * One field per clickable view is kept so unbind can remove its click listener.
   */
  private View view2131230780;

  private View view2131230790;

  private View view2131230794;

  private View view2131230960;

  private View view2131231137;

  private View view2131231314;

  @UiThread
  public NovelDetailActivity_ViewBinding(NovelDetailActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDetailActivity_ViewBinding(final NovelDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each value is saved into its own view field before
    // the next lookup overwrites it.
    View view;
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mNovelPopularity = Utils.findRequiredViewAsType(source, R.id.tv_novel_popularity, "field 'mNovelPopularity'", TextView.class);
    target.mNovelScore = Utils.findRequiredViewAsType(source, R.id.tv_novel_score, "field 'mNovelScore'", TextView.class);
    // A required lookup fails with an error built from the description string when the ID is not
    // found. A layout missing any of these IDs therefore stops binding at that point.
    view = Utils.findRequiredView(source, R.id.btn_start_reader, "field 'mStartReader' and method 'onViewClicked'");
    target.mStartReader = Utils.castView(view, R.id.btn_start_reader, "field 'mStartReader'", Button.class);
    view2131230790 = view;
    // Each click passes through DebouncingOnClickListener, which drops rapid repeat clicks. It
    // then reaches the activity's single onViewClicked, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shelf, "field 'mAddShelf' and method 'onViewClicked'");
    target.mAddShelf = Utils.castView(view, R.id.btn_add_shelf, "field 'mAddShelf'", Button.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNovelIntro = Utils.findRequiredViewAsType(source, R.id.tv_novel_intro, "field 'mNovelIntro'", TextView.class);
    target.mNovelChapter = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter, "field 'mNovelChapter'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mNovelChange' and method 'onViewClicked'");
    target.mNovelChange = Utils.castView(view, R.id.tv_novel_change, "field 'mNovelChange'", TextView.class);
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mlBarOnBack' and method 'onViewClicked'");
    target.mlBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mlBarOnBack'", ImageView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    // ll_look_category and btn_vip have no field in the activity, so only the view is looked up
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.ll_look_category, "method 'onViewClicked'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    view2131230794 = view;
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
    NovelDetailActivity target = this.target;
    // Guards against a second unbind, by which time target and the view fields would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views once binding ends.
    target.mNovelIcon = null;
    target.mNovelTitle = null;
    target.mNovelAuthor = null;
    target.mNovelPopularity = null;
    target.mNovelScore = null;
    target.mStartReader = null;
    target.mAddShelf = null;
    target.mNovelIntro = null;
    target.mNovelChapter = null;
    target.mNovelStatus = null;
    target.mNovelChange = null;
    target.mRecycler = null;
    target.mlBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;

    // Removing each listener ends that view's reference to the listener and thus to target, so a
    // view kept elsewhere no longer calls back into the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
