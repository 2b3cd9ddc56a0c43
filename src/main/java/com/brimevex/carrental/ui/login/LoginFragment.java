/*
 * Collects a phone number for login. A text watcher shows the clear button while the field has
 * text and enables the next button only at exactly 11 characters. The next click checks the number
 * twice before swapping in LoginGetVerifyCodeFragment with the number as its argument. The view
 * model is created per view and reaches the binding and fragment methods through the enclosing
 * instance.
 */
package com.brimevex.carrental.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.databinding.FragmentLoginBinding;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.common.widget.EditTextMessageDisplay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginFragment extends BaseFragment {

    private FragmentLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // ViewModel is an inner class, so it uses this fragment's binding, startActivity and
        // replaceFragment directly; the fragment passed in is only stored.
        binding.setViewModel(new ViewModel(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeImageView.setOnClickListener(v -> onBackClicked(v));
        binding.phoneEditText.addTextChangedListener(textWatcher);
        binding.clearImageView.setOnClickListener(v -> onClearClicked(v));
    }

    // 添加输入监听事件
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
        public void afterTextChanged(Editable s) {
            // Length comes from the text captured in onTextChanged. A length of 0 hides the clear
            // button and any other length shows it. Only 11 enables next, so 10 or 12 characters
            // leave it disabled.
            int length = text.length();
            if (length > 0) {
                // 清除按钮隐藏时才显示
                if (binding.clearImageView.getVisibility() == View.GONE) {
                    binding.clearImageView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.clearImageView.setVisibility(View.GONE);
            }

            // 输入满11位时启用按钮
            if (length == 11) {
                binding.nextButton.setEnabled(true);
            } else {
                binding.nextButton.setEnabled(false);
            }
        }
    };

    // 点击返回按钮事件
    private void onBackClicked(View view) {
        // Finishes the hosting activity rather than popping a fragment.
        getActivity().finish();
    }

    // 清除EditText中的内容
    private void onClearClicked(View view) {
        // Emptying the field also runs the text watcher, which hides the clear button.
        binding.phoneEditText.setText("");
        binding.nextButton.setEnabled(false);
    }

    /**
     * Replaces whatever sits in main_content_frame, the container LoginActivity adds this fragment
     * to. The step is recorded on the back stack under the new fragment's class name, so back
     * returns here. commitAllowingStateLoss lets the commit go through even after the activity
     * state has been saved.
     */
    protected void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right,
                        R.anim.slide_out_right)
                .replace(R.id.main_content_frame, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public class ViewModel {
        private BaseFragment fragment;

        public ViewModel(BaseFragment fragment) {
            this.fragment = fragment;
        }

        public void showServiceAgreement(View view) {
            startActivity(WebViewActivity.newIntent(activity, "file:///android_asset/html/ServiceAgreement.html", "服务条款"));
        }

        public void showPrivacyAgreement(View view) {
            startActivity(WebViewActivity.newIntent(activity, "file:///android_asset/html/PrivacyAgreement.html", "隐私协议"));
        }

        public void onNextClicked(View view) {

            // The field rules run first and show their messages on the field itself; only a number
            // that passes them reaches the pattern check, which reports by Toast.
            if (!validateInputs()) {
                return;
            }

            if (!isPhoneValid(binding.phoneEditText.getText().toString())) {
                return;
            }

            replaceFragment(LoginGetVerifyCodeFragment.newInstance(binding.phoneEditText.getText().toString()));
        }

        private boolean validateInputs() {

            // Rules: the field must be non-empty and exactly 11 characters long, and each failure
            // is shown through EditTextMessageDisplay.
            AndroidNextInputs nextInputs = new AndroidNextInputs().setMessageDisplay(new EditTextMessageDisplay());

            nextInputs.clear();

            nextInputs.add(WidgetProviders.editText(binding.phoneEditText))
                    .with(StaticScheme.Required().msg(getString(R.string.tip_msg_phone)),
                            ValueScheme.FixedLength(11L).msg("手机号输入有误，请重新输入"));

            return nextInputs.test();
        }

        // 校验手机号码是否合法
        public boolean isPhoneValid(String phone) {
            // Matches an 11-digit string made of a three-digit prefix from the listed sets
            // followed by eight digits. So 13812345678 matches, 15412345678 fails because 154 is
            // not listed, and 1381234567 fails on length.
            Pattern p = Pattern.compile("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])|(18[0-9])|(19[89]))\\d{8}$");
            Matcher m = p.matcher(phone);

            boolean isMatch = m.matches();

            if (!isMatch) {
                Toast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_LONG).show();
            }

            return isMatch;
        }
    }
}
