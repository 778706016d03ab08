/*
 * Zero-argument callback with three unrelated behaviours that share seven untyped fields, chosen
 * by which constructor ran. Mode 0 handles a gas-station refresh: it may hand off SizeReporter
 * work, clears a state and sends StationsRefresh to a NavigatorAzsViewModel. Mode 1 starts a
 * capture through a screen controller, sets a Boolean state around the call and records
 * CameraUnavailableError if starting throws. Mode 2 builds a MapLibre SymbolLayer from ids, a
 * filter and property sets, registers it and returns it. Each field is cast back to the type its
 * mode expects, so a wrong field type shows up as a ClassCastException only when the callback
 * runs.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.analytics.gasstation.GasStationAnalyticsTracker;
import app.camera4.CameraScreen;
import app.core.coroutines.BaseViewModel;
import app.dispatch5.DispatchLambda;
import app.label.CameraErrorLabel;
import app.logging.Log2;
import app.map4.MapLayerHost;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import map.style.filter.ColorExpression;
import map.style.layer.ExtraProperties;
import map.style.layer.LayerProperties;
import navigator.azs.NavigatorAzsViewModel;
import navigator.azs.StationsRefresh;
import ui.window.LayerRegistry;

import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;

public final class PhotoCaptureLambda implements Function0 {
    /**
     * 0, 1 or 2, set by whichever constructor ran and never passed in as an argument.
     */
    public final int mode;
    // The meaning of the following fields depends on the mode.
    public final Object scopeOrLayerId;
    public final Object viewModelOrSourceId;
    public final Object flagStateOrFilter;
    public final Object helperOrRegistry;
    public final Object itemsOrHost;
    public final Object stateOrProperties;
    public final Object resultStateOrExtraProperties;

    /**
     * Mode 0 constructor: the tracker goes into helperOrRegistry, the list into itemsOrHost, and
     * the three states into flagStateOrFilter, stateOrProperties and resultStateOrExtraProperties.
     */
    public PhotoCaptureLambda(CoroutineScope coroutineScope, NavigatorAzsViewModel viewModel, MutableState state, GasStationAnalyticsTracker tracker, List list, MutableState state2, MutableState state3) {
        this.mode = 0;
        this.scopeOrLayerId = coroutineScope;
        this.viewModelOrSourceId = viewModel;
        this.flagStateOrFilter = state;
        this.helperOrRegistry = tracker;
        this.itemsOrHost = list;
        this.stateOrProperties = state2;
        this.resultStateOrExtraProperties = state3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scopeOrLayerId;
                NavigatorAzsViewModel navigatorAzsViewModel = (NavigatorAzsViewModel) this.viewModelOrSourceId;
                MutableState<Boolean> mutableState = (MutableState<Boolean>) this.flagStateOrFilter;
                GasStationAnalyticsTracker gasStationAnalyticsTracker = (GasStationAnalyticsTracker) this.helperOrRegistry;
                List list = (List) this.itemsOrHost;
                MutableState mutableState2 = (MutableState) this.stateOrProperties;
                MutableState mutableState3 = (MutableState) this.resultStateOrExtraProperties;
                // The SizeReporter, built from the tracker, list and second state, is passed with
                // the scope to is.e0_2.A only while the Boolean state is false; the two steps
                // below run either way.
                if (!mutableState.getValue().booleanValue()) {
                    is.e0_2.A(coroutineScope, null, null, new SizeReporter(gasStationAnalyticsTracker, list, mutableState2, null, 1), 3);
                }
                // Runs on every call, before the refresh event is sent, whatever the flag holds.
                mutableState3.setValue(null);
                navigatorAzsViewModel.sendEvent(StationsRefresh.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                BaseViewModel baseViewModel = (BaseViewModel) this.viewModelOrSourceId;
                final g1.g_2 screenController = (g1.g_2) this.helperOrRegistry;
                MutableState<Boolean> mutableState4 = (MutableState<Boolean>) this.flagStateOrFilter;
                MutableState mutableState5 = (MutableState) this.stateOrProperties;
                final MutableState mutableState6 = (MutableState) this.resultStateOrExtraProperties;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scopeOrLayerId;
                final MutableState mutableState7 = (MutableState) this.itemsOrHost;
                // Needs both a non-null view model and a true flag; otherwise the call does
                // nothing and returns Unit. The view model is only checked, never used.
                if (baseViewModel != null && mutableState4.getValue().booleanValue()) {
                    // The error state is cleared and the Boolean state set to true before the
                    // controller is called; it goes back to false here only if starting throws.
                    mutableState5.setValue(null);
                    mutableState6.setValue(Boolean.TRUE);
                    try {
                        // The callback object carries two handlers: a DispatchLambda over the
                        // scope, the last constructor state and the Boolean state, and a
                        // DispatchLambda3 over the Boolean and error states. CameraScreen.executor
                        // is passed alongside it.
                        screenController.p(CameraScreen.executor, new com.google.android.gms.internal.measurement.i4_2(16, new DispatchLambda(coroutineScope2, mutableState7, mutableState6, 7), new DispatchLambda3(22, mutableState6, mutableState5)));
                    } catch (Exception e) {
                        Log2.error(4, "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u044a\u0451\u043c\u043a\u0438 \u0444\u043e\u0442\u043e", e);
                        // Any exception while starting resets the Boolean state to false and
                        // stores CameraUnavailableError in the error state.
                        mutableState6.setValue(Boolean.FALSE);
                        mutableState5.setValue(CameraErrorLabel.CameraUnavailableError);
                    }
                }
                return Unit.INSTANCE;
            default:
                String str = (String) this.scopeOrLayerId;
                String str2 = (String) this.viewModelOrSourceId;
                ColorExpression colorExpression = (ColorExpression) this.flagStateOrFilter;
                LayerProperties layerProperties = (LayerProperties) this.stateOrProperties;
                ExtraProperties extraProperties = (ExtraProperties) this.resultStateOrExtraProperties;
                LayerRegistry layerRegistry = (LayerRegistry) this.helperOrRegistry;
                MapLayerHost mapLayerHost = (MapLayerHost) this.itemsOrHost;
                // The first argument is the layer id and the second the source id, taken from the
                // first two constructor arguments.
                SymbolLayer symbolLayer = new SymbolLayer(str, str2);
                // The filter is applied on every build, so colorExpression must be non-null.
                symbolLayer.withFilter(colorExpression.toExpression());
                // Layer properties go on first and extra properties after, so for a property set
                // in both, the extra value is the one that stays. Either set may be null and is
                // then skipped.
                if (layerProperties != null) {
                    PropertyValue[] values = layerProperties.toProperties();
                    // Arrays.copyOf passes setProperties a copy of the array in the varargs form
                    // it takes.
                    symbolLayer.setProperties((PropertyValue<?>[]) Arrays.copyOf(values, values.length));
                }
                if (extraProperties != null) {
                    PropertyValue[] values2 = extraProperties.toProperties();
                    symbolLayer.setProperties((PropertyValue<?>[]) Arrays.copyOf(values2, values2.length));
                }
                // addLayer is called with the host before the layer is returned to the caller.
                layerRegistry.addLayer(symbolLayer, mapLayerHost);
                // Unlike the other modes, this one returns the layer itself rather than Unit.
                return symbolLayer;
        }
    }

    /**
     * Mode 2 constructor: the property sets go into stateOrProperties and
     * resultStateOrExtraProperties, and the registry and host go into helperOrRegistry and
     * itemsOrHost.
     */
    public PhotoCaptureLambda(String str, String str2, ColorExpression colorExpression, LayerProperties layerProperties, ExtraProperties extraProperties, LayerRegistry layerRegistry, MapLayerHost mapLayerHost) {
        this.mode = 2;
        this.scopeOrLayerId = str;
        this.viewModelOrSourceId = str2;
        this.flagStateOrFilter = colorExpression;
        this.stateOrProperties = layerProperties;
        this.resultStateOrExtraProperties = extraProperties;
        this.helperOrRegistry = layerRegistry;
        this.itemsOrHost = mapLayerHost;
    }

    /**
     * Mode 1 constructor: the first state is the go-ahead flag, the second the error state, the
     * third the Boolean set around the capture, and the fourth reaches only the DispatchLambda
     * handler.
     */
    public PhotoCaptureLambda(BaseViewModel baseViewModel, g1.g_2 screenController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, MutableState mutableState4) {
        this.mode = 1;
        this.viewModelOrSourceId = baseViewModel;
        this.helperOrRegistry = screenController;
        this.flagStateOrFilter = mutableState;
        this.stateOrProperties = mutableState2;
        this.resultStateOrExtraProperties = mutableState3;
        this.scopeOrLayerId = coroutineScope;
        this.itemsOrHost = mutableState4;
    }
}
