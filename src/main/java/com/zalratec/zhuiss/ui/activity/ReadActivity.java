/*
 * Opens a novel at the chapter and page passed in the intent and hands the chapter list and
 * content to the shared PageFactory, which draws into the PageView; touches, menu buttons, the
 * seek bar, the chapter drawer and the setting and light dialogs all feed back into PageFactory
 * and Config. Brightness is applied to the window attributes, and an optional overlay frame tints
 * the page; both read and write Config. Ads go into a cover view that the PageView asks for,
 * reloaded whenever PageFactory calls loadAd, and into a banner reloaded every 45 seconds by a
 * Timer posting to a Handler. initWidget relies on fields set in initData, and initClick relies on
 * the dialogs created in initWidget. On leaving, a book whose shelf record is not marked as added
 * triggers a dialog offering to add it.
 */
package com.zalratec.zhuiss.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.ad.activity.RewardVideoActivity;
import com.zalratec.zhuiss.ad.config.TTAdManagerHolder;
import com.zalratec.zhuiss.ad.helper.BannerHelper;
import com.zalratec.zhuiss.ad.helper.InformationFlowHelper;
import com.zalratec.zhuiss.ad.util.Constants;
import com.zalratec.zhuiss.bean.BookShelf;
import com.zalratec.zhuiss.db.DbController;
import com.zalratec.zhuiss.ui.activity.login.LoginActivity;
import com.zalratec.zhuiss.ui.activity.mine.MemberCenterActivity;
import com.zalratec.zhuiss.ui.adapter.listView.LateralSpreadsMenuAdapter;
import com.zalratec.zhuiss.ui.base.BaseActivity;
import com.zalratec.zhuiss.ui.entity.Chapter;
import com.zalratec.zhuiss.ui.entity.Novel;
import com.zalratec.zhuiss.ui.event.UpdateShelfEvent;
import com.zalratec.zhuiss.utils.ChapterUtils;
import com.zalratec.zhuiss.utils.Config;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.LogUtils;
import com.zalratec.zhuiss.utils.ScreenUtils;
import com.zalratec.zhuiss.utils.SharedPreUtils;
import com.zalratec.zhuiss.utils.SystemBarUtils;
import com.zalratec.zhuiss.utils.Tool;
import com.zalratec.zhuiss.widget.diolog.ReadLightDialog;
import com.zalratec.zhuiss.widget.diolog.ReadSettingDialog;
import com.zalratec.zhuiss.widget.view.PageFactory;
import com.zalratec.zhuiss.widget.view.PageView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ReadActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife from the layout returned by getContentId; initData already
     * uses several of them, so binding must have run before it.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.ll_drawerLayout)
    LinearLayout llDrawerLayout;

    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.top_menu)
    AppBarLayout mTopMenu;
    @BindView(R.id.bottom_menu)
    LinearLayout mBottomMenu;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.chapter_progress)
    SeekBar mChapterProgress;
    @BindView(R.id.tv_novel_chapter_total)
    TextView mNovelChapterTotal;
    @BindView(R.id.tv_novel_name)
    TextView mNovelName;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_night_mode)
    TextView mNightMode;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mExpressTTAd;
    private TTNativeExpressAd mBannerTTAd;

    UnifiedBannerView bv;

    /**
     * Book passed in the intent as "bookBean"; its id keys the shelf row in the database.
     */
    private Novel.MsgBean mBookBean;
    private PageFactory mPageFactory;
    /**
     * Taken from the static holder in ChapterUtils, not from the intent; its size sets the seek
     * bar maximum and the chapter drawer lists it.
     */
    List<Chapter> mChapterList;
    private Config mConfig;
    private LateralSpreadsMenuAdapter mMenuAdapter;
    private ReadLightDialog mLightDialog;
    private ReadSettingDialog mSettingDialog;

    /**
     * Overlay frame filling the drawer layout, tinted when eye mode is on; it is attached and
     * detached as a child, and params is reused each time it is added back.
     */
    private FrameLayout mEyeView;
    private WindowManager.LayoutParams params;

    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private boolean isFullScreen = false;
    private DbController mDbController;

    private String userId;

    private int screenWidth;

    /**
     * Copy of the shelf row reinserted in initData; its isAddShelf flag decides whether leaving
     * asks to add the book.
     */
    private BookShelf mBookShelf;

    private Boolean mDayOrNight = false;

    /**
     * Placeholder banner image for the current background; setLayoutBg checks whether it still has
     * a parent.
     */
    private ImageView mImageView;

    /**
     * Inflated once and returned every time the PageView asks for its ad page; it holds the ad
     * frame and the pay and video buttons.
     */
    private View coverPageView;

    private FrameLayout mFrameLayout;

    private Button mBtnVideo;

    private Timer mBannerTimer;

    /**
     * Set when the chapter drawer is opened from the menu, which also detaches the eye overlay;
     * cleared on the next chapter change.
     */
    private boolean isClose = false;

    /**
     * Start position and content from the intent; they are read only by openBook in initWidget.
     */
    private int mCurChapterPos;
    private int mCurPage;
    private String mChapterContent;
    private String mChapterName;

    private boolean isBannerShow = false;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        Intent intent = getIntent();
        // Missing extras default to chapter 0 and page 0.
        mCurChapterPos = intent.getIntExtra("pos", 0);
        mCurPage = intent.getIntExtra("page", 0);
        mChapterContent = intent.getStringExtra("content");
        mChapterName = intent.getStringExtra("name");
        // A missing extra gives null here, and the shelf lookup below dereferences it.
        mBookBean = (Novel.MsgBean) intent.getSerializableExtra("bookBean");
        mChapterList = ChapterUtils.getmChapterList();
        mDbController = DbController.getInstance(this);
        // The shelf row is deleted and reinserted with the same fields. mBookShelf is the copy
        // kept for later isAddShelf checks on back navigation.
        BookShelf bookShelf = mDbController.searchById(mBookBean.getBook_id()+"");
        // searchById must find a row, since a null result throws on getBookId.
        mDbController.delete(bookShelf.getBookId());
        mBookShelf = new BookShelf();
        mBookShelf.setCurChapterPos(bookShelf.getCurChapterPos());
        mBookShelf.setCurPage(bookShelf.getCurPage());
        mBookShelf.setChapterName(bookShelf.getChapterName());
        mBookShelf.setIsAddShelf(bookShelf.getIsAddShelf());
        mBookShelf.setIsReader(bookShelf.getIsReader());
        mBookShelf.setIsUpdate(bookShelf.getIsUpdate());
        mBookShelf.setIcon(bookShelf.getIcon());
        mBookShelf.setBookId(bookShelf.getBookId());
        mBookShelf.setBookName(bookShelf.getBookName());
        mDbController.insert(mBookShelf);
        mConfig = Config.getInstance();
        // Night mode is kept in Config, so the flag and the night button start from it.
        mDayOrNight = mConfig.getDayOrNight();
        // Only the night case changes the button; otherwise it keeps the text and icon from the
        // layout.
        if (mDayOrNight) {
            mNightMode.setText(getResources().getString(R.string.read_setting_day));
            setDrawablePng(R.drawable.icon_daytime);
        }
        // Shared instance that onDestroy destroys when the activity goes away.
        mPageFactory = PageFactory.getInstance();
        mEyeView = new FrameLayout(this);
        mEyeView.setBackgroundColor(Color.TRANSPARENT);
        params = new WindowManager.LayoutParams();
        // Not focusable or touchable, so touches reach the PageView under the overlay.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDrawerLayout.addView(mEyeView, params);
        // Must follow the addView above, because initLight removes the overlay when eye mode is
        // off.
        initLight();
        //获取屏幕宽度
        screenWidth = Tool.getScreenWidth(ReadActivity.this);

        // Banner height is one sixth of the width, e.g. 1080 px wide gives 1080 by 180. This local
        // params shadows the field of the same name for the rest of initData.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, screenWidth / 6);
        bannerContainer.setLayoutParams(params);
        LogUtils.e("screenWidth / 6 = " + screenWidth / 6);
        // Comes after screenWidth is read, since the placeholder image is sized from it.
        setLayoutBg(mConfig.getBookBgType());
        userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        coverPageView = LayoutInflater.from(this).inflate(R.layout.layout_cover_view, null, false);
        mFrameLayout = coverPageView.findViewById(R.id.frame_ad);
        // Re-reads the user id at click time, so a login made after opening counts.
        coverPageView.findViewById(R.id.btn_pay).setOnClickListener(v -> {
            userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
            if (!TextUtils.isEmpty(userId)) {
                //如果id不为空，就说明用户已经登录，跳转到会员中心
                startActivity(new Intent(ReadActivity.this, MemberCenterActivity.class));
            } else {
                //如果Id为空，就说明没有登录跳转登录界面
                startActivity(new Intent(ReadActivity.this, LoginActivity.class));
            }
        });
        mBtnVideo = coverPageView.findViewById(R.id.btn_look_video);
        mBtnVideo.setOnClickListener((View view) -> {
            long time = System.currentTimeMillis();
            // Free-ad time is still running while now is before the stored end time; a stored
            // value that is not a number makes parseLong throw.
            if (time < Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME))) {
                Toast.makeText(ReadActivity.this, "当前免广告时间还未用完", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(ReadActivity.this, RewardVideoActivity.class));
            }
        });

        mPageFactory.setAdListener(new PageFactory.AdListener() {
            @Override
            public void loadAd() {
                // adRandom is only logged; the reload does not depend on it.
                int adRandom = Tool.getAdRandom();
                LogUtils.e("adRandom = " + adRandom);
                loadInformationFlowAd();
            }
        });

        // First load of both ad kinds; after this the timer drives the banner and PageFactory
        // drives the inline ad.
        loadInformationFlowAd();
        loadBanner();
        startBannerTimerTask();

        // Returns the same coverPageView on every request, so whatever was loaded into
        // mFrameLayout is what the reader sees.
        mPageView.setReaderAdListener(() -> coverPageView);
    }

    /**
     * First run after 45 seconds, then every 45 seconds. The task runs on the Timer thread and
     * only posts a message, so loadBanner runs on the handler's thread. Each call adds another
     * task to the same timer.
     */
    private void startBannerTimerTask() {
        if (mBannerTimer == null) {
            mBannerTimer = new Timer();
        }
        mBannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.obtainMessage().sendToTarget();
            }
        }, 45 * 1000, 45 * 1000);
    }

    /**
     * Positions 0 to 5 pick a page background colour and a matching banner image. Trace: on the
     * first call mImageView is null, so isBannerShow is false and the image is added; once an ad
     * has cleared the container, the old image has no parent, isBannerShow becomes true and the
     * new image is kept out.
     */
    private void setLayoutBg(int position) {
        // A loaded banner ad empties the container, so a placeholder no longer in it means the ad
        // is shown.
        isBannerShow = mImageView != null && mImageView.getParent() == null;
        mImageView = new ImageView(this);
        mImageView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth / 6));
        // A position outside 0 to 5 matches no case: the background stays and the new image has no
        // picture, yet it is still added when no ad is shown.
        switch (position) {
            case 0:
                rlLayout.setBackgroundResource(R.color.pageview_bg_1);
                mImageView.setImageResource(R.drawable.banner1);
                break;
            case 1:
                rlLayout.setBackgroundResource(R.color.pageview_bg_2);
                mImageView.setImageResource(R.drawable.banner2);
                break;
            case 2:
                rlLayout.setBackgroundResource(R.color.pageview_bg_3);
                mImageView.setImageResource(R.drawable.banner3);
                break;
            case 3:
                rlLayout.setBackgroundResource(R.color.pageview_bg_4);
                mImageView.setImageResource(R.drawable.banner4);
                break;
            case 4:
                rlLayout.setBackgroundResource(R.color.pageview_bg_5);
                mImageView.setImageResource(R.drawable.banner5);
                break;
            case 5:
                rlLayout.setBackgroundResource(R.color.pageview_bg_6);
                mImageView.setImageResource(R.drawable.banner6);
                break;
        }
        if (!isBannerShow) {
            bannerContainer.addView(mImageView);
        }

    }

    /**
     * System mode copies the current system brightness onto the window; otherwise the stored
     * manual value is reapplied, and setLight writes it back to Config unchanged.
     */
    private void initLight() {
        boolean systemLight = mConfig.isSystemLight();
        boolean eyeLight = mConfig.isEyeLight();
        if (systemLight) {
            setSystemLight();
        } else {
            float light = mConfig.getLight();
            setLight(light);
        }
        if (eyeLight) {
            mEyeView.setBackgroundColor(Tool.getFilterColor(40));
        } else {
            mDrawerLayout.removeView(mEyeView);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopMenu.setVisibility(View.GONE);
        mBottomMenu.setVisibility(View.GONE);
        // Progress can reach the maximum, equal to the chapter count, which onStopTrackingTouch
        // clamps.
        mChapterProgress.setMax(mChapterList.size());
        initMenuAnim();
        initMenu();

        // Software layer only on API 14 up to but not including 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mPageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSettingDialog = new ReadSettingDialog(this);
        mLightDialog = new ReadLightDialog(this);
        // The page mode is set and the widget handed over before openBook, so the first page is
        // drawn with them.
        mPageView.setPageMode(mConfig.getPageMode());
        setUpLateralSpreadsMenu();
        mPageFactory.setPageWidget(mPageView);

        mPageFactory.openBook(mBookBean, mChapterList, mCurChapterPos, mCurPage, mChapterName, mChapterContent);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // prePage and nextPage first move the factory, then return false if it now reports the
        // first or last page and true otherwise.
        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public void center() {
                // Style 1 animates the menus, and true hides the status bar when they close.
                toggleMenu(true, 1);
            }

            @Override
            public Boolean prePage() {
                mPageFactory.prePage();
                if (mPageFactory.isFirstPage()) return false;
                return true;
            }

            @Override
            public Boolean nextPage() {
                mPageFactory.nextPage();
                if (mPageFactory.isLastPage()) return false;
                return true;
            }

            @Override
            public void cancel() {
                mPageFactory.cancelPage();
            }
        });

        // Background changes update both the layout behind the page and the page itself. Font size
        // and spacing are saved to Config here, while typeface and page mode are passed on without
        // a Config write in this class.
        mSettingDialog.setSettingListener(new ReadSettingDialog.SettingListener() {
            @Override
            public void changeBookBg(int type) {
                setLayoutBg(type);
                mPageFactory.changeBookBg(type);
            }

            @Override
            public void changeBookTypeface(Typeface typeface) {
                mPageFactory.changeTypeface(typeface);
            }

            @Override
            public void changeFontSize(int fontSize) {
                mConfig.setFontSize(fontSize);
                mPageFactory.changeFontSize(fontSize);
            }

            @Override
            public void changeFontSpace(int space) {
                mConfig.setFontSpace(space);
                mPageFactory.changeFontSpace(space);
            }

            @Override
            public void changePageMode(int pageMode) {
                mPageView.setPageMode(pageMode);
            }
        });

        mChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Jumps only on release. With 120 chapters the maximum is 120; dragging to the end
            // gives 120, which is clamped to 119, and nothing happens if that is already the
            // current chapter.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int chapter = mChapterProgress.getProgress();
                if (chapter == mChapterList.size()) {
                    chapter = mChapterList.size() - 1;
                }
                if (chapter != mPageFactory.getCurChapterPos()) {
                    mPageFactory.pointChapter(chapter);
                }
            }
        });

        mLightDialog.setOnLightChangeListener(new ReadLightDialog.OnLightChangeListener() {
            @Override
            public void onLightChange(float light) {
                setLight(light);
            }

            // The choice is saved first; turning system mode off restores the stored manual level.
            @Override
            public void isSystem(boolean isSystemLight) {
                mConfig.setSystemLight(isSystemLight);
                if (isSystemLight) {
                    setSystemLight();
                } else {
                    float light = mConfig.getLight();
                    setLight(light);
                }
            }

            @Override
            public void isEye(boolean isEyeLight) {
                mConfig.setEyeLight(isEyeLight);
                if (isEyeLight) {
                    // Adds the overlay back with the shared params, then tints it.
                    mDrawerLayout.addView(mEyeView, params);
                    mEyeView.setBackgroundColor(Tool.getFilterColor(40));
                } else {
                    mDrawerLayout.removeView(mEyeView);
                }
            }
        });
    }

    /**
     * Menu buttons; style 2 closes the menus without animation. The category button detaches the
     * eye overlay before opening the drawer, and OnChapterChange reattaches it.
     */
    @OnClick({R.id.pre_chapter, R.id.next_chapter, R.id.tv_category, R.id.tv_night_mode, R.id.tv_setting, R.id.tv_light, R.id.iv_on_back, R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_chapter:
                mPageFactory.preChapter();
                break;
            case R.id.next_chapter:
                mPageFactory.nextChapter();
                break;
            case R.id.tv_category:
                isClose = true;
                toggleMenu(true, 2);
                mDrawerLayout.openDrawer(Gravity.START);
                mDrawerLayout.removeView(mEyeView);
                break;
            case R.id.tv_night_mode:
                changeDayOrNight();
                break;
            case R.id.tv_setting:
                mSettingDialog.show();
                toggleMenu(true, 2);
                break;
            case R.id.tv_light:
                mLightDialog.show();
                toggleMenu(true, 2);
                break;
            case R.id.iv_on_back:
                // Same rule as onBackPressed.
                if (mBookShelf.getIsAddShelf()) {
                    finish();
                } else {
                    showDialog();
                }
                break;
            case R.id.tv_vip:
                String user_id = SharedPreUtils.getInstance().getString(Constant.USER_ID);
                if (!TextUtils.isEmpty(user_id)) {
                    //如果id不为空，就说明用户已经登录，跳转到会员中心
                    startActivity(new Intent(ReadActivity.this, MemberCenterActivity.class));
                } else {
                    //如果Id为空，就说明没有登录跳转登录界面
                    startActivity(new Intent(ReadActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * The label and icon show the mode a tap would switch to, so in night mode the button reads
     * day.
     */
    private void changeDayOrNight() {
        if (mDayOrNight) {
            mDayOrNight = false;
            mNightMode.setText(getResources().getString(R.string.read_setting_night));
            setDrawablePng(R.drawable.icon_night);
        } else {
            mDayOrNight = true;
            mNightMode.setText(getResources().getString(R.string.read_setting_day));
            setDrawablePng(R.drawable.icon_daytime);
        }
        //日间还是夜间是根据这个值控制的
        mConfig.setDayOrNight(mDayOrNight);
        mPageFactory.setDayOrNight(mDayOrNight);
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so they are set to the drawable's minimum
     * size; the icon goes above the text.
     */
    private void setDrawablePng(int drawableId) {
        Drawable drawableSP = getResources().getDrawable(drawableId);
        drawableSP.setBounds(0, 0, drawableSP.getMinimumWidth(), drawableSP.getMinimumHeight());
        mNightMode.setCompoundDrawables(null, drawableSP, null, null);
    }

    private void setUpLateralSpreadsMenu() {
        // Locked closed so a swipe cannot open it; only openDrawer from the category button does.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mNovelName.setText(mBookBean.getBook_name());
        mNovelChapterTotal.setText("共" + mBookBean.getAllChapter() + "章");
        // A book_complete of 0 shows the ongoing label, any other value the finished label.
        mNovelStatus.setText(mBookBean.getBook_complete() == 0 ? "连载中" : "已完结");
        mMenuAdapter = new LateralSpreadsMenuAdapter(mChapterList, this);
        mListView.setAdapter(mMenuAdapter);
        mListView.setFastScrollEnabled(true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is used directly as the chapter index, so adapter order must
                // match mChapterList.
                mPageFactory.pointChapter(position);
            }
        });

        // Every chapter change keeps the list selection, the seek bar and the drawer in step, and
        // re-attaches the eye overlay if the drawer had detached it while eye mode is on and the
        // light dialog has not attached it again since.
        mPageFactory.setOnChapterChangeListener(new PageFactory.OnChapterChangeListener() {
            @Override
            public void OnChapterChange(int pos) {
                mMenuAdapter.setPosition(pos);
                mMenuAdapter.notifyDataSetChanged();
                mListView.setSelection(pos);
                mChapterProgress.setProgress(pos);
                mDrawerLayout.closeDrawers();
                if (isClose && mConfig.isEyeLight() && mEyeView.getParent() == null) {
                    mDrawerLayout.addView(mEyeView, params);
                }
                isClose = false;
            }
        });
    }

    /**
     * Loads the four animations once; later calls return at the null check.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) return;
        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        //退出的速度要快
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    /**
     * With isFullScreen false, the bottom menu margin is 0; otherwise it is lifted by the
     * navigation bar height.
     */
    private void initMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //为状态栏留出顶部内边距
            mTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
        //判断是否全面屏
        if (!isFullScreen) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBottomMenu.getLayoutParams();
            //设置bottom的底部距离
            params.bottomMargin = 0;
            mBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBottomMenu.getLayoutParams();
            //设置menu的底部距离，是虚拟导航栏的高度。
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mBottomMenu.setLayoutParams(params);
        }
    }

    /**
     * The top menu's visibility decides open or close. Style 1 animates, and any other style
     * switches instantly. hideStatusBar matters only when closing, since opening always shows the
     * status bar.
     */
    private void toggleMenu(boolean hideStatusBar, int style) {
        if (mTopMenu.getVisibility() == View.VISIBLE) {
            //关闭
            if (style == 1) {
                mTopMenu.startAnimation(mTopOutAnim);
                mBottomMenu.startAnimation(mBottomOutAnim);
            }
            mTopMenu.setVisibility(View.GONE);
            mBottomMenu.setVisibility(View.GONE);

            if (hideStatusBar) {
                hideSystemBar();
            }
        } else {
            if (style == 1) {
                mTopMenu.startAnimation(mTopInAnim);
                mBottomMenu.startAnimation(mBottomInAnim);
            }
            mTopMenu.setVisibility(View.VISIBLE);
            mBottomMenu.setVisibility(View.VISIBLE);
            showSystemBar();
        }
    }

    /**
     * The navigation bar is shown only when isFullScreen is set, and hideSystemBar mirrors this.
     */
    private void showSystemBar() {//显示状态栏
        SystemBarUtils.showUnStableStatusBar(this);
        //显示虚拟导航栏
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }

    private void hideSystemBar() {
        //隐藏状态栏
        SystemBarUtils.hideStableStatusBar(this);
        //隐藏虚拟导航栏
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }

    /**
     * Cancelling the timer stops new messages, and clearing the handler drops any already queued,
     * so loadBanner does not run after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPageFactory.destroy();
        if (mBannerTimer != null) {
            mBannerTimer.cancel();
            mBannerTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        BannerHelper.create(this).destroyAd();
        InformationFlowHelper.create(this).destroy();
    }

    //设置系统亮度
    private void setSystemLight() {
        float brightness = Tool.getSystemBrightness(ReadActivity.this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = brightness;
        getWindow().setAttributes(params);
    }

    /**
     * Applies to this window only and saves the value to Config, from which initLight restores it
     * on the next open.
     */
    private void setLight(float brightness) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = brightness;
        getWindow().setAttributes(params);
        mConfig.setLight(brightness);
    }

    @Override
    public void onBackPressed() {
        if (mBookShelf.getIsAddShelf()) {
            finish();
        } else {
            showDialog();
        }
    }

    /**
     * The dialog is sized after show(), once its window exists: width is four fifths of the screen
     * with integer division, e.g. 1080 / 5 * 4 = 864. Both buttons finish the activity, while
     * dismissing the dialog another way leaves it open.
     */
    private void showDialog() {

        View view = getLayoutInflater().inflate(R.layout.dialog_add_shelf, null);
        TextView btnLike = view.findViewById(R.id.tv_dialog_like);
        TextView btnCancel = view.findViewById(R.id.tv_dialog_cancel);
        final AlertDialog dialog = new AlertDialog.Builder(ReadActivity.this).setView(view).show();
        WindowManager.LayoutParams params =
                dialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this) / 5 * 4;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_common_dialog);
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the book as added in the database and posts UpdateShelfEvent for its
                // subscribers; mBookShelf is not updated, since the activity finishes right after.
                mDbController.updateShelfStatus(mBookBean.getBook_id(), true);
                Toast.makeText(ReadActivity.this, "加入书架成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new UpdateShelfEvent(""));
                dialog.dismiss();
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * AD_SHOW_TYPE picks the provider for the inline ad; an unmatched value loads nothing. Width
     * is in dp, reduced by 30 in the alternating modes. Trace for type 3: stored "Info" is
     * PANGOLIN, so Pangolin is shown and TENCENT stored; the next call takes the else branch,
     * stores PANGOLIN and shows Tencent. Type 4 runs the same swap with the providers reversed,
     * and any stored value other than PANGOLIN takes the else branch.
     */
    private void loadInformationFlowAd() {
        //信息流广告四种显示方法
        if (Constants.AD_SHOW_TYPE == 1) {
            float expressViewWidth = Tool.px2dip(this, Tool.getScreenWidth(this));
            InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(
                    mFrameLayout, this, expressViewWidth, 0);
        }
        if (Constants.AD_SHOW_TYPE == 2) {
            InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mFrameLayout, this);
        }
        if (Constants.AD_SHOW_TYPE == 3) {
            if (com.zalratec.zhuiss.ad.util.Tool.getShareValue("Info") == Constants.PANGOLIN) {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Info", Constants.TENCENT);
                float expressViewWidth = Tool.px2dip(this, Tool.getScreenWidth(this)) - 30;
                InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(
                        mFrameLayout, this, expressViewWidth, 0);
            } else {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Info", Constants.PANGOLIN);
                InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mFrameLayout, this);
            }
        }
        if (Constants.AD_SHOW_TYPE == 4) {
            if (com.zalratec.zhuiss.ad.util.Tool.getShareValue("Info") == Constants.PANGOLIN) {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Info", Constants.TENCENT);
                InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mFrameLayout, this);
            } else {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Info", Constants.PANGOLIN);
                float expressViewWidth = Tool.px2dip(this, Tool.getScreenWidth(this)) - 30;
                InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(
                        mFrameLayout, this, expressViewWidth, 0);
            }
        }
    }

    /**
     * Same alternation as loadInformationFlowAd but under the separate "Banner" key, so banner and
     * inline ads alternate independently.
     */
    private void loadBanner() {
        //banner广告:四种显示方法
        if (Constants.AD_SHOW_TYPE == 1) {
            BannerHelper.create(getApplicationContext()).showPangolinBanner(bannerContainer, this);
        }
        if (Constants.AD_SHOW_TYPE == 2) {
            BannerHelper.create(getApplicationContext()).showTencentBanner(bannerContainer, this);
        }
        if (Constants.AD_SHOW_TYPE == 3) {
            if (com.zalratec.zhuiss.ad.util.Tool.getShareValue("Banner") == Constants.PANGOLIN) {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Banner", Constants.TENCENT);
                BannerHelper.create(getApplicationContext()).showPangolinBanner(bannerContainer, this);
            } else {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Banner", Constants.PANGOLIN);
                BannerHelper.create(getApplicationContext()).showTencentBanner(bannerContainer, this);
            }
        }
//广告的展示类型是通过AD_SHOW_TYPE这个参数进行控制，1是只展示穿山甲的广告，2是只展示腾讯的广告，3是展示穿山甲+腾讯交替的广告，4是腾讯+穿山甲交替
        if (Constants.AD_SHOW_TYPE == 4) {
            if (com.zalratec.zhuiss.ad.util.Tool.getShareValue("Banner") == Constants.PANGOLIN) {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Banner", Constants.TENCENT);
                BannerHelper.create(getApplicationContext()).showTencentBanner(bannerContainer, this);
            } else {
                com.zalratec.zhuiss.ad.util.Tool.setShareValue("Banner", Constants.PANGOLIN);
                BannerHelper.create(getApplicationContext()).showPangolinBanner(bannerContainer, this);
            }
        }
    }

    /**
     * Created with the no-argument constructor during construction, so it uses that thread's
     * looper and loadBanner can touch views; the message contents are ignored.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            loadBanner();
        }
    };


}
