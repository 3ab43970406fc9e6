/*
 * Hosts four fragments (shelf, mall, welfare, mine) in a ViewPager under a TabLayout of four icon
 * tabs. initData fills the fragment list, initWidget adds the tabs with icons from bgs in the same
 * order, and processLogic attaches the adapter, opens index 1 and links tabs and pager both ways.
 * A back key press shows a hint, and a second press within two seconds reports to the analytics
 * agent and ends the process.
 */
package com.zalratec.zhuiss.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.adapter.MineFragmentAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.fragment.BookMallFragment;
import com.zalratec.zhuiss.ui.fragment.BookMineFragment;
import com.zalratec.zhuiss.ui.fragment.BookShelfFragment;
import com.zalratec.zhuiss.ui.fragment.BookWelfareFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * @Description: 主界面.
 * @PackgeName:com.zalratec.zhuiss
 * @ClassName: MainActivity
 */

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getName();

    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabLayout;
    @BindView(R.id.tab_vp)
    ViewPager mViewPager;

    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Entry i is the icon of tab i and belongs to fragment i in mFragmentList.
     */
    private int[] bgs = new int[]{R.drawable.selector_book_shelf, R.drawable.selector_book_mall, R.drawable.selector_book_welfare, R.drawable.selector_book_mine};

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With four pages, a limit of 3 keeps every page alive once it has been created.
        mViewPager.setOffscreenPageLimit(3);
        initFragmentList();
    }

    /**
     * 添加fragment.
     */
    private void initFragmentList() {
        BookShelfFragment bookShelfFragment = new BookShelfFragment();
        BookMallFragment bookMallFragment = new BookMallFragment();
        BookWelfareFragment bookWelfareFragment = new BookWelfareFragment();
        BookMineFragment bookMineFragment = new BookMineFragment();
        mFragmentList.add(bookShelfFragment);
        mFragmentList.add(bookMallFragment);
        mFragmentList.add(bookWelfareFragment);
        mFragmentList.add(bookMineFragment);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        initTabLayoutItem();
    }

    /**
     * 添加tabLayout.
     */
    private void initTabLayoutItem() {
        TabLayout.Tab tab = null;
        // The count 4 must match bgs and mFragmentList; a higher count would index past the end of
        // bgs.
        for (int i = 0; i < 4; i++) {
            tab = mTabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ImageView iv_item = view.findViewById(R.id.iv_tab_item);
            iv_item.setBackgroundResource(bgs[i]);
            tab.setCustomView(view);
            // Only the first tab's icon is made focusable.
            if (i == 0) {
                iv_item.setFocusable(true);
            }
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        //初始化viewpager
        MineFragmentAdapter mineFragmentAdapter = new MineFragmentAdapter(getSupportFragmentManager());
        mineFragmentAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(mineFragmentAdapter);
        //将默认页显示移到index1上
        mTabLayout.getTabAt(1).select();
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());
        initTabListener();
    }

    /**
     * 添加tab选中监听，滑动页面时也选中对应的tab.
     */
    private void initTabListener() {
        // This keeps pager to tab in sync; the listener below handles tab to pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = mTabLayout.getSelectedTabPosition();
                mViewPager.setCurrentItem(tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Starts at 0, so the first back press is always more than two seconds after it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at t and t+1500 ms exit; a second press at t+2500 ms shows the hint
            // again and moves firstTime forward.
            if (secondTime - firstTime > 2000L) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // The analytics agent is told first, because System.exit ends the process straight
                // away.
                MobclickAgent.onKillProcess(this);
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
