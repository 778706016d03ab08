/*
 * Composable functions that set up and maintain a MapLibre location component on the map owned by
 * the composition's MapHolder applier, all steered by one global configState. LocationContent
 * remembers per-call snapshot states (activation, tracking mode, staleness, bearing, pause),
 * builds listeners and derived camera state, and draws the GPS button. It then emits a node that
 * is created once from a remembered factory and afterwards refreshed through ComposerUpdater
 * setters. Three child composables run under conditions on that state: applyCompassEnabled and
 * renderCameraMode only while the component is activated, and applyRenderMode only while tracking
 * is not paused. Each child launches effects keyed on its inputs. applyStaleTint restyles an
 * activated component by render mode and staleness, and clampOffset rewrites a camera padding
 * array in place.
 */
package app.location;

import app.map4.MapHolder;
import app.ui.ComposeContentLambda;
import app.ui.MapTaskDispatcher;
import app.ui.SwitchLambda;
import app.ui.ActionLambda3;
import android.content.Context;
import app.dock.flow.SuspendTask;
import app.factories.ServiceFactories;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import mapcompose.ButtonStyle;
import mapcompose.GpsButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.ComposerUpdater;
import org.maplibre.android.location.OnLocationStaleListener;
import kotlin.collections.IndexedValue;
import adapters.AdapterFactories;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.map.compose.CameraState;
import app.map.compose.CameraStateKt;
import mapcompose.LayerProperties;
import mapcompose.MapLayersKt;
import org.maplibre.android.maps.MapLibreMap;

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

