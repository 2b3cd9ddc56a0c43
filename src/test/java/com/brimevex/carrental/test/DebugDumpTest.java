/*
 * Checks the debug screen's dump switch end to end against a local BackendServer. With the switch
 * clicked on, the login screen's SMS code request is recorded, and the dump list shows one row
 * whose detail screen holds the raw request and response. With the switch left off, no request is
 * kept. requestLoginCode drives the login screen until the backend has issued a code and the
 * screen shows the phone number. dumpList opens the list and lays it out so its rows exist.
 */
package com.brimevex.carrental.test;

import static com.brimevex.carrental.ui.activity.Screens.openStarted;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.Constant;
import com.brimevex.carrental.R;
import com.brimevex.carrental.databinding.FragmentLoginBinding;
import com.brimevex.carrental.databinding.ItemDebugDumplistBinding;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.debug.DebugDumpListActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug screen's dump switch, and the dump list and detail of the requests a screen makes.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugDumpTest {
    private static final String PHONE = "13812345678";

    private BackendServer backend;

    @Before
    public void setUp() {
        Constant.startTime = 0;
        backend = BackendServer.start();
        // Every API call the screens make goes to this backend.
        AppGraph.useBackend(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void requestLoginCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phoneView)).setText(PHONE);
        FragmentLoginBinding binding = DataBindingUtil.getBinding(
                login.getSupportFragmentManager().findFragmentById(R.id.main_content_frame).getView());
        // The click sends the code request, and its result arrives later, hence the wait below.
        binding.nextButton.performClick();
        // Waits for both sides: the backend has issued a LOGIN code for the phone, and the notice
        // view exists and mentions the phone.
        waitUntil(() -> backend.lastSmsCode(PHONE, "LOGIN") != null
                && login.findViewById(R.id.notifyView) != null
                && ((TextView) login.findViewById(R.id.notifyView)).getText().toString().contains(PHONE));
    }

    private static RecyclerView dumpList(TestActivity debug) {
        debug.findViewById(R.id.dumpListView).performClick();
        DebugDumpListActivity list = openStarted(DebugDumpListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child rows until it is measured and laid out, so the test does
        // this by hand at 1080 by 1920.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void withDumpsOnARequestShowsInTheListAndItsDetail() {
        TestActivity debug = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The switch is turned on before the request is made, because dumps are kept only while it
        // is on.
        debug.findViewById(R.id.dumpSwitch).performClick();
        requestLoginCode();

        RecyclerView rows = dumpList(debug);
        // One row, for the one request made.
        assertEquals(1, rows.getAdapter().getItemCount());
        ItemDebugDumplistBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("GET /api/ccwdriver/sms/vrfCode", row.titleView.getText().toString());
        assertEquals("200", row.valueView.getText().toString());
        // The row's detail text ends with the request path and its query.
        assertTrue(row.detailView.getText().toString().endsWith("vrfCode?mobile=" + PHONE + "&type=LOGIN"));

        // Clicking a row opens a second DebugDumpListActivity that shows that row's detail.
        row.getRoot().performClick();
        DebugDumpListActivity detail = openStarted(DebugDumpListActivity.class);
        String request = ((TextView) detail.findViewById(R.id.requestView)).getText().toString();
        String response = ((TextView) detail.findViewById(R.id.responseView)).getText().toString();
        assertTrue(request, request.startsWith("GET " + backend.baseUrl() + "api/ccwdriver/sms/vrfCode?mobile=" + PHONE));
        assertTrue(request, request.contains("C-Version: 3.0.1"));
        // The response text holds the status line and ends with the body text.
        assertTrue(response, response.contains(" 200 OK\n") && response.endsWith("验证码已发送"));
    }

    @Test
    public void withDumpsOffNothingIsKept() {
        // The request is made before the debug screen is even opened, and the switch is never
        // clicked.
        requestLoginCode();
        TestActivity debug = Robolectric.buildActivity(TestActivity.class).setup().get();

        assertEquals(0, dumpList(debug).getAdapter().getItemCount());
        // Nothing is kept in the cache either, so the list is empty because no dump exists, not
        // because it is hidden.
        assertTrue(AppGraph.memCache().getDumps().isEmpty());
    }
}
