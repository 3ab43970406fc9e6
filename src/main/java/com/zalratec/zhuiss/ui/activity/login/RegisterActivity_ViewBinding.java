/*
 * Binds RegisterActivity's views in the Butter Knife style. The constructor looks up each required
 * view by id under a root view, casts it, and stores it in the activity's fields. It also attaches
 * debouncing click listeners that forward three views to onViewClicked. unbind() clears those
 * fields and listeners. It works once; a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * These three fields keep the clickable views so that unbind can remove their listeners.
     */
    private View view2131231137;

    private View view2131231344;

    private View view2131230793;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. The text names the field and
        // the method for that error.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        view2131231137 = view;
        // Butter Knife's debouncing listener filters out rapid repeat clicks before it forwards to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are found and cast in a single call.
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
        target.mEtInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mEtInputPassword'", EditText.class);
        target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
        target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
        view2131231344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_register, "field 'mUserRegister' and method 'onViewClicked'");
        target.mUserRegister = Utils.castView(view, R.id.btn_user_register, "field 'mUserRegister'", Button.class);
        view2131230793 = view;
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
        RegisterActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so the activity no longer holds its views.
        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.toolBarSetting = null;
        target.toolBar = null;
        target.mEtInputPhone = null;
        target.mEtInputPassword = null;
        target.mEtInputCode = null;
        target.mSendCode = null;
        target.mUserRegister = null;

        // Removing the listeners stops the views from keeping the target alive through the
        // anonymous listener classes.
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
        view2131231344.setOnClickListener(null);
        view2131231344 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
    }
}
