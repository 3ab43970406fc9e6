/*
 * Shows a four-column grid of Finish.MsgBean items for the category given by the intent extra
 * "sex_category", which is 0 when absent. initData sends the request through RequestManager.finish
 * with the device id from Tool.getIMEI, and the result arrives through onFinishSuccess or
 * onFinishFail. On success the shared list is refilled and the grid shown. On failure the grid is
 * hidden and a hint is shown instead. The back button closes the screen.
 */
package com.zalratec.zhuiss.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.adapter.recycle.FinishAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Finish;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnFinishListener;
import com.zalratec.zhuiss.utils.Tool;

import java.util.ArrayList;
import java.util.List;

public class FinishActivity extends BaseActivity implements OnFinishListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    private FinishAdapter mFinishAdapter;
    /**
     * The adapter holds this same list, so it is refilled in place and never reassigned.
     */
    List<Finish.MsgBean> finishList = new ArrayList<>();
    private int mSex;

    @Override
    protected int getContentId() {
        return R.layout.activity_finish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mSex = getIntent().getIntExtra("sex_category", 0);
        RequestManager.getInstance().finish(mSex, Tool.getIMEI(this), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();


        mOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("完结");

        mFinishAdapter = new FinishAdapter(this, finishList);

        // LinearLayout.VERTICAL has the same value (1) as the grid layout manager's vertical
        // orientation, so this gives a vertical grid of 4 spans that is not reversed.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4, LinearLayout.VERTICAL, false));
        mRecycler.setAdapter(mFinishAdapter);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFinishSuccess(List<Finish.MsgBean> finishList) {
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // The parameter has the same name as the field, so the field is reached through this.
        this.finishList.clear();
        this.finishList.addAll(finishList);
        mFinishAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishFail(String msg, int code) {
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Code 1 means no data and any other code means no network; unlike the chapter list, this
        // hint offers no retry.
        if (code == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after the superclass has created the activity.
        ButterKnife.bind(this);
    }
}
