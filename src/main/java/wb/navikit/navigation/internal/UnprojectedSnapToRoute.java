/*
 * Wraps the library's route snapping so that the snapped location also carries the raw latitude
 * and longitude and an on-route flag in its extras bundle.
 */
package wb.navikit.navigation.internal;

import android.location.Location;
import android.os.Bundle;

import app.support.AppUtils;

import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;
import org.maplibre.navigation.android.navigation.v5.snap.SnapToRoute;

public final class UnprojectedSnapToRoute extends SnapToRoute {
    public static final int $stable = 8;

    @Override
    public final Location getSnappedLocation(Location rawLocation, RouteProgress routeProgress) {
        // Throws NullPointerException right away if either argument is null.
        rawLocation.getClass();
        routeProgress.getClass();
        Location snapResult = super.getSnappedLocation(rawLocation, routeProgress);
        snapResult.getClass();
        double lat = rawLocation.getLatitude();
        // Each extra is written the same way: fetch the current extras (or an empty bundle), add
        // one key, then set the bundle back. Keys added earlier are kept, so all three values end
        // up on the returned location.
        Bundle bundle = AppUtils.extrasOrEmpty(snapResult);
        bundle.putDouble("unprojected_lat", lat);
        snapResult.setExtras(bundle);
        double lon = rawLocation.getLongitude();
        Bundle bundle2 = AppUtils.extrasOrEmpty(snapResult);
        bundle2.putDouble("unprojected_lon", lon);
        snapResult.setExtras(bundle2);
        Bundle bundle3 = AppUtils.extrasOrEmpty(snapResult);
        bundle3.putBoolean("is_on_route", true);
        snapResult.setExtras(bundle3);
        return snapResult;
    }
}
