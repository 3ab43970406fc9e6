/*
 * Drives the main screen's mine and welfare tabs in Robolectric against the test backend, then
 * follows taps into the screens they open. Each tap clicks, runs the main looper and takes the
 * next started intent. An assertion therefore sees what a single tap started, or null when the tap
 * only showed a toast. Login is simulated without LoginActivity: the test registers through
 * RequestManager, stores the returned user id and posts a MessageEvent, and the mine tab then
 * loads the profile. The about test also fetches each page a WebView was given over HTTP and
 * checks its heading.
 */
package com.zalratec.zhuiss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ad.activity.RewardVideoActivity;
import com.zalratec.zhuiss.ui.activity.MainActivity;
import com.zalratec.zhuiss.ui.activity.WebActivity;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.activity.mine.AboutActivity;
import com.zalratec.zhuiss.ui.activity.mine.IssueHelpActivity;
import com.zalratec.zhuiss.ui.activity.mine.MemberCenterActivity;
import com.zalratec.zhuiss.ui.activity.mine.SettingActivity;
import com.zalratec.zhuiss.ui.entity.WxRegister;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnWxRegisterListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mine and welfare tabs of the main screen and the about / feedback screens mine opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private Activity main;

    @Before
    public void setUp() {
        // Singletons are reset and the server started before MainActivity is built, so the
        // activity's setup starts from fresh singletons with the server already up.
        TestBackend.resetSingletons();
        TestBackend.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects a main tab as a user taps it. */
    private void tab(int position) {
        // Clicks the parent of the tab's custom view, which is the tab view itself, rather than
        // calling select(), so selection goes through the tab's click handling. This needs every
        // tab MainActivity builds to have a custom view.
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
    }

    /** Taps a view (the taps are debounced until the looper runs) and returns what it started. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle() runs everything queued on the main looper, which carries out the click and lets
        // the debounced next tap through. getNextStartedActivity consumes the intent, so calling
        // it again for the same tap would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String component(Intent intent) {
        // Throws when the intent is null, so it is only used on taps that must start a screen.
        return intent.getComponent().getClassName();
    }

    @Test
    public void mineShowsLoginStateThenProfile() {
        // Index 3 is the mine tab; with no USER_ID stored it shows the not-logged-in text and
        // hides the profile block.
        tab(3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_user_no_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_user_login).getVisibility());
        assertEquals(LoginActivity.class.getName(), component(tap(main, R.id.ll_member_center)));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), component(tap(main, R.id.rl_user_setting)));
        // Clearing the cache starts no screen, so the tap yields null and only a toast remains.
        assertNull(tap(main, R.id.rl_user_clean));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());

        // A user logs in elsewhere: USER_ID is stored and MessageEvent posted, as login does.
        String[] userId = new String[1];
        // The answer arrives asynchronously. Either callback fills the one-element array, which
        // the lambdas can read because the array reference never changes. A failure stores the
        // message instead of an id, so the wait below still ends and the assertions on the profile
        // fail.
        RequestManager.getInstance().wxRegister("openid-mine", 15, "小明", "", new OnWxRegisterListener() {
            @Override
            public void onRegisterSuccess(WxRegister.MsgBean bean) {
                userId[0] = bean.getUser_id();
            }

            @Override
            public void onRegisterFail(String msg) {
                userId[0] = msg;
            }
        });
        TestBackend.waitFor(() -> userId[0] != null);
        // USER_ID is stored before the event is posted because the event makes the tab reload the
        // profile for the stored user.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, userId[0]);
        EventBus.getDefault().post(new MessageEvent(""));
        TextView name = main.findViewById(R.id.tv_user_name);
        // The profile loads asynchronously, so the name is checked only once it is non-empty.
        TestBackend.waitFor(() -> name.getText().length() > 0);

        assertEquals("小明", name.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_user_no_login).getVisibility());
        // Registered with 15 above, the user gets the boy icon and, not being a member, the
        // no-member badge.
        assertEquals(R.drawable.user_boy, shadowOf(((ImageView) main.findViewById(R.id.iv_user_sex)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.user_no_member, shadowOf(((ImageView) main.findViewById(R.id.iv_member)).getDrawable()).getCreatedFromResId());
        // Logged in, the same taps that led to LoginActivity now open settings carrying the name
        // and the member center carrying a "bean" extra.
        Intent setting = tap(main, R.id.rl_user_setting);
        assertEquals(SettingActivity.class.getName(), component(setting));
        assertEquals("小明", setting.getStringExtra("name"));
        Intent member = tap(main, R.id.ll_member_center);
        assertEquals(MemberCenterActivity.class.getName(), component(member));
        assertTrue(member.hasExtra("bean"));
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        tab(3);
        Intent intent = tap(main, R.id.rl_user_issue);
        assertEquals(IssueHelpActivity.class.getName(), component(intent));
        // The captured intent is built into IssueHelpActivity here, because Robolectric records
        // started activities without creating them.
        Activity issue = Robolectric.buildActivity(IssueHelpActivity.class, intent).setup().get();

        tap(issue, R.id.btn_commit);
        // The condition is true at once; the call is made for the pending work it lets run, as
        // press in the reading tests does.
        TestBackend.waitFor(() -> true);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(issue.isFinishing());

        ((EditText) issue.findViewById(R.id.et_issue_content)).setText("翻页有时会卡住");
        ((EditText) issue.findViewById(R.id.et_issue_phone)).setText("13800000000");
        // With text and a phone number the commit goes to the backend, and the screen finishes
        // only on success, which is what the wait watches.
        tap(issue, R.id.btn_commit);
        TestBackend.waitFor(issue::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsContactAndOpensTheDocuments() throws IOException {
        tab(3);
        Intent intent = tap(main, R.id.rl_user_about);
        assertEquals(AboutActivity.class.getName(), component(intent));
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        TextView contract = about.findViewById(R.id.tv_contract);
        // The contact text comes from the backend, so it is checked once it is non-empty.
        TestBackend.waitFor(() -> contract.getText().length() > 0);
        assertTrue(contract.getText().toString().contains("客服"));
        assertEquals("版本号：1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        int[][] rows = {{R.id.tv_agreement, 2}, {R.id.tv_privacy, 1}, {R.id.tv_copyright, 3}};
        for (int[] row : rows) {
            Intent web = tap(about, row[0]);
            assertEquals(WebActivity.class.getName(), component(web));
            assertEquals(row[1], web.getIntExtra("flg", 0));
            Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
            CharSequence title = ((TextView) about.findViewById(row[0])).getText();
            // The web page's toolbar title must be the same text as the link that opened it.
            assertEquals(title, ((TextView) page.findViewById(R.id.toolBar_title)).getText());
            // the page the WebView loads, as the backend stand-in answers it
            HttpURLConnection loaded = (HttpURLConnection) new URL(
                    shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()).openConnection();
            // The URL the WebView last loaded is fetched directly; it must answer 200 with the
            // link's title as an h2 heading.
            assertEquals(200, loaded.getResponseCode());
            try (InputStream in = loaded.getInputStream()) {
                // The body is decoded as UTF-8 so the Chinese title compares as text.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + title + "</h2>"));
            }
            // a key other than back leaves the page open
            page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void welfareOpensTheRewardVideoOnlyAfterTheAdFreeTime() {
        // Index 2 is the welfare tab; with no END_TIME stored, the button opens the reward video.
        tab(2);
        assertEquals(RewardVideoActivity.class.getName(), component(tap(main, R.id.btn_look_video)));

        // END_TIME is stored as an epoch-millisecond string 60_000 ms (one minute) ahead. While
        // that time lies ahead, the button starts nothing and only toasts.
        SharedPreUtils.getInstance().setEndTime(Constant.END_TIME, String.valueOf(System.currentTimeMillis() + 60_000));
        assertNull(tap(main, R.id.btn_look_video));
        assertEquals("当前免广告时间还未用完", ShadowToast.getTextOfLatestToast());
    }
}
