/*
 * Builds a rescue request from the current address, a contact name and phone, and the plate of one
 * of the user's bound cars when any are loaded, and posts it as JSON. onCreate injects, binds the
 * ViewModel, loads the bound cars into the spinner and starts a location lookup. onActionClick
 * validates the fields, builds the body and sends it under a progress dialog, closing the screen
 * once the success dialog closes.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.RescueApi;
import com.brimevex.carrental.api.entity.MyCarInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityAccRescueBinding;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.rxlocation.LocationRequester;
import com.brimevex.rxlocation.MyLocation;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Accident rescue: where the user is, who to call back and which car, sent as a rescue request.
 */
public class AccRescueActivity extends ToolbarActivity {

    private ActivityAccRescueBinding binding;

    @Inject
    MemCacheInfo memCache;

    @Inject
    CarCommonApi carCommonApi;

    @Inject
    RescueApi rescueApi;

    public static Intent newIntent(Context context) {
        return new Intent(context, AccRescueActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acc_rescue);
        setToolbarTitle("事故救援");
        // Before the ViewModel, whose constructor reads memCache.
        getAppComponent().inject(this);
        binding.setViewModel(new ViewModel());

        // The car list loads while the location lookup runs. A failure is reported and no plates
        // are set on the spinner.
        addDisposable(carCommonApi.getBindCar()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::onCarsLoaded, throwable -> ErrorProcess.handleError(throwable)));
        binding.getViewModel().locate();
    }

    /**
     * Fills the spinner with plate numbers in the order the server returned them. An empty list is
     * not set on the spinner.
     */
    private void onCarsLoaded(List<MyCarInfo> cars) {
        List<String> plates = new ArrayList<>();
        for (MyCarInfo car : cars) {
            plates.add(car.plateNo);
        }
        if (!plates.isEmpty()) {
            binding.spinner.setItems(plates);
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    public boolean usesInputs() {
        return true;
    }

    public class ViewModel {
        public final ObservableField<String> location = new ObservableField<>();
        public final ObservableField<String> name = new ObservableField<>();
        public final ObservableField<String> phone = new ObservableField<>();

        public ViewModel() {
            // Prefills the phone from the cached user; the name starts empty.
            phone.set(memCache.getUserPhone());
        }

        /** Locates the user again. */
        public void onLocationClick(View view) {
            locate();
        }

        void locate() {
            // take(1) ends the lookup after the first fix, so each call yields at most one address
            // update. Each call adds a new subscription to the activity's disposables.
            addDisposable(new LocationRequester().requestLocation()
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLocation, this::onLocationError));
        }

        private void onLocation(MyLocation myLocation) {
            // Only the address text is kept; onActionClick refuses to send while it is empty.
            location.set(myLocation.address);
        }

        private void onLocationError(Throwable throwable) {
            // As on the car life tab: a missing permission is not shown.
            if (!TextUtils.isEmpty(throwable.getMessage()) && !throwable.getMessage().contains("ErrCode:12")) {
                Toast.makeText(AccRescueActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        /** Sends the rescue request once the name and phone pass and a location is known. */
        public void onActionClick(View view) {
            // Rules are rebuilt on every tap, so they are cleared first to keep them from piling
            // up across taps.
            inputs.clear();
            inputs.add(WidgetProviders.editText(binding.nameEditText))
                    .with(StaticScheme.NotBlank().msg("请输入联系人姓名"));
            inputs.add(WidgetProviders.editText(binding.phoneEditText))
                    .with(StaticScheme.Required().msg("请输入手机号码"), ValueScheme.FixedLength(11L).msg("手机号输入有误，请重新输入"));
            if (!inputs.test()) {
                return;
            }
            // The fields passed but no address is known yet, for example because the lookup
            // failed; the user must tap the location row first.
            if (TextUtils.isEmpty(location.get())) {
                Toast.makeText(AccRescueActivity.this, "请先点击获取当前位置", Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject object = new JSONObject();
            try {
                object.put("location", location.get());
                object.put("name", name.get());
                object.put("phone", phone.get());
                // The spinner holds the plates of the user's cars, none while they are not loaded.
                List<String> plates = binding.spinner.getItems();
                if (plates != null) {
                    // The selected index picks the plate from the same list that was set on the
                    // spinner.
                    object.put("plateNo", plates.get(binding.spinner.getSelectedIndex()));
                }
            } catch (JSONException e) {
                // JSONObject.put throws only for a null key or a non-finite number, neither of
                // which these string values are.
                throw new IllegalStateException(e);
            }
            KProgressHUD progressHUD = getDialogProxy().showProgress();
            // The JSON text is sent as the request body with the content type application/json.
            addDisposable(rescueApi.rescue(RequestBody.create(MediaType.parse("application/json"), object.toString()))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ok -> {
                        // The activity finishes only once the success dialog closes, so the user
                        // sees the message first.
                        progressHUD.setOnClosed(AccRescueActivity.this::finish);
                        progressHUD.showSuccess("救援请求已发出");
                    }, throwable -> {
                        // On failure the screen stays open with its input, so the user can send
                        // again.
                        ErrorProcess.handleError(AccRescueActivity.this, throwable);
                        progressHUD.showError("发送失败");
                    }));
        }
    }
}
