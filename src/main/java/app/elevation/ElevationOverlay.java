/*
 * Reads the elevation-overlay theme settings and the screen density from a Context once, at
 * construction, into final fields for later use.
 */
package app.elevation;

import android.content.Context;

import app.route.ui.RouteUiUtils;

import app.theme.CachedVectorC;

import ru.wb.quatalio.R;

public final class ElevationOverlay {
    /**
     * Math.round(5.1) returns the long 5, which is cast to int.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1d);
    public final int color;
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        // false and 0 are the fallback arguments passed to each theme lookup.
        this.enabled = RouteUiUtils.getThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.color = CachedVectorC.getThemeColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = CachedVectorC.getThemeColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = CachedVectorC.getThemeColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
