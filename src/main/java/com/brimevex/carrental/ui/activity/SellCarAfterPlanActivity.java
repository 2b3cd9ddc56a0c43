/*
 * Collects what the user plans to buy after selling a car. A radio group picks new, used or no
 * purchase, and brand, serial and model are chosen in that order on screens started for a result.
 * onActivityResult stores each pick and clears every lower level, so the chosen model always
 * belongs to the chosen serial, and that serial to the chosen brand. With no purchase, submitting
 * goes straight to SellCarSubmitSuccessActivity. Otherwise the three picks, the city code and the
 * phone are posted as JSON through CarCommonApi, and the success screen opens once the call
 * succeeds.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entitycar.CarBrand;
import com.brimevex.carrental.api.entitycar.CarModel;
import com.brimevex.carrental.api.entitycar.CarSerial;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivitySellCarAfterPlanBinding;
import com.brimevex.carrental.ui.car.CarSearchActivity;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SellCarAfterPlanActivity extends BaseActivity {

    @Inject
    CarCommonApi carCommonApi;

    ActivitySellCarAfterPlanBinding binding;
    private int buyType;// 0-新车，1-二手车，2-不购买
    /**
     * Copied once from CarLifeFragment's static city code when the activity object is created, so
     * later changes to that static value are not seen here.
     */
    private int cityCode = CarLifeFragment.cityCode;
    /**
     * Passed in by newIntent under the key "phone" and sent as the mobile field of the plan.
     */
    private String phone;
    private int flag = 0;
    /**
     * Brand, serial and model objects returned by the selection screens. The ViewModel's strings
     * mirror their names. The guards test those strings, but the request reads ids from these
     * objects, so onActivityResult sets or clears each object together with its string.
     */
    private CarBrand carBrand;
    private CarSerial carSerial;
    private CarModel carModel;

    /**
     * The phone goes in under "phone", the key onCreate reads back.
     */
    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, SellCarAfterPlanActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_car_after_plan);
        binding.setViewModel(new ViewModel());
        // Injection after binding is enough because carCommonApi is only used by submitPlan, which
        // runs on a click after onCreate returns.
        getAppComponent().inject(this);
        phone = getIntent().getStringExtra("phone");
        binding.backImage.setOnClickListener(this::close);

        // Keeps buyType and hasBuyOption in step with the checked radio button. Until this
        // listener first fires, buyType keeps its default 0, which submitPlan sends as "new".
        binding.buyTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // checkedId is the id of the checked button. The new-car and used-car options set
                // hasBuyOption; the not-buying option clears it.
                switch (checkedId) {
                    case R.id.buyNewCard:
                        binding.getViewModel().hasBuyOption.set(true);
                        buyType = 0;
                        break;
                    case R.id.buySecondCar:
                        binding.getViewModel().hasBuyOption.set(true);
                        buyType = 1;
                        break;
                    case R.id.noBuy:
                        binding.getViewModel().hasBuyOption.set(false);
                        buyType = 2;
                        break;
                }
            }
        });
    }

    private void close(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, or results with no data, leave the current selection
        // unchanged.
        if (RESULT_OK == resultCode && data != null) {
            // These request codes match the ones in onSelectClick: 4112 brand, 4113 serial, 4114
            // model. A new brand clears the serial and model, and a new serial the model.
            switch (requestCode) {
                case 4112:
                    carBrand = (CarBrand) data.getSerializableExtra("brand");
                    binding.getViewModel().brand.set(carBrand.getName());
                    carSerial = null;
                    binding.getViewModel().serial.set(null);
                    carModel = null;
                    binding.getViewModel().type.set(null);
                    break;
                case 4113:
                    carSerial = (CarSerial) data.getSerializableExtra("serial");
                    binding.getViewModel().serial.set(carSerial.getSerialname());
                    carModel = null;
                    binding.getViewModel().type.set(null);
                    break;
                case 4114:
                    carModel = (CarModel) data.getSerializableExtra("model");
                    binding.getViewModel().type.set(carModel.getName());
                    break;
            }
        }
        // The base handling runs after this activity's own, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Exposes bound fields and click handlers to the layout. As an inner class it calls
     * startActivityForResult, finish and the api on the enclosing activity directly.
     */
    public class ViewModel {
        public ObservableField<String> brand = new ObservableField<>();
        public ObservableField<String> serial = new ObservableField<>();
        public ObservableField<String> type = new ObservableField<>();
        public ObservableBoolean hasBuyOption = new ObservableBoolean(false);

        /**
         * Routes the three picker rows by view id. Each level requires the ones above it, and the
         * guards test the displayed names, which are set together with the matching objects.
         */
        public void onSelectClick(View view) {
            switch (view.getId()) {
                case R.id.tv_brand_layout:
                    // The brand picker answers with code 4112, which replaces the whole chain.
                    startActivityForResult(CarSearchActivity.newIntent(activity),
                            4112
                    );
                    break;
                case R.id.tv_serial_layout:
                    if (TextUtils.isEmpty(brand.get())) {
                        Toast.makeText(SellCarAfterPlanActivity.this, "请先选择品牌", Toast.LENGTH_SHORT)
                             .show();
                        return;
                    }
                    // The serial list is filtered by the chosen brand's id and answers with code
                    // 4113.
                    ARouter.getInstance()
                           .build("/car/serialsourcelist")
                           .withInt("brandId", carBrand.brand_id)
                           .navigation(SellCarAfterPlanActivity.this, 4113);
                    break;
                case R.id.tv_type_layout:
                    // Brand is checked before serial, so with neither chosen the combined
                    // brand-and-serial prompt is shown.
                    if (TextUtils.isEmpty(brand.get())) {
                        Toast.makeText(SellCarAfterPlanActivity.this, "请先选择品牌和车系", Toast.LENGTH_SHORT)
                             .show();
                        return;
                    }
                    if (TextUtils.isEmpty(serial.get())) {
                        Toast.makeText(SellCarAfterPlanActivity.this, "请先选择车系", Toast.LENGTH_SHORT)
                             .show();
                        return;
                    }
                    // The model list is filtered by the chosen serial's id and answers with code
                    // 4114.
                    ARouter.getInstance()
                           .build("/car/typesourcelist")
                           .withInt("serialId", carSerial.serialid)
                           .navigation(SellCarAfterPlanActivity.this, 4114);
                    break;
            }
        }

        public void onSubmitClick() {
            submitPlan();
        }

        /**
         * The no-purchase case is handled before any check, so it sends nothing to the server and
         * needs no brand, serial or model. Otherwise the three names are checked top down, and the
         * first empty one stops submission with a toast.
         */
        private void submitPlan() {
            if (buyType == 2) {//如果不购车直接进入成功页
                startActivity(SellCarSubmitSuccessActivity.newIntent(SellCarAfterPlanActivity.this));
                finish();
                return;
            }
            if (TextUtils.isEmpty(brand.get())) {
                Toast.makeText(SellCarAfterPlanActivity.this, "请选择品牌", Toast.LENGTH_SHORT)
                     .show();
                return;
            }
            if (TextUtils.isEmpty(serial.get())) {
                Toast.makeText(SellCarAfterPlanActivity.this, "请选择车系", Toast.LENGTH_SHORT)
                     .show();
                return;
            }
            if (TextUtils.isEmpty(type.get())) {
                Toast.makeText(SellCarAfterPlanActivity.this, "请选择型号", Toast.LENGTH_SHORT)
                     .show();
                return;
            }

            JSONObject object = new JSONObject();
            try {
                // Only 0 and 1 reach this point, since 2 returned above: 0 is sent as "new", 1 as
                // "used".
                object.put("type", buyType == 0 ? "new" : "used");
                object.put("cityCode", cityCode);
                object.put("carBrandId", carBrand.brand_id);
                object.put("carSerialId", carSerial.serialid);
                object.put("carTypeId", carModel.getId());
                // The display name joins serial and model with a dash: serial "S" and model "M"
                // give "S-M".
                object.put("carTypeName", carSerial.getSerialname() + "-" + carModel.getName());
                object.put("mobile", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

            // doOnTerminate hides the progress dialog on success and on error alike. Only a
            // success reaches onPlanCreated; errors go to ErrorProcess and leave the user on this
            // screen.
            addDisposable(carCommonApi.createBuyCarPlan(body)
                                   .compose(RxUtils.applySchedulers())
                                   .doOnTerminate(this::hideProgress)
                                   .subscribe(this::onPlanCreated, ErrorProcess::handleError));
        }

        /**
         * Declared to throw Exception so the method reference fits RxJava's Action interface.
         */
        private void hideProgress() throws Exception {
            getDialogProxy().hideProgress();
        }

        /**
         * The emitted Boolean is not inspected: any successful emission opens the success screen
         * and closes this one, so going back from there does not return here.
         */
        private void onPlanCreated(Boolean aBoolean) throws Exception {
            startActivity(SellCarSubmitSuccessActivity.newIntent(SellCarAfterPlanActivity.this));
            finish();
        }
    }
}
