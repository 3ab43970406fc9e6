/*
 * Fills a home page with a banner carousel and three recommendation groups, all built from two
 * network requests sent with category 15. initData sends the banner and recommend requests, and
 * their replies come back through onSuccess/onFail and onRecommendSuccess/onRecommendFail. Each of
 * these four callbacks returns early once the view is gone. The recommend reply is split by list
 * type into three shared lists, and the tap handlers later read the same lists to find a book id.
 * Pull-to-refresh sends both requests again, while load-more at once reports that there is no more
 * data.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.activity.CategoryActivity;
import com.zalratec.zhuiss.ui.activity.FinishActivity;
import com.zalratec.zhuiss.ui.activity.LookMoreActivity;
import com.zalratec.zhuiss.ui.activity.NovelDetailActivity;
import com.zalratec.zhuiss.ui.activity.RankActivity;
import com.zalratec.zhuiss.ui.activity.YourLikeActivity;
import com.zalratec.zhuiss.ui.adapter.recycle.HotAdapter;
import com.zalratec.zhuiss.ui.base.BaseFragment;
import com.zalratec.zhuiss.ui.entity.BannerContent;
import com.zalratec.zhuiss.ui.entity.Recommend;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.http.loader.YouthBannerImageLoader;
import com.zalratec.zhuiss.ui.listener.OnBannerContentListener;
import com.zalratec.zhuiss.ui.listener.OnRecommendListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.Tool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for banner taps, both request callbacks, and the refresh and
 * load-more gestures, so every one of these calls arrives back at this instance.
 */
