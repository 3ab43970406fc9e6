/*
 * Tests SettingActivity and the screens it opens: UserDetailActivity for name, sex and avatar,
 * UserSafeActivity for the bound phone and log out, and ForgetActivity in change-password mode.
 * setUp registers a new user and opens settings with icon, name and sex extras taken from the
 * server's record of that user. Dialog buttons are reached through ShadowDialog's latest dialog,
 * with the main looper idled after each tap. Saves are checked through userInfo against the
 * server. Log out is checked by USER_ID becoming empty and the screens finishing.
 */
package com.zalratec.zhuiss.ui.activity.mine;

import static com.zalratec.zhuiss.ui.activity.login.Accounts.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ui.activity.login.ForgetActivity;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.entity.UserInfo;
import com.zalratec.zhuiss.utils.FileConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Settings: profile edit (name, sex, avatar) saved, account safety (bound phone, log out), change password. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Set again in setUp for each test: the registered number, its user id and the open settings
     * screen.
     */
    private String phone;
    private String id;
    private SettingActivity setting;

    /** A registered, logged-in user opens settings the way the mine tab does. */
    @Before
    public void setUp() {
        TestBackend.resetSingletons();
        TestBackend.server();
        phone = newPhone();
        id = register(phone);
        UserInfo.MsgBean user = userInfo(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        // The extras come from the server's record, so the detail screen starts from the stored
        // values.
        intent.putExtra("icon", user.getUser_img());
        intent.putExtra("name", user.getUser_name());
        intent.putExtra("sex", user.getUser_sex());
        setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Taps a view of the dialog shown last. */
    private static void tapInDialog(int id) {
        // Always the dialog created last, so each call acts on whatever dialog the previous tap
        // opened.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void profileEditIsSaved() throws IOException {
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class,
                tap(setting, R.id.rl_user_detail)).setup().get();

        tap(detail, R.id.rl_user_name);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_user_name)).setText("夜读人");
        // Confirming shows the new name on the detail screen at once; it reaches the server only
        // when btn_sure saves.
        tapInDialog(R.id.tv_dialog_sure);
        assertEquals("夜读人", text(detail, R.id.tv_user_name));

        tap(detail, R.id.rl_user_sex);
        // Confirming with no sex chosen shows a prompt instead of accepting the dialog.
        tapInDialog(R.id.tv_dialog_sure);
        waitToast("请选择您的性别");
        tapInDialog(R.id.rb_girl);
        tapInDialog(R.id.tv_dialog_sure);
        // Choosing rb_girl shows 女 here, and it is later stored as sex 1.
        assertEquals("女", text(detail, R.id.tv_user_sex));

        // Avatar: the bottom menu, then the gallery answers with a picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(detail, R.id.rl_user_icon);
        Dialog menu = ShadowDialog.getLatestDialog();
        tapInDialog(R.id.pick_photo_album);
        // Picking the album closes the bottom menu.
        assertFalse(menu.isShowing());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40 by 40 PNG, so the returned Uri points at an image that can be
            // decoded.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(detail);
        // The gallery's answer is delivered against the same intent the screen started for a
        // result, with the file's Uri as data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));

        tap(detail, R.id.btn_sure);
        waitToast("用户信息修改成功");
        afterSeconds(1);
        assertTrue(detail.isFinishing());
        // A successful save finishes both the detail screen and the settings screen that opened
        // it.
        assertTrue(setting.isFinishing());
        UserInfo.MsgBean saved = userInfo(id);
        assertEquals("夜读人", saved.getUser_name());
        assertEquals(1, saved.getUser_sex());
        // The stored avatar must be a path to an existing local file; the path itself is the
        // failure message.
        assertTrue(saved.getUser_img(), new File(saved.getUser_img()).isFile());
    }

    /** A sex dialog that is cancelled changes nothing: the sex chosen before is the one saved. */
    @Test
    public void cancelledSexDialogKeepsTheSex() {
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class,
                tap(setting, R.id.rl_user_detail)).setup().get();
        tap(detail, R.id.rl_user_sex);
        // Girl is confirmed first, then a second sex dialog is cancelled; the save must still
        // carry sex 1.
        tapInDialog(R.id.rb_girl);
        tapInDialog(R.id.tv_dialog_sure);
        tap(detail, R.id.rl_user_sex);
        tapInDialog(R.id.tv_dialog_cancel);
        tap(detail, R.id.btn_sure);
        waitToast("用户信息修改成功");
        assertEquals(1, userInfo(id).getUser_sex());
    }

    /** The screen is recreated while the camera is open; the photo it takes still becomes the avatar. */
    @Test
    public void cameraPhotoSurvivesRecreation() throws IOException {
        ActivityController<UserDetailActivity> controller = Robolectric.buildActivity(UserDetailActivity.class,
                tap(setting, R.id.rl_user_detail)).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(controller.get(), R.id.rl_user_icon);
        tapInDialog(R.id.pick_photo_camera);
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // the camera writes the file the app's FileProvider Uri names
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written under FileConstant's data cache in imgs, named by the last
        // segment of the Uri the screen passed to the camera.
        try (OutputStream out = new FileOutputStream(new File(FileConstant.getCacheDir("data"),
                "imgs/" + output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // recreate yields a new activity instance, so the capture target has to outlive that
        // instance for the result to become the avatar.
        UserDetailActivity detail = controller.recreate().get();
        // The result carries null data, as a camera given EXTRA_OUTPUT may return, so the screen
        // has to use the Uri it chose itself.
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, null);
        tap(detail, R.id.btn_sure);
        waitToast("用户信息修改成功");
        String img = userInfo(id).getUser_img();
        assertTrue(img, new File(img).isFile());
    }

    @Test
    public void accountSafetyShowsPhoneAndLogsOut() {
        UserSafeActivity safe = Robolectric.buildActivity(UserSafeActivity.class,
                tap(setting, R.id.rl_user_safe)).setup().get();
        // The bind status is loaded from the server, so the test waits for non-empty text before
        // reading it.
        TestBackend.waitFor(() -> !text(safe, R.id.tv_bind_status).isEmpty());
        assertEquals("已绑定：" + phone, text(safe, R.id.tv_bind_status));
        // A bound phone disables the bind row.
        assertFalse(safe.findViewById(R.id.rl_bind_phone).isEnabled());

        tap(safe, R.id.rl_exit);
        // Confirming exit clears USER_ID, starts login and finishes both safety and settings.
        tapInDialog(R.id.tv_dialog_exit);
        assertEquals("", userId());
        assertEquals(LoginActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        assertTrue(safe.isFinishing());
        assertTrue(setting.isFinishing());
    }

    /**
     * The user left account safety and profile; the system later restores them without the
     * settings screen that opened them: log out and save still work.
     */
    @Test
    public void restoredScreensLogOutAndSave() {
        ActivityController<UserDetailActivity> opened = Robolectric.buildActivity(UserDetailActivity.class,
                tap(setting, R.id.rl_user_detail)).setup();
        tap(opened.get(), R.id.toolBar_onBack);
        opened.destroy();
        // A new detail screen built from the same intent after the first was left and destroyed
        // plays the restored case, with settings no longer its opener.
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, opened.getIntent()).setup().get();
        tap(detail, R.id.btn_sure);
        waitToast("用户信息修改成功");
        afterSeconds(1);
        assertTrue(detail.isFinishing());

        ActivityController<UserSafeActivity> left = Robolectric.buildActivity(UserSafeActivity.class,
                tap(setting, R.id.rl_user_safe)).setup();
        tap(left.get(), R.id.toolBar_onBack);
        left.destroy();
        // This safety screen is built with no intent at all.
        UserSafeActivity safe = Robolectric.buildActivity(UserSafeActivity.class).setup().get();
        tap(safe, R.id.rl_exit);
        tapInDialog(R.id.tv_dialog_exit);
        assertEquals("", userId());
        assertTrue(safe.isFinishing());
    }

    @Test
    public void changedPasswordLogsOut() {
        UserSafeActivity safe = Robolectric.buildActivity(UserSafeActivity.class,
                tap(setting, R.id.rl_user_safe)).setup().get();
        ActivityController<ForgetActivity> controller = Robolectric.buildActivity(ForgetActivity.class,
                tap(safe, R.id.rl_edit_pwd)).setup();
        ForgetActivity change = controller.get();
        // The same ForgetActivity, opened from account safety, shows the change-password title.
        assertEquals("修改密码", text(change, R.id.toolBar_title));
        type(change, R.id.et_phone, phone);
        type(change, R.id.et_password, "changed1");
        type(change, R.id.et_again_password, "changed1");
        type(change, R.id.et_code, sendCode(change, phone));
        tap(change, R.id.btn_sure);
        waitToast("密码修改成功");
        // Changing the password logs the user out, starts login and finishes all three screens.
        assertEquals("", userId());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertTrue(change.isFinishing() && safe.isFinishing() && setting.isFinishing());
        controller.destroy();

        // Logging in with the new password brings back the same user id.
        loginByPassword(phone, "changed1");
        waitToast("登录成功");
        assertEquals(id, userId());
    }
}
