/*
 * Resets or changes a password using a phone verification code. The "flg" extra picks the mode:
 * with 1, success just closes the screen; with 2, success logs the user out. The phone watcher
 * keeps mPhoneNumber set only while the field holds a valid number. The send-code tap requests a
 * code, and the confirm tap checks number, both password fields and code before calling
 * RequestManager.forgetPassword. A successful code request starts a Timer whose ticks reach
 * mHandler, which counts the send-code label down from 120. Mode 2 is opened through the static
 * startActivity, which stores the two calling screens so that success can close them.
 */
package com.zalratec.zhuiss.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.activity.mine.SettingActivity;
import com.zalratec.zhuiss.ui.activity.mine.UserSafeActivity;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnCodeListener;
import com.zalratec.zhuiss.ui.listener.OnForgetListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives both code-request and password-change results from RequestManager through the two
 * listener interfaces.
 */
public class ForgetActivity extends BaseActivity implements OnCodeListener, OnForgetListener {

    /**
     * Static references to the screens that opened the change-password flow, so they can be closed
     * after success; they are cleared when this screen finishes.
     */
    private static UserSafeActivity mSafeActivity;
    private static SettingActivity mSettingActivity;
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_again_password)
    EditText mEtAgainPassword;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /**
     * Null unless the phone field currently holds a number accepted by the watcher below.
     */
    private String mPhoneNumber;
    private Timer mTimer;
    /**
     * Read in initWidget. Values other than 1 and 2 keep the layout's title and leave
     * onForgetSuccess doing nothing after its toast.
     */
    private int flg;


    @Override
    protected int getContentId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        flg = getIntent().getIntExtra("flg", 0);
        if (flg == 1) {
            mBarTitle.setText("找回密码");
        }
        if (flg == 2) {
            mBarTitle.setText("修改密码");
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Only an exact 11-character entry is checked; mPhoneNumber is cleared on every
                // edit, so it holds the field's number only while that number is valid.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(ForgetActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                // Disabled while the code request is pending. onCodeFail re-enables it, and
                // success keeps it off through the countdown.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.btn_sure:
                // Checks run in this order, and the first failure shows its toast: valid phone,
                // password of at least 6 characters, confirmation of at least 6, both equal,
                // non-empty code. For example, a password "abc12" stops at the first length check
                // even if the confirmation matches.
                if (mPhoneNumber != null && mPhoneNumber.length() == 11 && Tool.isPhoneNumber(mPhoneNumber)) {
                    String password = mEtPassword.getText().toString();
                    if (password != null && password.length() >= 6) {
                        String againPassword = mEtAgainPassword.getText().toString();
                        if (againPassword != null && againPassword.length() >= 6) {
                            // TextUtils.equals compares contents exactly, so "Abc123" and "abc123"
                            // do not match.
                            if (TextUtils.equals(againPassword, password)) {
                                String code = mEtCode.getText().toString();
                                if (!TextUtils.isEmpty(code)) {
                                    RequestManager.getInstance().forgetPassword(mPhoneNumber, password, code, this);
                                } else {
                                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "再次确认密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Starts the countdown; a repeat call while it runs is ignored by the guard in
        // startTimerTask.
        startTimerTask();
    }

    /**
     * Seconds left. It is counted down on the Timer's thread and set back to 120 by mHandler at
     * zero.
     */
    int nums = 120;

    private void startTimerTask() {
        // A single timer runs at a time; it is nulled when the countdown ends or the screen is
        // destroyed, after which (mHandler null) no new one starts.
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    nums--;
                    // Any message reaching the handler is treated as a tick, so msg.obj must
                    // always hold an Integer. onDestroy may null the handler while a tick runs,
                    // so it is read once.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            };
            // First tick after 1000 ms, then every 1000 ms; 120 ticks take the label from 119 down
            // to 0.
            mTimer.schedule(timerTask, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Re-enables sending so the user can retry at once.
        mSendCode.setEnabled(true);
    }

    /**
     * Created as a field, so it binds to the looper of the thread constructing the activity, and
     * ticks from the Timer thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int secondsLeft = (int) msg.obj;
            if (mSendCode != null) {
                mSendCode.setText("剩余 " + secondsLeft + " 秒");
            }

            // At zero the timer is cancelled and nums reset, so a later code request counts down
            // from 120 again.
            if (secondsLeft <= 0) {
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (mSendCode != null) {
                    mSendCode.setText("获取验证码");
                    mSendCode.setEnabled(true);
                }
                nums = 120;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops ticks after destruction; a tick still running finds the handler nulled and posts
        // nothing.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // The static caller references are cleared only when the screen is really finishing; a
        // destroy for recreation keeps them for the new instance.
        if (isFinishing()) {
            mSafeActivity = null;
            mSettingActivity = null;
        }
    }

    @Override
    public void onForgetSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Mode 1 only closes this screen after the toast.
        if (flg == 1) {
            finish();
        }
        if (flg == 2) {
            // Mode 2 logs out. It opens LoginActivity, overwrites the stored user id with an empty
            // string, posts a MessageEvent, and finishes the caller screens stored by
            // startActivity before finishing itself.
            startActivity(new Intent(ForgetActivity.this, LoginActivity.class));
            SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
            EventBus.getDefault().post(new MessageEvent(""));
            if (mSafeActivity != null) {
                mSafeActivity.finish();
            }
            if (mSettingActivity != null) {
                mSettingActivity.finish();
            }
            finish();
        }
    }

    @Override
    public void onForgetFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens this screen in mode 2. activity must be non-null because it launches the intent.
     * settingActivity may be null, since onForgetSuccess checks it before use.
     */
    public static void startActivity(UserSafeActivity activity, SettingActivity settingActivity) {
        mSafeActivity = activity;
        mSettingActivity = settingActivity;
        Intent intent = new Intent(mSafeActivity, ForgetActivity.class);
        intent.putExtra("flg", 2);
        mSafeActivity.startActivity(intent);
    }
}
