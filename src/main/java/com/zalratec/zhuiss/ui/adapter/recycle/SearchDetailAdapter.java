/*
 * Shows the novels found by a search as cards with cover, title, author and brief, and opens the
 * novel detail screen for the tapped card. onCreateViewHolder inflates the shared recommendation
 * card layout and caches its views in OurHolder, and onBindViewHolder fills them from the search
 * result at that position. getItemCount is the size of the caller's list, which the adapter holds
 * by reference.
 */
package com.zalratec.zhuiss.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.activity.NovelDetailActivity;
import com.zalratec.zhuiss.ui.entity.Search;

import java.util.List;

// 显示搜索到的小说

public class SearchDetailAdapter extends RecyclerView.Adapter<SearchDetailAdapter.OurHolder> {

    private final Context context;
    /**
     * This is the caller's list itself, so after replacing its contents the caller must notify the
     * adapter to refresh the cards.
     */
    private List<Search.MsgBean> list;


    public SearchDetailAdapter(final Context context, List<Search.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_novel_recommend, parent, false);
        OurHolder holder = new OurHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {

        Search.MsgBean bean = list.get(position);
        // The id is read at bind time and captured as final, so the click opens the book the row
        // showed when it was last bound.
        final int id = bean.getBook_id();
        //设置内容
        String url = bean.getBook_cover();
        // Glide loads the cover in the background into the reused ImageView.
        Glide.with(context).load(url).into(holder.mIView);
        holder.mTvTitle.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntro.setText(bean.getBook_brief());

        //设置监听
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // Concatenating with an empty string makes the id text, for example 15 becomes
                // "15".
                intent.putExtra("book_id", id + "");
                // This flag allows the start from a Context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OurHolder extends RecyclerView.ViewHolder {

        private View view;

        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mTvAuthor;
        private TextView mTvIntro;


        public OurHolder(View itemview) {
            super(itemview);
            // The root view is kept so the entire card receives the click.
            view = itemview;

            mIView = itemview.findViewById(R.id.item_novel_icon);
            mTvTitle = itemview.findViewById(R.id.item_novel_title);
            mTvAuthor = itemview.findViewById(R.id.item_novel_author);
            mTvIntro = itemview.findViewById(R.id.item_novel_intro);

        }
    }
}
