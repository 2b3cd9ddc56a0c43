/*
 * On each start, uploads every plain file in the xlog dir through UpLogApi on an IO thread, then
 * stops itself. onCreate fills upLogApi from the app's Dagger component, so that component must
 * exist before the service starts. onStartCommand builds the upload chain, and onDestroy disposes
 * it.
 */
package com.brimevex.carrental;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.FileIOUtils;
import com.brimevex.carrental.api.UpLogApi;
import com.brimevex.common.MyLog;
import com.brimevex.common.utils.StorageTools;

import java.io.File;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads the app's log files (StorageTools' xlog folder) to the backend, one request a file, then
 * stops. Each file is read whole before its request, as the log goes on growing meanwhile.
 */
public class UpLogService extends Service {
    private static final String TAG = "UpLogService";

    @Inject
    UpLogApi upLogApi;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        CarRentalApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // listFiles gives null when the dir is missing or unreadable; the empty array then
        // completes at once without a request.
        File[] files = new File(StorageTools.getXlogDir()).listFiles(File::isFile);
        // concatMap sends the files one after another; the first failure ends the chain and skips
        // the remaining files.
        disposables.add(Observable.fromArray(files == null ? new File[0] : files)
                .concatMap(file -> upLogApi.upload(file.getName(),
                        RequestBody.create(MediaType.parse("text/plain; charset=utf-8"),
                                FileIOUtils.readFile2BytesByStream(file))))
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> {
                }, e -> {
                    MyLog.error(TAG, "log upload failed", e);
                    // stopSelf(startId) stops the service only if no newer start has arrived
                    // since.
                    stopSelf(startId);
                }, () -> {
                    MyLog.info(TAG, "logs uploaded");
                    stopSelf(startId);
                }));
        // Not restarted if the system kills it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Disposes a pending upload when the service goes away.
        disposables.clear();
        super.onDestroy();
    }
}
