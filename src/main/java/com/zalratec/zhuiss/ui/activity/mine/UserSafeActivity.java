/*
 * Shows the account-and-security screen: whether a phone number is bound, plus entry points to
 * bind a phone, change the password and log out. initData registers for EventBus events and
 * queries the user's info. onUserInfoSuccess passes the phone to bindPhone(String), which sets the
 * status text and enables the bind row only when no phone is bound. A BindPhoneEvent reruns the
 * same query, so the status refreshes after binding. Logging out clears the stored user id, opens
 * the login screen and closes this screen and the settings screen kept in the static field by
 * startActivity.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.activity.login.BindPhoneActivity;
import com.zalratec.zhuiss.ui.activity.login.ForgetActivity;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.ui.event.BindPhoneEvent;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnUserInfoListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.ScreenUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two bindPhone overloads exist: the event subscriber reruns the query, and the private one shows
 * its result.
 */
public class UserSafeActivity extends BaseActivity implements OnUserInfoListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout mBindView;
    @BindView(R.id.tv_bind_status)
    TextView mTvBindStatus;

    /**
     * Set by startActivity and passed on to ForgetActivity. It is null if this screen was started
     * another way.
     */
    private static SettingActivity mSettingActivity;

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);

        // The query result arrives in onUserInfoSuccess or onUserInfoFail.
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        //查询一下当前用户的手机号
        RequestManager.getInstance().queryUserInfo(userId, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The bind row starts disabled; only the query result can enable it, and only when no
        // phone is bound.
        mBindView.setEnabled(false);
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("账号与安全");
    }

    @OnClick({R.id.toolBar_onBack, R.id.rl_bind_phone, R.id.rl_edit_pwd, R.id.rl_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.rl_edit_pwd:
                // Hands on the stored settings screen, which can be null.
                ForgetActivity.startActivity(this, mSettingActivity);
                break;
            case R.id.rl_exit:
                //弹出一个对话框
                showExitDialog();
                break;
        }
    }

    private void showExitDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        TextView exitView = dialogView.findViewById(R.id.tv_dialog_exit);
        TextView cancelView = dialogView.findViewById(R.id.tv_dialog_cancel);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Four fifths of the screen by integer math, for example 720 / 5 * 4 = 576.
        attributes.width = (screenWidth / 5 * 4);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_common_dialog);

        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出操作
                dialog.dismiss();
                resetLoginStatus();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void resetLoginStatus() {
        //还原登录状态
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        startActivity(new Intent(this, LoginActivity.class));
        // The event tells other screens to reload their login state. Settings (when this screen
        // was opened through startActivity) and this screen are then closed, which leaves the
        // login screen showing.
        EventBus.getDefault().post(new MessageEvent(""));//通知是否已经登录过
        if (mSettingActivity != null) {
            mSettingActivity.finish();
        }
        finish();
    }

    /**
     * The caller is stored in a static field because logging out must close it; it is cleared when
     * this screen finishes. This screen should be opened only through this method.
     */
    public static void startActivity(SettingActivity settingActivity) {
        mSettingActivity = settingActivity;
        settingActivity.startActivity(new Intent(settingActivity, UserSafeActivity.class));
    }

    /**
     * Reruns the same query as initData whenever a BindPhoneEvent is posted; the event is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindPhone(BindPhoneEvent event) {
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        //查询一下当前用户的手机号
        RequestManager.getInstance().queryUserInfo(userId, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clearing only on a real finish keeps the reference for an instance recreated after a
        // configuration change.
        if (isFinishing()) {
            mSettingActivity = null;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean msgBean) {
        //显示当前用户是否已经绑定手机号
        bindPhone(msgBean.getUser_phone());
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Treats null, empty or one-character values as unbound: "" and "0" both show 未绑定 and enable
     * the row, while "12345" shows 已绑定：12345 and keeps the row disabled.
     */
    private void bindPhone(String phone) {
        //显示当前用户是否已经绑定手机号
        if (phone == null || phone.length() <= 1 || TextUtils.isEmpty(phone)) {
            //说明还未绑定手机号
            mTvBindStatus.setText("未绑定");
            mBindView.setEnabled(true);
            return;
        }
        //说明已经绑定了手机号
        mTvBindStatus.setText("已绑定：" + phone);
        mBindView.setEnabled(false);
    }
}
