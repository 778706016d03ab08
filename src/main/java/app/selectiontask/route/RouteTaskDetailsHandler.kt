/*
 * Handles a route tap on the search screen. It finds the tapped route in the current state and
 * logs an analytics click event with common params and a JSON description of the route. It then
 * emits the route as the selected task and navigates to task details. The initial state is the
 * routes carried by the screen, and fetchRouteMeta fills the common params from the location
 * repository.
 */
package app.selectiontask.route

import app.analytics3.CommonParams
import app.analytics3.TransportRequestOrRouteInfo
import app.analytics.params.toAnalyticsParams
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.navigation3.RouteSearchScreen
import app.navigation3.TaskDetailsScreen
import app.jallavik.AnalyticsTracker
import kotlinx.serialization.json.Json
import app.taskevents.TaskEvents
import app.taskmodel.RouteOffice
import app.taskmodel.SelectedRoute

class RouteTaskDetailsHandler(
    screen: RouteSearchScreen,
    private val effects: Navigator,
    private val dependencies: AnalyticsTracker,
    private val routeRepository: LocationRepository,
) : BaseViewModel<RouteSearchViewState>(
    RouteSearchViewState(routes = screen.routes),
    "RouteSearchScreenStateKey"
) {
    override suspend fun handleEvent(action: UiAction) {
        if (action !is OnRouteClick) return
        // Other actions, and ids no longer in the state, return silently with no analytics,
        // emission or navigation.
        val route = state.value.routes.find { it.id == action.routeId } ?: return

        val common = fetchRouteMeta()
        val analytics = dependencies

        // src is the first office id, or empty when there are none. dst is List.toString of the
        // remaining ids: offices a, b, c give src "a" and dst "[b, c]", and a single office gives
        // "[]".
        val task = TransportRequestOrRouteInfo(
            id = route.id,
            src = route.offices.firstOrNull()?.id ?: "",
            dst = route.offices.drop(1).map { it.id }.toString()
        )

        val item = Json.Default.encodeToString(TransportRequestOrRouteInfo.serializer(), task)

        val clickPosition = action.position

        // Map plus lets the right side win, so these four keys override any common param with the
        // same name.
        val extras = common.toAnalyticsParams() + mapOf(
            "task_type" to "ROUTES_TAB",
            "item" to item,
            "position" to clickPosition.toString(),
            "target" to "link"
        )

        // Writes the same params to standard output before they are logged.
        println("📊 Analytics Event: w2w_task_details_click with params: " + extras)
        analytics.wbAnalytics.value.logEvent("w2w_task_details_click", extras)

        // A missing route distance becomes 0, and each office keeps its own id and distance in
        // order.
        val taskFrom = SelectedRoute(
            route.id,
            route.distance ?: 0,
            route.offices.map { RouteOffice(it.id, it.distance) }
        )

        TaskEvents.selectedTask.emit(taskFrom)

        effects.navigate(TaskDetailsScreen.INSTANCE)
    }

    /**
     * getLocations is called once per field. A null result or null info gives null supplier and
     * employee ids.
     */
    suspend fun fetchRouteMeta(): CommonParams {
        return CommonParams(
            supplierId = routeRepository.getLocations()?.info?.supplierId?.toString(),
            employeeId = routeRepository.getLocations()?.info?.driverEmployeeId?.toString(),
            userId = (routeRepository.getLastUpdateTime()).toString(),
            // A missing driver id is sent as the text "null".
            driverId = routeRepository.getLocations()?.info?.driverId.toString()
        )
    }
}
