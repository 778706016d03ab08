/*
 * Asks the user, at most once per process, for the runtime permissions the scanner needs that are
 * not yet granted. It takes the scanner's own list, falling back to fine location and, on API 31
 * and later, Bluetooth scan and connect. It then adds nearby Wi-Fi devices on API 33 and later and
 * removes duplicates. Permissions asked before are skipped unless the system allows a rationale
 * and a day has passed. The rest get a timestamp in the preference store and are requested through
 * a confirmation dialog whose Yes action runs PermissionRequestFlow.
 */
package app.connectivity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.wb.lbs.ScannerManager;

import app.checkout.flow.PermissionRequestFlow;
import app.delivery.util.ActionList;
import app.tordatro.FgsController;
import app.label.PermissionDialogTitle;
import app.label.TripButton;
import app.settings.PreferenceStore;
import app.ui.common2.UiHelper;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class PermissionRequester implements PreferenceStore {

    public static final PermissionRequester instance = new PermissionRequester();
    /**
     * Static and volatile, so once any call shows the dialog, every later call in the process
     * returns at once.
     */
    public static volatile boolean permissionsRequested;
    public PermissionRequester() {}

    public static void requestPermissions(Context context) {
        PreferenceStore preferenceStore = instance;
        context.getClass();
        if (!permissionsRequested) {
            Activity mainActivity = FgsController.mainActivity;
            // Without the main activity or the restart timer, the method returns without setting
            // permissionsRequested, so a later call can try again.
            if (mainActivity == null) return;
            g.c_2 fgsRestartTimer = FgsController.fgsRestartTimer;
            if (fgsRestartTimer == null) return;
            List fromLbs;
            Object result;
            try {
                AppContextHolder.instance.getAppInfo();
                result = CollectionsKt.toList((Iterable)ScannerManager.INSTANCE.permissions());
            } catch (Throwable throwable) {
                // Any throwable from the scanner library is treated like an empty list and leads
                // to the fallback permissions below.
                result = new Result.Failure(throwable);
            }
            fromLbs = (List) (result instanceof Result.Failure ? null : result);
            if (fromLbs == null || ((Collection)fromLbs).isEmpty()) {
                ListBuilder result2 = ActionList.mutableList();
                result2.add("android.permission.ACCESS_FINE_LOCATION");
                if (Build.VERSION.SDK_INT >= 31) {
                    result2.add("android.permission.BLUETOOTH_SCAN");
                    result2.add("android.permission.BLUETOOTH_CONNECT");
                }
                fromLbs = ActionList.asList(result2);
            }
            if (Build.VERSION.SDK_INT >= 33) {
                result = ActionList.singletonList("android.permission.NEARBY_WIFI_DEVICES");
            } else {
                result = EmptyList.INSTANCE;
            }

            // Concatenates both lists and passes them through a set, so a permission named twice
            // is checked and requested once.
            Iterable iterable = (Iterable)CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus((Collection)fromLbs, (Iterable) result)));
            ArrayList filtered = new ArrayList();

            for (Object element : iterable) {
                // Keeps only permissions not yet granted; 0 is PackageManager.PERMISSION_GRANTED.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, (String) element) != 0) {
                    filtered.add(element);
                }
            }

            long nowMillis = System.currentTimeMillis();
            ArrayList permissionsToRequest = new ArrayList();
            for (Object perm : filtered) {
                String androidPerm = (String) perm;
                ScanPermission shipmentViewModel = ScanPermission.Companion.fromAndroidPermission(androidPerm);
                if (shipmentViewModel != null) {
                    Long lastShownMillis = preferenceStore.getLong(shipmentViewModel);
                    // A permission with no ScanPermission constant or no stored timestamp is
                    // always requested. With one stored, for example asked 3,600,000 ms ago, the
                    // gap is below 86,400,000 ms and the permission is skipped.
                    if (lastShownMillis != null) {
                        long l = lastShownMillis;
                        // ask again only when a rationale is allowed and a day has passed since the last request
                        if (!mainActivity.shouldShowRequestPermissionRationale(androidPerm) || nowMillis - l < 86400000) {
                            continue;
                        }
                    }
                }
                permissionsToRequest.add(perm);
            }

            if (!permissionsToRequest.isEmpty()) {
                for (String androidPermission : (ArrayList<String>) permissionsToRequest) {
                    ScanPermission wrapper = ScanPermission.Companion.fromAndroidPermission(androidPermission);
                    if (wrapper != null) {
                        // Timestamps are written before the dialog appears, so a refused or
                        // cancelled dialog still starts the one-day wait.
                        preferenceStore.setLong(wrapper, nowMillis);
                    }
                }
                permissionsRequested = true;
                String[] finalArray = (String[]) permissionsToRequest.toArray(new String[0]);

                PermissionDialogTitle title;
                // Activity recognition together with anything else gets the combined title,
                // activity recognition alone gets its own title, and every other set gets the
                // nearby-devices title.
                if (permissionsToRequest.contains("android.permission.ACTIVITY_RECOGNITION") && permissionsToRequest.size() > 1) {
                    title = PermissionDialogTitle.NearbyDevicesAndActivityAccess;
                } else if (permissionsToRequest.contains("android.permission.ACTIVITY_RECOGNITION")) {
                    title = PermissionDialogTitle.ActivityRecognitionAccess;
                } else {
                    title = PermissionDialogTitle.NearbyDevicesAccess;
                }

                UiHelper.postLocationDisabledDialog(PermissionDialogTitle.NeedYouPermission, title, null, TripButton.Yes, new PermissionRequestFlow(fgsRestartTimer, finalArray, null, 4), TripButton.Cancel, null, null, false, null, 7980);
            }
        }
    }
}
