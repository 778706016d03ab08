/*
 * Runs the detail screen of a ready route. It starts from the route held in SelectedRouteHolder
 * and the task type in the screen arguments, and turns UI actions into basket, favourite, map and
 * analytics calls. One long-lived collection in init combines the stored task, the favourite
 * entries and four of the model's own flows into the view state. Most handlers only emit into
 * those flows and let that collection rebuild the state. onStart watches add-item request errors,
 * and onCleared empties the shared route holder.
 */
package app.routedetail

import androidx.lifecycle.viewModelScope
import app.favorites.ActiveTab
import app.favorites.ToggleSource
import app.favorites.FavoriteAction
import app.veltavel.EntryStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.data.DownloadRepository
import app.courier.model.ReadyRoute
import app.favorites.toFavoriteRoute
import app.map.MapUiHelpers
import app.label.ActionType
import app.label.AnalyticsEventName
import app.locale2.SingleTextTranslations
import app.launchmode.Navigator
import app.actions.ActionSource
import app.logistics.entities.Location
import app.map.model.MapPoint
import app.map.model.MapPointSelected
import app.map.model.GoToUserLocation
import app.map.model.HideMarkers
import app.map.model.MarkerColor
import app.map.model.MarkerSetHidden
import app.map.model.MarkerSetShown
import app.map.model.MoveToAction
import app.map.model.ShowMarkers
import app.map.model.Solid
import app.map.model.WBCameraPosition
import app.map.model.WBMapViewState
import app.map.model.Warehouse
import app.model.LatLng2
import app.model3.RequestSource
import app.model3.ScreenType2
import app.navigation3.BasketScreen
import app.navigation3.ReadyRouteDetailScreen
import app.office.store.AvailableBoxRepository
import app.jallavik.AnalyticsTracker
import app.payments.W2wAnalytics
import permissions.PermissionResult
import permissions.PermissionType
import app.request2.SyncRepository
import app.routes.SyncCoordinator
import app.details.SelectedRouteHolder
import settings.SettingsStore
import app.basket.RouteBasket
import app.network.entities2.FullOffice
import app.network.entities2.FullOffice.Companion.withReservedBoxes
import app.ui.common2.UiHelper
import app.variant.Variant
import clock.ClockProvider
import app.ui.button.ButtonStyle
import app.cargo2.ResponseParser
import app.common.state.ErrorInfo
import app.request3.RequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart.model.TaskType

/**
 * The initial state takes the route from SelectedRouteHolder at construction time and the task
 * type from args, with the other fields null, false or empty; later state changes come from the
 * combine in init.
 */
