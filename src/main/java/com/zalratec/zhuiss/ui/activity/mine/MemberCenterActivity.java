/*
 * Runs the membership purchase screen. initData registers with EventBus. initWidget preselects the
 * month plan and WeChat and then shows user info passed in the intent or queries it, while
 * processLogic requests the plan list. Plans from onPayInfoSuccess are cached in mPlans by
 * price_type and shown on screen. pay places an order for the selected plan and pay type, and
 * onPaySuccess hands the order to WeChat or to Alipay on a worker thread. After an Alipay success
 * a MessageEvent is posted, which receiverBus turns into a fresh user-info query.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.application.App;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Pay;
import com.zalratec.zhuiss.ui.entity.PayInfo;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnPayInfoListener;
import com.zalratec.zhuiss.ui.listener.OnPayListener;
import com.zalratec.zhuiss.ui.listener.OnUserInfoListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 会员中心：用户信息、会员套餐（7天 / 月度 / 年度）和支付方式（微信 / 支付宝），
 * 开通时先向服务器下单，再把订单交给所选的支付. 会员状态只以服务器为准.
 * @PackgeName:com.zalratec.zhuiss.ui.activity.mine
 * @ClassName: MemberCenterActivity
 */
public class MemberCenterActivity extends BaseActivity implements OnPayInfoListener, OnPayListener, OnUserInfoListener {

