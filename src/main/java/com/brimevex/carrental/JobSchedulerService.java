package com.brimevex.carrental;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RequiresApi;

import com.brimevex.common.MyLog;

@RequiresApi
public class JobSchedulerService extends JobService {
  /**
   * No work outlives this call, so false tells JobScheduler the job is done whether or not there is
   * a connection.
   */
  @Override
  public boolean onStartJob(JobParameters params) {
    MyLog.info("JobSchedulerService","onStartJob " + params.getJobId());
    if (hasNetworkConnection()) {
      return false;  // done with the job
    } else {
      MyLog.warn("JobSchedulerService","No connection on job " + params.getJobId() + "; sad face");
      return false;  // done with the job
    }
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    MyLog.info("JobSchedulerService","onStopJob " + params.getJobId());
    return false;
  }


  /**
   * A null active network and a network that is not connected both count as no connection.
   */
  private boolean hasNetworkConnection() {
    ConnectivityManager cm =
        (ConnectivityManager) this
            .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    if (networkInfo != null && networkInfo.isConnected()) {
      return true;
    }
    return false;
  }
}
