package com.zalratec.zhuiss.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnUserInfoListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the account-screen tests share: typing, tapping, waiting for toasts, a new registered user. */
public final class Accounts {
    public static final String PASSWORD = "secret1";
    /**
     * This counter is shared by every test in the run, so no two calls return the same number.
     */
    private static final AtomicInteger NEXT_PHONE = new AtomicInteger();

    private Accounts() {
    }

    /** A phone number no earlier test has used (the stand-in keeps its users for the whole run). */
    public static String newPhone() {
        // This always gives 11 digits, e.g. the first call gives "13" + 100000001 = "13100000001".
        return "13" + (100_000_000 + NEXT_PHONE.incrementAndGet());
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view as a user does; toasts shown before the tap are forgotten. */
    public static Intent tap(Activity activity, int id) {
        // The reset lets toast() and waitToast() see only what this tap caused.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        // Running the main looper lets click handlers and the work they post finish before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric returns null here when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String userId() {
        return SharedPreUtils.getInstance().getString(Constant.USER_ID);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(String text) {
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks the screen for a code for the phone and returns the code the stand-in "sent". */
    public static String sendCode(Activity activity, String phone) {
        tap(activity, R.id.tv_send_code);
        waitToast("验证码已发送");
        // The code comes from the backend's record for this phone.
        return TestBackend.server().lastCode(phone);
    }

    public static void afterSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Registers the phone through login → register as a user does; returns the stored user id. */
    public static String register(String phone) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent intent = tap(login.get(), R.id.tv_user_register);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        type(register.get(), R.id.et_input_phone, phone);
        type(register.get(), R.id.et_input_password, PASSWORD);
        // The phone is typed before sendCode, because the screen reads the number from the field
        // when the button is tapped.
        type(register.get(), R.id.et_input_code, sendCode(register.get(), phone));
        tap(register.get(), R.id.btn_user_register);
        waitToast("注册成功");
        // Login closes as soon as registration succeeds. The register screen closes one second
        // later, hence afterSeconds(1).
        assertTrue(login.get().isFinishing());
        afterSeconds(1);
        assertTrue(register.get().isFinishing());
        register.destroy();
        login.destroy();
        return userId();
    }

    /** The user as the stand-in has it now, through the app's own request. */
    public static UserInfo.MsgBean userInfo(String userId) {
        // A one-element array lets the anonymous listener hand its result back to this method,
        // which polls it.
        UserInfo.MsgBean[] info = new UserInfo.MsgBean[1];
        RequestManager.getInstance().queryUserInfo(userId, new OnUserInfoListener() {
            @Override
            public void onUserInfoSuccess(UserInfo.MsgBean bean) {
                info[0] = bean;
            }

            @Override
            public void onUserInfoFail(String msg, int code) {
                // A failed query throws from the listener instead of leaving a null result.
                throw new AssertionError(msg);
            }
        });
        TestBackend.waitFor(() -> info[0] != null);
        return info[0];
    }

    /** Logs in by password on a fresh login screen; returns the screen. */
    public static LoginActivity loginByPassword(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_input_phone, phone);
        type(login, R.id.et_input_password, password);
        // This is the agreement box; without it the screen refuses to log in.
        login.findViewById(R.id.rb_check).performClick();
        tap(login, R.id.btn_user_login);
        return login;
    }
}
