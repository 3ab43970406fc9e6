/*
 * Runs on first launch and records the user's sex and liked categories in shared preferences
 * before opening the main screen. The enter button reads the radio group and saves any checked
 * categories. Skip stores sex 0 and saves no categories. Both paths end in skipToMain, which
 * clears the first-start flag and finishes this activity. saveCategory needs mCategoryKeys and
 * mCategoryList to be in the same order.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.widget.view.RoundCheckBox;

import java.util.List;

/**
 * @Description: 首次启动的性别与喜欢分类选择. 性别存为 sex_category（男生 15，女生 1，跳过或未选 0），
 * 选了分类时存 IS_CHOOSE_CATEGORY 和各 NOVEL_* 标记供猜你喜欢使用，然后进入主界面.
 * @PackgeName:com.zalratec.zhuiss
 * @ClassName: SexChooseActivity
 */

public class SexChooseActivity extends BaseActivity {

    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindViews({R.id.cb_xianyan, R.id.cb_guyan, R.id.cb_fantasy, R.id.cb_city,
            R.id.cb_xuanyi, R.id.cb_risk, R.id.cb_through, R.id.cb_solier})
    List<RoundCheckBox> mCategoryList;

    /**
     * 与 mCategoryList 一一对应.
     */
    private final String[] mCategoryKeys = {Constant.NOVEL_XIANYAN, Constant.NOVEL_GUYAN, Constant.NOVEL_FANTASY, Constant.NOVEL_CITY,
            Constant.NOVEL_XUANYI, Constant.NOVEL_RISK, Constant.NOVEL_THROUGH, Constant.NOVEL_SOLIER};

    @Override
    protected int getContentId() {
        return R.layout.activity_sex_choose;
    }

    @OnClick({R.id.btn_enter, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                // If neither radio button is checked, getCheckedRadioButtonId returns -1, which
                // matches no branch, so sex stays 0.
                int sex = 0;
                if (mRgSex.getCheckedRadioButtonId() == R.id.rb_boy) {
                    sex = 15;
                } else if (mRgSex.getCheckedRadioButtonId() == R.id.rb_girl) {
                    sex = 1;
                }
                // Categories are saved before skipToMain finishes the activity; the skip path
                // writes no category keys, so any earlier values stay as they were.
                saveCategory();
                skipToMain(sex);
                break;
            case R.id.tv_skip:
                skipToMain(0);
                break;
        }
    }

    /**
     * 保存喜欢的分类；一个都没选时什么也不存，猜你喜欢按全部分类查.
     */
    private void saveCategory() {
        boolean isChoose = false;
        for (RoundCheckBox checkBox : mCategoryList) {
            // OR-accumulation makes a single checked box enough; the loop reads every box and
            // never stops early.
            isChoose |= checkBox.isChecked();
        }
        if (isChoose) {
            SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
            sharedPreUtils.putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
            for (int i = 0; i < mCategoryKeys.length; i++) {
                // Index i pairs each key with a box, so the list must hold at least as many boxes
                // as there are keys. Unchecked boxes are written as false, which overwrites an
                // earlier true.
                sharedPreUtils.putBoolean(mCategoryKeys[i], mCategoryList.get(i).isChecked());
            }
        }
    }

    /**
     * 保存性别分类，之后启动不再进入本页.
     */
    private void skipToMain(int sex) {
        SharedPreUtils.getInstance().putInt("sex_category", sex);
        SharedPreUtils.getInstance().putBoolean(Constant.IS_FIRST_START, false);
        // Finishing right after starting the main screen keeps this page out of the back stack, so
        // back does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
