/*
 * Changes the password from three bound fields and a save item in the menu. Tapping save rebuilds
 * and runs the input rules; when they pass, the old and new passwords go to userApi as JSON under
 * a progress dialog, and success shows a toast and closes the screen. Errors go to ErrorProcess
 * and leave the screen open.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityModifyPwd2Binding;
import com.brimevex.common.utils.RxUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the signed-in user's password: the old one, then the new one twice.
 */
@Route(path = "/pwd/modify")
public class ModifyPwdActivity extends ToolbarActivity {

    ActivityModifyPwd2Binding binding;

    @Inject
    UserApi userApi;

    public class ViewModel {

        public ObservableField<String> oldPwd = new ObservableField<>();

        public ObservableField<String> newPwd = new ObservableField<>();

        public ObservableField<String> confirmPwd = new ObservableField<>();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd2);
        // The order against inject does not matter here: the ViewModel holds only the three
        // fields.
        binding.setViewModel(new ViewModel());

        getAppComponent().inject(this);

        setToolbarTitle("修改密码");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the save item handled; any other item, such as home-up, goes to the
        // superclass.
        if (item.getItemId() == R.id.action_save) {
            modifyPassword();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The rules of PwdResetActivity: each field required and within the length bounds, and the
     * confirmation equal to the new password.
     */
    private boolean initInputs() {
        // The bounds come from integer resources. With a min of 6 and a max of 16, a 5-character
        // entry shows tip_msg_pwd.
        int min = getResources().getInteger(R.integer.min_length);
        int max = getResources().getInteger(R.integer.max_length);
        inputs.clear();
        inputs.add(WidgetProviders.editText(binding.oldPwdEdit))
                .with(StaticScheme.Required().msg(getString(R.string.tip_msg_input_pwd))
                        , ValueScheme.RangeLength(min, max).msg(getString(R.string.tip_msg_pwd)));
        inputs.add(WidgetProviders.editText(binding.newPwdEdit))
                .with(StaticScheme.Required().msg(getString(R.string.tip_msg_input_pwd))
                        , ValueScheme.RangeLength(min, max).msg(getString(R.string.tip_msg_pwd)));
        inputs.add(WidgetProviders.editText(binding.confirmPwdEdit))
                .with(StaticScheme.Required().msg(getString(R.string.tip_msg_input_pwd))
                        , ValueScheme.RangeLength(min, max).msg(getString(R.string.tip_msg_pwd))
                        , ValueScheme.EqualsTo(binding.getViewModel().newPwd.get())
                                .msg(getString(R.string.tip_msg_pwd_not_equal)));
        return inputs.test();
    }

    private void modifyPassword() {
        if (!initInputs()) {
            return;
        }

        // Only the old and new passwords are sent; the confirmation is checked on the device only.
        JSONObject putContent = new JSONObject();
        try {
            putContent.put("oldPwd", binding.getViewModel().oldPwd.get());
            putContent.put("newPwd", binding.getViewModel().newPwd.get());
        } catch (JSONException e) {
            // A failing put is only printed, and the request goes out with whatever was added.
            e.printStackTrace();
        }

        getDialogProxy().showProgress();
        addDisposable(userApi.modifyPwd(RequestBody.create(MediaType.parse("application/json"), putContent.toString()))
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::dismissProgress)
                .subscribe(this::onModifySuccess, ErrorProcess::handleError));
    }

    private void dismissProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    /**
     * The server's string reply is not read; any reply counts as success.
     */
    private void onModifySuccess(String s) throws Exception {
        Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show();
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
