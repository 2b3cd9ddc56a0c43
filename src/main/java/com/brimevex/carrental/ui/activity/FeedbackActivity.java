/*
 * A feedback form with a type spinner, a description field with a live character count, and a
 * phone field prefilled from the memory cache. The toolbar's right-hand text acts as the submit
 * button. Submitting validates the two text fields and then posts a FeedBackInfo through userApi.
 * On success the progress HUD shows a confirmation and the page finishes when the HUD closes; on
 * error the page stays open.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.FeedBackInfo;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityFeedbackBinding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

public class FeedbackActivity extends ToolbarActivity {

    private ActivityFeedbackBinding binding;
    @Inject
    UserApi userApi;


    @Inject
    MemCacheInfo memCache;

    /**
     * Set by the spinner listener; it stays null until that listener first runs and is sent as-is
     * in the feedback.
     */
    private String selectedType;

    /**
     * onTextChanged keeps the latest text and afterTextChanged shows its length, e.g. 12
     * characters shows "12 / 100". The 100 is only displayed here and not enforced.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            binding.wordCountText.setText(text.length() + " / 100");

        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // Injection must come before the ViewModel is built, because the ViewModel's constructor
        // reads memCache.
        getAppComponent().inject(this);
        binding.setViewModel(new ViewModel());
        setToolbarTitle("问题反馈");

        // The inherited toolbar text is turned into a visible "submit" button, and its click is
        // wired at the end of onCreate.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("提交");
        rightText.setTextColor(getResources().getColor(R.color.colorAccent));
        rightText.setTextSize(14);

        binding.descriptionEditText.addTextChangedListener(textWatcher);

        binding.feedbackTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedType = (String) binding.feedbackTypeSpinner.getSelectedItem();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rightText.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        binding.getViewModel().submit();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Reports that this screen uses input validation; submit relies on the inherited inputs
     * object.
     */
    @Override
    public boolean usesInputs() {
        return true;
    }

    public class ViewModel {
        public ObservableField<String> description = new ObservableField<>();
        public ObservableField<String> phone = new ObservableField<>();

        public ViewModel() {
            // Prefills the phone with the cached user phone; the user can still edit it before
            // submitting.
            phone.set(memCache.getUserPhone());
        }

        public void onViewClick(View view) {
        }

        public void submit() {
            // Validation rules are registered on each submit. The request goes out only when
            // inputs.test() returns true.
            inputs.clear();
            inputs.add(WidgetProviders.editText(binding.descriptionEditText))
                    .with(StaticScheme.NotBlank().msg("请输入问题描述"));
            inputs.add(WidgetProviders.editText(binding.phoneEditText))
                    .with(StaticScheme.Required().msg("请输入手机号码"));
            if (!inputs.test()) {
                return;
            }

            // The description, phone and selected type come from the bound fields; the source is
            // always the fixed tag "D_APP".
            FeedBackInfo info = new FeedBackInfo();
            info.setDescription(description.get());
            info.setType(selectedType);
            info.setPhone(phone.get());
            info.setSource("D_APP");

            // The same HUD instance is passed to both callbacks, so the result is shown in the
            // dialog that is already on screen.
            KProgressHUD progressHUD = getDialogProxy().showProgress();
            addDisposable(userApi.feedback(info)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                            result -> onFeedbackSuccess(progressHUD, result),
                            error -> onFeedbackError(progressHUD, error)
                    ));
        }

        /**
         * The close callback is attached before showSuccess, so the page finishes once the success
         * HUD closes.
         */
        private void onFeedbackSuccess(KProgressHUD progressHUD, String s) throws Exception {
            progressHUD.setOnClosed(() -> finishPage());
            progressHUD.showSuccess("反馈已提交");
        }

        private void finishPage() {
            finish();
        }

        /**
         * The error goes to ErrorProcess first, then the HUD shows the failure; the page stays
         * open so the user can retry.
         */
        private void onFeedbackError(KProgressHUD progressHUD, Throwable throwable) throws Exception {
            ErrorProcess.handleError(FeedbackActivity.this, throwable);
            progressHUD.showError("反馈失败");
        }

    }
}
