/*
 * Lets a driver enter or edit a car's details and send them to the server. The screen opens in add
 * mode, or in edit mode when a MyCarInfo extra is present, which prefills the form and keeps the
 * stored ids. The car type comes back from a selection screen through onActivityResult under
 * request code 1000, and dates come from dialog pickers. ViewModel.save checks the fields in
 * order, posts them as JSON to the bind or edit call, and on success broadcasts EvtMyCarInfo and
 * closes the screen.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entity.MyCarInfo;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivityAddCarInfoBinding;
import com.brimevex.carrental.evt.EvtMyCarInfo;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

public class AddCarInfoActivity extends BaseActivity {
    /**
     * Set in onCreate; the ViewModel reached through it holds every form value that save reads.
     */
    ActivityAddCarInfoBinding binding;

    /**
     * Ids of the chosen model, series and brand. They start at 0, are filled from the edited car
     * in populateForm, and are replaced whenever a selection comes back under request code 1000.
     */
    private int carTypeId;
    private int carSerialId;
    private int carBrandId;
    /**
     * Non-null only in edit mode; it sets the title, decides whether save sends an id, and picks
     * editDriverCar over bindDriverCar.
     */
    private MyCarInfo carInfo;

    /**
     * Filled by getAppComponent().inject in onCreate, so it can be used only after that call; save
     * is its only user here.
     */
    @Inject
    CarCommonApi carApi;

    /**
     * Starts the screen in add mode: without the carInfo extra, carInfo stays null in onCreate.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AddCarInfoActivity.class);
    }

    /**
     * Starts the screen in edit mode; the key carInfo must match the one read back in onCreate,
     * and MyCarInfo travels as a Serializable extra.
     */
    public static Intent newEditIntent(Context context, MyCarInfo carInfo) {
        Intent intent = new Intent(context, AddCarInfoActivity.class);
        intent.putExtra("carInfo", carInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_car_info);
        // The view model must be attached before populateForm runs, since that method writes into
        // binding.getViewModel().
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);

        // An absent extra gives null, which keeps the default title and add mode.
        carInfo = (MyCarInfo) getIntent().getSerializableExtra("carInfo");
        if (null != carInfo) {
            binding.titleText.setText("修改车辆信息");
            populateForm();
        }

        // Binds the plate field to VehicleKeyboardHelper; a click on the field then only requests
        // focus there.
        VehicleKeyboardHelper.bind(binding.plateNoInput);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.plateNoInput.setOnClickListener(this::onPlateNoClick);

    }

    private void onBackClick(View view) {
        finish();
    }


    private void onPlateNoClick(View view) {
        binding.plateNoInput.requestFocus();
    }

    /**
     * Copies the edited car into the form and the id fields, so saving without choosing a new
     * model resends the stored brand, series and type ids; Integer.valueOf converts each stored
     * id.
     */
    private void populateForm() {
        carBrandId = Integer.valueOf(carInfo.carBrandId);
        carSerialId = Integer.valueOf(carInfo.carSerialId);
        carTypeId = Integer.valueOf(carInfo.carTypeId);
        binding.getViewModel().plateNo.set(carInfo.plateNo);
        binding.getViewModel().carTypeName.set(carInfo.carTypeName);
        binding.getViewModel().vin.set(carInfo.vin);
        binding.getViewModel().engineNo.set(carInfo.engineNo);
        binding.getViewModel().registDate.set(carInfo.registDate);
        binding.getViewModel().mileage.set(carInfo.mileage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the code openCarSelect passes to the selection route; other codes and cancelled
        // results leave the form unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Keys match the extras CarSelectActivity puts in confirmSelection, and a missing one
            // yields 0. The name arrives as series and model joined by a dash, such as A4-2.0T.
            carTypeId = data.getIntExtra("carModel_id", 0);
            carSerialId = data.getIntExtra("carSeries_id", 0);
            carBrandId = data.getIntExtra("carBrand_id", 0);
            String name = data.getStringExtra("name");
            binding.getViewModel().carTypeName.set(name);
        }
    }

    /**
     * Form state bound to the layout; its public methods are the handlers the layout calls.
     */
    public class ViewModel {
        public ObservableField<String> carTypeName = new ObservableField<>();
        public ObservableField<String> vin = new ObservableField<>();
        public ObservableField<String> engineNo = new ObservableField<>();
        public ObservableField<String> registDate = new ObservableField<>();
        public ObservableField<String> mileage = new ObservableField<>();
        public ObservableField<String> registDateAlt = new ObservableField<>();
        public ObservableField<String> plateNo = new ObservableField<>();

        /**
         * Checks run in a fixed order and stop at the first failure with a toast, so one tap shows
         * at most one message. For example, a non-empty 16-character vin still fails the length
         * check, and an engine number of 5 characters is rejected while 6 passes.
         */
        public void save() {
            if (TextUtils.isEmpty(plateNo.get())) {
                Toast.makeText(AddCarInfoActivity.this, "请输入车牌号码", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(carTypeName.get())) {
                Toast.makeText(AddCarInfoActivity.this, "请选择品牌车型", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(vin.get())) {
                Toast.makeText(AddCarInfoActivity.this, "请输入车架号", Toast.LENGTH_SHORT).show();
                return;
            }

            // Exactly 17 characters are required; the emptiness check above means get() is
            // non-null here.
            if (vin.get().length() != 17) {
                Toast.makeText(AddCarInfoActivity.this, "请正确输入车架号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(engineNo.get())) {
                Toast.makeText(AddCarInfoActivity.this, "请输入发动机号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (engineNo.get().length() < 6) {
                Toast.makeText(AddCarInfoActivity.this, "请正确输入发动机号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(registDate.get())) {
                Toast.makeText(AddCarInfoActivity.this, "请选择注册时间", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mileage.get())) {
                Toast.makeText(AddCarInfoActivity.this, "请输入行驶里程数", Toast.LENGTH_SHORT).show();
                return;
            }

            // The id is sent only in edit mode. If a put throws JSONException, the exception is
            // printed and the body is built from the keys added so far.
            JSONObject object = new JSONObject();
            try {
                if (null != carInfo) {
                    object.put("id", carInfo.id);
                }
                object.put("carBrandId", carBrandId);
                object.put("carSerialId", carSerialId);
                object.put("carTypeId", carTypeId);
                object.put("carTypeName", carTypeName.get());
                object.put("plateNo", plateNo.get());
                object.put("vin", vin.get());
                object.put("engineNo", engineNo.get());
                object.put("registDate", registDate.get());
                object.put("mileage", mileage.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The JSON is sent as an application/json request body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

            // Chosen by mode: add mode calls bindDriverCar, edit mode calls editDriverCar, both
            // with the same body.
            Observable<Boolean> observable = null;
            if (null == carInfo) {
                observable = carApi.bindDriverCar(body);
            } else {
                observable = carApi.editDriverCar(body);
            }

            // Schedulers come from RxUtils.applySchedulers. doOnTerminate hides the progress
            // dialog after either success or error, and the subscription is handed to
            // addDisposable.
            addDisposable(observable
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(this::dismissLoading)
                    .subscribe(this::onSaveSuccess, this::onSaveError));
        }


        private void dismissLoading() throws Exception {
            getDialogProxy().hideProgress();
        }

        /**
         * Posting EvtMyCarInfo on RxBus lets subscribers elsewhere react to the change before this
         * screen finishes.
         */
        private void onSaveSuccess(Boolean s) throws Exception {
            RxBus.getDefault().post(new EvtMyCarInfo());
            Toast.makeText(AddCarInfoActivity.this, "保存成功", Toast.LENGTH_LONG).show();
            finish();
        }

        /**
         * Shows the throwable's message and leaves the form open, so the user can tap save again.
         */
        private void onSaveError(Throwable t) throws Exception {
            Toast.makeText(AddCarInfoActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * Opens a date dialog preset to the date in the tapped field and, on OK, writes the chosen
         * date into registDate as year-month-day.
         */
        public void pickRegistDate(View v) {
            // 创建日期选择器
            DatePicker picker = new DatePicker(AddCarInfoActivity.this);

            picker.setGravity(Gravity.CENTER);
            picker.setCanceledOnTouchOutside(false);
            picker.setTopPadding(15);
            // Selectable dates run from 2000-01-01 to 2050-01-01.
            picker.setRangeStart(2000, 1, 1);
            picker.setRangeEnd(2050, 1, 1);

            // If the field's text does not parse as yyyy-MM-dd, the exception is ignored and the
            // calendar keeps the current date as the preset.
            Calendar instance = Calendar.getInstance();
            try {
                String s = String.valueOf(((EditText) v).getEditableText());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                instance.setTime(sdf.parse(s));
            } catch (Exception ignored) {

            }

            // Calendar months are zero-based, hence the +1: a March date parses to MONTH 2 and
            // preselects month 3.
            picker.setSelectedItem(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
            // If the picker fires its own pick event, the joined date is written straight into the
            // tapped view.
            picker.setOnDatePickListener((y, m, d) -> ((TextView) v).setText(y + "-" + m + "-" + d));

            //设置更新监听
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            });

            picker.setResetWhileWheel(false);

            // 设置显示颜色
            picker.setTextColor(getResources().getColor(R.color.main_blue), getResources().getColor(R.color.ccw_text_color_black_26));

            // 设置文字大小
            picker.setTextSize(20);

            // The picker's content view is shown inside the app's alert dialog. OK reads the
            // picker's selection into registDate, and cancel only dismisses.
            getDialogProxy().alertBuilder()
                    .setTitle("日期选择")
                    .setView(picker.getContentView())
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        this.registDate.set(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }

        /**
         * Same dialog as pickRegistDate, line for line, except that OK stores the result in
         * registDateAlt.
         */
        public void pickRegistDateAlt(View v) {
            // 创建日期选择器
            DatePicker picker = new DatePicker(AddCarInfoActivity.this);

            picker.setGravity(Gravity.CENTER);
            picker.setCanceledOnTouchOutside(false);
            picker.setTopPadding(15);
            picker.setRangeStart(2000, 1, 1);
            picker.setRangeEnd(2050, 1, 1);

            Calendar instance = Calendar.getInstance();
            try {
                String s = String.valueOf(((EditText) v).getEditableText());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                instance.setTime(sdf.parse(s));
            } catch (Exception ignored) {

            }

            picker.setSelectedItem(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
            picker.setOnDatePickListener((y, m, d) -> ((TextView) v).setText(y + "-" + m + "-" + d));

            //设置更新监听
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            });

            picker.setResetWhileWheel(false);

            // 设置显示颜色
            picker.setTextColor(getResources().getColor(R.color.main_blue), getResources().getColor(R.color.ccw_text_color_black_26));

            // 设置文字大小
            picker.setTextSize(20);

            getDialogProxy().alertBuilder()
                    .setTitle("日期选择")
                    .setView(picker.getContentView())
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        this.registDateAlt.set(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        }

        /**
         * Opens the selection route for result with code 1000, which onActivityResult checks
         * before it reads the returned ids.
         */
        public void openCarSelect(View view) {
            ARouter.getInstance()
                    .build("/car/select")
                    .navigation(AddCarInfoActivity.this, 1000);
        }
    }

}
