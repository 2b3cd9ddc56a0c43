/*
 * Collects the details of a car to be sold: city, model, registration date and mileage. The city
 * comes from two chained dialogs built from the province and city string arrays. The model comes
 * from a screen started with request code 1000, whose result fills three ids and a display name,
 * and the date from a wheel picker shown in a dialog. On submit the three required fields are
 * checked and everything is posted as JSON with the phone passed in. A successful call opens
 * SellCarAfterPlanActivity with the same phone and closes this screen.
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivitySellCarInputCarInfoBinding;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.common.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SellCarInputCarInfoActivity extends BaseActivity {

    @Inject
    CarCommonApi carCommonApi;
    ActivitySellCarInputCarInfoBinding binding;
    /**
     * Starts from CarLifeFragment's static city code and is replaced only when a city is tapped in
     * onSelectRegion.
     */
    private int cityCode = CarLifeFragment.cityCode;
    /**
     * Ids from the car selection result. They stay 0 until that result arrives, and a missing
     * extra also yields 0.
     */
    private int carTypeId;
    private int carSerialId;
    private int carBrandId;
    private String phone;

    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, SellCarInputCarInfoActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_car_input_car_info);
        binding.setViewModel(new ViewModel());
        getAppComponent().inject(this);
        phone=getIntent().getStringExtra("phone");
        binding.backImage.setOnClickListener(this::close);
        // The shown city name and cityCode both come from CarLifeFragment, so they describe the
        // same city until the user picks another.
        binding.getViewModel().city.set(CarLifeFragment.cityName);
    }

    private void close(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the car selection (code 1000) with RESULT_OK is handled. carType is set only here,
        // and submitPlan requires it, so the ids are sent only after this branch has run.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            carTypeId = data.getIntExtra("carModel_id", 0);
            carSerialId = data.getIntExtra("carSeries_id", 0);
            carBrandId = data.getIntExtra("carBrand_id", 0);
            String name = data.getStringExtra("name");
            binding.getViewModel().carType.set(name);
        }
    }

    public class ViewModel {
        public ObservableField<String> city = new ObservableField<>(CarLifeFragment.cityName);
        public ObservableField<String> carType = new ObservableField<>();
        public ObservableField<String> registDate = new ObservableField<>();
        public ObservableField<String> mileage = new ObservableField<>();

        /**
         * Province entries have the form "id|name", and the bar is escaped because split takes a
         * regex. An entry "3|N" gives id 3 and name N, stored at the same index in both arrays, so
         * the dialog's position maps back to the id.
         */
        public void onSelectRegion(View view) {
            String[] pros = getResources().getStringArray(R.array.province_array);
            final String[] provinceNames = new String[pros.length];
            final int[] provinceIds = new int[pros.length];
            int i = 0;
            for (String pro : pros) {
                String[] sp = pro.split("\\|");
                provinceIds[i] = Integer.parseInt(sp[0]);
                provinceNames[i] = sp[1];
                i++;
            }
            // The province list opens with the first item marked, but nothing changes until an
            // item is tapped. A tap opens the city list and then closes this dialog.
            new AlertDialog.Builder(SellCarInputCarInfoActivity.this).setTitle("选择地区").setSingleChoiceItems(provinceNames, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int provinceCode = provinceIds[which];
                    final List<Integer> cityIds = new ArrayList<>();
                    final List<String> cityNames = new ArrayList<>();
                    // City entries have the form "provinceId|cityId|name", and only those of the
                    // tapped province are kept. The two lists grow together, so the city dialog's
                    // position indexes both; with no match the city list is empty.
                    String[] cities = SellCarInputCarInfoActivity.this.getResources().getStringArray(R.array.city_array);
                    for (String cty : cities) {
                        String[] sp = cty.split("\\|");
                        int proId = Integer.parseInt(sp[0]);
                        if (proId == provinceCode) {
                            cityIds.add(Integer.parseInt(sp[1]));
                            cityNames.add(sp[2]);
                        }
                    }
                    new AlertDialog.Builder(SellCarInputCarInfoActivity.this).setTitle("选择城市").setSingleChoiceItems(cityNames.toArray(new String[0]),
                            0,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    int cityId = cityIds.get(which);
                                    // The city code and the shown name change together, and only
                                    // when a city is tapped.
                                    cityCode = cityId;
                                    String cityName = cityNames.get(which);
                                    city.set(cityName);
                                    dialog.dismiss();
                                }
                            }
                    ).show();
                    dialog.dismiss();
                }
            }).show();
        }

        /**
         * Opens a wheel date picker limited to 2000-01-01 through 2050-01-01. It starts at the
         * date already in the tapped view when that text parses.
         */
        public void onSelectDate(View view) {
            DatePicker picker = new DatePicker(SellCarInputCarInfoActivity.this);
            picker.setGravity(Gravity.CENTER);
            picker.setCanceledOnTouchOutside(false);
            picker.setTopPadding(15);
            picker.setRangeStart(2000, 1, 1);
            picker.setRangeEnd(2050, 1, 1);
            // The calendar starts at the current date. If the view's text is not a yyyy-MM-dd
            // date, or the view is not an EditText, the exception is swallowed and today stays
            // selected.
            final Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(String.valueOf(((EditText) view).getEditableText())));
            } catch (Exception ignored) {
            }

            // Calendar months count from 0 and the picker's from 1: March is 2 in Calendar and is
            // passed as 3.
            picker.setSelectedItem(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            // A pick reported by the picker itself writes year-month-day into the tapped view's
            // text.
            picker.setOnDatePickListener((year, month, day) -> showDate(view, year, month, day));
            // Keeps the title showing the current wheel values. Each callback takes the part that
            // moved from its argument and the other two from the picker.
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
            picker.setTextColor(getResources().getColor(R.color.main_blue), getResources().getColor(R.color.ccw_text_color_black_26));
            picker.setTextSize(20);

            // The picker's view is hosted in the base dialog. OK copies the selection into
            // registDate, while Cancel only dismisses and leaves registDate as it was.
            getDialogProxy().alertBuilder().setTitle("日期选择").setView(picker.getContentView()).setPositiveButton(R.string.ok, (dialog, which) -> onDateConfirm(picker, dialog, which)).setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog, which)).show();
        }

        private void showDate(View view, String year, String month, String day) {
            ((TextView) view).setText(year + "-" + month + "-" + day);
        }

        private void onDateConfirm(DatePicker picker, DialogInterface dialog, int which) {
            // The date string is the three selected parts joined by dashes. submitPlan checks only
            // that it is non-empty and sends it unchanged.
            registDate.set(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            dialog.dismiss();
        }

        private void dismissDialog(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        public void onSelectCar(View view) {
            // Request code 1000 ties this call to the branch in onActivityResult.
            ARouter.getInstance().build("/car/select").navigation(SellCarInputCarInfoActivity.this, 1000);
        }

        public void onSubmitClick() {
            submitPlan();
        }

        /**
         * Checks model, date and mileage in that order and stops at the first empty one with a
         * toast.
         */
        private void submitPlan() {
            if (TextUtils.isEmpty(carType.get())) {
                Toast.makeText(SellCarInputCarInfoActivity.this, "请选择品牌车型", Toast.LENGTH_SHORT)
                     .show();
                return;
            }
            if (TextUtils.isEmpty(registDate.get())) {
                Toast.makeText(SellCarInputCarInfoActivity.this, "请选择注册时间", Toast.LENGTH_SHORT)
                     .show();
                return;
            }
            if (TextUtils.isEmpty(mileage.get())) {
                Toast.makeText(SellCarInputCarInfoActivity.this, "请输入行驶里程数", Toast.LENGTH_SHORT)
                     .show();
                return;
            }

            JSONObject object = new JSONObject();
            try {
                object.put("cityCode", cityCode);
                object.put("carBrandId", carBrandId);
                object.put("carSerialId", carSerialId);
                object.put("carTypeId", carTypeId);
                object.put("carTypeName", carType.get());
                object.put("registDate", registDate.get());
                // Mileage is sent as the text held in the field, not parsed into a number.
                object.put("mileage", mileage.get());
                object.put("mobile", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

            // The progress dialog is hidden on success and on error. Only success moves on; errors
            // go to ErrorProcess and leave the entered data on screen.
            addDisposable(carCommonApi.createSellCarPlan(body)
                                   .compose(RxUtils.applySchedulers())
                                    .doOnTerminate(this::hideProgress)
                                   .subscribe(this::onPlanCreated, ErrorProcess::handleError));
        }

        /**
         * Throws Exception to fit RxJava's Action interface as a method reference.
         */
        private void hideProgress() throws Exception {
            getDialogProxy().hideProgress();
        }

        /**
         * The phone received from SellCarInputPhoneActivity is passed on. This screen closes, so
         * going back from the next step skips it.
         */
        private void onPlanCreated(Boolean aBoolean) throws Exception {
            startActivity(SellCarAfterPlanActivity.newIntent(SellCarInputCarInfoActivity.this,phone));
            finish();
        }
    }
}
