/*
 * Binds Finish.MsgBean records to RecyclerView rows that show a cover, a title and a score. Only
 * the cover image responds to taps, and it opens NovelDetailActivity with the book id as a string
 * extra. The adapter holds the caller's list by reference and reads it on every bind and count.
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
import com.zalratec.zhuiss.ui.entity.Finish;

import java.util.List;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.OurHolder> {

    private final Context context;
    /**
     * Never null-checked, so both getItemCount and binding need a real list.
     */
    private List<Finish.MsgBean> list;

    public FinishAdapter(Context context, List<Finish.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OurHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finish, parent, false);
        OurHolder ourHolder = new OurHolder(view);
        return ourHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OurHolder holder, int position) {
        Finish.MsgBean finish = list.get(position);
        // Copied into a final local so the click listener keeps the id of the book bound at this
        // moment.
        final int book_id = finish.getBook_id();
        Glide.with(context).load(finish.getBook_cover())
                .into(holder.mIView);
        holder.mTvTitle.setText(finish.getBook_name());
        // The score is turned into text by concatenation with a fixed suffix, so a score of 8
        // shows as "8" followed by that suffix.
        holder.mTvScore.setText(finish.getScore() + "分");
        // Unlike the other adapters, only the cover image is clickable here, not the whole row.
        holder.mIView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                intent.putExtra("book_id", "" + book_id);
                // Needed because the stored context may not be an Activity.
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
     * Looks up the cover, title and score views once per holder.
     */
    public class OurHolder extends RecyclerView.ViewHolder {

        private ImageView mIView;
        private TextView mTvTitle;
        private TextView mTvScore;

        public OurHolder(View itemView) {
            super(itemView);
            mIView = itemView.findViewById(R.id.iv_finish);
            mTvTitle = itemView.findViewById(R.id.tv_finish);
            mTvScore = itemView.findViewById(R.id.tv_score);
        }
    }
}
