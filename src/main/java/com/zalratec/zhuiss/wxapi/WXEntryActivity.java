/*
 * Receives the SDK's callbacks and, for a successful login authorisation, runs three server
 * requests in a chain, each started from the previous one's success callback with this activity as
 * the listener. The activity keeps no fields, so each step passes on only what its callback hands
 * it. Every failure callback goes to one toast-and-finish path.
 */
package com.zalratec.zhuiss.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zalratec.zhuiss.ad.application.App;
import com.zalratec.zhuiss.ui.activity.login.BindPhoneActivity;
import com.zalratec.zhuiss.ui.entity.WxLogin;
import com.zalratec.zhuiss.ui.entity.WxRegister;
import com.zalratec.zhuiss.ui.entity.WxUser;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnWXLoginListener;
import com.zalratec.zhuiss.ui.listener.OnWxRegisterListener;
import com.zalratec.zhuiss.ui.listener.OnWxUserListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 微信回调页. 收到登录授权（SendAuth.Resp）后依次 wxLogin 换 token、wxUserInfo
 * 取用户资料、wxRegister 注册或找回账号，保存用户id、通知登录状态，再打开绑定手机（flg 1，可跳过）.
 * @PackgeName:com.zalratec.zhuiss.wxapi
 * @ClassName: WXEntryActivity
 */

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, OnWXLoginListener,
        OnWxUserListener, OnWxRegisterListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent when this activity is reused for a
        // later callback.
        setIntent(intent);
        handleIntent(intent);
    }

    //不是微信发来的就直接关闭
    private void handleIntent(Intent intent) {
        // A false result means the SDK did not take the intent, so the screen closes at once.
        if (!App.mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from the other app are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an auth response with ERR_OK goes on, its code passed to wxLogin. Any other
        // response closes the screen, and an auth response with any error code also shows the
        // cancel toast.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            RequestManager.getInstance().wxLogin(((SendAuth.Resp) baseResp).code, this);
        } else {
            if (baseResp instanceof SendAuth.Resp) {
                Toast.makeText(this, "微信登录已取消", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    @Override
    public void onWxLoginSuccess(WxLogin wxLogin) {
        // The token and openid from the first step feed the second, whose answer arrives in
        // onWxUserSuccess or onWxUserFail.
        RequestManager.getInstance().wxUserInfo(wxLogin.getAccess_token(), wxLogin.getOpenid(), this);
    }

    @Override
    public void onWxLoginFail(String msg) {
        loginFail();
    }

    /**
     * 微信的性别 1 男、2 女，换成本应用的 2 男、1 女（与修改资料一致）；未知为 0.
     */
    @Override
    public void onWxUserSuccess(WxUser user, String openid) {
        int sex = user.getSex() == 1 ? 2 : user.getSex() == 2 ? 1 : 0;
        // The openid comes from the user-info callback, since nothing is kept between steps; the
        // answer arrives in onRegisterSuccess or onRegisterFail.
        RequestManager.getInstance().wxRegister(openid, sex, user.getNickname(), user.getHeadimgurl(), this);
    }

    @Override
    public void onWxUserFail(String msg) {
        loginFail();
    }

    @Override
    public void onRegisterSuccess(WxRegister.MsgBean bean) {
        // The id is saved before the event is posted, so a subscriber that reads Constant.USER_ID
        // on the event finds the new value.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, bean.getUser_id());
        EventBus.getDefault().post(new MessageEvent(""));
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("flg", 1);
        startActivity(intent);
        // Finishing after starting the bind screen keeps this callback screen out of the back
        // stack.
        finish();
    }

    @Override
    public void onRegisterFail(String msg) {
        loginFail();
    }

    private void loginFail() {
        // All three failure callbacks end here, and their message text is not shown.
        Toast.makeText(this, "微信登录失败", Toast.LENGTH_SHORT).show();
        finish();
    }
}
