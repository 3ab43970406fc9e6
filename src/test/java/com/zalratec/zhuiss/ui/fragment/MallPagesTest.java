/*
 * Tests the mall fragment, taken as the main screen's second page, and its three sub-pages. The
 * first test stores a sex choice before the mall is built and expects it to open on the matching
 * tab, then selects each tab, waits for the hot list and banner to load and checks that each
 * tapped entry opens the book or screen it names, with the page's sex value passed on. The second
 * destroys the activity while three refreshes are in flight and expects RxJava to report no error.
 * The third measures the contrast between the lightest and darkest opaque pixels of the search
 * icon.
 */
package com.zalratec.zhuiss.ui.fragment;

import static com.zalratec.zhuiss.TestBackend.waitFor;
import static com.zalratec.zhuiss.ui.ListScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.youth.banner.Banner;
import com.zalratec.zhuiss.R;
import com.zalratec.zhuiss.TestBackend;
import com.zalratec.zhuiss.ui.activity.CategoryActivity;
import com.zalratec.zhuiss.ui.activity.LookMoreActivity;
import com.zalratec.zhuiss.ui.activity.MainActivity;
import com.zalratec.zhuiss.ui.activity.RankActivity;
import com.zalratec.zhuiss.ui.activity.SearchActivity;
import com.zalratec.zhuiss.ui.adapter.CommonItemAdapter;
import com.zalratec.zhuiss.utils.Constant;
import com.zalratec.zhuiss.utils.SharedPreUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The mall's pages 精选 / 男生 / 女生: what each shows and what its taps open. */
@RunWith(RobolectricTestRunner.class)
public class MallPagesTest {

    @Test
    public void eachPageShowsBannerPicksAndHotAndOpensBooks() {
        TestBackend.server();
        TestBackend.resetSingletons();
        // 男生 chosen at the first start: the mall opens on that page
        SharedPreUtils.getInstance().putInt("sex_category", 15);
        BookMallFragment mall = (BookMallFragment) mainPage(1);
        ViewPager pager = mall.getView().findViewById(R.id.viewPager);
        TabLayout tabs = mall.getView().findViewById(R.id.tabLayout);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());

        // The sex value each tab passes on, by tab index: 精选 0, 男生 15, 女生 1.
        int[] sexes = {0, 15, 1};
        for (int page = 0; page < 3; page++) {
            int sex = sexes[page];
            tabs.getTabAt(page).select();
            assertEquals(page, pager.getCurrentItem());
            View view = ((CommonItemAdapter) pager.getAdapter()).getItem(page).getView();
            RecyclerView hot = view.findViewById(R.id.recycler);
            // The Banner's first child is the ViewPager holding its images; the wait below needs
            // its adapter set with three entries.
            ViewPager banner = (ViewPager) ((Banner) view.findViewById(R.id.banner)).getChildAt(0);
            // The hot list and the banner load separately, so both conditions are awaited
            // together.
            waitFor(() -> count(hot) == 4 && banner.getAdapter() != null && banner.getAdapter().getCount() == 3);

            String name = text(row(hot, 0), R.id.item_novel_title);
            click(row(hot, 0));
            // The opened id must be the one id() gives for the title shown in that row.
            assertEquals(id(name), openedBook());
            name = text(view, R.id.tv_editor_recommend_one);
            click(view.findViewById(R.id.ll_editor_recommend_one));
            assertEquals(id(name), openedBook());
            name = text(view, R.id.tv_serialize_recommend_two);
            click(view.findViewById(R.id.ll_serialize_recommend_two));
            assertEquals(id(name), openedBook());
            // Taps the banner's first image; its book is not known in advance, so only its id
            // prefix is checked.
            click(banner.getChildAt(0));
            String book = openedBook();
            // 精选 accepts any book, 男生 needs an id starting with 1 and 女生 one starting with 2; the
            // id is the failure message.
            assertTrue(book, sex == 0 || book.startsWith(sex == 15 ? "1" : "2"));

            click(view.findViewById(R.id.ll_novel_category));
            // The default of -1 makes a missing extra fail on every page, including 精选, whose
            // value is 0.
            assertEquals(sex, opened(CategoryActivity.class).getIntExtra("sex_category", -1));
            click(view.findViewById(R.id.ll_novel_rank_list));
            assertEquals(sex, opened(RankActivity.class).getIntExtra("sex_category", -1));
            click(view.findViewById(R.id.tv_more_hot));
            assertEquals(Constant.HOT_KEY_WORD, opened(LookMoreActivity.class).getIntExtra("key", 0));
        }
        // Only that the search screen opens is checked here.
        click(mall.getView().findViewById(R.id.iv_search));
        opened(SearchActivity.class);
    }

    /** A pull on each page, then the app is left before the answers come: they are dropped. */
    @Test
    public void answersAfterTheMallIsGoneAreDropped() throws ReflectiveOperationException {
        TestBackend.server();
        TestBackend.resetSingletons();
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list rather than the default handler; finally
        // resets the handler for other tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // Built here rather than through mainPage so the test holds the controller and can
            // destroy the activity.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            BookMallFragment mall = (BookMallFragment) ((FragmentPagerAdapter) ((ViewPager)
                    main.get().findViewById(R.id.tab_vp)).getAdapter()).getItem(1);
            CommonItemAdapter pages = (CommonItemAdapter) ((ViewPager) mall.getView().findViewById(R.id.viewPager)).getAdapter();
            for (int page = 0; page < 3; page++) {
                // A pull on each sub-page's refresh layout, which starts three requests that are
                // still unanswered when the activity goes.
                pull(pages.getItem(page).getView().findViewById(R.id.refreshLayout));
            }
            // The activity is destroyed while the three requests are in flight.
            main.pause().stop().destroy();
            // A wall-clock wait of 1.5 s that gives the late answers time to arrive before the
            // error list is checked.
            long end = System.currentTimeMillis() + 1500;
            waitFor(() -> System.currentTimeMillis() > end);
            // Any collected error appears in the failure message.
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The search button carries a word: light and dark opaque pixels of readable contrast. */
    @Test
    public void searchButtonShowsAWord() throws IOException {
        BufferedImage icon = ImageIO.read(RuntimeEnvironment.getApplication().getResources()
                .openRawResource(R.drawable.icon_search_qianse));
        // Luminance runs from 0 to 1, so these starting values are replaced by the first opaque
        // pixel.
        double light = 0, dark = 1;
        for (int x = 0; x < icon.getWidth(); x++) {
            for (int y = 0; y < icon.getHeight(); y++) {
                int argb = icon.getRGB(x, y);
                // Only fully opaque pixels count; semi-transparent edge pixels are skipped.
                if (argb >>> 24 == 0xff) {
                    double l = 0;
                    for (int shift : new int[]{16, 8, 0}) {
                        // Each channel is linearised from sRGB and weighted 0.2126 for red, 0.7152
                        // for green and 0.0722 for blue, so white gives 1 and black 0.
                        double c = (argb >> shift & 0xff) / 255.0;
                        l += (shift == 16 ? 0.2126 : shift == 8 ? 0.7152 : 0.0722)
                                * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
                    }
                    light = Math.max(light, l);
                    dark = Math.min(dark, l);
                }
            }
        }
        // A white word on black gives 1.05 / 0.05 = 21. An icon with no opaque pixel keeps 0 and
        // 1, a ratio of about 0.05, and fails.
        assertTrue((light + 0.05) / (dark + 0.05) >= 4.5);
    }
}
