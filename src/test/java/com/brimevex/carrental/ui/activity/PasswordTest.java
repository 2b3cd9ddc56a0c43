/*
 * Covers the password screens reached from the My tab: recovering a forgotten password with an SMS
 * code, then changing it with the old one. Each test starts its own BackendServer and points
 * AppGraph at it. The first test resets the password by code, signs in with it, is refused a wrong
 * old password and then changes it; the second checks that an unregistered number gets no code and
 * that a wrong code opens no next screen.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.binding;
import static com.brimevex.carrental.ui.activity.Screens.myTab;
import static com.brimevex.carrental.ui.activity.Screens.openStarted;
import static com.brimevex.carrental.ui.login.AppGraph.signIn;
import static com.brimevex.carrental.ui.activity.Screens.startedIntent;
import static com.brimevex.carrental.ui.activity.Screens.waitForToast;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brimevex.carrental.R;
import com.brimevex.carrental.databinding.ActivityModifyPwd2Binding;
import com.brimevex.carrental.databinding.ActivityPwdResetBinding;
import com.brimevex.carrental.databinding.ActivityVerifyPhoneBinding;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.login.LoginActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding a forgotten password by SMS code and changing the password, from the My tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static final String PHONE = "13812345678";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aForgottenPasswordIsResetByCodeThenChanged() {
        // Only a registered number may recover a password, so the user exists before the My tab is
        // opened.
        backend.registerUser(PHONE);
        myTab().forgetPwdView.performClick();
        PhoneVerifyActivity verify = openStarted(PhoneVerifyActivity.class);
        // The toolbar marks this as the first of two steps; the reset screen is the second.
        assertEquals("找回密码(1/2)", verify.toolbarTitle.getText().toString());
        ActivityVerifyPhoneBinding phoneStep = binding(verify);
        phoneStep.phoneEditText.setText(PHONE);
        phoneStep.submitButton.performClick();
        waitForToast("短信验证码已发送");
        // The code is taken from the backend under the purpose "FORGET_PWD", the one the recovery
        // step asks for.
        phoneStep.codeEditText.setText(backend.lastSmsCode(PHONE, "FORGET_PWD"));
        shadowOf(verify).clickMenuItem(R.id.action_save);

        PwdResetActivity reset = openStarted(PwdResetActivity.class);
        ActivityPwdResetBinding resetStep = binding(reset);
        resetStep.newPwdEdit.setText("first123");
        resetStep.confirmPwdEdit.setText("first123");
        shadowOf(reset).clickMenuItem(R.id.action_save);
        waitForToast("修改密码成功");
        // After the reset the login screen is started, and the backend holds the new password.
        assertEquals(LoginActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertTrue(backend.passwordIs(PHONE, "first123"));

        // The reset does not sign the user in, so the change-password form is reached only after
        // signing in with the new password.
        signIn(backend, PHONE);
        myTab().modifyPwdView.performClick();
        ModifyPwdActivity modify = openStarted(ModifyPwdActivity.class);
        ActivityModifyPwd2Binding form = binding(modify);
        // The new and confirm fields keep "second123"; only the old password is corrected below.
        form.oldPwdEdit.setText("wrong123");
        form.newPwdEdit.setText("second123");
        form.confirmPwdEdit.setText("second123");
        shadowOf(modify).clickMenuItem(R.id.action_save);
        waitForToast("原密码不正确");
        assertFalse(modify.isFinishing());

        form.oldPwdEdit.setText("first123");
        shadowOf(modify).clickMenuItem(R.id.action_save);
        // Success closes the screen, so the test waits for it to finish and then reads the latest
        // toast.
        waitUntil(modify::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.passwordIs(PHONE, "second123"));
    }

    @Test
    public void anUnregisteredNumberGetsNoCodeAndAWrongCodeIsRefused() {
        backend.registerUser(PHONE);
        myTab().forgetPwdView.performClick();
        PhoneVerifyActivity verify = openStarted(PhoneVerifyActivity.class);
        ActivityVerifyPhoneBinding phoneStep = binding(verify);
        phoneStep.phoneEditText.setText("13900000000");
        phoneStep.submitButton.performClick();
        waitForToast("该手机号码未注册");
        // The refusal happens before any SMS is sent to the unregistered number.
        assertEquals(0, backend.sentSmsCount("13900000000"));

        phoneStep.phoneEditText.setText(PHONE);
        phoneStep.submitButton.performClick();
        waitForToast("短信验证码已发送");
        String code = backend.lastSmsCode(PHONE, "FORGET_PWD");
        // Picks a code that must differ from the real one: if the backend sent "000000" it types
        // "111111", otherwise "000000".
        phoneStep.codeEditText.setText("000000".equals(code) ? "111111" : "000000");
        shadowOf(verify).clickMenuItem(R.id.action_save);

        waitForToast("短信验证码错误");
        // A refused code starts no reset screen.
        assertEquals(null, startedIntent());
    }
}
