/*
 * Asks for a contact phone, prefilled from MemCacheInfo, and starts the sell flow with it.
 * onSubmitClick requires a non-empty value of 11 characters and posts it alone as the mobile field
 * through createSellCarPlan. On success it opens SellCarInputCarInfoActivity with the number and
 * closes this screen.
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
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivitySellCarInputPhoneBinding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SellCarInputPhoneActivity extends BaseActivity {

    @Inject
    MemCacheInfo memCacheInfo;
    @Inject
    CarCommonApi carCommonApi;

    ActivitySellCarInputPhoneBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, SellCarInputPhoneActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_car_input_phone);
        binding.setViewModel(new ViewModel());
        getAppComponent().inject(this);
        // Must come after the inject call above, since memCacheInfo is set only by injection.
        binding.getViewModel().phone.set(memCacheInfo.getUserPhone());
        binding.backImage.setOnClickListener(this::close);

    }

    private void close(View view) {
        finish();
    }

    public class ViewModel {
        public ObservableField<String> phone = new ObservableField<>();

        public void onSubmitClick() {
            if (TextUtils.isEmpty(phone.get())) {
                Toast.makeText(SellCarInputPhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT)
                     .show();
                return;
            }
            // Only the length is tested here, so any 11-character entry passes this step.
            if (phone.get().length() != 11) {
                Toast.makeText(SellCarInputPhoneActivity.this, "请正确输入手机号", Toast.LENGTH_SHORT)
                     .show();
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("mobile", phone.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body holds only the mobile field; the details screen later posts a full plan
            // through the same call.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            addDisposable(carCommonApi.createSellCarPlan(body)
                                   .compose(RxUtils.applySchedulers()).doOnTerminate(this::hideProgress)
                                   .subscribe(this::onPlanCreated, ErrorProcess::handleError));
        }


        private void hideProgress() throws Exception {
            getDialogProxy().hideProgress();
        }

        private void onPlanCreated(Boolean aBoolean) throws Exception {
            // The number is read again when the call succeeds and handed to the next screen, which
            // sends it with the car details.
            startActivity(SellCarInputCarInfoActivity.newIntent(SellCarInputPhoneActivity.this, phone.get()));
            finish();
        }
    }

}
