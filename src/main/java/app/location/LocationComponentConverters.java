/*
 * Static conversions between the app's location types and MapLibre's. It covers int codes for
 * camera tracking and render modes, a LocationComponentOptions builder driven by a LocationStyle,
 * and location requests translated in both directions. toEngineRequest and fromEngineRequest carry
 * the same five values across, but the reverse direction returns null when the request's priority
 * code matches no LocationPriority entry.
 */
package app.location;

import android.content.Context;

import androidx.compose.ui.graphics.Color;

import errors.ErrorReporter;

import graphics.ColorUtils;
import graphics.ColorValue;

import ui.window.Log2;

import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.location.engine.LocationEngineRequest;

import app.media2.StringBuilderUtils;

public abstract class LocationComponentConverters {
    /**
     * Maps each TrackingMode to a fixed int code; for example, TRACKING_GPS gives 34. The default
     * branch reports an unmatched case and returns 0, which no listed mode produces.
     */
    public static final int cameraModeCode(TrackingMode mode) {
        // A null mode throws NullPointerException here, before the switch.
        mode.getClass();
        switch (mode) {
            case NONE: return 8;
            case NONE_COMPASS: return 16;
            case NONE_GPS: return 22;
            case TRACKING: return 24;
            case TRACKING_COMPASS: return 32;
            case TRACKING_GPS: return 34;
            case TRACKING_GPS_NORTH: return 36;
            default:
                ErrorReporter.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Returns the same numbers that RenderMode stores in its value field, so GPS gives 8 here and
     * there; keep the two in step if either one changes.
     */
    public static final int renderModeCode(RenderMode mode) {
        mode.getClass();
        switch (mode) {
            case COMPASS: return 4;
            case GPS: return 8;
            case NORMAL: return 18;
            default:
                ErrorReporter.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Starts from the builder's defaults for the given context and overrides only the attributes
     * whose LocationStyle value is non-null, so a null value means keep the default.
     */
    public static final LocationComponentOptions buildComponentOptions(LocationStyle options, Context context) {
        options.getClass();
        context.getClass();
        LocationComponentOptions.Builder builder = LocationComponentOptions.builder(context);
        Number accuracyAlpha = options.getAccuracyAlpha();
        if (accuracyAlpha != null) {
            builder.accuracyAlpha(accuracyAlpha.floatValue());
        }
        Color accuracyColor = options.getAccuracyColor();
        if (accuracyColor != null) {
            // Compose colors are turned into an int color through ColorValue.value and
            // ColorUtils.toColorInt, because the builder takes ints. The same conversion is used
            // for every color below.
            builder.accuracyColor(ColorUtils.toColorInt(ColorValue.value(accuracyColor)));
        }
        Boolean enablePulse = options.getEnablePulse();
        if (enablePulse != null) {
            builder.pulseEnabled(enablePulse);
        }
        Boolean enablePulseFade = options.getEnablePulseFade();
        if (enablePulseFade != null) {
            builder.pulseFadeEnabled(enablePulseFade);
        }
        Color pulseColor = options.getPulseColor();
        if (pulseColor != null) {
            builder.pulseColor(ColorUtils.toColorInt(ColorValue.value(pulseColor)));
        }
        Color bearingTintColor = options.getBearingTintColor();
        if (bearingTintColor != null) {
            builder.bearingTintColor(ColorUtils.toColorInt(ColorValue.value(bearingTintColor)));
        }
        Color foregroundTintColor = options.getForegroundTintColor();
        if (foregroundTintColor != null) {
            builder.foregroundTintColor(ColorUtils.toColorInt(ColorValue.value(foregroundTintColor)));
        }
        Color backgroundTintColor = options.getBackgroundTintColor();
        if (backgroundTintColor != null) {
            builder.backgroundTintColor(ColorUtils.toColorInt(ColorValue.value(backgroundTintColor)));
        }
        Color foregroundStaleTintColor = options.getForegroundStaleTintColor();
        if (foregroundStaleTintColor != null) {
            builder.foregroundStaleTintColor(ColorUtils.toColorInt(ColorValue.value(foregroundStaleTintColor)));
        }
        Color backgroundStaleTintColor = options.getBackgroundStaleTintColor();
        if (backgroundStaleTintColor != null) {
            builder.backgroundStaleTintColor(ColorUtils.toColorInt(ColorValue.value(backgroundStaleTintColor)));
        }
        Number backgroundDrawable = options.getBackgroundDrawable();
        if (backgroundDrawable != null) {
            // Drawable values come in as Numbers and are narrowed with intValue to resource ids.
            builder.backgroundDrawable(backgroundDrawable.intValue());
        }
        Number foregroundDrawable = options.getForegroundDrawable();
        if (foregroundDrawable != null) {
            builder.foregroundDrawable(foregroundDrawable.intValue());
        }
        // The GPS drawable is always set from a shared constant, whatever the style says.
        builder.gpsDrawable(LocationComposablesKt.gpsOffDrawable);
        Number bearingDrawable = options.getBearingDrawable();
        if (bearingDrawable != null) {
            builder.bearingDrawable(bearingDrawable.intValue());
        }
        // The following settings are always set: stale state as the style asks, an icon scale of
        // 1.0 at both zoom ends so the icon keeps one size, and a 30000 ms timeout before a
        // location counts as stale.
        builder.enableStaleState(options.getEnableStaleState());
        builder.minZoomIconScale(1.0f);
        builder.maxZoomIconScale(1.0f);
        builder.staleStateTimeout(30000L);
        builder.trackingAnimationDurationMultiplier(options.getTrackingAnimationDurationMultiplier());
        LocationComponentOptions build = builder.build();
        build.getClass();
        return build;
    }

    public static final LocationEngineRequest toEngineRequest(LocationRequestProperties config) {
        config.getClass();
        // The interval starts the builder, and the priority code, fastest interval, displacement
        // and max wait time are copied over unchanged.
        LocationEngineRequest.Builder builder = new LocationEngineRequest.Builder(config.interval)
            .setPriority(config.priority.getValue())
            .setFastestInterval(config.fastestInterval)
            .setDisplacement(config.displacement)
            .setMaxWaitTime(config.maxWaitTime);
        LocationEngineRequest build = builder.build();
        build.getClass();
        return build;
    }

    /**
     * Finds the priority by comparing each LocationPriority entry's value with the request's code,
     * and the first match wins. For an unknown code it logs a report and returns null, so callers
     * can receive null.
     */
    public static final LocationRequestProperties fromEngineRequest(LocationEngineRequest request) {
        long interval = request.getInterval();
        LocationPriorityCompanion companion = LocationPriority.Companion;
        int priority = request.getPriority();
        companion.getClass();
        LocationPriority priority2 = null;
        for (LocationPriority p : LocationPriority.getEntries()) {
            if (p.getValue() == priority) {
                priority2 = p;
                break;
            }
        }
        if (priority2 == null) {
            Log2.report(StringBuilderUtils.concat(priority, "Unknown LocationPriority code: "));
            return null;
        }
        long fastestInterval = request.getFastestInterval();
        float displacement = request.getDisplacement();
        long maxWaitTime = request.getMaxWaitTime();
        return new LocationRequestProperties(priority2, interval, fastestInterval, displacement, maxWaitTime);
    }

}
