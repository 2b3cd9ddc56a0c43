package com.brimevex.carrental;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.di.ApiModule;
import com.brimevex.carrental.di.AppComponent;
import com.brimevex.carrental.di.AppModule;
import com.brimevex.carrental.di.DaggerAppComponent;
import com.brimevex.common.utils.StorageTools;
import com.brimevex.common.utils.ViewUtils;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;

import java.util.Arrays;
import java.util.HashSet;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class CarRentalApp extends Application {

    /**
     * The route classes ARouter loads: the app's route root and ARouter's own root and providers.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private static CarRentalApp instance;

    private AppComponent appComponent;

    public static CarRentalApp getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        ViewUtils.init(this);
        XLog.init(LogLevel.ALL, new AndroidPrinter(), new FilePrinter.Builder(StorageTools.getXlogDir()).build());
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
        initRouter();

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
        scheduleNetworkCheck();
    }

    /**
     * JobSchedulerService checks the network every 15 minutes.
     */
    private void scheduleNetworkCheck() {
        JobScheduler scheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(1, new ComponentName(this, JobSchedulerService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build());
    }

    /**
     * ARouter reads the names of its route classes from its cache while the app's version is the
     * one the cache was written for, and only scans the APK's dex files otherwise. The cache is
     * written here with the route classes this build holds, so they are found also where there
     * are no dex files to scan.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
            cache.edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_CLASSES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            XLog.e("route cache not written", e);
        }
        ARouter.init(this);
    }
}
