/*
 * Shows recommended novels for the reader's chosen categories: the first three results fill fixed
 * cover tiles and the rest fill a non-scrolling list. initData builds a comma-separated category
 * id string from saved preferences, or uses "0" when none were chosen, and requests
 * recommendations with this activity as the callback. OnYouLikeSuccess splits the results, and
 * OnYouLikeFail swaps in a no-data or no-network hint. Pull-to-refresh repeats the same request,
 * load-more just reports no more data, and tapping a tile opens that novel's detail page.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.adapter.recycle.YourLikeAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.YouLike;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnYouLikeListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YourLikeActivity extends BaseActivity implements OnYouLikeListener, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = YourLikeActivity.class.getName();
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.iv_your_like_one)
    ImageView mIvYourLikeOne;
    @BindView(R.id.tv_your_like_one)
    TextView mTvYourLikeOne;
    @BindView(R.id.ll_your_like_one)
    LinearLayout llYourLikeOne;
    @BindView(R.id.iv_your_like_two)
    ImageView mIvYourLikeTwo;
    @BindView(R.id.tv_your_like_two)
    TextView mTvYourLikeTwo;
    @BindView(R.id.ll_your_like_two)
    LinearLayout llYourLikeTwo;
    @BindView(R.id.iv_your_like_three)
    ImageView mIvYourLikeThree;
    @BindView(R.id.tv_your_like_three)
    TextView mTvYourLikeThree;
    @BindView(R.id.ll_your_like_three)
    LinearLayout llYourLikeThree;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.ll_your_like)
    LinearLayout llYourLike;

    private YourLikeAdapter mYourLikeAdapter;
    /**
     * Gender category from the "sex_category" extra, 0 by default, sent with every request.
     */
    private int mSex;
    /**
     * Whether the user has saved category choices; it decides between sending likes or "0", both
     * at start and on refresh.
     */
    private boolean mIsChooseCateGory;
    /**
     * Comma-joined category ids, built once in initData and reused unchanged by onRefresh.
     */
    String likes = "";

    /**
     * Holds up to three leading results shown in the cover tiles; tile clicks index into this
     * list.
     */
    private List<YouLike.MsgBean> landBeans = new ArrayList<>();
    /**
     * Holds the results after the third; this is the list the list adapter is built over.
     */
    private List<YouLike.MsgBean> portBeans = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
        mSex = getIntent().getIntExtra("sex_category", 0);
        mIsChooseCateGory = sharedPreUtils.getBoolean(Constant.IS_CHOOSE_CATEGORY, false);

        if (mIsChooseCateGory) { //选择过分类

            // Each saved flag appends an id and a comma; for example, with only the XIANYAN and
            // CITY flags set, this gives "3,16,".
            if (sharedPreUtils.getBoolean(Constant.NOVEL_XIANYAN, false)) {
                likes += "3,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_GUYAN, false)) {
                likes += "2,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_FANTASY, false)) {
                likes += "17,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_CITY, false)) {
                likes += "16,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_XUANYI, false)) {
                likes += Constant.NOVEL_XUANYI + ",";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_RISK, false)) {
                likes += Constant.NOVEL_RISK + ",";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_THROUGH, false)) {
                likes += Constant.NOVEL_THROUGH + ",";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_SOLIER, false)) {
                likes += Constant.NOVEL_SOLIER + ",";
            }
            // Drops the trailing comma, so "3,16," becomes "3,16".
            likes = likes.substring(0,likes.length()-1);
            LogUtils.i(TAG, likes);
            RequestManager.getInstance().youLike(mSex, likes, this);
        } else {
            // Without saved choices, the request goes out with "0" as the category list.
            RequestManager.getInstance().youLike(mSex, "0", this);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText(R.string.novel_your_like);

        // The adapter is built over portBeans, which OnYouLikeSuccess clears and refills in place
        // before notifying it.
        mYourLikeAdapter = new YourLikeAdapter(this, portBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止使用RecycleView滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mYourLikeAdapter);

    }

    @Override
    protected void initClick() {
        super.initClick();

        //设置 Header、Footer 高度
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // finishRefresh(2000) and finishLoadMore(1000) end any running refresh or load-more after
        // that many milliseconds; the listeners are attached afterwards.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        //设置监听
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.toolBar_setting, R.id.ll_your_like_one, R.id.ll_your_like_two, R.id.ll_your_like_three})
    public void onViewClicked(View view) {
        // The setting icon is bound to this method but has no case, so it does nothing. Each tile
        // opens its book only if enough results arrived; for example, tile three needs
        // landBeans.size() of at least 3.
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_your_like_one:
                if (landBeans != null && landBeans.size() > 0) {
                    startActivity(landBeans.get(0).getBook_id());
                }
                break;
            case R.id.ll_your_like_two:
                if (landBeans != null && landBeans.size() > 1) {
                    startActivity(landBeans.get(1).getBook_id());
                }
                break;
            case R.id.ll_your_like_three:
                if (landBeans != null && landBeans.size() > 2) {
                    startActivity(landBeans.get(2).getBook_id());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void OnYouLikeSuccess(List<YouLike.MsgBean> msgBeans) {
        // Content is shown and the hint hidden before refilling, so the hint from an earlier
        // failure is cleared.
        llYourLike.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        landBeans.clear();
        portBeans.clear();
        // Indexes 0 to 2 go to the tiles and the rest go to the list; with 5 results, the tiles
        // get items 0 to 2 and the list gets items 3 and 4.
        for (int i = 0; i < msgBeans.size(); i++) {
            if (i < 3) {
                landBeans.add(msgBeans.get(i));
            } else {
                portBeans.add(msgBeans.get(i));
            }
        }
        initLandView();
        mYourLikeAdapter.notifyDataSetChanged();
    }

    //展示前三本小说
    private void initLandView() {
        // Only tiles with a result are updated; with fewer than three results, the remaining tiles
        // keep whatever they showed before.
        for (int i = 0; i < landBeans.size(); i++) {
            if (i == 0) {
                Glide.with(YourLikeActivity.this)
                        .load(landBeans.get(i).getBook_cover())
                        .into(mIvYourLikeOne);
                mTvYourLikeOne.setText(landBeans.get(i).getBook_name());
            }
            if (i == 1) {
                Glide.with(YourLikeActivity.this)
                        .load(landBeans.get(i).getBook_cover())
                        .into(mIvYourLikeTwo);
                mTvYourLikeTwo.setText(landBeans.get(i).getBook_name());
            }
            if (i == 2) {
                Glide.with(YourLikeActivity.this)
                        .load(landBeans.get(i).getBook_cover())
                        .into(mIvYourLikeThree);
                mTvYourLikeThree.setText(landBeans.get(i).getBook_name());
            }
        }
    }


    @Override
    public void OnYouLikeFail(String msg, int error) {
        // INVISIBLE keeps the hidden views' space in the layout. Error code 1 is shown as no data,
        // and every other code is shown as no network.
        llYourLike.setVisibility(View.INVISIBLE);
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        if (error == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_your_like;
    }

    //下拉刷新操作
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes at once rather than when the response arrives; the request repeats
        // with the same sex and category values used at start.
        mRefreshLayout.finishRefresh(true);
        if (mIsChooseCateGory) { //选择过分类
            RequestManager.getInstance().youLike(mSex, likes, this);
        } else {
            RequestManager.getInstance().youLike(mSex, "0", this);
        }
    }

    //加载更多操作
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // All results arrive in one request, so load-more only shows the no-more-data footer and
        // turns off automatic load-more.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * 跳转到相应的小说的详情界面
     *
     * @param id 小说的id
     */
    private void startActivity(int id) {
        // The id travels as a String under "book_id"; for example, 42 becomes "42".
        Intent intent = new Intent(this, NovelDetailActivity.class);
        intent.putExtra("book_id", id + "");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // YourLikeActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }
}
