/*
 * Opens MemberCenterActivity with no extras and checks the plan prices, the guest state and where
 * the pay button leads. The open helper waits for the month price to fill in, so each test reads a
 * loaded screen. For a guest, pay goes to LoginActivity with a prompt. For a registered user,
 * paying by the ll_pay_zhifubao option creates an order and then reports 支付未完成, while WeChat pay
 * stops at 未安装微信.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import static com.zalratec.zhuiss.ui.activity.login.Accounts.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member center as the book detail and reading screens open it (no "bean" extra). */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    @Before
    public void setUp() {
        TestBackend.resetSingletons();
        TestBackend.server();
    }

    private static MemberCenterActivity open() {
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // A non-empty tv_month_pay means the plans have arrived before any test reads them.
        TestBackend.waitFor(() -> !text(member, R.id.tv_month_pay).isEmpty());
        return member;
    }

    @Test
    public void showsPlansAndSendsGuestsToLogin() {
        MemberCenterActivity member = open();
        assertEquals("7天会员", text(member, R.id.tv_pay_title_day));
        assertEquals("¥15.00", text(member, R.id.tv_month_pay));
        assertEquals("¥128.00", text(member, R.id.tv_year_pay));
        assertEquals("未登录", text(member, R.id.tv_user_name));

        Intent intent = tap(member, R.id.btn_pay);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("请先登录", toast());
    }

    /** The order is made for the logged-in user and plan; the payment services answer unpaid. */
    @Test
    public void payCreatesAnUnpaidOrderForTheUser() {
        String userId = register(newPhone());
        MemberCenterActivity member = open();
        // The name label fills in later as 书友 followed by the id that register returned.
        TestBackend.waitFor(() -> text(member, R.id.tv_user_name).equals("书友" + userId));
        assertEquals("您还不是会员", text(member, R.id.tv_expiration_date));

        // Selects the yearly plan and then the ll_pay_zhifubao option before paying.
        tap(member, R.id.ll_pay_year);
        tap(member, R.id.ll_pay_zhifubao);
        // 支付未完成 comes after the order was created; a refused order says 下单失败.
        tap(member, R.id.btn_pay);
        waitToast("支付未完成");

        tap(member, R.id.ll_pay_wx);
        tap(member, R.id.btn_pay);
        waitToast("未安装微信");
        // Neither payment attempt changes the membership line.
        assertEquals("您还不是会员", text(member, R.id.tv_expiration_date));
    }
}
