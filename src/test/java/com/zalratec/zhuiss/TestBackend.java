package com.zalratec.zhuiss;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.BookServer;

/**
 * What the screen tests share: the backend stand-in on the port the app's base_url names, a wait
 * that runs the main looper while answers come back on it, and a reset of the app's singletons
 * that would otherwise keep the previous test's Context.
 */
public final class TestBackend {
    public static final int PORT = 8089;
    private static BookServer server;

    private TestBackend() {
    }

    /**
     * One server per JVM, reused by every test until stopServer().
     */
    public static synchronized BookServer server() {
        if (server == null) {
            // Another test run on this machine may hold the port for a while: wait for it.
            long end = System.currentTimeMillis() + 180_000;
            while (server == null) {
                try {
                    server = BookServer.start(PORT);
                } catch (java.io.IOException e) {
                    if (System.currentTimeMillis() > end) {
                        throw new AssertionError(e);
                    }
                    sleep(500);
                }
            }
        }
        return server;
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idle() runs the tasks posted so far. The sleep gives background threads time to post
            // answers.
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        // Runs whatever the last check left queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Drops the singletons that hold the Context, preferences, database or screens of an earlier
     * test: a new EventBus forgets the subscribers of screens that test left open.
     */
    public static void resetSingletons() {
        reset("org.greenrobot.eventbus.EventBus", "defaultInstance");
        reset("com.zalratec.zhuiss.ad.helper.BannerHelper", "sInstance");
        reset("com.zalratec.zhuiss.ad.helper.InformationFlowHelper", "sInstance");
        // A static flag, not a singleton, so it is reset directly.
        com.zalratec.zhuiss.utils.Constant.isMember = false;
        reset("com.zalratec.zhuiss.db.DbController", "dbController");
        reset("com.zalratec.zhuiss.utils.SharedPreUtils", "sInstance");
        reset("com.zalratec.zhuiss.utils.Config", "sConfig");
        reset("com.zalratec.zhuiss.widget.view.PageFactory", "pageFactory");
    }

    private static void reset(String className, String field) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            // Static fields take a null receiver. A missing class or field fails the test rather
            // than leaving stale state behind.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
