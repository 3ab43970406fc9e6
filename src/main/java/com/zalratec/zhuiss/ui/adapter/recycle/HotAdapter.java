/*
 * Shows Recommend.MsgBean books as RecyclerView rows in the item_hot_novel_recommend layout, with
 * a cover, a title, an author and a brief. A tap anywhere on a row starts NovelDetailActivity and
 * passes the book id as a string under "book_id". The caller's list is held by reference, so the
 * caller's later changes appear after the adapter is notified.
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
import com.zalratec.zhuiss.ui.entity.Recommend;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.OurHolder> {

    private final Context context;
    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private List<Recommend.MsgBean> list;

    public HotAdapter(Context context, List<Recommend.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_novel_recommend, parent, false);
        OurHolder ourHolder = new OurHolder(view);
        return ourHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {
        Recommend.MsgBean recommend = list.get(position);
        // Captured as a final local, so each row's listener opens the book the row showed when it
        // was bound.
        final int book_id = recommend.getBook_id();
        // Glide fetches the cover in the background and sets it on the image view once it loads.
        Glide.with(context).load(recommend.getBook_cover())
                .into(holder.mIView);
        holder.mTvTitle.setText(recommend.getBook_name());
        holder.mTvAuthor.setText(recommend.getBook_author());
        holder.mTvIntro.setText(recommend.getBook_brief());

        // The stored item view makes the whole row the tap target. Each bind replaces the previous
        // listener.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // String concatenation turns the int id into text, so 7 is sent as "7".
                intent.putExtra("book_id", "" + book_id);
                // Starting an activity from a non-Activity context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the item view and its four subviews, found once per holder.
     */
    public class OurHolder extends RecyclerView.ViewHolder {

        private View view;
        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mTvAuthor;
        private TextView mTvIntro;

        public OurHolder(View itemView) {
            super(itemView);
            view = itemView;
            mIView = itemView.findViewById(R.id.item_novel_icon);
            mTvTitle = itemView.findViewById(R.id.item_novel_title);
            mTvAuthor = itemView.findViewById(R.id.item_novel_author);
            mTvIntro = itemView.findViewById(R.id.item_novel_intro);
        }
    }
}
