/*
 * Turns one Android location update into an Observable that emits a single MyLocation, with a city
 * and an address, or an error. The create block checks permission, picks a provider and requests
 * one update delivered on the main looper. The fix then moves to the io scheduler for a Geocoder
 * lookup. Disposing before a fix arrives removes the listener.
 */
package com.brimevex.rxlocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.brimevex.carrental.CarRentalApp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

/**
 * One location fix from Android's LocationManager, turned into a city by the Geocoder. Errors
 * carry "ErrCode:12" when the app has no location permission.
 */
public class LocationRequester {

    @SuppressLint("MissingPermission")
    public Observable<MyLocation> requestLocation() {
        return Observable.<Location>create(emitter -> {
            Context context = CarRentalApp.getInstance();
            // Either fine or coarse permission is enough; it fails only when both are missing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                emitter.onError(new SecurityException("ErrCode:12 缺少定位权限"));
                return;
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The network provider is preferred over GPS, and if neither is enabled the stream
            // errors at once.
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER
                    : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                emitter.onError(new IllegalStateException("定位服务未开启"));
                return;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // A single fix completes the stream, matching the one update requested.
                    emitter.onNext(location);
                    emitter.onComplete();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // The main looper delivers the callback even when the subscription runs on a thread
            // without a looper.
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            // Disposing before a fix arrives removes the listener, so no update is left pending.
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        }).observeOn(Schedulers.io()).map(LocationRequester::toCity);
    }

    /** The geocoder may go to the network, so this runs on the io scheduler. */
    private static MyLocation toCity(Location location) throws IOException {
        // Asks for at most one address at the fix's coordinates. An exception thrown here, inside
        // map, reaches the subscriber as an error.
        List<Address> addresses = new Geocoder(CarRentalApp.getInstance())
                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new IOException("无法确定所在城市");
        }
        Address address = addresses.get(0);
        // Uses the locality as the city when present, otherwise the admin area for places the
        // geocoder gives no locality.
        MyLocation myLocation = new MyLocation(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
        // getMaxAddressLineIndex is -1 when there are no address lines, and then the city is used
        // as the address.
        myLocation.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : myLocation.city;
        return myLocation;
    }
}
