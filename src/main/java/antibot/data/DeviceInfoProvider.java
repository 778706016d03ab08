/*
 * Wraps either an Android Context or a CloseGuard in one field. With a Context it collects screen
 * resolution, language tag, time zone id, a trimmed OS build string and display density into a
 * DeviceInfo, and it looks up the store that installed the app. With a CloseGuard it forwards a, c
 * and close to the guard. Each method casts target to the type it needs, so the constructor chosen
 * decides which methods can be used.
 */
package antibot.data;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.LocaleList;
import android.util.CloseGuard;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.TimeZone;

import app.device.DeviceInfo;
import ru.melrovio.analytics.UtilKt;

public final class DeviceInfoProvider implements o1.a_2 {
    // A Context, or a CloseGuard when built with the no-argument constructor.
    public final Object target;

    /**
     * Kind 1 checks context for null via getClass before storing it; every other kind stores it
     * unchecked.
     */
    public DeviceInfoProvider(Context context, int kind) {
        switch (kind) {
            case 1:
                context.getClass();
                this.target = context;
                return;
            default:
                this.target = context;
                return;
        }
    }

    /**
     * Creates a fresh CloseGuard; on an instance built this way, getDeviceInfo and getInstallStore
     * throw ClassCastException on their Context cast.
     */
    public DeviceInfoProvider() {
        this.target = new CloseGuard();
    }

    @Override
    public void a() {
        ((CloseGuard) this.target).warnIfOpen();
    }

    /**
     * Opens the guard with the name of the closing method, so warnIfOpen reports until close is
     * called.
     */
    @Override
    public void c() {
        ((CloseGuard) this.target).open("close");
    }

    @Override
    public void close() {
        ((CloseGuard) this.target).close();
    }

    /**
     * Requires a Context target; only the resolution step has a fallback for thrown errors.
     */
    public final DeviceInfo getDeviceInfo() {
        String resolution;
        Context context = (Context) this.target;
        String separator = "";
        try {
            Object systemService = context.getSystemService("window");
            systemService.getClass();
            WindowManager windowManager = (WindowManager) systemService;
            // API 30 and above use the maximum window metrics bounds; older versions read the real
            // display size. Both branches join width and height with separator.
            if (Build.VERSION.SDK_INT >= 30) {
                Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
                StringBuilder sb = new StringBuilder();
                bounds.getClass();
                sb.append(bounds.width());
                sb.append(separator);
                sb.append(bounds.height());
                resolution = sb.toString();
            } else {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                resolution = point.x + separator + point.y;
            }
        } catch (Throwable e) {
            // Any failure, e.g. a missing window service, falls back to the system resource
            // display metrics.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            resolution = displayMetrics.widthPixels + separator + displayMetrics.heightPixels;
        }
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        Locale locale = new o6.d_2(new o6.e_2(locales)).b(0);
        if (locale == null) {
            locale = Locale.getDefault();
            locale.getClass();
        }
        String languageTag = locale.toLanguageTag();
        String id = TimeZone.getDefault().getID();
        float density = context.getResources().getDisplayMetrics().density;
        Iterable parts = (Iterable) bs.o_2.H0(UtilKt.getOsBuild(), new char[0]);
        ArrayList arrayList = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            // Strip leading zeros; parts that become empty are skipped.
            int length = part.length();
            int i = 0;
            String trimmed;
            while (true) {
                if (i >= length) {
                    trimmed = "";
                    break;
                }
                if (part.charAt(i) != '0') {
                    trimmed = part.substring(i);
                    break;
                }
                i++;
            }
            // A part made only of zeros, e.g. 000, scans to the end and becomes empty, then null,
            // so it is dropped; 012 becomes 12.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                arrayList.add(trimmed);
            }
        }
        String osVersion = so.o_2.a1(arrayList, ".", null, null, null, 62);
        // languageTag and id are checked non-null; density is passed as its string form, e.g.
        // 2.75.
        return new DeviceInfo(resolution, Objects.requireNonNull(languageTag), Objects.requireNonNull(id), osVersion, String.valueOf(density));
    }

    /**
     * Requires a Context target; returns the matched InstallStore, or null when no installer name
     * is found or any Exception is thrown, since the catch swallows every failure.
     */
    public InstallStore getInstallStore() {
        Context context = (Context) this.target;
        try {
            // On API 30 and above, candidate package names are mapped through
            // SerialLookupKt.fromPackageName until one yields a store.
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
                installSourceInfo.getClass();
                Iterator iterator = so.o_2.Q0((Iterable) hy.e_2.Q(new String[]{}))
                        .iterator();
                InstallStore store;
                do {
                    if (!iterator.hasNext()) {
                        store = null;
                        break;
                    }
                    String packageName = (String) iterator.next();
                    store = SerialLookupKt.fromPackageName(packageName);
                } while (store == null);
                // If no candidate maps to a store, NoSuchElementException is thrown, and the catch
                // below turns it into a null result.
                if (store == null) {
                    throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
                }
                return store;
            }
            // Before API 30 the installer package name is read directly; a null name falls through
            // to return null.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
                return SerialLookupKt.fromPackageName(installerPackageName);
            }
        } catch (Exception e) {}
        return null;
    }
}
