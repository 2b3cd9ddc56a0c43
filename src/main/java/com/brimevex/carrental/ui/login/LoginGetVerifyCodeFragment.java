/*
 * Second login step: on view creation it requests an SMS code for the phone passed in the
 * arguments and runs a 60-second resend countdown on tipView. It logs in once the code entry
 * reports a complete numeric code. Constant.startTime is a static shared with later instances and
 * records when a code was last sent, so reopening this screen within 60 seconds resumes the
 * countdown instead of sending again. A successful login finishes the activity and posts EvtLogin
 * on RxBus.
 */
package com.brimevex.carrental.ui.login;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.brimevex.carrental.Constant;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.databinding.FragmentLoginGetVerifycodeBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.widget.VerifyEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class LoginGetVerifyCodeFragment extends BaseFragment {
    private FragmentLoginGetVerifycodeBinding binding;

    @Inject
    UserManager userManager;

    @Inject
    SmsSenderApi smsSenderApi;

    String phone;
    /**
     * Replaced, not reused: every start path cancels the old timer before creating a new one, and
     * onDestroy cancels the current one.
     */
    public CountDownTimer countDownTimer;

    private void startCountDown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 39500 ms left shows 39. The alpha 0x99 dims the
                // text, and tipView is disabled so resend can't be tapped mid-countdown.
                binding.tipView.setText(millisUntilFinished / 1000 + "秒后重发");
                binding.tipView.setTextColor(0x994A4A4A);
                binding.tipView.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.tipView.setText(getString(R.string.login_get_code_again));
                binding.tipView.setTextColor(0xFF4A4A4A);
                binding.tipView.setEnabled(true);
            }
        };
    }

    public static LoginGetVerifyCodeFragment newInstance(String phone) {
        LoginGetVerifyCodeFragment loginGetVerifyCodeFragment = new LoginGetVerifyCodeFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        loginGetVerifyCodeFragment.setArguments(args);
        return loginGetVerifyCodeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_get_verifycode, container, false);
        binding.setViewModel(new ViewModel(this));
        // Read from the arguments set by newInstance, so phone is set before onViewCreated sends
        // the request.
        phone = this.getArguments().getString("phone");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tipView.setOnClickListener(v -> onResendClicked(v));
        binding.backView.setOnClickListener(v -> onBackClicked(v));
        // Login is attempted only when the entered code is reported as numeric; other complete
        // input is ignored.
        binding.inputVerifyCodeView.setInputCompleteListener((editText, code, isNumber) -> {
            if (isNumber) {
                verifyLogin(code);
            }
        });

        // Runs on each view creation; the 60-second guard in requestVerifyCode keeps this from
        // sending another SMS when the view is rebuilt soon after.
        requestVerifyCode();
    }

    private void onResendClicked(View view) {
        binding.notifyView.setText("");
        requestVerifyCode();
    }

    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }

    private void verifyLogin(String smsCode) {
        getDialogProxy().setMessage("登录中...").show();

        MobclickAgent.onEvent(getActivity(), "login_e");

        // doOnTerminate hides the progress dialog on both success and error, and errors go to
        // ErrorProcess.
        addDisposable(userManager.login(phone, "", "password", smsCode)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> dismissLoginLoading())
                .subscribe(o -> onLoginSuccess(o), ErrorProcess::handleError));

    }

    private void dismissLoginLoading() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onLoginSuccess(Object object) throws Exception {
        // The activity is finished before EvtLogin is posted, so subscribers elsewhere receive the
        // login event after this screen is on its way out.
        getActivity().finish();
        RxBus.getDefault().post(new EvtLogin());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to the binding after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void requestVerifyCode() {

        // 60秒内不允许重复获取验证码
        long currentTime = System.currentTimeMillis();

        if (currentTime - Constant.startTime < 60 * 1000) {
            binding.notifyView.setText("验证码已发送至手机：" + phone);

            // Example: a code sent 20000 ms ago gives elapsed 20000 and a 40000 ms countdown, so
            // the resend label picks up where the earlier timer left off.
            long elapsed = currentTime - Constant.startTime;

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            startCountDown(60 * 1000 - elapsed);
            countDownTimer.start();

            return;
        }

        addDisposable(
                smsSenderApi.getVrfCode(phone, "LOGIN")
                        .compose(RxUtils.applySchedulers())
                        .doOnTerminate(() -> dismissSendCodeLoading())
                        .subscribe(s -> onVerifyCodeSent(s), ErrorProcess::handleError));
    }

    private void dismissSendCodeLoading() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onVerifyCodeSent(String info) throws Exception {
        // Either of these two resource messages counts as a refusal: it is only toasted, and
        // neither startTime nor the countdown changes, so a resend is not held back.
        if (info.equals(getString(R.string.tip_msg_phone_has_regist)) || info.equals(getString(R.string.tip_msg_phone_has_no_regist))) {
            Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
        } else {
            Constant.startTime = System.currentTimeMillis();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            startCountDown(60 * 1000);
            countDownTimer.start();

            binding.notifyView.setText("验证码已发送至手机：" + phone);

            showSendSuccessDialog();
        }
    }

    private void showSendSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(LayoutInflater.from(getContext()).inflate(R.layout.send_code_success_layout, null));
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        // The timer's task dismisses the dialog after 2000 ms and then cancels the timer so its
        // thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss();
                timer.cancel();
            }
        }, 2000);
    }

    public class ViewModel {
        /**
         * Observable flag for the binding, created as true.
         */
        public ObservableBoolean enabled = new ObservableBoolean(true);

        private BaseFragment fragment;

        public ViewModel(BaseFragment fragment) {
            this.fragment = fragment;
        }
    }
}
