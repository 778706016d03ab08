/*
 * Holds three untyped values and a case number, and on invoke casts the values to the types that
 * case expects and runs one small action. Most cases send a view-model event or update Compose
 * state and return Unit. Cases 4, 6, 7 and 8 return a value: a worker session, a FlowResult, a
 * list of GeoJSON features, or a map state snapshot. Callers must put values of the matching types
 * in the order each case reads them, or the cast throws ClassCastException. Any caseId not matched
 * by a numbered branch runs the item-click branch.
 */
package app.ui7

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.camera.MapCameraState
import app.chat.CourierEvent
import app.chat.ShowContextBS
import app.chat.SupportChatViewState
import app.connectivity.ConnectivityHandle
import app.core.coroutines.BaseViewModel
import app.core.coroutines.Item
import app.dispatch10.MapPointComparator
import app.dispatch10.PointIconMapper
import app.flow9.FlowResult
import app.geojson.Feature
import app.geojson.PointGeometry
import app.helpdesk.CreateTicketViewModel
import app.helpdesk.CreateTicketViewState
import app.helpdesk.SendTicketSupport
import app.holder.InternalMapHolder
import app.issuance.item.GalriVioItemViewState
import app.issuance.item.RejectReasonSelectAction
import app.items.ClickItem
import app.locale2.Translations
import app.localization.Localizer
import app.location.Location
import app.cart.model.IssuanceRejectReason
import app.map.model.GasStationPoint
import app.map.model.Solid
import app.map.model.WBMapViewState
import app.map4.MapHolder
import app.map4.MapStateResult
import app.map4.MapStates
import app.model.LatLng2
import app.model3.Vat
import app.odometer.OdometerViewModel
import app.options.CallbackWorker
import app.options.MapOptions
import app.provider.CallbackWorkerProvider
import app.session.MapComposableSession
import app.worker.CallbackWorkerSession
import `is`.w_2
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.gesture.c_2
import app.gesture.d3_2
import app.gesture.h_2

/**
 * The three values are untyped, and caseId alone decides how they are read, so the same fields
 * hold different types from one instance to the next.
 */
class MapActionTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseId: Int
) : () -> Any? {
    /**
     * Stores the item in first and the view model in second, the layout that case 5 and the else
     * branch read back.
     */
    constructor(
        viewModel: BaseViewModel?,
        item: Item,
        third: Any?,
        caseId: Int
    ) : this(
        first = item,
        second = viewModel,
        third = third,
        caseId = caseId
    )

    /**
     * Side-effect branches end with Unit so every branch yields a value of type Any?.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val state = first as SupportChatViewState
            val viewModel = second as BaseViewModel?
            val item = third as CourierEvent

            // The context sheet is requested only in edit mode, and a null view model skips the
            // event without error.
            if (state.isChatInEditMode) viewModel?.sendEvent(
                ShowContextBS(item.eventID, message = item.message)
            )
            Unit
        }

        1 -> {
            val viewModel = first as CreateTicketViewModel?
            val state = second as CreateTicketViewState
            val theme = third as State<String>

            // Each slug is null when its selection is missing, and the theme is read from State at
            // the moment invoke runs.
            viewModel?.sendEvent(
                SendTicketSupport(
                    category = state.createTicketCategory?.slug,
                    subcategory = state.initCourierTaskMessage?.slug,
                    subcategoryTheme = state.categorySelected?.slug,
                    theme = theme.value
                )
            )
            Unit
        }

        2 -> {
            val pelveLor = first as MutableState<Boolean>
            val selected = second as (String) -> Unit
            val item = third as Vat

            // The flag is cleared before the callback runs, so it is already false when the
            // callback receives the value.
            pelveLor.value = false
            selected(item.value)
            Unit
        }

        3 -> {
            val composableSession = first as MapComposableSession
            val mapHolder = second as InternalMapHolder
            val clearInfo = third as Ref.IntRef
            // The session is stopped before the shared counter is released.
            composableSession.stop()
            // If another thread changes the counter between get and compareAndSet, the loop
            // retries. For example, with version 2 the value (2 shl 27) + 5 = 268435461 becomes
            // 268435460. If bits 27 to 30 hold another version, the same value is written back and
            // nothing is decremented.
            val counter: AtomicInteger = mapHolder.state
            val version = clearInfo.element
            // Decrement only while bits 27..30 of the counter still hold the captured version
            do {
                val current = counter.get()
            } while (!counter.compareAndSet(
                    current,
                    if (((current ushr 27) and 0xf) == version) current - 1 else current
                )
            )
            Unit
        }

        4 -> {
            val provider = first as CallbackWorkerProvider
            val save = second as MapOptions
            val context = third as w_2
            // The returned session is built from the provider's instance, cast to CallbackWorker,
            // together with the options and w_2 context.
            CallbackWorkerSession(provider.instance as CallbackWorker, save, context)
        }

        5 -> {
            val viewModel = second as BaseViewModel?
            val issuanceItem = first as GalriVioItemViewState
            val reason = third as IssuanceRejectReason

            viewModel?.sendEvent(
                RejectReasonSelectAction(
                    containerId = issuanceItem.id,
                    reason = reason
                )
            )
            Unit
        }

        6 -> {
            // Passes second and third to the stored function and returns its FlowResult unchanged.
            val function = first as (Any?, Any?) -> FlowResult
            val totalLength = second
            val slots = third
            function(totalLength, slots)
        }

        7 -> {
            val mapState = first as WBMapViewState
            val lastLocation = second as State<*>
            val userAction = third as State<*>

            // Points are sorted before indexing, so point_id follows comparator order and not the
            // original list order. A point is marked selected by id equality, so a null
            // selectedPoint leaves every point unselected.
            val features = mapState.points
                .sortedWith(MapPointComparator.INSTANCE)
                .mapIndexed { index, item ->
                    Feature(
                        id = item.getId(),
                        type = "Feature",
                        geometry = PointGeometry(
                            coordinates = LatLng2(
                                latitude = item.getLatitude(),
                                longitude = item.getLongitude(),
                            )
                        ),
                        properties = mapOf(
                            "is_selected" to (item.getId() == mapState.selectedPoint?.getId()),
                            "point_id" to index,
                            "image_type_unselected" to PointIconMapper.iconType(
                                item,
                                false
                            ).name.lowercase(),
                            "clusterable" to item.isClustered,
                            "image_type_selected" to PointIconMapper.iconType(
                                item,
                                true
                            ).name.lowercase(),
                            "is_gas_station" to (item is GasStationPoint),
                            "gas_station_text" to if (item is GasStationPoint) {
                                // The label is the localized price text, a newline, then the
                                // station name, a space and its time to arrive.
                                val text = if (item.isLowPrice) Translations.MapBestPricePetrol
                                else Translations.MapPriceyPetrol
                                Localizer.getString(text) + "\n" + item.name + " " + item.timeToArrive
                            } else "",
                            "is_solid" to (item is Solid),
                            "solid_amount" to if (item is Solid) item.orderNumber.toString() else "",
                            "is_user_location" to false
                        )
                    )
                }

            // Reuse the last known location with a fresh bearing, or start a new one at the user's coordinates
            val userLocation = mapState.userLocation?.run {
                (lastLocation.value as? Location)?.copy(bearing = (userAction.value as Number).toFloat())
                    ?: Location(this, 0f, 0L, (userAction.value as Number).toFloat())
            }?.let { location ->
                Feature(
                    id = "user_location",
                    type = "Feature",
                    geometry = PointGeometry(
                        coordinates = LatLng2(
                            latitude = location.coords.latitude,
                            longitude = location.coords.longitude,
                        )
                    ),
                    properties = mapOf(
                        "is_selected" to false,
                        "point_id" to mapState.points.size,
                        "image_type_unselected" to "user_location",
                        "image_type_selected" to "user_location",
                        "clusterable" to false,
                        "is_gas_station" to false,
                        "is_solid" to false,
                        "bearing" to (location.bearing ?: 0f),
                        "is_user_location" to true
                    )
                )
            }

            // The user feature, when present, goes last and gets point_id equal to points.size,
            // the first index after the sorted points: 5 points take ids 0 to 4 and the user takes
            // 5. userAction.value must be a Number or the cast fails, and a null bearing is
            // written as 0f.
            if (userLocation != null) {
                features + userLocation
            } else {
                features
            }
        }

        8 -> {
            val map = first as MapHolder
            val cameraState = second as MapCameraState
            val mapStates = third as MapStates

            // Reads each State's value at call time, so the result is a snapshot that does not
            // follow later changes.
            MapStateResult(
                mapProvider = map.mapLibreMap,
                cameraState = cameraState,
                renderState = mapStates.renderState.value,
                updateState = mapStates.updateState.value,
            )
        }

        9 -> {
            val sendEvent = first as (() -> Any?)?
            val coroutineScope = second as CoroutineScope
            val cameraFocused = third as MutableState<Boolean>
            // Acts as a throttle: after one call sends the event, further calls do nothing until
            // the launched coroutine clears the flag 3000 ms later. If the scope is cancelled
            // first, the flag stays true.
            if (!cameraFocused.value) {
                cameraFocused.value = true
                sendEvent?.invoke()
                coroutineScope.launch {
                    delay(3000)
                    cameraFocused.value = false
                }
            }
            Unit
        }

        10 -> {
            val orders = first as Set<String>
            val expandedOrders = second as MutableState<Set<String>>
            val expandOrdersTasks = third as MutableIntState

            // The counter grows only when the new set holds an order missing from the previous
            // one. For example, {a,b} to {a,b,c} increments it, but {a,b} to {a} does not. The new
            // set is stored in either case.
            if (orders.any { it !in expandedOrders.value }) {
                expandOrdersTasks.intValue = expandOrdersTasks.intValue + 1
            }
            expandedOrders.value = orders
            Unit
        }

        11 -> {
            val state = first as h_2
            val sync = second as d3_2
            val target = third as c_2
            val internalMutatorMutex = state.t
            // Resume pending requests from the end of the queue while their bounds are already visible
            while (internalMutatorMutex.a.isNotEmpty()) {
                // Entries are popped from the end of the list. Entries whose bounds are null are
                // resumed without a check. The loop stops at the first entry whose bounds are
                // non-null and for which h_2.V0 returns false, and that entry stays queued.
                val bounds = internalMutatorMutex.a.last().a.invoke()
                if (bounds != null && !h_2.V0(state, bounds, 0L, 0L, 3)) break
                val requests = internalMutatorMutex.a
                requests.removeAt(requests.size - 1).b.resumeWith(Unit)
            }

            // The flag u is cleared only when s returns a non-null value and h_2.V0 accepts it;
            // otherwise it stays set for a later call.
            if (state.u) {
                val mostRecentEventTime = state.s
                val event = mostRecentEventTime()
                if (event != null && h_2.V0(state, event, 0L, 0L, 3)) {
                    state.u = false
                }
            }

            // Runs after the queue is drained and the flag is checked, and stores the result of
            // h_2.T0 for target in sync.e.
            sync.e = h_2.T0(state, target, 0L)
            Unit
        }

        12 -> {
            val mainUiScope = first as CoroutineScope
            val connectivityHandle = second as ConnectivityHandle
            val odometerInteractor = third as OdometerViewModel

            // The run happens in a coroutine on mainUiScope, so invoke returns before it
            // completes.
            mainUiScope.launch {
                connectivityHandle.run(odometerInteractor)
            }
            Unit
        }

        else -> {
            val viewModel = second as BaseViewModel?
            val item = first as Item
            val orderId = third as String

            // The event is built from the item's id and the captured order id, and nothing is sent
            // when the view model is null.
            viewModel?.sendEvent(
                ClickItem(item.getId(), orderId)
            )
            Unit
        }
    }
}
