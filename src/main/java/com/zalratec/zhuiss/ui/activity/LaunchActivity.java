/*
 * Shows a splash screen, asks for the storage, phone-state and camera permissions on Android 6.0
 * and later, then after a delay opens either the sex-choice screen or the main screen. The delayed
 * jump is mRunnable, posted on the mCoopen view; on newer systems it is posted only from the
 * permission callback, and only once every permission is granted. The first denied permission
 * finishes the page instead, and may open this app's settings page. The isSkip flag is shared by
 * skipToMain and onDestroy, so the jump happens at most once and never after destruction.
 */
package com.zalratec.zhuiss.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;

/**
 * @Description: 启动页.
 * @PackgeName:com.zalratec.zhuiss
 * @ClassName: LaunchActivity
 */

public class LaunchActivity extends AppCompatActivity {

    @BindView(R.id.coopen)
    ConstraintLayout mCoopen;
    /**
     * Posted on mCoopen so that the same view can remove it again in onDestroy.
     */
    private Runnable mRunnable;
    private boolean isSkip = false;
    private Unbinder mBind;

    /**
     * The three permissions are requested in one call, and the result arrays come back in this
     * order.
     */
    private final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored.
     */
    private final int PERMISSION_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luanch);
        mBind = ButterKnife.bind(this);
        // The runnable must exist before initPermission, because below API 23 it is posted
        // straight away.
        initRunnable();
        initPermission();
    }

    /**
     * 调用6.0权限确认.
     */
    private void initPermission() {
        // Below API 23 permissions are granted at install time, so the 2.5 s delay starts here
        // without a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(PERMISSIONS, PERMISSION_CODE);
        } else {
            mCoopen.postDelayed(mRunnable, 2500L);
        }
    }

    /**
     * 初始化runnable.
     */
    private void initRunnable() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                skipToMain();
            }
        };
    }

    /**
     * 进入主页面或者性别选择界面.
     */
    private void skipToMain() {
        // Only the first call navigates; a second posted run, or one that fires after onDestroy
        // set the flag, does nothing.
        if (!isSkip) {
            isSkip = true;
            // The flag defaults to true when the key was never stored, so a fresh install opens
            // SexChooseActivity.
            boolean isFirst = SharedPreUtils.getInstance().getBoolean(Constant.IS_FIRST_START, true);
            if (isFirst) {
                startActivity(new Intent(this, SexChooseActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * 申请权限响应监听.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // true means the user denied this permission but may still be asked; false after a
                // denial means "don't ask again" was chosen.
                boolean[] shouldRequest = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldRequest[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, shouldRequest);
                break;
        }
    }

    /**
     * 防止启动页多次调用权限判断，出现多次对权限界面该操作.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] shouldRequest) {
        // Example: all three granted gives granted = 3 = length, and the jump is posted after 2 s.
        // With empty arrays, 0 == 0 and the delay also starts.
        int length = permissions.length;
        int granted = 0;
        for (int i = 0; i < length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                //同意该条权限
                granted++;
                continue;
            } else {
                //不同意当前权限
                if (shouldRequest[i]) {
                    //直接返回
                    finish();
                } else {
                    // 点击拒绝并且选择了不再询问，跳转到应用设置页
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This package URI makes the settings screen open on this app's own details
                    // page.
                    Uri uri = Uri.fromParts("package", getApplication().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    finish();
                }
                // The first denial has finished this page; later ones are not handled again.
                return;
            }
        }
        if (granted == length) {
            mCoopen.postDelayed(mRunnable, 2000L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a still-pending jump; isSkip also blocks a run that was already under way.
        mCoopen.removeCallbacks(mRunnable);
        isSkip = true;
        Tool.destroyButterKnife(mBind);
    }
}
