/*
 * Drives the app through its real start-up paths under Robolectric and checks the screens and
 * preferences they leave. open resolves an intent to its activity class through the package
 * manager, builds it through its lifecycle and prints it. launch does this for the launcher
 * intent, answers its permission request and advances the main looper. startApp then opens the
 * first component intent the launch screen started. print polls until the visible texts hold
 * still, and each test begins with reset singletons and the backend server running.
 */
package com.zalratec.zhuiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalratec.zhuiss.ui.activity.MainActivity;
import com.zalratec.zhuiss.ui.activity.SexChooseActivity;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does: the manifest's Application (made by Robolectric), then the
 * launcher activity from its launcher intent, its permission request answered as a user would,
 * then each activity the previous one starts, printing every screen reached with its visible
 * texts. Run alone: {@code mvn -B -o -q test -Dtest=AppStartTest}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp") // a tall screen, so the print shows the mall's books too
public class AppStartTest {

    @Before
    public void setUp() {
        // Singletons from an earlier test would keep its Context; server() starts the backend once
        // and returns the same one afterwards.
        TestBackend.resetSingletons();
        TestBackend.server();
    }

    /** Opens the activity an intent names, as the system would, and prints it once it settles. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving through the package manager maps explicit and implicit intents alike to the
        // manifest's activity class, as the system would.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup() runs create, start and resume and makes the window visible, so visibleTexts sees
        // a laid-out screen.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        print(activity);
        return activity;
    }

    /** Launcher intent, permissions answered (granted or not), the splash delay; returns the launch screen. */
    static Activity launch(boolean grant) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Activity launch = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launch screen must have asked for permissions while starting; the answer reuses that
        // request's code and permission names.
        ShadowActivity.PermissionsRequest request = shadowOf(launch).getLastRequestedPermission();
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so in the grant case
        // every result already reads granted, and grantPermissions makes later permission checks
        // agree.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Advances the main looper's clock by 2 s, running everything posted with a delay up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return launch;
    }

    /** The screen the start lands on after the permissions are granted. */
    static Activity startApp() throws ClassNotFoundException {
        Activity launch = launch(true);
        assertTrue(launch.isFinishing());
        Intent next;
        do { // passes over the system's permission screen
            // Implicit intents such as a system permission screen have no component and are
            // skipped until the app's own next screen.
            next = shadowOf(launch).getNextStartedActivity();
        } while (next.getComponent() == null);
        return open(next);
    }

    /** Prints the activity's visible texts once they stop changing (answers come from the stand-in). */
    static void print(Activity activity) {
        // A holder list and a one-slot array are used because the lambda cannot reassign locals.
        List<List<String>> last = new ArrayList<>();
        long[] since = {System.currentTimeMillis()};
        TestBackend.waitFor(() -> {
            List<String> texts = visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
            if (last.isEmpty() || !last.get(0).equals(texts)) {
                last.clear();
                last.add(texts);
                since[0] = System.currentTimeMillis();
            }
            // The timer restarts whenever the texts change, so the wait ends after 600 ms without
            // a change; with changes at 0 and 300 ms it ends just after 900 ms. waitFor runs the
            // looper between polls and fails after 10 s.
            return System.currentTimeMillis() - since[0] > 600;
        });
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + last.get(0));
    }

    /** Taps a view; ButterKnife's taps stay blocked until the main looper runs again. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Everything the app has started since last asked: actions, or class names for its own screens. */
    private static List<String> started(Activity activity) {
        List<String> out = new ArrayList<>();
        // Each getNextStartedActivity call consumes one intent, so this drains the queue, and a
        // later call sees only newer starts.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return out;
    }

    private static List<String> visibleTexts(View view, List<String> out) {
        // Hidden views and views with no part on screen are skipped along with their whole
        // subtree, which is why the tall screen qualifier matters.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        // The walk is depth-first, so texts come in view-tree order; empty TextViews are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void firstStartGoesThroughTheChoiceToMain() throws Exception {
        // With fresh preferences, the first start lands on the choice screen.
        Activity choose = startApp();
        assertTrue(choose instanceof SexChooseActivity);
        tap(choose, R.id.rb_boy);
        tap(choose, R.id.cb_xuanyi);
        tap(choose, R.id.btn_enter);

        SharedPreUtils pre = SharedPreUtils.getInstance();
        // These values pin what the rb_boy and cb_xuanyi taps followed by enter store.
        assertEquals(15, pre.getInt("sex_category", -1));
        assertFalse(pre.getBoolean(Constant.IS_FIRST_START, true));
        assertTrue(pre.getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        assertTrue(pre.getBoolean(Constant.NOVEL_XUANYI, false));
        assertFalse(pre.getBoolean(Constant.NOVEL_XIANYAN, true));
        assertTrue(choose.isFinishing());
        // The choice screen finishes and starts MainActivity, which is then opened and printed.
        assertTrue(open(shadowOf(choose).getNextStartedActivity()) instanceof MainActivity);

        // The next start skips the choice.
        assertTrue(startApp() instanceof MainActivity);
    }

    @Test
    public void choiceWithoutCategoryOrSkippedStoresNoLikes() throws Exception {
        // Built directly from an explicit intent, so no launch or permission step runs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SexChooseActivity.class);
        Activity girl = Robolectric.buildActivity(SexChooseActivity.class, intent).setup().get();
        tap(girl, R.id.rb_girl);
        tap(girl, R.id.btn_enter);
        // Choosing rb_girl without a category stores 1 and sets no category flag.
        assertEquals(1, SharedPreUtils.getInstance().getInt("sex_category", -1));
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.IS_CHOOSE_CATEGORY, false));

        Activity skip = Robolectric.buildActivity(SexChooseActivity.class, intent).setup().get();
        tap(skip, R.id.rb_boy);
        tap(skip, R.id.cb_city);
        // Skip stores 0 even with rb_boy and cb_city ticked, and still goes to MainActivity.
        tap(skip, R.id.tv_skip);
        assertEquals(0, SharedPreUtils.getInstance().getInt("sex_category", -1));
        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        assertEquals(MainActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionsOpenNoScreen() throws Exception {
        // "Don't ask again" (no rationale to show): the app's settings page, then the splash closes.
        Activity launch = launch(false);
        assertTrue(launch.isFinishing());
        // Drains everything the splash started, with implicit starts listed by their action.
        List<String> started = started(launch);
        assertTrue(started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        // The package-name check covers every screen of the app, not only MainActivity.
        assertFalse(started.toString().contains(MainActivity.class.getPackage().getName()));
        // A plain refusal: the splash just closes.
        for (String permission : shadowOf(launch).getLastRequestedPermission().requestedPermissions) {
            // With a rationale to show for every requested permission, the second launch sees a
            // plain refusal.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        launch = launch(false);
        assertTrue(launch.isFinishing());
        started = started(launch);
        assertFalse(started.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        assertFalse(started.toString().contains(MainActivity.class.getPackage().getName()));
    }

    @Test
    public void swipingTheMainPagerMovesTheTab() throws Exception {
        // Marks the first start as done, so startApp lands on MainActivity instead of the choice
        // screen.
        SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START, false);
        Activity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        ViewPager pager = main.findViewById(R.id.tab_vp);

        // a swipe to the left, from the mall to 福利
        pager.beginFakeDrag();
        // A negative offset of 60% of the width drags the content left, far enough for the pager
        // to settle on the next page, moving from 1 to 2.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        // The tab's custom view reflects selection on its icon.
        assertTrue(tabs.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_item).isSelected());
    }

    @Test
    public void mainOpensOnTheMallSwitchesTabsAndExitsOnTwoBacks() throws Exception {
        SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START, false);
        Activity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        ViewPager pager = main.findViewById(R.id.tab_vp);
        assertEquals(4, tabs.getTabCount());
        // Four tabs, starting on index 1.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(1).getCustomView().findViewById(R.id.iv_tab_item).isSelected());

        ((View) tabs.getTabAt(3).getCustomView().getParent()).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertFalse(tabs.getTabAt(1).getCustomView().findViewById(R.id.iv_tab_item).isSelected());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The first back only warns with a toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // This manager lets every permission check pass, so restoring the old one in finally still
        // works, and it turns System.exit into an exception carrying the status, so the test JVM
        // keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            fail("a second back within 2 s ends the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
