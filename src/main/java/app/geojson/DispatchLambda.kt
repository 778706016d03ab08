/*
 * Routes two untyped arguments to one of many small actions, chosen by the id fixed at
 * construction, so one class serves as many different two-argument functions. Ids 0 to 10 attach
 * handlers, filters or style properties to map layer wrappers. Ids 11 and 12 read a character by
 * index, and 13 to 15 build objects from a service scope. Ids 16 to 19 ignore both arguments and
 * build preview screens with fixed sample state. Id 20 and every other id set one ScreenBinding
 * field and refresh it.
 */
package app.geojson

import app.bluetooth.ConnectionType
import app.bluetooth.settings.BluetoothSettingsViewState
import app.config.ComponentOptionsConfig
import app.jallavik.AnalyticsTracker
import app.delivery.domain.VehicleType
import app.delivery.screens.DeliveryScreens
import app.device.DeviceItemViewState
import app.di.ServiceKey
import app.domain2.PrileriaStatus
import app.map.compose.ScreenBinding
import app.map.compose.ScreenHandler
import app.map.filter.FilterExpression
import app.map4.MapCallback
import app.odometer.OdometerViewState
import app.odometer.TripCompletionContent
import app.params.ParameterCursor
import app.repository.LimitedQueueHolder
import app.repository.StoreRepository
import app.scanner.instruction.ScannerInstructionState
import app.scanner.setup.ScannerSetupState
import app.scanner.state.ScannerConnectState
import app.scanner.ui.BluetoothConnectionScreen
import app.scanner.ui.ScannerSetupScreen
import app.scanner.ui.ScannerInstructionScreen
import app.filecache.DocumentFileStore
import app.text.TextHolder
import app.ui.filter.FilterState
import app.ui.modifier.ModifierChain
import kotlin.jvm.internal.Reflection
import map.style.layer.IconLayerProperties
import map.style.layer.PolylineLayerProperties
import map.style.layer.SymbolLayerProperties
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.SymbolLayer
import settings.SettingsStore

/**
 * The id never changes, so each instance always runs the same branch. An argument of the wrong
 * type fails its cast with ClassCastException, while casts to nullable types let null through.
 */
