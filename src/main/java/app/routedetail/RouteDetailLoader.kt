/*
 * Loads data for the route detail screen through RouteDetailViewModel. loadUserAndTrack stores the
 * user's country and may send a view event, and loadRouteIdAndPoints emits route points into
 * pointsState. loadOffices combines eight sources, pointsState among them, and passes each
 * combination to onDataCombined, so points emitted by loadRouteIdAndPoints reach it.
 */
package app.routedetail

import app.cart.model.TaskType
import app.ext.isNullOrZero
import app.flow.collectCombined
import app.model3.RequestSource
import app.model3.ScreenType2
import app.request.executeRequest
import app.selection.RouteSelection
import app.store2.toFlow
import kotlinx.coroutines.flow.mapNotNull

internal class RouteDetailLoader(
    private val viewModel: RouteDetailViewModel
) {

    suspend fun loadUserAndTrack() {
        val user = viewModel.routeUseCase.fetchUser()
        val country = user
            ?.info
            ?.profile
            ?.country

        // The country is written before the task type check, so it is set for every task type, and
        // it is null when any link of the chain is missing.
        viewModel.updateState { copy(country = country) }

        // Просмотр деталей отправляется в аналитику только для задач SC_SC
        val params = viewModel.params
        if (params.taskType != TaskType.SC_SC) return

        val route = RouteSelection.current ?: return

        // A true isFromSearch reports SEARCH_RESULT, otherwise LIST.
        val source =
            if (params.isFromSearch)
                ScreenType2.SEARCH_RESULT
            else
                ScreenType2.LIST

        viewModel.analyticsHolder.trackTaskDetailsView(
            route.routeId,
            RequestSource.ROUTE,
            source,
            route.totalBox
        )
    }

    suspend fun loadRouteIdAndPoints() {
        val points = RouteSelection.current?.points

        if (!points.isNullOrEmpty()) {
            viewModel.pointsState.emit(RouteSelection.current?.points)
        } else {
            // Точек в маршруте нет, загружаем их по id маршрута
            val routeId = try {
                // A missing selection or id, or a conversion that throws, ends the method without
                // a request.
                RouteSelection.current?.routeId?.toLong()
            } catch (e: Exception) {
                null
            } ?: return

            // An id for which isNullOrZero holds, such as 0, also skips the request.
            if (routeId.isNullOrZero()) return

            executeRequest(
                request = { viewModel.syncService.loadPoints(routeId) },
                onSuccess = { loadedPoints -> viewModel.pointsState.emit(loadedPoints) }
            )
        }
    }

    suspend fun loadOffices() {
        // mapNotNull drops store entries whose dataOrNull is null, so only loaded config reaches
        // onDataCombined.
        collectCombined(
            viewModel.repository.getSourceFlow(),
            viewModel.navigationState,
            viewModel.errorState,
            viewModel.isLoading3,
            viewModel.pointsState,
            viewModel.undoState,
            viewModel.filterState,
            viewModel.warehouseStore.configStore.toFlow().mapNotNull { it.dataOrNull },
        ) { source, navigation, error, isLoading, points, undo, filter, storeData ->
            viewModel.onDataCombined(source, navigation, error, isLoading, points, undo, filter, storeData)
        }
    }
}
