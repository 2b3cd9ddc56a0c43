/*
 * Checks the feedback screen opened from the My tab of a signed-in user: the form's prefilled
 * phone, its character counter, what the test backend stores on submit, and the refusal of an
 * empty description. setUp starts the backend, signs in and opens the screen, so each test begins
 * on the filled-in form.
 */
package com.brimevex.carrental.ui.activity;

import static com.brimevex.carrental.ui.activity.Screens.myTab;
import static com.brimevex.carrental.ui.activity.Screens.openStarted;
import static com.brimevex.carrental.ui.login.AppGraph.signIn;
import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brimevex.carrental.R;
import com.brimevex.carrental.databinding.ActivityFeedbackBinding;
import com.brimevex.carrental.ui.login.AppGraph;

import backend.BackendServer;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sending feedback from the My tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static final String PHONE = "13812345678";

    private BackendServer backend;
    private FeedbackActivity activity;
    private ActivityFeedbackBinding binding;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        AppGraph.useBackend(backend.baseUrl());
        signIn(backend, PHONE);
        myTab().feedbackView.performClick();
        activity = openStarted(FeedbackActivity.class);
        binding = Screens.binding(activity);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theFeedbackIsStoredByTheBackend() {
        // The phone field is prefilled with the number the user signed in with.
        assertEquals(PHONE, binding.phoneEditText.getText().toString());
        binding.feedbackTypeSpinner.setSelection(1);
        binding.descriptionEditText.setText("定位不准");
        // The counter shows the description's length against a limit of 100; the four-character
        // text gives "4 / 100".
        assertEquals("4 / 100", binding.wordCountText.getText().toString());

        activity.rightText.performClick();
        waitUntil(() -> !backend.feedbacks().isEmpty());
        // The backend has the feedback at this point, but the main looper is run two seconds
        // further so anything the screen posts with a delay, such as closing, has happened before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Map<String, String> stored = backend.feedbacks().get(0);
        assertEquals("定位不准", stored.get("description"));
        // The type is stored as the label of the chosen spinner entry from the feedback_types
        // array, not as its position.
        assertEquals(activity.getResources().getStringArray(R.array.feedback_types)[1], stored.get("type"));
        assertEquals(PHONE, stored.get("phone"));
        assertEquals("D_APP", stored.get("source"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyDescriptionIsRefused() {
        // Submitting with no description marks the field with an error and sends nothing, so the
        // screen stays open.
        activity.rightText.performClick();

        assertEquals("请输入问题描述", binding.descriptionEditText.getError().toString());
        assertTrue(backend.feedbacks().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