    //支付方式，随订单发送（rech_type）
    private static final int PAY_WX = 1;
    private static final int PAY_ZHIFUBAO = 2;

    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;
    @BindView(R.id.tv_seven_pay)
    TextView mSevenPay;
    @BindView(R.id.tv_seven_pay_line)
    TextView mSevenPayLine;
    @BindView(R.id.tv_month_pay)
    TextView mMonthPay;
    @BindView(R.id.tv_month_pay_line)
    TextView mMonthPayLine;
    @BindView(R.id.tv_year_pay)
    TextView mYearPay;
    @BindView(R.id.tv_year_pay_line)
    TextView mYearPayLine;
    @BindView(R.id.tv_pay_wx)
    TextView mPayWx;
    @BindView(R.id.tv_pay_zhifubao)
    TextView mPayZhifubao;
    @BindView(R.id.ll_pay_day)
    LinearLayout llPayDay;
    @BindView(R.id.ll_pay_month)
    LinearLayout llPayMonth;
    @BindView(R.id.ll_pay_year)
    LinearLayout llPayYear;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_zhifubao)
    LinearLayout llPayZhifubao;
    @BindView(R.id.tv_pay_title_day)
    TextView tvPayTitleDay;
    @BindView(R.id.tv_pay_title_month)
    TextView tvPayTitleMonth;
    @BindView(R.id.tv_pay_title_year)
    TextView tvPayTitleYear;

    //套餐，键为 price_type（1 七天，2 月度，3 年度）
    private Map<Integer, PayInfo.MsgBean> mPlans = new HashMap<>();
    //选中的套餐和支付方式
    private int mTimeType = 2;
    private int mPayType = PAY_WX;
    /**
     * Bound to the main looper so that the Alipay result, posted from the worker thread, runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Paired with the unregister in onDestroy. From here on, every MessageEvent reloads user
        // info, including the one this screen posts after paying.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("会员中心");
        // Applying the defaults through the select methods highlights the month row and the WeChat
        // row before any tap.
        selectPlan(mTimeType);
        selectPayType(mPayType);

        //从我的页面进来时带着用户信息，其它入口没有，自己查询
        UserInfo.MsgBean bean = (UserInfo.MsgBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            onUserInfoSuccess(bean);
        } else {
            loadUserInfo();
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // The plan list arrives asynchronously; until then mPlans is empty and pay refuses with a
        // toast.
        RequestManager.getInstance().getPayInfo(this);
    }

    private void loadUserInfo() {
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // With no stored user id, no request is made and the header shows the logged-out state.
        if (TextUtils.isEmpty(userId)) {
            mUserName.setText("未登录");
            mExpirationDate.setText("登录后开通会员");
            ivMember.setImageResource(R.drawable.user_no_member);
        } else {
            RequestManager.getInstance().queryUserInfo(userId, this);
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_pay_day, R.id.ll_pay_month, R.id.ll_pay_year, R.id.btn_pay,
            R.id.ll_pay_wx, R.id.ll_pay_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_pay_day:
                // The numbers 1, 2 and 3 are the same price_type keys used in mPlans and sent with
                // the order.
                selectPlan(1);
                break;
            case R.id.ll_pay_month:
                selectPlan(2);
                break;
            case R.id.ll_pay_year:
                selectPlan(3);
                break;
            case R.id.ll_pay_wx:
                selectPayType(PAY_WX);
                break;
            case R.id.ll_pay_zhifubao:
                selectPayType(PAY_ZHIFUBAO);
                break;
            case R.id.btn_pay:
                pay();
                break;
        }
    }

    private void selectPlan(int timeType) {
        mTimeType = timeType;
        // Each row's selected state is set on every call, so only the row for the chosen plan
        // stays highlighted.
        llPayDay.setSelected(timeType == 1);
        llPayMonth.setSelected(timeType == 2);
        llPayYear.setSelected(timeType == 3);
    }

    private void selectPayType(int payType) {
        mPayType = payType;
        llPayWx.setSelected(payType == PAY_WX);
        llPayZhifubao.setSelected(payType == PAY_ZHIFUBAO);
    }

    /**
     * 未登录时先去登录；已登录时按选中套餐的价格下单，订单在 onPaySuccess 里交给支付.
     */
    private void pay() {
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        if (TextUtils.isEmpty(userId)) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            // No order is placed; after logging in, the user has to tap pay again.
            return;
        }
        // For example, with the month row chosen mTimeType is 2, so the plan cached under
        // price_type 2 supplies the price sent to the server.
        PayInfo.MsgBean plan = mPlans.get(mTimeType);
        if (plan == null) {
            Toast.makeText(this, "套餐加载中，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        // The price comes from the cached plan, not from the text shown on screen.
        RequestManager.getInstance().pay(userId, Constant.APPID_VALUE, mTimeType, plan.getPrice_money(), mPayType, this);
    }

    @Override
    public void onPayInfoSuccess(List<PayInfo.MsgBean> list) {
        //界面已解绑时不刷新
        if (mSevenPay == null) {
            // The fields are null once the views are unbound, so a late reply is ignored.
            return;
        }
        for (PayInfo.MsgBean plan : list) {
            // A repeated price_type replaces the earlier plan. Types other than 1 to 3 are cached
            // but not shown.
            mPlans.put(plan.getPrice_type(), plan);
            switch (plan.getPrice_type()) {
                case 1:
                    showPlan(plan, tvPayTitleDay, mSevenPay, mSevenPayLine);
                    break;
                case 2:
                    showPlan(plan, tvPayTitleMonth, mMonthPay, mMonthPayLine);
                    break;
                case 3:
                    showPlan(plan, tvPayTitleYear, mYearPay, mYearPayLine);
                    break;
            }
        }
    }

    //原价划线显示
    private void showPlan(PayInfo.MsgBean plan, TextView title, TextView money, TextView original) {
        title.setText(plan.getPrice_name());
        money.setText("¥" + plan.getPrice_money());
        original.setText("¥" + plan.getPrice_original());
        // The strike-through flag is OR'ed onto the existing paint flags, so the other flags stay
        // set and repeated calls change nothing.
        original.getPaint().setFlags(original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onPayInfoFail(String msg, int code) {
        Toast.makeText(this, "套餐加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 订单已创建（未支付），交给所选的支付.
     */
    @Override
    public void onPaySuccess(Pay.MsgBean order) {
        // The route follows mPayType as it is when the order comes back, and any value other than
        // WeChat goes to Alipay.
        if (mPayType == PAY_WX) {
            payByWx(order);
        } else {
            payByZhifubao(order);
        }
    }

    @Override
    public void onPayFail(String msg, int code) {
        Toast.makeText(this, "下单失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    private void payByWx(Pay.MsgBean order) {
        // Without the WeChat package installed, no request is built or sent, and the order stays
        // unpaid.
        if (!Tool.isInstall(this, Constant.WX_PACKAGE_NAME)) {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = App.WX_APP_ID;
        req.prepayId = order.getRech_id();
        req.packageValue = "Sign=WXPay";
        // timeStamp is in whole seconds; for example, 1700000000123 ms becomes "1700000000".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        App.mWxApi.sendReq(req);
    }

    //支付宝的支付是耗时的同步调用，放到子线程，结果回到主线程
    private void payByZhifubao(Pay.MsgBean order) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it must stay off the main thread;
                // true asks it to show its loading view.
                Map<String, String> result = new PayTask(MemberCenterActivity.this).payV2(order.getRech_id(), true);
                // The result is posted back through mHandler so that the toasts and the EventBus
                // post run on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onZhifubaoResult(result);
                    }
                });
            }
        }).start();
    }

    //9000 为支付成功，会员状态重新向服务器查询
    private void onZhifubaoResult(Map<String, String> result) {
        // TextUtils.equals handles null, so a missing resultStatus counts as not completed.
        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            // The empty MessageEvent makes receiverBus here, and any other subscriber, query user
            // info again, so the member state comes from the server.
            EventBus.getDefault().post(new MessageEvent(""));
        } else {
            Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 登录状态或会员状态变了，重新查询用户信息.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverBus(MessageEvent messageEvent) {
        // Any MessageEvent triggers a reload, whatever its text.
        loadUserInfo();
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean bean) {
        //界面已解绑时不刷新
        if (mUserName == null) {
            // A reply that comes after unbind finds the view fields null and is ignored.
            return;
        }
        mUserName.setText(bean.getUser_name());
        String img = bean.getUser_img();
        // A string containing "http" is loaded with Glide. Any other non-null value is treated as
        // a local file path, and a null value leaves the current icon in place.
        if (img != null && img.contains("http")) {
            Glide.with(this).load(img).into(mUserIcon);
        } else if (img != null) {
            mUserIcon.setImageBitmap(Tool.getLoacalBitmap(new File(img).getAbsolutePath()));
        }
        // Only user_member equal to 1 counts as a member; any other value shows the non-member
        // state.
        if (bean.getUser_member() == 1) {
            ivMember.setImageResource(R.drawable.user_member);
            mExpirationDate.setText("会员有效中");
        } else {
            ivMember.setImageResource(R.drawable.user_no_member);
            mExpirationDate.setText("您还不是会员");
        }
    }

    @Override
    public void onUserInfoFail(String msg, int code) {
        Toast.makeText(this, "用户信息加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks keeps a late Alipay result from running its toasts after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // The isRegistered check means unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
