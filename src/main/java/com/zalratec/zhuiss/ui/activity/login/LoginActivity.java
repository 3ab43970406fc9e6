/*
 * Logs a user in by phone number with either a password or an SMS code, or hands off to WeChat
 * authorization. Two tabs switch which input row is visible. login() reads the selected tab to
 * choose the request sent through RequestManager, and the results come back through the
 * OnLoginListener and OnCodeListener callbacks implemented here. A successful code request starts
 * a one-second Timer whose background ticks go to mHandler on the main thread, which drives the
 * resend countdown. onDestroy cancels the timer and drops the handler, and the timer task,
 * startTimerTask and onLoginSuccess each check for a null handler before using it.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.application.App;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Login;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnCodeListener;
import com.zalratec.zhuiss.ui.listener.OnLoginListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_login_psw)
    TextView mLoginPsw;
    @BindView(R.id.tv_indicator_psw)
    TextView mIndicatorPsw;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    @BindView(R.id.tv_login_code)
    TextView mLoginCode;
    @BindView(R.id.tv_indicator_code)
    TextView mIndicatorCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_input_phone)
    EditText mInputPhone;
    @BindView(R.id.et_input_password)
    EditText mInputPassword;
    @BindView(R.id.ll_input_psw)
    LinearLayout llInputPsw;
    @BindView(R.id.et_input_code)
    EditText mInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.btn_user_login)
    Button btnUserLogin;
    @BindView(R.id.rb_check)
    RadioButton mRbCheck;

    /**
     * Non-null only while a countdown is running. startTimerTask relies on it to refuse a second
     * timer, and the handler clears it when the count reaches zero.
     */
    private Timer mTimer;
    private String mPhoneNumber;

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");

        // Password mode starts selected, so login() takes the password branch until the code tab
        // is clicked.
        mLoginPsw.setSelected(true);
        mIndicatorPsw.setVisibility(View.VISIBLE);
        llInputPsw.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initClick() {
        super.initClick();

        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // mPhoneNumber is only set when exactly 11 characters pass Tool.isPhoneNumber. Every
            // edit clears it first, so a shortened or broken number leaves it null and login()
            // refuses it.
            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = s.toString();
                mPhoneNumber = null;
                if (phoneNumber.length() == 11) {
                    if (Tool.isPhoneNumber(phoneNumber)) {
                        mPhoneNumber = phoneNumber;
                    } else {
                        Toast.makeText(LoginActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_login_psw, R.id.ll_login_code, R.id.tv_send_code,
            R.id.btn_user_login, R.id.tv_user_register, R.id.tv_user_forget, R.id.ll_wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            // The two tab cases mirror each other: each selects its own tab and shows its
            // indicator and input row, and deselects and hides the other's. This keeps login()
            // from running both branches. INVISIBLE rather than GONE keeps the hidden row's space,
            // so the layout does not shift when switching.
            case R.id.ll_login_psw:
                mLoginPsw.setSelected(true);
                mIndicatorPsw.setVisibility(View.VISIBLE);
                mLoginCode.setSelected(false);
                mIndicatorCode.setVisibility(View.INVISIBLE);
                llInputPsw.setVisibility(View.VISIBLE);
                llInputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_login_code:
                mLoginPsw.setSelected(false);
                mIndicatorPsw.setVisibility(View.INVISIBLE);
                mLoginCode.setSelected(true);
                mIndicatorCode.setVisibility(View.VISIBLE);
                llInputPsw.setVisibility(View.INVISIBLE);
                llInputCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_send_code:
                // The button is disabled before the request, so repeated taps cannot ask for more
                // codes. Only onCodeFail, or the countdown reaching zero, enables it again.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, LoginActivity.this);
                break;
            case R.id.ll_wx_login:
                wx();
                break;
            case R.id.btn_user_login:
                login();
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
            case R.id.tv_user_forget:
                Intent intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
        }
    }

    private void wx() {
        boolean isChecked = mRbCheck.isChecked();
        // WeChat login, like both login branches, requires the agreement box to be checked before
        // any request is made.
        if (isChecked) {
            //校验是否安装微信
            boolean flg = Tool.isInstall(this, Constant.WX_PACKAGE_NAME);
            if (flg) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                //调起微信app
                App.mWxApi.sendReq(req);
                // The screen closes right after the request is sent; nothing in this class
                // receives the WeChat authorization reply.
                finish();
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    private void login() {

        // Each branch checks the phone number again instead of relying on mPhoneNumber being set,
        // and returns early if it fails. After that the checks run in order (input present, then
        // agreement checked), and a toast is shown for the first one that fails.
        if (mLoginPsw.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String passWord = mInputPassword.getText().toString();
            // A 5-character password is rejected with a toast; 6 or more characters go on to the
            // agreement check.
            if (passWord != null && passWord.length() >= 6) {
                boolean isChecked = mRbCheck.isChecked();
                if (isChecked) {
                    // Type 1 marks a password login; the code branch passes 2, with the SMS code
                    // in the same argument position.
                    RequestManager.getInstance().login(1, mPhoneNumber, passWord, LoginActivity.this);
                } else {
                    Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
            }
        }

        if (mLoginCode.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String code = mInputCode.getText().toString();
            if (!TextUtils.isEmpty(code)) {
                boolean isChecked = mRbCheck.isChecked();
                if (isChecked) {
                    RequestManager.getInstance().login(2, mPhoneNumber, code, LoginActivity.this);
                } else {
                    Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginSuccess(String result, Login.MsgBean msgBean, String phone, String passwordOrCode) {
        // Stores the returned user id and posts an empty MessageEvent on the default EventBus. It
        // then closes the screen through handler message 1 after 1000 ms rather than finishing at
        // once. If onDestroy has already run, the handler is null and no finish is scheduled.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        String user_id = msgBean.getUser_id();
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);
        EventBus.getDefault().post(new MessageEvent(""));
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1,1000);
        }
    }

    @Override
    public void onLoginFail(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // The countdown starts only after the server confirms the code was sent; on failure the
        // button is re-enabled instead.
        startTimerTask();
    }

    /**
     * Only the first call creates and schedules the timer; while mTimer is non-null further calls
     * do nothing, so a second successful code request cannot start a second countdown that would
     * decrement nums twice per second. Once the screen is destroyed (mHandler null) none starts.
     */
    private void startTimerTask() {

        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, so it only decrements the counter and
                    // posts the value; all view changes happen in mHandler on the main thread.
                    // onDestroy may null the handler while a tick runs, so it is read once.
                    nums--;
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(0, nums).sendToTarget();
                    }
                }
            }, 1 * 1000, 1 * 1000);
        }

    }

    @Override
    public void onCodeFail(String result) {
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // Re-enables the send button that onViewClicked disabled, since no countdown will run to
        // do it.
        mSendCode.setEnabled(true);
    }


    /**
     * Seconds left in the resend countdown. The timer thread decrements it before each post, so
     * the first tick, one second after the start, shows 119. The 120th tick posts 0, which ends
     * the countdown, and the handler then sets it back to 120 for the next request.
     */
    int nums = 120;

    /**
     * Created on the main thread along with the activity, so it is the only place where the
     * countdown changes view text. Message 0 carries the seconds left as a boxed Integer in obj;
     * message 1 finishes the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int secondsLeft = (int) msg.obj;
                    // View fields may already be null once the bindings are cleared, so each view
                    // access here is guarded.
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + secondsLeft + " 秒");
                    }
                    // At zero the timer is cancelled and cleared, which lets startTimerTask create
                    // a new one after the next successful code request.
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
                    break;
                    case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks. removeCallbacksAndMessages(null) drops any queued tick
        // or pending finish message. Nulling mHandler makes the timer task, startTimerTask and
        // onLoginSuccess skip posting.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }
}
