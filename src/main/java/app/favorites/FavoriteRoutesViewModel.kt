package app.favorites

import androidx.lifecycle.viewModelScope

import app.connectivity.LoadingDataSource

import com.google.android.gms.internal.measurement.j4_2

import app.courier.data.DownloadRepository

import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.BasketScreen

import app.ui.common.showConfirmationSheet
import app.ui.common.showSnackbar

import app.label.AnalyticsEventName
import app.label.ActionType

import app.cart.model.TaskType

import app.courier.model.ReadyRoute

import app.result.RequestFailure
import app.result.RequestSuccess

import app.office.store.AvailableBoxRepository
import app.veltavel.EntryStore
import app.veltavel.SyncStore
import settings.SettingsStore
import app.request2.SyncRepository
import app.coroutines5.ClockProvider
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.ui.effect.SnackbarDismiss
import app.request3.RequestType
import app.request.executeRequest
import app.ui.button.ButtonStyle
import app.icons.IconType
import app.sheet.ActionButtonStyle
import app.account.model.ActionRequest
import app.events.ActiveTab
import app.events.FavoriteState
import app.events.ToggleSource
import app.howto.HowToAddActions
import app.details.SelectedRouteHolder
import app.mapper.toFavoriteRoute
import app.bus.sendEvent
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

