/*
 * Shows one traffic violation record in labelled, bound fields. The record arrives either as a
 * Serializable "illegalData" extra or is fetched from illegalApi by a "dataId" extra. Both fields
 * carry Icepick's @State annotation. initInputs binds the record if one is present; otherwise it
 * loads by id, stores the result and calls itself again to bind it. With neither extra nor state,
 * nothing is bound.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.e.ViolationState;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityIllegalDetailBinding;
import com.brimevex.common.utils.RxUtils;

import icepick.State;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class IllegalDetailActivity extends ToolbarActivity {

    private ActivityIllegalDetailBinding binding;

    @State
    Illegal illegalData;

    @State
    String dataId;

    @Inject
    IllegalApi illegalApi;

    /**
     * Only passes the record itself; callers that have just an id put a "dataId" extra on the
     * intent themselves.
     */
    public static Intent newIntent(Context context, Illegal illegal) {
        Intent intent = new Intent(context, IllegalDetailActivity.class);
        intent.putExtra("illegalData", illegal);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_illegal_detail);
        setToolbarTitle("违章详情");
        getAppComponent().inject(this);
        // Intent extras, when present, overwrite the @State fields.
        if (getIntent().hasExtra("illegalData")) {
            illegalData = (Illegal) getIntent().getSerializableExtra("illegalData");
        }

        if (getIntent().hasExtra("dataId")) {
            dataId = getIntent().getStringExtra("dataId");
        }

        binding.setViewModel(new ViewModel());

        initInputs();

    }

    /**
     * A record already in hand always wins, and no request is made. The id is used only when no
     * record exists.
     */
    private void initInputs() {

        if (illegalData != null) {
            binding.getViewModel().bindData();
            return;
        }

        if (dataId != null) {
            getDialogProxy().showProgress();
            // A progress dialog covers the request and doOnTerminate hides it either way. On
            // success onDetailLoaded stores the record and re-enters initInputs, which now takes
            // the bind branch.
            addDisposable(illegalApi.getIllegal(dataId)
                    .compose(RxUtils.applySchedulers())
                    .doOnTerminate(() -> hideProgress())
                    .subscribe(illegal -> onDetailLoaded(illegal), throwable -> ErrorProcess.handleError(throwable)));
        }

    }

    private void hideProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onDetailLoaded(Illegal data) throws Exception {
        this.illegalData = data;
        initInputs();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    public class ViewModel {

        public final ObservableField<String> handleStatus = new ObservableField<>();
        public final ObservableField<String> recordNumber = new ObservableField<>();
        public final ObservableField<String> plateNumber = new ObservableField<>();
        public final ObservableField<String> score = new ObservableField<>();
        public final ObservableField<String> fine = new ObservableField<>();
        public final ObservableField<String> violationTime = new ObservableField<>();
        public final ObservableField<String> address = new ObservableField<>();
        public final ObservableField<String> content = new ObservableField<>();
        public final ObservableField<String> driver = new ObservableField<>();


        public final ObservableBoolean isUnhandled = new ObservableBoolean();
        public final ObservableBoolean canApply = new ObservableBoolean();

        /**
         * Only the apply_handle view reacts, showing a dialog that says the feature is not open
         * yet.
         */
        public void onHandleClick(View view) {
            if (view.getId() == R.id.apply_handle) {
                getDialogProxy().alertBuilder()
                        .setTitle("申请代办")
                        .setMessage("该功能还没有开放，请耐心等待")
                        .setPositiveButton("确定", null)
                        .show();
            }
        }

        /**
         * Fills each field with its label plus the record value. The time is formatted as
         * yyyy-MM-dd HH:mm. isUnhandled is true only when the parsed state is STATE_UNHANDLE, and
         * canApply is true when a driver name is present.
         */
        public void bindData() {

            handleStatus.set("处理状态： " + ViolationState.fromString(illegalData.getState()).showText());
            plateNumber.set("车牌号码： " + illegalData.getPlateNumber());
            score.set("记分分数： " + illegalData.getScore());
            fine.set("罚款金额：" + illegalData.getFine());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            violationTime.set("违法时间： " + dateFormat.format(illegalData.getTime()));
            address.set("违法地址： " + illegalData.getAddress());
            content.set("违法内容： " + illegalData.getContent());
            driver.set("违章司机： " + illegalData.getDriver());
            isUnhandled.set(ViolationState.fromString(illegalData.getState()).equals(ViolationState.STATE_UNHANDLE));
            canApply.set(!TextUtils.isEmpty(illegalData.getDriver()));

        }
    }
}
