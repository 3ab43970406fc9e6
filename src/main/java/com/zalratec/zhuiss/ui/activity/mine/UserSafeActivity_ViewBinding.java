/*
 * Connects the views of UserSafeActivity and their click handling through ButterKnife's Unbinder
 * contract. The constructor looks up each required view in the source view and assigns four of
 * them to the activity's fields. It gives four clickable views a debouncing listener that forwards
 * to target.onViewClicked, which must tell them apart by the clicked view. Each clicked view is
 * also kept in a field here so that unbind can later detach its listener. unbind may run only
 * once: it clears the activity fields, removes every listener and drops the view references.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class UserSafeActivity_ViewBinding implements Unbinder {
  private UserSafeActivity target;

  private View view2131231137;

  private View view2131231052;

  private View view2131231054;

  private View view2131231055;

  @UiThread
  public UserSafeActivity_ViewBinding(UserSafeActivity target) {
    // The window's decor view is the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view2131231137 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too quickly after one another,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'mTvBindStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'mBindView' and method 'onViewClicked'");
    target.mBindView = Utils.castView(view, R.id.rl_bind_phone, "field 'mBindView'", RelativeLayout.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_edit_pwd and rl_exit get a listener but no activity field, so this binding holds the only
    // reference to them.
    view = Utils.findRequiredView(source, R.id.rl_edit_pwd, "method 'onViewClicked'");
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onViewClicked'");
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSafeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because this.target is nulled on the first
    // call and that marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.mTvBindStatus = null;
    target.mBindView = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity.
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
  }

}
