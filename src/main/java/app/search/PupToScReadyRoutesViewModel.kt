/*
 * Drives a screen that lists ready routes for the warehouse in screen.warehouseId, together with a
 * basket, a search field, tabs and a map of pickup points. Private state flows hold the active
 * tab, search mode, query, selected map point, current task, raw item list, last error and the id
 * of the route being changed. In init, readyRoutesMap re-observes routes each time the session
 * basket emits, and filteredFlow pairs those routes with the query. handleEvent turns each UI
 * action into a flow update, a navigation step, or a call to a private helper that hands items to
 * one of the injected invokable dependencies.
 */
package app.search

import androidx.lifecycle.viewModelScope
import permissions.PermissionType
import app.actions.ActionSource
import app.cart.model.PupItem
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.core.flow.stateInMs
import app.courier.model.ReadyRoute
import app.coroutines3.AddItemUseCase
import app.coroutines3.DependencyHolder
import app.coroutines3.DispatchDependencies
import app.coroutines3.LocationDependencies
import app.coroutines3.invoke
import app.filter.gate.GatesFilterViewState
import app.guard.RequestGuard
import app.label.ActionType
import app.label.ActionType2
import app.launchmode.Navigator
import app.label.MessageKey
import app.map.model.GoToUserLocation
import app.map.model.WBMapViewState as MapViewState
import app.map.model.MoveToUserLocation
import app.map.model.MapPoint
import app.map.model.SelectPupFromSearch
import app.map.model.ZoomInClicked
import app.map.model.ZoomIn
import app.map.model.ZoomOutClicked
import app.map.model.ZoomOut
import app.navigation3.BasketScreen
import app.navigation3.PupToScReadyRoutesScreen
import app.navigation3.ReadyRouteDetailScreen
import app.claims.ClaimsCategory
import app.office.store.BoxesProvider
import app.permissions.request.requestPermissionWithAction
import app.pupcard.ClearSelectedPup
import app.pupcard.ConfirmChangeTask
import address.CopyAddress
import app.pupcard.DeleteSelected
import app.request2.SyncRepository
import app.request3.RequestType
import app.details.SelectedRouteHolder
import app.tasks.TaskRunner
import app.variant.Variant
import app.ui.common2.UiHelper
import app.pups.PupsListMode
import app.network.entities2.FullOffice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The opt-in is required by flatMapLatest in init; the initial view state opens on
 * PupsListMode.ROUTES, matching the starting value of activeTab.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class PupToScReadyRoutesViewModel(
    private val screen: PupToScReadyRoutesScreen,
    private val router: Navigator,
    private val basketSettings: SyncRepository,
    private val deliveriesUseCase: TaskRunner,
    private val permissionChecker: PermissionChecker,
    private val actionSource: ActionSource,
    private val updateInterval: LoadingDataSource,
    private val syncRepository: RemoteDataSource,
    private val readyRoutesFilter: LocationRepository,
    private val observeRoutesUseCase: BoxesProvider,
    private val locationDependencies: LocationDependencies,
    private val dependencyHolder: DependencyHolder,
    private val addItemUseCase: AddItemUseCase,
    private val dispatchDependencies: DispatchDependencies,
) : BaseViewModel<PupToScReadyRoutesViewState>(
    initialState = PupToScReadyRoutesViewState(
        PupsListMode.ROUTES,
        false,
        "",
        "",
        0,
        GatesFilterViewState(),
        MapViewState(),
        "",
        emptyList(),
        "",
        emptyList(),
        false,
        ActionType2.Empty,
        null,
    ),
    stateKey = "PupToScReadyRoutesScreenStateKey"
) {

    private val basketItems: LinkedHashMap<String, ReadyRoute> = LinkedHashMap()
    /**
     * Set only by the two tab events in handleEvent.
     */
    private val activeTab: MutableStateFlow<PupsListMode> = MutableStateFlow(PupsListMode.ROUTES)
    /**
     * When true, onBackClick leaves search mode instead of popping the back stack.
     */
    private val isSearchMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Stays null until observeRoutesUseCase first emits; while it is null, selectTask and
     * deleteSelectedItem find no item and only clear the selection.
     */
    private val rawTasks: MutableStateFlow<List<PupItem>?> = MutableStateFlow(value = null)
    /**
     * Cleared by ClearSelectedPup and at the end of both selectTask and deleteSelectedItem,
     * whatever their outcome.
     */
    private val selectedPup: MutableStateFlow<MapPoint?> = MutableStateFlow(null)
    /**
     * Mirrors deliveriesUseCase.currentTask; while it is null, selectTask adds nothing.
     */
    private val selectedTask: MutableStateFlow<WarehouseItem?> = MutableStateFlow(null)
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Reset to null by the callbacks passed to locationDependencies and dependencyHolder.
     */
    private val tasksError: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Holds the taskName of the route currently being added or removed, and is reset to "" by a
     * callback once the dependency runs it.
     */
    private val tappedPupId: MutableStateFlow<String> = MutableStateFlow("")

    val readyRoutesMap: StateFlow<List<ReadyRoute>?>

    private val filteredFlow: StateFlow<Pair<List<ReadyRoute>?, String>?>

    init {
        val refreshTrigger: MutableStateFlow<Any?> = MutableStateFlow(null)
        val basketFlowStream = syncRepository.openSession()
        // flatMapLatest cancels the previous observeRoutes collection whenever a new basket
        // arrives, so the routes always belong to the latest basket and to this screen's
        // warehouseId.
        readyRoutesMap = combine(refreshTrigger, basketFlowStream) { _, basket -> basket }
            .flatMapLatest { basket -> basketSettings.observeRoutes(basket, screen.warehouseId) }
            .stateInMs(scope = viewModelScope)

        // combine emits nothing until both readyRoutesMap and searchQuery have a value; no
        // filtering happens here, and the query only travels alongside the routes.
        filteredFlow = combine(readyRoutesMap, searchQuery) { routes, query -> routes to query }
            .stateInMs(scope = viewModelScope)

        viewModelScope.launch {
            // collectLatest passes each emitted list straight into rawTasks, which the map
            // selection lookups read later.
            observeRoutesUseCase().collectLatest { pupItems ->
                rawTasks.emit(pupItems)
            }
        }

        viewModelScope.launch {
            // Runs for the whole life of viewModelScope, so selectedTask always follows the
            // current task.
            deliveriesUseCase.currentTask.collect { task ->
                selectedTask.emit(task)
            }
        }
    }

    suspend fun onBackClick() {
        // With search open, a single back press closes search and only a second one leaves the
        // screen.
        if (isSearchMode.value) {
            isSearchMode.emit(false)
        } else {
            router.popBackStack()
        }
    }

    override suspend fun onStart() {
        // Both jobs run on their own scope bound to screenJob, so onStart returns without
        // waiting for them.
        CoroutineScope(screenJob).launch {
            readyRoutesFilter.getLocations()
        }

        CoroutineScope(screenJob).launch {
            deliveriesUseCase.operation()
        }
    }

    @Suppress("LongMethod")
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is PupToScReadyRoutesUiEvent.Basket.SelectRoutesTab -> {
                activeTab.emit(PupsListMode.ROUTES)
            }

            is PupToScReadyRoutesUiEvent.Basket.SelectAllPupsTab -> {
                activeTab.emit(PupsListMode.ALL_PUPS)
                // The warning is shown on every switch to the all-pickup-points tab, including
                // when that tab is already active.
                UiHelper.showMessage(
                    message = MessageKey.SelectPointMessage,
                    icon = ClaimsCategory.WARNING,
                    variant = Variant.PRIMARY,
                )
            }

            is PupToScReadyRoutesUiEvent.Basket.SetSearchMode -> {
                isSearchMode.emit(event.isSetSearchMode)
            }

            is PupToScReadyRoutesUiEvent.Basket.OnChangeSearch -> {
                searchQuery.emit(event.newSearch)
            }

            is PupToScReadyRoutesUiEvent.Basket.OpenBasket -> {
                router.navigate(BasketScreen.INSTANCE)
            }

            is PupToScReadyRoutesUiEvent.Basket.AddRoute -> {
                addItems(event.readyRoute)
            }

            is PupToScReadyRoutesUiEvent.Basket.RemoveRoute -> {
                deleteBasketItem(event.readyRoute)
            }

            is PupToScReadyRoutesUiEvent.Basket.ToRouteDetail -> {
                // The chosen route is passed through the shared SelectedRouteHolder rather than as a
                // navigation argument; it has to be set before navigating.
                SelectedRouteHolder.route = event.readyRoute
                router.navigate(ReadyRouteDetailScreen(TaskType.TO_WAREHOUSE, false))
            }

            is PupToScReadyRoutesUiEvent.Map.SelectPup -> {
                // Matches points by comparing string ids, so an event id of 42 selects the point
                // with id "42"; when nothing matches, null is emitted and the current selection is
                // cleared.
                val points = state.value.mapState.points
                val pupPoint = points.find { pupPoint ->
                    pupPoint.id == event.id.toString()
                }
                selectedPup.emit(pupPoint)
            }

            is ConfirmChangeTask -> {
                confirmChangeTaskInBasket()
            }

            is DeleteSelected -> {
                deleteSelectedItem()
            }

            is ClearSelectedPup -> {
                selectedPup.emit(null)
            }

            is CopyAddress -> {
                // The text is copied under the clipboard label "address".
                updateInterval.copyToClipboard("address", event.address, null)
            }

            is SelectPupFromSearch -> {
                selectedPup.emit(event.pupPoint)
            }

            is ZoomInClicked -> {
                emitWithDelay(ZoomIn)
            }

            is ZoomOutClicked -> {
                emitWithDelay(ZoomOut)
            }

            is GoToUserLocation -> {
                // MoveToUserLocation is sent from the lambda handed to
                // requestPermissionWithAction, together with the LOCATION permission type and
                // permissionChecker.
                requestPermissionWithAction(
                    type = PermissionType.LOCATION,
                    checker = permissionChecker,
                ) {
                    emitWithDelay(MoveToUserLocation)
                }
            }

            else -> {}
        }
    }

    /**
     * Функция добавляет товары маршрута в корзину
     */
    private suspend fun addItems(routeItem: ReadyRoute) {
        // While an ADD_ITEM request is still running, further taps return here without marking the
        // route as tapped.
        if (RequestGuard.isInProgress(RequestType.ADD_ITEM)) {
            return
        }
        // Marks the route as busy before the add starts; the first callback below resets it to "".
        tappedPupId.emit(routeItem.taskName)

        // A missing boxesCount becomes 0 and a present one is kept, so counts [null, 5] are passed
        // on as [0, 5].
        val boxes = (routeItem.offices as List<FullOffice>).map { shippedDelivery ->
            shippedDelivery.copy(boxesCount = shippedDelivery.boxesCount ?: 0)
        }

        // The route's offices go out as a TO_WAREHOUSE task for the route's warehouse; the
        // callbacks reset tappedPupId and clear tasksError.
        locationDependencies(
            boxes,
            routeItem.warehouse,
            TaskType.TO_WAREHOUSE,
            { tappedPupId.emit("") },
            { tasksError.emit(null) },
        )
    }

    /**
     * Функция добавляет выбранную точку в текущее задание и сбрасывает выбор точки
     */
    private suspend fun selectTask(needChanged: Boolean) {
        val localItem = rawTasks.value?.find { item ->
            val pointId = selectedPup.value?.id
            // The point id is a string and the item id a number, so "42" matches the item whose id
            // is 42.
            pointId != null && item.id == pointId.toLong()
        }
        // Something is added only when both a matching item and a current task exist; the
        // selection is cleared in every case.
        localItem?.let { item ->
            selectedTask.value?.let { newTask ->
                addItemUseCase(item, newTask, needChanged)
            }
        }
        selectedPup.emit(null)
    }

    /**
     * Функция удаляет маршрут из корзины
     */
    private suspend fun deleteBasketItem(routeItem: ReadyRoute) {
        // The route's taskName is both the busy marker and the id value handed to
        // dependencyHolder.
        tappedPupId.emit(routeItem.taskName)
        val taskIds = routeItem.taskName
        // The callbacks come in the opposite order to those in addItems: the first clears
        // tasksError and the second resets tappedPupId.
        dependencyHolder(
            taskIds,
            { tasksError.emit(null) },
            { tappedPupId.emit("") },
        )
    }

    /**
     * Функция удаляет выбранную точку из корзины и сбрасывает выбор точки
     */
    private suspend fun deleteSelectedItem() {
        // Uses the same point-to-item lookup as selectTask but keeps only the item's id.
        val itemId = rawTasks.value?.find { item ->
            val pointId = selectedPup.value?.id
            pointId != null && item.id == pointId.toLong()
        }?.id
        itemId?.let {
            dispatchDependencies(itemId)
        }
        selectedPup.emit(null)
    }

    /**
     * Функция запрашивает подтверждение, если в корзине уже есть задание
     */
    private suspend fun confirmChangeTaskInBasket() {
        val basket = syncRepository.currentBasket()
        // True only when some office has a non-blank routeId; a null basket gives null, which
        // counts as no task, and routeIds [null, " "] give false while ["7"] give true.
        val hasTask = basket?.let { it.offices.any { item -> item.routeId.orEmpty().isNotBlank() } }
        if (hasTask == true) {
            // Confirming the dialog adds the point with needChanged = true; Cancel adds nothing,
            // and the selected point stays selected.
            UiHelper.postLocationDisabledDialog(
                title = MessageKey.ChangeTaskInBasketTitle,
                subtitle = MessageKey.ChangeTaskInBasketSubtitle,
                image = ClaimsCategory.WARNING,
                confirmText = MessageKey.ChangeTaskInBasket,
                onConfirm = { selectTask(needChanged = true) },
                dismissText = ActionType.Cancel,
            )
        } else {
            // With no routed office in the basket, the point is added straight away without
            // asking.
            selectTask(needChanged = false)
        }
    }
}