class FavoriteRoutesViewModel(
    private val navigator: Navigator,
    private val syncRepository: SyncRepository,
    private val basketRepository: RemoteDataSource,
    private val favoritesSource: LocationRepository,
    private val favoritesStorage: EntryStore,
    private val searchService: AvailableBoxRepository,
    private val settingsRepository: SyncStore,
    private val deliveryRepository: SettingsStore,
    private val orderRepository: ClockProvider,
    private val configRepository: DownloadRepository,
    private val favoritesDataSource: LoadingDataSource,
    private val screenContext: AnalyticsTracker
) : BaseViewModel<FavoriteRoutesViewState, UiAction>(FavoriteRoutesViewState(), "FavoriteRoutesStateKey") {

    private val currentTab = MutableStateFlow(Tab.SC_TO_PUP)
    private val routes = MutableStateFlow<LoadedFavoriteRoutes?>(null)


    private var routeStateInitialized = false

    private val activeRouteForAnimation = MutableStateFlow<String?>("")

    private val snackbar = MutableStateFlow<FavoritesBottomSheet?>(null)

    private val snackbar2 = MutableStateFlow<HowToAddActions?>(null)

    private val routeRemoveCounter = mutableMapOf<String, Int>()

    private val deletedRoutes = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            loadRoutes()
        }

        viewModelScope.launch {
            syncFavorites()
        }
    }

    override suspend fun onStart() {
        var currentCountIndex = 0

        CoroutineScope(dispatcher).launch {
            currentTab.collect { tab ->
                currentCountIndex++
                val viewState = state.value
                logScreenView(
                    if (tab == Tab.SC_TO_PUP) viewState.scToPupRoutes else viewState.scToScRoutes,
                    tab
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RemoveFromFavorites -> {
                logToggleClick(event.route, ActionRequest.REMOVE, ToggleSource.FAVORITES_LIST)
                routeStateInitialized = true
                favoritesStorage.remove(event.route.toFavoriteRoute())
                deletedRoutes.add(event.route.routeId)
                val currentCount = routeRemoveCounter[event.route.routeId] ?: 0
                val newCount = currentCount + 1
                routeRemoveCounter[event.route.routeId] = newCount
                showSnackbar(
                    key = "favorite_routes_remove_${event.route.routeId}_$newCount",
                    title = AnalyticsEventName.RouteRemovedFromFavorites,
                    icon = IconType.TIME,
                    actionText = ActionType.Cancel,
                    buttonStyle = ButtonStyle.InvertedSecondary,
                    onActionClick = {
                        logUndoRemoveClick(event.route)
                        deletedRoutes.remove(event.route.routeId)
                        favoritesStorage.add(event.route.toFavoriteRoute())
                    },
                    onDismiss = {
                        // Only the latest snackbar for this route finishes the removal
                        if (routeRemoveCounter[event.route.routeId] == newCount) {
                            deletedRoutes.remove(event.route.routeId)
                            filterFavoriteStates()
                        }
                    }
                )
            }

            is DismissPending -> {
                snackbar.value = null
                snackbar2.value = null
            }

            is AddToBasket -> {
                checkBasketConflict(event.route)
            }

            is AddToFavorites -> {
                logToggleClick(event.route, ActionRequest.ADD, ToggleSource.FAVORITES_LIST)
                favoritesStorage.add(event.route.toFavoriteRoute())
                val removeCount = routeRemoveCounter[event.route.routeId]
                if (removeCount != null) {
                    // Close the pending "removed" snackbar of this route
                    sendEvent(
                        "AppMessage",
                        SnackbarDismiss("favorite_routes_remove_${event.route.routeId}_$removeCount")
                    )
                }
            }

            is BasketOpen -> {
                navigator.navigate(BasketScreen)
            }

            is ChangeTab -> {
                currentTab.value = event.tab
            }

            is HowToAdd -> {
                val userId = favoritesSource.getUserId().toString()
                val supplierId = favoritesSource.getUserModel()?.account?.supplierId.toString()
                val employeeId = favoritesSource.getUserModel()?.account?.employeeId.toString()
                val viewState = state.value
                val tabRoutes =
                    if (viewState.currentTab == Tab.SC_TO_PUP) viewState.scToPupRoutes else viewState.scToScRoutes
                val favoriteState = if (tabRoutes.isEmpty()) FavoriteState.EMPTY else FavoriteState.POPULATED
                val activeTab = viewState.currentTab.mapTabToActiveTab()
                val eventName = "favorites_how_to_add_click"
                val eventParams = mapOf(
                    "user_id" to userId,
                    "supplier_id" to supplierId,
                    "employee_id" to employeeId,
                    "state" to favoriteState.toAnalyticsValue(),
                    "active_tab" to activeTab.toAnalyticsValue(),
                    "tab_name" to activeTab.toAnalyticsValue()
                )
                println("📊 Analytics Event: $eventName with params: $eventParams")
                screenContext.analytics.value.logEvent(eventName, eventParams)
                snackbar.value = FavoritesBottomSheet.HOW_TO_ADD
                snackbar2.value = createHowToAddActions()
            }

            is ShowDetails -> {
                SelectedRouteHolder.route = event.route
                val taskType = if (currentTab.value == Tab.SC_TO_PUP) TaskType.FROM_WAREHOUSE else TaskType.SC_SC
                navigator.navigate(ReadyRouteDetailScreen(taskType, false))
            }

            is RemoveFromBasket -> {
                j4_2.S(
                    event.route.routeId,
                    navigator,
                    syncRepository,
                    basketRepository,
                    searchService,
                    configRepository,
                    favoritesDataSource,
                    settingsRepository,
                    deliveryRepository,
                    orderRepository,
                    { activeRouteForAnimation.value = event.route.name },
                    { },
                    { _ -> }
                )
            }
        }
    }

    private suspend fun syncFavorites() {
        val savedRoutes = favoritesStorage.getAll()
        val savedRouteIds = savedRoutes.mapTo(HashSet()) { it.routeId }
        val shownRouteIds = (routes.value?.scToPup.orEmpty() + routes.value?.scToSc.orEmpty())
            .mapTo(HashSet()) { it.routeId }

        deletedRoutes.removeAll(savedRouteIds)

        // A saved route that is not shown yet needs a full reload
        if (!savedRoutes.all { shownRouteIds.contains(it.routeId) }) {
            loadRoutes()
            return
        }

        val toRemove = shownRouteIds.filter { !savedRouteIds.contains(it) && it !in deletedRoutes }

        for (routeId in toRemove) {
            deletedRoutes.add(routeId)

            viewModelScope.launch {
                deletedRoutes.remove(routeId)
                filterFavoriteStates()
            }
        }
    }

    private suspend fun loadRoutes() {
        val savedRoutes = favoritesStorage.getAll()
        if (savedRoutes.isEmpty() && deletedRoutes.isEmpty()) {
            routes.value = LoadedFavoriteRoutes(emptyList(), emptyList())
            return
        }
        val featureEnabled = favoritesSource.isFeatureEnabled()
        val savedRouteIds = savedRoutes.mapTo(HashSet()) { it.routeId }
        val warehouses = savedRoutes
            .mapNotNull { favorite -> favorite.warehouseId.toLongOrNull()?.let { it to favorite.taskType } }
            .filter { listOf<TaskType>().contains(it.second) }
            .distinct()
        val loadedRoutes = ArrayList<ReadyRoute>()
        for ((warehouseId, taskType) in warehouses) {
            val result = executeRequest(RequestType.REQUEST_READY_ROUTES, {
                syncRepository.getReadyRoutes(warehouseId, featureEnabled, taskType)
            })
            loadedRoutes.addAll(
                when (result) {
                    is RequestSuccess -> result.data.filter { savedRouteIds.contains(it.routeId) }
                    is RequestFailure -> emptyList()
                }
            )
        }

        val uniqueRoutes = loadedRoutes.distinctBy { it.routeId }
        val uniqueRouteIds = uniqueRoutes.mapTo(HashSet()) { it.routeId }
        val shownRoutes = routes.value?.scToPup.orEmpty() + routes.value?.scToSc.orEmpty()
        // Routes removed a moment ago stay visible until their snackbar is gone
        val pendingRemoval = shownRoutes.filter {
            deletedRoutes.contains(it.routeId) && !uniqueRouteIds.contains(it.routeId)
        }
        val allRoutes = uniqueRoutes + pendingRemoval
        routes.value = LoadedFavoriteRoutes(
            allRoutes.filter { it.warehouse.taskType == TaskType.FROM_WAREHOUSE },
            allRoutes.filter { it.warehouse.taskType == TaskType.SC_SC }
        )
    }

    private suspend fun logUndoRemoveClick(route: ReadyRoute) {
        val currentUserInfo = favoritesSource.getUserModel()
        val currentUserId = favoritesSource.getUserId()
        val eventName = "favorites_route_remove_undo_click"
        val eventParams = mapOf(
            "user_id" to currentUserId.toString(),
            "supplier_id" to currentUserInfo?.account?.supplierId.toString(),
            "employee_id" to currentUserInfo?.account?.employeeId.toString(),
            "route_id" to route.routeId
        )
        println("📊 Analytics Event: $eventName with params: $eventParams")
        screenContext.analytics.value.logEvent(eventName, eventParams)
    }

    private suspend fun logScreenView(currentRoutes: List<ReadyRoute>, tab: Tab) {
        val currentUserInfo = favoritesSource.getUserModel()?.account

        val currentUserId = favoritesSource.getUserId().toString()
        val supplierId = currentUserInfo?.supplierId.toString()

        val eventName = "favorites_screen_view"

        val activeTab = tab.mapTabToActiveTab()

        val eventParams = mapOf(
            "user_id" to currentUserId,
            "supplier_id" to supplierId,
            "employee_id" to currentUserInfo?.employeeId.toString(),
            "favorites_count" to
                    currentRoutes.let { if (currentRoutes.size > 0) currentRoutes.size else null }
                .toString(),
            "state" to
                    if (currentRoutes.isEmpty()) FavoriteState.EMPTY.toAnalyticsValue()
                    else FavoriteState.POPULATED.toAnalyticsValue(),
            "active_tab" to activeTab.toAnalyticsValue(),
            "tab_name" to activeTab.toAnalyticsValue(),
        )

        println("📊 Analytics Event: $eventName with params: $eventParams")

        screenContext.analytics.value.logEvent(eventName, eventParams)
    }

    private fun Tab.mapTabToActiveTab() = when (this) {
        Tab.SC_TO_PUP -> ActiveTab.SC_TO_PVZ
        Tab.SC_TO_SC -> ActiveTab.W2W
    }

    private suspend fun replaceBasketAndAdd(route: ReadyRoute) {
        activeRouteForAnimation.value = route.name
        j4_2.T(
            navigator,
            syncRepository,
            basketRepository,
            searchService,
            configRepository,
            favoritesDataSource,
            settingsRepository,
            deliveryRepository,
            orderRepository,
            null,
            null,
            null
        )
        addToBasket(route)
    }

    private suspend fun addToBasket(route: ReadyRoute) {
        j4_2.h(
            navigator,
            syncRepository,
            basketRepository,
            searchService,
            configRepository,
            favoritesDataSource,
            settingsRepository,
            deliveryRepository,
            orderRepository,
            route.offices.map {
                it.withReservedBoxes(it.reservedBoxes ?: 0)
            },
            route.warehouse,
            route.warehouse.taskType,
            { activeRouteForAnimation.value = route.name },
            { _ -> },
            { route }
        )
    }

    private suspend fun logToggleClick(route: ReadyRoute, actionType: ActionRequest, source: ToggleSource) {
        val currentUserInfo = favoritesSource.getUserModel()
        val currentUserId = favoritesSource.getUserId()
        val activeTab: ActiveTab? = state.value.currentTab.mapTabToActiveTab()
        val eventName = "route_favorite_toggle_click"
        val eventParams = buildMap {
            put("user_id", currentUserId.toString())
            put("supplier_id", currentUserInfo?.account?.supplierId.toString())
            put("employee_id", currentUserInfo?.account?.employeeId.toString())
            put("route_id", route.routeId)
            put("action_type", actionType.toAnalyticsValue())
            put("source", source.toAnalyticsValue())
            if (activeTab != null) {
                put("active_tab", activeTab.toAnalyticsValue())
            }
        }
        println("📊 Analytics Event: $eventName with params: $eventParams")
        screenContext.analytics.value.logEvent(eventName, eventParams)
    }

    private suspend fun checkBasketConflict(route: ReadyRoute) {

        val routeTaskType = route.warehouse.taskType
        val basket = basketRepository.getBasket()
        val basketIsNotEmpty = basket != null && basket.items.isNotEmpty()
        val basketTaskType = basket?.taskType

        if (basketIsNotEmpty && basketTaskType != routeTaskType) {

            showConfirmationSheet(
                titleRes = AnalyticsEventName.BasketAddConflictTitle,
                textRes = AnalyticsEventName.BasketAddConflictSubtitle,
                iconStyle = IconType.CART_OUTLINE,
                actionButtonStyle = ActionButtonStyle.SECONDARY,
                primaryButtonText = ActionType.Add,
                primaryOnClick = { replaceBasketAndAdd(route) },
                secondaryButtonText = ActionType.Cancel
            )

            return
        }

        if (
            basketIsNotEmpty
            &&
            routeTaskType == TaskType.SC_SC
            &&
            basket?.taskType == TaskType.SC_SC
        ) {

            showConfirmationSheet(
                titleRes = AnalyticsEventName.BasketAddConflictTitle,
                textRes = AnalyticsEventName.BasketAddConflictSubtitle,
                iconStyle = IconType.CART_OUTLINE,
                actionButtonStyle = ActionButtonStyle.SECONDARY,
                primaryButtonText = ActionType.Add,
                primaryOnClick = { replaceBasketAndAdd(route) },
                secondaryButtonText = ActionType.Cancel
            )

            return
        }

        if (basket?.warehouse?.id != null && basket.warehouse?.id != route.warehouse.id) {

            showConfirmationSheet(
                titleRes = AnalyticsEventName.ChangeWarehouseBSTitle,
                textRes = AnalyticsEventName.ChangeWarehouseBSSubtitle,
                iconStyle = IconType.CART_OUTLINE,
                actionButtonStyle = ActionButtonStyle.SECONDARY,
                primaryButtonText = ActionType.Add,
                primaryOnClick = { replaceBasketAndAdd(route) },
                secondaryButtonText = ActionType.Cancel
            )

            return
        }

        addToBasket(route)
    }

    private suspend fun filterFavoriteStates() {
        val savedRouteIds = favoritesStorage.getAll().mapTo(HashSet()) { it.routeId }

        savedRouteIds.addAll(deletedRoutes)

        routes.update { loaded ->
            loaded?.let {
                LoadedFavoriteRoutes(
                    it.scToPup.filter { route -> savedRouteIds.contains(route.routeId) },
                    it.scToSc.filter { route -> savedRouteIds.contains(route.routeId) }
                )
            }
        }
    }

    private suspend fun createHowToAddActions(): HowToAddActions {
        val currentUserInfo = favoritesSource.getUserModel()
        val currentUserId = favoritesSource.getUserId().toString()
        val supplierId = currentUserInfo?.account?.supplierId.toString()
        val employeeId = currentUserInfo?.account?.employeeId.toString()
        return HowToAddActions(
            { mapOf("user_id" to currentUserId, "supplier_id" to supplierId, "employee_id" to employeeId) },
            { mapOf("user_id" to currentUserId, "supplier_id" to supplierId, "employee_id" to employeeId) },
            { mapOf("user_id" to currentUserId, "supplier_id" to supplierId, "employee_id" to employeeId) },
            { mapOf("user_id" to currentUserId, "supplier_id" to supplierId, "employee_id" to employeeId) },
            { mapOf("user_id" to currentUserId, "supplier_id" to supplierId, "employee_id" to employeeId) }
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
