/*
 * Builds a page of book recommendations from two network replies: banner images, and a
 * recommendation list split into editor, hot and serialize sections. initData sends both requests
 * through RequestManager with this fragment as the listener. The replies arrive in
 * onSuccess/onFail and onRecommendSuccess/onRecommendFail, which return early when the view is
 * gone and otherwise fill the views. The lists are shared state: the reply handlers refill them,
 * and OnBannerClick and onViewClicked read them to pick the book id to open. Pull-to-refresh
 * repeats both requests; load-more only ends itself.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
 * The fragment implements the banner callbacks, the recommendation callbacks and both
 * refresh-layout listeners itself, so the same instance is passed wherever a listener is needed.
 */
public class GirlFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.banner)
    Banner mYouthBanner;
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
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    //轮播
    private List<BannerContent.MsgBean> mBannerBeans;
    //针对加载Banner图片
    private ArrayList<String> mImageList = new ArrayList<>();

    //编辑推荐
    private List<Recommend.MsgBean> mEditorList = new ArrayList<>();
    //热门推荐
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    //连载推荐
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();


    @Override
    protected void initData(Bundle savedInstanceState) {
        // onRefresh repeats these same two calls with the same arguments, so a change to one needs
        // the same change in the other.
        super.initData(savedInstanceState);
        //轮播
        RequestManager.getInstance().banner(1, this);
        //推荐
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 1, this);
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_item_girl;
    }

    @Override
    protected void initClick() {
        super.initClick();
        //刷新
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // Both calls take a delay in milliseconds and end any active refresh or load 2000 or 1000
        // ms later. The two listeners set next route pull and load gestures to this fragment.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
        //跳转详情页
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", ban_book);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> bannerBeans) {
        // A reply that comes after the page was left or detached has no views to fill.
        if (getView() == null) {
            return;
        }
        //轮播
        // An empty reply keeps the beans of the images the banner still shows.
        if (bannerBeans.size() > 0 || mBannerBeans == null) {
            this.mBannerBeans = bannerBeans;
        }
        // Rebuilt from scratch on every reply, in the same order as mBannerBeans, so click
        // positions keep matching.
        mImageList.clear();
        for (int index = 0; index < mBannerBeans.size(); index++) {
            mImageList.add(mBannerBeans.get(index).getBan_img());
        }
        // mImageList is created with the field and never reassigned. The size check is what keeps
        // an empty banner from being started.
        if (mImageList == null || mImageList.size() <= 0) return;
        //加载Banner
        initBanner();
    }

    @Override
    public void onFail(String msg) {
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs again on every banner reply that has images, so the banner is set up and started anew
     * with the freshly built mImageList. The style and gravity values are passed to the library as
     * given. The delay is in milliseconds, so slides advance every 3 seconds.
     */
    private void initBanner() {
        //设置指示器样式
        mYouthBanner.setBannerStyle(1);
        //设置自定义的图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        mYouthBanner.setImages(mImageList);
        //设置轮播动画
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mYouthBanner.setDelayTime(3000);
        //设置是否是自动轮播
        mYouthBanner.isAutoPlay(true);
        //设置指示器的位置
        mYouthBanner.setIndicatorGravity(6);
        //设置点击监听
        mYouthBanner.setOnBannerListener(this);
        //开启
        mYouthBanner.start();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> datas) {
        if (getView() == null) {
            return;
        }
        // All three lists are cleared before sorting, so a refresh replaces items rather than
        // appending them. Items whose listType is not 1, 2 or 3 are dropped. For example, types
        // [1,2,1,3,4] give two editor items, one hot item and one serialize item, and the 4 is
        // ignored.
        mEditorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        for (int index = 0; index < datas.size(); index++) {
            Recommend.MsgBean channelBean = datas.get(index);
            int listType = channelBean.getListType();
            //编辑推荐、热门推荐、连载推荐
            if (listType == 1) {
                mEditorList.add(channelBean);
            }
            if (listType == 2) {
                mHotList.add(channelBean);
            }
            if (listType == 3) {
                mSerializeList.add(channelBean);
            }
        }
        // The sections are filled only after sorting is done, because each one reads its own list.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    private void initHotView() {
        // A new adapter over mHotList is created on every reply and replaces the adapter set by
        // the previous one.
        HotAdapter mHotAdapter = new HotAdapter(getContext(), mHotList);
        // Vertical scrolling is disabled in the layout manager, so the recycler does not scroll
        // its rows itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(layoutManager);
        mHotRecycler.setAdapter(mHotAdapter);
    }

    private void initSerializeView() {
        // Only the first three items are shown, one per fixed slot, and items after index 2 are
        // not displayed. With fewer than three items, the unused slots keep whatever they showed
        // before.
        for (int index = 0; index < mSerializeList.size(); index++) {
            Recommend.MsgBean msgBean = mSerializeList.get(index);
            if (index == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            if (index == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (index == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    private void initEditorView() {
        // Fills slots the same way as the serialize section. A list of two fills slots one and
        // two, and slot three keeps its earlier cover and title.
        for (int index = 0; index < mEditorList.size(); index++) {
            Recommend.MsgBean msgBean = mEditorList.get(index);
            if (index == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (index == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (index == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    @Override
    public void onRecommendFail(String msg) {
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three, R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three, R.id.tv_more_serialize, R.id.tv_more_hot, R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each of the four entries opens a different activity, all with the same sex_category
            // extra of 1.
            case R.id.ll_novel_category:
                Intent intent_category = new Intent(getContext(), CategoryActivity.class);
                intent_category.putExtra("sex_category", 1);
                startActivity(intent_category);
                break;
            case R.id.ll_novel_rank_list:
                Intent intent_rank = new Intent(getContext(), RankActivity.class);
                intent_rank.putExtra("sex_category", 1);
                startActivity(intent_rank);
                break;
            case R.id.ll_novel_finish:
                Intent intent_finish = new Intent(getContext(), FinishActivity.class);
                intent_finish.putExtra("sex_category", 1);
                startActivity(intent_finish);
                break;
            case R.id.ll_novel_your_like:
                Intent intent_like = new Intent(getContext(), YourLikeActivity.class);
                intent_like.putExtra("sex_category", 1);
                startActivity(intent_like);
                break;
            case R.id.ll_editor_recommend_one:
                // Each slot reads its list only when the list is longer than the slot's index. For
                // slot three with two editor items, size 2 is not more than 2, so the click is
                // ignored instead of reading index 2.
                if (mEditorList == null || mEditorList.size() <= 0) {
                    return;
                }
                startActivity(mEditorList.get(0).getBook_id());
                break;
            case R.id.ll_editor_recommend_two:
                if (mEditorList == null || mEditorList.size() <= 1) {
                    return;
                }
                startActivity(mEditorList.get(1).getBook_id());
                break;
            case R.id.ll_editor_recommend_three:
                if (mEditorList == null || mEditorList.size() <= 2) {
                    return;
                }
                startActivity(mEditorList.get(2).getBook_id());
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList == null || mSerializeList.size() <= 0) {
                    return;
                }
                startActivity(mSerializeList.get(0).getBook_id());
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList == null || mSerializeList.size() <= 1) {
                    return;
                }
                startActivity(mSerializeList.get(1).getBook_id());
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList == null || mSerializeList.size() <= 2) {
                    return;
                }
                startActivity(mSerializeList.get(2).getBook_id());
                break;
            // The two links open the same activity and differ only in the key handed to
            // startLookMore.
            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
        }
    }

    /**
     * type is one of the Constant key words and is sent as the 'key' extra, next to the same
     * sex_category value of 1.
     */
    private void startLookMore(int type) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", type);
        intent.putExtra("sex_category", 1);
        startActivity(intent);

    }

    /**
     * Overloads Fragment.startActivity(Intent) with an int parameter. bookId + "" turns the id
     * into a String, so NovelDetailActivity receives 'book_id' as a String, just as it does from
     * OnBannerClick.
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId + "");
        startActivity(intent);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Closes the refresh indicator at once as successful instead of waiting for the replies.
        // The replies later refill the views through the same handlers that initData uses.
        mRefreshLayout.finishRefresh(true);
        //轮播
        RequestManager.getInstance().banner(1, this);
        //推荐
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 1, this);
    }

    //加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Ends load-more marked as having no further data and turns off automatic loading at the
        // bottom; no request for more items is sent.
        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        mRefreshLayout.setEnableAutoLoadMore(false);
        //数据展示全部，没有更多..
    }
}
