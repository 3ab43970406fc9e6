/*
 * Gives fragments a layout taken from the subclass and binds its views before any setup hook runs,
 * so each hook can already use bound fields. Subclasses must supply getContentId and override only
 * the hooks they need, since all four are empty here; unlike BaseActivity, initWidget also
 * receives the saved state.
 */
package com.zalratec.zhuiss.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @Description: Fragment基类. onCreateView inflates getContentId, binds the views, then runs
 * initData, initWidget, initClick and processLogic in that order; onDestroyView unbinds.
 * @PackgeName:com.zalratec.zhuiss.ui.base
 * @ClassName: BaseFragment
 */

public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager attaches the returned view to container
        // itself.
        View view = inflater.inflate(getContentId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initWidget(savedInstanceState);
        initClick();
        processLogic();
        return view;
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
    protected void initWidget(Bundle savedInstanceState) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when no view was ever bound here.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