public class BoyFragment extends BaseFragment implements
        OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the banner image URLs passed to the banner. It is cleared and rebuilt on each banner
     * reply, and it is never null.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Stays null until the first banner reply. OnBannerClick indexes into it by banner position.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * Together with the next two lists, it is cleared and refilled on each recommend reply,
     * grouped by list type. The tap handlers read indices 0 to 2 from these lists.
     */
    private List<Recommend.MsgBean> mEditorList = new ArrayList<>();
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_boy;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The banner and recommend requests are independent, so their replies may arrive in either
        // order. The value 15 is also sent as the "sex_category" extra in the intents below.
        RequestManager.getInstance().banner(15, this);
        RequestManager.getInstance().recommend(getContext(),
                Constant.APPID_VALUE, Tool.getIMEI(getContext()), 15, this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        // onRefresh and onLoadMore are only called after these listeners are registered here.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
        // This works only because initBanner is called from onSuccess alone, after mBannerBeans
        // has been set. A tap can therefore never reach here while the list is still null.
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", ban_book);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> beans) {
        // A reply that comes after the page was left or detached has no views to fill.
        if (getView() == null) {
            return;
        }
        // mImageList is rebuilt from these beans in the same order, keeping click positions
        // aligned with the images.
        // An empty reply keeps the beans of the images the banner still shows.
        if (beans.size() > 0 || mBannerBeans == null) {
            this.mBannerBeans = beans;
        }
        mImageList.clear();
        // Suppose the first reply holds 4 beans. This builds 4 URLs and starts the banner. If a
        // later reply is empty, the old 4 beans are kept, the same 4 URLs are rebuilt, and the
        // banner restarts with them. If the very first reply is empty, mBannerBeans becomes that
        // empty list and the banner is not started.
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // The size check keeps the banner from starting with no images. The null test always
        // passes, because the list is created with the field.
        if (mImageList != null && mImageList.size() > 0) {
            initBanner();
        }
    }

    @Override
    public void onFail(String error) {
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    private void initBanner() {
        mYouthBanner.setBannerStyle(1);
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        // The banner gets the shared mImageList itself, and the next banner reply clears and
        // refills that same list.
        mYouthBanner.setImages(mImageList);
        mYouthBanner.setBannerAnimation(Transformer.Default);
        mYouthBanner.setDelayTime(3000);
        mYouthBanner.isAutoPlay(true);
        // Setting this fragment as the listener routes taps to OnBannerClick. The delay of 3000
        // set above is the time between automatic page changes.
        mYouthBanner.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> beans) {
        if (getView() == null) {
            return;
        }
        // Clearing first means a refresh replaces the earlier items instead of appending to them.
        mEditorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        // Each bean goes to at most one list, and types other than 1, 2 and 3 are dropped. For
        // example, the types [1, 2, 1, 3, 9] give two editor items, one hot item and one serialize
        // item, and the 9 is discarded.
        for (int i = 0; i < beans.size(); i++) {
            Recommend.MsgBean msgBean = beans.get(i);
            int type = msgBean.getListType();
            if (type == 1) {
                mEditorList.add(msgBean);
            }
            if (type == 2) {
                mHotList.add(msgBean);
            }
            if (type == 3) {
                mSerializeList.add(msgBean);
            }
        }
        // The editor and serialize groups fill at most three fixed slots. The hot group is shown
        // in full in the RecyclerView.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    private void initHotView() {
        // A new adapter over mHotList is created on every reply, so the list shows the items of
        // the latest reply.
        HotAdapter hotAdapter = new HotAdapter(getContext(), mHotList);
        // The layout manager reports that it cannot scroll vertically, so the RecyclerView does
        // not scroll its own rows.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(manager);
        mHotRecycler.setAdapter(hotAdapter);
    }

    private void initSerializeView() {
        // Only indices 0 to 2 are bound, and any further items are ignored. With only two
        // serialize items, slots one and two are updated and slot three keeps whatever it showed
        // before.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    private void initEditorView() {
        // Uses the same slot binding as initSerializeView: extra editor items are ignored, and
        // slots with no item keep their earlier content.
        for (int i = 0; i < mEditorList.size(); i++) {
            Recommend.MsgBean msgBean = mEditorList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }


    @Override
    public void onRecommendFail(String error) {
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_novel_rank_list, R.id.ll_novel_category, R.id.ll_novel_finish,
            R.id.ll_novel_your_like, R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two,
            R.id.ll_serialize_recommend_three, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_one,
            R.id.ll_editor_recommend_three, R.id.tv_more_serialize, R.id.tv_more_hot})
    public void onViewClicked(View view) {
        Intent intent;
        // The rank, category, finish and "your like" entries all open their screen with the same
        // "sex_category" value of 15.
        switch (view.getId()) {
            case R.id.ll_novel_rank_list:
                intent = new Intent(getContext(), RankActivity.class);
                intent.putExtra("sex_category", 15);
                startActivity(intent);
                break;
            case R.id.ll_novel_category:
                intent = new Intent(getContext(), CategoryActivity.class);
                intent.putExtra("sex_category", 15);
                startActivity(intent);
                break;
            case R.id.ll_novel_finish:
                intent = new Intent(getContext(), FinishActivity.class);
                intent.putExtra("sex_category", 15);
                startActivity(intent);
                break;
            case R.id.ll_novel_your_like:
                intent = new Intent(getContext(), YourLikeActivity.class);
                intent.putExtra("sex_category", 15);
                startActivity(intent);
                break;
            case R.id.ll_editor_recommend_one:
                // Each slot checks the list size before reading its index. A tap that comes before
                // any reply, or on a slot that has no item, then does nothing instead of throwing.
                if (mEditorList != null && mEditorList.size() > 0) {
                    int book_id = mEditorList.get(0).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_editor_recommend_two:
                if (mEditorList != null && mEditorList.size() > 1) {
                    int book_id = mEditorList.get(1).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_editor_recommend_three:
                if (mEditorList != null && mEditorList.size() > 2) {
                    int book_id = mEditorList.get(2).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    int book_id = mSerializeList.get(0).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    int book_id = mSerializeList.get(1).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    int book_id = mSerializeList.get(2).getBook_id();
                    startActivity(book_id);
                }
                break;
            // Both "more" links open LookMoreActivity and differ only in the keyword constant they
            // pass.
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            default:
                break;
        }
    }

    private void startLookMore(int key_word) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key_word);
        intent.putExtra("sex_category", 15);
        startActivity(intent);
    }

    /**
     * Overloads startActivity with an int parameter. The id is sent as a String under "book_id",
     * the same extra type the banner path uses. For example, a book id of 42 is sent as "42".
     */
    private void startActivity(int book_id) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", "" + book_id);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before the requests return. New content appears
        // later, when the callbacks arrive.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(15, this);
        RequestManager.getInstance().recommend(getContext(),
                Constant.APPID_VALUE, Tool.getIMEI(getContext()), 15, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This screen has no paging, so load-more ends at once with no more data and auto
        // load-more is turned off.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
