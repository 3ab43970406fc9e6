/*
 * Runs one rewarded-video session per launch: onCreate checks for a stored user id,
 * loadRewardVideo asks the TT ad SDK for a video and shows it as soon as it loads, and a verified
 * reward calls RequestManager.getAd with this activity as its OnAdListener. The screen then closes
 * from whichever callback settles the outcome: a load error, closing the video with no reward
 * being recorded, or the server's success or failure answer. mUserId, set in onCreate, is the only
 * input the reward request carries.
 */
package com.zalratec.zhuiss.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalratec.zhuiss.ad.config.TTAdManagerHolder;
import com.zalratec.zhuiss.ui.entity.Ad;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnAdListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;

/**
 * @Description: 激励视频（穿山甲）. 看完并验证奖励后，用 getAd 为当前用户记一次，服务器返回的
 * free_end_time 存为 END_TIME（免广告结束时间），然后关闭；未登录或没有广告时提示后关闭.
 * @PackgeName:com.zalratec.zhuiss.ad.activity
 * @ClassName: RewardVideoActivity
 */

public class RewardVideoActivity extends AppCompatActivity implements OnAdListener {

    private static final String PANGOLIN_REWARD_ID = "YOUR_PANGOLIN_REWARD_ID";

    private String mUserId;
    //已拿到奖励、正在向服务器记录时，关闭广告不结束界面，等记录的结果
    private boolean mRecording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty id stops the screen before any ad is requested, so a reward is never
        // earned without a user to credit.
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        if (TextUtils.isEmpty(mUserId)) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        loadRewardVideo();
    }

    private void loadRewardVideo() {
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(PANGOLIN_REWARD_ID).build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("穿山甲激励视频: " + code + " " + message);
                Toast.makeText(RewardVideoActivity.this, "暂无广告，请稍后再试", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        // A false verification leaves mRecording unset, so closing the video
                        // simply finishes the screen with no server call.
                        if (rewardVerify) {
                            mRecording = true;
                            // Passing this activity as the listener routes the answer to
                            // onAdSuccess or onAdFail, and each of them finishes the screen.
                            RequestManager.getInstance().getAd(mUserId, RewardVideoActivity.this);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (!mRecording) {
                            finish();
                        }
                    }
                });
                // The video is shown straight from the load callback, so nothing is preloaded or
                // kept for later.
                ad.showRewardVideoAd(RewardVideoActivity.this);
            }
        });
    }

    @Override
    public void onAdSuccess(Ad.MsgBean bean) {
        // The server's free_end_time replaces whatever END_TIME was stored before; nothing here
        // adds it to an earlier value.
        SharedPreUtils.getInstance().setEndTime(Constant.END_TIME, bean.getFree_end_time());
        Toast.makeText(this, "已获得免广告时间", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onAdFail(String msg, int code) {
        LogUtils.e("getAd: " + code + " " + msg);
        Toast.makeText(this, "免广告时间领取失败", Toast.LENGTH_SHORT).show();
        finish();
    }
}
