package navigator

import app.model.LatLng2
import app.navigator.tsp.NavigatorRouteTarget
import app.transport2.TransportRequestOffice

// The route pieces the staff driver's SC-to-SC unloading builds the navigator's route from
// (ScToScUnloadingStaffViewModel.openNavigator); no file held them.

/** The route's first point (the start, or its address): one entry, null when unknown. */
fun <T> pointsOfLatLng(point: T?): List<T?> = listOf(point)

/** The destination offices of the transport request as the navigator's targets, in their order. */
fun List<TransportRequestOffice>.toTargetList(): List<NavigatorRouteTarget> =
    sortedBy { it.order ?: Int.MAX_VALUE }.map { NavigatorRouteTarget(LatLng2(it.latitude, it.longitude), it.address) }
