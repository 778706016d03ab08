/*
 * Builds the static quirks set once, when the class loads: each quirk whose device check passes is
 * added to a builder, and the result is wrapped in a PathCommands.
 */
package app.device2;

import android.os.Build;

import app.delivery.util.e_2;

import unnamed.PathCommands;

public abstract class DeviceQuirks {
    public static final PathCommands quirks;

    static {
        to.b_2 builder = e_2.x();
        // OemQuirk applies only below API level 33, and only for fixed manufacturer and device
        // pairs compared ignoring case.
        if (Build.VERSION.SDK_INT < 33 && (("SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER) && ("".equalsIgnoreCase(Build.DEVICE) || "".equalsIgnoreCase(Build.DEVICE))) || ("OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.DEVICE)) || ("LENOVO".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.DEVICE)))) {
            builder.add(OemQuirk.instance);
        }
        if ("".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.MODEL)) {
            builder.add(EmptyDeviceQuirk.instance);
        }
        quirks = new PathCommands(e_2.o(builder));
    }
}
