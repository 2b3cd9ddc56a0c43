/*
 * Shows the user's bound car with entry points for car services, and requests a valuation of that
 * car. Once the view exists, it loads the first bound car (only if logged in), resolves the
 * current city into the static cityCode and cityName, and subscribes to car-info, login and logout
 * events. Most service clicks require a login and otherwise open LoginActivity. A valuation with a
 * bound car posts its data to the estimate API. If that call fails, it fetches a base URL and
 * queries YiCheService instead. Either success opens EvaluationResultActivity with the detail
 * under "res".
 */
package com.brimevex.carrental.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entity.GetValuationDetailModel;
import com.brimevex.carrental.api.entity.MyCarInfo;
import com.brimevex.carrental.api.entity.ValuationDetailModelData;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentCarLifeBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.evt.EvtMyCarInfo;
import com.brimevex.carrental.ui.activity.AddCarInfoActivity;
import com.brimevex.carrental.ui.activity.EvaluationInfoInputActivity;
import com.brimevex.carrental.ui.activity.EvaluationResultActivity;
import com.brimevex.carrental.ui.activity.OneKeyFuelChargeActivity;
import com.brimevex.carrental.ui.activity.SellCarInputPhoneActivity;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.yicheapi.Api;
import com.brimevex.carrental.ui.yicheapi.YiCheService;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.rxlocation.LocationRequester;
import com.brimevex.rxlocation.MyLocation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CarLifeFragment extends BaseFragment {

    @Inject
    UserManager userManager;

    @Inject
    MemCacheInfo memCache;

    @Inject
    CarCommonApi carCommonApi;

    /**
     * Static, so it is shared by every instance; it stays 0 until a location matches a city_array
     * entry, and both valuation requests send it as the city.
     */
    public static int cityCode;

    public static String cityName = "";
    /**
     * The first bound car; null until loadBindCar succeeds, and a logout leaves it set.
     */
    MyCarInfo myCarInfo;
    private ValuationDetailModelData valuationDetail;

    private FragmentCarLifeBinding binding;

    public class ViewModel {
        /**
         * Only set to true together with myCarInfo in onBindCarLoaded, and set back to false on
         * logout.
         */
        public ObservableField<Boolean> hasBindCar = new ObservableField(false);
        public ObservableField<String> plateNo = new ObservableField<>();
        public ObservableField<String> carTypeName = new ObservableField<>();

        public ObservableField<String> carPrice = new ObservableField<>();
        public ObservableField<String> carAge = new ObservableField<>();
        public ObservableField<String> carMileage = new ObservableField<>();

        private BaseFragment fragment;

        public ViewModel(BaseFragment fragment) {
            this.fragment = fragment;
        }

        public void onAddCarClick() {
            if (memCache.isLoggedIn()) {
                startActivity(AddCarInfoActivity.newIntent(getContext()));
            } else {
                startActivity(LoginActivity.newIntent(getContext()));
            }
        }

        public void onFuelChargeClick() {
            if (memCache.isLoggedIn()) {
                // The logged-in user's phone number from the cache becomes the platformCode query
                // value of the fuel page address.
                String loadUrl = "https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode=" + memCache.getUserPhone();
                startActivity(OneKeyFuelChargeActivity.newIntent(getContext(), loadUrl));
            } else {
                startActivity(LoginActivity.newIntent(getContext()));
            }
        }

        public void onValuationClick() {
            if (memCache.isLoggedIn()) {
                startEvaluation();
            } else {
                startActivity(LoginActivity.newIntent(getContext()));
            }
        }

        private void startEvaluation() {
            // Without a loaded bound car the user types the car details in
            // EvaluationInfoInputActivity instead.
            if (hasBindCar.get() && myCarInfo != null) {
                requestEstimate();
            } else {
                startActivity(EvaluationInfoInputActivity.newIntent(getContext()));
            }
        }

        /**
         * Unlike the other service entries, this one opens without checking the login state.
         */
        public void onViolationQueryClick() {
            startActivity(WebViewActivity.newIntent(getContext(),
                    "https://biz.ccwcar.com/weixin/peccancy/?code=YOUR_AUTH_CODE&state=DEFAULT",
                    "违章查询"));
        }

        public void onSellCarClick() {
            if (memCache.isLoggedIn()) {
                startActivity(SellCarInputPhoneActivity.newIntent(getContext()));
            } else {
                startActivity(LoginActivity.newIntent(getContext()));
            }
        }

        public void requestEstimate() {
            // The dialog is hidden by hideEstimateLoading; the fallback path does not show it
            // again.
            getDialogProxy().showProgress();

            String deviceToken = Api.getDeviceToken(getContext());
            JSONObject json = new JSONObject();

            // A JSONException is only printed, and the request then goes out with whatever fields
            // were put before it.
            try {
                // Sends 0 when the location has not been resolved to a city entry.
                json.put("city", cityCode);
                json.put("product", myCarInfo.carTypeId);
                json.put("date", myCarInfo.registDate);
                json.put("mileage", myCarInfo.mileage);
                json.put("devicetoken", deviceToken);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The body is the JSON text sent with an application/json content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

            addDisposable(carCommonApi
                    .estimate(body)
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::hideEstimateLoading)
                    .subscribe(this::onEstimateResult, this::onEstimateError));
        }

        private void hideEstimateLoading() throws Exception {
            getDialogProxy().hideProgress();
        }

        private void onEstimateResult(String s) throws Exception {
            // An empty response is dropped silently: no toast and no navigation.
            if (TextUtils.isEmpty(s)) {
                return;
            }

            GetValuationDetailModel model = new Gson().fromJson(s, GetValuationDetailModel.class);
            // Status "107" shows the server's message instead of opening the result screen.
            if (model.getStatus().equals("107")) {
                Toast.makeText(getContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }

            valuationDetail = model.getData();
            startActivity(new Intent(getContext(), EvaluationResultActivity.class)
                    .putExtra("res", valuationDetail));
        }

        // falls back to the external valuation service when the own estimate fails
        private void onEstimateError(Throwable throwable) throws Exception {
            // The estimate error itself is not shown; the user sees only the fallback's outcome.
            fetchEvaluationUrl();
        }

        /**
         * No progress is shown here; hideUrlLoading only hides the dialog again when this call
         * ends, and any error goes to ErrorProcess.
         */
        private void fetchEvaluationUrl() {
            addDisposable(carCommonApi.getUrl()
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::hideUrlLoading)
                    .subscribe(this::onUrlResult, ErrorProcess::handleError));
        }

        private void hideUrlLoading() throws Exception {
            getDialogProxy().hideProgress();
        }

        private void onUrlResult(String s) throws Exception {
            if (TextUtils.isEmpty(s)) {
                return;
            }

            requestEvaluation(s);
        }

        /**
         * Unlike the estimate call, this one sets its own io and main-thread schedulers and
         * reports failures through onEvaluationError as a toast.
         */
        public void requestEvaluation(String baseUrl) {
            // carTypeId must parse as an int and mileage as a double. A parse failure throws
            // inside onUrlResult and reaches ErrorProcess, which shows it.
            addDisposable(YiCheService.getInstance(baseUrl).getApi()
                    .getEvaluation(1, cityCode,
                            Integer.valueOf(myCarInfo.carTypeId), myCarInfo.registDate, Double.parseDouble(myCarInfo.mileage))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEvaluationResult, this::onEvaluationError));
        }

        private void onEvaluationResult(GetValuationDetailModel model) throws Exception {
            // A null status counts as a failure, and the message of the model's exception is shown
            // instead.
            if (model.getStatus() == null) {
                Toast.makeText(getContext(), model.getException().getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            // This applies the same "107" rule as onEstimateResult, and then stores the detail and
            // opens the result screen as that method does.
            if (model.getStatus().equals("107")) {
                Toast.makeText(getContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }

            valuationDetail = model.getData();
            startActivity(new Intent(getContext(), EvaluationResultActivity.class)
                    .putExtra("res", valuationDetail));
        }

        private void onEvaluationError(Throwable throwable) throws Exception {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // memCache and carCommonApi are ready from onCreate on, before the view or any click
        // handler uses them.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_life,
                container, false);
        // ViewModel is an inner class, so its handlers read the fragment's memCache, myCarInfo and
        // cityCode and call its startActivity directly.
        binding.setViewModel(new ViewModel(this));
        // The bound car's card opens it for editing.
        binding.getRoot().findViewById(R.id.car_card).setOnClickListener(
                v -> startActivity(AddCarInfoActivity.newEditIntent(getContext(), myCarInfo)));

        getAppComponent().inject(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshData();

        // Car-info changes and logins reload the bound car on the main thread, while a logout only
        // hides the car card.
        addDisposable(RxBus.getDefault()
                .toObservable(EvtMyCarInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMyCarInfoEvent));

        addDisposable(RxBus.getDefault()
                .toObservable(EvtLogin.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginEvent));

        addDisposable(RxBus.getDefault()
                .toObservable(EvtLogout.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutEvent));
    }

    private void onMyCarInfoEvent(EvtMyCarInfo event) throws Exception {
        loadBindCar();
    }

    private void onLoginEvent(EvtLogin event) throws Exception {
        loadBindCar();
    }

    private void onLogoutEvent(EvtLogout event) throws Exception {
        // The plate, type name and myCarInfo are kept; with hasBindCar false, startEvaluation
        // takes the manual-input path.
        binding.getViewModel().hasBindCar.set(false);
    }

    private void refreshData() {
        // Logged-out users skip the car load, but location still runs.
        if (memCache.isLoggedIn()) {
            loadBindCar();
        }

        startLocation();
    }

    private void startLocation() {
        addDisposable(new LocationRequester().requestLocation()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocation, this::onLocationError));
    }

    private void onLocation(MyLocation myLocation) throws Exception {
        updateCityFromLocation(myLocation);
    }

    private void onLocationError(Throwable throwable) throws Exception {
        Log.d("", "startLoc fail " + throwable.getMessage());

        String errorMsg = throwable.getMessage();
        // Empty messages and messages containing "ErrCode:12" are only logged; every other failure
        // is shown as a toast.
        if (!TextUtils.isEmpty(errorMsg)
                && !errorMsg.contains("ErrCode:12")) {
            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void updateCityFromLocation(MyLocation location) {
        int entryCode;

        if (null != location) {
            // cityName is set even when no entry matches, and in that case cityCode keeps its
            // previous value (0 at first).
            cityName = location.city;

            // entries are '|'-separated: index 1 holds the city code, index 2 the city name
            String[] cities = getResources().getStringArray(R.array.city_array);
            for (String city : cities) {
                // Each entry needs at least three '|' parts with an integer in part 1, or parseInt
                // or the array index throws; part 0 is unused.
                entryCode = Integer.parseInt(city.split("\\|")[1]);
                String entryName = city.split("\\|")[2];
                if (!TextUtils.isEmpty(cityName)) {
                    // A location city of "杭州" or "杭州市" both match an entry named "杭州".
                    if (cityName.equals(entryName) || cityName.equals(entryName + "市")) {
                        // The loop has no break, so if several entries match, the last one wins.
                        cityCode = entryCode;
                    }
                }
            }
        }
    }

    /**
     * Nothing shows a dialog here, but hideProgress still runs when the call ends and hides any
     * dialog that is open.
     */
    private void loadBindCar() {
        addDisposable(carCommonApi.getBindCar()
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideProgress)
                .subscribe(this::onBindCarLoaded, ErrorProcess::handleError));
    }

    private void hideProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onBindCarLoaded(List<MyCarInfo> list) throws Exception {
        // A null or empty list leaves the previous card state unchanged; only the first car is
        // used.
        if (list != null && list.size() > 0) {
            myCarInfo = list.get(0);

            binding.getViewModel().hasBindCar.set(true);
            binding.getViewModel().plateNo.set(myCarInfo.plateNo);
            binding.getViewModel().carTypeName.set(myCarInfo.carTypeName);
        }
    }
}
