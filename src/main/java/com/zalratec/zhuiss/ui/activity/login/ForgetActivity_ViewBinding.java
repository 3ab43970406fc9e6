/*
 * Connects ForgetActivity's fields to views. The constructor looks up each bound id in the given
 * root, casts the view and assigns it to the activity's field. It sets debounced click listeners
 * on the back arrow, send-code text and confirm button, and each listener calls onViewClicked.
 * Those three views are kept so that unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.zalratec.zhuiss.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View toolBarOnBackView;

  private View sendCodeView;

  private View sureView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with this description string rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, setting icon, toolbar and input fields get no listeners; they are only found and
    // cast.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'mEtAgainPassword'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    sureView = view;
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
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail on the check above.
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mEtAgainPassword = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.mBtnSure = null;

    // Removing each listener drops the reference to the activity that it holds through target.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
