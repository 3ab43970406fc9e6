/*
 * Collects feedback text and an optional phone number and sends them to the server. The commit
 * button trims both inputs, refuses empty content with a toast, and otherwise calls
 * RequestManager.help with this activity as the listener. Success shows a thank-you toast and
 * closes the page. Failure shows the server's message and keeps the page open.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnHelpListener;

/**
 * @Description: 意见反馈，内容和联系电话通过 RequestManager.help 提交；内容为空时不提交.
 * @PackgeName:com.zalratec.zhuiss.ui.activity.mine
 * @ClassName: IssueHelpActivity
 */

public class IssueHelpActivity extends BaseActivity implements OnHelpListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_issue_content)
    EditText mEtContent;
    @BindView(R.id.et_issue_phone)
    EditText mEtPhone;

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("意见反馈");
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_commit:
                // Trimming makes input that is only whitespace count as empty, so it is refused
                // like blank input.
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone number is not checked; an empty string is sent as is.
                RequestManager.getInstance().help(content, mEtPhone.getText().toString().trim(), this);
                break;
        }
    }

    @Override
    public void onHelpSuccess(String msg) {
        Toast.makeText(this, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
        // Closing only on success leaves the typed text in place when a request fails, so the user
        // can send it again.
        finish();
    }

    @Override
    public void onHelpFail(String msg) {
        // The toast shows msg exactly as the failure callback passes it.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
