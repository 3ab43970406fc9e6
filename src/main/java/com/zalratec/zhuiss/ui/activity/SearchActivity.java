/*
 * Runs the search screen on a single RecyclerView by swapping among three adapters: history from
 * the local database, suggestions while typing, and results after a search. mKeyWord decides which
 * list a reply fills: null means the reply is a suggestion list, and a value means it answers an
 * explicit search. Text changes, history taps, suggestion taps and the search button all end in
 * request. Its wrapper listener drops any reply whose word no longer matches the input before
 * passing the rest to this activity's own onSearchSuccess and onSearchFail.
 */
package com.zalratec.zhuiss.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.bean.History;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.adapter.recycle.SearchAdapter;
import com.zalratec.zhuiss.ui.adapter.recycle.SearchDetailAdapter;
import com.zalratec.zhuiss.ui.adapter.recycle.SearchHistoryAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Search;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnSearchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 搜索. 输入框为空时显示搜索历史，输入中显示推荐的书名，搜索后显示结果，点结果打开详情.
 * @PackgeName:com.zalratec.zhuiss.ui.activity
 * @ClassName: SearchActivity
 */

public class SearchActivity extends BaseActivity implements OnSearchListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;

    /**
     * The backing lists are created once and refilled in place, because each adapter is built
     * around its list instance.
     */
    private List<History> mHistoryList = new ArrayList<>();
    private List<Search.MsgBean> mSuggestList = new ArrayList<>();
    private List<Search.MsgBean> mResultList = new ArrayList<>();
    /**
     * Created once in initWidget and swapped onto mRecycler as the mode changes.
     */
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchAdapter mSearchAdapter;
    private SearchDetailAdapter mDetailAdapter;
    /**
     * 最近一次搜索的书名；为null时请求返回的是输入中的推荐.
     */
    private String mKeyWord;

    @Override
    protected int getContentId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mHistoryAdapter = new SearchHistoryAdapter(this, mHistoryList);
        mSearchAdapter = new SearchAdapter(this, mSuggestList);
        mDetailAdapter = new SearchDetailAdapter(this, mResultList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        // Starts in history mode because the input is empty.
        showHistory();
    }

    @Override
    protected void initClick() {
        super.initClick();
        // History and suggestion taps run the full search, so the tapped name is also recorded in
        // history.
        mHistoryAdapter.setSearchItemListener(position -> search(mHistoryList.get(position).getName()));
        mSearchAdapter.setSearchItemListener(position -> search(mSuggestList.get(position).getBook_name()));
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so whitespace-only input counts as empty and brings back the history.
                String text = s.toString().trim();
                // 搜索时自己填入的书名，不再请求推荐
                if (text.equals(mKeyWord)) {
                    return;
                }
                // Any edit away from the searched word switches back to suggestion mode; for
                // example, after searching "abc", typing "abcd" clears mKeyWord and requests
                // suggestions for "abcd".
                mKeyWord = null;
                if (TextUtils.isEmpty(text)) {
                    showHistory();
                } else {
                    request(text);
                }
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_search, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_search:
                String word = mEtSearch.getText().toString().trim();
                // 书名为空不请求
                if (TextUtils.isEmpty(word)) {
                    Toast.makeText(this, "请输入书名", Toast.LENGTH_SHORT).show();
                    break;
                }
                search(word);
                break;
            case R.id.tv_clear:
                // Deletes the stored history, then reloads the now-empty list so the history
                // header is hidden.
                DbController.getInstance(this).deleteAllHistory();
                showHistory();
                break;
        }
    }

    /**
     * 搜索书名并记入搜索历史，同一个书名只记一次.
     */
    private void search(String word) {
        // mKeyWord is set before setText so the text watcher sees its own word and returns without
        // requesting suggestions.
        mKeyWord = word;
        mEtSearch.setText(word);
        // Puts the cursor after the inserted name.
        mEtSearch.setSelection(word.length());
        DbController.getInstance(this).insert(new History(null, word));
        request(word);
    }

    /**
     * 每次请求带着自己的书名，应答回来时输入框已不是这个书名就丢掉，免得晚到的旧应答盖住新的结果.
     */
    private void request(String word) {
        RequestManager.getInstance().search(word, new OnSearchListener() {
            @Override
            public void onSearchSuccess(List<Search.MsgBean> list) {
                if (isCurrent(word)) {
                    SearchActivity.this.onSearchSuccess(list);
                }
            }

            @Override
            public void onSearchFail(String msg, int code) {
                if (isCurrent(word)) {
                    SearchActivity.this.onSearchFail(msg, code);
                }
            }
        });
    }

    private boolean isCurrent(String word) {
        // A null mEtSearch means the views were unbound, so replies that arrive after the screen
        // closed are dropped as well.
        return mEtSearch != null && word.equals(mEtSearch.getText().toString().trim());
    }

    private void showHistory() {
        mHistoryList.clear();
        mHistoryList.addAll(DbController.getInstance(this).searchAllHistory());
        // The history header is hidden when nothing is stored, though the empty adapter is still
        // attached.
        llHistory.setVisibility(mHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        llDataHint.setVisibility(View.GONE);
        mRecycler.setVisibility(View.VISIBLE);
        mRecycler.setAdapter(mHistoryAdapter);
    }

    @Override
    public void onSearchSuccess(List<Search.MsgBean> msg) {
        //界面已解绑或输入框已清空时不刷新
        if (mRecycler == null || TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            return;
        }
        llHistory.setVisibility(View.GONE);
        // With mKeyWord null the suggestion list is filled, otherwise the result list; each
        // adapter keeps its own list, so a suggestion reply never overwrites results on screen.
        List<Search.MsgBean> list = mKeyWord == null ? mSuggestList : mResultList;
        list.clear();
        // 返回的msg可能为null
        if (msg != null) {
            list.addAll(msg);
        }
        mRecycler.setAdapter(mKeyWord == null ? mSearchAdapter : mDetailAdapter);
        // Only an empty search result shows the no-data hint, while empty suggestions just show an
        // empty list.
        if (mKeyWord != null && list.isEmpty()) {
            showHint(1);
        } else {
            mRecycler.setVisibility(View.VISIBLE);
            llDataHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchFail(String msg, int code) {
        // Failed suggestion requests are ignored without a message; only an explicit search shows
        // a failure hint.
        if (mRecycler == null || mKeyWord == null) {
            return;
        }
        llHistory.setVisibility(View.GONE);
        showHint(code);
    }

    private void showHint(int code) {
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Code 1 shows the no-data hint, the same value onSearchSuccess passes for an empty
        // result; any other code shows the no-network hint.
        if (code == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }
}
