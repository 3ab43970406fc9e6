/*
 * Builds the featured page of a novel app: a rotating banner, three daily picks, a hot list and
 * three serialized picks. initData sends a banner request and a recommendation request through
 * RequestManager, with this fragment as the listener for both. The success callbacks store the
 * replies in the fields and then fill the views. Clicks read those same fields to open a book
 * detail screen or a listing screen. A pull-to-refresh sends both requests again, and load-more
 * only reports that there is nothing further to load.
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
 * @Class:ChoicenessFragment
 * @Desription:精选
 */

public class ChoicenessFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {

    // 头部Banner
    @BindView(R.id.banner)
    Banner mYouthBanner;

    // Banner图片集合
    private ArrayList<String> mImageList = new ArrayList<>();
    // 请求返回的Banner数据
    private List<BannerContent.MsgBean> mBannerBeans;
    // 每日精选
    private List<Recommend.MsgBean> mEditorList = new ArrayList<>();
    // 热门推荐
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    // 连载推荐
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();

    // 分类
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;

    // 每日精选
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;

    // 每日精选的三张图片和文本
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    /**
     * This row, not its image or text, holds the click binding that opens the first daily pick;
     * the other rows follow the same pattern.
     */
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;

    // 热门推荐recyclerview
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;

    // 热门推荐中的更多文本
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;

    // 连载推荐
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;

    // 连载推荐中的三张图片和文本
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;

    // 连载推荐中的更多文本
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;

