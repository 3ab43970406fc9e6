/*
 * Runs the phone-number registration screen. A text watcher checks the phone field as it changes.
 * The send-code and register taps check the phone and the password, and register also needs a
 * code, before they call RequestManager with this activity as the listener. Once a code is sent, a
 * Timer posts one message a second to mHandler, which counts down on the send-code label. When
 * registration succeeds, the screen stores the user id, posts an EventBus event, closes the login
 * screen saved by startActivity(), and finishes itself a second later through mHandler. onDestroy
 * cancels the timer and nulls the handler, so late callbacks start no timer and schedule no
 * finish.
 */
package com.zalratec.zhuiss.ui.activity.login;

import android.app.Activity;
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
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Register;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnCodeListener;
import com.zalratec.zhuiss.ui.listener.OnRegisterListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes itself to RequestManager as the listener for both the code request and the register
 * request.
 */
public class RegisterActivity extends BaseActivity implements OnCodeListener, OnRegisterListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.et_input_password)
    EditText mEtInputPassword;
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_user_register)
    Button mUserRegister;
    /**
     * Not null only while the phone field holds a number that Tool.isPhoneNumber accepted, so both
     * click paths can test it instead of re-reading the field.
     */
    private String mPhoneNumber;
    private Timer mTimer;
    /**
     * Seconds left in the countdown. The timer thread decrements it, and the handler sets it back
     * to 120 at zero, so every countdown shows 119 down to 0.
     */
    private int nums = 120;
    /**
     * Read from preferences in initData, with 0 as the default, and sent with the register
     * request.
     */
    private int mSexCategory;
    /**
     * Static, so it holds the login activity that startActivity() set; cleared when this screen
     * finishes. It is null when this screen was not opened through startActivity() (e.g. restored
     * after the process was killed).
     */
    private static Activity mLoginActivity;
    /**
     * Message 0 is a countdown tick whose obj holds the seconds left. Message 1 finishes the
     * screen after registration succeeds. This Handler is created with the activity, so both cases
     * run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //剩余秒数
                    int secondsLeft = (Integer) msg.obj;
                    if (mSendCode != null) {
                        //不为空
                        mSendCode.setText("剩余 " + secondsLeft + " 秒");
                    }
                    // At zero the label briefly shows 剩余 0 秒 and is then replaced. The timer is
                    // stopped and the button is enabled again for another request.
                    if (secondsLeft <= 0) {
                        //时间到
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }
                        // Set back so the next countdown starts again from 120.
                        nums = 120;
                    }
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSexCategory = SharedPreUtils.getInstance().getInt("sex_category", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("立即注册");
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = s.toString();
                // Only an exact 11-character input is validated. mPhoneNumber is cleared on every
                // edit, so it holds the field's number only while that number is valid.
                mPhoneNumber = null;
                // Inputs of any other length clear mPhoneNumber and show no toast. Only an
                // 11-character input that fails the check shows the format warning.
                if (phoneNumber.length() == 11) {
                    if (Tool.isPhoneNumber(phoneNumber)) {
                        //是手机号码
                        mPhoneNumber = phoneNumber;
                    } else {
                        Toast.makeText(RegisterActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_user_register, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_user_register:
                //注册的逻辑
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    String inputPassword = mEtInputPassword.getText().toString();
                    if (TextUtils.isEmpty(inputPassword)) {
                        Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else {
                        //密码长度至少满足6位数
                        if (inputPassword.length() < 6) {
                            Toast.makeText(RegisterActivity.this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                        } else {
                            //获取用户输入的验证码
                            String code = mEtInputCode.getText().toString();
                            if (TextUtils.isEmpty(code)) {
                                Toast.makeText(RegisterActivity.this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                            } else {
                                //满足规则
                                RequestManager.getInstance().register(mPhoneNumber, inputPassword, mSexCategory, code, this);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_send_code:
                // Uses the same phone and password checks as registration, but does not look at
                // the code field.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    String inputPassword = mEtInputPassword.getText().toString();
                    if (TextUtils.isEmpty(inputPassword)) {
                        Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    } else {
                        //密码长度至少满足6位数
                        if (inputPassword == null || inputPassword.length() < 6) {
                            Toast.makeText(RegisterActivity.this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                        } else {
                            //获取验证码,将验证码按钮设置为不可用
                            mSendCode.setEnabled(false);
                            RequestManager.getInstance().code(mPhoneNumber, this);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 当获取验证码接口的返回成功
     */
    @Override
    public void onCodeSuccess(String msg) {
        // The button stays disabled for the whole countdown that starts here.
        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
        startTimerTask();
    }

    private void startTimerTask() {
        // The null guard keeps a second success callback from starting a second timer while one is
        // running; no timer is started once the screen is destroyed (mHandler is null).
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            // Starts after 1000 ms and repeats every 1000 ms, so it reaches 0 after 120 ticks,
            // about 120 s.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, so the UI is changed only through the
                    // handler. The first tick comes after 1 s, showing 119. onDestroy may null the
                    // handler while a tick runs, so it is read once.
                    nums--;
                    Handler handler = mHandler;
                    if (handler != null) {
                        // nums is boxed to an Integer as msg.obj; handleMessage casts it back.
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String failMessage) {
        Toast.makeText(RegisterActivity.this, failMessage, Toast.LENGTH_SHORT).show();
        //将验证码设置为可用的
        mSendCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            // Drops pending tick messages and any pending delayed finish.
            mHandler.removeCallbacksAndMessages(null);
            // After this, a late onRegisterSuccess no longer posts the delayed finish.
            mHandler = null;
        }
        // Only when the screen is really finishing, not when it is recreated, is the static
        // reference to the login activity cleared.
        if (isFinishing()) {
            mLoginActivity = null;
        }
    }

    /**
     * 注册成功
     */
    @Override
    public void onRegisterSuccess(String magess, Register.MsgBean msg, String userName, String password) {
        Toast.makeText(RegisterActivity.this, magess, Toast.LENGTH_SHORT).show();
        // Both msg.toString() and getUser_id() are called on msg, so this callback needs a
        // non-null msg.
        LogUtils.e("msg = " + msg.toString());
        String userId = msg.getUser_id();
        //将用户的ID存储起来
        SharedPreUtils.getInstance().putString(Constant.USER_ID, userId);
        //发送消息
        EventBus.getDefault().post(new MessageEvent(""));
        if (mLoginActivity != null) {
            // The login screen is closed first, so finishing this screen does not return to it.
            mLoginActivity.finish();
        }
        //发送消息，过一秒钟该界面就滴啊用了finish方法
        if (mHandler != null) {
            // Message 1 reaches handleMessage about one second later and calls finish().
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * 注册失败
     */
    @Override
    public void onRegisterFail(String msg) {
        Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_reigister;
    }

    /**
     * Saves the login activity in the static field before starting this screen. Opening the screen
     * any other way leaves that field null, and success then closes no login screen.
     */
    public static void startActivity(LoginActivity loginActivity) {
        //保存登录界面，注册成功后将其关闭
        mLoginActivity = loginActivity;
        Intent intent = new Intent(mLoginActivity, RegisterActivity.class);
        loginActivity.startActivity(intent);
    }
}
