/*
 * Drives the ready-routes screen for one warehouse: it pages ready routes, optionally filtered by
 * gate, and mirrors the user's current task into the basket button. The selected gate id in
 * isSelected feeds readyRoutes, which builds a new pager whenever it changes. The unfiltered
 * source is also collected to build the gate filter list in state. Intents go through reducer to
 * helpers that update state, show a route on the map, or add a route's offices to the task and
 * then toggle the filter to that route's gate.
 */
package ru.wb.quatalio.domain.screens.readyRoutes

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.github.aakira.napier.Napier
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.components.wbMap.TypePlaceMarkMap
import ru.wb.quatalio.domain.entities.components.wbMap.WBCameraPosition
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewAction
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.components.wbMap.toPointMap
import ru.wb.quatalio.domain.entities.model.GateFilter
import ru.wb.quatalio.domain.entities.model.ReadyRoute
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.res.WBStringReadyRoutes
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.task.addTarget
import ru.wb.quatalio.domain.useCases.task.getCurrentTask
import ru.wb.quatalio.utils.asMoney

/**
 * The warehouse label in the initial state is the localized identifier text, a space, then
 * route.warehouseId.
 */
class ReadyRoutesViewModel(
    services: ServicesContract,
    private val route: NavRouts.ReadyRoutesScreen
) : BaseViewModel<ReadyRoutesViewState>(
    services = services,
    initViewState = ReadyRoutesViewState(
        address = route.warehouseAddress,
        warehouseId =
        services.resourceService.string(WBStringReadyRoutes.IdentifierWarehouseText()) + " " + route.warehouseId,
    )
) {
    /**
     * Currently selected gate id; null means no gate filter, and every change rebuilds the paged
     * route list.
     */
    private val isSelected = MutableStateFlow<Int?>(null)
    /**
     * Collector of an unfiltered source's routes that fills the gate list; kept so only one runs
     * at a time.
     */
    private var gatesJob: Job? = null
    init {
        subscribeOnBasket()

        Napier.e("load", null, "ready")
    }
    /**
     * flatMapLatest drops the previous gate's pager when the selection changes. Paging calls the
     * factory for each new generation, so every refresh of the unfiltered list also starts a fresh
     * gate collector through updateGatesList.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    var readyRoutes: Flow<PagingData<ReadyRoute>> = isSelected.flatMapLatest {
        Pager(PagingConfig(pageSize = ReadyRoutesPagingSource.PAGE_SIZE, initialLoadSize = ReadyRoutesPagingSource.PAGE_SIZE)) {
        ReadyRoutesPagingSource(services.tender, route.warehouseId, false, taskType = route.taskType, gateId = it).apply {
            // the gate list is only rebuilt from the unfiltered source
            if (it == null) updateGatesList(this)
        }
    }.flow.cachedIn(viewModelScope)
    }

    companion object {
        const val stateKey = "ReadyRoutesViewModel"
    }

    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is ReadyRoutesViewIntent.ToBasket ->
                navigate(NavRouts.BasketScreen)

            is ReadyRoutesViewIntent.OnClickShowMap ->
                showMap(viewIntent.route)

            is ReadyRoutesViewIntent.OnClickHideMap ->
                updateState { it.copy(mapState = null) }

            is ReadyRoutesViewIntent.OnClickAddRoute ->
                tryAddTarget(viewIntent.route)

            is ReadyRoutesViewIntent.OnClickFilter ->
                changeFilterVisibility()

            is ReadyRoutesViewIntent.OnChangeGate ->
                onChangeFilter(viewIntent.gateId)
        }
    }

    /**
     * Puts the route's offices, marked as in the basket, plus its warehouse on the map with the
     * route geometry, then sends a camera move centred on the warehouse at zoom 13.
     */
    private suspend fun showMap(route: ReadyRoute) {
        updateState {
            it.copy(
                mapState = WBMapViewState(
                    points = route.offices.map { it.toPointMap(TypePlaceMarkMap.OFFICE_IN_BASKET, false, false) } +
                        route.warehouse.toPointMap(),
                    routes = route.geometry,
                )
            )
        }
        launchAction(
            WBMapViewAction.MoveTo(
                position = WBCameraPosition(
                    point = WBLocation(
                        latitude = route.warehouse.coordinates.latitude,
                        longitude = route.warehouse.coordinates.longitude
                    ),
                    zoom = 13f
                )
            )
        )
    }

    /**
     * Keeps the basket count, subtitle and task type in step with the stored current task; with no
     * task the count is 0 and the type falls back to TO_WAREHOUSE.
     */
    private fun subscribeOnBasket() {
        services.taskDataBase.currentTask(getUserId()).onEach { task ->
            val distance = task?.totalDistance
            val time = task?.timeTravel
            val money = task?.totalReward?.asMoney()
            updateState {
                it.copy(
                    countTargetsInBasket = task?.offices?.size ?: 0,
                    basketButtonSubtitle = "$distance км; $time; $money",
                    taskType = task?.type ?: TaskType.TO_WAREHOUSE
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Adds the route's offices, with a missing box count sent as 0, together with its warehouse.
     * On success the filter is toggled to the first office's gate, so an already selected gate
     * gets cleared. The basket count is then re-read, and the old count is kept if no task comes
     * back.
     */
    private suspend fun tryAddTarget(route: ReadyRoute) {
        addTarget(
            route.offices.map {
                it.copy(
                    boxesCount = it.boxesCount ?: 0
                )
            },
            route.warehouse,
            onLoading = { isLoading ->
                updateState { state ->
                    state.copy(
                        progress = isLoading
                    )
                }
            },
            onSuccess = {
                onChangeFilter(route.offices.firstOrNull()?.gateId)
                updateState { state ->
                    state.copy(
                        countTargetsInBasket = getCurrentTask()?.offices?.size
                            ?: state.countTargetsInBasket
                    )
                }
            }
        )
    }

    private suspend fun changeFilterVisibility() {
        updateState {
            it.copy(
                isFilterOpen = !it.isFilterOpen
            )
        }
    }

    /**
     * Toggles the gate filter: choosing the selected gate clears it, and any other id selects it.
     * E.g. selected 5 and gateId 5 gives null and unmarks every gate; selected null and gateId 3
     * marks only gate 3. The GateFilter objects in state are changed in place before being passed
     * back.
     */
    private suspend fun onChangeFilter(gateId: Int?) {
        isSelected.value = if (gateId == isSelected.value) null else gateId
        val accessibleGates = viewState.value.accessibleGates
        accessibleGates.forEach {
            it.isSelected = it.gateId == gateId && isSelected.value != null
        }
        updateState {
            it.copy(
                accessibleGates = accessibleGates
            )
        }
    }

    /**
     * Launched once per unfiltered paging source. Each time the filter is cleared, the previous
     * collector is cancelled before a new one is added to viewModelScope.
     */
    fun updateGatesList(readyRoutesPagingSource: ReadyRoutesPagingSource) {
        // Cancelling first stops a collector of an older source from overwriting the list.
        gatesJob?.cancel()
        gatesJob = viewModelScope.launch {
            readyRoutesPagingSource.readyRoutes.collect { routes ->
                val list = mutableListOf<GateFilter>()
                // Each emission rebuilds the list from scratch, grouping routes by their first
                // office's gate and summing totalBox; routes with no offices share one group with
                // a null gate id and an empty name.
                routes.forEach { route ->
                    val gateId = route.offices.firstOrNull()?.gateId
                    val existingFilterIndex = list.indexOfFirst {
                        it.gateId == gateId
                    }

                    if (existingFilterIndex != -1) {
                        val existingFilter = list[existingFilterIndex]
                        list[existingFilterIndex] = existingFilter.copy(
                            boxesCount = (existingFilter.boxesCount ?: 0) + route.totalBox
                        )
                    } else {
                        val newFilter = GateFilter(
                            gateId = gateId,
                            gate = route.offices.firstOrNull()?.gate ?: "",
                            boxesCount = route.totalBox
                        )
                        list.add(newFilter)
                    }
                }

                // Gates sort by their name read as a number; non-numeric names get a null key and
                // come first, so "A", "10", "2" become "A", "2", "10".
                updateState {
                    it.copy(
                        accessibleGates = list.sortedBy { it.gate.toIntOrNull() },
                    )
                }
            }
        }
    }

}
