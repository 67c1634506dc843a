/*
 * Wraps LocationManager to deliver location fixes to one LocationCallback. startLocation picks a
 * provider, passes the last known fix straight to the callback, and then registers the shared
 * listener. That listener forwards later fixes to the same callback until stopLocation unregisters
 * it. getAddress turns a fix into an address with Geocoder.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {
    public LocationCallback callback;
    public LocationManager locationManager;

    public Context context;
    /**
     * Created by the first getInstance call with that call's context; contexts passed in later
     * calls are ignored.
     */
    public static LocationHelper instance;

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    public LocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns 1 once updates are registered. It returns 0 when neither the GPS nor the network
     * provider is enabled, or when any exception is thrown, such as a SecurityException when
     * location permission is missing.
     */
    public int startLocation(LocationCallback callback) {
        int flag = 0;
        try {
            this.callback = callback;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            String locationProvider = null;
            Location location = null;

            // GPS is preferred, and the network provider is used only when GPS is not enabled.
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                // 如果是Network
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else {
                return flag;
            }

            location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                if (this.callback != null) {
                    this.callback.onLastKnownLocation(location);
                }
            }

            // Registers with a minimum time of 1,000,000 ms (about 16.7 minutes) and a minimum
            // distance of 1 metre between updates.
            locationManager.requestLocationUpdates(locationProvider, 1000000, 1, listener);
            flag = 1;
        } catch (Exception e) {
            e.printStackTrace();
            flag = 0;
        }

        return flag;
    }

    public Address getAddress(Location location) {
        Address address = null;
        // Results are requested in Chinese and capped at one. Null is returned when nothing is
        // found or the lookup throws IOException.
        Geocoder geocoder = new Geocoder(context, Locale.CHINESE);
        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addressList != null && addressList.size() > 0) {
                address = addressList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return address;
    }

    public void stopLocation() {
        // Does nothing if startLocation never got as far as fetching the manager.
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * There is one listener per helper, so stopLocation removes exactly what startLocation
     * registered. Fixes go to whichever callback the latest startLocation call set.
     */
    public LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (callback != null) {
                callback.onLocationChanged2(location);
            }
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

    public interface LocationCallback {
        void onLastKnownLocation(Location location);

        void onLocationChanged2(Location location);
    }
}
