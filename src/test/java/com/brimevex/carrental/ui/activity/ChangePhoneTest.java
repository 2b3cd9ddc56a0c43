/*
 * Drives the change-of-number flow on Robolectric screens against a BackendServer that each test
 * starts and AppGraph is pointed at. setUp registers a second number so it counts as taken, signs
 * in with the old number and gives it a password. passwordStep walks from the My tab through the
 * current-number screen to the password screen, and both tests start from there. One test is
 * refused the taken number, then binds the new number with its SMS code and checks that the same
 * user signs in with it; the other checks that a wrong password opens no further screen.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.binding;
import static com.brimevex.carrental.ui.activity.Screens.myTab;
import static com.brimevex.carrental.ui.activity.Screens.openStarted;
import static com.brimevex.carrental.ui.login.AppGraph.signIn;
import static com.brimevex.carrental.ui.activity.Screens.waitForToast;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brimevex.carrental.R;
import com.brimevex.carrental.databinding.ActivityBindingPhoneBinding;
import com.brimevex.carrental.databinding.ActivityPwdVerifyBinding;
import com.brimevex.carrental.databinding.ActivityVerifyPhoneBinding;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.carrental.ui.login.LoginActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Binding a new phone number from the My tab: password, then the new number's SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    private static final String OLD = "13812345678";
    private static final String NEW = "13987654321";
    private static final String TAKEN = "13700000000";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
        // Registered before the flow so the new-number step can be shown refusing a number that
        // already has an account.
        backend.registerUser(TAKEN);
        signIn(backend, OLD);
        backend.setPassword(OLD, "secret12");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each openStarted call fails if a different screen was started, so this also checks the order
     * My tab, current-number screen, then password screen.
     */
    private PwdVerifyActivity passwordStep() {
        myTab().changePhoneView.performClick();
        PhoneBindingActivity current = openStarted(PhoneBindingActivity.class);
        ActivityBindingPhoneBinding currentScreen = binding(current);
        assertEquals(OLD, currentScreen.phoneView.getText().toString());
        currentScreen.changeButton.performClick();
        return openStarted(PwdVerifyActivity.class);
    }

    @Test
    public void theUserMovesToTheNewNumberAndLogsInWithIt() {
        // Read before the change so the final sign-in can prove that the same account moved to the
        // new number and no new account was made.
        String userId = AppGraph.memCache().getUserId();
        PwdVerifyActivity verify = passwordStep();
        ActivityPwdVerifyBinding pwdStep = binding(verify);
        pwdStep.pwdEdit.setText("secret12");
        shadowOf(verify).clickMenuItem(R.id.action_next);

        PhoneVerifyActivity phone = openStarted(PhoneVerifyActivity.class);
        assertEquals("绑定新手机(2/2)", phone.toolbarTitle.getText().toString());
        ActivityVerifyPhoneBinding phoneStep = binding(phone);
        phoneStep.phoneEditText.setText(TAKEN);
        phoneStep.submitButton.performClick();
        waitForToast("该手机号码已注册");
        // No SMS reaches the taken number, so the check happens before any code is sent.
        assertEquals(0, backend.sentSmsCount(TAKEN));

        phoneStep.phoneEditText.setText(NEW);
        phoneStep.submitButton.performClick();
        waitForToast("短信验证码已发送");
        // The code is looked up under the purpose "MODIFY_MOBILE", so only a code requested for
        // changing the number is accepted here.
        phoneStep.codeEditText.setText(backend.lastSmsCode(NEW, "MODIFY_MOBILE"));
        shadowOf(phone).clickMenuItem(R.id.action_save);
        waitForToast("修改手机号码成功，请重新登录");

        // Success sends the user to the login screen and clears the session, which is why signIn
        // is needed again before the user id is compared.
        openStarted(LoginActivity.class);
        assertTrue(phone.isFinishing());
        assertFalse(AppGraph.memCache().isLoggedIn());
        signIn(backend, NEW);
        assertEquals(userId, AppGraph.memCache().getUserId());
    }

    @Test
    public void aWrongPasswordStopsAtTheFirstStep() {
        PwdVerifyActivity verify = passwordStep();
        ActivityPwdVerifyBinding pwdStep = binding(verify);
        pwdStep.pwdEdit.setText("wrong123");
        shadowOf(verify).clickMenuItem(R.id.action_next);

        waitForToast("登录密码不正确");
        waitUntil(() -> true);
        // No intent is queued after the refusal, so the flow stays on the password screen.
        assertEquals(null, Screens.startedIntent());
    }
}
