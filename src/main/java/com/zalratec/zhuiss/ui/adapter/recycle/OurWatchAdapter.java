/*
 * Shows recommended novels as cards with a cover, title, author and brief, and opens the novel
 * detail screen for the tapped card. RecyclerView calls onCreateViewHolder to inflate a card and
 * cache its child views in OurHolder, then calls onBindViewHolder to fill those views from the
 * entry at a position. getItemCount sets the range of positions. The list is stored by reference,
 * so the owner must call a notify method after changing it.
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
import com.zalratec.zhuiss.ui.entity.OurWatch;

import java.util.List;

// 猜你喜欢

public class OurWatchAdapter extends RecyclerView.Adapter<OurWatchAdapter.OurHolder> {

    private final Context context;
    /**
     * This keeps the caller's list itself, not a copy, so entries added or removed by the caller
     * appear on the next bind; getItemCount and onBindViewHolder both read it.
     */
    private List<OurWatch.MsgBean> list;


    public OurWatchAdapter(final Context context, List<OurWatch.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_novel_recommend, parent, false);
        OurHolder holder = new OurHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {

        // The bean is final so the click listener below can capture it and read its id when
        // tapped.
        final OurWatch.MsgBean bean = list.get(position);
        //设置内容
        String url = bean.getBook_cover();
        // Glide loads the cover asynchronously into the recycled ImageView, replacing whatever
        // image the row showed before.
        Glide.with(context).load(url).into(holder.mIView);
        holder.mTvTitle.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntro.setText(bean.getBook_brief());

        //设置监听
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // String concatenation turns the numeric id into text, so an id of 42 is sent as
                // "42" under the "book_id" key.
                intent.putExtra("book_id", bean.getBook_id() + "");
                // This flag lets startActivity open the screen even from a Context that is not an
                // Activity.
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
            // The root view is kept so the whole card, not only one child, takes the click
            // listener.
            view = itemview;

            mIView = itemview.findViewById(R.id.item_novel_icon);
            mTvTitle = itemview.findViewById(R.id.item_novel_title);
            mTvAuthor = itemview.findViewById(R.id.item_novel_author);
            mTvIntro = itemview.findViewById(R.id.item_novel_intro);

        }
    }
}
