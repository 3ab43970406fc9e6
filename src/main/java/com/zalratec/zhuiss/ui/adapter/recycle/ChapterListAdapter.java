/*
 * Lists chapters in a RecyclerView and reports taps through an OnItemClickListener that the owner
 * installs. Each bind stores the row index as a tag on the row's clickable layout. The holder's
 * click handler reads that tag back and passes the view and the index to the listener.
 */
package com.zalratec.zhuiss.ui.adapter.recycle;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.entity.Chapter;

import java.util.List;

public class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ChapterHolder> {

    private List<Chapter> mChapterList;

    /**
     * Stays null until setOnItemClickListener is called. onClick calls it without checking, so it
     * must be set before any row can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public ChapterListAdapter(List<Chapter> chapterList) {
        this.mChapterList = chapterList;
    }

    @NonNull
    @Override
    public ChapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        ChapterHolder chapterHolder = new ChapterHolder(view);
        return chapterHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterHolder holder, int position) {
        Chapter chapter = mChapterList.get(position);
        // The tag is how onClick learns which row was hit. Rebinding a recycled holder overwrites
        // it with the new index.
        holder.layout.setTag(position);

        holder.chapterName.setText(chapter.getChapter_name());
        // Only chapter_free values of 1 and 0 set the status text. Any other value leaves the text
        // from the holder's previous binding.
        if (chapter.getChapter_free() == 1) {
            holder.chapterStatus.setText("免费");
        }

        if (chapter.getChapter_free() == 0) {
            holder.chapterStatus.setText("免费");
        }
    }

    @Override
    public int getItemCount() {
        return mChapterList.size();
    }

    public class ChapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView chapterName;

        private TextView chapterStatus;

        private RelativeLayout layout;

        public ChapterHolder(View itemView) {
            super(itemView);
            chapterName = itemView.findViewById(R.id.tv_chapter_name);
            chapterStatus = itemView.findViewById(R.id.tv_chapter_status);
            layout = itemView.findViewById(R.id.rl_chapter);
            // Registered once per holder rather than on every bind. The holder itself is the
            // listener.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tag holds a boxed Integer set in onBindViewHolder, and the cast unboxes it. For
            // example, a tap on the third row yields 2.
            int position = (int) view.getTag();
            onItemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
