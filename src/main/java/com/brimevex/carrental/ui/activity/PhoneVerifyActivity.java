/*
 * Runs the SMS-code step for two flows, picked by the routed "type" extra: recovering a forgotten
 * password (step 1/2) and binding a new phone number (step 2/2). sendVerifyCode checks the number
 * with the server. It then either requests a code and starts a 60-second countdown, or shows why
 * no code was sent. The toolbar action then calls verifyCode, which routes to "/pwd/reset" with
 * the phone and code, or changePhone, which posts the new number with the password routed in from
 * the previous step. In the phone-binding flow a logout event finishes this screen and opens
 * login.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.e.SmsCodeType;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityVerifyPhoneBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/phone/verify")
public class PhoneVerifyActivity extends ToolbarActivity {

    /**
     * Holds the inflated layout and the ViewModel. It is set in onCreate before any other method
     * reads binding.getViewModel().
     */
    ActivityVerifyPhoneBinding binding;

    @Inject
    UserApi userApi;

    @Inject
    SmsSenderApi smsSenderApi;

    @Inject
    UserManager userManager;

    /**
     * Routed in by ARouter under "type". It is sent unchanged as the SMS type to the server calls,
     * and is also parsed into smsCodeType.
     */
    @Autowired(name = "type")
    String smsType;

    /**
     * Routed in under "pwd" by the previous step. It is only sent in the changePhone request body.
     */
    @Autowired(name = "pwd")
    String password;

    /**
     * Parsed from smsType in onCreate. It decides the title, the hint, the menu label, the save
     * action and how the phone check result is read.
     */
    SmsCodeType smsCodeType;


    /**
     * Data-bound state for the layout. The phone and code fields are read by the requests, and the
     * two text fields drive the resend button's label.
     */
    public class ViewModel {

        public ObservableField<String> mobile = new ObservableField<>();

        public ObservableField<String> smsCode = new ObservableField<>();

        public ObservableField<String> timerText = new ObservableField<>();

        public ObservableField<String> getCodeText = new ObservableField<>();

        /**
         * Counts down 60000 ms in 1000 ms ticks. It shows whole seconds left: 42500 ms left gives
         * 42500 / 1000 = 42, shown with the seconds suffix. When it ends, the countdown text is
         * cleared and the button reads "get code again".
         */
        public CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.set(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                timerText.set(null);
                getCodeText.set(getString(R.string.login_get_code_again));
            }
        };

        public void onGetCodeClick(View view) {
            sendVerifyCode();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_phone);
        // The ViewModel has to exist before onCreate's later line sets getCodeText through
        // binding.getViewModel().
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);
        // ARouter fills smsType and password here, so the parse on the next line must come after
        // this call.
        ARouter.getInstance().inject(this);
        smsCodeType = SmsCodeType.fromString(smsType);
        setupForType(smsCodeType);

        binding.getViewModel().getCodeText.set(getString(R.string.login_get_code));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        MenuItem item = menu.findItem(R.id.action_save);
        // Only the forgot-password and phone-binding types relabel the save item; for other types
        // the menu's own title stays.
        switch (smsCodeType) {
            case FORGET_PWD:
                item.setTitle("下一步");
                break;
            case MODIFY_MOBILE:
                item.setTitle("保存");
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Only FORGET_PWD and MODIFY_MOBILE do anything here. The other types consume the
            // click with no action.
            switch (smsCodeType) {
                case LOGIN:
                    break;
                case FORGET_PWD:
                    verifyCode();
                    break;
                case MODIFY_PWD:
                    break;
                case MODIFY_MOBILE:
                    changePhone();
                    break;
                case REGISTER:
                    break;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks don't keep setting text after the screen is gone.
        binding.getViewModel().timer.cancel();
    }

    private void setupForType(SmsCodeType smsCodeType) {
        switch (smsCodeType) {
            case FORGET_PWD:
                setToolbarTitle("找回密码(1/2)");
                binding.phoneEditText.setHint("请输入登录手机号码");
                break;
            case MODIFY_MOBILE:
                setToolbarTitle("绑定新手机(2/2)");
                // The subscription goes through addDisposable, so it is tied to this activity.
                // Events are handled on the main thread because onLogout finishes the activity and
                // starts another one.
                addDisposable(RxBus.getDefault()
                        .toObservable(EvtLogout.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLogout));
                break;
        }
    }

    private void onLogout(EvtLogout evtLogout) throws Exception {
        activity.finish();
        // CLEAR_TOP drops the activities above login on the back stack.
        startActivity(LoginActivity.newIntentWithFlags(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private boolean initInputs() {
        // The rules are cleared first, so repeated taps don't stack duplicate rules on the same
        // fields. It checks that the phone is present with exactly 11 characters and that the code
        // is present.
        inputs.clear();
        inputs.add(WidgetProviders.editText(binding.phoneEditText))
                        .with(StaticScheme.Required()
                                .msg(getString(R.string.tip_msg_phone))
                        , ValueScheme.FixedLength(11L)
                                .msg(getString(R.string.tip_msg_phone)));
        inputs.add(WidgetProviders.editText(binding.codeEditText))
                .with(StaticScheme.Required()
                        .msg(getString(R.string.tip_msg_smscode)));
        return inputs.test();
    }

    private void changePhone() {
        if(!initInputs()) {
            return;
        }
        getDialogProxy().showProgress();
        // The JSON body carries the new mobile, the SMS code and the password routed in from the
        // password check.
        JSONObject updateInfo = new JSONObject();
        try {
            updateInfo.put("newMobile", binding.getViewModel().mobile.get());
            updateInfo.put("smsCode", binding.getViewModel().smsCode.get());
            updateInfo.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(userApi.changePhone(RequestBody.create(MediaType.parse("application/json"), updateInfo.toString()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissChangeProgress)
                .subscribe(this::onChangePhoneSuccess, ErrorProcess::handleError));
    }

    private void dismissChangeProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onChangePhoneSuccess(String s) throws Exception {
        Toast.makeText(this, "修改手机号码成功，请重新登录", Toast.LENGTH_SHORT).show();
        // After a successful change the user is told to log in again and is logged out through
        // UserManager.
        userManager.logout();
    }

    private void verifyCode() {
        if (!initInputs()) {
            return;
        }
        getDialogProxy().showProgress();
        // The server checks the code against the number and type. The boolean result is handled by
        // onVerifyResult.
        addDisposable(smsSenderApi.checkVrfCode(binding.getViewModel().mobile.get(), smsType, binding.getViewModel().smsCode.get())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissVerifyProgress)
                .subscribe(this::onVerifyResult, ErrorProcess::handleError));
    }

    private void dismissVerifyProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onVerifyResult(Boolean verified) throws Exception {
        if (verified) {
            // The number and code are passed on as "phone" and "smsCode", the names the reset
            // screen reads.
            ARouter.getInstance().build("/pwd/reset")
                    .withString("phone", binding.getViewModel().mobile.get())
                    .withString("smsCode", binding.getViewModel().smsCode.get())
                    .navigation();
        } else {
            Toast.makeText(this, "短信验证码错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendVerifyCode() {
        // Only the phone rules are checked here, because the code field is still empty when a code
        // is first requested.
        inputs.clear();
        inputs.add(WidgetProviders.editText(binding.phoneEditText))
                .with(StaticScheme.Required().msg(getString(R.string.tip_msg_phone))
                        , ValueScheme.FixedLength(11L).msg(getString(R.string.tip_msg_phone)));
        if (!inputs.test()) {
            return;
        }
        getDialogProxy().showProgress();
        // The availability check and the code request are chained. Both run on the schedulers
        // applied afterwards, and one progress dialog covers the pair.
        addDisposable(smsSenderApi.checkPhoneUseable(binding.getViewModel().mobile.get())
                .flatMap(this::requestCodeIfAvailable)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissSendProgress)
                .subscribe(this::onCodeSent, ErrorProcess::handleError));
    }

    /**
     * Decides from the availability flag whether to request a code. For FORGET_PWD the flag is
     * inverted, so a true result requests a code and false emits "not registered". For
     * MODIFY_MOBILE a false result requests a code and true emits "already registered". For other
     * types the flag is used as is, with an empty tip.
     */
    private ObservableSource<String> requestCodeIfAvailable(Boolean isUseable) throws Exception {
        String tipMsg = "";
        switch (smsCodeType) {
            case FORGET_PWD:
                isUseable = !isUseable;
                tipMsg = getString(R.string.tip_msg_phone_has_no_regist);
                break;
            case MODIFY_MOBILE:
                tipMsg = getString(R.string.tip_msg_phone_has_regist);
                break;
        }

        if (!isUseable) {
            return smsSenderApi.getVrfCode(binding.getViewModel().mobile.get(), smsType);
        }else {
            return Observable.just(tipMsg);
        }
    }

    private void dismissSendProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onCodeSent(String msg) throws Exception {
        // Tip messages are told apart from the code-request response by comparing them to the same
        // two string resources. Any other string counts as a sent code and starts the countdown.
        if (msg.equals(getString(R.string.tip_msg_phone_has_regist))
                || msg.equals(getString(R.string.tip_msg_phone_has_no_regist))) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }else {
            binding.getViewModel().timer.start();
            Toast.makeText(this, "短信验证码已发送", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    @Override
    public boolean usesInputs() {
        return true;
    }
}
