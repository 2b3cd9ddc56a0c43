/*
 * First step of binding a new phone (1/2). It checks the user's current login password with the
 * server before moving on. The password is checked locally for presence and for a length within
 * the integer resources, then sent through UserApi.pwdVerify. A true result routes to
 * "/phone/verify" with the password and the MODIFY_MOBILE type, which is how the next screen knows
 * its flow and what password to send. A false result only shows a toast.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.e.SmsCodeType;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityPwdVerifyBinding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

@Route(path = "/pwd/verify")
public class PwdVerifyActivity extends ToolbarActivity {

    ActivityPwdVerifyBinding binding;

    @Inject
    UserApi userApi;

    public class ViewModel {

        public ObservableField<String> pwd = new ObservableField<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_verify);
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);
        // Runs for symmetry with the other screens. This class declares no @Autowired fields.
        ARouter.getInstance().inject(this);

        setToolbarTitle("绑定新手机(1/2)");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the "next" menu, so the click handler looks for action_next rather than the save
        // item.
        getMenuInflater().inflate(R.menu.next_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            verifyPassword();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean initInputs() {
        // The rules are cleared first so repeated taps don't add duplicates. The same length
        // limits as the reset screen apply.
        inputs.clear();
        inputs.add(WidgetProviders.editText(binding.pwdEdit))
                .with(StaticScheme.Required()
                                .msg(getString(R.string.tip_msg_input_pwd))
                        , ValueScheme.RangeLength(getResources().getInteger(R.integer.min_length),
                                getResources().getInteger(R.integer.max_length))
                                .msg(getString(R.string.tip_msg_pwd)));

        return inputs.test();
    }

    private void verifyPassword() {
        if(!initInputs()) {
            return;
        }

        getDialogProxy().showProgress();
        addDisposable(userApi.pwdVerify(binding.getViewModel().pwd.get())
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissProgress)
                .subscribe(this::onPasswordVerified, ErrorProcess::handleError));
    }

    private void dismissProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    private void onPasswordVerified(Boolean verified) throws Exception {
        if (verified) {
            // The keys "pwd" and "type" match the @Autowired names on the phone-verify screen. The
            // type is passed as the enum's string form, which that screen parses back.
            ARouter.getInstance().build("/phone/verify")
                    .withString("pwd", binding.getViewModel().pwd.get())
                    .withString("type", SmsCodeType.MODIFY_MOBILE.toString())
                    .navigation();
        } else {
            Toast.makeText(this, "登录密码不正确", Toast.LENGTH_SHORT).show();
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
