/*
 * Exercises the news tab: paging its list with flings, pull-to-refresh, opening list items and
 * carousel slides in MallWebViewActivity, and the error shown when the first load fails.
 * openNewsTab builds MainActivity, taps the second tab and keeps the resumed NewsFragment, whose
 * view model items the tests inspect. Paging is driven by flinging to the end and idling the main
 * looper. The carousel advances on the looper's clock, one slide per 4 seconds idled, and wraps
 * from the last slide to the first.
 */
package com.brimevex.carrental.ui.fragment;

import static com.brimevex.carrental.ui.activity.Screens.findText;
import static com.brimevex.carrental.ui.activity.Screens.nextStarted;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.mall.MallWebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The news tab of the main screen, against the backend stand-in's news (3 header items, 23 list
 * items: pages of 10, 10 and 3).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private BackendServer backend;
    private MainActivity activity;
    private NewsFragment news;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
    }

    /** Opens the main screen and its news tab. */
    private void openNewsTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.viewpagertab)).getChildAt(1).performClick();
        // The manager can hold other fragments too; only a resumed NewsFragment is the visible
        // tab, and if several were resumed the last one found wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFragment && fragment.isResumed()) {
                news = (NewsFragment) fragment;
            }
        }
        assertNotNull(news);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private java.util.List<NewsFragment.ItemViewModel> items() {
        // The list the rows are drawn from, so its size is the number of loaded items.
        return news.getBinding().getViewModel().items;
    }

    private View shown(String text) {
        return findText(activity, text);
    }

    /** Flings the list to its end and lets it come to rest, as a user's swipe would. */
    private void flingToEnd() {
        XRecyclerView list = news.getBinding().recyclerView;
        list.fling(0, 20000);
        // Idling 3 seconds runs the fling's scroll frames, which lets the list reach its end and
        // ask for the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void clickAndOpen(View view, String url) {
        // The matched text view is often not clickable itself, so the loop climbs to the nearest
        // clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Intent intent = nextStarted();
        assertEquals(MallWebViewActivity.class.getName(), intent.getComponent().getClassName());
        MallWebViewActivity page = Robolectric.buildActivity(MallWebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void listShowsPagesUntilNoneIsLeft() {
        openNewsTab();
        waitUntil(() -> !items().isEmpty());
        // The first page holds exactly 10 of the 23 items.
        assertEquals(10, items().size());
        assertNotNull(shown("保养小知识（第1期）：车主最常问的问题"));

        flingToEnd();
        waitUntil(() -> items().size() == 20);
        flingToEnd();
        waitUntil(() -> items().size() == 23);
        // Index 11 is the 12th item, from the second page, and its title carries issue number 12.
        assertEquals("雨天行车小知识（第12期）：车主最常问的问题", items().get(11).getTitle().get());
        // With all 23 items loaded, loading more is switched off.
        assertFalse(news.getBinding().getViewModel().loadMoreEnabled.get());

        // A further fling must add nothing, leaving 23 items with the last one still shown.
        flingToEnd();
        waitUntil(() -> true);
        assertEquals(23, items().size());
        assertNotNull(shown("电瓶小知识（第23期）：车主最常问的问题"));
    }

    @Test
    public void pullingDownLoadsTheFirstPageAgain() {
        openNewsTab();
        waitUntil(() -> !items().isEmpty());
        flingToEnd();
        waitUntil(() -> items().size() == 20);
        // The list is back at the top so the refresh header can be pulled down.
        news.getBinding().recyclerView.scrollToPosition(0);
        waitUntil(() -> true);

        XRecyclerView list = news.getBinding().recyclerView;
        long time = SystemClock.uptimeMillis();
        // A downward drag: down at y 100, then ten moves of 30 pixels each 20 ms apart, then up at
        // y 400, for a 300-pixel pull.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, 100, 100 + i * 30, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, 100, 400, 0));
        // Refreshing is already set when the finger lifts, before the reload answers.
        assertTrue(news.getBinding().getViewModel().refreshing.get());
        waitUntil(() -> !news.getBinding().getViewModel().refreshing.get());

        // The refresh replaces the 20 loaded items with the first page of 10, reloads the 3 header
        // items and switches loading more back on.
        assertEquals(10, items().size());
        assertEquals(3, news.getHeadViewModel().getScrollItems().size());
        assertTrue(news.getBinding().getViewModel().loadMoreEnabled.get());
    }

    @Test
    public void tappingANewsItemOpensItsPage() {
        openNewsTab();
        waitUntil(() -> !items().isEmpty());
        // A list item opens its detail page under the backend's base URL, addressed by the item's
        // id.
        clickAndOpen(shown("保养小知识（第1期）：车主最常问的问题"), backend.baseUrl() + "driver/#/newsDetail/2001");
    }

    @Test
    public void carouselShowsTheHeaderItemsAndAdvances() {
        openNewsTab();
        waitUntil(() -> !items().isEmpty());
        ViewPager carousel = news.getHeadBinding().viewpager;
        assertEquals(3, carousel.getAdapter().getCount());
        assertEquals(0, carousel.getCurrentItem());
        assertNotNull(shown("春季自驾游路线推荐：沿海公路十二站"));

        // Each 4 seconds idled advances the carousel by one slide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, carousel.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, carousel.getCurrentItem());
        // A slide with its own address opens it as given.
        clickAndOpen(shown("车主服务日：免费检测活动报名开启"), "https://m.example.com/events/service-day");

        // After the third slide the carousel wraps back to slide 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, carousel.getCurrentItem());
        clickAndOpen(shown("春季自驾游路线推荐：沿海公路十二站"), backend.baseUrl() + "driver/#/newsDetail/1001");
    }

    @Test
    public void aFailedFirstLoadShowsTheError() {
        // With the backend stopped before the tab opens, the first request fails, and the tab
        // shows an error with an empty list.
        backend.stop();
        openNewsTab();
        waitUntil(() -> shown("加载失败") != null);
        assertTrue(items().isEmpty());
    }
}
