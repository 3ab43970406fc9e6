/*
 * Connects YourLikeActivity's view fields to the views in its layout, and routes clicks on the
 * back arrow, the setting icon and the three book tiles to onViewClicked. The constructor looks up
 * each id in the given root, casts it to the field's type and stores it in the activity. It also
 * keeps the five clickable views so their listeners can be removed later. unbind clears every
 * field and listener and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YourLikeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private YourLikeActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View mBarOnBackView;

  private View mBarSettingView;

  private View llYourLikeOneView;

  private View llYourLikeTwoView;

  private View llYourLikeThreeView;

  @UiThread
  public YourLikeActivity_ViewBinding(YourLikeActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YourLikeActivity_ViewBinding(final YourLikeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // missing from the layout; castView throws if the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    mBarOnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    // The setting icon gets a listener too, though onViewClicked takes no action for its id.
    view = Utils.findRequiredView(source, R.id.toolBar_setting, "field 'mBarSetting' and method 'onViewClicked'");
    target.mBarSetting = Utils.castView(view, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    mBarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    // The image and text views inside each tile are bound without listeners; only the enclosing
    // tile layout reacts to clicks.
    target.mIvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.iv_your_like_one, "field 'mIvYourLikeOne'", ImageView.class);
    target.mTvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.tv_your_like_one, "field 'mTvYourLikeOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_one, "field 'llYourLikeOne' and method 'onViewClicked'");
    target.llYourLikeOne = Utils.castView(view, R.id.ll_your_like_one, "field 'llYourLikeOne'", LinearLayout.class);
    llYourLikeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.iv_your_like_two, "field 'mIvYourLikeTwo'", ImageView.class);
    target.mTvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.tv_your_like_two, "field 'mTvYourLikeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_two, "field 'llYourLikeTwo' and method 'onViewClicked'");
    target.llYourLikeTwo = Utils.castView(view, R.id.ll_your_like_two, "field 'llYourLikeTwo'", LinearLayout.class);
    llYourLikeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.iv_your_like_three, "field 'mIvYourLikeThree'", ImageView.class);
    target.mTvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.tv_your_like_three, "field 'mTvYourLikeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_three, "field 'llYourLikeThree' and method 'onViewClicked'");
    target.llYourLikeThree = Utils.castView(view, R.id.ll_your_like_three, "field 'llYourLikeThree'", LinearLayout.class);
    llYourLikeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout and hint views are plain lookups with a type check and no listener.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.llYourLike = Utils.findRequiredViewAsType(source, R.id.ll_your_like, "field 'llYourLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YourLikeActivity target = this.target;
    // Copying target to a local lets the check and the clear happen before any field is touched;
    // calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to views of a torn-down layout.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.mIvYourLikeOne = null;
    target.mTvYourLikeOne = null;
    target.llYourLikeOne = null;
    target.mIvYourLikeTwo = null;
    target.mTvYourLikeTwo = null;
    target.llYourLikeTwo = null;
    target.mIvYourLikeThree = null;
    target.mTvYourLikeThree = null;
    target.llYourLikeThree = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llYourLike = null;

    // Listeners are removed from the kept views, since each listener holds a reference to the
    // activity.
    mBarOnBackView.setOnClickListener(null);
    mBarOnBackView = null;
    mBarSettingView.setOnClickListener(null);
    mBarSettingView = null;
    llYourLikeOneView.setOnClickListener(null);
    llYourLikeOneView = null;
    llYourLikeTwoView.setOnClickListener(null);
    llYourLikeTwoView = null;
    llYourLikeThreeView.setOnClickListener(null);
    llYourLikeThreeView = null;
  }
}
