/*
 * Checks the app's screenless work under Robolectric. One test reads the pending jobs after app
 * start and expects a single periodic job for JobSchedulerService. It then runs that service's
 * onStartJob with a connected network, a disconnected one and no active network. The other test
 * writes a log file into the xlog directory and lets the splash screen start UpLogService. It runs
 * that service against a local BackendServer and compares what the backend received with the
 * file's text.
 */
package com.brimevex.carrental;

import static com.brimevex.carrental.ui.login.AppGraph.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brimevex.carrental.ui.activity.SplashActivity;
import com.brimevex.carrental.ui.login.AppGraph;
import com.brimevex.common.utils.StorageTools;

import backend.BackendServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The parts that run without a screen: the network check job and the log upload.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    @Test
    public void theNetworkCheckIsScheduledAtStartAndEndsWithOrWithoutANetwork() {
        // No setup step runs before this, so the one pending job must come from the app's own
        // startup.
        CarRentalApp app = CarRentalApp.getInstance();
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(JobSchedulerService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());

        JobSchedulerService service = Robolectric.buildService(JobSchedulerService.class).create().get();
        // Only the job id matters here; every other field is null, zero or false.
        JobParameters params = new JobParameters(null, null, jobs.get(0).getId(), null, null, null, 0,
                false, false, false, null, null, null);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A false result tells the scheduler the work ended inside onStartJob. The test expects
        // this for all three network states.
        assertFalse(service.onStartJob(params));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(service.onStartJob(params));
        // A null active network is a separate case from a DISCONNECTED one, and it must not throw
        // either.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(service.onStartJob(params));
    }

    @Test
    public void theStartUploadsTheLogFilesToTheBackend() throws Exception {
        BackendServer backend = BackendServer.start();
        try {
            // The upload's base URL must point at the local backend before the splash screen
            // starts the service.
            AppGraph.useBackend(backend.baseUrl());
            // The file name is the log's date, and the backend is later asked for the upload under
            // that same name.
            File log = new File(StorageTools.getXlogDir(), "2026-12-01");
            Files.write(log.toPath(), "12:00:01 I/Main: 启动\n12:00:02 W/Job: no network\n".getBytes(StandardCharsets.UTF_8));

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash screen starts UpLogService itself; the test only takes that intent.
            Intent intent = shadowOf(splash).getNextStartedService();
            assertEquals(UpLogService.class.getName(), intent.getComponent().getClassName());
            // Robolectric does not run started services by itself, so the test creates the service
            // with the same intent and delivers one start command.
            ServiceController<UpLogService> upload = Robolectric.buildService(UpLogService.class, intent).create().startCommand(0, 1);

            // Waits until the service has called stopSelf, which the test treats as the end of the
            // upload.
            waitUntil(() -> shadowOf(upload.get()).isStoppedBySelf());
            assertEquals("12:00:01 I/Main: 启动\n12:00:02 W/Job: no network\n", backend.uploadedLog("2026-12-01"));
        } finally {
            // Stops the backend even when an assertion fails, so no server outlives the test.
            backend.stop();
        }
    }
}
