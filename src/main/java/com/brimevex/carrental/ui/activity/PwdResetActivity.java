/*
 * Final step of password recovery: it takes the phone number and SMS code routed in from the
 * code-check screen and posts them with a new password. The new password must be typed twice.
 * initInputs checks both fields for presence, the length range from the integer resources, and
 * equality with the first field. resetPassword then sends a JSON body to UserApi. On success the
 * user is sent back to login with the back stack above it cleared.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPwdResetBinding;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/pwd/reset")
public class PwdResetActivity extends ToolbarActivity {

    ActivityPwdResetBinding binding;

    /**
     * Two-way bound password fields. newPwd is also read when the confirm rule is built.
     */
    public class ViewModel {

        public ObservableField<String> newPwd = new ObservableField<>();

        public ObservableField<String> confirmPwd = new ObservableField<>();

    }

    /**
     * Routed in under "phone", the key the code-check screen uses.
     */
    @Autowired(name = "phone")
    String mobile;

    /**
     * No name is given, so ARouter matches the extra by the field name "smsCode".
     */
    @Autowired
    String smsCode;

    @Inject
    UserApi userApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_reset);
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);
        // The phone and code are only available after this injection, so they must not be read
        // earlier in onCreate.
        ARouter.getInstance().inject(this);

        setToolbarTitle("找回密码(2/2)");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            resetPassword();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean initInputs() {
        // The rules are rebuilt on each call rather than once. EqualsTo takes the value of newPwd
        // at the moment it is built, so a rule made earlier would compare against stale text.
        inputs.clear();
        inputs.add(WidgetProviders.editText(binding.newPwdEdit))
                .with(StaticScheme.Required()
                                .msg(getString(R.string.tip_msg_input_pwd))
                        , ValueScheme.RangeLength(getResources().getInteger(R.integer.min_length),
                                getResources().getInteger(R.integer.max_length))
                                .msg(getString(R.string.tip_msg_pwd)));
        inputs.add(WidgetProviders.editText(binding.confirmPwdEdit))
                .with(StaticScheme.Required().msg(getString(R.string.tip_msg_input_pwd))
                        , ValueScheme.RangeLength(getResources().getInteger(R.integer.min_length)
                                , getResources().getInteger(R.integer.max_length))
                                .msg(getString(R.string.tip_msg_pwd))
                        , ValueScheme.EqualsTo(binding.getViewModel().newPwd.get())
                                .msg(getString(R.string.tip_msg_pwd_not_equal)));
        return inputs.test();
    }

    public void resetPassword() {
        if(!initInputs()) {
            return;
        }

        // The keys "mobile", "newPwd" and "smsCode" form the request body for resetPwd. The
        // confirm value is only checked, not sent.
        JSONObject putContent = new JSONObject();
        try {
            putContent.put("mobile", mobile);
            putContent.put("newPwd", binding.getViewModel().newPwd.get());
            putContent.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getDialogProxy().showProgress();
        addDisposable(userApi.resetPwd(RequestBody.create(MediaType.parse("application/json"), putContent.toString()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissProgress)
                .subscribe(this::onResetSuccess, ErrorProcess::handleError));
    }

    private void dismissProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onResetSuccess(String s) throws Exception {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
        // CLEAR_TOP returns to an existing login screen and drops the recovery screens above it.
        // finish() also closes this one.
        startActivity(LoginActivity.newIntentWithFlags(this, Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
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
