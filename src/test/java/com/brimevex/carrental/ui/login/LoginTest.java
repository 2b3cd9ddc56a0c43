/*
 * Exercises the SMS-code login screens of LoginActivity under Robolectric, with a new
 * BackendServer started in setUp and stopped in tearDown for every test. setUp points the app at
 * that server before building the activity, so the screens' requests reach it. Each test types
 * into the phone and code fields and clicks, then calls waitUntil, which idles the main looper
 * while background requests run. It then checks the texts shown, the toasts, the app's memory
 * cache and what the server records about sent codes. The helpers read the activity field, so a
 * test that builds its own activity assigns it there first.
 */
package com.brimevex.carrental.ui.login;

import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brimevex.carrental.Constant;
import com.brimevex.carrental.R;
import com.brimevex.carrental.databinding.FragmentLoginBinding;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.common.base.RxBus;

import backend.BackendServer;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in by SMS code, on the real screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Most tests log in with this number; lastSmsCode and sentSmsCount look up the server's
     * records by it.
     */
    private static final String PHONE = "13812345678";

    private BackendServer backend;
    private LoginActivity activity;

    @Before
    public void setUp() {
        // A static field, so it is set here to give every test the same starting value, whatever
        // an earlier test in this JVM left in it.
        Constant.startTime = 0;
        backend = BackendServer.start();
        // Must come before the activity is built so that its first requests already go to this
        // test's server.
        AppGraph.useBackend(backend.baseUrl());
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so each one stops it here, even when the test failed.
        backend.stop();
    }

    private Fragment shownFragment() {
        // The form in the main frame: LoginFragment for the phone, replaced by
        // LoginGetVerifyCodeFragment once the number is accepted.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
    }

    private void enterPhoneAndGoOn(String phone) {
        ((EditText) activity.findViewById(R.id.phoneView)).setText(phone);
        // getBinding answers only for the exact root of a bound layout, which the fragment's view
        // is.
        FragmentLoginBinding binding = DataBindingUtil.getBinding(shownFragment().getView());
        // Setting the phone text must have enabled the button; otherwise the click below would do
        // nothing.
        assertTrue(binding.nextButton.isEnabled());
        binding.nextButton.performClick();
        // The condition holds at once, so this runs just one idle pass of the main looper, letting
        // work posted by the click run.
        waitUntil(() -> true);
    }

    private void waitForCodeSent() {
        // The notice holds PHONE only after the code request has come back, so this waits out the
        // round trip to the server.
        waitUntil(() -> ("验证码已发送至手机：" + PHONE).equals(text(R.id.notifyView)));
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // Null while the view is not on screen, so polled conditions give false rather than throw
        // before the form switches.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void theCodeFromTheServerLogsTheUserIn() {
        // Subscribed before the login starts, so the event posted during it is recorded for
        // assertValueCount below.
        TestObserver<EvtLogin> logins = RxBus.getDefault().toObservable(EvtLogin.class).test();
        enterPhoneAndGoOn(PHONE);
        waitForCodeSent();
        // 59 or 60, because a one-second tick may or may not have passed between the notice and
        // this check.
        assertTrue(text(R.id.TipView).matches("(59|60)秒后重发"));

        ((EditText) activity.findViewById(R.id.inputVerifyCodeView)).setText(backend.lastSmsCode(PHONE, "LOGIN"));
        // Typing the code is enough to start the login; the activity finishing marks it done.
        waitUntil(activity::isFinishing);

        assertTrue(AppGraph.memCache().isLoggedIn());
        assertEquals(PHONE, AppGraph.memCache().getUserPhone());
        logins.assertValueCount(1);
    }

    @Test
    public void aWrongCodeLeavesTheUserOutWithTheServersMessage() {
        enterPhoneAndGoOn(PHONE);
        waitForCodeSent();
        // A code sure to differ from the one sent: if the server sent 000000, 111111 is typed,
        // otherwise 000000.
        String wrong = "000000".equals(backend.lastSmsCode(PHONE, "LOGIN")) ? "111111" : "000000";

        ((EditText) activity.findViewById(R.id.inputVerifyCodeView)).setText(wrong);
        // The toast carries the server's message for a wrong code, so the server's reply reaches
        // the screen.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(AppGraph.memCache().isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        FragmentLoginBinding binding = DataBindingUtil.getBinding(shownFragment().getView());
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Pairs of link label and asset page name.
        String[][] links = {{"服务条款", "ServiceAgreement"}, {"隐私协议", "PrivacyAgreement"}};
        for (String[] link : links) {
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                // Only direct children of the layout root are searched, and each one whose text
                // contains the label is clicked.
                if (child instanceof TextView && ((TextView) child).getText().toString().contains(link[0])) {
                    child.performClick();
                }
            }
            // Robolectric records the started activity instead of showing it, so the page is built
            // here from that intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(link[0], page.toolbarTitle.getText().toString());
            // The page name is joined into the asset path; for example, ServiceAgreement gives
            // html/ServiceAgreement.html under android_asset.
            assertEquals("file:///android_asset/html/" + link[1] + ".html",
                    shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void aRecreatedLoginScreenShowsOneForm() {
        // A second activity, separate from the one setUp built, so recreation is checked from a
        // fresh start.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();

        controller.recreate();

        // The fragment manager restores the form after recreation; if the activity added the form
        // again regardless, there would be two.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void leavingWhileTheLoginRunsDropsItsAnswer() throws InterruptedException {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // The helpers below read the activity field, so it must point at this controller's
        // activity.
        activity = controller.get();
        enterPhoneAndGoOn(PHONE);
        waitForCodeSent();
        // The count of toasts shown so far, so that only toasts caused after the teardown count at
        // the end.
        int toasts = ShadowToast.shownToastCount();

        ((EditText) activity.findViewById(R.id.inputVerifyCodeView)).setText(backend.lastSmsCode(PHONE, "LOGIN"));
        // The screen is torn down while the login request is still running in the background.
        controller.pause().stop().destroy();
        // Waits up to 100 × 10 ms for the background login to write the cache; the loop does not
        // fail if it never does.
        for (int i = 0; i < 100 && !AppGraph.memCache().isLoggedIn(); i++) {
            Thread.sleep(10);
        }
        // A short extra pause, then one looper pass, so any answer posted to the main thread has
        // had its chance to run.
        Thread.sleep(50);
        waitUntil(() -> true);

        // No toast from the finished login may appear for the destroyed screen.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aNumberThatFailsThePhoneRuleIsRefused() {
        // A number that the app's phone check rejects, so the form never leaves LoginFragment.
        enterPhoneAndGoOn("15412345678");

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment() instanceof LoginFragment);
        // The rejection is local: no code was requested from the server for this number.
        assertEquals(0, backend.sentSmsCount("15412345678"));
    }

    @Test
    public void comingBackWithin60sSendsNothingAndResumesTheCountdown() {
        enterPhoneAndGoOn(PHONE);
        waitForCodeSent();
        // Back to the phone form while the countdown from the first send is still running.
        activity.findViewById(R.id.backView).performClick();
        waitUntil(() -> shownFragment() instanceof LoginFragment);

        enterPhoneAndGoOn(PHONE);
        // The notice appears again even though no new code is sent.
        waitForCodeSent();

        assertTrue(shownFragment() instanceof LoginGetVerifyCodeFragment);
        // One code in total across both visits.
        assertEquals(1, backend.sentSmsCount(PHONE));
        // \d+ rather than 59|60, because time has passed since the first send; resend stays
        // disabled while the countdown runs.
        assertTrue(text(R.id.TipView).matches("\\d+秒后重发"));
        assertFalse(activity.findViewById(R.id.TipView).isEnabled());
    }
}
