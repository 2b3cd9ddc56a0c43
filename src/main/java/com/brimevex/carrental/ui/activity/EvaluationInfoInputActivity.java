/*
 * Collects the inputs for a car valuation and sends them to the estimate service. The city comes
 * from two chained dialogs (province, then city), the car model from a picker screen that reports
 * back through onActivityResult, and the registration date from a wheel date picker. Mileage is
 * bound from the layout. cityId and productId live on the activity: the dialogs and the returned
 * result write them, and submit reads them. On a normal reply, submit opens
 * EvaluationResultActivity with the parsed valuation and closes this form.
 */
package com.brimevex.carrental.ui.activity;

import android.app.Activity;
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
import com.google.gson.Gson;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entity.GetValuationDetailModel;
import com.brimevex.carrental.api.entity.ValuationDetailModelData;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivityEvaluationInfoInputBinding;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.carrental.ui.yicheapi.Api;
import com.brimevex.common.utils.RxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationInfoInputActivity extends BaseActivity {

    ActivityEvaluationInfoInputBinding binding;
    /**
     * Starts from CarLifeFragment.cityCode when the activity is constructed, matching the default
     * city label in ViewModel.city. Only the city dialog changes it afterwards.
     */
    private int cityId = CarLifeFragment.cityCode;
    /**
     * Stays 0 until a car is picked and onActivityResult stores carModel_id; submit sends whatever
     * value it holds.
     */
    private int productId = 0;
    /**
     * Only read in submit, which runs on a user click after onCreate has injected it.
     */
    @Inject
    CarCommonApi carCommonApi;


    public static Intent newIntent(Context context) {
        return new Intent(context, EvaluationInfoInputActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is set right after the layout is inflated, so the bound fields and click
        // handlers exist before anything else runs. Injection follows; nothing in the view model's
        // constructor needs carCommonApi.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluation_info_input);
        binding.setViewModel(new ViewModel());
        getAppComponent().inject(this);
        binding.backView.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by selectCar. A missing carModel_id falls back to 0, and
        // the returned name becomes the displayed car type.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            productId = data.getIntExtra("carModel_id", 0);
            String carName = data.getStringExtra("name");
            binding.getViewModel().carType.set(carName);
        }
    }

    /**
     * Non-static inner class, so its handlers can write the activity's cityId and productId and
     * use its resources.
     */
    public class ViewModel {
        /**
         * Starts with the city name held in CarLifeFragment, so the form can be submitted without
         * opening the city dialog.
         */
        public ObservableField<String> city = new ObservableField<>(CarLifeFragment.cityName);
        public ObservableField<String> carType = new ObservableField<>();
        public ObservableField<String> registerDate = new ObservableField<>();
        public ObservableField<String> mileage = new ObservableField<>();
        private ValuationDetailModelData valuationDetail;

        public void selectProvince(View view) {

            // Each province entry has the form code|name. The pipe is escaped because split takes
            // a regex, and parseInt throws if the code part is not a whole number.
            final String provinceList[] = getResources().getStringArray(R.array.province_array);
            final String[] provinceStr = new String[provinceList.length];
            final int[] provinceCode = new int[provinceList.length];
            int i = 0;
            for (String province : provinceList) {
                String[] provinceInfo = province.split("\\|");
                provinceCode[i] = Integer.parseInt(provinceInfo[0]);
                provinceStr[i] = provinceInfo[1];
                i++;
            }


            // Row 0 is shown as checked, but nothing is stored until a row is actually clicked.
            new AlertDialog.Builder(EvaluationInfoInputActivity.this)
                    .setTitle("选择地区")
                    .setSingleChoiceItems(provinceStr, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // which is the clicked row. provinceStr and provinceCode share
                            // indexes, so the code matches the label shown.
                            int provinceId = provinceCode[which];
                            // Each city entry has the form provinceCode|cityId|cityName, and only
                            // entries whose first field equals the chosen province are kept. For
                            // example, "11|110|Name" joins the lists for province 11 with id 110.
                            final ArrayList<Integer> cityIdList = new ArrayList<Integer>();
                            final ArrayList<String> cityNameList = new ArrayList<String>();
                            final String[] cityList = getResources().getStringArray(R.array.city_array);
                            for (String city : cityList) {
                                String[] cityInfo = city.split("\\|");
                                if (Integer.parseInt(cityInfo[0]) == provinceId) {
                                    cityIdList.add(Integer.parseInt(cityInfo[1]));
                                    cityNameList.add(cityInfo[2]);
                                }
                            }


                            // The city dialog opens before the province dialog is dismissed below.
                            // If no city matched, the list is empty and cityId and the label stay
                            // as they were.
                            new AlertDialog.Builder(EvaluationInfoInputActivity.this)
                                    .setTitle("选择城市")
                                    .setSingleChoiceItems(cityNameList.toArray(new String[]{}), 0, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            // Both lists were filled in the same order, so index which
                                            // gives a matching id and name.
                                            cityId = cityIdList.get(which);
                                            String cityName = cityNameList.get(which);
                                            city.set(cityName);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .show();
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }

        /**
         * Expects the clicked view to be the date EditText. Its current text seeds the picker, and
         * picking writes back into it.
         */
        public void selectRegisterDate(View view) {
            DatePicker picker = new DatePicker(EvaluationInfoInputActivity.this);
            picker.setGravity(Gravity.CENTER);
            picker.setCanceledOnTouchOutside(false);
            picker.setTopPadding(15);
            // Selectable dates run from 2000-01-01 to 2050-01-01.
            picker.setRangeStart(2000, 1, 1);
            picker.setRangeEnd(2050, 1, 1);
            Calendar date = Calendar.getInstance();
            try {
                // Text that is not yyyy-MM-dd, or a view that is not an EditText, throws into the
                // catch below, leaving date at the current time.
                date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(String.valueOf(((EditText) view).getEditableText())));
            } catch (Exception e) {
                // not a valid date yet: start from today
            }
            // Calendar months are 0-based and the picker's are 1-based, so January (MONTH 0) is
            // passed as 1.
            picker.setSelectedItem(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
            picker.setOnDatePickListener((year, month, day) -> setDateText(view, year, month, day));
            // Each wheel callback rebuilds the title from the wheel that just moved plus the
            // current selection of the other two, so the title always shows the full date.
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
            // The picker's view is placed inside the app's own alert dialog. The positive button
            // copies the selection into registerDate; the negative button only closes the dialog.
            EvaluationInfoInputActivity.this.getDialogProxy().alertBuilder()
                    .setTitle("日期选择")
                    .setView(picker.getContentView())
                    .setPositiveButton(R.string.ok, (dialog, id) -> confirmDate(picker, dialog, id))
                    .setNegativeButton(R.string.cancel, (dialog, id) -> cancelDialog(dialog, id))
                    .show();
        }

        /**
         * Writes the picked date straight into the clicked view. The bound registerDate field is
         * set separately by confirmDate.
         */
        private static void setDateText(View view, String year, String month, String day) {
            TextView textView = (TextView) view;
            textView.setText(year + "-" + month + "-" + day);
        }

        private void confirmDate(DatePicker picker, DialogInterface dialog, int id) {
            // Submit sends this year-month-day string unchanged as "date".
            registerDate.set(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            dialog.dismiss();
        }

        private static void cancelDialog(DialogInterface dialog, int id) {
            dialog.dismiss();
        }

        public void selectCar(View view) {
            // Opens the car selection route for a result under request code 1000, which
            // onActivityResult checks.
            ARouter.getInstance().build("/car/select").navigation(EvaluationInfoInputActivity.this, 1000);
        }

        public void openPhoneInput() {
            startActivity(SellCarInputPhoneActivity.newIntent(EvaluationInfoInputActivity.this));
        }

        /**
         * Fields are checked in order: city, car type, date, mileage. The first empty one shows
         * its toast and stops the submit. A form with only the default city and nothing else fails
         * on car type.
         */
        public void submit() {
            if (TextUtils.isEmpty(city.get())) {
                Toast.makeText(EvaluationInfoInputActivity.this, "请选择卖车地点", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(carType.get())) {
                Toast.makeText(EvaluationInfoInputActivity.this, "请选择品牌车型", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(registerDate.get())) {
                Toast.makeText(EvaluationInfoInputActivity.this, "请选择注册时间", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(mileage.get())) {
                Toast.makeText(EvaluationInfoInputActivity.this, "请输入行驶里程数", Toast.LENGTH_SHORT).show();
                return;
            }

            // The progress dialog is shown before the request. doOnTerminate hides it on both
            // success and error.
            getDialogProxy().showProgress();

            String devicetoken = Api.getDeviceToken(EvaluationInfoInputActivity.this);
            JSONObject content = new JSONObject();
            // A JSONException here is only printed; the request still goes out with whatever
            // fields were added. Mileage is sent as the typed string.
            try {
                content.put("city", cityId);
                content.put("product", productId);
                content.put("date", registerDate.get());
                content.put("mileage", mileage.get());
                content.put("devicetoken", devicetoken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), content.toString());

            // The subscription is registered with addDisposable. Errors go to ErrorProcess and
            // leave the form open.
            addDisposable(carCommonApi.estimate(body)
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(() -> hideProgress())
                    .subscribe(resultStr -> handleResult(resultStr), error -> ErrorProcess.handleError(error)));

        }

        private void hideProgress() throws Exception {
            getDialogProxy().hideProgress();
        }

        /**
         * An empty reply is ignored and the form stays. Status "107" shows the server's message
         * and the form stays. Any other status takes the data, opens the result screen with it
         * under the "res" extra, and finishes this form so Back does not return to it.
         */
        private void handleResult(String res) throws Exception {
            if (TextUtils.isEmpty(res)) {
                return;
            }
            GetValuationDetailModel result = new Gson().fromJson(res, GetValuationDetailModel.class);
            if (result.getStatus().equals("107")) {
                Toast.makeText(EvaluationInfoInputActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            } else {
                valuationDetail = result.getData();
            }
            startActivity(new Intent(EvaluationInfoInputActivity.this, EvaluationResultActivity.class).putExtra("res", valuationDetail));

            finish();
        }
    }
}
