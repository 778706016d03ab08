/*
 * Runs a foreground service that stores device location fixes in the UserLocation table. onCreate
 * checks fine and background location permission, promotes the service to foreground, and starts a
 * HandlerThread. onStartCommand then registers the listener on that thread's looper, trying GPS
 * first and then the network provider, and saves the last known fix. The listener and
 * onStartCommand share lastLocation to skip repeated coordinates, and onDestroy removes updates
 * before quitting the thread.
 */
package ru.wb.quatalio._base.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.HandlerThread
import android.os.IBinder

import androidx.core.app.NotificationCompat

import io.reactivex.Observable

import org.koin.java.KoinJavaComponent

import ru.wb.quatalio.AppConst
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.activity.SplashActivity
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.db.entity.UserLocation
import ru.wb.quatalio._base.queryExecutor.Actions
import ru.wb.quatalio._base.queryExecutor.QueryExecutor
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.isMocked

class LocationService: Service(){

    companion object
    {
        private const val CHANEL_NAME = "MileRo"
        private const val CHANNEL_ID = "wb.drive.foreground.channel"
    }
    //region Inner fields
    private val koin = KoinJavaComponent.getKoin()
    /**
     * Resolved only when the first fix is saved, whereas koin and logUtils are resolved when the
     * service object is constructed.
     */
    private val daoUserLocation: UserLocationDao by lazy {
        koin.get<UserLocationDao>()
    }

    private val queryExecutor = QueryExecutor(object : Actions() {})

    private val logUtils: LogUtils = koin.get()


    private var lastLocation: Location? = null
    /**
     * LocationManager delivers callbacks on this thread's looper, so onLocationChanged runs off
     * the main thread.
     */
    private val locationThread = HandlerThread("LocationThread")

    private var locationManager: LocationManager? = null
    //endregion

    //region Конфигурация сервиса
    override fun onCreate() {
        super.onCreate()

        try {

            // if permission for location, check then start service
            if (isPermitted()) {

                logUtils.saveMessage("LocationService.start")


                // Foreground promotion is attempted only from API level M; on older versions the
                // service stays a plain started service.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                    startForeground()

            } else {

                logUtils.saveMessage("TrackService is not granted ")

                stopSelf()

            }
        } catch (e: Throwable) {

            logUtils.saveMessage("TrackService.onCreate(): error=${e.message}")

            stopSelf()
        }

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        if (locationManager != null)
            // The thread must be running before onStartCommand, because its looper is passed to
            // requestLocationUpdates.
            locationThread.start()


    }


    private fun isPermitted(): Boolean {
        // проверка разрешения
        return LocationUtils.accessFineLocationGranted(this)
                &&
                LocationUtils.accessBackgroundLocationGranted(this)

    }
    //endregion


    //region Bind
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    //endregion

    //region Location
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {

            logUtils.saveMessage("LocationService.onLocationChanged: location=${location.latitude},${location.longitude}" +
                    ", accuracy=${if (location.hasAccuracy()) location.accuracy else null}" +
                    ", bearing=${location.bearing}" +
                    ", provider=${location.provider}" +
                    ", isMock=${location.isMocked()}"
            )


            // While lastLocation is null, the null-safe comparisons are true, so the first fix
            // passes. A fix whose coordinates both equal lastLocation's, or whose latitude or
            // longitude is exactly 0.0, is dropped and lastLocation is left unchanged.
            if (
                ((location.latitude != lastLocation?.latitude) || (location.longitude != lastLocation?.longitude))
                && (location.latitude != 0.0 && location.longitude != 0.0 )
            ) {
                // Mocked fixes are still remembered here, even though saveLocation does not store
                // them.
                lastLocation = location

                saveLocation(location)
            }

        }


        override fun onProviderDisabled(provider: String) {
        }


        override fun onProviderEnabled(provider: String) {
        }


        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

        }
    }


    private fun saveLocation(location: Location) {
        if (!location.isMocked()) {

            // Accuracy is stored as null when the fix has none, and a missing provider becomes an
            // empty string.
            val userLocation = UserLocation(
                latitude = location.latitude,
                longitude = location.longitude,
                accuracy = if (location.hasAccuracy()) location.accuracy else null,
                provider = location.provider ?: ""
            )


            // fromCallable defers the insert until QueryExecutor subscribes, so the DAO call runs
            // under whatever scheduling doQuery applies.
            queryExecutor.doQuery(
                Observable.fromCallable { daoUserLocation.add(userLocation) },
                BaseViewModel.ExceptionStrategy.ErrorSnackBar, false, false
            )

        }
    }
    //endregion

    private fun startForeground() {
        val notificationIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        // Notification channels exist only from API O, and this channel is created with
        // IMPORTANCE_NONE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                CHANNEL_ID,
                CHANEL_NAME,
                NotificationManager.IMPORTANCE_NONE
            )
            val manager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            manager.createNotificationChannel(chan)
        }
        val notificationBuilder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
        } else {
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }
        val notification = notificationBuilder
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(CHANEL_NAME)
            .setContentText("Определение локации")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // Promotes the service to foreground with this notification under id 2. A later call with
        // the same id updates the notification instead of adding another.
        startForeground(2, notification)
    }



    //region Настройка слушателей
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        // start request location
        if (LocationUtils.accessFineLocationGranted(this) && LocationUtils.accessBackgroundLocationGranted(this)) {
            var location: Location? = null
            try {
                // GPS is tried first. LocationManager throws IllegalArgumentException for an
                // unknown provider, and that exception switches to the network provider with the
                // same time and distance thresholds.
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    AppConst.GET_LOCATION_MIN_TIME, AppConst.GET_LOCATION_MIN_DISTANCE, locationListener, locationThread.looper
                )
                // The cached fix is saved at once, so a point is stored before the first listener
                // callback.
                location = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)

                if (location != null) {
                    saveLocation(location)
                }



            } catch (e: IllegalArgumentException) {
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    AppConst.GET_LOCATION_MIN_TIME, AppConst.GET_LOCATION_MIN_DISTANCE, locationListener, locationThread.looper
                )
                location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (location != null) {
                    saveLocation(location)
                }

            }

            // Seeding lastLocation with the cached fix lets the listener drop a first update that
            // repeats it. If no fix was cached, lastLocation is reset to null.
            lastLocation = location

        }




        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again with a null intent and registers updates again.
        return START_STICKY
    }
    //endregion

    //region Завершение работы
    override fun onDestroy() {
        locationManager?.let {
            // Updates are removed before the thread quits, so no callback is posted to a dead
            // looper.
            locationManager?.removeUpdates(locationListener)
        }
        lastLocation = null
        locationThread.quit()
        super.onDestroy()
    }

    //endregion

}
