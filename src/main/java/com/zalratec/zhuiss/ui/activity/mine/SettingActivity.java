/*
 * Settings screen. It sets the toolbar's back icon and title, and initData copies the user's icon,
 * name and sex from the launching intent. A click either finishes the screen, opens
 * UserDetailActivity with those three values, or opens UserSafeActivity.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.base.BaseActivity;

public class SettingActivity extends BaseActivity{
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    /**
     * These are copied from the launching intent in initData and are only forwarded to
     * UserDetailActivity.
     */
    private String icon;
    private String name;
    private int sex;

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // When the intent has no sex extra, sex becomes 15. icon and name are null when their
        // extras are absent and are passed on as null.
        sex = intent.getIntExtra("sex", 15);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }

    /**
     * One handler serves all three ids and dispatches on the clicked view's id. An id with no case
     * does nothing.
     */
    @OnClick({R.id.rl_user_detail, R.id.rl_user_safe,R.id.toolBar_onBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_detail:
                UserDetailActivity.startActivity(this,icon,name,sex);
                break;
            case R.id.rl_user_safe:
                UserSafeActivity.startActivity(this);
                break;
        }
    }
}
