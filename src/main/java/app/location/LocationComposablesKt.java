package app.location;

import app.ui.g3_2;
import app.ui.i4_2;
import app.ui.q4_2;
import app.ui.v1_2;

import android.content.Context;

import c2.z1_2;

import e3.b1_2;
import e3.g1_2;
import e3.k1_2;
import e3.q2_2;
import e3.t2_2;
import e3.u1_2;

import java.util.List;

import app.account.model.e1_2;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.location.OnLocationStaleListener;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

import ru.wb.quatalio.R;

import v4.l1_2;

public abstract class LocationComposablesKt {
    public static final List emptyStrings = hy.e_2.Q(new String[]{});
    public static final int gpsOffDrawable = R.drawable.ic_location_gps_xl_off;
    public static final k1_2 configState = e3.h_2.y(new LocationComponentParams(null, null, null, null, false));
    public static final e1_2 eventFlow = ls.o_2.b(0, 0, null, 7);

    public static final void LocationContent(boolean useStaleState, LocationStyle locationStyle,
            LocationRequestProperties requestProperties, LocationEngineSource locationEngine, RenderMode renderMode,
            TrackingMode trackingMode, androidx.room.w_2 controls, e3.i0 composer, int changed) {
        LocationStyle effectiveStyle = locationStyle;
        composer.i0(-1349222782);
        e3.a_2 applier = composer.a;
        int dirtyFlags = changed | (composer.h(useStaleState) ? 4 : 2) |
                (composer.i(locationStyle) ? 32 : 16) | 0x80 | (composer.i(locationEngine) ? 2048 : 1024) | 0x6000 |
                (composer.i(controls) ? 1048576 : 524288) | 0xC00000;
        LocationRequestProperties properties;
        RenderMode fallbackRenderMode;
        if (composer.W(dirtyFlags & 1, (0x492493 & dirtyFlags) != 4793490)) {
            composer.b0();
            int flags;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                fallbackRenderMode = renderMode;
                flags = dirtyFlags & ~0x380;
                properties = requestProperties;
            } else {
                properties = new LocationRequestProperties(null, 0L, 0L, 31);
                fallbackRenderMode = RenderMode.COMPASS;
                flags = dirtyFlags & ~0x380;
            }
            composer.s();

            un0.u_2 mapHolder = (un0.u_2) applier;
            Context context = (Context) composer.k(v4.k0_2.b);
            Style style = (Style) composer.k(wn0.l_2.a);
            k1_2 params = configState;
            Boolean showGpsButton = ((LocationComponentParams) params.getValue()).showGpsButton;
            if (showGpsButton != null) {
                Float accuracyAlpha = locationStyle.accuracyAlpha;
                b4.y_2 accuracyColor = locationStyle.accuracyColor;
                Boolean pulseEnabled = locationStyle.pulseEnabled;
                b4.y_2 foregroundTintColor = locationStyle.foregroundTintColor;
                b4.y_2 backgroundTintColor = locationStyle.backgroundTintColor;
                b4.y_2 bearingTintColor = locationStyle.bearingTintColor;
                b4.y_2 pulseColor = locationStyle.pulseColor;
                b4.y_2 foregroundStaleTintColor = locationStyle.foregroundStaleTintColor;
                b4.y_2 backgroundStaleTintColor = locationStyle.backgroundStaleTintColor;
                Integer foregroundDrawable = locationStyle.foregroundDrawable;
                Integer backgroundDrawable = locationStyle.backgroundDrawable;
                Integer gpsDrawable = locationStyle.gpsDrawable;
                Integer bearingDrawable = locationStyle.bearingDrawable;
                boolean accuracyAnimationEnabled = locationStyle.accuracyAnimationEnabled;
                float elevation = locationStyle.elevation;
                effectiveStyle = new LocationStyle(accuracyAlpha, accuracyColor, showGpsButton, pulseEnabled,
                        foregroundTintColor, backgroundTintColor, bearingTintColor, pulseColor,
                        foregroundStaleTintColor, backgroundStaleTintColor, foregroundDrawable, backgroundDrawable,
                        gpsDrawable, bearingDrawable, accuracyAnimationEnabled, elevation);
            }
            RenderMode mode = ((LocationComponentParams) params.getValue()).renderMode;
            if (mode == null) {
                mode = fallbackRenderMode;
            }
            Object cachedActivated = ru.wb.quatalio.R();
            e3.e_2 empty = e3.m_2.a;
            if (cachedActivated == empty) {
                cachedActivated = e3.h_2.y(Boolean.FALSE);
                composer.q0(cachedActivated);
            }
            b1_2 componentActivated = (b1_2) cachedActivated;
            Object cachedTrackingMode = ru.wb.quatalio.R();
            if (cachedTrackingMode == empty) {
                cachedTrackingMode = e3.h_2.y(trackingMode);
                composer.q0(cachedTrackingMode);
            }
            b1_2 trackingModeState = (b1_2) cachedTrackingMode;
            Object cachedStale = ru.wb.quatalio.R();
            if (cachedStale == empty) {
                cachedStale = e3.h_2.y(Boolean.TRUE);
                composer.q0(cachedStale);
            }
            b1_2 locationStale = (b1_2) cachedStale;
            Object cachedBearing = ru.wb.quatalio.R();
            if (cachedBearing == empty) {
                cachedBearing = new g1_2(0.0F);
                composer.q0(cachedBearing);
            }
            g1_2 bearing = (g1_2) cachedBearing;
            Object cachedPaused = ru.wb.quatalio.R();
            if (cachedPaused == empty) {
                cachedPaused = e3.h_2.y(Boolean.FALSE);
                composer.q0(cachedPaused);
            }
            b1_2 trackingPaused = (b1_2) cachedPaused;
            Object cachedProducer = ru.wb.quatalio.R();
            if (cachedProducer == empty) {
                cachedProducer = new aa0.i_2(2, null, 13);
                composer.q0(cachedProducer);
            }
            q2_2 producedValue = e3.h_2.z(composer, (gp.p_2) cachedProducer, null);
            Object cachedBearingState = ru.wb.quatalio.R();
            if (cachedBearingState == empty) {
                cachedBearingState = e3.h_2.s(new i4_2(7, bearing));
                composer.q0(cachedBearingState);
            }
            q2_2 bearingState = (q2_2) cachedBearingState;
            Object cachedCameraMode = ru.wb.quatalio.R();
            if (cachedCameraMode == empty) {
                cachedCameraMode = e3.h_2.s(new q4_2(trackingModeState, locationStale, bearingState,
                        componentActivated, 2));
                composer.q0(cachedCameraMode);
            }
            q2_2 cameraModeState = (q2_2) cachedCameraMode;
            Object cachedTrackingListener = ru.wb.quatalio.R();
            if (cachedTrackingListener == empty) {
                cachedTrackingListener = new CameraTrackingListener(trackingModeState, trackingPaused);
                composer.q0(cachedTrackingListener);
            }
            CameraTrackingListener cameraTrackingListener = (CameraTrackingListener) cachedTrackingListener;
            Object cachedStaleListener = ru.wb.quatalio.R();
            if (cachedStaleListener == empty) {
                cachedStaleListener = new StaleStateListener(locationStale, mapHolder, style, effectiveStyle);
                composer.q0(cachedStaleListener);
            }
            OnLocationStaleListener staleStateListener = (OnLocationStaleListener) cachedStaleListener;
            boolean holderChanged = composer.i(mapHolder);
            Object cachedBearingEffect = ru.wb.quatalio.R();
            if (holderChanged || cachedBearingEffect == empty) {
                cachedBearingEffect = new v1_2(7, mapHolder, bearing);
                composer.q0(cachedBearingEffect);
            }
            gp.l_2 bearingEffect = (gp.l_2) cachedBearingEffect;
            e3.h_2.c(ro.b0_2.a, bearingEffect, composer);
            if ((Boolean) componentActivated.getValue()) {
                composer.g0(1907840523);
                applyCompassEnabled(locationEngine, composer, flags >> 9 & 0xe);
                composer.r(false);
            } else {
                composer.g0(1907891456);
                composer.r(false);
            }
            if (!(Boolean) trackingPaused.getValue()) {
                composer.g0(1907931260);
                applyRenderMode((TrackingMode) trackingModeState.getValue(), composer, 0);
                composer.r(false);
            } else {
                composer.g0(1907996608);
                composer.r(false);
            }
            if ((Boolean) componentActivated.getValue()) {
                composer.g0(1908040721);
                renderCameraMode(mode, composer, 0);
                composer.r(false);
            } else {
                composer.g0(1908085888);
                composer.r(false);
            }
            TrackingMode currentTrackingMode = (TrackingMode) trackingModeState.getValue();
            Object cachedModeUpdate = ru.wb.quatalio.R();
            if (cachedModeUpdate == empty) {
                cachedModeUpdate = new StateUpdateCoroutine(trackingModeState, null, 0);
                composer.q0(cachedModeUpdate);
            }
            e3.h_2.g(currentTrackingMode, null, (gp.p_2) cachedModeUpdate, composer);
            boolean controlsFlag = controls.b;
            CameraMode cameraMode = (CameraMode) cameraModeState.getValue();
            u3.c_2 controlsStyle = (u3.c_2) controls.c;
            z1_2 controlsModifier = (z1_2) controls.d;
            zn0.e_2 controlsContent = (zn0.e_2) controls.e;
            boolean clickChanged = composer.e(mode.ordinal()) | composer.i(controls) | composer.i(mapHolder);
            Object cachedClick = ru.wb.quatalio.R();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new q4_2(mode, controls, cameraModeState, mapHolder, trackingPaused);
                composer.q0(cachedClick);
            }
            hu.b_2.d(controlsFlag, cameraMode, controlsStyle, controlsModifier, controlsContent,
                    (gp.a_2) cachedClick, composer, 0);
            boolean hasChanged = composer.i(mapHolder) | composer.i(properties) | composer.i(context)
                    | composer.i(effectiveStyle) | (flags & 0xe) == 4 | composer.e(mode.ordinal())
                    | composer.i(staleStateListener) | composer.i(style);
            Object cachedFactory = ru.wb.quatalio.R();
            if (hasChanged || cachedFactory == empty) {
                cachedFactory = new ComponentInitAction(mapHolder, style, cameraTrackingListener, staleStateListener,
                        properties, context, effectiveStyle, useStaleState, mode, trackingMode, componentActivated);
                composer.q0(cachedFactory);
            }
            gp.a_2 factory = (gp.a_2) cachedFactory;
            if (!(applier instanceof un0.u_2)) {
                e3.h_2.x();
                throw null;
            }
            composer.e0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.d(composer, new MutableStateSetter(componentActivated, 0), Boolean.valueOf(useStaleState));
            t2_2.d(composer, new ContextSetter(context, 0), effectiveStyle);
            t2_2.d(composer, new a3.u_2(mode, effectiveStyle, mapHolder, style, locationStale, 2), mode);
            t2_2.d(composer, new g3_2(3, trackingMode, trackingPaused), trackingMode);
            so.x_2 produced = (so.x_2) producedValue.getValue();
            t2_2.d(composer, new MutableStateSetter(trackingPaused, 1), produced);
            t2_2.d(composer, new a00.a_2(11), locationEngine);
            t2_2.d(composer, new a00.a_2(12), properties);
            composer.r(true);
        } else {
            composer.Z();
            properties = requestProperties;
            fallbackRenderMode = renderMode;
        }
        u1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComponentLambda(useStaleState, locationStyle, properties, locationEngine,
                    fallbackRenderMode, trackingMode, controls, changed);
        }
    }

    public static final void applyStaleTint(LocationStyle locationStyle, un0.u_2 mapHolder, Style style,
            b1_2 locationStale, int renderMode) {
        LocationComponent locationComponent = mapHolder.f.getLocationComponent();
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
                        Integer styleDrawable = locationStyle.gpsDrawable;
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
            b4.y_2 foregroundStale = locationStyle.foregroundStaleTintColor;
            LocationComponentOptions.Builder tintedBuilder = builder.foregroundStaleTintColor(foregroundStale != null
                    ? Integer.valueOf(b4.h0_2.I(foregroundStale.a)) : null);
            b4.y_2 backgroundStale = locationStyle.backgroundStaleTintColor;
            locationComponent.applyStyle(tintedBuilder.backgroundStaleTintColor(backgroundStale != null
                    ? Integer.valueOf(b4.h0_2.I(backgroundStale.a)) : null).build());
            locationComponent.setRenderMode(!((Boolean) locationStale.getValue()).booleanValue() ? 4 : normalMode);
        }
    }

    public static final void renderCameraMode(RenderMode mode, e3.i0 composer, int changed) {
        composer.i0(-478044011);
        int dirtyFlags = (composer.e(mode.ordinal()) ? 4 : 2) | changed;
        if (composer.W(dirtyFlags & 1, (dirtyFlags & 3) != 2)) {
            Object cachedState = ru.wb.quatalio.R();
            e3.e_2 empty = e3.m_2.a;
            if (cachedState == empty) {
                cachedState = e3.h_2.y(null);
                composer.q0(cachedState);
            }
            b1_2 trackedState = (b1_2) cachedState;
            Float configuredScale = ((LocationComponentParams) configState.getValue()).scale;
            float scale = configuredScale != null ? configuredScale.floatValue() : 1.0F;
            Object cachedAnimatable = ru.wb.quatalio.R();
            if (cachedAnimatable == empty) {
                cachedAnimatable = u1.c_2.a(scale);
                composer.q0(cachedAnimatable);
            }
            u1.b_2 animatable = (u1.b_2) cachedAnimatable;
            boolean valueChanged = composer.d(((Number) animatable.d()).floatValue());
            Object cachedLayerProperties = ru.wb.quatalio.R();
            if (valueChanged || cachedLayerProperties == empty) {
                Float animatedValue = ((Number) animatable.d()).floatValue();
                yn0.k layerProperties = new yn0.k(null, null, animatedValue, null, null, null, null, null, null, null,
                        null);
                composer.q0(layerProperties);
                cachedLayerProperties = layerProperties;
            }
            yn0.k layerProperties = (yn0.k) cachedLayerProperties;
            composer.g0(161220000);
            for (String layerId : (List<String>) emptyStrings) {
                hy.g_2.m(layerId, null, layerProperties, composer, 0);
            }
            composer.r(false);
            Float boxedScale = scale;
            int modeFlags = dirtyFlags & 0xe;
            boolean animationChanged = modeFlags == 4 | composer.i(animatable) | composer.d(scale);
            Object cachedAnimation = ru.wb.quatalio.R();
            if (animationChanged || cachedAnimation == empty) {
                cachedAnimation = new LocationComponentFunctionKt(mode, animatable, scale, trackedState, null);
                composer.q0(cachedAnimation);
            }
            e3.h_2.f(composer, (gp.p_2) cachedAnimation, boxedScale);
            Object cachedModeEffect = ru.wb.quatalio.R();
            if (modeFlags == 4 || cachedModeEffect == empty) {
                cachedModeEffect = new ai0.n_2(mode, trackedState, null, 2);
                composer.q0(cachedModeEffect);
            }
            e3.h_2.f(composer, (gp.p_2) cachedModeEffect, mode);
        } else {
            composer.Z();
        }
        u1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new a3.t2_2(mode, changed, 4);
        }
    }

    public static final void applyCompassEnabled(LocationEngineSource locationEngine, e3.i0 composer, int changed) {
        composer.i0(-1325823364);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = (((changed & 8) == 0 ? composer.g(locationEngine) : composer.i(locationEngine)) ? 4 : 2)
                    | changed;
        } else {
            dirtyFlags = changed;
        }
        if (composer.W(dirtyFlags & 1, (dirtyFlags & 3) != 2)) {
            LocationComponent locationComponent = ((un0.u_2) composer.a).f.getLocationComponent();
            boolean compassEnabled = ((LocationComponentParams) configState.getValue()).compassEnabled;
            boolean inputsChanged = composer.i(locationComponent) | composer.h(compassEnabled)
                    | ((dirtyFlags & 0xe) == 4 || (dirtyFlags & 8) != 0 && composer.i(locationEngine));
            Object cachedTask = ru.wb.quatalio.R();
            if (inputsChanged || cachedTask == e3.m_2.a) {
                cachedTask = new LocationTaskCoroutine(locationComponent, compassEnabled, locationEngine, null);
                composer.q0(cachedTask);
            }
            e3.h_2.h(locationComponent, locationEngine, Boolean.valueOf(compassEnabled), (gp.p_2) cachedTask,
                    composer);
        } else {
            composer.Z();
        }
        u1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableAction(locationEngine, changed, 0);
        }
    }

    public static final void applyRenderMode(TrackingMode trackingMode, e3.i0 composer, int changed) {
        composer.i0(-177951317);
        int dirtyFlags = (composer.e(trackingMode.ordinal()) ? 4 : 2) | changed;
        if (composer.W(dirtyFlags & 1, (dirtyFlags & 3) != 2)) {
            MapLibreMap map = ((un0.u_2) composer.a).f;
            LocationComponent locationComponent = map.getLocationComponent();
            CameraCenterPosition centerPosition = ((LocationComponentParams) configState.getValue()).centerPosition;
            if (centerPosition == null) {
                centerPosition = CameraCenterPosition.DEFAULT;
            }
            un0.j_2 cameraState = (un0.j_2) composer.k(un0.k.a);
            double[] padding = (double[]) cameraState.c.getValue();
            Boolean mapReady = (Boolean) cameraState.a.getValue();
            boolean mapReadyValue = mapReady;
            s5.c_2 density = (s5.c_2) composer.k(l1_2.h);
            Object cachedMoved = ru.wb.quatalio.R();
            e3.e_2 empty = e3.m_2.a;
            if (cachedMoved == empty) {
                cachedMoved = e3.h_2.y(Boolean.FALSE);
                composer.q0(cachedMoved);
            }
            b1_2 cameraMoved = (b1_2) cachedMoved;
            switch (trackingMode) {
                case NONE: {
                    composer.g0(787496822);
                    boolean inputsChanged = composer.h(mapReadyValue) | composer.i(padding) | composer.i(map)
                            | composer.i(cameraState);
                    Object cachedEffect = ru.wb.quatalio.R();
                    if (inputsChanged || cachedEffect == empty) {
                        ManualCameraEffect effect = new ManualCameraEffect(mapReadyValue, padding, map, cameraState,
                                cameraMoved, null);
                        composer.q0(effect);
                        cachedEffect = effect;
                    }
                    e3.h_2.g(padding, mapReady, (gp.p_2) cachedEffect, composer);
                    composer.r(false);
                    break;
                }
                case NONE_COMPASS:
                case NONE_GPS: {
                    composer.g0(787510368);
                    boolean inputsChanged = composer.i(map) | composer.i(padding) | composer.i(locationComponent);
                    Object cachedEffect = ru.wb.quatalio.R();
                    if (inputsChanged || cachedEffect == empty) {
                        MultiActionLambda effect = new MultiActionLambda(map, padding, locationComponent, cameraMoved,
                                null, 0);
                        composer.q0(effect);
                        cachedEffect = effect;
                    }
                    e3.h_2.f(composer, (gp.p_2) cachedEffect, padding);
                    composer.r(false);
                    break;
                }
                case TRACKING_GPS:
                case TRACKING_COMPASS:
                case TRACKING:
                case TRACKING_GPS_NORTH: {
                    composer.g0(787521021);
                    boolean inputsChanged = composer.i(padding) | composer.i(map) | composer.g(centerPosition)
                            | composer.g(density) | composer.i(locationComponent);
                    Object cachedEffect = ru.wb.quatalio.R();
                    if (inputsChanged || cachedEffect == empty) {
                        cachedEffect = new MapStateSuspendLambda(padding, map, centerPosition, density,
                                locationComponent, cameraMoved, null);
                        composer.q0(cachedEffect);
                    }
                    e3.h_2.h(centerPosition, padding, density, (gp.p_2) cachedEffect, composer);
                    composer.r(false);
                    break;
                }
                default:
                    throw g50.a_2.b(787496258, composer, false);
            }
        } else {
            composer.Z();
        }
        u1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new a3.t2_2(trackingMode, changed, 3);
        }
    }

    // Shifts the padding pair on one axis so the content sits at the requested offset, keeping it symmetric.
    public static final void clampOffset(OffsetSpec offset, double[] padding, long size, boolean horizontal,
            s5.c_2 density) {
        int startIndex = !horizontal ? 1 : 0;
        int endIndex = startIndex + 2;
        float extent = Float.intBitsToFloat((int) (horizontal ? size >> 32 : size & 0xffffffffL));
        double start = padding[startIndex];
        double extentValue = extent;
        double end = extentValue - padding[endIndex];
        double target;
        if (offset instanceof ByOffsetFromEnd) {
            target = end - density.X(((ByOffsetFromEnd) offset).value);
        } else {
            if (!(offset instanceof ByRatio)) {
                y2.t_2.f();
                return;
            }
            target = (end - start) * ((ByRatio) offset).value + start;
        }
        double center = i3.m0_2.q(target, start, end);
        double halfSpan = Math.min(center - start, end - center);
        padding[startIndex] = center - halfSpan;
        padding[endIndex] = extentValue - (center + halfSpan);
    }
}
