/*
 * Runs the valuation and sell-car flows from the car life tab of MainActivity against a
 * BackendServer started for each test and signed in as PHONE. Screens are opened with open or
 * next, which record their controllers so tearDown destroys them all before stopping the backend.
 * Expected prices are never hard-coded: estimate asks the same backend endpoint the app uses, and
 * priceText formats the answer the way the result screen does. pickCar and receive answer a
 * screen's start-for-result with a chosen car, brand, series or model, so the picker screens
 * themselves are never opened in the sell-car and valuation flows.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.find;
import static com.brimevex.carrental.ui.activity.Screens.text;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entity.ValuationDetailModelData;
import com.brimevex.carrental.api.entitycar.CarBrand;
import com.brimevex.carrental.api.entitycar.CarModel;
import com.brimevex.carrental.api.entitycar.CarSerial;
import com.brimevex.carrental.api.entity.GetValuationDetailModel;
import com.brimevex.carrental.databinding.FragmentCarLifeBinding;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.yicheapi.YiCheService;
import com.google.gson.Gson;

import backend.BackendServer;

import io.reactivex.plugins.RxJavaPlugins;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The valuation and the sell-car flow from the car life tab, on the real screens against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ValuationAndSellCarTest {
    private static final String PHONE = "13812345678";

    private BackendServer backend;
    /** Destroyed after each test, so no screen of one test answers the bus events of the next. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
        AppGraph.signIn(backend, PHONE);
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying every recorded screen before the backend stops, so no
        // request from an open screen outlives it.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * Fails at once if the intent targets a different screen, then builds and resumes the screen
     * and records its controller for tearDown.
     */
    private <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Screens may be started after work off the main thread, so this waits on the shadow of
        // the starting screen rather than reading its queue once.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity(), screen);
    }

    /** Opens the car life tab and taps one of its entries. */
    private MainActivity tapOnTab(int entry) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        MainActivity main = controller.get();
        // The entry view may be added after the tab's setup, so the click waits for it to exist.
        waitUntil(() -> main.findViewById(entry) != null);
        // The tab's static city is set before the tap; the sell flow later shows this name and
        // stores this code, as "440300" in the sell plan.
        CarLifeFragment.cityCode = 440300;
        CarLifeFragment.cityName = "深圳";
        main.findViewById(entry).performClick();
        return main;
    }

    /** The car picker's answer for a model of the catalogue. */
    private static void pickCar(Activity form, View row) {
        row.performClick();
        // The row starts CarSelectActivity for a result; the intent is taken from the for-result
        // queue so the answer can be sent back to it.
        Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CarSelectActivity.class.getName(), started.getComponent().getClassName());
        // Also drops the same start from the plain started queue, so a later next on this screen
        // waits for the following screen instead of returning the picker.
        shadowOf(form).getNextStartedActivity();
        // Answers with model 20101, series 201 and brand 2; the valuation request later carries
        // 20101 as its product.
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("carModel_id", 20101)
                .putExtra("carSeries_id", 201).putExtra("carBrand_id", 2).putExtra("name", "宝马3系-2023款 325Li M运动套装"));
    }

    private static void chooseInDialog(int position) {
        // Clicks the entry at position in the list of the dialog shown last, so each call acts on
        // the dialog the previous step opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
    }

    /** The price text the result screen shows for the range, scaled as it does. */
    private static String priceText(ValuationDetailModelData data, float rate) {
        // Example: a range of 20.0 to 25.0 with rate 0.85f gives round(17.0) and round(21.25), so
        // "17.0-21.25万".
        return round(data.getMinPrice() * rate) + "-" + round(data.getMaxPrice() * rate) + "万";
    }

    private static float round(float value) {
        // new BigDecimal(float) takes the float's exact binary value, and half-up rounding to two
        // places applies to that value.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    private static ValuationDetailModelData estimate(String json) {
        CarCommonApi api = AppGraph.component().getCarCommonApi();
        // Calls the estimate endpoint with the same JSON the app sends and blocks for the raw
        // answer, so the expected range is what the backend computes for this test.
        String answer = api.estimate(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
        return new Gson().fromJson(answer, GetValuationDetailModel.class).getData();
    }

    @Test
    public void theBoundCarsValuationShowsTheRangeTheStandInComputed() {
        backend.bindCar(PHONE, "粤B12345");
        MainActivity main = tapOnTab(R.id.car_plate_no);
        // The tab loads the bound car asynchronously; the valuation button is tapped only once the
        // plate is shown.
        waitUntil(() -> "粤B12345".equals(text(main, R.id.car_plate_no)));
        main.findViewById(R.id.valuation).performClick();

        EvaluationResultActivity result = next(main, EvaluationResultActivity.class);
        // The product id goes as the string "10101" and the mileage as "3.5", the values the
        // screen's request is expected to carry for the bound car.
        ValuationDetailModelData expected = estimate("{\"city\":440300,\"product\":\"10101\",\"date\":\"2020-05-01\",\"mileage\":\"3.5\"}");
        assertTrue(expected.getMaxPrice() < 32.18f);
        assertEquals(priceText(expected, 1), text(result, R.id.tvPrice));
        assertEquals("奥迪A4L-2023款 40 TFSI 时尚动感型", text(result, R.id.tvCar));
        assertEquals("2020-05-01", text(result, R.id.tvDate));
        assertEquals("深圳", text(result, R.id.tvCity));
        // Mileage is shown in units of ten thousand kilometres, so "3.5" becomes "3.5万公里".
        assertEquals("3.5万公里", text(result, R.id.tvMile));
    }

    @Test
    public void whenTheEstimateFailsThePartnerServiceAnswers() {
        backend.bindCar(PHONE, "粤B12345");
        // With the estimate endpoint failing, the valuation falls back to the partner service at
        // the same base URL.
        backend.setEstimateDown(true);
        MainActivity main = tapOnTab(R.id.car_plate_no);
        waitUntil(() -> "粤B12345".equals(text(main, R.id.car_plate_no)));
        main.findViewById(R.id.valuation).performClick();

        EvaluationResultActivity result = next(main, EvaluationResultActivity.class);
        GetValuationDetailModel partner = YiCheService.getInstance(backend.baseUrl()).getApi()
                .getEvaluation(1, 440300, 10101, "2020-05-01", 3.5).blockingFirst();
        // The fallback price is the partner's range scaled by 0.85, formatted like the direct
        // estimate.
        assertEquals(priceText(partner.getData(), 0.85f), text(result, R.id.tvPrice));
        assertEquals("深圳", text(result, R.id.tvCity));
    }

    @Test
    public void aValuationIsMadeFromTheFormWithoutABoundCar() {
        MainActivity main = tapOnTab(R.id.valuation);
        EvaluationInfoInputActivity form = next(main, EvaluationInfoInputActivity.class);

        ((View) form.findViewById(R.id.title1).getParent()).performClick();
        // Two list dialogs in turn: the entry at position 12 in the first, then the first entry of
        // the one it opens, which yields the city asserted below.
        chooseInDialog(12);
        chooseInDialog(0);
        assertEquals("广州", form.binding.getViewModel().city.get());
        pickCar(form, (View) form.findViewById(R.id.title2).getParent());
        ((View) form.findViewById(R.id.title3).getParent()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The three wheels share one parent in the order year, month, day; setting 2019, 3 and 8
        // gives "2019-03-08", with month and day padded to two digits.
        ViewGroup wheels = (ViewGroup) find(dialog.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(2019);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(8);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "2019-03-08".equals(form.binding.getViewModel().registerDate.get()));
        ((View) form.findViewById(R.id.title4).getParent()).performClick();
        // Tapping the mileage row only focuses the input: the latest dialog is still the date
        // dialog, so no new dialog opened.
        assertTrue(form.findViewById(R.id.mileage_input).isFocused());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        ((EditText) form.findViewById(R.id.mileage_input)).setText("2");
        form.findViewById(R.id.submit_button).performClick();

        EvaluationResultActivity result = next(form, EvaluationResultActivity.class);
        // Submitting closes the form as the result screen is started.
        assertTrue(form.isFinishing());
        // The request is expected to carry the city code 440100 for the picked city and the model
        // 20101 from pickCar as a number, not a string.
        ValuationDetailModelData expected = estimate("{\"city\":440100,\"product\":20101,\"date\":\"2019-03-08\",\"mileage\":\"2\"}");
        assertEquals(priceText(expected, 1), text(result, R.id.tvPrice));
        assertEquals("宝马3系-2023款 325Li M运动套装", text(result, R.id.tvCar));
        assertEquals("2019-03-08", text(result, R.id.tvDate));
        assertEquals("广州", text(result, R.id.tvCity));
        assertEquals("2万公里", text(result, R.id.tvMile));

        result.findViewById(R.id.goBtn).performClick();
        // The button on the result screen opens the input form again for another valuation.
        assertEquals(EvaluationInfoInputActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheTabWhileThePartnerValuesTheCarDropsTheAnswer() throws InterruptedException {
        backend.bindCar(PHONE, "粤B12345");
        // This controller is not recorded in screens, because the test destroys MainActivity
        // itself in the middle of the request.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitUntil(() -> "粤B12345".equals(text(main, R.id.car_plate_no)));
        FragmentCarLifeBinding tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CarLifeFragment) {
                tab = DataBindingUtil.getBinding(fragment.getView());
            }
        }

        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of going to the default
        // handler, so a late answer after destroy shows up as an entry.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            tab.getViewModel().requestEvaluation(backend.baseUrl());
            // The tab is destroyed right after the request is sent, before the answer can arrive.
            controller.pause().stop().destroy();
            // Gives the answer time to arrive after the screen is gone.
            Thread.sleep(500);
            waitUntil(() -> true);
        } finally {
            // Restores RxJava's default handlers even if the steps above throw, so later tests are
            // not affected.
            RxJavaPlugins.reset();
        }

        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void aValuationWithoutMileageIsRefused() {
        MainActivity main = tapOnTab(R.id.valuation);
        EvaluationInfoInputActivity form = next(main, EvaluationInfoInputActivity.class);
        pickCar(form, (View) form.findViewById(R.id.title2).getParent());
        // The date is set on the view model directly; only the mileage is left empty.
        form.binding.getViewModel().registerDate.set("2019-03-08");
        form.findViewById(R.id.submit_button).performClick();

        assertEquals("请输入行驶里程数", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Nothing is started when mileage is missing.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aSellPlanAndABuyPlanAreStoredAndTheSuccessScreenShows() {
        MainActivity main = tapOnTab(R.id.sell_car);
        SellCarInputPhoneActivity phone = next(main, SellCarInputPhoneActivity.class);
        // The phone step is prefilled with the signed-in number.
        assertEquals(PHONE, text(phone, R.id.phone_input));
        phone.findViewById(R.id.submit_button).performClick();

        SellCarInputCarInfoActivity info = next(phone, SellCarInputCarInfoActivity.class);
        assertEquals("深圳", text(info, R.id.region_text));
        pickCar(info, info.findViewById(R.id.car_type_row));
        info.binding.getViewModel().registDate.set("2018-10-01");
        ((EditText) info.findViewById(R.id.mileage_input)).setText("6");
        info.findViewById(R.id.submit_button).performClick();

        SellCarAfterPlanActivity plan = next(info, SellCarAfterPlanActivity.class);
        // The sell plan is stored when the info step is submitted, with every value kept as a
        // string.
        Map<String, Object> sell = backend.sellPlan(PHONE);
        assertEquals("440300", sell.get("cityCode"));
        assertEquals("20101", sell.get("carTypeId"));
        assertEquals("宝马3系-2023款 325Li M运动套装", sell.get("carTypeName"));
        assertEquals("2018-10-01", sell.get("registDate"));
        assertEquals("6", sell.get("mileage"));

        // The car rows stay hidden until a purchase type that needs a car is chosen.
        assertEquals(View.GONE, plan.findViewById(R.id.car_rows).getVisibility());
        plan.binding.buyTypeGroup.check(R.id.buySecondCar);
        waitUntil(() -> plan.findViewById(R.id.car_rows).getVisibility() == View.VISIBLE);
        CarCommonApi api = AppGraph.component().getCarCommonApi();
        // Picks the brand at index 1 of the catalogue, its series at index 1 and that series'
        // first model; the buy plan below must name this model.
        CarBrand brand = api.getCarBrands().blockingFirst().get(1);
        CarSerial serial = api.getCarSerials(brand.brand_id).blockingFirst().get(1);
        CarModel model = api.getCarTypes(serial.serialid).blockingFirst().get(0);
        receive(plan, R.id.tv_brand_layout, "brand", brand);
        receive(plan, R.id.tv_serial_layout, "serial", serial);
        receive(plan, R.id.tv_type_layout, "model", model);
        plan.findViewById(R.id.submit_button).performClick();

        SellCarSubmitSuccessActivity success = next(plan, SellCarSubmitSuccessActivity.class);
        List<Map<String, Object>> buy = backend.buyPlans(PHONE);
        assertEquals(1, buy.size());
        // Choosing the second-hand option stores the buy plan with type "used".
        assertEquals("used", buy.get(0).get("type"));
        assertEquals("宝马X3-2023款 xDrive25i 豪华套装", buy.get(0).get("carTypeName"));
        assertEquals(String.valueOf(model.getId()), buy.get(0).get("carTypeId"));
        success.findViewById(R.id.done_button).performClick();
        assertTrue(success.isFinishing());
    }

    private static void receive(Activity caller, int row, String name, java.io.Serializable value) {
        // Like pickCar but generic: the row's start-for-result is answered with one extra named
        // name holding value, after the same start is dropped from the plain queue.
        caller.findViewById(row).performClick();
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).getNextStartedActivity();
        shadowOf(caller).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(name, value));
    }

    @Test
    public void aNewBrandClearsTheSerialAndModelPickedForTheOldOne() {
        CarCommonApi api = AppGraph.component().getCarCommonApi();
        CarBrand first = api.getCarBrands().blockingFirst().get(1);
        CarSerial serial = api.getCarSerials(first.brand_id).blockingFirst().get(1);
        CarModel model = api.getCarTypes(serial.serialid).blockingFirst().get(0);
        CarBrand second = api.getCarBrands().blockingFirst().get(0);
        // The car selection screen and the plan screen are opened directly, not through the tab,
        // so both can be driven with the same sequence.
        CarSelectActivity select = open(new Intent(RuntimeEnvironment.getApplication(), CarSelectActivity.class),
                CarSelectActivity.class);
        SellCarAfterPlanActivity plan = open(SellCarAfterPlanActivity.newIntent(RuntimeEnvironment.getApplication(), PHONE),
                SellCarAfterPlanActivity.class);
        // A purchase option that needs a car is chosen so the plan screen shows and checks its car
        // rows.
        plan.binding.buyTypeGroup.check(R.id.buyNewCard);
        // On each screen a full brand, series and model choice is followed by a different brand,
        // which must clear the series and model picked for the first.
        for (Activity screen : new Activity[] {select, plan}) {
            receive(screen, R.id.tv_brand_layout, "brand", first);
            receive(screen, R.id.tv_serial_layout, "serial", serial);
            receive(screen, R.id.tv_type_layout, "model", model);
            receive(screen, R.id.tv_brand_layout, "brand", second);
        }

        select.findViewById(R.id.confirm_button).performClick();
        // Confirming then asks for a series again and the screen stays open.
        assertEquals("请选择车系", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        plan.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择车系", ShadowToast.getTextOfLatestToast());
        // The plan screen refuses the same way, so no buy plan is stored.
        assertTrue(backend.buyPlans(PHONE).isEmpty());
    }

    @Test
    public void noPurchaseGoesStraightToTheSuccessScreen() {
        SellCarAfterPlanActivity plan = open(SellCarAfterPlanActivity.newIntent(RuntimeEnvironment.getApplication(), PHONE),
                SellCarAfterPlanActivity.class);
        // Choosing no purchase skips the car rows and goes straight to the success screen without
        // storing a buy plan.
        plan.binding.buyTypeGroup.check(R.id.noBuy);
        plan.findViewById(R.id.submit_button).performClick();

        assertEquals(SellCarSubmitSuccessActivity.class.getName(), shadowOf(plan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.buyPlans(PHONE).isEmpty());
    }
}
