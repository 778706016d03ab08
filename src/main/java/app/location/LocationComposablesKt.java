package app.location;

import app.map4.MapHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;
import errors.ErrorReporter;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.DrawScopes;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.List;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.maps.Style;

import ru.wb.quatalio.R;

// The composables LocationContent, renderCameraMode and applyRenderMode wait in
// LocationComposablesKt.2.java on the map's Compose layer.
public abstract class LocationComposablesKt {
    public static final MutableState configState = SnapshotStateKt.mutableStateOf(new LocationComponentParams(null, null, null, null, false), SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final List emptyStrings = CollectionsKt.listOf(new String[]{});
    public static final int gpsOffDrawable = R.drawable.ic_location_gps_xl_off;

    public static final void applyStaleTint(LocationStyle locationStyle, MapHolder mapHolder, Style style,
            MutableState locationStale, int renderMode) {
        LocationComponent locationComponent = mapHolder.map.getLocationComponent();
        boolean activated = locationComponent.isLocationComponentActivated();
        if (!activated || !style.isFullyLoaded()) {
            locationComponent = null;
        }
        if (locationComponent != null) {
            int normalMode = 18;
            if (renderMode != 4) {
                if (renderMode == 8) {
                    int gpsDrawable;
                    if ((Boolean) locationStale.getValue()) {
                        gpsDrawable = LocationComposablesKt.gpsOffDrawable;
                    } else {
                        Integer styleDrawable = locationStyle.getGpsDrawable();
                        if (styleDrawable == null) {
                            return;
                        }
                        gpsDrawable = styleDrawable;
                    }
                    locationComponent.applyStyle(locationComponent.getLocationComponentOptions().toBuilder()
                            .gpsDrawable(gpsDrawable).backgroundStaleTintColor(null).foregroundStaleTintColor(null)
                            .build());
                    locationComponent.setRenderMode(renderMode);
                    return;
                }
                if (renderMode != 18) {
                    return;
                }
            }
            LocationComponentOptions.Builder builder = locationComponent.getLocationComponentOptions().toBuilder();
            Color foregroundStale = locationStyle.getForegroundStaleTintColor();
            LocationComponentOptions.Builder tintedBuilder = builder.foregroundStaleTintColor(foregroundStale != null
                    ? Integer.valueOf(ColorUtils.toColorInt(ColorValue.value(foregroundStale))) : null);
            Color backgroundStale = locationStyle.getBackgroundStaleTintColor();
            locationComponent.applyStyle(tintedBuilder.backgroundStaleTintColor(backgroundStale != null
                    ? Integer.valueOf(ColorUtils.toColorInt(ColorValue.value(backgroundStale))) : null).build());
            locationComponent.setRenderMode(!((Boolean) locationStale.getValue()).booleanValue() ? 4 : normalMode);
        }
    }

    // Shifts the padding pair on one axis so the content sits at the requested offset, keeping it symmetric.
    public static final void clampOffset(OffsetSpec offset, double[] padding, long size, boolean horizontal,
            Density density) {
        int startIndex = !horizontal ? 1 : 0;
        int endIndex = startIndex + 2;
        float extent = Float.intBitsToFloat((int) (horizontal ? size >> 32 : size & 0xffffffffL));
        double start = padding[startIndex];
        double extentValue = extent;
        double end = extentValue - padding[endIndex];
        double target;
        if (offset instanceof ByOffsetFromEnd) {
            target = end - DrawScopes.toPx(density, ((ByOffsetFromEnd) offset).value);
        } else {
            if (!(offset instanceof ByRatio)) {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
            target = (end - start) * ((ByRatio) offset).value + start;
        }
        double center = RangesKt.coerceIn(target, start, end);
        double halfSpan = Math.min(center - start, end - center);
        padding[startIndex] = center - halfSpan;
        padding[endIndex] = extentValue - (center + halfSpan);
    }

    public static final void applyCompassEnabled(WbLocationEngine locationEngine, Composer composer, int changed) {
        composer.startRestartGroup(-1325823364);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = (((changed & 8) == 0 ? composer.changed(locationEngine) : composer.changedInstance(locationEngine)) ? 4 : 2)
                    | changed;
        } else {
            dirtyFlags = changed;
        }
        if (composer.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
            LocationComponent locationComponent = ((MapHolder) composer.getApplier()).map.getLocationComponent();
            boolean compassEnabled = ((LocationComponentParams) configState.getValue()).compassEnabled;
            boolean inputsChanged = composer.changedInstance(locationComponent) | composer.changed(compassEnabled)
                    | ((dirtyFlags & 0xe) == 4 || (dirtyFlags & 8) != 0 && composer.changedInstance(locationEngine));
            Object cachedTask = composer.rememberedValue();
            if (inputsChanged || cachedTask == Composer.Companion.getEmpty()) {
                cachedTask = new LocationTaskCoroutine(locationComponent, compassEnabled, locationEngine, null);
                composer.updateRememberedValue(cachedTask);
            }
            EffectsKt.LaunchedEffect(locationComponent, locationEngine, Boolean.valueOf(compassEnabled), (Function2) cachedTask, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableAction(locationEngine, changed, 0));
        }
    }
}
