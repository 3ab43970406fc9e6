/*
 * Feeds a ViewPager from one list of fragments that callers replace whole; getItem and getCount
 * both read it, so the pager shows what setFragmentList last set.
 */
package com.zalratec.zhuiss.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 主界面四个页面（书架、书城、福利、我的）的ViewPager适配器；tab用自定义布局，不需要标题.
 * @PackgeName:com.zalratec.zhuiss.ui.adapter
 * @ClassName: MineFragmentAdapter
 */

public class MineFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Empty at first, so getCount returns 0 until a list is set.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public MineFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // Kept by reference, not copied.
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
