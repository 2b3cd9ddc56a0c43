/*
 * Runs the accident rescue screen for a user signed in on a local BackendServer with two bound
 * cars. setUp grants fine location, enables the network provider and opens the screen. It collects
 * the screen's text fields in layout order and feeds a device location until the geocoded street
 * is shown. One test picks a car, fills in the name, sends, and reads the rescue request the
 * backend received. The other checks that a missing name or phone is refused with a field error
 * and that nothing is sent.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.clickText;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.login.AppGraph;
import com.jaredrummler.materialspinner.MaterialSpinner;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The accident rescue screen of a signed-in user with two cars, located by the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccRescueTest.StreetGeocoder.class)
public class AccRescueTest {
    private static final String PHONE = "13812345678";

    private BackendServer backend;
    private ActivityController<AccRescueActivity> controller;
    private AccRescueActivity rescue;
    /**
     * The screen's EditTexts in layout order: the tests use index 0 as the contact name and index
     * 1 as the phone.
     */
    private final List<EditText> fields = new ArrayList<>();

    /** The device's geocoder: every place is on one street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("深圳市");
            address.setAddressLine(0, "深圳市南山区科技园南区");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
        // Two cars are bound, so the spinner has an index 1 to pick.
        backend.bindCar(PHONE, "粤B12345");
        backend.bindCar(PHONE, "粤B54321");
        // Signs this phone in against the backend, so the screen's phone field starts filled with
        // it.
        AppGraph.signIn(backend, PHONE);

        // These are set before buildActivity, so location is already available when the screen
        // starts.
        shadowOf(CarRentalApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) CarRentalApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        controller = Robolectric.buildActivity(AccRescueActivity.class,
                AccRescueActivity.newIntent(CarRentalApp.getInstance())).setup();
        rescue = controller.get();
        // Fields are collected once, after setup; the tests depend on this order.
        collectFields(rescue.getWindow().getDecorView());

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        fix.setTime(System.currentTimeMillis());
        // The location text is reached as the first child of the right view's parent.
        TextView location = (TextView) ((ViewGroup) rescue.findViewById(R.id.location_info_layout_rightview).getParent()).getChildAt(0);
        // The fix is sent again on every poll until the geocoded address shows, so a fix sent
        // before the screen listens is not lost.
        waitUntil(() -> {
            shadowOf(locations).simulateLocation(fix);
            return "深圳市南山区科技园南区".equals(location.getText().toString());
        });
    }

    @After
    public void tearDown() {
        // Closes the screen before the backend stops.
        controller.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Walks the views depth-first in child order, so the fields keep their layout order.
     */
    private void collectFields(View view) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void send() {
        clickText(rescue.getWindow().getDecorView(), "一键救援");
        waitUntil(() -> true);
    }

    @Test
    public void theRequestGoesOutWithLocationNamePhoneAndCar() throws JSONException {
        // The phone is the signed-in user's.
        assertEquals(PHONE, fields.get(1).getText().toString());
        MaterialSpinner cars = rescue.findViewById(R.id.spinner);
        // getItems stays null until the car list has arrived.
        waitUntil(() -> cars.getItems() != null);
        // Index 1 is the second bound car, 粤B54321, which the request must carry.
        cars.setSelectedIndex(1);
        fields.get(0).setText("王小明");
        send();

        // The success text shows for a second, then the screen closes.
        waitUntil(() -> {
            // Each poll moves the main looper a second ahead, so the delayed close can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return rescue.isFinishing();
        });
        List<String> sent = backend.rescueRequests(PHONE);
        // Exactly one request, so the screen sent only once.
        assertEquals(1, sent.size());
        JSONObject request = new JSONObject(sent.get(0));
        assertEquals("深圳市南山区科技园南区", request.getString("location"));
        assertEquals("王小明", request.getString("name"));
        assertEquals(PHONE, request.getString("phone"));
        assertEquals("粤B54321", request.getString("plateNo"));
    }

    @Test
    public void aMissingNameOrPhoneIsRefused() {
        send();
        // With no name entered, the name field gets this error.
        assertEquals("请输入联系人姓名", fields.get(0).getError().toString());

        fields.get(0).setText("王小明");
        // The phone field was prefilled, so it is cleared here to reach the second check.
        fields.get(1).setText("");
        send();
        assertEquals("请输入手机号码", fields.get(1).getError().toString());

        assertFalse(rescue.isFinishing());
        // Neither refused attempt reached the backend.
        assertTrue(backend.rescueRequests(PHONE).isEmpty());
    }
}
