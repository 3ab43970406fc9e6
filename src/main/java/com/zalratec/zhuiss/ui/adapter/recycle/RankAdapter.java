/*
 * Lists the novels of a ranking as cards showing cover, title, author and brief, and opens the
 * novel detail screen when a card is tapped. onCreateViewHolder inflates a card and caches its
 * child views in OurHolder, and onBindViewHolder fills them from the entry at the given position.
 * Item count and content both come from the caller's list, held by reference.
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
import com.zalratec.zhuiss.ui.entity.Rank;

import java.util.List;

// 排行榜中的小说列表

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.OurHolder> {

    private final Context context;
    /**
     * This is the caller's own list, not a copy, so the caller must notify the adapter after
     * changing it.
     */
    private List<Rank.MsgBean> list;


    public RankAdapter(final Context context, List<Rank.MsgBean> list) {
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

        Rank.MsgBean bean = list.get(position);
        // Only the id is captured for the listener, read once at bind time, so a tap opens the
        // book this row was last bound to.
        final int id = bean.getBook_id();
        //设置内容
        String url = bean.getBook_cover();
        // Glide fetches the cover in the background and replaces the previous image in the reused
        // view.
        Glide.with(context).load(url).into(holder.mIView);
        holder.mTvTitle.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntro.setText(bean.getBook_brief());

        //设置监听
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The id goes out as text, for example 7 becomes "7" under "book_id".
                intent.putExtra("book_id", id + "");
                // Starting an activity from a non-Activity Context requires this flag.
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
            // The root is stored so a tap anywhere on the card triggers navigation.
            view = itemview;

            mIView = itemview.findViewById(R.id.item_novel_icon);
            mTvTitle = itemview.findViewById(R.id.item_novel_title);
            mTvAuthor = itemview.findViewById(R.id.item_novel_author);
            mTvIntro = itemview.findViewById(R.id.item_novel_intro);

        }
    }
}
