/*
 * Lists past search entries as rows with a history icon and the saved name, and reports which row
 * was tapped by its position. onCreateViewHolder inflates item_search and caches the title and
 * icon in SearchHolder, and onBindViewHolder fills them from the History entry at that position. A
 * SearchItemListener must be registered through setSearchItemListener before any tap, since the
 * click handler calls it directly; the caller then looks the entry up in its own list.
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
import com.zalratec.zhuiss.bean.History;

import java.util.List;

// 搜索历史记录列表

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHolder> {

    private SearchItemListener listener;
    private final Context context;
    /**
     * This is the caller's history list, not a copy, so any change to it needs a notify call.
     */
    private List<History> list;


    public SearchHistoryAdapter(final Context context, List<History> list) {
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

        History history = list.get(position);
        //设置内容
        holder.mIv.setImageResource(R.drawable.icon_history);
        holder.mTvTitle.setText(history.getName());

        //设置监听
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is the position captured at bind time.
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
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setSearchItemListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public interface SearchItemListener {
        void onItemClick(int position);
    }
}
