/*
 * Shows the user profile panel and routes its menu clicks. receiverBus reads the stored user id:
 * an empty id shows the logged-out layout with a default icon, and a present id shows the
 * logged-in layout and asks RequestManager for the user's info. The answer comes back through
 * onUserInfoSuccess, which fills name, avatar, sex icon and member badge and sets isLogin, or
 * through onUserInfoFail. The fragment registers with EventBus in initData and unregisters in
 * onDestroy, so while it is alive every posted MessageEvent reruns the same refresh on the main
 * thread. The member center and settings entries check isLogin and open the login screen when it
 * is false.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.activity.mine.AboutActivity;
import com.zalratec.zhuiss.ui.activity.mine.IssueHelpActivity;
import com.zalratec.zhuiss.ui.activity.mine.MemberCenterActivity;
import com.zalratec.zhuiss.ui.activity.mine.SettingActivity;
import com.zalratec.zhuiss.ui.base.BaseFragment;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnUserInfoListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;
import com.zalratec.zhuiss.widget.view.RoundImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookMineFragment extends BaseFragment implements OnUserInfoListener {
    @BindView(R.id.iv_user_icon)
    RoundImageView mUserIcon;
    @BindView(R.id.tv_user_no_login)
    TextView mUserNoLogin;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mUserSex;
    @BindView(R.id.ll_user_login)
    LinearLayout mUserLogin;
    @BindView(R.id.ll_member_center)
    LinearLayout mMemberCenter;
    @BindView(R.id.rl_user_issue)
    RelativeLayout mUserIssue;
    @BindView(R.id.rl_user_clean)
    RelativeLayout mUserClean;
    @BindView(R.id.rl_user_about)
    RelativeLayout mUserAbout;
    @BindView(R.id.rl_user_setting)
    RelativeLayout mUserSetting;
    @BindView(R.id.iv_member)
    ImageView mIvMember;
    /**
     * Set true only by onUserInfoSuccess and false only when no user id is stored, so while a
     * request is pending it keeps its previous value.
     */
    private boolean isLogin;
    /**
     * Avatar source, name and sex from the last successful fetch, passed as extras to the settings
     * screen.
     */
    private String user_img;
    private int user_sex;
    private String user_name;
    /**
     * Set in initData; receiverBus reads from it, so it must be assigned before the first refresh.
     */
    private SharedPreUtils sharedPreUtils;
    /**
     * Last successful user info, sent to the member center screen; null until the first success.
     */
    private UserInfo.MsgBean mUserBean;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pairs with the unregister in onDestroy; any MessageEvent posted in between triggers
        // receiverBus.
        EventBus.getDefault().register(this);
        sharedPreUtils = SharedPreUtils.getInstance();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Runs the refresh once at setup without waiting for a posted event; receiverBus ignores
        // the message text.
        receiverBus(new MessageEvent(""));
    }


    @OnClick({R.id.ll_member_center, R.id.rl_user_issue,
            R.id.rl_user_clean, R.id.rl_user_about, R.id.rl_user_setting, R.id.tv_user_no_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_member_center:
                // Logged in, the screen opens only once user info has arrived; logged out, a toast
                // is shown and the login screen opens.
                if (isLogin) {
                    if (mUserBean != null) {
                        Intent intent = new Intent(getContext(), MemberCenterActivity.class);
                        intent.putExtra("bean", mUserBean);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.rl_user_issue:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
            case R.id.rl_user_clean:
                Toast.makeText(getContext(), "缓存已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_user_about:
                startActivity(new Intent(getContext(), AboutActivity.class));

                break;
            case R.id.rl_user_setting:
                // Settings receives the cached avatar, name and sex values instead of fetching
                // them again.
                if(isLogin) {
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    intent.putExtra("icon", user_img);
                    intent.putExtra("name", user_name);
                    intent.putExtra("sex", user_sex);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
                break;
            case R.id.tv_user_no_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets onDestroy run even when registration did not happen, without calling
        // unregister on a non-subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * 处理事件 这里就是EventBus 要实现的效果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverBus(MessageEvent messageEvent) {
        LogUtils.e("receiverBus--- ");
        // The stored user id is the only login signal; TextUtils.isEmpty treats both null and ""
        // as logged out.
        String userId = sharedPreUtils.getString(Constant.USER_ID);
        if (TextUtils.isEmpty(userId)) {
            LogUtils.e("TextUtils.isEmpty(userId)");
            isLogin = false;
            //头像
            Glide.with(this).load(R.drawable.icon_default).into(mUserIcon);
            mUserNoLogin.setVisibility(View.VISIBLE);
            mUserLogin.setVisibility(View.GONE);


        } else {
            mUserLogin.setVisibility(View.VISIBLE);
            mUserNoLogin.setVisibility(View.GONE);
            // The result arrives later through this fragment's OnUserInfoListener methods; until
            // then the logged-in layout is shown with whatever it held before.
            RequestManager.getInstance().queryUserInfo(userId, this);

        }

    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean bean) {
        mUserBean = bean;
        LogUtils.e("onUserInfoSuccess = " + bean.toString());
        isLogin = true;
        user_name = bean.getUser_name();
        mUserName.setText(user_name);
        user_img = bean.getUser_img();
        LogUtils.e("user_img = " + user_img);
        // An avatar value containing "http" is loaded by Glide as a remote image; anything else is
        // treated as a local file path and decoded into a bitmap.
        if (user_img.contains("http")) {
            Glide.with(this).load(user_img)
                    .into(mUserIcon);
        } else {
            File file = new File(user_img);
            Bitmap loacalBitmap = Tool.getLoacalBitmap(file.getAbsolutePath());
            mUserIcon.setImageBitmap(loacalBitmap);

        }
        user_sex = bean.getUser_sex();
        // Sex codes 15 and 2 show the boy icon; every other value, such as 0 or 1, shows the girl
        // icon.
        if (user_sex == 15 || user_sex == 2) {
            mUserSex.setImageResource(R.drawable.user_boy);
        } else {
            mUserSex.setImageResource(R.drawable.user_girl);
        }
        int user_member = bean.getUser_member();
        // Only a value of 1 changes the app-wide Constant.isMember, and this method only ever sets
        // it to true; other values only swap the badge image.
        if (user_member == 1) {
            Constant.isMember = true;
            mIvMember.setImageResource(R.drawable.user_member);
        } else {
            mIvMember.setImageResource(R.drawable.user_no_member);
        }
    }

    @Override
    public void onUserInfoFail(String errMsg, int code) {
        // On failure the message is shown; the logged-in layout stays shown with no name or icon
        // filled in.
        LogUtils.e("eer =" + errMsg);
        Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
