/*
 * Finds each bound view of the profile fragment in the inflated root, casts it to its field type
 * and assigns it to the fragment. Six of those views also get a debounced click listener that
 * forwards the clicked view to onViewClicked, which tells them apart by id. References to those
 * six views are kept so unbind can remove each listener. unbind then nulls the fragment's fields
 * and may run only once.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.widget.view.RoundImageView;

public class BookMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a second call.
   */
  private BookMineFragment target;

  /**
   * Each clickable view is kept so unbind can clear the listener it was given.
   */
  private View noLoginView;

  private View memberCenterView;

  private View issueView;

  private View cleanView;

  private View aboutView;

  private View settingView;

  @UiThread
  public BookMineFragment_ViewBinding(final BookMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", RoundImageView.class);
    View view;
    // Views that are both a field and a click target are found once, then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_no_login, "field 'mUserNoLogin' and method 'onViewClicked'");
    target.mUserNoLogin = Utils.castView(view, R.id.tv_user_no_login, "field 'mUserNoLogin'", TextView.class);
    noLoginView = view;
    // Passing the view itself lets the single onViewClicked switch on its id; debouncing
    // suppresses quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound as fields only and need no cleanup beyond nulling.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mUserSex'", ImageView.class);
    target.mUserLogin = Utils.findRequiredViewAsType(source, R.id.ll_user_login, "field 'mUserLogin'", LinearLayout.class);
    // The member center entry goes through the same shared click method as the others.
    view = Utils.findRequiredView(source, R.id.ll_member_center, "field 'mMemberCenter' and method 'onViewClicked'");
    target.mMemberCenter = Utils.castView(view, R.id.ll_member_center, "field 'mMemberCenter'", LinearLayout.class);
    memberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The issue help entry forwards its clicks the same way.
    view = Utils.findRequiredView(source, R.id.rl_user_issue, "field 'mUserIssue' and method 'onViewClicked'");
    target.mUserIssue = Utils.castView(view, R.id.rl_user_issue, "field 'mUserIssue'", RelativeLayout.class);
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clean entry also uses the shared method; its handling lives in the fragment's switch.
    view = Utils.findRequiredView(source, R.id.rl_user_clean, "field 'mUserClean' and method 'onViewClicked'");
    target.mUserClean = Utils.castView(view, R.id.rl_user_clean, "field 'mUserClean'", RelativeLayout.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The about entry is bound and wired the same way.
    view = Utils.findRequiredView(source, R.id.rl_user_about, "field 'mUserAbout' and method 'onViewClicked'");
    target.mUserAbout = Utils.castView(view, R.id.rl_user_about, "field 'mUserAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings entry routes through the shared click method, which checks login state.
    view = Utils.findRequiredView(source, R.id.rl_user_setting, "field 'mUserSetting' and method 'onViewClicked'");
    target.mUserSetting = Utils.castView(view, R.id.rl_user_setting, "field 'mUserSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member badge is a plain field, updated by the fragment after a successful user info
    // fetch.
    target.mIvMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mIvMember'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMineFragment target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so even a failing unbind cannot be repeated.
    this.target = null;

    // Nulling every field stops the fragment from reaching the detached views after unbind.
    target.mUserIcon = null;
    target.mUserNoLogin = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserLogin = null;
    target.mMemberCenter = null;
    target.mUserIssue = null;
    target.mUserClean = null;
    target.mUserAbout = null;
    target.mUserSetting = null;
    target.mIvMember = null;

    // Removing each listener stops the views from calling back into the fragment; the view
    // reference is then dropped too.
    noLoginView.setOnClickListener(null);
    noLoginView = null;
    memberCenterView.setOnClickListener(null);
    memberCenterView = null;
    issueView.setOnClickListener(null);
    issueView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
