/*
 * Foreground Android service that keeps location updates running and triggers transfer-box
 * synchronization when connectivity returns. onCreate injects dependencies, attaches itself to the
 * presenter as its view and starts location updates; onDestroy detaches the presenter, stops
 * updates and unregisters the connectivity listener. onStartCommand posts a persistent
 * notification, enters the foreground and registers a listener that checks the stored WAY_SHEET_ID
 * on every connectivity change. The IBaseView methods are empty because the service has no screen.
 */
package ru.wb.quatalio.GPSService.View;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.GPSService.Presenter.LocationPresenter;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.DialogActivity;
import ru.wb.quatalio.Utils.Tracking.LocationUtils;
import ru.wb.quatalio.di.modules.ConnectivityModule;
import ru.wb.quatalio.di.modules.RouterModule;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public class LocationService extends Service implements IBaseView {

    @Inject
    ManagerDatabase managerDatabase;
    @Inject
    ConnectivityReceiver connectivityReceiver;
    @Inject
    LocationPresenter presenter;
    @Inject
    CustomSharedPreferences prefs;
    /**
     * Channel used by the notification builder and, on Android O and above, created before
     * posting.
     */
    private static final String CHANNEL_ID = "channel_external_driver";
    private static final int NOTIFICATION_ID = 12345678;
    private LocationUtils locationUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen first: every @Inject field used below is null until this line
        // runs.
        QuataLioApp.getAppComponent().routerComponent(new RouterModule(this)).connectivityComponent(new ConnectivityModule(this)).inject(this);
        presenter.init(this);
        locationUtils = new LocationUtils(managerDatabase, this, null);
        locationUtils.requestLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        locationUtils.removeLocationUpdates();
        connectivityReceiver.unregister();
    }

    @Override
    public void showToast(Object resource) {}

    @Override
    public void toFinish() {}

    @Override
    public void showProgressDialog(Object title, Object message) {}

    @Override
    public void dismissProgressDialog() {}

    @Override
    public void initAlertDialog(Object title, Object message, View customView, Object[] stringArray, DialogActivity.OnClickListener[] onClickListenerArray) {}


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, LocationService.class);
        // Tapping the notification sends a start command to this same service; FLAG_ONE_SHOT lets
        // the pending intent be used only once.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, and there a notification without a
        // registered channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                String name = getString(R.string.app_name);
                NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(serviceChannel);
            }
        }
        Notification notification = getNotification(pendingIntent);
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
        // Uses the same id as notify above, so both refer to one notification.
        startForeground(NOTIFICATION_ID, notification);
        // прослушиваем соединение
        connectivityReceiver.register(isConnected -> {
            // A stored WAY_SHEET_ID gates the sync: with it, each switch to connected triggers one
            // synchronization; without it, the listener drops foreground state instead.
            if (prefs.contains("WAY_SHEET_ID")) {
                // запускаем синхронизацию при появлении интернета
                if (isConnected) {
                    presenter.synchronizeTransferBoxes();
                }
            } else {
                // Passing true also removes the notification; the service itself keeps running.
                stopForeground(true);
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // may then get a null intent, which this method never reads.
        return START_STICKY;
    }

    private Notification getNotification(PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(LocationService.this, CHANNEL_ID);
        Notification notification = builder.setContentText(getResources().getString(R.string.title_open_way_sheet))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentIntent(pendingIntent).setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_launcher_push)
                .build();
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
