/*
 * Runs the bookshelf screen, where two tabs share one RecyclerView: "my shelf" shows
 * recommendations above the books added to the shelf, and "recently read" lists books that have
 * been read. initData registers for events, asks RequestManager for recommendations and loads the
 * added books from DbController. The request's answer arrives in onSuccess or onFail, and fills
 * mLists in a fixed order. Tab clicks swap the adapter and query the database again. A
 * BookShelfEvent reloads both lists whichever tab is showing.
 */
package com.zalratec.zhuiss.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.adapter.recycle.BookReadRecordAdapter;
import com.zalratec.zhuiss.ui.adapter.recycle.ShelfRecommendAdapter;
import com.zalratec.zhuiss.ui.base.BaseFragment;
import com.zalratec.zhuiss.ui.entity.ShelfRecommend;
import com.zalratec.zhuiss.ui.event.BookShelfEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnShelfRecommendListener;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.widget.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 阅读
 * */

public class BookShelfFragment extends BaseFragment implements OnShelfRecommendListener {

  @BindView(R.id.tv_my_shelf)
  TextView mMyShelf;             //我的书架
  @BindView(R.id.tv_indicator_shelf)
  TextView mIndicatorShelf;
  @BindView(R.id.ll_my_shelf)
  LinearLayout llMyShelf;
  @BindView(R.id.tv_recently_reader)
  TextView mRecentlyReader;      //最近阅读
  @BindView(R.id.tv_indicator_reader)
  TextView mIndicatorReader;
  @BindView(R.id.ll_recently_reader)
  LinearLayout llRecentlyReader;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  /**
   * Slot 0 holds the recommendation list and slot 1 the shelf books. Both are appended in onSuccess
   * or, with no recommendations, in onFail, so a size below 2 means no answer has arrived yet.
   */
  private List<List> mLists = new ArrayList<>();
  /**
   * Built over mLists, so the recommendation tab shows whatever mLists holds at each
   * notifyDataSetChanged.
   */
  private ShelfRecommendAdapter mShelfRecommendAdapter;
  private BookReadRecordAdapter mBookReadRecordAdapter;
  /**
   * Books returned by searchByAdd(true); this is the list put into slot 1 of mLists, and each
   * reload puts a new one there.
   */
  private List<BookShelf> mBookDbShelves;
  /**
   * The one list the read-record adapter was built with, so it is refilled with clear/addAll
   * rather than reassigned.
   */
  private List<BookShelf> mBookRecordShelves = new ArrayList<>();

  @Override
  protected int getContentId() {
    return R.layout.fragment_book_shelf;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // Needed for onGetMessage to receive BookShelfEvent; unregistered in onDestroyView.
    EventBus.getDefault().register(this);

    // The answer goes to onSuccess or onFail, and each appends both slots of mLists.
    RequestManager.getInstance().shelfRecommend(this);
    // onSuccess and onFail read this field when they fill slot 1.
    mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
  }

  @Override
  protected void initWidget(Bundle savedInstanceState) {
    super.initWidget(savedInstanceState);
    // Starts on the shelf tab, matching the adapter that setUpAdapter attaches.
    mMyShelf.setSelected(true);
    mIndicatorShelf.setVisibility(View.VISIBLE);
    setUpAdapter();
  }


  /**
   * Both adapters are built once here, and clicks only switch which one the RecyclerView shows.
   */
  private void setUpAdapter() {
    mBookReadRecordAdapter = new BookReadRecordAdapter(getContext(), mBookRecordShelves);
    mShelfRecommendAdapter = new ShelfRecommendAdapter(getContext(), mLists);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycler.setLayoutManager(mLayoutManager);  //设置RecyclerView布局管理器为垂直排布
    // Lets rows built on SwipeItemLayout react to swipe gestures.
    recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
    recycler.setAdapter(mShelfRecommendAdapter);
  }

  @OnClick({R.id.ll_my_shelf, R.id.ll_recently_reader})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_my_shelf:
        mMyShelf.setSelected(true);
        mIndicatorShelf.setVisibility(View.VISIBLE);
        mRecentlyReader.setSelected(false);
        mIndicatorReader.setVisibility(View.INVISIBLE);
        recycler.setAdapter(mShelfRecommendAdapter);
        // Before the request answers there is no slot 1 to replace; onSuccess or onFail will add
        // it with the books from initData.
        if (mLists == null || mLists.size() < 2) {
          break;
        }
        // Removing index 1 and then appending puts the fresh query back at index 1, with slot 0
        // untouched: [recs, oldShelf] becomes [recs] and then [recs, newShelf].
        mLists.remove(1);
        mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
        mLists.add(mBookDbShelves);
        mShelfRecommendAdapter.notifyDataSetChanged();
        break;
      case R.id.ll_recently_reader:
        mMyShelf.setSelected(false);
        mIndicatorShelf.setVisibility(View.INVISIBLE);
        mRecentlyReader.setSelected(true);
        mIndicatorReader.setVisibility(View.VISIBLE);
        recycler.setAdapter(mBookReadRecordAdapter);
        // searchByReader(true) gives the recently read books, reloaded on every click of this tab.
        List<BookShelf> bookShelves = DbController.getInstance(getContext()).searchByReader(true);
        // Logs the count and each book's id and name for debugging.
        LogUtils.e("bookShelves = " + bookShelves.size());
        for (BookShelf shelf : bookShelves) {
          LogUtils.e("id = " + shelf.getId() + "___" + shelf.getBookName());
        }
        // Refilled in place because the adapter holds this same list.
        mBookRecordShelves.clear();
        mBookRecordShelves.addAll(bookShelves);
        mBookReadRecordAdapter.notifyDataSetChanged();
        break;
    }
  }

  @Override
  public void onSuccess(List<ShelfRecommend.MsgBean> msg) {
    // Appending in this order makes slot 0 the recommendations and slot 1 the shelf books.
    mLists.add(msg);
    mLists.add(mBookDbShelves);
    mShelfRecommendAdapter.notifyDataSetChanged();
  }

  @Override
  public void onFail(String message, int code) {
    // My shelf still shows, below no recommendations.
    mLists.add(new ArrayList<ShelfRecommend.MsgBean>());
    // Same slot order as onSuccess, so the size checks in the click and event handlers treat both
    // answers alike.
    mLists.add(mBookDbShelves);
    mShelfRecommendAdapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the register call in initData.
    EventBus.getDefault().unregister(this);
  }

  /**
   * ThreadMode.MAIN delivers on the main thread, so the adapters can be notified directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(BookShelfEvent message) {
    // the shelf list only exists once the recommendations have loaded
    if (mLists.size() >= 2) {
      mLists.remove(1);
      mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
      mLists.add(mBookDbShelves);
      mShelfRecommendAdapter.notifyDataSetChanged();
    }

    // The read-record list is refreshed even while the shelf tab is showing, so it is current when
    // the user switches.
    List<BookShelf> bookShelves = DbController.getInstance(getContext()).searchByReader(true);
    mBookRecordShelves.clear();
    mBookRecordShelves.addAll(bookShelves);
    mBookReadRecordAdapter.notifyDataSetChanged();
  }


}
