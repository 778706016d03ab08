/*
 * Lets a subclass ask for runtime permissions and get one yes-or-no answer:
 * checkRequestPermissions answers at once or stores the callback and starts the system request,
 * and onRequestPermissionsResult takes that callback once, reporting success only if every
 * permission was granted.
 */
package ru.wb.quatalio.Utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Activity that asks for runtime permissions and reports the answer to one callback.
 */
public class PermissionActivity extends AppCompatActivity {
    private static final int REQUEST_CODE_PERMISSIONS = 1001;

    public interface IRequestPermissions {
        void successGetPermissions();

        void failGetPermissions();
    }

    /**
     * Callback of the pending request, null when none waits; a second request before the answer
     * replaces it, so only the latest caller hears back.
     */
    private IRequestPermissions requestPermissions;

    /**
     * Calls successGetPermissions at once when every permission is already granted; otherwise asks
     * for them and answers once the user has decided.
     */
    public void checkRequestPermissions(IRequestPermissions callback, String... permissions) {
        // With no permissions passed, granted stays true and success is reported immediately.
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                granted = false;
        }
        if (granted) {
            callback.successGetPermissions();
        } else {
            requestPermissions = callback;
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS || requestPermissions == null)
            return;
        // Cleared before calling back, so a callback that starts a new request keeps its own
        // stored listener.
        IRequestPermissions callback = requestPermissions;
        requestPermissions = null;
        // An empty result array, as when the request is interrupted, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                granted = false;
        }
        if (granted)
            callback.successGetPermissions();
        else
            callback.failGetPermissions();
    }
}
