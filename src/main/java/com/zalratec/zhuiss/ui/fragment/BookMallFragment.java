/*
 * Hosts a tab strip and a view pager showing three child fragments, one per title in mTitles.
 * initData fills the page list and reads the stored sex_category, initWidget builds one
 * custom-view tab per title, and processLogic attaches the adapter, picks the starting tab and
 * then links tab and pager both ways. processLogic needs the tabs and the page list from the
 * earlier two steps, since selectTab looks tabs up by index. A selected tab gets the
 * TabLayoutTextSize style and a visible indicator; an unselected one reverts to
 * TabLayoutTextSizeDefault with the indicator hidden.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.application.App;
import com.zalratec.zhuiss.ui.activity.SearchActivity;
import com.zalratec.zhuiss.ui.adapter.CommonItemAdapter;
import com.zalratec.zhuiss.ui.base.BaseFragment;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import java.util.ArrayList;

public class BookMallFragment extends BaseFragment {
    private static final String TAG = "com.zalratec.zhuiss.ui.fragment.BookMallFragment";
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    /**
     * Tab labels in page order; index i labels the fragment at index i of mFragmentList.
     */
    private String[] mTitles = {"精选","男生","女生"};
    /**
     * Pages handed to the adapter; the list order is the pager order.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     *  初始选中的tab：0：精选，15：男生，1：女生
     */
    private int mSexCategory;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mall;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A limit of 2 with three pages keeps every page alive, so no child fragment is torn down
        // while the user swipes between the outer tabs.
        mViewPager.setOffscreenPageLimit(2);
        // An unset preference yields 0, which initAdapter maps to the first tab.
        mSexCategory = SharedPreUtils.getInstance().getInt("sex_category",0);
        ChoicenessFragment choise = new ChoicenessFragment();
        BoyFragment boy = new BoyFragment();
        GirlFragment girl = new GirlFragment();
        // The order of adds decides the page index, which must match mTitles and the
        // mapping in initAdapter.
        mFragmentList.add(choise);
        mFragmentList.add(boy);
        mFragmentList.add(girl);

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The 3 must equal the length of mTitles and of mFragmentList, or mTitles[i] throws or a
        // page gets no tab.
        for(int i=0;i<3;i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item,null);
            TextView textView = view.findViewById(R.id.text1);
            textView.setText(mTitles[i]);
            // The custom view must contain text1 and indicator, because selectTab and the tab
            // listener look both up on it to restyle the tab.
            tab.setCustomView(view);
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // initAdapter runs before the listeners are added, so its initial selection fires none of
        // them; that is why selectTab applies the selected style itself.
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    private void initAdapter() {
        CommonItemAdapter adapter = new CommonItemAdapter(getChildFragmentManager());
        adapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(adapter);
        // Maps the stored value to a page: 0 selects index 0, 15 selects index 1, 1 selects index
        // 2. For example, a stored 15 calls selectTab(1) and opens the second page. Any other
        // value matches no branch, so no tab receives the enlarged style or indicator here.
        if (mSexCategory == 0) {
            selectTab(0);
        }
        if (mSexCategory == 15) {
            selectTab(1);
        }
        if (mSexCategory == 1) {
            selectTab(2);
        }
    }

    private void selectTab(int position) {
        // After select() the selected position equals position, so the pager moves to the same
        // index; getTabAt returns null for an index past the three tabs.
        mTabLayout.getTabAt(position).select();
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());
        //更改tab字体大小
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        View customView = tab.getCustomView();
        TextView text = customView.findViewById(R.id.text1);
        TextView indicator = customView.findViewById(R.id.indicator);
        text.setTextAppearance(App.getContext(),R.style.TabLayoutTextSize);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps pager and tabs in step: tapping a tab moves the pager, and each selection change swaps
     * the text style and indicator visibility of the tab gaining and the tab losing selection.
     */
    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                //更改tab字体大小
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                View view = tab.getCustomView();
                TextView text = view.findViewById(R.id.text1);
                TextView indicator = customView.findViewById(R.id.indicator);
                text.setTextAppearance(App.getContext(),R.style.TabLayoutTextSize);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //更改tab字体大小
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                View view = tab.getCustomView();
                TextView text = view.findViewById(R.id.text1);
                TextView indicator = customView.findViewById(R.id.indicator);
                text.setTextAppearance(App.getContext(),R.style.TabLayoutTextSizeDefault);
                indicator.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, which runs onTabSelected above, so swipes get
                // the same restyling as taps.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        // Opens the search screen from the icon at the top of this fragment.
        startActivity(new Intent(getContext(), SearchActivity.class));
    }


}
