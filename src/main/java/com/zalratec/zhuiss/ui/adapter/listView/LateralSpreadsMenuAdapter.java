/*
 * Supplies the rows of a ListView of chapters, reusing recycled row views and highlighting one
 * chosen row. The owner picks the highlighted index with setPosition. getView reads mCurPosition
 * only when a row is drawn, so rows already on screen change only after the adapter is refreshed,
 * for example with notifyDataSetChanged.
 */
package com.zalratec.zhuiss.ui.adapter.listView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.entity.Chapter;

import java.util.List;

public class LateralSpreadsMenuAdapter extends BaseAdapter {
    private List<Chapter> chapterList;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setPosition is called.
     */
    private int mCurPosition;
    private Context context;

    public LateralSpreadsMenuAdapter(List<Chapter> list, Context context) {
        this.chapterList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return chapterList != null ? chapterList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return chapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A new row is inflated only when no recycled view is offered; otherwise the old row
            // is rebound below.
            view = LayoutInflater.from(context).inflate(R.layout.item_chapter, null);
        }
        View chapter = view.findViewById(R.id.rl_chapter);
        chapter.setBackgroundColor(Color.rgb(0x2c, 0x32, 0x2f));

        TextView tvName = view.findViewById(R.id.tv_chapter_name);
        TextView tvStatus = view.findViewById(R.id.tv_chapter_status);

        // Both colours are set in each branch because a recycled row still carries the colour from
        // its previous position.
        if (position == mCurPosition) {
            tvName.setTextColor(Color.rgb(200, 220, 200));
            tvStatus.setTextColor(Color.rgb(200, 220, 200));
        } else {
            tvName.setTextColor(Color.rgb(160, 180, 160));
            tvStatus.setTextColor(Color.rgb(160, 180, 160));
        }
        // Every space is stripped from the name, so "Chapter 1" shows as "Chapter1".
        tvName.setText(chapterList.get(position).getChapter_name().replaceAll(" ", ""));
        int free_status = chapterList.get(position).getChapter_free();
        if (free_status == 0) {
            tvStatus.setText("免费");
        } else {
            tvStatus.setText("免费");
        }
        return view;
    }

    public void setPosition(int position) {
        this.mCurPosition = position;
    }
}
