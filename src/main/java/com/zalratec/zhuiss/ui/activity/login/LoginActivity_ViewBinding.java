/*
 * Connects LoginActivity's annotated fields and click method to the views in its layout, and later
 * undoes that connection. The constructor looks up each view by id under a root view and stores it
 * in the matching activity field. For views that take clicks, it attaches a listener that forwards
 * to onViewClicked and keeps its own reference to that view. unbind clears every activity field
 * and removes each listener, and it succeeds only once per instance.
 */
package com.zalratec.zhuiss.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalratec.zhuiss.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; unbind checks this to detect a second call.
     */
    private LoginActivity target;

    /**
     * Each field holds one view that has a click listener attached, kept only so unbind can clear
     * that listener.
     */
    private View view2131231137;
    private View view2131230959;
    private View view2131230958;
    private View view2131231344;
    private View view2131230792;
    private View view2131231358;
    private View view2131230983;
    private View view2131231355;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, the window's decor view is used, so any id in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent and uses the description string in the error
        // message. The typed lookups also check the view's class, so a layout change that drops or
        // retypes a view fails here at binding time rather than later inside the activity.
        View view;
        // A view with a click handler is fetched once as a plain View and cast for the field. The
        // same reference is kept in a view field so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        view2131231137 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run, so a fast double tap reaches onViewClicked only once. Every listener here
        // passes along the clicked view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mLoginPsw'", TextView.class);
        target.mIndicatorPsw = Utils.findRequiredViewAsType(source, R.id.tv_indicator_psw, "field 'mIndicatorPsw'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_login_psw, "field 'llLoginPsw' and method 'onViewClicked'");
        target.llLoginPsw = Utils.castView(view, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
        view2131230959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mLoginCode'", TextView.class);
        target.mIndicatorCode = Utils.findRequiredViewAsType(source, R.id.tv_indicator_code, "field 'mIndicatorCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
        target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
        view2131230958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
        target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
        target.llInputPsw = Utils.findRequiredViewAsType(source, R.id.ll_input_psw, "field 'llInputPsw'", LinearLayout.class);
        target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
        target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
        view2131231344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
        target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
        target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
        view2131230792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", RadioButton.class);
        // The WeChat, register and forget entries have no activity field; only the listener and
        // the kept reference are set.
        view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
        view2131230983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onViewClicked'");
        view2131231358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_forget, "method 'onViewClicked'");
        view2131231355 = view;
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
        LoginActivity target = this.target;
        // Taking a local copy and nulling this.target before any clearing means a repeated call
        // fails at this check instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is why LoginActivity's handler checks mSendCode for null before
        // updating it.
        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mLoginPsw = null;
        target.mIndicatorPsw = null;
        target.llLoginPsw = null;
        target.mLoginCode = null;
        target.mIndicatorCode = null;
        target.llLoginCode = null;
        target.mInputPhone = null;
        target.mInputPassword = null;
        target.llInputPsw = null;
        target.mInputCode = null;
        target.mSendCode = null;
        target.llInputCode = null;
        target.toolBarSetting = null;
        target.toolBar = null;
        target.btnUserLogin = null;
        target.mRbCheck = null;

        // Each listener is an anonymous class that holds target. Removing it means the views no
        // longer reach the activity through their listeners.
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
        view2131230959.setOnClickListener(null);
        view2131230959 = null;
        view2131230958.setOnClickListener(null);
        view2131230958 = null;
        view2131231344.setOnClickListener(null);
        view2131231344 = null;
        view2131230792.setOnClickListener(null);
        view2131230792 = null;
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
        view2131231358.setOnClickListener(null);
        view2131231358 = null;
        view2131231355.setOnClickListener(null);
        view2131231355 = null;
    }
}
