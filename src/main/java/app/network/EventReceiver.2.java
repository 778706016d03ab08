/*
 * Routes each broadcast to one of several handlers chosen by the receiver's kind, with the payload
 * cast to the type that kind expects: a network listener's executor, a Picasso dispatcher, an
 * audio capability monitor, a measurement helper, a beacon scanner, or a power monitor for any
 * other kind. The kind and payload fields are the only state, and they decide both the branch
 * taken and the payload's type, so a payload of the wrong type for its kind fails with a
 * ClassCastException on the first broadcast. Most branches do little on this thread and pass the
 * work to an executor, handler or worker.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import com.google.android.gms.internal.measurement.d8_2;
import app.courier.connection.BeaconRegion;
import app.courier.connection.BeaconScanner;
import app.courier.connection.RegionStatus;
import app.cargo2.CargoPlanIcons;
import app.menu.holder.MenuHolderBase;
import audio.AudioCapabilitiesMonitor;
import clock.ClockProvider;
import consent.AppMeasurementHelper;
import consent.MeasurementFlags;
import media.AudioCapabilities;
import media.ReceiverCallback;
import player.PlaybackAttributes;
import power.PowerStateMonitor;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The library kinds of the R8-merged EventReceiver (0 network type, 1 picasso connectivity, 2 audio
 * capabilities, 3 measurement, 6 bluetooth beacon scanner, other: battery); kept out of the build,
 * the libraries register their own receivers.
 */
