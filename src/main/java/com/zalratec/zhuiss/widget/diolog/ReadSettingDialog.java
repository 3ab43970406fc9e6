/*
 * Shows a bottom-anchored, full-width reading settings panel for font size, typeface, background,
 * line spacing and page-turn animation. onCreate loads each setting from the Config singleton and
 * marks the matching control. Each change is written back to Config and reported to the
 * SettingListener when one is set. The init helpers also report the loaded values, so a listener
 * set before the dialog is first shown receives them. Radio group listeners are attached last,
 * after the init helpers have checked the starting buttons, so that first selection does not fire
 * them a second time.
 */
package com.zalratec.zhuiss.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.utils.Config;

public class ReadSettingDialog extends Dialog {

    @BindView(R.id.text_size_value)
    TextView mTextSizeValue;
    @BindView(R.id.iv_bg_six)
    ImageView mBgSix;
    @BindView(R.id.iv_bg_five)
    ImageView mBgFive;
    @BindView(R.id.iv_bg_four)
    ImageView mBgFour;
    @BindView(R.id.iv_bg_three)
    ImageView mBgThree;
    @BindView(R.id.iv_bg_two)
    ImageView mBgTwo;
    @BindView(R.id.iv_bg_one)
    ImageView mBgOne;
    @BindView(R.id.iv_space_one)
    ImageView mSpaceOne;
    @BindView(R.id.iv_space_two)
    ImageView mSpaceTwo;
    @BindView(R.id.iv_space_three)
    ImageView mSpaceThree;
    @BindView(R.id.rb_none)
    RadioButton rbNone;
    @BindView(R.id.rb_cover)
    RadioButton rbCover;
    @BindView(R.id.rb_simulation)
    RadioButton rbSimulation;
    @BindView(R.id.rb_slide)
    RadioButton rbSlide;
    @BindView(R.id.rg_page_animation)
    RadioGroup mRgPageAnimation;
    @BindView(R.id.rb_typeface_default)
    RadioButton mTypefaceDefault;
    @BindView(R.id.rb_typeface_qihei)
    RadioButton mTypefaceQihei;
    @BindView(R.id.rb_typeface_fanti)
    RadioButton mTypefaceFanti;
    @BindView(R.id.rb_typeface_katong)
    RadioButton mTypefaceKatong;
    @BindView(R.id.rg_text_typeface)
    RadioGroup mRgTypeface;

    private Config config;
    private SettingListener mSettingListener;
    /**
     * Font size bounds in pixels, read from dimension resources in initFontSize; cutFontSize and
     * addFontSize never move currentFontSize past them.
     */
    private int FONT_SIZE_MIN;
    private int FONT_SIZE_MAX;
    /**
     * Starts from Config in initFontSize and is kept equal to the value shown in mTextSizeValue
     * and saved to Config.
     */
    private int currentFontSize;
    public ReadSettingDialog(Context context) {
        this(context,R.style.setting_read_dialog);
    }

