/*
 * Shows a bottom-anchored, full-width brightness panel with a 0–100 slider and two on/off icons, a
 * system toggle and an eye toggle. onCreate reads the stored brightness and both flags from the
 * Config singleton and shows them on the icons and slider. The slider is disabled while the system
 * toggle is on. Slider moves are passed to the OnLightChangeListener as a 0–1 fraction, and toggle
 * taps pass the new flag value. setLight and setSystemLight both apply a 0–1 brightness to this
 * dialog's window, but only setLight also stores it in Config.
 */
package com.zalratec.zhuiss.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.utils.Config;
import com.zalratec.zhuiss.utils.LogUtils;

public class ReadLightDialog extends Dialog {
    /**
     * Assigned only by the one-argument constructor; the two-argument constructor leaves it null.
     */
    private Context context;
    @BindView(R.id.iv_eye)
    ImageView mEye;
    @BindView(R.id.iv_system)
    ImageView mSystem;
    @BindView(R.id.sb_light_progress)
    SeekBar mProgress;
    private Unbinder mBind;
    /**
     * Local copy of the Config flag, loaded in onCreate and flipped by onViewClicked; the slider's
     * enabled state follows it.
     */
    private boolean isSystem=false;
    private boolean isEye=false;

    public ReadLightDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public ReadLightDialog(Context context) {
        // Chains to the themed constructor with the setting_read_dialog style, the same style
        // ReadSettingDialog uses.
        this(context,R.style.setting_read_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_light);
        mBind = ButterKnife.bind(this);

        //宽度充满屏幕
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Widening the copied params has no effect until they are written back with setAttributes
        // on the next line.
        params.width = display.getWidth();
        getWindow().setAttributes(params);
        Config config=Config.getInstance();
        //视图
        float light = config.getLight();
        isSystem=config.isSystemLight();
        isEye=config.isEyeLight();
        LogUtils.e("isSystem = "+isSystem);
        LogUtils.e("isEye = "+isEye);
        // Only the "on" state is applied here; the off icons are whatever the layout declares, and
        // btn_start marks a toggle as on.
        if(isEye){
            mEye.setImageResource(R.drawable.btn_start);
        }
        if(isSystem){
            mProgress.setEnabled(false);
            mSystem.setImageResource(R.drawable.btn_start);
        }
        mProgress.setMax(100);
        // The stored brightness is a 0–1 fraction scaled to the 0–100 bar, and the cast truncates,
        // so 0.456 becomes 45.
        mProgress.setProgress((int) (light*100));
        // Attached after setProgress, so setting the initial position does not fire onLightChange.
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and programmatic changes alike, with no null check, so a
                // listener must be set before the slider can move; progress 60 is reported as
                // 0.6f.
                listener.onLightChange((float)progress/100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    /**
     * Each tap flips the flag, swaps the icon between btn_start and btn_close, and reports the new
     * value; the system toggle also disables or re-enables the slider, and neither flag is written
     * to Config here.
     */
    @OnClick({R.id.iv_system, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_system:
                LogUtils.e("isSystem = "+isSystem);
                if (isSystem) {
                    isSystem = false;
                    mProgress.setEnabled(true);
                    mSystem.setImageResource(R.drawable.btn_close);
                } else {
                    isSystem = true;
                    mProgress.setEnabled(false);
                    mSystem.setImageResource(R.drawable.btn_start);
                }
                listener.isSystem(isSystem);
                break;
            case R.id.iv_eye:
                LogUtils.e("isEye = "+isEye);
                if (isEye) {
                    isEye=false;
                    mEye.setImageResource(R.drawable.btn_close);
                }else{
                    isEye=true;
                    mEye.setImageResource(R.drawable.btn_start);
                }
                listener.isEye(isEye);
                break;
        }
    }

    /**
     * 设置窗口亮度
     * @param light
     */
    public void setLight(float light) {
        // screenBrightness takes a 0–1 value, and the same value is stored in Config so the slider
        // starts there next time.
        WindowManager.LayoutParams wl=getWindow().getAttributes();
        wl.screenBrightness=light;
        getWindow().setAttributes(wl );
        Config.getInstance().setLight(light);
    }

    /**
     * 设置系统亮度
     * @param light
     */
    public void setSystemLight(float light){
        // Same window update as setLight but nothing is stored in Config.
        WindowManager.LayoutParams wl=getWindow().getAttributes();
        wl.screenBrightness=light;
        getWindow().setAttributes(wl );
    }

    private OnLightChangeListener listener;
    public void setOnLightChangeListener(OnLightChangeListener listener){
        this.listener=listener;
    }

    /**
     * Receives slider fractions and toggle states; ReadLightDialog calls it without checking for
     * null.
     */
    public interface OnLightChangeListener{
        void onLightChange(float light);
        void isSystem(boolean isSystem);
        void isEye(boolean isEye);
    }
}
