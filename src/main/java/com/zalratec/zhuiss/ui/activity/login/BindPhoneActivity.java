/*
 * Binds a phone number to the stored user. The phone field's watcher keeps mPhoneNumber set only
 * while the field holds an 11-character entry that passes Tool.isPhoneNumber. The send-code tap
 * asks RequestManager for a code for that number, and the bind tap sends number, code and user id.
 * Results come back through the OnCodeListener and OnBindPhoneListener callbacks implemented here.
 * A successful code request starts a Timer whose ticks reach mHandler, which counts the send-code
 * label down from 120 and re-enables it at zero. When started with flg 1, the toolbar offers a
 * skip link and a MessageEvent is posted after one second.
 */
package com.zalratec.zhuiss.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zalratec.zhuiss.ui.event.BindPhoneEvent;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnBindPhoneListener;
import com.zalratec.zhuiss.ui.listener.OnCodeListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both listener interfaces, so the same instance is passed to RequestManager as the
 * callback for code requests and for bind requests.
 */
public class BindPhoneActivity extends BaseActivity implements OnCodeListener, OnBindPhoneListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.toolbar_hint)
    TextView toolbarHint;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Read by both the send-code and bind taps; null whenever the field does not hold a number
     * accepted by the watcher.
     */
    private String mPhoneNumber;
    private Timer mTimer;
    /**
     * Created in initData and nulled in onDestroy; startTimerTask and each timer tick check it, so
     * nothing is scheduled or posted after destruction.
     */
    private Handler mHandler = null;
    private String mUserId;
    /**
     * Taken from the "flg" extra, 0 when absent; only the value 1 changes behaviour here.
     */
    private int mFlg;


    @Override
    protected int getContentId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFlg = getIntent().getIntExtra("flg", 0);
        // Stored user id, sent unchanged with the bind request.
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);

        initHandler();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText(Tool.getResString(this, R.string.bind_phone));
        // With flg 1 the hint becomes a skip link and message 1 is queued for 1000 ms later; this
        // needs mFlg and mHandler already set, so initData must run before initWidget.
        if (mFlg == 1) {
            toolbarHint.setText(Tool.getResString(this, R.string.skip));
            toolBarSetting.setVisibility(View.GONE);
            mHandler.sendEmptyMessageDelayed(1, 1000);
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
                // Only an exact 11-character entry is checked; every edit clears mPhoneNumber
                // first, so shorter, longer or invalid text leaves it null.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(BindPhoneActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer and handler are shut down here so queued ticks do not reach a finished
        // activity; a tick still running finds the handler nulled and posts nothing.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_bind, R.id.toolbar_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                // Disabled while the request is pending. onCodeFail re-enables it, while success
                // keeps it disabled until the countdown reaches zero.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            // The skip link only closes the screen, the same as the back arrow.
            case R.id.toolbar_hint:
                finish();
                break;
            case R.id.btn_bind:
                // mPhoneNumber is null unless the field holds a valid 11-digit number.
                if (mPhoneNumber != null && mPhoneNumber.length() == 11 && Tool.isPhoneNumber(mPhoneNumber)) {
                    String code = mEtCode.getText().toString();
                    // An empty code stops here with a toast and sends no request.
                    if (!TextUtils.isEmpty(code)) {
                        RequestManager.getInstance().bindPhone(mPhoneNumber, code, mUserId, this);
                    } else {
                        Toast.makeText(this, Tool.getResString(this, R.string.input_code), Toast.LENGTH_SHORT).show();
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
        // Starts the 120-second countdown; the guard in startTimerTask ignores a repeat call while
        // one is running.
        startTimerTask();
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // No countdown was started, so sending is allowed again right away.
        mSendCode.setEnabled(true);
    }

    /**
     * Seconds left in the countdown. It is decremented on the Timer's thread and set back to 120
     * by the handler when it reaches zero.
     */
    int nums = 120;

    private void startTimerTask() {
        // Guard keeps a second success callback from starting a second timer that would decrement
        // nums twice per second, and a late one from starting a timer after onDestroy.
        if (mTimer == null && mHandler != null) {
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    nums--;
                    // Each tick hands the value to the main thread, because views may be touched
                    // only there. First tick at 1 s shows 119; the 120th tick shows 0 and ends the
                    // countdown. onDestroy may null the handler while a tick runs, so it is read
                    // once.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.obtainMessage(2, nums).sendToTarget();
                    }
                }
            };
            // First run after 1000 ms, then every 1000 ms on the Timer's own background thread.
            mTimer.schedule(timerTask, 1000, 1000);
        }
    }

    @Override
    public void onBindPhoneSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Subscribers are told that binding succeeded before this screen closes.
        EventBus.getDefault().post(new BindPhoneEvent(""));
        finish();
    }

    @Override
    public void onBindPhoneFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void initHandler() {
        // A Handler built without a looper uses the looper of the thread that calls initHandler,
        // so ticks sent from the Timer thread are handled on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 1: delayed MessageEvent, 2: countdown tick for the send-code button
                switch (msg.what) {
                    case 1:
                        EventBus.getDefault().post(new MessageEvent(""));
                        break;
                    case 2:
                        int secondsLeft = (int) msg.obj;
                        if (mSendCode != null) {
                            mSendCode.setText("剩余 " + secondsLeft + " 秒");
                        }

                        // At zero the timer is cancelled and nums reset, so the next successful
                        // code request counts down from 120 again. mSendCode is checked because
                        // unbinding nulls it.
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
                }

            }
        };
    }
}
