/*
 * Exercises the login, register, forgotten-password and WeChat bind-phone screens against
 * TestBackend's server, using the Accounts helpers to type, tap and wait for toasts. Each test
 * takes a fresh number from newPhone, because the server keeps its users for the whole run. Most
 * tests first register through the real screens. Login state is read back from USER_ID in
 * SharedPreUtils, and a test blanks that value to log out. Verification codes come from the
 * server's lastCode for the phone, so sendCode must run before the code field is filled.
 */
package com.zalratec.zhuiss.ui.activity.login;

import static com.zalratec.zhuiss.ui.activity.login.Accounts.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.ui.entity.WxUser;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.wxapi.WXEntryActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Register, log in by password and by code, forgotten password, WeChat sign-in and binding a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with reset singletons and the server in
        // place.
        TestBackend.resetSingletons();
        TestBackend.server();
    }

    @Test
    public void registerThenLogInByPassword() {
        String phone = newPhone();
        String id = register(phone);
        // register returns the stored user id, so an empty string would mean registration never
        // logged the user in.
        assertFalse(id.isEmpty());

        // Blanking USER_ID logs the new user out, so the id checked after the password login must
        // be one that this login wrote.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        LoginActivity login = loginByPassword(phone, PASSWORD);
        waitToast("登录成功");
        assertEquals(id, userId());
        // The screen finishes one simulated second after the success toast rather than at once, so
        // the looper is advanced before the check.
        afterSeconds(1);
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInByCodeWithCountdown() {
        String phone = newPhone();
        String id = register(phone);
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // Switches the screen to code login before the phone is typed.
        tap(login, R.id.ll_login_code);
        type(login, R.id.et_input_phone, phone);
        String code = sendCode(login, phone);
        assertFalse(login.findViewById(R.id.tv_send_code).isEnabled());
        // The button text must reach a value starting with 剩余 11, which shows that the countdown
        // is ticking while the button is disabled.
        TestBackend.waitFor(() -> text(login, R.id.tv_send_code).startsWith("剩余 11"));

        login.findViewById(R.id.rb_check).performClick();
        // Picks a code that surely differs from the real one: 000000, or 111111 when the sent code
        // happens to be 000000.
        type(login, R.id.et_input_code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btn_user_login);
        waitToast("验证码错误");
        // A rejected code must leave USER_ID blank.
        assertEquals("", userId());

        type(login, R.id.et_input_code, code);
        tap(login, R.id.btn_user_login);
        waitToast("登录成功");
        assertEquals(id, userId());
        controller.destroy();
    }

    /** A valid number typed and then shortened is no number: no code is sent for the old one. */
    @Test
    public void registerUsesTheNumberNowInTheField() {
        String phone = newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_input_phone, phone);
        // newPhone gives 11 digits, for example 13100000001; keeping the first 10 (1310000000)
        // checks that the screen reads the field as it is now, not a number it accepted earlier.
        type(register, R.id.et_input_phone, phone.substring(0, 10));
        type(register, R.id.et_input_password, PASSWORD);
        tap(register, R.id.tv_send_code);
        assertEquals("请输入手机号码", toast());
        // The send button stays enabled, so no countdown was started.
        assertTrue(register.findViewById(R.id.tv_send_code).isEnabled());
    }

    /**
     * The register screen is restored by the system (not opened from login) and left while its code
     * and registration answers are on the way: nothing crashes when they arrive, on any thread, and
     * no countdown timer is left running.
     */
    @Test
    public void registerAnswersAfterTheScreenIsGone() throws InterruptedException {
        // Counts the threads named Timer- before the test, so only timers left behind by these
        // register screens can raise the count.
        long timers = timerThreads();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on any thread are collected instead of ending the run, so a callback
        // that reaches a destroyed screen shows up in crashes.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            String phone = newPhone();
            ActivityController<RegisterActivity> first = Robolectric.buildActivity(RegisterActivity.class).setup();
            type(first.get(), R.id.et_input_phone, phone);
            type(first.get(), R.id.et_input_password, PASSWORD);
            tap(first.get(), R.id.tv_send_code);
            // The screen is destroyed right after the tap, so the code answer arrives when no
            // screen is left.
            first.destroy();
            waitToast("验证码已发送");

            // A second screen built without login's intent, as the system would restore it.
            ActivityController<RegisterActivity> second = Robolectric.buildActivity(RegisterActivity.class).setup();
            type(second.get(), R.id.et_input_phone, phone);
            type(second.get(), R.id.et_input_password, PASSWORD);
            type(second.get(), R.id.et_input_code, TestBackend.server().lastCode(phone));
            tap(second.get(), R.id.btn_user_register);
            second.destroy();
            waitToast("注册成功");
            assertFalse(userId().isEmpty());
            // A real 1.5-second sleep gives background callbacks and any countdown time to run or
            // stop before the counts are read.
            Thread.sleep(1500);
        } finally {
            // The previous handler is restored even when an assertion fails, so later tests keep
            // the normal crash behaviour.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals("[]", crashes.toString());
        // At most the starting number of Timer- threads may remain.
        assertTrue(timerThreads() <= timers);
    }

    private static long timerThreads() {
        // Relies on java.util.Timer naming its threads Timer- followed by a number.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** The checks the login screen makes before asking the server, in the order it makes them. */
    @Test
    public void loginChecksInput() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_input_phone, "12345678901");
        // The format toast shows as soon as 12345678901 is typed, before any tap, because 11
        // digits that do not form a valid number are flagged on entry.
        assertEquals("手机号码格式有误，请重新输入", toast());
        tap(login, R.id.btn_user_login);
        assertEquals("请输入正确的手机号码", toast());

        type(login, R.id.et_input_phone, newPhone());
        type(login, R.id.et_input_password, "12345");
        tap(login, R.id.btn_user_login);
        assertEquals("密码长度不得小于6位数", toast());

        type(login, R.id.et_input_password, "123456");
        tap(login, R.id.btn_user_login);
        // With a valid phone and password, the unticked agreement box is the next check, and it
        // blocks WeChat login too.
        assertEquals("请勾选用户协议与隐私政策", toast());
        tap(login, R.id.ll_wx_login);
        assertEquals("请勾选用户协议与隐私政策", toast());

        // WeChat is a sign-in service that is not here: the screen says it is not installed.
        login.findViewById(R.id.rb_check).performClick();
        // Once the box is ticked, WeChat login stops at the not-installed check and the screen
        // stays open.
        tap(login, R.id.ll_wx_login);
        assertEquals("未安装微信", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        String phone = newPhone();
        register(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tap returns the intent the login screen started, so ForgetActivity is built just as
        // login launches it.
        Intent intent = tap(login, R.id.tv_user_forget);
        ActivityController<ForgetActivity> controller = Robolectric.buildActivity(ForgetActivity.class, intent).setup();
        ForgetActivity forget = controller.get();
        // This title marks the find-password mode; SettingTest opens the same screen from account
        // safety and expects the change-password title.
        assertEquals("找回密码", text(forget, R.id.toolBar_title));

        type(forget, R.id.et_phone, phone);
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_again_password, "newpass2");
        tap(forget, R.id.btn_sure);
        // Passwords that do not match are rejected before any code is needed.
        assertEquals("两次密码输入不一致", toast());
        type(forget, R.id.et_again_password, "newpass1");
        type(forget, R.id.et_code, sendCode(forget, phone));
        tap(forget, R.id.btn_sure);
        waitToast("密码修改成功");
        assertTrue(forget.isFinishing());
        controller.destroy();

        // The old password must now fail and the new one must succeed.
        loginByPassword(phone, PASSWORD);
        waitToast("密码错误");
        loginByPassword(phone, "newpass1");
        waitToast("登录成功");
    }

    /**
     * WeChat's own part (its app and OAuth API) is not here, so the chain is entered where WeChat's
     * user info has arrived: the account is registered with the stand-in and bind phone (skip mode)
     * opens; the phone is then bound with the stand-in's code.
     */
    @Test
    public void weChatUserBindsPhone() {
        // Calling onWxUserSuccess directly starts the flow at the point where WeChat has returned
        // the user; building the openid from newPhone keeps it unused in this run.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WxUser user = new WxUser();
        user.setNickname("微信书友");
        user.setSex(2);
        user.setHeadimgurl("http://127.0.0.1:8089/avatar/wx.png");
        entry.onWxUserSuccess(user, "openid-" + newPhone());
        // A non-empty USER_ID shows that the WeChat account was registered and stored.
        TestBackend.waitFor(() -> !userId().isEmpty());
        Intent intent = shadowOf(entry).getNextStartedActivity();
        // flg 1 is the extra that opens bind phone in skip mode, shown on screen by 跳过 in the
        // toolbar.
        assertEquals(1, intent.getIntExtra("flg", 0));

        ActivityController<BindPhoneActivity> controller = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
        BindPhoneActivity bind = controller.get();
        assertEquals("跳过", text(bind, R.id.toolbar_hint));
        String phone = newPhone();
        type(bind, R.id.et_phone, phone);
        type(bind, R.id.et_code, sendCode(bind, phone));
        tap(bind, R.id.btn_bind);
        waitToast("绑定成功");
        assertTrue(bind.isFinishing());
        controller.destroy();

        // The stand-in now holds the WeChat account with the phone and WeChat's sex 2 as the app's 1 (female).
        UserInfo.MsgBean info = userInfo(userId());
        assertEquals(phone, info.getUser_phone());
        assertEquals(1, info.getUser_sex());
        assertEquals("微信书友", info.getUser_name());
    }
}
