/*
 * Turns a list of Category.MsgBean book records into RecyclerView rows using the
 * item_hot_novel_recommend layout. Each row shows a cover, a title, an author and a brief. Tapping
 * anywhere on the row opens NovelDetailActivity for that book.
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
import com.zalratec.zhuiss.ui.entity.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.OurHolder> {

    private final Context context;
    /**
     * Held by reference and never null-checked, so the caller must pass a list. Changes to it
     * appear only after the adapter is notified.
     */
    private List<Category.MsgBean> list;

    public CategoryAdapter(Context context, List<Category.MsgBean> list) {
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
        Category.MsgBean recommend = list.get(position);
        // The id is copied into a final local, so the click listener keeps the id of the book
        // bound at that moment, even if the holder is later reused.
        final int book_id = recommend.getBook_id();
        // Glide loads the cover asynchronously and fills the image view when the image is ready.
        Glide.with(context).load(recommend.getBook_cover())
                .into(holder.mIView);
        holder.mTvTitle.setText(recommend.getBook_name());
        holder.mTvAuthor.setText(recommend.getBook_author());
        holder.mTvIntro.setText(recommend.getBook_brief());

        // The whole item view is the click target, through the reference the holder keeps.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                // The id goes out as a string under the key "book_id", so 42 becomes "42".
                intent.putExtra("book_id", "" + book_id);
                // Required when the context is not an Activity, for example the application
                // context.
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
     * Holds the item view and its four subviews, looked up once when the holder is created.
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
