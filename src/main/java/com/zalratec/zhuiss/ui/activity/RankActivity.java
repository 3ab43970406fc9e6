/*
 * Shows a ranking list for the category passed as "sex_category", with two tabs that choose the
 * ranking type. Every request goes to RequestManager.rank with the current category and type,
 * whether it comes from initData, a tab click or a pull-to-refresh. The response either replaces
 * the whole list through onRankSuccess or swaps in a hint view through onRankFail. Loading more is
 * not supported: a pull-up only marks the list as having no more data.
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
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.adapter.recycle.RankAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Rank;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnRankListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity implements OnRankListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.ll_hot_reader)
    LinearLayout llHotReader;
    @BindView(R.id.tv_hot_reader)
    TextView mTvHotReader;
    @BindView(R.id.tv_indicator_one)
    TextView mTvIndicatorOne;
    @BindView(R.id.ll_popularity_reader)
    LinearLayout llPopularityReader;
    @BindView(R.id.tv_popularity_reader)
    TextView mTvPopularityReader;
    @BindView(R.id.tv_indicator_two)
    TextView mTvIndicatorTwo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;

    private int mType = 1;    //1: 热门阅读, 2: 人气阅读
    /**
     * Category from the "sex_category" extra, 0 when absent. It stays fixed for the page's life
     * and is sent with every rank request.
     */
    private int mSex;
    /**
     * Backing list handed to the adapter and refilled in place by onRankSuccess. That method's
     * parameter shadows this field, hence this.list there.
     */
    List<Rank.MsgBean> list = new ArrayList<>();
    private RankAdapter mRankAdapter;


    @Override
    protected int getContentId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category", 0);
        RequestManager.getInstance().rank(mSex, mType, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The hot tab starts selected to match mType's initial value 1, which the first request
        // from initData uses.
        mTvHotReader.setSelected(true);
        mTvIndicatorOne.setVisibility(View.VISIBLE);
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("排行榜");
        initAdapter();
    }

    private void initAdapter() {
        mRankAdapter = new RankAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mRankAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_hot_reader, R.id.ll_popularity_reader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_hot_reader:
                // Each tab sets mType, swaps the selected state and indicator visibility between
                // the two tabs, and requests the list again. Tapping the tab that is already
                // selected repeats the same request.
                mType = 1;
                mTvHotReader.setSelected(true);
                mTvIndicatorOne.setVisibility(View.VISIBLE);
                mTvPopularityReader.setSelected(false);
                mTvIndicatorTwo.setVisibility(View.INVISIBLE);
                RequestManager.getInstance().rank(mSex, mType, this);
                break;
            case R.id.ll_popularity_reader:
                mType = 2;
                mTvHotReader.setSelected(false);
                mTvIndicatorOne.setVisibility(View.INVISIBLE);
                mTvPopularityReader.setSelected(true);
                mTvIndicatorTwo.setVisibility(View.VISIBLE);
                RequestManager.getInstance().rank(mSex, mType, this);
                break;
        }
    }

    @Override
    public void onRankSuccess(List<Rank.MsgBean> list) {
        // Success shows the list again and hides the hint, undoing any earlier failure. An empty
        // list clears the screen without showing the no-data hint.
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        this.list.clear();
        this.list.addAll(list);
        mRankAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRankFail(String msg, int code) {
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Code 1 shows the no-data image and text ("暂无数据", no data). Any other code is shown as no
        // network.
        if (code == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed before the request is sent. The new list arrives later
        // through onRankSuccess or onRankFail.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().rank(mSex, mType, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There is no paging, so a pull-up only reports no more data and turns off auto load-more.
        // The list stays as the last response left it.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
