/*
 * Builds the bookshelf screen from an outer list whose element 0 holds ShelfRecommend.MsgBean
 * recommendations and element 1 holds BookShelf records. getItemViewType splits positions at the
 * size of element 0, onCreateViewHolder inflates the matching layout, and onBindViewHolder reads
 * from the matching inner list. Taps on a recommendation or on a shelf card open the novel detail
 * screen with that book's id. A shelf card's delete button removes the book from element 1 and
 * from the database through DbController, then rebinds every row.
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
import com.zalratec.zhuiss.ui.entity.ShelfRecommend;
import com.zalratec.zhuiss.utils.Constant;

import java.util.List;

/**
 * The bookshelf screen is built as one list with two sections: the recommendation cards first,
 * then every saved shelf book. For example, 2 recommendations and 3 shelf books give 5 rows, and
 * shelf book i sits at position i + 2.
 */
public class ShelfRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view type codes are returned by getItemViewType and checked in onCreateViewHolder,
     * so they must stay distinct.
     */
    public static final int shelf_recommend = 1;
    public static final int shelf_db = 2;
    private int currentType = shelf_recommend;
    private Context context;
    /**
     * Raw list of lists; the casts during binding rely on recommendations being element 0 and
     * BookShelf records element 1.
     */
    private List<List> list;
    private LayoutInflater layoutInflater;


    public ShelfRecommendAdapter(Context context, List<List> list) {
        this.context = context;
        this.list = list;
        // One inflater is made from the constructor's context and reused for every row.
        layoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The viewType comes from getItemViewType, which gives shelf_recommend for the
        // recommendation positions and shelf_db for the rest.
        if (viewType == shelf_recommend) {
            ShelfRecommendHolder shelfRecommendHolder = new ShelfRecommendHolder(layoutInflater.inflate(R.layout.item_shelf_recommend, parent, false));
            return shelfRecommendHolder;
        } else if (viewType == shelf_db) {
            ShelfDbHolder shelfDbHolder = new ShelfDbHolder(layoutInflater.inflate(R.layout.item_shelf_db, parent, false));
            return shelfDbHolder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ShelfRecommendHolder) {
            //设置显示的图标和名字
            final ShelfRecommend.MsgBean bean = (ShelfRecommend.MsgBean) list.get(0).get(position);
            final int bookId = bean.getBook_id();
            String url = bean.getBook_cover();
            Glide.with(context).load(url).into(((ShelfRecommendHolder) holder).mIView);
            ((ShelfRecommendHolder) holder).mTvTitle.setText(bean.getBook_name());

            //设置监听
            ((ShelfRecommendHolder) holder).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NovelDetailActivity.class);
                    intent.putExtra("book_id", bookId + "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }

        if (holder instanceof ShelfDbHolder) {
            //取得显示的列表
            final List<BookShelf> shelfList = list.get(1);
            // The recommendation rows come first, so the shelf index is position minus their count.
            final BookShelf bookShelf = shelfList.get(position - list.get(0).size());
            //显示图标和状态
            String url = bookShelf.getIcon();
            Glide.with(context).load(url).into(((ShelfDbHolder) holder).mIView);
            ((ShelfDbHolder) holder).mTvTitle.setText(bookShelf.getBookName());
            // A chapter position of -1 shows the not-started text; any other value shows the
            // stored chapter name.
            if (bookShelf.getCurChapterPos() == -1) {
                ((ShelfDbHolder) holder).mTvProcess.setText("暂未开始阅读");
            } else {
                ((ShelfDbHolder) holder).mTvProcess.setText("读到：" + bookShelf.getChapterName());
            }

            //监听跳转到小说详情页
            ((ShelfDbHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NovelDetailActivity.class);
                    intent.putExtra("book_id", bookShelf.getBookId() + "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            //判断显示图标提示是否更新
            if (position == list.get(0).size()) {
                ((ShelfDbHolder) holder).mTvReader.setVisibility(View.VISIBLE);
                ((ShelfDbHolder) holder).mTvUpdate.setVisibility(View.INVISIBLE);

            } else {
                ((ShelfDbHolder) holder).mTvReader.setVisibility(View.INVISIBLE);
                // Only shelf rows after the first reach here: with 2 recommendations the first
                // shelf row is position 2 and shows the reader marker instead. A value equal to
                // Constant.UPDATE shows 更新, any other shows 完结.
                if (bookShelf.getIsUpdate() == Constant.UPDATE) {
                    ((ShelfDbHolder) holder).mTvUpdate.setText("更新");
                } else {
                    ((ShelfDbHolder) holder).mTvUpdate.setText("完结");
                }
                ((ShelfDbHolder) holder).mTvUpdate.setVisibility(View.VISIBLE);
            }

            //监听删除按钮事件
            ((ShelfDbHolder) holder).mBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //前面是推荐项，书架列表的下标要减去推荐项的数量
                    shelfList.remove(position - list.get(0).size());
                    // The database record is deleted by book id after the in-memory removal, so
                    // the row and the stored shelf entry go away together.
                    DbController.getInstance(context).delete(bookShelf.getBookId());
                    // A full refresh is needed because every later shelf row shifts down by one;
                    // rebinding gives their listeners the new positions. For example, with 2
                    // recommendations, deleting position 3 removes shelf index 1, and the old
                    // position 4 becomes 3.
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The total is the sum of both sections.
        int count = 0;
        // Adds the size of every inner list, e.g. 2 recommendations plus 3 shelf books gives 5.
        for (List t : list)
            count += t.size();
        return count;
    }

    /**
     * With 2 recommendations, positions 0 and 1 give shelf_recommend and positions 2 onward give
     * shelf_db.
     */
    @Override
    public int getItemViewType(int position) {

        // The split point is the number of recommendations that were loaded.
        if (position < list.get(0).size())
            return shelf_recommend;
        else
            return shelf_db;
    }

    public class ShelfRecommendHolder extends RecyclerView.ViewHolder {

        private View view;
        private ImageView mIView;
        private TextView mTvTitle;

        public ShelfRecommendHolder(View itemview) {
            super(itemview);
            view = itemview;

            // Both holder types look up novel_icon and novel_name, each inside its own inflated
            // layout.
            mIView = itemview.findViewById(R.id.novel_icon);
            mTvTitle = itemview.findViewById(R.id.novel_name);

        }
    }

    public class ShelfDbHolder extends RecyclerView.ViewHolder {

        private View view;
        private ImageView mIView;
        private LinearLayout llItem;
        private TextView mTvTitle;
        private TextView mTvUpdate;
        private TextView mTvProcess;
        private TextView mTvReader;
        private Button mBtnDelete;


        public ShelfDbHolder(View itemview) {
            super(itemview);
            view = itemview;

            mIView = itemview.findViewById(R.id.novel_icon);
            // The detail click goes on this inner layout rather than the root view, and the delete
            // button has its own listener.
            llItem = itemview.findViewById(R.id.ll_item);
            mTvTitle = itemview.findViewById(R.id.novel_name);
            mTvUpdate = itemview.findViewById(R.id.novel_update);
            mTvProcess = itemview.findViewById(R.id.novel_reader_process);
            mTvReader = itemview.findViewById(R.id.novel_reader);
            mBtnDelete = itemview.findViewById(R.id.delete_btn);

        }
    }

}
