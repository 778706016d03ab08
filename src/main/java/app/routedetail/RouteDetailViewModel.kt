package app.routedetail

import androidx.lifecycle.viewModelScope
import app.analytics3.ActiveTab
import app.analytics3.AnalyticsSource
import app.analytics3.FavoriteAction
import app.veltavel.EntryStore
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.PhotoListLoader
import app.courier.data.DownloadRepository
import app.courier.model.ReadyRoute
import app.favorites.toFavoriteRoute
import app.geo.calculateCenter
import app.geo.calculateZoom
import app.label.ActionType
import app.label.AnalyticsEventName
import app.label.ContentState
import app.launchmode.Navigator
import app.location.ActionSource
import app.location.SourceKind
import app.map.model.ContentModel
import app.map.model.GoToUserLocation
import app.map.model.HideMarkers
import app.map.model.MarkerColor
import app.map.model.MarkerInfo
import app.map.model.MarkerSetHidden
import app.map.model.MarkerSetShown
import app.map.model.MoveToAction
import app.map.model.ShowMarkers
import app.map.model.Solid
import app.map.model.WBCameraPosition
import app.map.model.WBMapViewState
import app.map.model.Warehouse
import app.model.LatLng2
import app.model3.ScreenType
import app.navigation3.BasketScreen
import app.navigation3.ReadyRouteDetailScreen
import app.office.store.AvailableBoxRepository
import app.jallavik.AnalyticsTracker
import app.payments.W2wAnalytics
import app.permissions.requestPermission
import app.request2.SyncRepository
import app.routes.SyncCoordinator
import app.details.SelectedRouteHolder
import settings.SettingsStore
import app.status.ToastStatus
import app.time.ClockProvider
import app.toast.postToastMessage
import app.ui.button.ButtonStyle
import com.google.android.gms.internal.measurement.j4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart.model.TaskType

