/*
 * Builds RewardVideoActivity with no extras and checks how it ends: it closes with a toast when no
 * account is registered or no ad is filled, and it stores a reward end time once the test fill is
 * on.
 */
package com.zalratec.zhuiss.ad.activity;

import static com.zalratec.zhuiss.ui.activity.login.Accounts.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reward video the welfare tab and the reading screen's ad page open (no extras). */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Before
    public void setUp() {
        TestBackend.resetSingletons();
        TestBackend.server();
    }

    private static String endTime() {
        return SharedPreUtils.getInstance().getEndTime(Constant.END_TIME);
    }

    @Test
    public void needsLoginAndAnAd() {
        RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        // Without registering first, the screen refuses and closes.
        assertEquals("请先登录", toast());
        assertTrue(video.isFinishing());

        register(newPhone());
        video = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        assertEquals("暂无广告，请稍后再试", toast());
        assertTrue(video.isFinishing());
        // With no reward, the stored end time stays "0".
        assertEquals("0", endTime());
    }

    @Test
    public void verifiedRewardStoresEndTime() {
        register(newPhone());
        // Test fill is switched off again in finally, so later tests see no ad.
        TTAdSdk.setTestFill(true);
        try {
            long start = System.currentTimeMillis();
            RewardVideoActivity video = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
            waitToast("已获得免广告时间");
            assertTrue(video.isFinishing());
            // start is taken before the screen is built, so the end time must be at least 30
            // minutes (1,800,000 ms) after it.
            assertTrue(Long.parseLong(endTime()) >= start + 30 * 60 * 1000);
        } finally {
            TTAdSdk.setTestFill(false);
        }
    }
}
