/*
 * Builds RecyclerView rows from LookMore.MsgBean records, using the item_hot_novel_recommend
 * layout to show a cover, a title, an author and a brief. Tapping a row opens NovelDetailActivity
 * with the book id, converted to a string, under the key "book_id". The list is the caller's own
 * instance, read on every bind and every count.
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
import com.zalratec.zhuiss.ui.entity.LookMore;

import java.util.List;

public class LookMoreAdapter extends RecyclerView.Adapter<LookMoreAdapter.OurHolder> {

    private final Context context;
    /**
     * Shared with the caller and not null-checked. Changes show up only after the adapter is
     * notified.
     */
    private List<LookMore.MsgBean> list;

    public LookMoreAdapter(Context context, List<LookMore.MsgBean> list) {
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
        LookMore.MsgBean lookMore = list.get(position);
        // Stored in a final local, so the listener opens the book this row showed at bind time
        // rather than a later one.
        final int book_id = lookMore.getBook_id();
        // Glide loads the cover asynchronously and fills the image view when the load finishes.
        Glide.with(context).load(lookMore.getBook_cover())
                .into(holder.mIView);
        holder.mTvTitle.setText(lookMore.getBook_name());
        holder.mTvAuthor.setText(lookMore.getBook_author());
        holder.mTvIntro.setText(lookMore.getBook_brief());

        // The whole row is the click target, and rebinding a recycled holder replaces the listener
        // with one for the new book.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The int id is sent as text, so 15 becomes "15" under "book_id".
                intent.putExtra("book_id", "" + book_id);
                // Lets startActivity work when the stored context is not an Activity.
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
     * Caches the item view and its subviews, so binding does no lookups.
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