    public ReadSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config=Config.getInstance();
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_setting);
        ButterKnife.bind(this);

        //宽度充满屏幕
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth();
        getWindow().setAttributes(params);

        // Order matters: each init helper checks buttons before initRgClick adds listeners, so
        // those programmatic checks cause no callbacks.
        initFontSize();
        initTypeface();
        initBookBg();
        initSpace();
        initPageAnimation();
        initRgClick();
    }

    /**
     * Page modes are numbered 0 simulation, 1 cover, 2 slide, 3 none; any other stored value
     * checks no button but is still saved and reported through setPageMode.
     */
    private void initPageAnimation() {
        int mode=config.getPageMode();
        switch (mode) {
            case 0:
                rbSimulation.setChecked(true);
                break;
            case 1:
                rbCover.setChecked(true);
                break;
            case 2:
                rbSlide.setChecked(true);
                break;
            case 3:
                rbNone.setChecked(true);
                break;
        }
        setPageMode(mode);
    }

    /**
     * selectReaderSpace both highlights the icon and saves and reports the value, so loading it
     * also notifies the listener.
     */
    private void initSpace() {
        int space=config.getFontSpace() ;
        selectReaderSpace(space);
    }

    /**
     * 排版点击
     */
    private void initRgClick() {
        mRgTypeface.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each button stores a font path in Config; these are the same paths initTypeface
                // uses to choose the starting button.
                switch (checkedId) {
                    case R.id.rb_typeface_default :
                        config.setTypeface("");
                        break;
                    case R.id.rb_typeface_fanti:
                        config.setTypeface("font/bysong.ttf");
                        break;
                    case R.id.rb_typeface_katong:
                        config.setTypeface("font/fzkatong.ttf");
                        break;
                    case R.id.rb_typeface_qihei:
                        config.setTypeface("font/qihei.ttf");
                        break;
                }

                // The Typeface is read back from Config after the path is saved, so the listener
                // gets the font Config now resolves.
                Typeface typeface=config.getTypeface();
                if (mSettingListener != null) {
                    mSettingListener.changeBookTypeface(typeface);
                }
            }
        });
        mRgPageAnimation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Uses the same numbering as initPageAnimation; an unmatched id falls back to 0.
                int mode=0;
                switch (checkedId) {
                    case R.id.rb_cover:
                        mode=1;
                        break;
                    case R.id.rb_none:
                        mode=3;
                        break;
                    case R.id.rb_slide:
                        mode = 2;
                        break;
                    case R.id.rb_simulation:
                       mode=0;
                        break;
                }
                setPageMode(mode);
            }
        });
    }

    @OnClick({R.id.text_size_reduce,R.id.text_size_add,R.id.iv_bg_six,R.id.iv_bg_five,R.id.iv_bg_four,R.id.
            iv_bg_three,R.id.iv_bg_two,R.id.iv_bg_one,R.id.iv_space_three,R.id.iv_space_two,R.id.iv_space_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_size_reduce:
                //文字大小缩小
                cutFontSize();
                break;
            case R.id.text_size_add:
                //文字大小增大
                addFontSize();
                break;
            case R.id.iv_bg_six:
                //背景
                selectReaderBG(5);
                break;
            case R.id.iv_bg_five:
                //背景
                selectReaderBG(4);
                break;
            case R.id.iv_bg_four:
                //背景
                selectReaderBG(3);
                break;
            case R.id.iv_bg_three:
                //背景
                selectReaderBG(2);
                break;
            case R.id.iv_bg_two:
                //背景
                selectReaderBG(1);
                break;
            case R.id.iv_bg_one:
                //背景
                selectReaderBG(0);
                break;
            case R.id.iv_space_three:
                //行距放大
                selectReaderSpace(3);
                break;
            case R.id.iv_space_two:
                //行距两
                selectReaderSpace(2);
                break;
            case R.id.iv_space_one:
                //行距小
                selectReaderSpace(1);
                break;
        }
    }

    /**
     * 对应行距
     * @param space
     */
    private void selectReaderSpace(int space) {
        // Exactly one icon gets its highlighted image; a value outside 1–3 changes no icon but is
        // still saved and reported.
        switch (space) {
            case 1:
                mSpaceOne.setImageResource(R.drawable.text_space_one);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 2:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 3:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three);
                break;
        }
        config.setFontSpace(space);
        //回掉
        if (mSettingListener != null) {
            mSettingListener.changeFontSpace(space);
        }
    }

    /***
     * 缩小文字的大小
     */
    private void cutFontSize() {
        // Strictly greater than the minimum, so with a minimum of 12 and a current size of 13 one
        // tap gives 12 and a further tap does nothing.
        if (currentFontSize>FONT_SIZE_MIN) {
            currentFontSize--;
            mTextSizeValue.setText(currentFontSize+"");
            config.setFontSize(currentFontSize);
            //回掉
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }
    }

    /***
     * 增大文字的大小
     */
    private void addFontSize() {
        // Mirrors cutFontSize: at the maximum a tap changes nothing and reports nothing.
        if (currentFontSize < FONT_SIZE_MAX) {
            currentFontSize++;
            mTextSizeValue.setText(currentFontSize+"");
            config.setFontSize(currentFontSize);
            //监听
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }
    }

    private void initBookBg() {
        int bgType=config.getBookBgType();
        selectReaderBG(bgType);
    }

    /**
     * 对应颜色
     * @param bgType
     */
    private void selectReaderBG(int bgType) {
        // Only the selected tile gets its checked image and the other five are reset; an index
        // outside 0–5 leaves the tiles unchanged.
        switch (bgType) {
            case 0 :
                //背景
                mBgOne.setImageResource(R.drawable.read_bg_one_checked);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 1 :
                //背景
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two_checked);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 2 :
                //背景
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three_checked);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 3 :
                //背景
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four_checked);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 4 :
                //背景
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five_checked);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 5 :
                //背景
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six_checked);
                break;
        }
        //回掉
        if (mSettingListener != null) {
            // The listener is notified before Config is updated, so a listener that reads Config
            // here still sees the old background.
            mSettingListener.changeBookBg(bgType);
        }
        //保存背景
        config.setBookBg(bgType);
    }

    /**
     * 外部调用，设置监听
     * @param settingListener
     */
    public void setSettingListener(SettingListener settingListener) {
        mSettingListener = settingListener;
    }

    /**
     * Saves and reports the mode but does not check any radio button, so a caller that needs the
     * buttons to match must check them separately.
     */
    public void setPageMode(int pageMode) {
        config.setPageMode(pageMode);
        if (mSettingListener != null) {
            mSettingListener.changePageMode(pageMode);
        }
    }

    private void initFontSize(){
        // getDimension returns pixels for the current screen density, and the cast truncates, so
        // 14.7 becomes 14.
        FONT_SIZE_MIN = (int) getContext().getResources().getDimension(R.dimen.reading_min_text_size);
        FONT_SIZE_MAX = (int) getContext().getResources().getDimension(R.dimen.reading_max_text_size);
        // The stored font size is truncated to an int, the step unit used by cutFontSize and
        // addFontSize.
        currentFontSize = (int) config.getFontSize();
        mTextSizeValue.setText(currentFontSize+"");
    }

    /**
     * 初始化字体
     */
    private void initTypeface() {
        // Each typeface button is drawn in its own font as a preview.
        mTypefaceDefault.setTypeface(config.getTypeface(""));
        mTypefaceQihei.setTypeface(config.getTypeface("font/qihei.ttf"));
        mTypefaceKatong.setTypeface(config.getTypeface("font/fzkatong.ttf"));
        mTypefaceFanti.setTypeface(config.getTypeface("font/bysong.ttf"));
        String typefacePath=config.getTypefacePath();

        // A path that matches no case leaves no typeface button checked, but it is still resolved
        // and reported below.
        switch (typefacePath) {
            case "":
                mTypefaceDefault.setChecked(true);
                break;
            case "font/qihei.ttf":
                mTypefaceQihei.setChecked(true);
                break;
            case "font/fzkatong.ttf":
                mTypefaceKatong.setChecked(true);
                break;
            case "font/bysong.ttf":
                mTypefaceFanti.setChecked(true);
                break;
        }

        Typeface typeface=config.getTypeface(typefacePath);
        if (mSettingListener != null) {
            mSettingListener.changeBookTypeface(typeface);
        }
    }

    /**
     * 内部接口，用于接口后对应修改书本page属性
     */
    public interface SettingListener {

        /**
         * 修改字体大小
         * @param fontSize
         */
        public void changeFontSize(int fontSize);

        /**
         * 修改字体
         * @param typeface
         */
        public void changeBookTypeface(Typeface typeface);

        /**
         * 修改背景
         * @param bg
         */
        public void changeBookBg(int bg);

        /**
         * 修改书籍翻页
         * @param pageMode
         */
        public void changePageMode(int pageMode);

        /**
         * 修改行距
         * @param space
         */
        public void changeFontSpace(int space);
    }
}
