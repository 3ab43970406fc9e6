/*
 * Shows search suggestions as rows with a fixed search icon and the book name, and reports taps to
 * the caller by position only. onCreateViewHolder inflates item_search and caches its title and
 * icon in SearchHolder, and onBindViewHolder fills them from the entry at that position. The
 * caller maps the reported position back to its own list through a SearchItemListener registered
 * with setSearchItemListener, which must happen before any row is tapped because the click handler
 * calls the listener directly.
 */
package com.zalratec.zhuiss.ui.adapter.recycle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.entity.Search;

import java.util.List;

// 显示搜索推荐选项列表

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

    private SearchItemListener listener;
    private final Context context;
    /**
     * This is the caller's list itself; the adapter keeps no copy of it.
     */
    private List<Search.MsgBean> list;


    public SearchAdapter(final Context context, List<Search.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        SearchHolder holder = new SearchHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, final int position) {

        Search.MsgBean bean = list.get(position);
        //设置内容
        holder.mIv.setImageResource(R.drawable.icon_search_qianse);
        holder.mTvTitle.setText(bean.getBook_name());

        //设置监听
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, so the listener
                // receives the index it had then.
                listener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        private View view;

        private TextView mTvTitle;
        private ImageView mIv;


        public SearchHolder(View itemview) {
            super(itemview);
            view = itemview;

            mTvTitle = itemview.findViewById(R.id.tv_book_name);
            mIv = itemview.findViewById(R.id.iv_type);
        }
    }

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    public void setSearchItemListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public interface SearchItemListener {
        void onItemClick(int position);
    }
}
