package navigator

import app.model.LatLng2
import app.navigator.tsp.NavigatorRouteTarget
import app.unloading.OfficeItemDelivery

// The route pieces the staff driver's SC-to-SC unloading builds the navigator's route from
// (ScToScUnloadingStaffViewModel.openNavigator); no file held them.

/** The route's first point (the start, or its address): one entry, null when unknown. */
fun <T> pointsOfLatLng(point: T?): List<T?> = listOf(point)

/** The unloading's offices as the navigator's targets, in their order (as the second driver's form takes its offices). */
fun List<OfficeItemDelivery>.toTargetList(): List<NavigatorRouteTarget> =
    map { NavigatorRouteTarget(LatLng2(it.latitude, it.longitude), it.address) }