class RouteDetailViewModel(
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
    private val userSession: PhotoListLoader,
    private val favoritesRepository: EntryStore,
    private val analyticsHolder: AnalyticsTracker,
    private val syncService: W2wAnalytics,
) : BaseViewModel<RouteDetailState>(
    initialState = RouteDetailState(
        SelectedRouteHolder.route,
        args.taskType,
        null,
        false,
        false,
        false,
        ContentState.Empty,
        false,
        null,
        emptyList(),
        null,
    ),
    key = "ReadyRouteDetailScreenStateKey",
) {

    /**
     * Screen-local flows kept outside the saved state; they start empty on every new instance.
     */
    val isLoading = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    val navigationState = MutableStateFlow<WBMapViewState?>(null)
    val userLocation = MutableStateFlow<LatLng2?>(null)
    val undoState = MutableStateFlow<MarkerInfo?>(null)
    val selectedItems = MutableStateFlow(emptyList<Any>())

    private val startTimeMillis = clock.currentTimeMillis()

    init {
        // Загружаем данные при создании
        viewModelScope.launch { loadRouteDetail() }

        // Наблюдаем за изменениями офисов
        viewModelScope.launch {
            // This collection lasts for the whole life of the model and keeps booked offices in
            // state up to date.
            routeInteractor.observeCourierOffices().collect { offices ->
                updateState { it.copy(bookedOffices = offices) }
            }
        }

        // Загружаем информацию об складах
        if (args.taskType == TaskType.FROM_WAREHOUSE) {
            viewModelScope.launch {
                routeUseCase.loadWarehouseInfo()
            }
        }
    }

    /**
     * Back handling closes the innermost layer first: the office card, then the map, and only when
     * neither is open does it leave the screen.
     */
    override suspend fun onCreate() {
        when {
            state.value.pvzInfo != null -> {
                undoState.emit(null)
            }

            state.value.mapState != null -> {
                navigationState.emit(null)
            }

            else -> {
                navigator.popBackStack()

                SelectedRouteHolder.route?.let { route ->
                    val durationMs = clock.currentTimeMillis() - startTimeMillis
                    syncService.trackScreenDuration(route.routeId, ScreenType.LIST, durationMs, null)
                }
            }
        }
    }

    override suspend fun onStart() {
        // Запускаем наблюдение за ошибками в фоновом контексте
        CoroutineScope(ioContext).launch {
            // Only non-null errors are forwarded; a null from the source leaves the last error in
            // place rather than clearing it.
            repository.observeError().collect { errorInfo ->
                if (errorInfo != null) {
                    errorState.emit(errorInfo)
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectLambda -> loadRouteDetail()
            is ModelSerializerD -> {
                // Pickup routes use one setup path; deliveries from the warehouse and between
                // sorting centers share the other.
                when (args.taskType) {
                    TaskType.TO_WAREHOUSE -> setupPickupRoute()
                    TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> setupDeliveryRoute()
                }
            }

            is CameraMode -> buildPoints()
            is DismissUndo -> dismissUndo()
            is ConnectRetryLambda -> onUndoClicked()
            is ContentModel -> showUndoState(event.marker)
            is BasketRefresher -> openOffers()
            is AddFavorite -> addRouteToFavorites()
            is ConfigState -> removeRouteFromFavorites()
            is ShowMarkers -> emitWithDelay(MarkerSetShown)
            is HideMarkers -> emitWithDelay(MarkerSetHidden)
            is GoToUserLocation -> goToMyLocation()
        }
    }

    /**
     * Dismissing closes both the office card and the map state in one step.
     */
    private suspend fun dismissUndo() {
        undoState.emit(null)
        navigationState.emit(null)
    }

    private suspend fun onUndoClicked() {
        undoState.emit(null)
    }

    private suspend fun showUndoState(marker: MarkerInfo) {
        undoState.emit(marker)
    }

    private suspend fun goToMyLocation() {
        // The location is published only after permission is granted; on refusal nothing is
        // emitted.
        requestPermission(SourceKind.LOCATION, warehouseStore, onGranted = { location -> userLocation.emit(location) })
    }

    private suspend fun updateFavorite(route: ReadyRoute, action: FavoriteAction) {
        val currentUser = routeUseCase.getCurrentUser()
        val userId = routeUseCase.getUserId()
        val supplierId = currentUser?.info?.supplierId
        val employeeId = currentUser?.info?.driverEmployeeId
        val routeId = route.routeId
        val source = AnalyticsSource.ROUTE_DETAILS
        // Routes between sorting centers report the W2W tab; all other task types report
        // SC_TO_PVZ.
        val activeTab = if (args.taskType == TaskType.SC_SC) ActiveTab.W2W else ActiveTab.SC_TO_PVZ
        // Missing user data is sent as the text "null" because toString is applied to nullable
        // values.
        val params = buildMap {
            put("user_id", userId.toString())
            put("supplier_id", supplierId.toString())
            put("employee_id", employeeId.toString())
            put("route_id", routeId)
            put("action_type", action.value)
            put("source", source.value)
            activeTab?.let { put("active_tab", it.value) }
        }
        println("\ud83d\udcca Analytics Event: route_favorite_toggle_click with params: $params")
        analyticsHolder.analytics.value.logEvent("route_favorite_toggle_click", params)
    }

    private suspend fun logRemoveUndoClick(route: ReadyRoute) {
        val currentUser = routeUseCase.getCurrentUser()
        val userId = routeUseCase.getUserId()
        val params = mapOf(
            "user_id" to userId.toString(),
            "supplier_id" to currentUser?.info?.supplierId.toString(),
            "employee_id" to currentUser?.info?.driverEmployeeId.toString(),
            "route_id" to route.routeId,
        )
        println("\ud83d\udcca Analytics Event: favorites_route_remove_undo_click with params: $params")
        analyticsHolder.analytics.value.logEvent("favorites_route_remove_undo_click", params)
    }

    private suspend fun setupPickupRoute() {
        j4_2.T(
            navigator,
            routeRepository,
            repository,
            deliveryOptions,
            routeInteractor,
            mapInteractor,
            routeMapper,
            routeCache,
            clock,
            { isLoading.emit(it) },
            { _, _ -> },
            { },
        )
    }

    private suspend fun setupDeliveryRoute() {
        // Without a current route there is no id to accept, so setup is skipped.
        val route = SelectedRouteHolder.route ?: return
        val routeId = route.routeId
        j4_2.S(
            routeId,
            navigator,
            routeRepository,
            repository,
            deliveryOptions,
            routeInteractor,
            mapInteractor,
            routeMapper,
            routeCache,
            clock,
            { isLoading.emit(it) },
            { syncService.trackRouteAccepted(routeId) },
            { _, _ -> },
        )
    }

    private suspend fun openOffers() {
        syncService.trackTaskBasketClick()
        navigator.navigate(BasketScreen)
    }

    private suspend fun addRouteToFavorites() {
        val route = SelectedRouteHolder.route ?: return
        // The event is logged before saving, matching the remove path.
        updateFavorite(route, FavoriteAction.ADD)
        val favoriteRoute = route.toFavoriteRoute()
        favoritesRepository.saveEntry(favoriteRoute)
        postToastMessage(
            ApplicationId = AnalyticsEventName.RouteAddedToFavorites,
            icon = ClaimsCategory.SUCCESS,
            status = ToastStatus.SUCCESS,
        )
    }

    private suspend fun removeRouteFromFavorites() {
        val route = SelectedRouteHolder.route ?: return
        // The analytics event is sent before the store is changed, so it is logged even if the
        // store call fails.
        updateFavorite(route, FavoriteAction.REMOVE)
        val favoriteRoute = route.toFavoriteRoute()
        favoritesRepository.submitEntry(favoriteRoute)
        postToastMessage(
            ApplicationId = AnalyticsEventName.RouteRemovedFromFavorites,
            icon = ClaimsCategory.TIME,
            actionType = ActionType.Cancel,
            invertedSecondary = ButtonStyle.InvertedSecondary,
            undoAction = {
                favoritesRepository.saveEntry(route.toFavoriteRoute())
                logRemoveUndoClick(route)
            },
            onDismiss = null,
        )
    }

    private suspend fun buildPoints() {
        val route = SelectedRouteHolder.route ?: return

        val warehouse = route.warehouse
        val destination = Warehouse(
            warehouse.id.toString(),
            warehouse.location.latitude,
            warehouse.location.longitude,
            true,
            false,
            MarkerColor.PRIMARY,
            false,
        )

        // Office markers are numbered from 1 in route order, leaving the warehouse unnumbered. The
        // flag is set only for deliveries from the warehouse.
        val solid = route.offices
            .mapIndexed { index, office ->
                Solid(
                    office.id.toString(),
                    office.latitude,
                    office.longitude,
                    true,
                    args.taskType == TaskType.FROM_WAREHOUSE,
                    MarkerColor.PRIMARY,
                    index + 1,
                )
            }

        // The warehouse marker always comes first, so the list holds the offices plus one.
        val points = listOf(destination) + solid

        // Center and zoom are computed once and shared by the map state and the camera action.
        val center = points.calculateCenter()
        val zoom = points.calculateZoom()

        val newMapState = WBMapViewState(
            markers = points,
            cameraPosition = WBCameraPosition(
                center = center,
                zoom = zoom,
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
                    cameraPosition = WBCameraPosition(
                        center = center,
                        zoom = zoom
                    )
                )
            )
        }
        // The count includes the warehouse: a route with 3 offices reports 4 points.
        syncService.trackRoutePointsShown(route.routeId, points.size)
    }

    private suspend fun loadRouteDetail() {
        // 1. Локальный расчет
        val isBookingAvailable = repository.getActiveRoute()?.offices?.isEmpty() == true

        // 2. Данные текущего маршрута
        val route = state.value.route ?: return
        // Offices with no box count are treated as having zero reserved boxes.
        val offices = route.offices.map { it.withReservedBoxes(it.boxesCount ?: 0) }
        val warehouse = route.warehouse
        val taskType = args.taskType

        j4_2.h(
            navigator,
            routeRepository,
            repository,
            deliveryOptions,
            routeInteractor,
            mapInteractor,
            routeMapper,
            routeCache,
            clock,
            offices,
            warehouse,
            taskType,
            { error -> errorState.emit(error) },
            { _, _ -> },
            { updateState { current -> current.copy(route = route, isBookingAvailable = isBookingAvailable) } },
        )
    }

    override fun onCleared() {
        // The shared holder is cleared when this screen's model goes away, so a new instance
        // starts from whatever route is set next. Every action below that reads the holder returns
        // early once it is null.
        SelectedRouteHolder.route = null
    }
}
