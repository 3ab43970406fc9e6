/*
 * Shows a list of either hot or serialized novels, chosen by the int "key" extra. initData sends
 * the matching request, with the app id, device IMEI and "sex_category" extra, and passes itself
 * as listener; initWidget sets the toolbar title from the same key and attaches the adapter. A
 * successful reply refills mLookMoreList in place and notifies the adapter, while a failure shows
 * a toast. A key that matches neither constant sends no request and sets no title.
 */
package com.zalratec.zhuiss.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.adapter.recycle.LookMoreAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.LookMore;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnLookMorelListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 展示热门和连载的更多列表.
 * @PackgeName:com.zalratec.zhuiss
 * @ClassName: LookMoreActivity
 */

public class LookMoreActivity extends BaseActivity implements OnLookMorelListener {

    private static final String TAG = LookMoreActivity.class.getName();
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Defaults to 0 when the extra is absent; initWidget reads it, so initData must already have
     * set it.
     */
    private int mKeyWord;

    private LookMoreAdapter mLookMoreAdapter;
    /**
     * The adapter is given this same list object, so it is refilled in place and never replaced.
     */
    List<LookMore.MsgBean> mLookMoreList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_look_more;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mKeyWord = getIntent().getIntExtra("key", 0);
        int sexChoose = getIntent().getIntExtra("sex_category", 0);
        //获取热门更多数据
        if (mKeyWord == Constant.HOT_KEY_WORD){
            // The reply comes back through onLookMoreSuccess or onLookMoreFail on this activity.
            RequestManager.getInstance().hotLookMore(Constant.APPID_VALUE, Tool.getIMEI(this), sexChoose, this);
        }
        //获取连载更多数据
        if (mKeyWord == Constant.SERIALIZE_KEY_WORD){
            RequestManager.getInstance().serializeLookMore(Constant.APPID_VALUE, Tool.getIMEI(this), sexChoose, this);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The toolbar is set to white, and the back icon below is set to its black variant to
        // match.
        mBar.setBackgroundColor(Color.parseColor("#ffffff"));
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        if (mKeyWord == Constant.HOT_KEY_WORD){
            mBarTitle.setText("热门小说");
        }
        if (mKeyWord == Constant.SERIALIZE_KEY_WORD){
            mBarTitle.setText("连载小说");
        }
        initAdapter();
    }

    /**
     * 初始化adapter.
     */
    private void initAdapter() {
        mLookMoreAdapter = new LookMoreAdapter(this, mLookMoreList);
        LinearLayoutManager linear = new LinearLayoutManager(this);
        linear.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linear);
        mRecycler.setAdapter(mLookMoreAdapter);
    }

    /**
     * 数据回传成功.
     */
    @Override
    public void onLookMoreSuccess(List<LookMore.MsgBean> msgBean) {
        LogUtils.i(TAG , "beans = " + msgBean.size());
        //界面已解绑时不刷新
        if (mRecycler != null){
            // clear then addAll keeps the list instance the adapter holds; only its contents
            // change.
            mLookMoreList.clear();
            mLookMoreList.addAll(msgBean);
            mLookMoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 数据回传失败.
     */
    @Override
    public void onLookMoreFail(String failStr) {
        // The server's failure text is shown as it is.
        Toast.makeText(this, failStr, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

}
