package app.location;

import app.ui.ComposeContentLambda;
import app.ui.MapTaskDispatcher;
import app.ui.SwitchLambda;
import app.ui.ActionLambda3;

import adapters.AdapterFactories;

import android.content.Context;

import app.dock.flow.SuspendTask;
import app.factories.ServiceFactories;
import app.map4.MapHolder;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import mapcompose.ButtonStyle;
import mapcompose.GpsButtonKt;
import mapcompose.MapLayersKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import errors.ErrorReporter;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.DrawScopes;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import runtime.ComposerUpdater;

import java.util.List;


import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.location.OnLocationStaleListener;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

import ru.wb.quatalio.R;


public abstract class LocationComposablesKt {

    public static final void LocationContent(boolean useStaleState, LocationStyle locationStyle,
            LocationRequestProperties requestProperties, WbLocationEngine locationEngine, RenderMode renderMode,
            TrackingMode trackingMode, GpsButtonOptions controls, Composer composer, int changed) {
        LocationStyle effectiveStyle = locationStyle;
        composer.startRestartGroup(-1349222782);
        Applier applier = composer.getApplier();
        int dirtyFlags = changed | (composer.changed(useStaleState) ? 4 : 2) |
                (composer.changedInstance(locationStyle) ? 32 : 16) | 0x80 | (composer.changedInstance(locationEngine) ? 2048 : 1024) | 0x6000 |
                (composer.changedInstance(controls) ? 1048576 : 524288) | 0xC00000;
        LocationRequestProperties properties;
        RenderMode fallbackRenderMode;
        if (composer.shouldExecute((0x492493 & dirtyFlags) != 4793490, dirtyFlags & 1)) {
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                fallbackRenderMode = renderMode;
                flags = dirtyFlags & ~0x380;
                properties = requestProperties;
            } else {
                properties = new LocationRequestProperties(null, 0L, 0L, 31);
                fallbackRenderMode = RenderMode.COMPASS;
                flags = dirtyFlags & ~0x380;
            }
            composer.endDefaults();

            MapHolder mapHolder = (MapHolder) applier;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Style style = (Style) composer.consume(MapLayersKt.getLocalMapStyle());
            MutableState params = configState;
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
                effectiveStyle = locationStyle.withEnablePulse(showGpsButton);
            }
            RenderMode mode = ((LocationComponentParams) params.getValue()).renderMode;
            if (mode == null) {
                mode = fallbackRenderMode;
            }
            Object cachedActivated = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedActivated == empty) {
                cachedActivated = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedActivated);
            }
            MutableState componentActivated = (MutableState) cachedActivated;
            Object cachedTrackingMode = composer.rememberedValue();
            if (cachedTrackingMode == empty) {
                cachedTrackingMode = SnapshotStateKt.mutableStateOf(trackingMode, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedTrackingMode);
            }
            MutableState trackingModeState = (MutableState) cachedTrackingMode;
            Object cachedStale = composer.rememberedValue();
            if (cachedStale == empty) {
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
                cachedProducer = new SuspendTask(2, null, 13);
                composer.updateRememberedValue(cachedProducer);
            }
            State producedValue = SnapshotStateKt.produceState(null, (Function2) cachedProducer, composer, 0);
            Object cachedBearingState = composer.rememberedValue();
            if (cachedBearingState == empty) {
                cachedBearingState = SnapshotStateKt.derivedStateOf(new NorthUpCheck(bearing));
                composer.updateRememberedValue(cachedBearingState);
            }
            State bearingState = (State) cachedBearingState;
            Object cachedCameraMode = composer.rememberedValue();
            if (cachedCameraMode == empty) {
                cachedCameraMode = SnapshotStateKt.derivedStateOf(new MapTaskDispatcher(trackingModeState, locationStale, bearingState,
                        componentActivated, 2));
                composer.updateRememberedValue(cachedCameraMode);
            }
            State cameraModeState = (State) cachedCameraMode;
            Object cachedTrackingListener = composer.rememberedValue();
            if (cachedTrackingListener == empty) {
                cachedTrackingListener = new CameraTrackingListener(trackingModeState, trackingPaused);
                composer.updateRememberedValue(cachedTrackingListener);
            }
            CameraTrackingListener cameraTrackingListener = (CameraTrackingListener) cachedTrackingListener;
            Object cachedStaleListener = composer.rememberedValue();
            if (cachedStaleListener == empty) {
                cachedStaleListener = new StaleStateListener(locationStale, mapHolder, style, effectiveStyle);
                composer.updateRememberedValue(cachedStaleListener);
            }
            OnLocationStaleListener staleStateListener = (OnLocationStaleListener) cachedStaleListener;
            boolean holderChanged = composer.changedInstance(mapHolder);
            Object cachedBearingEffect = composer.rememberedValue();
            if (holderChanged || cachedBearingEffect == empty) {
                cachedBearingEffect = new ActionLambda3(7, mapHolder, bearing);
                composer.updateRememberedValue(cachedBearingEffect);
            }
            Function1 bearingEffect = (Function1) cachedBearingEffect;
            EffectsKt.DisposableEffect(Unit.INSTANCE, bearingEffect, composer, 6);
            if ((Boolean) componentActivated.getValue()) {
                composer.startReplaceGroup(1907840523);
                applyCompassEnabled(locationEngine, composer, flags >> 9 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907891456);
                composer.endReplaceGroup();
            }
            if (!(Boolean) trackingPaused.getValue()) {
                composer.startReplaceGroup(1907931260);
                applyRenderMode((TrackingMode) trackingModeState.getValue(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1907996608);
                composer.endReplaceGroup();
            }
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
            EffectsKt.LaunchedEffect(currentTrackingMode, null, (Function2) cachedModeUpdate, composer, 0);
            boolean controlsFlag = controls.visible;
            CameraMode cameraMode = (CameraMode) cameraModeState.getValue();
            Alignment controlsStyle = (Alignment) controls.alignment;
            PaddingValues controlsModifier = (PaddingValues) controls.padding;
            ButtonStyle controlsContent = (ButtonStyle) controls.style;
            boolean clickChanged = composer.changed(mode.ordinal()) | composer.changedInstance(controls) | composer.changedInstance(mapHolder);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new MapTaskDispatcher(mode, controls, cameraModeState, mapHolder, trackingPaused);
                composer.updateRememberedValue(cachedClick);
            }
            GpsButtonKt.GpsButton(controlsFlag, cameraMode, controlsStyle, controlsModifier, controlsContent,
                    (Function0) cachedClick, composer, 0);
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
            if (!(applier instanceof MapHolder)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, new LocationComponentAction(componentActivated, 0), Boolean.valueOf(useStaleState));
            ComposerUpdater.set(composer, new LocationComponentFunction(context, 0), effectiveStyle);
            ComposerUpdater.set(composer, new SwitchLambda(mode, effectiveStyle, mapHolder, style, locationStale, 2), mode);
            ComposerUpdater.set(composer, new ComposeContentLambda(3, trackingMode, trackingPaused), trackingMode);
            so.x_2 produced = (so.x_2) producedValue.getValue();
            ComposerUpdater.set(composer, new LocationComponentAction(trackingPaused, 1), produced);
            ComposerUpdater.set(composer, (Function2) new ServiceFactories(11), locationEngine);
            ComposerUpdater.set(composer, (Function2) new ServiceFactories(12), properties);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            properties = requestProperties;
            fallbackRenderMode = renderMode;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComponentLambda(useStaleState, locationStyle, properties, locationEngine,
                    fallbackRenderMode, trackingMode, controls, changed));
        }
    }}
