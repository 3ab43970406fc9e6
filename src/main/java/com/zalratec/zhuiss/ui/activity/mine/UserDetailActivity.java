/*
 * Lets the signed-in user edit avatar, nickname and sex, then submits all three in one request.
 * initData fills the fields icon, name and sex from the intent extras written by the static
 * startActivity. The name and sex dialogs and the photo callbacks overwrite those fields, and the
 * confirm button sends whatever they hold. Avatar picking runs through a TakePhoto proxy built on
 * first use: its permission checks come back through invoke, and its results reach takeSuccess,
 * takeFail or takeCancel after onActivityResult forwards to it. After a successful save, a delayed
 * handler message closes this screen and the settings screen kept in the static field.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.event.MessageEvent;
import com.zalratec.zhuiss.ui.http.RequestManager;
import com.zalratec.zhuiss.ui.listener.OnEditUserInfoListener;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.FileConstant;
import com.zalratec.zhuiss.utils.FileUtil;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.ScreenUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.Tool;
import com.zalratec.zhuiss.widget.diolog.BottomDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户详情
 */
public class UserDetailActivity extends BaseActivity implements BottomDialog.OnBottomMenuItemClickListener, TakePhoto.TakeResultListener, InvokeListener, OnEditUserInfoListener {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_turn_right2)
    ImageView ivTurnRight2;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;

    /**
     * Three-item menu built in initWidget; taps on its rows come back to onBottomMenuItemClick.
     */
    private BottomDialog bottomDialog;
    /**
     * Created on first use by getTakePhoto; the field is read directly only after such a call.
     */
    private TakePhoto takePhoto;

    /**
     * Kept only when a permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * 2 is shown as 男 and 1 as 女; 15 is the fallback when the intent has no sex extra and also
     * shows as 男; 0 appears only while the sex dialog waits for a choice.
     */
    private int sex;
    /**
     * A URL when it contains "http", which is loaded with Glide; otherwise a local file path
     * decoded into a bitmap. takeSuccess replaces it.
     */
    private String icon;
    private String name;
    /**
     * Read from SharedPreUtils under Constant.USER_ID in initData and sent with the edit request.
     */
    private String mUserId;
    /**
     * Created in initData and set to null in onDestroy, which is why the success callback checks
     * it before posting.
     */
    private Handler mHandler;
    /**
     * Static so the static startActivity can store the caller; onDestroy clears it only when this
     * screen is finishing, so a recreated instance still finds it.
     */
    private static SettingActivity mSettingActivity;

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Creating the TakePhoto proxy here restores its state before any pick result can arrive
        // in onActivityResult.
        getTakePhoto().onCreate(savedInstanceState);
        super.initData(savedInstanceState);
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);

        initHandler();

        //获取当前用户信息
        Intent intent = getIntent();
        // contains is called on icon below, so the caller must supply a non-null icon extra.
        icon = intent.getStringExtra("icon");

        LogUtils.e("icon--- = " + icon);
        name = intent.getStringExtra("name");
        // With no sex extra the value is 15, which the branch below displays the same as 2.
        sex = intent.getIntExtra("sex", 15);
        tvUserName.setText(name);
        //设置头像
        if (icon.contains("http")) {
            Glide.with(this)
                    .load(icon)
                    .into(ivUserIcon);
        } else {
            Bitmap loacalBitmap = Tool.getLoacalBitmap(new File(icon).getAbsolutePath()); //从本地取图片(在cdcard中获取)
            ivUserIcon.setImageBitmap(loacalBitmap);
        }

        // Any other value, including 1 and 0, displays 女.
        if (sex == 15 || sex == 2) {
            tvUserSex.setText("男");
        } else {
            tvUserSex.setText("女");
        }
    }

    /**
     * Any message received finishes this screen and then the stored settings screen; the message
     * content is ignored. The handler uses the looper of the thread running initData.
     */
    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                UserDetailActivity.this.finish();
                // The settings screen is whichever one was last stored by startActivity; it is
                // null when this screen was not opened through that static method.
                if (mSettingActivity != null) {
                    mSettingActivity.finish();
                }
            }
        };
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("修改资料");

        // The three ids are the album, camera and cancel rows of the dialog layout.
        bottomDialog = new BottomDialog(this,
                R.layout.dialog_bottom_layout,
                new int[]{R.id.pick_photo_album,
                        R.id.pick_photo_camera,
                        R.id.pick_photo_cancel});
        bottomDialog.setOnBottomMenuItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping pending messages keeps the delayed close posted by OnEditUserInfoSuccess
            // from running after this instance is gone.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // A destroy for recreation, where isFinishing is false, keeps the settings reference for
        // the new instance.
        if (isFinishing()) {
            mSettingActivity = null;
        }
    }

    /**
     * UserDetailActivity_ViewBinding routes clicks on all five ids to this method.
     */
    @OnClick({R.id.toolBar_onBack, R.id.rl_user_icon, R.id.rl_user_name, R.id.rl_user_sex, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_icon:
                //弹出底部弹框
                bottomDialog.show();
                break;
            case R.id.rl_user_name:
                showEditUserNameDialog();
                break;
            case R.id.rl_user_sex:
                showEditUserSexDialog();
                break;
            case R.id.btn_sure:
                // Sends the current field values, either edited or as received from the intent;
                // the outcome arrives in OnEditUserInfoSuccess or OnEditUserInfoFail.
                RequestManager.getInstance().editUserInfo(mUserId, name, icon, sex, this);
                break;
        }
    }

    @Override
    public void onBottomMenuItemClick(BottomDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.pick_photo_album:
                try {
                    //从相册选择图片
                    configCompress(getTakePhoto());
                    configTakePhotoOption(getTakePhoto());
                    // Limits the album pick to one image, so takeSuccess only needs the first
                    // result.
                    getTakePhoto().onPickMultipleWithCrop(1, getCropOptions());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pick_photo_camera:
                try {
                    //拍照
                    File file = new File(FileConstant.getCacheDir("data").getAbsolutePath(),
                            "/imgs/" + System.currentTimeMillis() + ".jpg");
                    // mkdirs creates the imgs folder on first use, because the capture target
                    // needs an existing parent.
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    Uri imgUri = Uri.fromFile(file);
                    //压缩
                    configCompress(getTakePhoto());
                    // Uses the field directly; it is non-null because getTakePhoto ran on the line
                    // above.
                    configTakePhotoOption(takePhoto);
                    //裁切
                    takePhoto.onPickFromCaptureWithCrop(imgUri, getCropOptions());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        //不使用Takephoto内的裁切工具，使用第三方裁切工具
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses TakePhoto's own gallery and turns on its image correction.
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private void configCompress(TakePhoto takePhoto) {
        // Caps output at 400 * 1024 = 409600 bytes and 2000 pixels, and keeps the raw file as
        // well.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(400 * 1024)
                .setMaxPixel(2000)
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * Wraps a TakePhotoImpl in a TakePhotoInvocationHandler proxy with this activity as its
     * InvokeListener, so each TakePhoto call passes through invoke for a permission check first.
     * One instance then serves the activity's lifetime.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtils.e("takeSuccess");
        // An empty result list leaves icon and the avatar view unchanged.
        if (result.getImages().size() > 0) {
            // Takes the original path rather than a compressed one and stores it through
            // FileUtil.saveUserIcon; the returned value becomes the icon sent on confirm.
            String img = result.getImages().get(0).getOriginalPath();
            LogUtils.e("img = " + img);
            icon = FileUtil.saveUserIcon(img);

            if (icon.contains("http")) {
                Glide.with(this)
                        .load(icon)
                        .into(ivUserIcon);
            } else {
                Bitmap loacalBitmap = Tool.getLoacalBitmap(new File(icon).getAbsolutePath()); //从本地取图片(在cdcard中获取)
                ivUserIcon.setImageBitmap(loacalBitmap);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.e("takeFail");
    }

    @Override
    public void takeCancel() {
        LogUtils.e("takeCancel");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The returned type tells TakePhoto whether to go on now or wait for the permission
        // outcome.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so that initData can hand it back when the activity is recreated during a pick.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets TakePhoto finish the pick or capture and call back into takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nickname edits change only the local field and label; nothing is sent until the confirm
     * button is pressed.
     */
    private void showEditUserNameDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_user_name, null);
        EditText editText = dialogView.findViewById(R.id.et_user_name);
        TextView cancelView = dialogView.findViewById(R.id.tv_dialog_cancel);
        TextView sureView = dialogView.findViewById(R.id.tv_dialog_sure);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Integer math gives four fifths of the width: a 1080-pixel screen gives 1080 / 5 = 216,
        // times 4 = 864. Because the division comes first, the remainder is dropped, so 1084 also
        // gives 864.
        attributes.width = (screenWidth / 5 * 4);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_common_dialog);

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = editText.getText().toString();
                // An empty entry keeps the dialog open and leaves the name field as it was.
                if (!TextUtils.isEmpty(newName)) {
                    name = newName;
                    tvUserName.setText(name);
                    Toast.makeText(UserDetailActivity.this, "昵称修改成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(UserDetailActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showEditUserSexDialog() {
        // The sex is cleared to 0 so the confirm button can tell when nothing has been picked.
        // Until a radio button is chosen, the stored value is 0; cancelling the dialog puts the
        // previous value back.
        final int oldSex = sex;
        sex = 0;
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_choose_user_sex, null);
        RadioGroup radioGroup = dialogView.findViewById(R.id.rg);
        RadioButton rbBoy = dialogView.findViewById(R.id.rb_boy);
        RadioButton rbGirl = dialogView.findViewById(R.id.rb_girl);
        TextView cancelView = dialogView.findViewById(R.id.tv_dialog_cancel);
        TextView sureView = dialogView.findViewById(R.id.tv_dialog_sure);

        //设置radioGroup的监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //判断选择的是哪个按钮
                int radioButtonId = group.getCheckedRadioButtonId();
                // Each choice unchecks the other button and writes 2 for 男 or 1 for 女 into the
                // field, so the confirm handler reads the latest choice.
                if (radioButtonId == R.id.rb_boy) {
                    //选择了男
                    rbGirl.setChecked(false);
                    sex = 2;
                }

                if (radioButtonId == R.id.rb_girl) {
                    //选择了女
                    rbBoy.setChecked(false);
                    sex = 1;
                }


            }
        });

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Same four-fifths width as the nickname dialog.
        attributes.width = (screenWidth / 5 * 4);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_common_dialog);
        // Runs for the cancel button, which calls cancel, and for back or outside taps. The
        // dismiss after a valid confirm does not trigger it, so a confirmed choice is kept.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                sex = oldSex;
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 0 the dialog stays open; only 2 or 1 updates the label and dismisses it.
                if (sex == 0) {
                    Toast.makeText(UserDetailActivity.this, "请选择您的性别", Toast.LENGTH_SHORT).show();
                }

                if (sex == 2) {
                    tvUserSex.setText("男");
                    Toast.makeText(UserDetailActivity.this, "性别修改成功", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

                if (sex == 1) {
                    Toast.makeText(UserDetailActivity.this, "性别修改成功", Toast.LENGTH_SHORT).show();
                    tvUserSex.setText("女");
                    dialog.dismiss();
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Posts an empty MessageEvent for subscribers, shows a toast, then queues the close 800 ms
     * later on mHandler.
     */
    @Override
    public void OnEditUserInfoSuccess(String msg) {
        EventBus.getDefault().post(new MessageEvent(""));
        Toast.makeText(UserDetailActivity.this, "用户信息修改成功", Toast.LENGTH_SHORT).show();
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 800);
        }
    }

    @Override
    public void OnEditUserInfoFail(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the caller for the close after a save and passes icon, name and sex under the keys
     * that initData reads.
     */
    public static void startActivity(SettingActivity settingActivity, String icon, String name, int sex) {
        mSettingActivity = settingActivity;

        //跳转修改用户资料的界面
        Intent intent = new Intent(settingActivity, UserDetailActivity.class);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        settingActivity.startActivity(intent);
    }
}
