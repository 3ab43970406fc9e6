/*
 * Shows a paged list of items filtered by three independent choices: a sex value, a category code
 * and a status code. A tap on a filter stores the new value in its field, marks the tapped view as
 * the only selected one in its group and calls request. request disables the filter views and asks
 * RequestManager for one page. The answer comes back through onCategorySuccess or onCategoryFail
 * with the same refresh type that was sent, and that type decides whether rows replace the shared
 * list or are appended to it. Pull-down refresh and load-more use the same request path, sharing
 * page and truePage with the callbacks.
 */
package com.zalratec.zhuiss.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.adapter.recycle.CategoryAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Category;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnCategoryListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity implements
        OnCategoryListener, OnRefreshListener, OnLoadMoreListener {


    /**
     * ButterKnife fills these fields in onCreate. The tv_novel_* views form one single-select
     * group and the tv_status_* views another. The ll_category_* rows, with their tv_indicator_*
     * marks, form a third.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView mIvDataHint;
    @BindView(R.id.tv_data_hint)
    TextView mTvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_novel_change)
    TextView mTvChange;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.tv_novel_all)
    TextView mNovelAll;
    @BindView(R.id.tv_novel_risk)
    TextView mNovelRisk;
    @BindView(R.id.tv_novel_junshi)
    TextView mNovelJunshi;
    @BindView(R.id.tv_novel_lishi)
    TextView mNovelLishi;
    @BindView(R.id.tv_novel_guyan)
    TextView mNovelGuyan;
    @BindView(R.id.tv_novel_tongren)
    TextView mNovelTongren;
    @BindView(R.id.tv_novel_xuanyin)
    TextView mNovelXuanyin;
    @BindView(R.id.tv_novel_tanan)
    TextView mNovelTanan;
    @BindView(R.id.tv_novel_xuanhuan)
    TextView mNovelXuanhuan;
    @BindView(R.id.tv_novel_xianyan)
    TextView mNovelXianyan;
    @BindView(R.id.tv_novel_chuanyue)
    TextView mNovelChuanyue;
    @BindView(R.id.tv_novel_dushi)
    TextView mNovelDushi;
    @BindView(R.id.tv_status_all)
    TextView mStatusAll;
    @BindView(R.id.tv_status_serialize)
    TextView mStatusSerialize;
    @BindView(R.id.tv_status_finish)
    TextView mStatusFinish;
    /**
     * These two rows of category choices are shown or hidden together by the expand toggle in
     * onViewClicked.
     */
    @BindView(R.id.ll_novel_category_two)
    LinearLayout mNovelCategoryTwo;
    @BindView(R.id.ll_novel_category_three)
    LinearLayout mNovelCategoryThree;
    @BindView(R.id.tv_indicator_all)
    TextView mIndicatorAll;
    @BindView(R.id.tv_category_all)
    TextView mSexAll;
    @BindView(R.id.ll_category_all)
    LinearLayout llSexAll;
    @BindView(R.id.tv_indicator_boy)
    TextView mIndicatorBoy;
    @BindView(R.id.tv_category_boy)
    TextView mSexBoy;
    @BindView(R.id.ll_category_boy)
    LinearLayout llSexBoy;
    @BindView(R.id.tv_indicator_girl)
    TextView mIndicatorGirl;
    @BindView(R.id.tv_category_girl)
    TextView mSexGirl;
    @BindView(R.id.ll_category_girl)
    LinearLayout llSexGirl;
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;


    /**
     * Built in initAdapter over the list field; each callback changes that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private CategoryAdapter mCategoryAdapter;
    /**
     * page is passed to every request; onRefresh and every filter request reset it to 1.
     */
    private int page = 1;
    /**
     * Starts from the "sex_category" extra. Taps set 0 for the all tab, 15 for the boy tab and 1
     * for the girl tab.
     */
    private int mSex;
    /**
     * Stored by onCategorySuccess. onLoadMore treats it as the highest page it may request, so
     * while it is still 0 any load-more ends in the no-more-data branch.
     */
    private int truePage = 0;

    /**
     * Category code sent with each request; 0 goes with the all view, and each other tv_novel_*
     * view sets its own fixed code in onViewClicked.
     */
    private int category = 0;
    /**
     * Status code sent with each request: 2 goes with tv_status_all, 1 with tv_status_finish and 0
     * with tv_status_serialize.
     */
    private int status = 2;

    /**
     * Row data shared with the adapter; it is replaced on REFRESH_NO and appended to on the other
     * two refresh types.
     */
    List<Category.MsgBean> list = new ArrayList<>();

    /**
     * These refresh types are passed through RequestManager and handed back to the callbacks.
     * REFRESH_NO is used for the first load and for filter changes, REFRESH_ON_REFRESH for
     * pull-down and REFRESH_ON_FINISH for load-more.
     */
    private int REFRESH_NO = 0;
    private int REFRESH_ON_REFRESH = 1;
    private int REFRESH_ON_FINISH = 2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // When the extra is missing the default 0 applies, which selects the all tab in
        // initSexChoose.
        mSex = getIntent().getIntExtra("sex_category", 0);
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // The selection state must be set before the first request, and mSex must already be read
        // in initData so that the first request uses it.
        initToolBar();
        initSexChoose();
        initNovelChoose();
        initStatusChoose();
        // The first load goes out before initAdapter runs; the adapter is built over the same list
        // field that onCategorySuccess fills.
        request(page, mSex, category, status, REFRESH_NO);

        initAdapter();

    }

    //该方法的作用：当服务器返回请求前不能再次点击按钮，防止失败重复请求服务器。
    private void changeButtonStatus(boolean flag){
        // Only the filter views are switched. The back button, the expand toggle and the refresh
        // gestures stay usable. Both callbacks pass true, so each request re-enables the filters
        // whether it succeeds or fails.
        mNovelAll.setEnabled(flag);
        mNovelRisk.setEnabled(flag);
        mNovelJunshi.setEnabled(flag);
        mNovelLishi.setEnabled(flag);
        mNovelGuyan.setEnabled(flag);
        mNovelTongren.setEnabled(flag);
        mNovelXuanyin.setEnabled(flag);
        mNovelTanan.setEnabled(flag);
        mNovelXuanhuan.setEnabled(flag);
        mNovelXianyan.setEnabled(flag);
        mNovelChuanyue.setEnabled(flag);
        mNovelDushi.setEnabled(flag);
        mStatusAll.setEnabled(flag);
        mStatusSerialize.setEnabled(flag);
        mStatusFinish.setEnabled(flag);
        llSexAll.setEnabled(flag);
        llSexBoy.setEnabled(flag);
        llSexGirl.setEnabled(flag);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Sets the header and footer height through SmartRefreshLayout.
        mRefreshLayout.setHeaderHeight(55);
        mRefreshLayout.setFooterHeight(55);
        // Routes pull-down to onRefresh and reaching the bottom to onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);



    }

    private void initAdapter() {
        // The adapter is given the list field, so the in-place changes made by the callbacks reach
        // the screen once it is notified.
        mCategoryAdapter = new CategoryAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mCategoryAdapter);
    }

    private void initStatusChoose() {
        mStatusAll.setSelected(true);
        mStatusFinish.setSelected(false);
        mStatusSerialize.setSelected(false);

    }

    private void initToolBar() {
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("分类");

    }

    private void initNovelChoose() {

        mNovelAll.setSelected(true); //全部
        mNovelRisk.setSelected(false); //冒险
        mNovelJunshi.setSelected(false);//军事
        mNovelLishi.setSelected(false);//历史
        mNovelGuyan.setSelected(false);//古言
        mNovelTongren.setSelected(false);//同人
        mNovelXuanyin.setSelected(false);//悬疑
        mNovelTanan.setSelected(false);//探暗
        mNovelXuanhuan.setSelected(false);//玄幻
        mNovelXianyan.setSelected(false);//现言
        mNovelChuanyue.setSelected(false);//穿越
        mNovelDushi.setSelected(false);//都市
    }

    private void initSexChoose() {
        // These are separate checks, not an else-chain. A value other than 0, 15 or 1 leaves no
        // tab selected and no indicator shown.
        if (mSex == 0) {
            mSexAll.setSelected(true);
            mIndicatorAll.setVisibility(View.VISIBLE);
        }
        if (mSex == 15) {

            mSexBoy.setSelected(true);
            mIndicatorBoy.setVisibility(View.VISIBLE);
        }
        if (mSex == 1) {

            mSexGirl.setSelected(true);
            mIndicatorGirl.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_change, R.id.tv_novel_change,
            R.id.toolBar_onBack,
            R.id.ll_category_all,R.id.ll_category_boy,R.id.ll_category_girl,

            R.id.tv_novel_all, R.id.tv_novel_lishi, R.id.tv_novel_risk,
            R.id.tv_novel_tanan, R.id.tv_novel_tongren, R.id.tv_novel_xianyan,
            R.id.tv_novel_xuanhuan, R.id.tv_novel_xuanyin, R.id.tv_novel_dushi,
            R.id.tv_novel_junshi, R.id.tv_novel_chuanyue, R.id.tv_novel_guyan,

            R.id.tv_status_all, R.id.tv_status_finish, R.id.tv_status_serialize})
    public void onViewClicked(View view) {
        // One click handler for every filter view. Each filter case updates one field and its
        // group's selection, then reloads with REFRESH_NO, which always starts over at page 1.
        switch (view.getId()) {
            case R.id.iv_change:
            case R.id.tv_novel_change:
                // The label text is the only record of whether the extra rows are shown, so
                // changing either string means updating both branches.
                if (mTvChange.getText().equals("展开")) {
                    mNovelCategoryTwo.setVisibility(View.VISIBLE);
                    mNovelCategoryThree.setVisibility(View.VISIBLE);
                    mTvChange.setText("收起");
                    mIvChange.setImageResource(R.drawable.up);
                } else {
                    mNovelCategoryTwo.setVisibility(View.GONE);
                    mNovelCategoryThree.setVisibility(View.GONE);
                    mTvChange.setText("展开");
                    mIvChange.setImageResource(R.drawable.down);
                }
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_category_all:
                mSex = 0;
                mSexAll.setSelected(true);
                mIndicatorAll.setVisibility(View.VISIBLE);
                mSexBoy.setSelected(false);
                // INVISIBLE hides the indicator but keeps its space, so the tabs do not shift when
                // the selection moves.
                mIndicatorBoy.setVisibility(View.INVISIBLE);
                mSexGirl.setSelected(false);
                mIndicatorGirl.setVisibility(View.INVISIBLE);
                // The current page is passed in, but request resets it to 1 for REFRESH_NO.
                // Tapping the tab that is already selected still sends a new request.
                request(page, mSex, category, status, REFRESH_NO);
                break;
            case R.id.ll_category_boy:

                mSex = 15;
                mSexAll.setSelected(false);
                mIndicatorAll.setVisibility(View.INVISIBLE);
                mSexBoy.setSelected(true);
                mIndicatorBoy.setVisibility(View.VISIBLE);
                mSexGirl.setSelected(false);
                mIndicatorGirl.setVisibility(View.INVISIBLE);

                request(page, mSex, category, status, REFRESH_NO);
                break;
            case R.id.ll_category_girl:
                mSex = 1;
                mSexAll.setSelected(false);
                mIndicatorAll.setVisibility(View.INVISIBLE);
                mSexBoy.setSelected(false);
                mIndicatorBoy.setVisibility(View.INVISIBLE);
                mSexGirl.setSelected(true);
                mIndicatorGirl.setVisibility(View.VISIBLE);

                request(page, mSex, category, status, REFRESH_NO);
                break;

            // Each category case follows the same pattern. For example, tapping tv_novel_lishi
            // sets category to 19, leaves only that view selected among the twelve, and requests
            // page 1 with the current mSex and status.
            case R.id.tv_novel_all:

                category = 0;

                mNovelAll.setSelected(true); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);//军事
                mNovelLishi.setSelected(false);//历史
                mNovelGuyan.setSelected(false);//古言
                mNovelTongren.setSelected(false);//同人
                mNovelXuanyin.setSelected(false);//悬疑
                mNovelTanan.setSelected(false);//探暗
                mNovelXuanhuan.setSelected(false);//玄幻
                mNovelXianyan.setSelected(false);//现言
                mNovelChuanyue.setSelected(false);//穿越
                mNovelDushi.setSelected(false);//都市
                request(page, mSex, category, status, REFRESH_NO);
                break;
            case R.id.tv_novel_risk:


                category = 44;
                mNovelAll.setSelected(false);

                mNovelRisk.setSelected(true);
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);
                break;
            case R.id.tv_novel_junshi:


                category = 888;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(true);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);
                break;
            case R.id.tv_novel_lishi:


                category = 19;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(true);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);
                break;
            case R.id.tv_novel_guyan:

                category = 2;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(true);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;

            case R.id.tv_novel_tongren:

                category = 666;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(true);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_novel_xuanyin:
                category = 555;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(true);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_novel_tanan:
                category = 45;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(true);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_novel_xuanhuan:
                category = 17;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(true);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_novel_xianyan:
                category = 3;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(true);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_novel_dushi:
                category = 16;
                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(false);
                mNovelDushi.setSelected(true);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_novel_chuanyue:

                category = 4;

                mNovelAll.setSelected(false); //全部
                mNovelRisk.setSelected(false); //冒险
                mNovelJunshi.setSelected(false);
                mNovelLishi.setSelected(false);
                mNovelGuyan.setSelected(false);
                mNovelTongren.setSelected(false);
                mNovelXuanyin.setSelected(false);
                mNovelTanan.setSelected(false);
                mNovelXuanhuan.setSelected(false);
                mNovelXianyan.setSelected(false);
                mNovelChuanyue.setSelected(true);
                mNovelDushi.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            // Status cases touch only the status group; the sex and category choices already made
            // are kept in the request.
            case R.id.tv_status_all:
                status = 2;
                mStatusAll.setSelected(true);
                mStatusSerialize.setSelected(false);
                mStatusFinish.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_status_finish:
                status = 1;
                mStatusAll.setSelected(false);
                mStatusSerialize.setSelected(false);
                mStatusFinish.setSelected(true);
                request(page, mSex, category, status, REFRESH_NO);

                break;
            case R.id.tv_status_serialize:
                status = 0;
                mStatusAll.setSelected(false);
                mStatusSerialize.setSelected(true);
                mStatusFinish.setSelected(false);
                request(page, mSex, category, status, REFRESH_NO);

                break;
        }
    }

    /**
     * The page parameter hides the field of the same name, so both have to be set when the page is
     * reset.
     */
    private void request(int page, int sex, int category, int status, int refreshType) {
        //禁用按钮不再请求服务器
        changeButtonStatus(false);
        if (refreshType == REFRESH_NO) {
            // The chained assignment resets both the field and the value sent. For example, after
            // loading page 3, a status tap sends page 1 and the field becomes 1, so the next
            // load-more asks for page 2. Refresh types other than REFRESH_NO leave page as the
            // caller passed it.
            this.page = page = 1;
        }
        RequestManager.getInstance().category(page, sex, category, status, refreshType, this);
    }

    @Override
    public void onCategorySuccess(int refreshType,
                                  List<Category.MsgBean> msg, int truePage) {
        // Any success brings the list back and hides the no-data or no-network hint that an
        // earlier failure may have shown.
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        this.truePage = truePage;
        changeButtonStatus(true);
        // After a pull-down, appending is enough, because onRefresh has already cleared the list.
        if (refreshType==REFRESH_ON_REFRESH){
            mRefreshLayout.finishRefresh(true);
           list.addAll(msg);
        }
        // Load-more appends the new page after the rows already shown.
        if (refreshType==REFRESH_ON_FINISH){
            mRefreshLayout.finishLoadMore(true);
            list.addAll(msg);
        }

        // A filter change or the first load replaces every row with the new result.
        if (refreshType==REFRESH_NO){
            list.clear();
            list.addAll(msg);
        }
        // A single notify covers all three branches.
        mCategoryAdapter.notifyDataSetChanged();

    }

    @Override
    public void onCategoryFail(int refreshType, String msg, int failCode) {
        changeButtonStatus(true);
        // A failed pull-down stops the header and then falls through to the hint handling below.
        if (refreshType==REFRESH_ON_REFRESH){
            mRefreshLayout.finishRefresh(false);
        }
        if (refreshType==REFRESH_ON_FINISH){
            mRefreshLayout.finishLoadMore(false);
            // This undoes the increase made in onLoadMore, so the next load-more asks for the same
            // page again.
            page--;
            // The loaded rows stay in view; only the footer shows the failure.
            return;
        }


        // Only a filter-change failure clears the rows; a failed refresh keeps the loaded rows in
        // the list, though the recycler is hidden below.
        if (refreshType==REFRESH_NO){
            list.clear();
            mCategoryAdapter.notifyDataSetChanged();
        }
        // Reached on REFRESH_NO and REFRESH_ON_REFRESH failures; the list area is swapped for the
        // hint.
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // failCode 1 shows the no-data image and text; every other code shows the no-network image
        // and text.
        if (failCode==1){
            mIvDataHint.setImageResource(R.drawable.no_data);
            mTvDataHint.setText("暂无数据");
        }else {
            mIvDataHint.setImageResource(R.drawable.no_net);
            mTvDataHint.setText("暂无网络");

        }



    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This turns auto load-more back on after onLoadMore turned it off on reaching the last
        // page.
        mRefreshLayout.setEnableAutoLoadMore(true);
        // request resets page only for REFRESH_NO, so a pull-down has to set it to 1 itself.
        page = 1;
        // The rows are cleared and the adapter notified before the request, so the old rows leave
        // the screen at once, and onCategorySuccess can simply append.
        list.clear();
        mCategoryAdapter.notifyDataSetChanged();
        request(page, mSex, category, status, REFRESH_ON_REFRESH);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the check; a failed load-more lowers it again in onCategoryFail.
        page++;

        // For example, with truePage 3 and page raised from 3 to 4, no request is sent and the
        // footer shows that no more data is left. page stays at 4 until onRefresh or a filter
        // change resets it.
        if (page > truePage) {
             refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableAutoLoadMore(false);
        } else {
            request(page, mSex, category, status, REFRESH_ON_FINISH);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds every @BindView field and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected int getContentId() {
        // Layout resource id that this activity reports through the content-id hook it overrides
        // from BaseActivity.
        return R.layout.activity_category;
    }
}
