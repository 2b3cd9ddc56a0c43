/*
 * Exercises the car life tab of MainActivity and the add and edit car form with its nested brand,
 * serial and model pickers, along with the tab's fuel and violation web entries and its located
 * city. Results of screens started for a result are handed back by hand: pick() opens the started
 * screen, lets a callback choose, waits until the screen finishes and passes its result code and
 * intent to the caller's shadow. Picks nest, because the car selection screen itself starts the
 * brand, serial and model screens. CityGeocoder stands in for Geocoder so every coordinate
 * resolves to one settable city, and setUp resets CarLifeFragment's static city fields because
 * statics can carry over between tests.
 */
package com.brimevex.carrental.ui.fragment;

import static com.brimevex.carrental.ui.activity.Screens.find;
import static com.brimevex.carrental.ui.activity.Screens.text;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brimevex.carrental.CarRentalApp;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.AddCarInfoActivity;
import com.brimevex.carrental.ui.activity.CarSelectActivity;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.OneKeyFuelChargeActivity;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.carrental.ui.car.CarSearchActivity;
import com.brimevex.carrental.ui.car.CarSerialSourceActivity;
import com.brimevex.carrental.ui.car.CarTypeSourceActivity;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.login.LoginActivity;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * The car life tab and the add / edit car screens with the brand, serial and model pickers, on
 * the real screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CarLifeTest.CityGeocoder.class)
public class CarLifeTest {
    /**
     * Account used both for sign-in and for the cars bound on the backend.
     */
    private static final String PHONE = "13812345678";

    private BackendServer backend;
    /** Destroyed after each test, so no screen of one test answers the bus events of the next. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The device's geocoder: every place is in CityGeocoder.city. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static so a test can set it before the tab looks up its location; each lookup reads it,
         * and it stays null until a test sets it.
         */
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality(city);
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        // Statics keep their values across tests, so they are reset here; the location test waits
        // for cityCode to leave 0.
        CarLifeFragment.cityCode = 0;
        CarLifeFragment.cityName = "";
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * Signs PHONE in against the current backend.
     */
    private void logIn() {
        AppGraph.signIn(backend, PHONE);
    }

