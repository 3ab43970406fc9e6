/*
 * Shows the app version and a contact text from the server, and opens three document pages.
 * initData starts the contact request with this activity as listener, and the answer arrives in
 * onContractSuccess or onContractFail. initWidget fills in the toolbar and the version label. Each
 * document row launches WebActivity with a title and a flg number.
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
import com.zalratec.zhuiss.ui.activity.WebActivity;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnContractListener;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.Tool;

/**
 * @Description: 关于我们：版本号、联系方式，以及用户协议、隐私政策、版权声明（WebActivity 的 flg 2、1、3）.
 * @PackgeName:com.zalratec.zhuiss.ui.activity.mine
 * @ClassName: AboutActivity
 */

public class AboutActivity extends BaseActivity implements OnContractListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_contract)
    TextView mTvContract;

    @Override
    protected int getContentId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //联系方式
        RequestManager.getInstance().contract(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("关于我们");
        // The label shows whatever Tool.getVersionCode returns, appended to the prefix.
        mTvVersion.setText("版本号：" + Tool.getVersionCode(this));
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_copyright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_agreement:
                startWeb("用户协议", 2);
                break;
            case R.id.tv_privacy:
                startWeb("隐私政策", 1);
                break;
            case R.id.tv_copyright:
                startWeb("版权声明", 3);
                break;
        }
    }

    /**
     * The title and flg go in as extras under the keys "title" and "flg". Each call stacks a new
     * WebActivity over this one, so back returns here.
     */
    private void startWeb(String title, int flg) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("flg", flg);
        startActivity(intent);
    }

    @Override
    public void onContractSuccess(String msg) {
        // The answer may come after the page is closed and unbound.
        if (mTvContract != null) {
            mTvContract.setText(msg);
        }
    }

    @Override
    public void onContractFail(String msg) {
        // A failure is only logged; the contact view keeps whatever text the layout gave it.
        LogUtils.e("contract fail = " + msg);
    }
}