public abstract class LocationComposablesKt {
    /**
     * Shared by every caller in the process; LocationContent and each child read it during
     * composition, so writing a new value recomposes them. Its null fields fall back to defaults:
     * a null showGpsButton leaves the style alone, a null renderMode uses the fallback, a null
     * scale means 1 and a null centerPosition means CameraCenterPosition.DEFAULT.
     */
    public static final MutableState configState = SnapshotStateKt.mutableStateOf(new LocationComponentParams(null, null, null, null, false), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * With no replay and no extra buffer, an emit on this flow suspends until a collector takes
     * the value.
     */
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * renderCameraMode loops over this list to update layers; because it is empty, that loop makes
     * no UpdateLayer calls.
     */
    public static final List emptyStrings = CollectionsKt.listOf(new String[]{});
    /**
     * Used by applyStaleTint as the GPS drawable while the location is marked stale.
     */
    public static final int gpsOffDrawable = R.drawable.ic_location_gps_xl_off;

    /**
     * The activation flag starts false and the stale flag true; the GPS button's camera mode is
     * derived from these remembered states, and the node is built from the factory on first
     * insertion.
     */
    public static final void LocationContent(boolean useStaleState, LocationStyle locationStyle,
            LocationRequestProperties requestProperties, WbLocationEngine locationEngine, RenderMode renderMode,
            TrackingMode trackingMode, GpsButtonOptions controls, Composer composer, int changed) {
        LocationStyle effectiveStyle = locationStyle;
        // The group key marks this call's slot range in the composer, so the restart scope at the
        // end can recompose just this function.
        composer.startRestartGroup(-1349222782);
        Applier applier = composer.getApplier();
        // Each parameter owns a small bit slot in this mask. Compared parameters record whether
        // they changed since the last composition, and the constant terms fill the slots of
        // parameters that are not compared here.
        int dirtyFlags = changed | (composer.changed(useStaleState) ? 4 : 2) |
                (composer.changedInstance(locationStyle) ? 32 : 16) | 0x80 | (composer.changedInstance(locationEngine) ? 2048 : 1024) | 0x6000 |
                (composer.changedInstance(controls) ? 1048576 : 524288) | 0xC00000;
        LocationRequestProperties properties;
        RenderMode fallbackRenderMode;
        // The whole body is skipped, and every remembered value kept, when no compared parameter
        // changed and the composer allows skipping.
        if (composer.shouldExecute((0x492493 & dirtyFlags) != 4793490, dirtyFlags & 1)) {
            composer.startDefaults();
            int flags;
            // The passed requestProperties and renderMode are kept only when bit 0 of changed is
            // set and defaults are still valid. Otherwise they are replaced by a new
            // LocationRequestProperties(null, 0, 0, 31) and RenderMode.COMPASS.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                fallbackRenderMode = renderMode;
                // Both branches clear the same three bits, which belong to the requestProperties
                // slot, so later tests on flags ignore that parameter.
                flags = dirtyFlags & ~0x380;
                properties = requestProperties;
            } else {
                properties = new LocationRequestProperties(null, 0L, 0L, 31);
                fallbackRenderMode = RenderMode.COMPASS;
                flags = dirtyFlags & ~0x380;
            }
            composer.endDefaults();

            // The node tree is assumed to be a MapHolder; the node this function emits is attached
            // to its map.
            MapHolder mapHolder = (MapHolder) applier;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Style style = (Style) composer.consume(MapLayersKt.getLocalMapStyle());
            MutableState params = configState;
            // A non-null showGpsButton replaces the style with a copy whose pulse setting equals
            // that flag. A null value keeps the caller's style unchanged.
            Boolean showGpsButton = ((LocationComponentParams) params.getValue()).showGpsButton;
            if (showGpsButton != null) {
                Float accuracyAlpha = locationStyle.getAccuracyAlpha();
                Color accuracyColor = locationStyle.getAccuracyColor();
                Boolean enablePulseFade = locationStyle.getEnablePulseFade();
                Color pulseColor = locationStyle.getPulseColor();
                Color bearingTintColor = locationStyle.getBearingTintColor();
                Color foregroundTintColor = locationStyle.getForegroundTintColor();
                Color backgroundTintColor = locationStyle.getBackgroundTintColor();
                Color foregroundStaleTintColor = locationStyle.getForegroundStaleTintColor();
                Color backgroundStaleTintColor = locationStyle.getBackgroundStaleTintColor();
                Integer backgroundDrawable = locationStyle.getBackgroundDrawable();
                Integer foregroundDrawable = locationStyle.getForegroundDrawable();
                Integer gpsDrawable = locationStyle.getGpsDrawable();
                Integer bearingDrawable = locationStyle.getBearingDrawable();
                boolean enableStaleState = locationStyle.getEnableStaleState();
                float trackingAnimationDurationMultiplier = locationStyle.getTrackingAnimationDurationMultiplier();
                // effectiveStyle, not locationStyle, is what the listener, the factory and the
                // style updater below receive.
                effectiveStyle = locationStyle.withEnablePulse(showGpsButton);
            }
            // A render mode set in configState overrides the fallback, which is either the
            // caller's value or COMPASS.
            RenderMode mode = ((LocationComponentParams) params.getValue()).renderMode;
            if (mode == null) {
                mode = fallbackRenderMode;
            }
            // Remembered slots are positional: these rememberedValue and updateRememberedValue
            // pairs must run in the same order on every composition. Reordering them, or making
            // one conditional, would hand a cached object of the wrong type to the casts that
            // follow.
            Object cachedActivated = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedActivated == empty) {
                cachedActivated = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedActivated);
            }
            MutableState componentActivated = (MutableState) cachedActivated;
            Object cachedTrackingMode = composer.rememberedValue();
            if (cachedTrackingMode == empty) {
                // This state is seeded from the trackingMode of the first composition only. Later
                // arguments do not overwrite it on this path.
                cachedTrackingMode = SnapshotStateKt.mutableStateOf(trackingMode, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedTrackingMode);
            }
            MutableState trackingModeState = (MutableState) cachedTrackingMode;
            Object cachedStale = composer.rememberedValue();
            if (cachedStale == empty) {
                // The location counts as stale until something clears this flag.
                cachedStale = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedStale);
            }
            MutableState locationStale = (MutableState) cachedStale;
            Object cachedBearing = composer.rememberedValue();
            if (cachedBearing == empty) {
                cachedBearing = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(cachedBearing);
            }
            MutableFloatState bearing = (MutableFloatState) cachedBearing;
            Object cachedPaused = composer.rememberedValue();
            if (cachedPaused == empty) {
                cachedPaused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedPaused);
            }
            MutableState trackingPaused = (MutableState) cachedPaused;
            Object cachedProducer = composer.rememberedValue();
            if (cachedProducer == empty) {
                // The producer is remembered so produceState keeps one producer across
                // recompositions. Its state starts at null and is later read as an IndexedValue.
                cachedProducer = new SuspendTask(2, null, 13);
                composer.updateRememberedValue(cachedProducer);
            }
            State producedValue = SnapshotStateKt.produceState(null, (Function2) cachedProducer, composer, 0);
            Object cachedBearingState = composer.rememberedValue();
            if (cachedBearingState == empty) {
                // derivedStateOf recomputes only when bearing changes, and notifies readers only
                // when the computed result differs.
                cachedBearingState = SnapshotStateKt.derivedStateOf(new NorthUpCheck(bearing));
                composer.updateRememberedValue(cachedBearingState);
            }
            State bearingState = (State) cachedBearingState;
            Object cachedCameraMode = composer.rememberedValue();
            if (cachedCameraMode == empty) {
                // Reads tracking mode, staleness, the bearing check and activation, so the GPS
                // button's camera mode updates whenever any of them changes.
                cachedCameraMode = SnapshotStateKt.derivedStateOf(new MapTaskDispatcher(trackingModeState, locationStale, bearingState,
                        componentActivated, 2));
                composer.updateRememberedValue(cachedCameraMode);
            }
            State cameraModeState = (State) cachedCameraMode;
            Object cachedTrackingListener = composer.rememberedValue();
            if (cachedTrackingListener == empty) {
                // Built once with the remembered tracking-mode and pause states, so it writes into
                // the same state objects for the lifetime of this call site.
                cachedTrackingListener = new CameraTrackingListener(trackingModeState, trackingPaused);
                composer.updateRememberedValue(cachedTrackingListener);
            }
            CameraTrackingListener cameraTrackingListener = (CameraTrackingListener) cachedTrackingListener;
            Object cachedStaleListener = composer.rememberedValue();
            if (cachedStaleListener == empty) {
                // Captures mapHolder, style and effectiveStyle as they were on the first
                // composition. It is not rebuilt when those later change.
                cachedStaleListener = new StaleStateListener(locationStale, mapHolder, style, effectiveStyle);
                composer.updateRememberedValue(cachedStaleListener);
            }
            OnLocationStaleListener staleStateListener = (OnLocationStaleListener) cachedStaleListener;
            boolean holderChanged = composer.changedInstance(mapHolder);
            Object cachedBearingEffect = composer.rememberedValue();
            // The lambda is rebuilt when the MapHolder instance changes. But the DisposableEffect
            // below is keyed on Unit.INSTANCE, so it runs once per entry into the composition and
            // does not restart for a new lambda.
            if (holderChanged || cachedBearingEffect == empty) {
                cachedBearingEffect = new ActionLambda3(7, mapHolder, bearing);
                composer.updateRememberedValue(cachedBearingEffect);
            }
            Function1 bearingEffect = (Function1) cachedBearingEffect;
            EffectsKt.DisposableEffect(Unit.INSTANCE, bearingEffect, composer, 6);
            // Each branch opens its own replace group, so when the condition flips, the child's
            // slots and effects are dropped rather than misread by the other branch.
            if ((Boolean) componentActivated.getValue()) {
                composer.startReplaceGroup(1907840523);
                // Shifting by 9 moves the locationEngine bits into the child's first parameter
                // slot; for example, the changed marker 2048 becomes 4, which the child reads as
                // "engine changed".
                applyCompassEnabled(locationEngine, composer, flags >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907891456);
                composer.endReplaceGroup();
            }
            // While tracking is paused, the tracking-mode camera effects are removed from the
            // composition, which cancels their coroutines.
            if (!(Boolean) trackingPaused.getValue()) {
                composer.startReplaceGroup(1907931260);
                applyRenderMode((TrackingMode) trackingModeState.getValue(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907996608);
                composer.endReplaceGroup();
            }
            // Scale animation and the render-mode tracking run only while the component is
            // activated.
            if ((Boolean) componentActivated.getValue()) {
                composer.startReplaceGroup(1908040721);
                renderCameraMode(mode, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1908085888);
                composer.endReplaceGroup();
            }
            TrackingMode currentTrackingMode = (TrackingMode) trackingModeState.getValue();
            Object cachedModeUpdate = composer.rememberedValue();
            if (cachedModeUpdate == empty) {
                cachedModeUpdate = new StateUpdateCoroutine(trackingModeState, null, 0);
                composer.updateRememberedValue(cachedModeUpdate);
            }
            // Keyed on the current tracking mode, so each mode change cancels the running
            // coroutine and starts the remembered one again.
            EffectsKt.LaunchedEffect(currentTrackingMode, null, (Function2) cachedModeUpdate, composer, 0);
            boolean controlsFlag = controls.visible;
            CameraMode cameraMode = (CameraMode) cameraModeState.getValue();
            Alignment controlsStyle = (Alignment) controls.alignment;
            PaddingValues controlsModifier = (PaddingValues) controls.padding;
            ButtonStyle controlsContent = (ButtonStyle) controls.style;
            // The click handler is rebuilt when the render mode, the controls object or the
            // MapHolder changes, so it never acts on an older mode or map.
            boolean clickChanged = composer.changed(mode.ordinal()) | composer.changedInstance(controls) | composer.changedInstance(mapHolder);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new MapTaskDispatcher(mode, controls, cameraModeState, mapHolder, trackingPaused);
                composer.updateRememberedValue(cachedClick);
            }
            GpsButtonKt.GpsButton(controlsFlag, cameraMode, controlsStyle, controlsModifier, controlsContent,
                    (Function0) cachedClick, composer, 0);
            // The factory is rebuilt when any listed input changes; (flags & 0xe) == 4 means
            // useStaleState changed. The factory is only used on insertion, so rebuilding it later
            // does not recreate an existing node.
            boolean hasChanged = composer.changedInstance(mapHolder) | composer.changedInstance(properties) | composer.changedInstance(context)
                    | composer.changedInstance(effectiveStyle) | (flags & 0xe) == 4 | composer.changed(mode.ordinal())
                    | composer.changedInstance(staleStateListener) | composer.changedInstance(style);
            Object cachedFactory = composer.rememberedValue();
            if (hasChanged || cachedFactory == empty) {
                cachedFactory = new ComponentInitAction(mapHolder, style, cameraTrackingListener, staleStateListener,
                        properties, context, effectiveStyle, useStaleState, mode, trackingMode, componentActivated);
                composer.updateRememberedValue(cachedFactory);
            }
            Function0 factory = (Function0) cachedFactory;
            // Compose requires this applier check before emitting a node; invalidApplier throws,
            // so the throw null line is never reached.
            if (!(applier instanceof MapHolder)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition the node is created from the factory. Later compositions
            // reuse the existing node and only the setters below run.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each setter runs on creation and then only when its value differs from the one last
            // applied. They run in the listed order, so the activation update precedes the style
            // and render-mode updates.
            ComposerUpdater.set(composer, new LocationComponentAction(componentActivated, 0), Boolean.valueOf(useStaleState));
            ComposerUpdater.set(composer, new LocationComponentFunction(context, 0), effectiveStyle);
            ComposerUpdater.set(composer, new SwitchLambda(mode, effectiveStyle, mapHolder, style, locationStale, 2), mode);
            ComposerUpdater.set(composer, (Function2) new ComposeContentLambda(3, trackingMode, trackingPaused), trackingMode);
            // This stays null until the producer emits, so the pause updater below can receive
            // null.
            IndexedValue produced = (IndexedValue) producedValue.getValue();
            ComposerUpdater.set(composer, new LocationComponentAction(trackingPaused, 1), produced);
            ComposerUpdater.set(composer, (Function2) new ServiceFactories(11), locationEngine);
            ComposerUpdater.set(composer, (Function2) new ServiceFactories(12), properties);
            composer.endNode();
        } else {
            // On the skip path the caller's values are kept, so the restart lambda receives the
            // same arguments as this call.
            composer.skipToGroupEnd();
            properties = requestProperties;
            fallbackRenderMode = renderMode;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda calls this function again with the possibly defaulted properties
            // and render mode, plus the original changed bits.
            scopeUpdate.updateScope(new ComponentLambda(useStaleState, locationStyle, properties, locationEngine,
                    fallbackRenderMode, trackingMode, controls, changed));
        }
    }

    public static final void applyStaleTint(LocationStyle locationStyle, MapHolder mapHolder, Style style,
            MutableState locationStale, int renderMode) {
        // The component is used only when it is activated and the style has fully loaded;
        // otherwise the method does nothing.
        LocationComponent locationComponent = mapHolder.map.getLocationComponent();
        boolean activated = locationComponent.isLocationComponentActivated();
        if (!activated || !style.isFullyLoaded()) {
            locationComponent = null;
        }
        if (locationComponent != null) {
            int normalMode = 18;
            // Render modes 4 and 18 fall through to the tint path below, mode 8 takes the GPS
            // drawable path, and any other value returns without changes.
            if (renderMode != 4) {
                if (renderMode == 8) {
                    int gpsDrawable;
                    // When stale, the fixed off drawable is shown. When not stale, the style's GPS
                    // drawable is used, and if the style has none, nothing is applied.
                    if ((Boolean) locationStale.getValue()) {
                        gpsDrawable = LocationComposablesKt.gpsOffDrawable;
                    } else {
                        Integer styleDrawable = locationStyle.getGpsDrawable();
                        if (styleDrawable == null) {
                            return;
                        }
                        gpsDrawable = styleDrawable;
                    }
                    // The GPS path clears both stale tints, so staleness here shows through the
                    // drawable rather than through tint colors.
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
            // A null stale color clears that tint; a set color is converted to an ARGB int before
            // it goes to the options builder.
            LocationComponentOptions.Builder tintedBuilder = builder.foregroundStaleTintColor(foregroundStale != null
                    ? Integer.valueOf(ColorUtils.toColorInt(ColorValue.value(foregroundStale))) : null);
            Color backgroundStale = locationStyle.getBackgroundStaleTintColor();
            locationComponent.applyStyle(tintedBuilder.backgroundStaleTintColor(backgroundStale != null
                    ? Integer.valueOf(ColorUtils.toColorInt(ColorValue.value(backgroundStale))) : null).build());
            // Trace: with mode 4 and stale true, the tints are applied and the mode becomes 18;
            // with stale false it becomes 4, whichever of the two was requested.
            locationComponent.setRenderMode(!((Boolean) locationStale.getValue()).booleanValue() ? 4 : normalMode);
        }
    }

    // Shifts the padding pair on one axis so the content sits at the requested offset, keeping it symmetric.
    public static final void clampOffset(OffsetSpec offset, double[] padding, long size, boolean horizontal,
            Density density) {
        // Index 0 or 1 is the start pad for the chosen axis, and 2 or 3 the matching end pad, so
        // the array must hold at least four entries.
        int startIndex = !horizontal ? 1 : 0;
        int endIndex = startIndex + 2;
        // The size packs two float bit patterns into one long: the high 32 bits are used for the
        // horizontal axis and the low 32 bits for the vertical one.
        float extent = Float.intBitsToFloat((int) (horizontal ? size >> 32 : size & 0xffffffffL));
        double start = padding[startIndex];
        double extentValue = extent;
        // The start and end here are coordinates of the free span between the two paddings, not
        // padding amounts.
        double end = extentValue - padding[endIndex];
        double target;
        if (offset instanceof ByOffsetFromEnd) {
            // The dp value is converted to pixels and subtracted from the end edge, so 0 puts the
            // center on the end edge of the free span.
            target = end - DrawScopes.toPx(density, ((ByOffsetFromEnd) offset).value);
        } else {
            // Any other OffsetSpec goes to the error reporter; if that returns, the padding is
            // left as it was.
            if (!(offset instanceof ByRatio)) {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
            // For example, with an extent of 1000 and paddings of 100 and 200, the span is 100 to
            // 800; a ratio of 0.25 gives 700 × 0.25 + 100 = 275.
            target = (end - start) * ((ByRatio) offset).value + start;
        }
        // Kotlin's coerceIn throws IllegalArgumentException when start exceeds end, that is, when
        // the two paddings add up to more than the extent.
        double center = RangesKt.coerceIn(target, start, end);
        // Continuing the example, the center 275 gives a half span of min(175, 525) = 175. The new
        // paddings are 100 and 1000 − 450 = 550, so the span shrinks to 100 to 450, centered on
        // 275.
        double halfSpan = Math.min(center - start, end - center);
        padding[startIndex] = center - halfSpan;
        padding[endIndex] = extentValue - (center + halfSpan);
    }

    /**
     * Launches a coroutine with the activated component, the configured compass flag and the
     * engine, restarting it whenever any of the three changes.
     */
    public static final void applyCompassEnabled(WbLocationEngine locationEngine, Composer composer, int changed) {
        composer.startRestartGroup(-1325823364);
        int dirtyFlags;
        // When the caller supplies no change state for the engine, it is compared here. Bit 8
        // selects a comparison by instance, and the result sets 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            dirtyFlags = (((changed & 8) == 0 ? composer.changed(locationEngine) : composer.changedInstance(locationEngine)) ? 4 : 2)
                    | changed;
        } else {
            dirtyFlags = changed;
        }
        // If the engine is unchanged and skipping is allowed, the previous effect keeps running
        // untouched.
        if (composer.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
            LocationComponent locationComponent = ((MapHolder) composer.getApplier()).map.getLocationComponent();
            // The compass flag comes from the global config, so writing configState restarts this
            // effect even when the engine stays the same.
            boolean compassEnabled = ((LocationComponentParams) configState.getValue()).compassEnabled;
            // The coroutine object is rebuilt whenever the effect's keys would change, so a
            // restarted effect never runs with stale captured values.
            boolean inputsChanged = composer.changedInstance(locationComponent) | composer.changed(compassEnabled)
                    | ((dirtyFlags & 0xe) == 4 || (dirtyFlags & 8) != 0 && composer.changedInstance(locationEngine));
            Object cachedTask = composer.rememberedValue();
            if (inputsChanged || cachedTask == Composer.Companion.getEmpty()) {
                cachedTask = new LocationTaskCoroutine(locationComponent, compassEnabled, locationEngine, null);
                composer.updateRememberedValue(cachedTask);
            }
            // Changing any key cancels the running coroutine before the new one starts.
            EffectsKt.LaunchedEffect(locationComponent, locationEngine, Boolean.valueOf(compassEnabled), (Function2) cachedTask, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableAction(locationEngine, changed, 0));
        }
    }

    /**
     * Animates a scale value for the location layers and tracks the render mode in one remembered
     * state, which two effects share.
     */
    public static final void renderCameraMode(RenderMode mode, Composer composer, int changed) {
        composer.startRestartGroup(-478044011);
        int dirtyFlags = (composer.changed(mode.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
            Object cachedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedState == empty) {
                // Starts as null; the fade coroutine and the mode tracker both get this same state
                // object.
                cachedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedState);
            }
            MutableState trackedState = (MutableState) cachedState;
            Float configuredScale = ((LocationComponentParams) configState.getValue()).scale;
            // A missing scale in configState means 1.
            float scale = configuredScale != null ? configuredScale.floatValue() : 1.0F;
            Object cachedAnimatable = composer.rememberedValue();
            if (cachedAnimatable == empty) {
                // Created once with the scale of the first composition; later scale changes reach
                // it only through the effect keyed on scale.
                cachedAnimatable = AnimatableKt.Animatable(scale, Spring.DefaultDisplacementThreshold);
                composer.updateRememberedValue(cachedAnimatable);
            }
            Animatable animatable = (Animatable) cachedAnimatable;
            // Reading the animatable's value during composition subscribes to it, so each
            // animation frame recomposes this function and rebuilds LayerProperties when the value
            // moves.
            boolean valueChanged = composer.changed(((Number) animatable.getValue()).floatValue());
            Object cachedLayerProperties = composer.rememberedValue();
            if (valueChanged || cachedLayerProperties == empty) {
                Float animatedValue = ((Number) animatable.getValue()).floatValue();
                LayerProperties layerProperties = new LayerProperties(null, null, animatedValue, null, null, null, null, null, null, null,
                        null);
                composer.updateRememberedValue(layerProperties);
                cachedLayerProperties = layerProperties;
            }
            LayerProperties layerProperties = (LayerProperties) cachedLayerProperties;
            composer.startReplaceGroup(161220000);
            // The replace group keeps the loop's slots separate, so a change in the number of
            // layers does not shift the remembered slots that follow.
            for (String layerId : (List<String>) emptyStrings) {
                MapLayersKt.UpdateLayer(layerId, null, layerProperties, composer, 0);
            }
            composer.endReplaceGroup();
            Float boxedScale = scale;
            int modeFlags = dirtyFlags & 0xe;
            // A changed mode (modeFlags == 4), a different animatable or a new scale rebuilds the
            // fade coroutine.
            boolean animationChanged = modeFlags == 4 | composer.changedInstance(animatable) | composer.changed(scale);
            Object cachedAnimation = composer.rememberedValue();
            if (animationChanged || cachedAnimation == empty) {
                cachedAnimation = new AccuracyFadeCoroutine(mode, animatable, scale, trackedState, null);
                composer.updateRememberedValue(cachedAnimation);
            }
            // The effect is keyed only on scale. A mode change rebuilds the lambda above, but the
            // running coroutine keeps going until the scale itself changes.
            EffectsKt.LaunchedEffect(boxedScale, (Function2) cachedAnimation, composer, 0);
            Object cachedModeEffect = composer.rememberedValue();
            // The tracker is rebuilt only when the mode changed, and the effect below is keyed on
            // the mode, so both switch together.
            if (modeFlags == 4 || cachedModeEffect == empty) {
                cachedModeEffect = new RenderModeTracker(mode, trackedState);
                composer.updateRememberedValue(cachedModeEffect);
            }
            EffectsKt.LaunchedEffect(mode, (Function2) cachedModeEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderModeRestart(mode, changed, 4));
        }
    }

    /**
     * Selects one camera effect for the current tracking mode, using the map, camera padding, the
     * ready flag and the configured center position.
     */
    public static final void applyRenderMode(TrackingMode trackingMode, Composer composer, int changed) {
        composer.startRestartGroup(-177951317);
        int dirtyFlags = (composer.changed(trackingMode.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
            MapLibreMap map = ((MapHolder) composer.getApplier()).map;
            LocationComponent locationComponent = map.getLocationComponent();
            CameraCenterPosition centerPosition = ((LocationComponentParams) configState.getValue()).centerPosition;
            // With no center position in the config, the default position is used.
            if (centerPosition == null) {
                centerPosition = CameraCenterPosition.DEFAULT;
            }
            CameraState cameraState = (CameraState) composer.consume(CameraStateKt.getLocalCameraState());
            // Reading these camera-state values during composition subscribes to them, so a new
            // padding array or a change in readiness recomposes this function.
            double[] padding = (double[]) cameraState.getPadding().getValue();
            Boolean mapReady = (Boolean) cameraState.getMapReady().getValue();
            boolean mapReadyValue = mapReady;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object cachedMoved = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedMoved == empty) {
                // This flag is remembered outside the switch, so every mode branch receives the
                // same state object.
                cachedMoved = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedMoved);
            }
            MutableState cameraMoved = (MutableState) cachedMoved;
            switch (trackingMode) {
                // Each case has its own replace group, so switching to another case removes the
                // old effect from the composition and cancels its coroutine.
                case NONE: {
                    composer.startReplaceGroup(787496822);
                    boolean inputsChanged = composer.changed(mapReadyValue) | composer.changedInstance(padding) | composer.changedInstance(map)
                            | composer.changedInstance(cameraState);
                    Object cachedEffect = composer.rememberedValue();
                    if (inputsChanged || cachedEffect == empty) {
                        ManualCameraEffect effect = new ManualCameraEffect(mapReadyValue, padding, map, cameraState,
                                cameraMoved);
                        composer.updateRememberedValue(effect);
                        cachedEffect = effect;
                    }
                    // Keyed on padding and readiness, so the manual camera effect runs again once
                    // the map becomes ready or the padding changes.
                    EffectsKt.LaunchedEffect(padding, mapReady, (Function2) cachedEffect, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case NONE_COMPASS:
                case NONE_GPS: {
                    composer.startReplaceGroup(787510368);
                    boolean inputsChanged = composer.changedInstance(map) | composer.changedInstance(padding) | composer.changedInstance(locationComponent);
                    Object cachedEffect = composer.rememberedValue();
                    if (inputsChanged || cachedEffect == empty) {
                        MultiActionLambda effect = new MultiActionLambda(map, padding, locationComponent, cameraMoved);
                        composer.updateRememberedValue(effect);
                        cachedEffect = effect;
                    }
                    // Both non-tracking modes share one effect, which restarts only when the
                    // padding array changes.
                    EffectsKt.LaunchedEffect(padding, (Function2) cachedEffect, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case TRACKING_GPS:
                case TRACKING_COMPASS:
                case TRACKING:
                case TRACKING_GPS_NORTH: {
                    composer.startReplaceGroup(787521021);
                    boolean inputsChanged = composer.changedInstance(padding) | composer.changedInstance(map) | composer.changed(centerPosition)
                            | composer.changed(density) | composer.changedInstance(locationComponent);
                    Object cachedEffect = composer.rememberedValue();
                    if (inputsChanged || cachedEffect == empty) {
                        cachedEffect = new MapStateSuspendLambda(padding, map, centerPosition, density,
                                locationComponent, cameraMoved);
                        composer.updateRememberedValue(cachedEffect);
                    }
                    // The tracking modes restart their effect on a new center position, padding or
                    // density; the lambda is also rebuilt when the map or the location component
                    // changes.
                    EffectsKt.LaunchedEffect(centerPosition, padding, density, (Function2) cachedEffect, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // Any TrackingMode constant not listed above ends here and throws.
                    throw AdapterFactories.noBranchMatched(787496258, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RenderModeRestart(trackingMode, changed, 3));
        }
    }
}
