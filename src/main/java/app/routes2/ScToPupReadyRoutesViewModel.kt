package app.routes2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.basket.RouteBasket
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReadyRoute
import app.details.SelectedRouteHolder
import app.domain.VehiclePassStatus
import app.favorites.BasketOpen
import app.favorites.toFavoriteRoute
import app.filter.gate.ChangeFilterGate
import app.filter.gate.GatesFilterViewState
import app.launchmode.Navigator
import app.locale2.SingleTextTranslations
import app.navigation3.BasketScreen
import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.pages.PageCache
import app.request2.SyncRepository
import app.veltavel.EntryStore
import app.veltavel.RemoteDataSource
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The ready routes from one office (SC to PUP), opened from the departure map with the office and
 * the task type. Written from what the tree holds of it: its state (ScToPupReadyRoutesViewState);
 * its route events (the list's EventDispatchFunction sends OnClickRouteDetail and
 * OnClickAddRouteToBasket with the tapped position); the passes badge drawn from
 * hasInactiveWelneRex; the basket as app/routes2 RouteBasketLambda reads it (the current task,
 * dropped when of another task type), with the targets requests and tender ResponseMappers' office
 * request mappings to put a route in or take it out; the favourites, kept as the route detail keeps
 * them (EntryStore); the routes' paging source (RoutePagingSource, which app/fuel/ui ActionRunner's
 * last kind builds from the office, the task type and the gate); the basket button opens the basket
 * (BasketOpen, the favourites' event: the button's own stands in no file). The basket's snackbar, the gates'
 * list and the automatic request's timer are R8 pieces in app/routes2, app/favorites and
 * app/suspend that wait on classes no file holds.
 */
internal class ScToPupReadyRoutesViewModel(
    val args: ScToPupReadyRoutesScreen,
    val navigator: Navigator,
    val repository: SyncRepository,
    private val passesRepository: PageCache,
    private val taskStore: RemoteDataSource,
    private val favoritesStorage: EntryStore,
) : BaseViewModel<ScToPupReadyRoutesViewState>(
    initialState = ScToPupReadyRoutesViewState(
        countTargetsInBasket = 0,
        gate = "",
        taskType = args.taskType,
        gatesFilterState = GatesFilterViewState(),
        showBasketButton = false,
        basketButtonSubtitle = SingleTextTranslations(""),
        addRouteToBasketProgress = "",
        routesIdsInBasket = emptyList(),
        favoriteRouteIds = emptyList(),
        isWelneRexAvailable = false,
        hasInactiveWelneRex = false,
    ),
    stateKey = "ScToPupReadyRoutesScreenStateKey"
) {

    /**
     * The office's ready routes of the screen's task type, 10 a page; a new paging source (a
     * refresh, a gate chosen) reads the chosen gate again.
     */
    val routes: Flow<PagingData<ReadyRoute>> = Pager(PagingConfig(pageSize = 10)) {
        routesSource(state.value.gatesFilterState.selectedFilterGate?.gateId).also { shownSource = it }
    }.flow.cachedIn(viewModelScope)

    /** The paging source the list shows now; a new gate invalidates it, so the list loads again. */
    @Volatile
    private var shownSource: RoutePagingSource? = null

    /** One paging source of the routes list, filtered to the gate [gateId] (none when null). */
    fun routesSource(gateId: String?): RoutePagingSource =
        RoutePagingSource(repository, args.officeId, args.taskType, gateId)

    init {
        viewModelScope.launch { showFavorites() }
        // The basket is the stored current task of this screen's task type (a task of another type
        // is not this screen's basket): its offices count, and the routes they belong to are
        // marked in the list.
        viewModelScope.launch {
            taskStore.observeTask().collect { task ->
                val offices = task?.takeIf { it.type == args.taskType }?.offices.orEmpty()
                updateState {
                    copy(
                        countTargetsInBasket = offices.size,
                        showBasketButton = offices.isNotEmpty(),
                        routesIdsInBasket = offices.mapNotNull { it.routeId }.distinct(),
                    )
                }
            }
        }
        // The vehicle passes the passes screen stores (PageCache): the button shows once any are
        // known, and its badge while one of them is not active (expired or not registered).
        viewModelScope.launch {
            passesRepository.observeVehiclePasses().collect { passes ->
                updateState {
                    copy(
                        isWelneRexAvailable = !passes.isNullOrEmpty(),
                        hasInactiveWelneRex = passes.orEmpty().any { it.status != VehiclePassStatus.ACTIVE },
                    )
                }
            }
        }
    }

    /** The stored favourites of this office and task type mark their routes. */
    private suspend fun showFavorites() {
        val ids = favoritesStorage.loadEntries()
            .filter { it.warehouseId == args.officeId.toString() && it.taskType == args.taskType }
            .map { it.routeId }
        updateState { copy(favoriteRouteIds = ids) }
    }

    /**
     * The screen's start and its refresh (app/ui7 ClickDispatcher kind 0, BaseViewModel.refresh):
     * the list loads again.
     */
    override suspend fun onStart() {
        shownSource?.invalidate()
    }

    /**
     * Adds the route's offices to the basket (the driver's task on the server; the add-item
     * request's state is RequestType.ADD_ITEM's). The tapped route shows its progress until the
     * answer; once added, the task as the server now holds it is stored, and the basket follows it.
     */
    private suspend fun addRouteToBasket(route: ReadyRoute) {
        updateState { copy(addRouteToBasketProgress = route.routeId) }
        RouteBasket.add(repository, taskStore, route.offices, route.warehouse, args.taskType)
        updateState { copy(addRouteToBasketProgress = "") }
    }

    /**
     * Takes the route's offices out of the basket, one target each (by its office, the target's
     * destination), with the same progress; then the task the server holds is stored.
     */
    private suspend fun removeRouteFromBasket(route: ReadyRoute) {
        updateState { copy(addRouteToBasketProgress = route.routeId) }
        RouteBasket.remove(repository, taskStore, route.offices)
        updateState { copy(addRouteToBasketProgress = "") }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            // The chosen gate filters the list (as the ready routes' reducer sets it: the gate
            // chosen, the filter closed).
            is ChangeFilterGate -> {
                updateState { copy(gatesFilterState = gatesFilterState.copy(selectedFilterGate = event.gate, isOpenFilter = false)) }
                shownSource?.invalidate()
            }

            is OnClickAddRouteToBasket -> addRouteToBasket(event.route)

            is OnClickRemoveRouteFromBasket -> removeRouteFromBasket(event.route)

            is OnClickAddRouteToFavorites -> {
                favoritesStorage.saveEntry(event.route.toFavoriteRoute())
                showFavorites()
            }

            is OnClickRemoveRouteFromFavorites -> {
                favoritesStorage.submitEntry(event.route.toFavoriteRoute())
                showFavorites()
            }

            is BasketOpen -> navigator.navigate(BasketScreen.INSTANCE)

            is OnClickRouteDetail -> {
                // The detail screen reads the route from the shared holder, so it is set first.
                SelectedRouteHolder.route = event.route
                navigator.navigate(ReadyRouteDetailScreen(args.taskType, false))
            }

            // The passes screen opens on its inactive tab while the badge shows, else on the
            // active one.
            is OnClickWelneRex -> navigator.navigate(
                InternalWelneRexScreen(if (state.value.hasInactiveWelneRex) PassStatus.INACTIVE else PassStatus.ACTIVE)
            )

            else -> Unit
        }
    }
}
