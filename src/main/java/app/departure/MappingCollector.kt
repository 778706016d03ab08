/*
 * Reshapes, filters or passes through values from many kinds of upstream flows and hands the
 * result to one downstream collector, with the conversion fixed for each instance by the integer
 * `type`. Each `emit` call runs exactly one branch of the `when`, and that branch forwards at most
 * one value. Some branches only filter, some only convert, and some do both. Values are cast
 * without checks, so an upstream value of the wrong shape throws inside the collecting coroutine.
 * The only state is the constructor pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.departure

import android.os.SystemClock
import app.map.RouteLayer
import app.tax.util.Distance
import app.tax.util.Speed
import app.mapper.toModel
import app.common.toNotificationCenter
import app.delivery.toDeliveryInfo
import app.locale2.Language
import app.location.TrackingMode
import app.logistics.entities.Location
import app.model.BoxOfficeCountModel
import app.model.FavoriteRoute
import app.model.SyncStatus
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.IdleState
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.RouteSelection
import wb.navikit.navigation.windshield.ManeuverState
import app.orders.toRouteOrder
import app.store.BoxStore
import app.store.CurrentTaskStore
import app.courier.mapper.toCurrentTask
import app.store.DeliveryInfoStore
import app.store.FavoriteRouteStore
import app.store.NotificationCenterStore
import app.store.RouteOrderStore
import app.tare.defect.TareDefectStore
import app.ui.icons2.UiHelpers
import measurement.MeasuredValue
import app.support.AppUtils
import app.waybills.geometry.GeometryStore
import androidx.datastore.core.Data
import androidx.datastore.core.ReadException
import app.courier.data.toTareDefect
import kotlinx.coroutines.flow.FlowCollector
import app.cart.model.RouteData
import app.cart.model.RoutesOffice
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * `type` picks one branch for the lifetime of the instance; any value not listed from 0 to 28,
 * negatives included, falls through to the notification-center branch.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            // Only `Location` instances pass; null and every other value are dropped without
            // error.
            0 -> {
                if (value is Location) {
                    downstream.emit(value)
                }
            }

            1 -> {
                // ReadException rethrows its stored failure into the collecting coroutine, Data unwraps to
                // its payload, and the remaining states (UnInitialized, Final) are treated as impossible
                // here and end the flow with IllegalStateException.
                val data = when (value) {
                    is ReadException<*> -> throw value.readException
                    is Data<*> -> value.value
                    else -> {
                        error(
                            "This is a " +
                                    "bug in DataStore. " +
                                    "Please file a bug at: " +
                                    "https://issuetracker" +
                                    ".google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                }
                // The payload of `Data` may itself be null, and it is forwarded as is.
                downstream.emit(data)
            }

            2 -> {
                if (value is Location) {
                    downstream.emit(value)
                }
            }

            // 0 maps to false and 1 to true. Null or any other integer, such as 2, maps to null. A
            // non-Int value fails the cast.
            3 -> {
                val data = when (value as Int?) {
                    0 -> false
                    1 -> true
                    else -> null
                }
                downstream.emit(data)
            }

            // Decodes a JSON object with Long values, so `{"a":5}` gives `a -> 5L`. Malformed text
            // and null input both yield null, so downstream cannot tell them apart.
            4 -> {
                val data = (value as String?)?.let {
                    try {
                        Json.decodeFromString(MapSerializer(String.serializer(), Long.serializer()), it) as Map<*, *>
                    } catch (e: Exception) {
                        null
                    }
                }
                downstream.emit(data)
            }

            // JSON object keys are strings, and the Long key serializer parses them, so
            // `{"7":[1,2]}` gives `7L -> {1L, 2L}`. A key that is not a number makes the whole
            // result null.
            5 -> {
                val data = (value as String?)?.let {
                    try {
                        Json.decodeFromString(MapSerializer(Long.serializer(), SetSerializer(Long.serializer())), it) as Map<*, *>
                    } catch (e: Exception) {
                        null
                    }
                }
                downstream.emit(data)
            }

            // Decodes a JSON array into a set, so duplicates collapse: `[3,3,4]` gives `{3, 4}`.
            6 -> {
                val data = (value as String?)?.let {
                    try {
                        Json.decodeFromString(SetSerializer(Long.serializer()), it) as Set<*>
                    } catch (e: Exception) {
                        null
                    }
                }
                downstream.emit(data)
            }

            // `valueOf` needs an exact constant name and throws `IllegalArgumentException`
            // otherwise. Nothing catches that exception here, so it ends the flow; a null name
            // becomes null.
            7 -> {
                value as String?
                val data = value?.let { Language.valueOf(it) }
                downstream.emit(data)
            }

            8 -> {
                // Either half of the pair is null when there is no location, no speed reading, no
                // upcoming maneuver, or no distance on the first maneuver.
                value as GuidanceState2
                val data = Pair(
                    value.location?.let { AppUtils.getSpeedOrNull(it)?.let { speed -> Speed(speed.toDouble()) } },
                    (value.nextManeuvers.firstOrNull() as ManeuverState?)?.distance?.let { it as MeasuredValue<*>; it.value as Distance }
                )
                downstream.emit(data)
            }

            // Forwards the mode itself, and only when `UiHelpers.isTrackingMode` accepts it.
            9 -> {
                if (UiHelpers.isTrackingMode(value as TrackingMode)) {
                    downstream.emit(value)
                }
            }

            // Unlike branch 9, this one emits the Boolean for every mode, whether true or false.
            10 -> {
                downstream.emit(UiHelpers.isTrackingMode(value as TrackingMode))
            }

            // Emits only on the first location fix during guidance. `(Guidance(location=null),
            // Guidance(location=L))` emits speed and distance for L. `(Guidance(L1),
            // Guidance(L2))` emits nothing, and so does a new state whose location is still null.
            11 -> {
                var data: Pair<Speed?, Distance?>? = null

                val (prevValue, newValue) = value as Pair<NavigationState?, NavigationState?>
                if (prevValue is GuidanceState2
                    && prevValue.location == null
                    && newValue is GuidanceState2
                ) {
                    data = newValue.location?.let { location ->
                        Pair(
                            AppUtils.getSpeedOrNull(location)?.let { speed -> Speed(speed.toDouble()) },
                            (newValue.nextManeuvers.firstOrNull() as ManeuverState?)?.distance?.let { it as MeasuredValue<*>; it.value as Distance }
                        )
                    }
                }
                data?.let { downstream.emit(it) }
            }

            // Forwards the unchanged pair only when guidance ends in idle; other transitions are
            // dropped.
            12 -> {
                val (prevValue, newValue) = value as Pair<*, *>
                if (prevValue is GuidanceState2 && newValue is IdleState) {
                    downstream.emit(value)
                }
            }

            13 -> {
                val (prevValue, newValue) = value as Pair<NavigationState?, NavigationState>
                // A missing previous state counts as having no routes.
                val oldRoutes: Collection<*> = when (prevValue) {
                    null,
                    is IdleState,
                    is GuidanceState2 -> emptyList<Any>()

                    is RouteSelection -> prevValue.routes.toSet()
                    else -> emptyList<Any>()
                }
                // Converting both sides to sets makes order and duplicates irrelevant. Old `[A,B]`
                // to new `[B,A]` gives false, and guidance to `[A]` gives true.
                val newRoutes: Collection<*> = when (newValue) {
                    is IdleState,
                    is GuidanceState2 -> emptyList<Any>()

                    is RouteSelection -> newValue.routes.toSet()
                    else -> emptyList<Any>()
                }

                // Only a non-empty route selection that differs from the previous one counts as a change
                val routesChanged = newRoutes.isNotEmpty() && newRoutes != oldRoutes
                downstream.emit(routesChanged)
            }

            14 -> {
                if (value is Location) {
                    downstream.emit(value)
                }
            }

            // `uptimeMillis` counts from boot and is not affected when the wall clock is changed,
            // so timestamps from different states can be subtracted.
            15 -> {
                value as NavigationState
                val data = Pair(value, SystemClock.uptimeMillis())
                downstream.emit(data)
            }

            16 -> {
                // A null geometry yields null, and missing lines, offices or warehouses become
                // empty lists. Offices and warehouses are copied field by field into the same
                // `RoutesOffice` shape.
                val data = (value as GeometryStore?)?.let { geometry ->
                    RouteData(
                        geometry.lines ?: emptyList<Any>(),
                        geometry.offices?.map { office ->
                            RoutesOffice(
                                office.lat, office.lng, office.id, office.fullAddress, office.officeId,
                                office.officeName, office.officeType, office.orderNumber, office.distance, office.duration,
                                office.srcOfficeId,
                            )
                        } ?: emptyList<Any>(),
                        geometry.warehouses?.map { office ->
                            RoutesOffice(
                                office.lat, office.lng, office.id, office.fullAddress, office.officeId,
                                office.officeName, office.officeType, office.orderNumber, office.distance, office.duration,
                                office.srcOfficeId,
                            )
                        } ?: emptyList<Any>(),
                    )
                }
                downstream.emit(data)
            }

            17 -> {
                // Converts element by element, so an empty list yields an empty list.
                val data = (value as List<TareDefectStore>).map { it.toTareDefect() }
                downstream.emit(data)
            }

            18 -> {
                // Drops empty and whitespace-only strings, so `"  "` is not forwarded. A null
                // value fails the cast.
                if (!(value as String).isBlank()) {
                    downstream.emit(value)
                }
            }

            19 -> {
                // Keeps only an active guidance state and turns every other state into null, so
                // downstream receives a nullable guidance value.
                val guidance = when (value as NavigationState) {
                    is IdleState,
                    is RouteSelection -> null

                    is GuidanceState2 -> value
                    else -> null
                }
                downstream.emit(guidance)
            }

            20 -> {
                val map = value as Map<*, *>
                // Null unless every category has a list in the map
                val lists = RouteLayer.entries.mapNotNull { map[it] as List<*>? }
                    .takeIf { it.size == RouteLayer.entries.size }
                // Lists join in `RouteLayer.entries` order, so categories holding `[a]` and
                // `[b,c]` give `[a,b,c]`.
                val data = lists?.flatten()
                downstream.emit(data)
            }

            21 -> {
                // Empty collections are dropped and non-empty ones pass unchanged.
                if ((value as Collection<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }

            22 -> {
                // Only false is forwarded, so downstream never observes true.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }

            23 -> {
                // `groupBy` keeps first-seen order. Boxes with a null destination office are
                // skipped. Boxes A(office 5, SYNC_SUCCESS), B(office 5, another status) and C(null
                // office) give one model with total 2, synced 1 and office 5.
                val data = (value as List<BoxStore>).groupBy { it.dstOfficeId }
                    .mapNotNull { (officeId, boxes) ->
                        officeId?.let { id ->
                            BoxOfficeCountModel(
                                boxes.size,
                                boxes.count { it.status == SyncStatus.SYNC_SUCCESS },
                                id,
                            )
                        }
                    }
                downstream.emit(data)
            }

            24 -> {
                // The list must not be null, whereas branch 28 accepts null.
                val data = (value as List<BoxStore>).map { it.toModel() }
                downstream.emit(data)
            }

            25 -> {
                val data = (value as DeliveryInfoStore?)?.toDeliveryInfo()
                downstream.emit(data)
            }

            // Delegates to `mapEntries`, which emits a `FavoriteRoute` list.
            26 -> mapEntries(value)
            27 -> {
                val data = (value as CurrentTaskStore?)?.toCurrentTask()
                downstream.emit(data)
            }

            28 -> mapItems(value)
            else -> {
                val data = (value as NotificationCenterStore?)?.toNotificationCenter()
                downstream.emit(data)
            }
        }
    }

    /**
     * Copies route id, warehouse id and task type from each stored entry; a null list fails the
     * cast.
     */
    private suspend fun mapEntries(value: Any?) {
        val data = (value as List<FavoriteRouteStore>).map { entry ->
            FavoriteRoute(
                entry.routeId,
                entry.warehouseId,
                entry.taskType,
            )
        }
        downstream.emit(data)
    }

    private suspend fun mapItems(value: Any?) {
        // A null list becomes an empty list, so downstream always receives a non-null list.
        val data = (value as List<RouteOrderStore>?)
            ?.map { it.toRouteOrder() }
            ?: emptyList()
        downstream.emit(data)
    }

}
