/*
 * Gets the device location in two modes and saves each fix in the local database.
 * requestSingleUpdate asks the platform LocationManager for one fix from a given provider, with a
 * 30 s timeout that falls back from the network provider to GPS. requestLocationUpdates asks the
 * Play services fused provider for high-accuracy fixes every 30 s until removeLocationUpdates is
 * called. Both modes first go through checkLocationSettings, which continues only when Play
 * services are available and the device settings satisfy the request. Every fix passes through
 * onNewLocation, which stores a LocationDriver row and then reports success to IDoRequestLocation;
 * errors go to the same callback.
 */
package ru.wb.quatalio.Utils.Tracking;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;
import ru.wb.quatalio.Api.Dao.LocationDao;
import ru.wb.quatalio.R;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public class LocationUtils {

    /**
     * This is how long requestSingleUpdate waits for one provider before it either moves on to GPS
     * or gives up.
     */
    private static final long INTERVAL_DIALOG_GET_LOCATION = 30 * 1000L;
    /**
     * This is the interval of the fused request. The same request object is also the one that
     * checkLocationSettings checks against the device settings.
     */
    private static final long INTERVAL_UPDATE_LOCATION = 30 * 1000L;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final LocationDao mLocationDao;
    private final LocationRequest mLocationRequest;
    private final LocationListener mLocationListener;
    private final LocationCallback mLocationCallback;
    private final IDoRequestLocation iDoRequestLocation;

    /**
     * This client is only created in requestLocationUpdates and stays null until then, so
     * removeLocationUpdates checks it before use.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * This flag guards the delayed timeout in requestSingleUpdate, which does nothing once the
     * flag is true. It is reset to false each time a single request starts.
     */
    private boolean isRemoveUpdates;

    /**
     * The platform listener serves single updates and the fused callback serves periodic updates;
     * both end in onNewLocation. iDoRequestLocation may be null, and every call made on it is
     * null-checked.
     */
    public LocationUtils(ManagerDatabase managerDB, final Context context, final IDoRequestLocation iDoRequestLocation) {
        this.iDoRequestLocation = iDoRequestLocation;
        this.mContext = context;
        this.mLocationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        this.mLocationDao = managerDB.getAppDatabase().LocationDao();
        this.mLocationRequest = new LocationRequest()
                                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                    .setInterval(INTERVAL_UPDATE_LOCATION);

        this.mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onNewLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // Status codes 0, 1 and 2 append the out-of-service, temporarily-unavailable and
                // available texts. Any other code leaves only the provider name and a space. The
                // builder itself is passed on as a non-final error.
                StringBuilder statusCase = new StringBuilder();
                statusCase.append(provider);
                statusCase.append(" ");

                switch (status) {
                    case 0:
                        statusCase.append(context.getString(R.string.out_of_service));
                        break;
                    case 1:
                        statusCase.append(context.getString(R.string.temporarily_unavailable));
                        break;
                    case 2:
                        statusCase.append(context.getString(R.string.available_provider));
                        break;
                }
                if(iDoRequestLocation != null) {
                    iDoRequestLocation.onError(statusCase, false);
                }
            }

            // Turning a provider on or off is only reported to the callback as a non-final
            // message. It does not change the request that is running.
            @Override
            public void onProviderEnabled(String provider) {

                if(iDoRequestLocation != null) {
                    iDoRequestLocation.onError(String.format(context.getString(R.string.provider_enable), provider), false);
                }

            }

            @Override
            public void onProviderDisabled(String provider) {

                if(iDoRequestLocation != null) {
                    iDoRequestLocation.onError(String.format(context.getString(R.string.provider_disable), provider), false);
                }

            }
        };

        this.mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the newest fix of each batch is stored.
                onNewLocation(locationResult.getLastLocation());
            }
        };

    }

    /**
     * The handler is built inside the settings success callback, so the timeout and the platform
     * listener both run on that callback's looper. If the settings check fails, nothing is
     * requested and no timeout is posted.
     */
    public void requestSingleUpdate(final String provider) {
        isRemoveUpdates = false;

        checkLocationSettings(() -> {
            try {
                Handler handlerLocation = new Handler(Looper.myLooper());
                // Отменяем попытку получить местоположение
                handlerLocation.postDelayed(() -> {
                    // This returns early when the attempt is already over, either because a fix
                    // was stored or because the provider was found disabled.
                    if(isRemoveUpdates)
                        return;
                    // Trace: with NETWORK_PROVIDER and no fix after 30 s, the method calls itself
                    // with GPS_PROVIDER, which runs the settings check again and posts a fresh 30
                    // s timeout. If GPS also stays silent, the listener is removed and a final
                    // not_connect_gps error is sent, so the longest wait is about 60 s.
                    if(provider.equals(LocationManager.NETWORK_PROVIDER)) {
                        requestSingleUpdate(LocationManager.GPS_PROVIDER);
                    }else {
                        removeSingleUpdate();
                        if(iDoRequestLocation != null) {
                            iDoRequestLocation.onError(mContext.getString(R.string.not_connect_gps), true);
                        }
                    }
                }, INTERVAL_DIALOG_GET_LOCATION);

                // A disabled provider is reported as a final error, and the timeout already posted
                // then does nothing.
                if(mLocationManager.isProviderEnabled(provider)) {
                    // Once a fix is stored and a callback is set, onNewLocation marks the attempt
                    // finished, and the pending timeout then does nothing.
                    mLocationManager.requestSingleUpdate(provider, mLocationListener, handlerLocation.getLooper());
                }else {
                    isRemoveUpdates = true;
                    if(iDoRequestLocation != null) {
                        iDoRequestLocation.onError(String.format(mContext.getString(R.string.provider_unavailable), provider), true);
                    }
                }
            } catch (SecurityException ex) {
                // A missing location permission only shows a toast. No onError is sent, and the
                // timeout posted above still fires later.
                Toast.makeText(mContext, mContext.getString(R.string.activate_permission_location), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void requestLocationUpdates() {
        // A new client is created on every call, and removeLocationUpdates works on whichever
        // client was created last.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

        checkLocationSettings(() -> {
            try {
                // Fixes arrive on the looper of the settings callback about every 30 s, and they
                // keep coming until removeLocationUpdates removes this callback.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            } catch (SecurityException ex) {
                Toast.makeText(mContext, mContext.getString(R.string.activate_permission_location), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void removeLocationUpdates() {
        // If requestLocationUpdates was never called, this does nothing.
        if(mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * The continuation runs only when Play services report SUCCESS and the settings check for
     * mLocationRequest succeeds. Every other path sends a final onError and never runs the
     * continuation. Across this class, the Object passed to onError can be a string resource id, a
     * String or a StringBuilder, so receivers must handle all three.
     */
    private void checkLocationSettings(final ICheckLocationSettings iCheckLocationSettings) {
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int isAvailable = googleApi.isGooglePlayServicesAvailable(mContext);

        if(isAvailable == ConnectionResult.SUCCESS) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(mContext).checkLocationSettings(builder.build());

            task.addOnSuccessListener((LocationSettingsResponse response) -> iCheckLocationSettings.onSuccess());

            task.addOnFailureListener((Exception e) -> {
                Object message;
                // Each failure is read as an ApiException to get its status code.
                int statusCode = ((ApiException) e).getStatusCode();

                if(statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        message = R.string.need_enable_detect_location;
                        // The system dialog for turning location on is only started when the
                        // context is an Activity, and its result goes back to that Activity with
                        // request code 1002. A final error is sent either way, and nothing here
                        // asks for location again afterwards.
                        if(mContext instanceof Activity) {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.startResolutionForResult((Activity)mContext, 1002);
                        }
                    } catch (IntentSender.SendIntentException sie) {
                        // If the resolution intent cannot be sent, the exception's message
                        // replaces the resource id in the error.
                        message = sie.getMessage();
                    }

                }else {
                    message = String.format(mContext.getString(R.string.error_connection_google_play), statusCode);
                }

                if(iDoRequestLocation != null) {
                    iDoRequestLocation.onError(message, true);
                }

            });

        }else {
            Object message;
            // When the installed Play services are outdated, toGooglePlayGMS is called first, and
            // the final error with the update text follows.
            if(isAvailable == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                message = R.string.update_google_play_gsm;
                if(iDoRequestLocation != null) {
                    iDoRequestLocation.toGooglePlayGMS();
                }
            }else {
                message = String.format(mContext.getString(R.string.error_connection_google_play), isAvailable);
            }

            if(iDoRequestLocation != null) {
                iDoRequestLocation.onError(message, true);
            }

        }
    }

    private void removeSingleUpdate() {
        // The flag is set before the listener is removed, so a timeout that is already pending
        // turns into a no-op.
        isRemoveUpdates = true;
        mLocationManager.removeUpdates(mLocationListener);
    }

    private void onNewLocation(final Location location) {
        // The row, including the mock flag, is inserted on the io scheduler and the result is
        // observed on the main thread, so success is only reported after the write finishes.
        mLocationDao.insertRx(new LocationDriver(location, isMockLocation(location)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationDrivers -> {
                    if(iDoRequestLocation != null) {
                        // A stored fix from either mode ends any pending single-update attempt
                        // before success is reported.
                        removeSingleUpdate();
                        iDoRequestLocation.onSuccess();
                    }
        });
    }

    private boolean isMockLocation(Location location) {
        // From API 21 on, the platform flag on the Location decides. On older versions the fix
        // itself is not examined: it counts as mock if any running process has the name of an
        // installed package that requests ACCESS_MOCK_LOCATION. The installed-package list is
        // fetched again for every running process.
        if (Build.VERSION.SDK_INT >= 21) {
            return location.isFromMockProvider();
        } else {
            ActivityManager service = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            if(service != null) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : service.getRunningAppProcesses()) {
                    for (PackageInfo info : mContext.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS)) {
                        if(appProcessInfo.processName.equals(info.packageName) && info.requestedPermissions != null) {
                            for(String packagePermission : info.requestedPermissions) {
                                if(packagePermission.equals(Manifest.permission.ACCESS_MOCK_LOCATION)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * isFinal is true when an attempt is given up or cannot start. It is false for provider status
     * and on/off messages.
     */
    public interface IDoRequestLocation {
        void onError(Object o, boolean isFinal);
        void onSuccess();
        void toGooglePlayGMS();
    }

    /**
     * checkLocationSettings calls this only after both the Play services check and the settings
     * check succeed.
     */
    public interface ICheckLocationSettings {
        void onSuccess();
    }

}
