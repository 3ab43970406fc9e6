/*
 * Shows "you may like" novels as cards with cover, title, author and brief, and opens the novel
 * detail screen when one is tapped. onCreateViewHolder inflates the shared recommendation card and
 * caches its views in OurHolder, and onBindViewHolder fills them from the entry at the given
 * position. The item count and content come from the caller's list, which the adapter keeps by
 * reference, so the caller notifies it after changes.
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
import com.zalratec.zhuiss.ui.entity.YouLike;

import java.util.List;

// 你可能喜欢

public class YourLikeAdapter extends RecyclerView.Adapter<YourLikeAdapter.OurHolder> {

    private final Context context;
    /**
     * This is the caller's list, not a copy; both binding and counting read it.
     */
    private List<YouLike.MsgBean> list;


    public YourLikeAdapter(final Context context, List<YouLike.MsgBean> list) {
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

        YouLike.MsgBean bean = list.get(position);
        // The id is captured at bind time, so the listener opens the book this row showed when
        // last bound.
        final int bookId = bean.getBook_id();
        //设置内容
        String url = bean.getBook_cover();
        // Glide loads the cover asynchronously and replaces the previous image in the reused view.
        Glide.with(context).load(url).into(holder.mIView);
        holder.mTvTitle.setText(bean.getBook_name());
        holder.mTvAuthor.setText(bean.getBook_author());
        holder.mTvIntro.setText(bean.getBook_brief());

        //设置监听
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The id is sent as text; for example 103 becomes "103" under "book_id".
                intent.putExtra("book_id", bookId + "");
                // This flag is required when the Context starting the activity is not an Activity.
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
            // Keeping the root lets a tap anywhere on the card open the detail screen.
            view = itemview;

            mIView = itemview.findViewById(R.id.item_novel_icon);
            mTvTitle = itemview.findViewById(R.id.item_novel_title);
            mTvAuthor = itemview.findViewById(R.id.item_novel_author);
            mTvIntro = itemview.findViewById(R.id.item_novel_intro);

        }
    }
}
