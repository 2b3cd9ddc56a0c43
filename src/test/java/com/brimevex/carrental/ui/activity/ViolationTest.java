/*
 * Drives the violation query list, the violation detail screen and the per-car violation summary
 * through Robolectric, against a BackendServer seeded in each test with violations for one
 * signed-in phone number. setUp starts a fresh backend, points AppGraph at its base URL and signs
 * in before any screen opens, so each screen's first request sees the seeded data. Screens are
 * built through open(), which records every controller so tearDown can pause, stop and destroy
 * them before the backend stops. Loading is awaited by polling view conditions with waitUntil, and
 * the main looper is idled only where a fling needs time to settle.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.find;
import static com.brimevex.carrental.ui.activity.Screens.findText;
import static com.brimevex.carrental.ui.activity.Screens.nextStarted;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.login.AppGraph;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The violation screens on the backend stand-in's violations of a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ViolationTest {
    /**
     * Owner of the seeded violations; the summary test adds one record under another number to
     * show that records of other users are not counted.
     */
    private static final String PHONE = "13812345678";

    private BackendServer backend;
    /**
     * Controllers of the screens built by open() in the current test, in the order they were
     * opened, so tearDown can shut each one down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // The backend must run before its base URL is handed to AppGraph, and the sign-in comes
        // after that so the session is made against this backend.
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
        AppGraph.signIn(backend, PHONE);
    }

    @After
    public void tearDown() {
        // Screens are shut down while the backend is still running; it stops only after the loop.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * Builds a screen and runs it through create, start and resume. When an intent is given, it
     * first checks that the intent targets this screen class, so a click that launched a different
     * screen fails here. A null intent builds the screen with Robolectric's default intent.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @Test
    public void theQueryListPagesThroughTheViolationsAndARowOpensItsDetail() {
        // Thirteen records dated the 1st to the 13th make one full page of 10 plus 3, so the list
        // must load a second page.
        for (int day = 1; day <= 13; day++) {
            backend.addViolation(PHONE, "粤B12345", "STATE_UNHANDLE", 3, 200, String.format("2024-03-%02d 08:30", day),
                    "深南大道" + day + "号", "违章停车" + day, "张三");
        }
        IllegalQueryActivity query = open(IllegalQueryActivity.class, IllegalQueryActivity.newIntent(RuntimeEnvironment.getApplication()));
        XRecyclerView list = find(query.getWindow().getDecorView(), XRecyclerView.class);
        // The first load holds exactly one page of 10 rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Newest first.
        assertNotNull(findText(query, "违章停车13"));

        // A strong downward fling carries the list to its end and starts the next load, and idling
        // the looper for 3 seconds lets the fling's scroll run out. 10 + 3 gives the 13 awaited
        // below.
        list.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> list.getAdapter().getItemCount() == 13);

        // The newest row is scrolled back into view so that its text can be found again.
        list.scrollToPosition(0);
        waitUntil(() -> findText(query, "违章停车13") != null);
        View row = findText(query, "违章停车13");
        // The matched text view has no click listener itself, so the loop climbs the parents to
        // the row view that handles the click.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The intent started by the row click; open() checks that it targets the detail screen.
        IllegalDetailActivity detail = open(IllegalDetailActivity.class, shadowOf(query).getNextStartedActivity());
        assertEquals("违章详情", detail.toolbarTitle.getText().toString());
        waitUntil(() -> findText(detail, "违法内容： 违章停车13") != null);
        assertNotNull(findText(detail, "违法时间： 2024-03-13 08:30"));
        assertNotNull(findText(detail, "处理状态： 未处理"));
    }

    @Test
    public void theDetailLoadsTheRecordByIdAndOffersTheAgencyDialog() {
        // addViolation returns the record's id. Passing it as the "dataId" extra makes the detail
        // screen fetch that record by itself, without the list.
        String id = backend.addViolation(PHONE, "粤B12345", "STATE_UNHANDLE", 6, 200, "2024-05-02 17:45",
                "滨海大道", "超速行驶", "李四");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IllegalDetailActivity.class).putExtra("dataId", id);
        IllegalDetailActivity detail = open(IllegalDetailActivity.class, intent);
        waitUntil(() -> findText(detail, "车牌号码： 粤B12345") != null);
        assertNotNull(findText(detail, "罚款金额：200"));
        assertNotNull(findText(detail, "记分分数： 6"));
        assertNotNull(findText(detail, "违章司机： 李四"));

        // The apply button shows an AlertDialog carrying a notice text; pressing its positive
        // button dismisses the dialog.
        detail.findViewById(R.id.apply_handle).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "该功能还没有开放，请耐心等待"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aHandledViolationHasNoAgencyButton() {
        // A handled record with zero points and an empty driver name.
        String id = backend.addViolation(PHONE, "粤B12345", "STATE_HANDLED", 0, 100, "2024-05-02 17:45",
                "滨海大道", "违章停车", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IllegalDetailActivity.class).putExtra("dataId", id);
        IllegalDetailActivity detail = open(IllegalDetailActivity.class, intent);
        waitUntil(() -> findText(detail, "处理状态： 已处理") != null);
        assertNull(findText(detail, "申请代办"));
    }

    @Test
    public void theSummaryCountsEachCarsUnhandledViolationsAndLeadsToTheListAndDetail() {
        // Two bound cars; the second has no violations, so its row must show a count of 0.
        backend.bindCar(PHONE, "粤B12345");
        backend.bindCar(PHONE, "粤B54321");
        // Only the first two records count for the first car: the third is handled and the fourth
        // belongs to another phone. That gives 2 records, 200 + 150 = 350 in fines and 6 + 3 = 9
        // points.
        backend.addViolation(PHONE, "粤B12345", "STATE_UNHANDLE", 6, 200, "2024-03-01 08:30", "深南大道", "超速行驶", "张三");
        backend.addViolation(PHONE, "粤B12345", "STATE_UNHANDLE", 3, 150, "2024-03-02 09:00", "滨海大道", "违章停车", "张三");
        backend.addViolation(PHONE, "粤B12345", "STATE_HANDLED", 1, 50, "2024-02-01 10:00", "北环大道", "未系安全带", "张三");
        backend.addViolation("13900000000", "粤B12345", "STATE_UNHANDLE", 12, 2000, "2024-03-03 10:00", "红荔路", "闯红灯", "王五");

        // The summary needs no extras, so a null intent is passed.
        TrafficViolationSummaryActivity summary = open(TrafficViolationSummaryActivity.class, null);
        RecyclerView cars = summary.findViewById(R.id.recyclerView);
        // One row per bound car.
        waitUntil(() -> cars.getAdapter() != null && cars.getChildCount() == 2);
        View first = cars.getChildAt(0);
        // The first TextView in the row holds the plate.
        assertEquals("粤B12345", find(first, TextView.class).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_undo_count)).getText().toString());
        assertEquals("350", ((TextView) first.findViewById(R.id.tv_undo_money)).getText().toString());
        assertEquals("9", ((TextView) first.findViewById(R.id.tv_undo_point)).getText().toString());
        assertEquals("0", ((TextView) cars.getChildAt(1).findViewById(R.id.tv_undo_count)).getText().toString());

        first.performClick();
        TrafficViolationListActivity list = open(TrafficViolationListActivity.class, nextStarted());
        assertEquals("粤B12345", list.toolbarTitle.getText().toString());
        ExpandableListView groups = list.findViewById(R.id.expandable_list);
        // Grouped by state: handled (1) and unhandled (2), with the unhandled totals of 350 and 9
        // shown in the group.
        waitUntil(() -> findText(list, "已处理（1）") != null);
        assertNotNull(findText(list, "未处理（2）"));
        assertNotNull(findText(list, "罚款 350 元，记 9 分"));

        // Flat positions: 0 未处理, 1 违章停车 (newest), 2 超速行驶, 3 已处理, 4 未系安全带.
        groups.performItemClick(groups.getChildAt(2), 2, groups.getItemIdAtPosition(2));
        // Flat position 2 is the older unhandled record, so its detail must show that record's
        // content and state.
        TrafficViolationDetailActivity detail = open(TrafficViolationDetailActivity.class, nextStarted());
        assertNotNull(findText(detail, "超速行驶"));
        assertNotNull(findText(detail, "处理状态：未处理"));
    }
}
