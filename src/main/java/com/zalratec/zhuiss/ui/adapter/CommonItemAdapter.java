/*
 * Reuses MineFragmentAdapter unchanged, so its pages come only from setFragmentList and it adds no
 * behavior.
 */
package com.zalratec.zhuiss.ui.adapter;

import android.support.v4.app.FragmentManager;

/**
 * @Description: 书城三个页面（精选、男生、女生）的ViewPager适配器，与主界面的MineFragmentAdapter相同.
 * @PackgeName:com.zalratec.zhuiss.ui.adapter
 * @ClassName: CommonItemAdapter
 */

public class CommonItemAdapter extends MineFragmentAdapter {

    public CommonItemAdapter(FragmentManager fm) {
        super(fm);
    }
}
