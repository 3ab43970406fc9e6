/*
 * Shows the user's stored bookshelf entries in a RecyclerView, each row with a cover, a title,
 * reading progress and a status tag. Tapping a row opens NovelDetailActivity with the book id
 * passed as a string extra. Tapping the delete button removes the entry from both the adapter's
 * list and the database through DbController, then refreshes the whole list. The list is held by
 * reference, so the caller's list shrinks as well.
 */
package com.zalratec.zhuiss.ui.adapter.recycle;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.activity.NovelDetailActivity;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;

import java.util.List;

public class BookReadRecordAdapter extends RecyclerView.Adapter<BookReadRecordAdapter.RecordHolder> {

    private Context context;
    /**
     * This is the caller's list instance, and the delete button removes entries from it directly.
     */
    private List<BookShelf> list;

    public BookReadRecordAdapter(Context context, List<BookShelf> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelf_db, parent, false);
        RecordHolder recordHolder = new RecordHolder(view);
        return recordHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, final int position) {
        final BookShelf bookShelf = list.get(position);
        // Logs the chapter name of each row as it is bound.
        LogUtils.e(bookShelf.getChapterName());
        Glide.with(context)
                .load(bookShelf.getIcon())
                .into(holder.mIView);
        holder.mTvTitle.setText(bookShelf.getBookName());
        // A current chapter position of -1 marks a book that has not been opened yet, so a
        // placeholder text is shown instead of a chapter name.
        if (bookShelf.getCurChapterPos()==-1){
            holder.mTvProcess.setText("暂未开始阅读");
        }else {
            holder.mTvProcess.setText("读到："+bookShelf.getChapterName());
        }

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NovelDetailActivity.class);
                intent.putExtra("book_id", "" + bookShelf.getBookId());
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context requires the new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Row 0 shows the reader tag, while every other row shows the update tag. INVISIBLE keeps
        // the hidden tag's space, so rows keep the same layout. For the other rows,
        // Constant.UPDATE selects one label and any other value selects the other.
        if (position == 0) {
            holder.mTvReader.setVisibility(View.VISIBLE);
            holder.mTvUpdate.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvReader.setVisibility(View.INVISIBLE);
            if (bookShelf.getIsUpdate() == Constant.UPDATE) {
                holder.mTvUpdate.setText("更新");
            } else {
                holder.mTvUpdate.setText("完结");
            }
            holder.mTvUpdate.setVisibility(View.VISIBLE);
        }

        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured at bind time. notifyDataSetChanged rebinds the
                // visible rows, which gives each remaining delete listener its new index.
                list.remove(position);
                // The database row is deleted by book id, not by list position.
                DbController.getInstance(context).delete(bookShelf.getBookId());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's subviews once, so binding a recycled row needs no view lookups.
     */
    public class RecordHolder extends RecyclerView.ViewHolder {
        private ImageView mIView;
        private LinearLayout llItem;
        private TextView mTvTitle;
        private TextView mTvUpdate;
        private TextView mTvProcess;
        private TextView mTvReader;
        private Button mBtnDelete;

        public RecordHolder(View itemView) {
            super(itemView);
            mIView = itemView.findViewById(R.id.novel_icon);
            llItem = itemView.findViewById(R.id.ll_item);
            mTvTitle = itemView.findViewById(R.id.novel_name);
            mTvUpdate = itemView.findViewById(R.id.novel_update);
            mTvProcess = itemView.findViewById(R.id.novel_reader_process);
            mTvReader = itemView.findViewById(R.id.novel_reader);
            mBtnDelete = itemView.findViewById(R.id.delete_btn);
        }
    }
}