    // 刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Layout resource this fragment hands to the base class hook.
     */
    @Override
    protected int getContentId() {
        return R.layout.fragment_item_choiceness;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // banner请求
        RequestManager.getInstance().banner(0, this);
        // 推荐请求
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 0, this);
    }

    /**
     * The SmartRefreshLayout setup lives here, next to where the listeners are registered.
     */
    @Override
    protected void initClick() {
        super.initClick();

        // 刷新头部高度设置
        mRefreshLayout.setHeaderHeight(60);
        // 设置尾部高度
        mRefreshLayout.setFooterHeight(60);
        // 完成刷新
        mRefreshLayout.finishRefresh(2000);
        // 完成加载
        mRefreshLayout.finishLoadMore(1000);

        // Pull-to-refresh goes to onRefresh and pull-up goes to onLoadMore, both on this fragment.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Banner点击事件
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        // Position indexes mBannerBeans, because mImageList was built from it in the same order.
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        // The book id goes in as a String; startActivity(int) converts its int argument to a
        // String too, so the detail screen always receives the same extra type.
        intent.putExtra("book_id", ban_book);
        startActivity(intent);
    }

    /**
     * banner内容请求成功
     */
    @Override
    public void onSuccess(List<BannerContent.MsgBean> bannerBeans) {
        // A reply that comes after the page was left or detached has no views to fill.
        if (getView() == null) {
            return;
        }
        // The whole bean list is kept so a later banner click can read the book id for the tapped
        // position.
        // An empty reply keeps the beans of the images the banner still shows.
        if (bannerBeans.size() > 0 || mBannerBeans == null) {
            // Example: the first reply has 3 beans, so 3 images show. A refresh reply with 0 beans
            // leaves those 3 beans in place, so clicks still match the pictures. If the very first
            // reply is empty, the empty list is stored and no banner is set up.
            mBannerBeans = bannerBeans;
        }
        // 清空集合防止重复请求的数据重复累加
        mImageList.clear();
        // Banner展示具体内容
        for (int i = 0; i < mBannerBeans.size(); i++) {
            // Only the image URL goes to the banner; the rest of each bean stays in mBannerBeans
            // for click lookups.
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }

        // 初始化banner
        if (mImageList != null && mImageList.size() > 0) {
            // Every reply with at least one image runs the whole banner configuration again and
            // restarts it.
            initBanner();
        }
    }

    /**
     * Banner内容请求失败
     *
     * @param msg
     */
    @Override
    public void onFail(String msg) {
        if (getView() == null) {
            return;
        }
        // Reports banner errors the same way recommendation errors are reported.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化Banner配置
     */
    private void initBanner() {
        // 设置样式,圆形指示器
        mYouthBanner.setBannerStyle(1);
        // The loader is created anew on each initBanner call.
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        // 放入图片集合
        mYouthBanner.setImages(mImageList);
        // 设置切换动画
        mYouthBanner.setBannerAnimation(Transformer.Default);
        // 设置轮播间隔
        mYouthBanner.setDelayTime(3000);
        // 是否自动轮播
        mYouthBanner.isAutoPlay(true);
        // 指示器居中
        mYouthBanner.setIndicatorGravity(6).setOnBannerListener(this).start();
    }


    /**
     * 推荐请求成功
     *
     * @param msgBeans 推荐请求数据
     */
    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msgBeans) {
        // The same detached-view guard as in the banner callback.
        if (getView() == null) {
            return;
        }
        // 清空集合防止重复累加
        mEditorList.clear();
        // All three lists are rebuilt from this single reply, so each refresh replaces them
        // entirely.
        mHotList.clear();
        mSerializeList.clear();
        // 遍历集合 将数据区分开来到集合中
        for (int i = 0; i < msgBeans.size(); i++) {
            Recommend.MsgBean msgBean = msgBeans.get(i);
            // listType picks the section. Example: types [1,2,2,3,5] give 1 daily pick, 2 hot
            // items and 1 serialized pick. The item with type 5 is dropped, and any type outside 1
            // to 3 is dropped the same way.
            int listType = msgBean.getListType();
            // 1 每日精选
            if (listType == 1) {

                mEditorList.add(msgBean);
            }
            // 2 热门推荐
            if (listType == 2) {
                mHotList.add(msgBean);
            }
            // 3 连载推荐
            if (listType == 3) {
                mSerializeList.add(msgBean);
            }
        }


        // The views are filled only after the split, because each init method reads its list
        // field.
        initEditorView();
        initHotView();
        initSerializeView();

    }

    /**
     * 热门推荐的初始化
     */
    private void initHotView() {

        // 创建adapter
        HotAdapter adapter = new HotAdapter(getContext(), mHotList);

        // 创建设置LayoutManager
        // 禁止列表自身纵向滚动
        LinearLayoutManager llm = new LinearLayoutManager(getContext()){
            // With vertical scrolling turned off, every row is laid out at once.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 设置布局管理器
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // A new adapter and layout manager replace the previous ones on each reply, so the list
        // shows the current mHotList.
        mHotRecycler.setLayoutManager(llm);
        // 设置Adapter
        mHotRecycler.setAdapter(adapter);

    }

    /**
     * 连载推荐的初始化
     */
    private void initSerializeView() {

        // Only indexes 0 to 2 have views; later items are ignored.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                // Glide loads the cover asynchronously into the fixed slot for this index.
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            // If the list is shorter than three, the unused slots keep what they showed before,
            // and their click cases skip them because of the size checks.
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    /**
     * 初始化每日精选视图
     */
    private void initEditorView() {

        // Fills the fixed daily-pick slots in the same way as initSerializeView; items past the
        // third are not shown.
        for (int i = 0; i < mEditorList.size(); i++) {
            Recommend.MsgBean msgBean = mEditorList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }

    }

    /**
     * 推荐请求失败
     *
     * @param msg
     */
    @Override
    public void onRecommendFail(String msg) {
        if (getView() == null) {
            return;
        }
        // Recommendation errors appear as a short toast, and the current views stay as they were.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * All bound ids go to one handler that dispatches on the view id.
     */
    @OnClick({R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like, R.id.ll_novel_category,
            R.id.tv_more_hot, R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three, R.id.tv_more_serialize})
    public void onViewClicked(View view) {
        // Every launch from this fragment passes sex_category 0.
        switch (view.getId()) {
            // 排行榜
            case R.id.ll_novel_rank_list:
                Intent intentRank = new Intent(getContext(), RankActivity.class);
                intentRank.putExtra("sex_category",0);
                startActivity(intentRank);
                break;
            // 完本
            case R.id.ll_novel_finish:
                Intent intent = new Intent(getContext(), FinishActivity.class);
                intent.putExtra("sex_category",0);
                startActivity(intent);
                break;
            // 猜你喜欢
            case R.id.ll_novel_your_like:
                Intent intentLike = new Intent(getContext(), YourLikeActivity.class);
                intentLike.putExtra("sex_category", 0);
                startActivity(intentLike);
                break;
            // 分类
            case R.id.ll_novel_category:
                Intent intentCategory = new Intent(getContext(), CategoryActivity.class);
                intentCategory.putExtra("sex_category", 0);
                startActivity(intentCategory);
                break;
            // 每日精选的点击
            case R.id.ll_editor_recommend_one:
                // Each slot checks the list size against its index. For example, slot two needs
                // size above 1, so a tap before data arrives, or when the list is short, does
                // nothing.
                if (mEditorList != null && mEditorList.size() > 0) {
                    // This calls the private int overload, which opens the detail screen.
                    startActivity(mEditorList.get(0).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_two:
                if (mEditorList != null && mEditorList.size() > 1) {
                    startActivity(mEditorList.get(1).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_three:
                if (mEditorList != null && mEditorList.size() > 2) {
                    startActivity(mEditorList.get(2).getBook_id());
                }
                break;
            // 热门推荐更多的点击
            case R.id.tv_more_hot:
                // The hot and serialized "more" links share LookMoreActivity and differ only in
                // the key constant.
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    startActivity(mSerializeList.get(0).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    startActivity(mSerializeList.get(1).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_three:
                // The same index and size pairing as the daily-pick slots: index 2 requires size
                // above 2.
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    startActivity(mSerializeList.get(2).getBook_id());
                }
                break;
            // 连载推荐更多
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            default:
                break;
        }
    }

    /**
     * 开启查看更多书籍界面
     *
     * @param key
     */
    private void startLookMore(int key) {
        // The key tells LookMoreActivity which category to list, and sex_category matches the
        // other launches.
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", 0);
        startActivity(intent);
    }

    /**
     * 书籍详情界面
     *
     * @param book_id
     */
    private void startActivity(int book_id) {
        // This overloads startActivity with an int parameter. The call below passes an Intent, so
        // it resolves to the framework method and does not recurse.
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        // Appending "" turns the int into text. Example: 42 becomes "42".
        intent.putExtra("book_id", book_id + "");
        startActivity(intent);
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // The refresh header is closed right away instead of after the replies arrive; the views
        // update whenever the callbacks fire.
        mRefreshLayout.finishRefresh(true);

        // banner请求
        RequestManager.getInstance().banner(0, this);
        // 推荐请求
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 0, this);
    }

    // 加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more has no paging: every pull-up ends at once with the no-more-data state.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        // Turning off auto load-more stops the footer from triggering by itself when the list
        // reaches the bottom.
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
