/*
 * Walks the user through picking a car brand, then a series within it, then a model within that
 * series, each on its own screen started for result. onActivityResult stores each returned object
 * and its display name in the ViewModel. confirmSelection checks all three names, then returns the
 * ids and a combined name to the caller with RESULT_OK. The series screen needs a brand first, and
 * the model screen needs both brand and series.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entitycar.CarBrand;
import com.brimevex.carrental.api.entitycar.CarModel;
import com.brimevex.carrental.api.entitycar.CarSerial;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivityCarSelectBinding;
import com.brimevex.carrental.ui.car.CarSearchActivity;

@Route(path = "/car/select")
public class CarSelectActivity extends BaseActivity {
    /**
     * The three picks; each is null until its screen returns, and the later ones are cleared when
     * an earlier one changes.
     */
    private CarBrand carBrand;
    private CarSerial carSerial;
    private CarModel carModel;
    ActivityCarSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_select);
        binding.setViewModel(new ViewModel());

        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled screens and results without data change nothing and go straight to the base
        // class.
        if (RESULT_OK != resultCode || null == data) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // These codes must match the ones used in onSelectClick. A new brand clears the serial and
        // model, and a new serial the model, as they belong to the earlier pick.
        switch (requestCode) {
            case 4112:
                carBrand = (CarBrand) data.getSerializableExtra("brand");
                binding.getViewModel().brandName.set(carBrand.getName());
                carSerial = null;
                binding.getViewModel().serialName.set(null);
                carModel = null;
                binding.getViewModel().modelName.set(null);
                break;
            case 4113:
                carSerial = (CarSerial) data.getSerializableExtra("serial");
                binding.getViewModel().serialName.set(carSerial.getSerialname());
                carModel = null;
                binding.getViewModel().modelName.set(null);
                break;
            case 4114:
                carModel = (CarModel) data.getSerializableExtra("model");
                binding.getViewModel().modelName.set(carModel.getName());
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class ViewModel {
        public ObservableField<String> brandName = new ObservableField<>();
        public ObservableField<String> serialName = new ObservableField<>();
        public ObservableField<String> modelName = new ObservableField<>();
        public ObservableField<String> typeName = new ObservableField<>();
        public ObservableBoolean enabled = new ObservableBoolean(true);

        /**
         * Checks names rather than objects, which holds because onActivityResult sets or clears
         * each name together with its object. With series A4 and model 2.0T, the returned name is
         * A4-2.0T. The extra keys are the ones AddCarInfoActivity reads under request code 1000.
         */
        public void confirmSelection(View view){
            if (TextUtils.isEmpty(brandName.get())) {
                Toast.makeText(CarSelectActivity.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(serialName.get())) {
                Toast.makeText(CarSelectActivity.this, "请选择车系", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(modelName.get())) {
                Toast.makeText(CarSelectActivity.this, "请选择型号", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("carModel_id", carModel.getId());
            intent.putExtra("carBrand_id", carBrand.brand_id);
            intent.putExtra("carSeries_id", carSerial.serialid);
            intent.putExtra("name", carSerial.getSerialname() +"-"+ carModel.getName());
            setResult(RESULT_OK, intent);
            finish();
        }

        /**
         * Dispatches on the tapped row's id. The brand row opens CarSearchActivity with 4112. The
         * series row needs a brand and passes its brand_id with 4113. The model row needs brand
         * and series and passes serialid with 4114. These are the codes onActivityResult switches
         * on.
         */
        public void onSelectClick(View view) {

            int id = view.getId();
            if (id == R.id.tv_brand_layout) {
                startActivityForResult(CarSearchActivity.newIntent(activity), 4112);
            } else if (id == R.id.tv_serial_layout) {
                if (TextUtils.isEmpty(brandName.get())) {
                    Toast.makeText(CarSelectActivity.this, "请先选择品牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance()
                        .build("/car/serialsourcelist")
                        .withInt("brandId", carBrand.brand_id)
                        .navigation(CarSelectActivity.this, 4113);
            } else if (id == R.id.tv_type_layout) {
                // The brand check comes first, so a missing brand shows the combined message
                // rather than the series-only one.
                if (TextUtils.isEmpty(brandName.get())) {
                    Toast.makeText(CarSelectActivity.this, "请先选择品牌和车系", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(serialName.get())) {
                    Toast.makeText(CarSelectActivity.this, "请先选择车系", Toast.LENGTH_SHORT).show();
                    return;
                }

                ARouter.getInstance()
                        .build("/car/typesourcelist")
                        .withInt("serialId", carSerial.serialid)
                        .navigation(CarSelectActivity.this, 4114);
            }
        }
    }

}