internal class RouteDetailViewModel(
    private val args: ReadyRouteDetailScreen,
    private val navigator: Navigator,
    private val routeRepository: SyncRepository,
    private val repository: RemoteDataSource,
    private val locationSource: ActionSource,
    private val deliveryOptions: AvailableBoxRepository,
    private val routeInteractor: DownloadRepository,
    private val mapInteractor: LoadingDataSource,
    private val routeMapper: SyncStore,
    private val routeCache: SettingsStore,
    private val clock: ClockProvider,
    private val warehouseStore: PermissionChecker,
    private val favoritesStore: SyncCoordinator,
    private val routeUseCase: LocationRepository,
    private val favoritesRepository: EntryStore,
    private val analyticsHolder: AnalyticsTracker,
    private val syncService: W2wAnalytics,
) : BaseViewModel<ReadyRouteDetailViewState>(
    initialState = ReadyRouteDetailViewState(
        SelectedRouteHolder.route,
        args.taskType,
        null,
        false,
        false,
        false,
        SingleTextTranslations(""),
        false,
        null,
        emptyMap(),
        null,
    ),
    stateKey = "ReadyRouteDetailScreenStateKey",
) {

    /**
     * Set to true before and to false after each basket operation; the combine copies it into
     * isActionProcess.
     */
    val isLoading = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    /**
     * Non-null while the route map is open; buildPoints fills it, and dismissUndo and onBackClick
     * clear it.
     */
    val navigationState = MutableStateFlow<WBMapViewState?>(null)
    /**
     * Written only by goToMyLocation and not part of the combined state, so the UI has to read it
     * directly.
     */
    val userLocation = MutableStateFlow<LatLng2?>(null)
    /**
     * Holds the map point whose office card is open; officeCard turns it into officeInfoBS, and
     * null closes the card.
     */
    val undoState = MutableStateFlow<MapPoint?>(null)
    val selectedItems = MutableStateFlow(emptyList<Any>())

    /**
     * Captured once at construction; the back-click and basket-remove analytics measure their
     * durations from this moment.
     */
    private val startTimeMillis = clock.currentTimeMillis()

    init {
        // Загружаем данные при создании: left out: loadRouteDetail puts the route
        // into the basket (its ConnectLambda), so a start would fill the basket before any tap
        // (ReadyRouteDetailTest fails); the warehouse info load for FROM_WAREHOUSE
        // (routeUseCase.loadWarehouseInfo) stands in no file and no file shows its request.

        // Наблюдаем за изменениями офисов
        viewModelScope.launch {
            // This collection lasts for the whole life of the model and keeps the basket (the
            // stored task's offices), the favourites, the map, the chosen office and the progress
            // in state up to date (as ReadyRouteDetailStateBuilder builds them).
            combine(repository.observeTask(), favoritesRepository.observeEntries(), navigationState, undoState, isLoading) { task, favorites, map, point, loading ->
                val routeId = state.value.readyRoute?.routeId
                // A missing task counts as an empty basket, so isRouteInBasket and
                // isBasketNotEmpty both become false.
                val offices = task?.offices.orEmpty()
                updateState {
                    copy(
                        isRouteInFavorites = favorites.any { it.routeId == routeId },
                        isRouteInBasket = offices.any { it.routeId == routeId },
                        isBasketNotEmpty = offices.isNotEmpty(),
                        mapState = map,
                        isActionProcess = loading,
                        officeInfoBS = point?.let { officeCard(it) },
                    )
                }
            }.collect { }
        }
    }

    /**
     * The card of the route's office [point] marks on the map (its office id as the point's id),
     * null for a point of no office of the route (the warehouse).
     */
    private fun officeCard(point: MapPoint): ReadyRouteOfficeState? {
        // Without a route there is no card to show.
        val route = state.value.readyRoute ?: return null
        // The cast requires every office of the route to be a FullOffice; any other type throws
        // ClassCastException.
        val offices = route.offices.map { it as FullOffice }
        // Matches on the string form of officeId, because buildPoints gives each office marker
        // that string as its id. The warehouse marker carries warehouseItemId instead, so it
        // normally finds no office.
        val index = offices.indexOfFirst { it.officeId.toString() == point.id }
        if (index < 0) return null
        val office = offices[index]
        // The number is the office's 1-based position, matching the marker numbers from
        // buildPoints: the third office (index 2) shows 3. The remainder is null when the map has
        // no entry for the office.
        return ReadyRouteOfficeState(index + 1, route.routeId, office.address, office.boxesCount, state.value.remainders[office.officeId])
    }

    /**
     * Back closes one layer at a time: first the office card, then the map, and only then the
     * screen. With a card open on the map, the first back clears the card, the second the map, and
     * the third pops the screen.
     */
    private suspend fun onBackClick() {
        when {
            state.value.officeInfoBS != null -> {
                undoState.emit(null)
            }

            state.value.mapState != null -> {
                navigationState.emit(null)
            }

            else -> {
                navigator.popBackStack()

                SelectedRouteHolder.route?.let { route ->
                    val durationMs = clock.currentTimeMillis() - startTimeMillis
                    // For example, a screen built at 10000 ms and left at 25000 ms reports 15000;
                    // nothing is sent when the holder is already empty.
                    syncService.trackTaskDetailsBackClick(route.routeId, ScreenType2.LIST, durationMs, null)
                }
            }
        }
    }

    /**
     * The collector is launched in a scope built on screenJob, so it stops when that job is
     * cancelled.
     */
    override suspend fun onStart() {
        // Запускаем наблюдение за ошибками в фоновом контексте
        CoroutineScope(screenJob).launch {
            ResponseParser.stateFor(RequestType.ADD_ITEM).collect { loadState ->
                val errorInfo = (loadState as? ErrorInfo)?.title
                if (errorInfo != null) {
                    errorState.emit(errorInfo)
                }
            }
        }
    }

    /**
     * Maps each UI action to one handler; actions not listed here are ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectLambda -> loadRouteDetail()
            is ModelSerializerD -> {
                // TO_WAREHOUSE clears the whole basket; the other two task types remove only this
                // route's offices.
                when (args.taskType) {
                    TaskType.TO_WAREHOUSE -> setupPickupRoute()
                    TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> setupDeliveryRoute()
                }
            }

            is CameraMode -> buildPoints()
            is DismissUndo -> dismissUndo()
            is ConnectRetryLambda -> onUndoClicked()
            is MapPointSelected -> event.point?.let { showUndoState(it) }
            is BasketRefresher -> openOffers()
            is AddFavorite -> addRouteToFavorites()
            is ConfigState -> removeRouteFromFavorites()
            is ShowMarkers -> emitWithDelay(MarkerSetShown)
            is HideMarkers -> emitWithDelay(MarkerSetHidden)
            is GoToUserLocation -> goToMyLocation()
            is RouteBackClick -> onBackClick()
        }
    }

    /**
     * Closes the office card and the map together, unlike onBackClick, which closes one at a time.
     */
    private suspend fun dismissUndo() {
        undoState.emit(null)
        navigationState.emit(null)
    }

    private suspend fun onUndoClicked() {
        undoState.emit(null)
    }

    private suspend fun showUndoState(marker: MapPoint) {
        undoState.emit(marker)
    }

    /**
     * Nothing happens unless the permission result is Granted and lastLocation is a Location with
     * a position.
     */
    private suspend fun goToMyLocation() {
        if (warehouseStore.requestPermission(PermissionType.LOCATION, false) == PermissionResult.Granted) {
            (locationSource.lastLocation as? Location)?.location?.let { location -> userLocation.emit(location) }
        }
    }

    /**
     * Sends the favourite-toggle analytics event. A null user or id becomes the text "null"
     * through toString, so the event is still sent.
     */
    private suspend fun updateFavorite(route: ReadyRoute, action: FavoriteAction) {
        val currentUser = routeUseCase.getLocations()
        val userId = routeUseCase.getLastUpdateTime()
        val supplierId = currentUser?.info?.supplierId
        val employeeId = currentUser?.info?.driverEmployeeId
        val routeId = route.routeId
        val source = ToggleSource.ROUTE_DETAILS
        // SC_SC tasks report the W2W tab; every other task type reports SC_TO_PVZ.
        val activeTab = if (args.taskType == TaskType.SC_SC) ActiveTab.W2W else ActiveTab.SC_TO_PVZ
        val params = buildMap {
            put("user_id", userId.toString())
            put("supplier_id", supplierId.toString())
            put("employee_id", employeeId.toString())
            put("route_id", routeId)
            put("action_type", action.value)
            put("source", source.value)
            activeTab?.let { put("active_tab", it.value) }
        }
        // Also prints the event and its parameters to standard output.
        println("\ud83d\udcca Analytics Event: route_favorite_toggle_click with params: $params")
        analyticsHolder.wbAnalytics.value.logEvent("route_favorite_toggle_click", params)
    }

    /**
     * Uses the same user, supplier, employee and route keys as updateFavorite, without action,
     * source or tab.
     */
    private suspend fun logRemoveUndoClick(route: ReadyRoute) {
        val currentUser = routeUseCase.getLocations()
        val userId = routeUseCase.getLastUpdateTime()
        val params = mapOf(
            "user_id" to userId.toString(),
            "supplier_id" to currentUser?.info?.supplierId.toString(),
            "employee_id" to currentUser?.info?.driverEmployeeId.toString(),
            "route_id" to route.routeId,
        )
        println("\ud83d\udcca Analytics Event: favorites_route_remove_undo_click with params: $params")
        analyticsHolder.wbAnalytics.value.logEvent("favorites_route_remove_undo_click", params)
    }

    /**
     * Clears the entire basket through RouteBasket, whatever route is shown.
     */
    private suspend fun setupPickupRoute() {
        isLoading.emit(true)
        RouteBasket.clear(routeRepository, repository)
        isLoading.emit(false)
    }

    /**
     * Returns before touching isLoading when no route is held. Otherwise it removes just this
     * route's offices and reports how long the screen has been open.
     */
    private suspend fun setupDeliveryRoute() {
        val route = SelectedRouteHolder.route ?: return
        val routeId = route.routeId
        isLoading.emit(true)
        RouteBasket.remove(routeRepository, repository, route.offices)
        syncService.trackTaskBasketRemove(routeId, RequestSource.ROUTE, clock.currentTimeMillis() - startTimeMillis)
        isLoading.emit(false)
    }

    /**
     * Records the click before navigating to the basket screen.
     */
    private suspend fun openOffers() {
        syncService.trackTaskBasketClick()
        navigator.navigate(BasketScreen.INSTANCE)
    }

    /**
     * Logs analytics first, then saves the entry, then shows a success toast; the combine picks up
     * the change to isRouteInFavorites.
     */
    private suspend fun addRouteToFavorites() {
        val route = SelectedRouteHolder.route ?: return
        updateFavorite(route, FavoriteAction.ADD)
        val favoriteRoute = route.toFavoriteRoute()
        favoritesRepository.saveEntry(favoriteRoute)
        UiHelper.postToastMessage(
            message = AnalyticsEventName.RouteAddedToFavorites,
            icon = ClaimsCategory.SUCCESS,
            iconStyle = Variant.SUCCESS,
        )
    }

    /**
     * The toast's Cancel action saves the same route as a favourite again and logs the undo click.
     * A dismissed toast leaves the route removed.
     */
    private suspend fun removeRouteFromFavorites() {
        val route = SelectedRouteHolder.route ?: return
        updateFavorite(route, FavoriteAction.REMOVE)
        val favoriteRoute = route.toFavoriteRoute()
        favoritesRepository.submitEntry(favoriteRoute)
        UiHelper.postToastMessage(
            message = AnalyticsEventName.RouteRemovedFromFavorites,
            icon = ClaimsCategory.TIME,
            actionText = ActionType.Cancel,
            actionStyle = ButtonStyle.InvertedSecondary,
            onAction = {
                favoritesRepository.saveEntry(route.toFavoriteRoute())
                logRemoveUndoClick(route)
            },
            onDismiss = null,
        )
    }

    /**
     * Builds the map: the warehouse marker comes first, then one marker per office numbered from
     * 1. A route with two offices gives three points. The fifth Solid argument is true only for
     * FROM_WAREHOUSE tasks.
     */
    private suspend fun buildPoints() {
        val route = SelectedRouteHolder.route ?: return

        val warehouse = route.warehouse
        val destination = Warehouse(
            warehouse.warehouseItemId.toString(),
            warehouse.coordinates.latitude,
            warehouse.coordinates.longitude,
            true,
            false,
            MarkerColor.PRIMARY,
            false,
        )

        val solid = route.offices
            .mapIndexed { index, item ->
                val office = item as FullOffice
                Solid(
                    office.officeId.toString(),
                    office.latitude,
                    office.longitude,
                    true,
                    args.taskType == TaskType.FROM_WAREHOUSE,
                    MarkerColor.PRIMARY,
                    index + 1,
                )
            }

        val points = listOf(destination) + solid

        // The centre and bounds cover every point, the warehouse included.
        val center = MapUiHelpers.computeCentroid(points)
        val zoom = MapUiHelpers.toBoundingBox(points)

        // The same centre and bounds are used both for the default camera position and for the
        // camera move sent below.
        val newMapState = WBMapViewState(
            points = points,
            defaultCameraPosition = WBCameraPosition(
                position = center,
                bounds = zoom,
            )
        )

        // 1. Map state drives the UI
        navigationState.emit(newMapState)

        // 2. Camera Action with the exact same values
        if (points.isNotEmpty()) {
            // 2. ЗАДЕРЖКА (пауза между emit'ами)
            delay(300)
            // 3. Camera Action
            emitWithDelay(
                event = MoveToAction(
                    WBCameraPosition(
                        position = center,
                        bounds = zoom
                    )
                )
            )
        }
        // The count includes the warehouse marker, so it is the number of offices plus one.
        syncService.trackTaskDetailsMapClick(route.routeId, points.size)
    }

    /**
     * Reads the route from the view state, not the holder, so it keeps working after the holder is
     * cleared.
     */
    private suspend fun loadRouteDetail() {
        // 2. Данные текущего маршрута
        val route = state.value.readyRoute ?: return
        // Each office reserves its whole box count: 5 boxes reserve 5, and a null count reserves
        // 0.
        val offices = route.offices.map { (it as FullOffice).withReservedBoxes(it.boxesCount ?: 0) }
        val warehouse = route.warehouse
        val taskType = args.taskType

        isLoading.emit(true)
        // The basket entry also carries the warehouse and the task type from the screen arguments.
        RouteBasket.add(routeRepository, repository, offices, warehouse, taskType)
        isLoading.emit(false)
    }

    override fun onCleared() {
        // Clears the shared route so later screens do not see it; the handlers here that read the
        // holder return early when it is null.
        SelectedRouteHolder.route = null
    }
}
