/*
 * Records once, when the class loads, whether the device runs API level 34 or higher.
 */
package app.binding;

import android.os.Build;

public abstract class SdkVersion {
    public static final boolean isApi34OrHigher = Build.VERSION.SDK_INT >= 34;
}