    /**
     * Builds and resumes the main screen and records it for teardown. It then waits until the
     * add-car entry is in the view tree, which means the car life tab has been inflated.
     */
    private MainActivity openTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        MainActivity main = controller.get();
        waitUntil(() -> main.findViewById(R.id.add_car_layout) != null);
        return main;
    }

    /**
     * Unlike openTab, the screen is not recorded for teardown. The intent must be non-null and
     * must target the given class.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view, opens the screen it starts for a result, lets pick() choose and hands the result back. */
    private static <T extends Activity> void pick(Activity caller, View tapped, Class<T> screen, java.util.function.Consumer<T> choose) {
        tapped.performClick();
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        T picker = open(started, screen);
        choose.accept(picker);
        // The picker finishes itself once a choice is made; waiting for that ensures its result
        // code and intent are set before they are read.
        waitUntil(picker::isFinishing);
        // Hands the picker's result to the caller as its onActivityResult, keyed by the same
        // intent that started it.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void tapRow(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // position must be below the item count, so the wait also covers data that arrives late.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        // Views have no size until measured and laid out, and a RecyclerView creates its row views
        // during layout, so this gives getChildAt(position) a row to return. The row must fit
        // within the 2000-pixel height.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(position).performClick();
    }

    /**
     * Casts the view to EditText, so the id must refer to a text input.
     */
    private static void fillIn(Activity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    @Test
    public void aSignedInUserAddsACarAndTheTabShowsItsPlate() {
        logIn();
        MainActivity main = openTab();
        main.findViewById(R.id.add_car_layout).performClick();
        AddCarInfoActivity form = open(shadowOf(main).getNextStartedActivity(), AddCarInfoActivity.class);

        // The outer pick opens the selection screen; the inner picks run on that screen and feed
        // it brand, serial and model before confirm sends the combined choice back to the form.
        pick(form, form.findViewById(R.id.car_type_row), CarSelectActivity.class, select -> {
            pick(select, select.findViewById(R.id.tv_brand_layout), CarSearchActivity.class, brands -> {
                ListView list = brands.findViewById(R.id.brand_list);
                waitUntil(() -> list.getCount() > 0);
                // The brand list's first entry is "A", ahead of any brand.
                assertEquals("A", list.getItemAtPosition(0).toString());
                // Scans every entry and clicks the one whose text matches the wanted brand,
                // passing a null view and i as both position and id.
                for (int i = 0; i < list.getCount(); i++) {
                    if ("比亚迪".equals(list.getItemAtPosition(i).toString())) {
                        list.performItemClick(null, i, i);
                    }
                }
            });
            // Row 1 of the serial list and row 0 of the model list.
            pick(select, select.findViewById(R.id.tv_serial_layout), CarSerialSourceActivity.class, serials -> tapRow(serials, 1));
            pick(select, select.findViewById(R.id.tv_type_layout), CarTypeSourceActivity.class, models -> tapRow(models, 0));
            select.findViewById(R.id.confirm_button).performClick();
        });
        // The form shows the chosen serial and model joined into one name.
        waitUntil(() -> "汉-2023款 EV 冠军版 610KM".equals(text(form, R.id.car_type_view)));

        // The date dialog holds three NumberPickers under one parent, for year, month and day.
        // find returns the first picker, and its parent gives access to all three.
        form.findViewById(R.id.regist_date_view).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(2019);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(8);
        // Confirming 2019, 3, 8 writes 2019-03-08, with the month and day padded to two digits.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "2019-03-08".equals(text(form, R.id.regist_date_view)));

        fillIn(form, R.id.plate_no_input, "粤B12345");
        // Seventeen characters; the next test shows that sixteen are refused.
        fillIn(form, R.id.vin_input, "LGXCE4CB0N0123456");
        fillIn(form, R.id.engine_no_input, "BYD471QA");
        fillIn(form, R.id.mileage_input, "2.5");
        form.findViewById(R.id.save_button).performClick();

        // Save finishes the form, and the tab that is already open then shows the new plate and
        // type without being reopened.
        waitUntil(form::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        waitUntil(() -> "粤B12345".equals(text(main, R.id.car_plate_no)));
        assertEquals("汉-2023款 EV 冠军版 610KM", text(main, R.id.car_type_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.car_card).getVisibility());
        // With a car bound, the card replaces the add entry.
        assertEquals(View.GONE, main.findViewById(R.id.add_car_layout).getVisibility());
    }

    @Test
    public void aVinOf16CharactersIsRefused() {
        logIn();
        // The form is built directly, without the tab, and is not recorded for teardown.
        Intent intent = AddCarInfoActivity.newIntent(CarRentalApp.getInstance());
        AddCarInfoActivity form = Robolectric.buildActivity(AddCarInfoActivity.class, intent).setup().get();
        form.findViewById(R.id.car_type_row).performClick();
        // The picker screens are skipped by handing back RESULT_OK with the model, series and
        // brand ids and a name, so only the VIN is left to fail validation.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, new Intent()
                .putExtra("carModel_id", 30201).putExtra("carSeries_id", 302).putExtra("carBrand_id", 3)
                .putExtra("name", "汉-2023款 EV 冠军版 610KM"));
        fillIn(form, R.id.plate_no_input, "粤B12345");
        // Sixteen characters, one fewer than the accepted VIN above.
        fillIn(form, R.id.vin_input, "LGXCE4CB0N012345");
        fillIn(form, R.id.engine_no_input, "BYD471QA");
        fillIn(form, R.id.mileage_input, "2.5");
        form.findViewById(R.id.save_button).performClick();
        waitUntil(() -> true);

        // The save is refused with a toast and the form stays open.
        assertEquals("请正确输入车架号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theBoundCarIsEditedFromItsCard() {
        // The car is bound before sign-in, so the tab finds it on its first load.
        backend.bindCar(PHONE, "粤B12345");
        logIn();
        MainActivity main = openTab();
        waitUntil(() -> "粤B12345".equals(text(main, R.id.car_plate_no)));

        // Tapping the card opens the same form in edit mode, with the car's values filled in.
        main.findViewById(R.id.car_card).performClick();
        AddCarInfoActivity form = open(shadowOf(main).getNextStartedActivity(), AddCarInfoActivity.class);
        assertEquals("修改车辆信息", text(form, R.id.title_text));
        assertEquals("2020-05-01", text(form, R.id.regist_date_view));
        // The date picker starts at the car's date.
        form.findViewById(R.id.regist_date_view).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        // Month 5 matches the "-05-" of the stored date, so the month wheel counts from 1.
        assertEquals(2020, ((NumberPicker) wheels.getChildAt(0)).getValue());
        assertEquals(5, ((NumberPicker) wheels.getChildAt(1)).getValue());
        // The negative button closes the dialog and leaves the date unchanged.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Only the plate is changed; every other field keeps the bound car's value.
        fillIn(form, R.id.plate_no_input, "粤B54321");
        form.findViewById(R.id.save_button).performClick();

        waitUntil(form::isFinishing);
        waitUntil(() -> "粤B54321".equals(text(main, R.id.car_plate_no)));
    }

    @Test
    public void theCarCardIsHiddenOnLogout() {
        backend.bindCar(PHONE, "粤B12345");
        logIn();
        MainActivity main = openTab();
        waitUntil(() -> main.findViewById(R.id.car_card).getVisibility() == View.VISIBLE);

        // Logging out through the user manager, without touching any screen, is enough for the
        // open tab to hide the card.
        AppGraph.userManager().logout();
        waitUntil(() -> main.findViewById(R.id.car_card).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.add_car_layout).getVisibility());
    }

    @Test
    public void loggedOutAddCarOpensTheLoginScreen() {
        // No sign-in, so the add entry must send the user to login.
        MainActivity main = openTab();
        main.findViewById(R.id.add_car_layout).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFuelAndViolationEntriesOpenTheirPages() {
        logIn();
        MainActivity main = openTab();
        main.findViewById(R.id.fuel_charge).performClick();
        OneKeyFuelChargeActivity fuel = open(shadowOf(main).getNextStartedActivity(), OneKeyFuelChargeActivity.class);
        assertEquals("一键加油", fuel.toolbarTitle.getText().toString());
        // The fuel page's address ends with the signed-in phone number.
        assertEquals("https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + PHONE,
                shadowOf((WebView) fuel.findViewById(R.id.web_view)).getLastLoadedUrl());

        main.findViewById(R.id.violation_query).performClick();
        WebViewActivity page = open(shadowOf(main).getNextStartedActivity(), WebViewActivity.class);
        assertEquals("违章查询", page.toolbarTitle.getText().toString());
        assertEquals("https://biz.ccwcar.com/weixin/peccancy/?code=YOUR_AUTH_CODE&state=DEFAULT",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theLocatedCitySetsTheTabsCity() {
        CityGeocoder.city = "深圳市";
        // The location permission is granted and location and the network provider are enabled
        // before the tab opens, so the tab's location request can be served.
        shadowOf(CarRentalApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) CarRentalApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        openTab();

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setTime(System.currentTimeMillis());
        // The fix is sent again on every poll, which also covers a listener that registers after
        // the first send.
        waitUntil(() -> {
            shadowOf(locations).simulateLocation(fix);
            return CarLifeFragment.cityCode != 0;
        });
        // Once a fix is geocoded, both the code and the name from CityGeocoder are set on the
        // fragment.
        assertEquals(440300, CarLifeFragment.cityCode);
        assertEquals("深圳市", CarLifeFragment.cityName);
    }
}