final class EventReceiverLibraryKinds extends BroadcastReceiver {
    /**
     * Chooses the branch in onReceive; kinds 0, 1, 2, 3 and 6 have their own cases, and every
     * other value takes the battery branch.
     */
    public final int kind;
    /**
     * The branch's target object; its type must match kind, since each case casts it without a
     * check.
     */
    public final Object payload;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Cases 4 and 5 have no branch of their own, so those kinds also reach the battery branch
        // in default.
        switch(this.kind) {
            case 0:
                // Nothing is read from the intent here; the work goes to the listener's executor
                // so it runs off the broadcast thread, with the context captured for it.
                NetworkTypeListener executor = (NetworkTypeListener)this.payload;
                ((Executor) executor.executor).execute(new ConnectRetryLambda(2, this, context));
                break;
            case 1:
                com.squareup.picasso.m_2 handler = (com.squareup.picasso.m_2)this.payload;
                // A null intent ends this branch with no message; any action other than the two
                // checked below is ignored as well.
                if (intent == null) {
                    return;
                }

                String action = intent.getAction();
                if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                    // Without the state extra the airplane setting can't be known, and the false
                    // default would be wrong, so no message is sent.
                    if (!intent.hasExtra("state")) {
                        return;
                    }

                    boolean airplaneOn = intent.getBooleanExtra("state", false);
                    com.squareup.picasso.k picassoHandler = (com.squareup.picasso.k)handler.i;
                    // The boolean travels as the message's first int argument, 1 for on and 0 for
                    // off, because obtainMessage takes ints here.
                    picassoHandler.sendMessage(picassoHandler.obtainMessage(10, airplaneOn ? 1 : 0, 0));
                } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    //đọc trường tĩnh để lớp k0_2 được khởi tạo
                    StringBuilder sharedBuilder = com.squareup.picasso.k0_2.a;
                    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                    // The active network info may be null when no network is up, and it is still
                    // sent, so the handler side receives that case too.
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    com.squareup.picasso.k connectivityHandler = (com.squareup.picasso.k)handler.i;
                    connectivityHandler.sendMessage(connectivityHandler.obtainMessage(9, networkInfo));
                }
                break;
            case 2:
                AudioCapabilitiesMonitor voiceRecognitionListener = (AudioCapabilitiesMonitor)this.payload;
                // The sticky broadcast replayed at registration is skipped, so the monitor only
                // reacts to changes after it registered.
                if (isInitialStickyBroadcast()) {
                    return;
                }

                // The current device list and the monitor's playback attributes and routed device
                // all go into fromIntent, which derives the capabilities that are then handed back
                // to the same monitor.
                List devices = voiceRecognitionListener.getDevices();
                AudioCapabilities detectedDevice = AudioCapabilities.fromIntent(context, intent, (PlaybackAttributes)voiceRecognitionListener.attributes, (AudioDeviceInfo)voiceRecognitionListener.routedDevice, devices);
                voiceRecognitionListener.onCapabilitiesChanged(detectedDevice);
                break;
            case 3:
                AppMeasurementHelper appMeasurementHelper = (AppMeasurementHelper)this.payload;
                // A null intent and a null action are each logged as errors and dropped, and the
                // logger is initialized before each use.
                if (intent == null) {
                    AppMeasurementHelper.ensureInitialized(appMeasurementHelper.logger);
                    appMeasurementHelper.logger.error.log("App receiver called with null intent");
                    return;
                }
                String receivedAction = intent.getAction();
                if (receivedAction == null) {
                    AppMeasurementHelper.ensureInitialized(appMeasurementHelper.logger);
                    appMeasurementHelper.logger.error.log("App receiver called with null action");
                    return;
                }
                // The switch compares hash codes first and equals then confirms the action, so a
                // string that only shares a hash still reaches the unknown-action log below.
                int hashCode = receivedAction.hashCode();
                if (hashCode == -1928239649) {
                    if (receivedAction.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        d8_2.a();
                        // When the trigger flag is off, the broadcast is dropped silently, with no
                        // verbose log and no worker task.
                        if (!appMeasurementHelper.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                            return;
                        }
                        AppMeasurementHelper.ensureInitialized(appMeasurementHelper.logger);
                        appMeasurementHelper.logger.verbose.log("App receiver notified triggers are available");
                        AppMeasurementHelper.ensureInitialized(appMeasurementHelper.worker);
                        appMeasurementHelper.worker.runOnWorker(new androidx.lifecycle.a0_2(10, appMeasurementHelper));
                        return;
                    }
                } else if (hashCode == 1279883384) {
                    if (receivedAction.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        AppMeasurementHelper.ensureInitialized(appMeasurementHelper.logger);
                        appMeasurementHelper.logger.verbose.log("[sgtm] App Receiver notified batches are available");
                        AppMeasurementHelper.ensureInitialized(appMeasurementHelper.worker);
                        // The batch task is built with this receiver rather than the helper,
                        // unlike the trigger task above.
                        appMeasurementHelper.worker.runOnWorker(new androidx.lifecycle.a0_2(9, this));
                        return;
                    }
                }
                // Reached both by unmatched hashes and by matching hashes whose equals check
                // failed.
                AppMeasurementHelper.ensureInitialized(appMeasurementHelper.logger);
                appMeasurementHelper.logger.error.log("App receiver called with unknown action");
                break;
            case 6:
                String actionName = intent.getAction();
                // Only the adapter state broadcast is handled; after the mode switch, every mode,
                // including ones with no case, is also posted to the scanner's main handler.
                if (actionName != null && actionName.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    // A missing extra gives Integer.MIN_VALUE, which matches no case, so only the
                    // post to the main handler happens.
                    int mode = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    BeaconScanner iBeaconScanner = (BeaconScanner)this.payload;
                    switch(mode) {
                        case 10:
                            // Regions are finished with success only when something is monitored
                            // or ranged, and then both maps and both caches are emptied so no
                            // finished region stays registered.
                            if (iBeaconScanner.monitoredRegions.size() > 0 || iBeaconScanner.rangedRegions.size() > 0) {
                                CargoPlanIcons.setLogTag("e");
                                ConcurrentHashMap monitored = iBeaconScanner.monitoredRegions;
                                Iterator regions = monitored.values().iterator();
                                while(regions.hasNext()) {
                                    BeaconRegion region = (BeaconRegion)regions.next();
                                    region.finish(true, RegionStatus.SUCCESS);
                                }
                                iBeaconScanner.monitoredRegions.clear();

                                regions = iBeaconScanner.rangedRegions.values().iterator();
                                while(regions.hasNext()) {
                                    BeaconRegion region = (BeaconRegion)regions.next();
                                    region.finish(true, RegionStatus.SUCCESS);
                                }
                                iBeaconScanner.rangedRegions.clear();
                                iBeaconScanner.monitorCache.clear();
                                iBeaconScanner.rangeCache.clear();
                            }
                            CargoPlanIcons.setLogTag("e");
                            break;
                        case 11:
                            CargoPlanIcons.setLogTag("e");
                            break;
                        case 12:
                            CargoPlanIcons.setLogTag("e");
                            // The LE scanner is fetched again from the adapter, and any scan still
                            // tied to the old callback is stopped; a failure to stop is ignored so
                            // the reset below always runs.
                            iBeaconScanner.leScanner = iBeaconScanner.bluetoothAdapter.getBluetoothLeScanner();
                            if (iBeaconScanner.leScanner != null && iBeaconScanner.scanCallback != null) {
                                try {
                                    iBeaconScanner.leScanner.stopScan(iBeaconScanner.scanCallback);
                                } catch (Exception ignored) {
                                    ;
                                }
                            }

                            // Clearing the callback and the settings means the next scan has to
                            // build both again.
                            iBeaconScanner.scanCallback = null;
                            iBeaconScanner.scanSettings = null;
                            break;
                        case 13:
                            // Regions are cancelled here instead of finished, and only the two
                            // caches are cleared in this mode, not the region maps.
                            Iterator regions = iBeaconScanner.monitoredRegions.values().iterator();
                            while(regions.hasNext()) {
                                BeaconRegion region = (BeaconRegion)regions.next();
                                region.cancel();
                            }

                            regions = iBeaconScanner.rangedRegions.values().iterator();
                            while(regions.hasNext()) {
                                BeaconRegion region = (BeaconRegion)regions.next();
                                region.cancel();
                            }

                            iBeaconScanner.monitorCache.clear();
                            iBeaconScanner.rangeCache.clear();
                            // The scan is stopped, any active scan is cancelled and both pending
                            // start and stop tasks are taken off the handler, so no scheduled work
                            // runs after this point.
                            if (iBeaconScanner.isScanning()) {
                                iBeaconScanner.stopScanning();
                            }

                            if (iBeaconScanner.activeScan != null) {
                                iBeaconScanner.cancelActiveScan();
                            }

                            if (iBeaconScanner.startTask != null) {
                                iBeaconScanner.handler.removeCallbacks(iBeaconScanner.startTask);
                                iBeaconScanner.startTask = null;
                            }

                            if (iBeaconScanner.stopTask != null) {
                                iBeaconScanner.handler.removeCallbacks(iBeaconScanner.stopTask);
                                iBeaconScanner.stopTask = null;
                            }

                            // The active scan and the LE scanner are reset to null last, after the
                            // steps above have used them.
                            iBeaconScanner.activeScan = null;
                            iBeaconScanner.leScanner = null;
                            CargoPlanIcons.setLogTag("e");
                            break;
                    }

                    ((BeaconScanner)this.payload).mainHandler.post(new androidx.lifecycle.a0_2(this, mode));
                }
                break;
            default:
                // Any action other than the battery change is ignored by this branch.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    int plugged = intent.getIntExtra("plugged", -1);
                    // A missing plugged extra gives -1, so both -1 and 0 give true; for example,
                    // plugged 2 gives false.
                    boolean sLowChargeModeEnable = plugged <= 0;
                    ((Handler)((PowerStateMonitor)this.payload).handler).post(new ReceiverCallback(this, sLowChargeModeEnable, 3));
                }
        }

    }

}
