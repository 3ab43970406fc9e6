package com.zalratec.zhuiss.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @Description: Activity基类. onCreate sets the layout from getContentId, binds the views, then
 * runs initData, initWidget, initClick and processLogic in that order; onDestroy unbinds.
 * @PackgeName:com.zalratec.zhuiss.ui.base
 * @ClassName: BaseActivity
 */

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, or ButterKnife finds no views to bind.
        setContentView(getContentId());
        mUnbinder = ButterKnife.bind(this);
        // Runs after binding, so bound views can be used here. savedInstanceState is null on a
        // fresh start.
        initData(savedInstanceState);
        initWidget();
        initClick();
        processLogic();
    }

    /**
     * 布局id.
     */
    protected abstract int getContentId();

    /**
     * 初始化数据.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 初始化控件.
     */
    protected void initWidget() {
    }

    /**
     * 初始化点击事件.
     */
    protected void initClick() {
    }

    /**
     * 执行逻辑.
     */
    protected void processLogic() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields, so they must not be used after this point.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
