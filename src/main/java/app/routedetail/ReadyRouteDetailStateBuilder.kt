/*
 * Merges one incoming ReadyRouteDetailViewState with values captured at construction into a new
 * state through a single copy. build tests the route id against two collections and picks the
 * button text by task type ordinal. It also rebuilds the map around the selected point and
 * resolves that point to an office in RouteSelection.current, while fields it does not set keep
 * their incoming values.
 */
package app.routedetail

import app.courier.model.CurrentTask
import app.label.LocalizedText
import app.label.PluralText
import app.map.model.MapPoint
import app.map.model.WBMapViewState
import app.model.LatLng2
import app.remainder.OfficeRemainder
import app.selection.RouteSelection

internal class ReadyRouteDetailStateBuilder(
    private val taskBasket: ArrayList<String>,
    private val routeList: Set<String>,
    private val selectedTaskIds: CurrentTask?,
    private val taskType: RouteDetailViewModel,
    private val taskId: Int,
    private val currentCount: Int,
    private val totalCount: WBMapViewState?,
    private val staticPoints: List<StaticPoint>?,
    private val selectedPoint: MapPoint?,
    private val mapPoints: LatLng2,
    private val numbers: Boolean,
    private val remains: Map<Long, OfficeRemainder>
) {

    suspend fun build(
        state: ReadyRouteDetailViewState
    ): ReadyRouteDetailViewState {

        val isFavorite =
            taskBasket.contains(state.readyRoute?.routeId)

        val isInBasket =
            routeList.contains(state.readyRoute?.routeId)

        val isNotEmpty = !selectedTaskIds?.offices.isNullOrEmpty()

        // Ordinal 2 uses a plural form counted by taskId, ordinals 0 and 1 use plain text, and any
        // other ordinal throws NoWhenBranchMatchedException.
        val basketDesc = when (taskType.params.taskType.ordinal) {

            2 ->
                PluralText.WarehouseBoxesCount.format(
                    arrayOf(taskId.toString(), currentCount.toString()),
                    taskId
                )

            0, 1 ->
                LocalizedText.BasketDetails.format(
                    taskId.toString(),
                    currentCount.toString()
                )

            else -> throw NoWhenBranchMatchedException()
        }

        // A null totalCount leaves the map state null, and null staticPoints become an empty list.
        val wbMap = totalCount?.copy(
            selectPoint = selectedPoint,
            centerPoint = mapPoints,
            staticPoints = staticPoints ?: emptyList()
        )

        val officeState = selectedPoint?.let { point ->

            val route = RouteSelection.current ?: return@let null

            val offices = route.offices

            // Matches by comparing the office id as text with the point id, so office 17 matches
            // point id "17".
            val index = offices.indexOfFirst {
                it.officeId.toString() == point.id
            }

            // No current selection or no matching office leaves officeInfoBS null.
            if (index < 0) return@let null

            val office = offices[index]

            // index is 1-based, so a match at position 2 is shown as 3; price is null when remains
            // has no entry for the office.
            ReadyRouteOfficeState(
                index = index + 1,
                taskId = route.routeId,
                address = office.address,
                boxes = office.boxesCount,
                price = remains[office.officeId]
            )
        }

        return state.copy(

            mapState = wbMap,

            isRouteInFavorites = isFavorite,

            isRouteInBasket = isInBasket,

            isBasketNotEmpty = isNotEmpty,

            basketButtonDescription = basketDesc,

            isActionProcess = numbers,

            remainders = remains,

            officeInfoBS = officeState
        )
    }
}