class DispatchLambda(private val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result depends on the branch: Unit for the setters, a Char for 11 and 12, the built
     * object for 13 to 19, and whatever refresh() returns from 20 on.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when (id) {
        // Passing null as the second argument clears the click handler instead of setting one.
        0 -> run { val info = p0 as LayerNode; val cb = p1 as ((Any?) -> Unit)?; info.onClick = cb }
        // Null works the same way here and clears the long-click handler.
        1 -> run { val info = p0 as LayerNode; val cb = p1 as ((Any?) -> Unit)?; info.onLongClick = cb }
        // accepted but not applied to the layer
        2 -> run { val layer = p0 as SourcedLayer; val cmd = p1 as String; Unit }
        3 -> run { val layer = p0 as SourcedLayer; val command = p1 as String; Unit }
        // A null layer skips the filter, but a non-null layer that is not a LineLayer throws on
        // the cast. A null filter fails the cast to FilterExpression.
        4 -> run { val info = p0 as SourcedLayer; val filter = p1 as FilterExpression; (info.layer as LineLayer?)?.setFilter(filter.toExpression()); Unit }
        // Null properties leave the line layer as it is; otherwise every property value is spread
        // into a single setProperties call.
        5 -> run { val info = p0 as SourcedLayer; val properties = p1 as PolylineLayerProperties?; if (properties != null) { val layer = info.layer as LineLayer?; layer?.setProperties(*properties.toPropertyValues()) } }
        6 -> run { val layer = p0 as SourcedLayer; val callback = p1 as MapCallback?; Unit }
        // only null is accepted
        7 -> run { val layer = p0 as SourcedLayer; p1 as Nothing?; Unit }
        // Symbol properties here and icon properties in the next case both land on the same
        // SymbolLayer, each only when non-null.
        8 -> run { val info = p0 as SourcedLayer; val properties = p1 as SymbolLayerProperties?; if (properties != null) { val layer = info.layer as SymbolLayer?; layer?.setProperties(*properties.toPropertyValues()) } }
        9 -> run { val info = p0 as SourcedLayer; val properties = p1 as IconLayerProperties?; if (properties != null) { val layer = info.layer as SymbolLayer?; layer?.setProperties(*properties.toPropertyValues()) } }
        // Mirrors case 4 for symbol layers: the filter is converted with toExpression and applied
        // only if the layer exists.
        10 -> run { val info = p0 as SourcedLayer; val filter = p1 as FilterExpression; (info.layer as SymbolLayer?)?.setFilter(filter.toExpression()); Unit }
        // Returns the character at the index, e.g. "abc" with 1 gives 'b'. An index outside 0
        // until length throws.
        11 -> run { val chars = p0 as CharSequence; val index = p1 as Int; chars[index] }
        // Does the same lookup on the holder's text.
        12 -> run { val holder = p0 as TextHolder; val idx = p1 as Int; holder.text[idx] }
        // Pulls SettingsStore and ComponentOptionsConfig out of the scope by Kotlin class, with
        // both extra get arguments passed as null.
        13 -> run { val scope = p0 as ServiceKey; val params = p1 as ParameterCursor; AnalyticsTracker(
            repository = scope.get(Reflection.getOrCreateKotlinClass(SettingsStore::class.java), null, null) as SettingsStore,
            config = scope.get(Reflection.getOrCreateKotlinClass(ComponentOptionsConfig::class.java), null, null) as ComponentOptionsConfig
        ) }
        // Builds a StoreRepository around the DocumentFileStore found in the scope.
        14 -> run { val scope = p0 as ServiceKey; val params = p1 as ParameterCursor; StoreRepository(
            store = scope.get(Reflection.getOrCreateKotlinClass(DocumentFileStore::class.java), null, null) as DocumentFileStore
        ) }
        // Needs nothing from the scope, and each call creates a fresh LimitedQueueHolder.
        15 -> run { val scope = p0 as ServiceKey; val params = p1 as ParameterCursor; LimitedQueueHolder() }
        // Cases 16 to 19 return a screen filled with fixed sample values.
        16 -> run {
            // The connect state shows a scanner that is still connecting.
            ScannerSetupScreen(
                state = ScannerSetupState(
                    connectState = ScannerConnectState(
                        title = "Подключение сканера",
                        scannerId = "1234567890",
                        connecting = true
                    )
                )
            )
        }
        17 -> run {
            // Both sample devices have an empty id. The first is marked connecting at Level3, and
            // the second is idle at Level2.
            val connected = listOf(DeviceItemViewState(id = "", name = "Scanner A", connecting = true, false, ConnectionType.Level3))
            val available = listOf(DeviceItemViewState(id = "", name = "Scanner B", connecting = false, false, connectionType = ConnectionType.Level2))
            // Loading and searching are both true, and the last state argument is null.
            BluetoothConnectionScreen(
                state = BluetoothSettingsViewState(
                    enabled = true,
                    connectedDevices = available,
                    availableDevices = connected,
                    loading = true,
                    searching = true,
                    null
                )
            )
        }
        // Uses the same title as case 16, but with an empty scanner id and no connection in
        // progress.
        18 -> run {
            ScannerInstructionScreen(
                state = ScannerInstructionState(
                    ScannerConnectState(
                        title = "Подключение сканера",
                        scannerId = "",
                        connecting = false
                    )
                )
            )
        }
        // Shows an odometer sample: a truck with no info rows, status OPENED and a reading of
        // 1024.
        19 -> run {
            TripCompletionContent(
                state = OdometerViewState(
                    vehicleType = VehicleType.TRUCK,
                    info = listOf(),
                    prileriaStatus = PrileriaStatus.OPENED,
                    odometer = 1024
                )
            )
        }
        // Cases 20 onward each set one ScreenBinding field and then call refresh(), whose result
        // is returned.
        20 -> run { val binding = p0 as ScreenBinding; val enabled = p1 as Boolean; binding.enabled = enabled; binding.refresh() }
        21 -> run { val binding = p0 as ScreenBinding; val screens = p1 as DeliveryScreens; binding.screens = screens; binding.refresh() }
        22 -> run { val binding = p0 as ScreenBinding; val action = p1 as () -> Unit; binding.action = action; binding.refresh() }
        23 -> run { val binding = p0 as ScreenBinding; val filters = p1 as FilterState; binding.filters = filters; binding.refresh() }
        24 -> run { val binding = p0 as ScreenBinding; val modifier = p1 as ModifierChain; binding.modifier = modifier; binding.refresh() }
        else -> run { val binding = p0 as ScreenBinding; val handler = p1 as ScreenHandler; binding.handler = handler; binding.refresh() }
    }
}
