/*
 * Drives the favourite routes screen: it loads the routes the driver has saved, keeps them in sync
 * with stored favourites and with the basket, and handles the screen's actions. Saved entries are
 * grouped by warehouse and task type, fetched as ready routes, filtered to the saved ids and split
 * into two tabs. One combined flow turns those routes, the tab, the stored favourites, the basket
 * task, the add or remove in progress and the open sheet into the view state. The deletedRoutes
 * set and routeRemoveCounter map are shared by the remove, undo, sync and reload paths. Together
 * they keep a just-removed route on screen until its undo toast is dismissed.
 */
package app.favorites

import androidx.lifecycle.viewModelScope

import app.connectivity.LoadingDataSource

import app.courier.data.DownloadRepository

import app.veltavel.LocationRepository
import app.veltavel.RemoteDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.BasketScreen

import app.ui.common2.UiHelper

import app.label.AnalyticsEventName
import app.label.ActionType

import app.cart.model.TaskType

import app.courier.model.ReadyRoute

import app.model3.SuccessResult

import app.office.store.AvailableBoxRepository
import app.veltavel.EntryStore
import app.veltavel.SyncStore
import settings.SettingsStore
import app.request2.SyncRepository
import clock.ClockProvider
import app.jallavik.AnalyticsTracker
import app.launchmode.Navigator
import app.ui.effect.SnackbarDismiss
import app.request3.RequestType
import app.request.executeRequest
import app.ui.button.ButtonStyle
import app.claims.ClaimsCategory
import app.variant.Variant
import app.basket.RouteBasket
import app.network.entities2.FullOffice
import app.network.entities2.FullOffice.Companion.withReservedBoxes
import app.howto.HowToAddActions
import app.details.SelectedRouteHolder
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

/**
 * basketRepository supplies the basket task (observeTask, fetchItem), favoritesSource the driver's
 * data and feature flag, favoritesStorage the saved favourites, and screenContext the analytics
 * logger.
 */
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
) : BaseViewModel<FavoriteRoutesViewState>(FavoriteRoutesViewState(), "FavoriteRoutesStateKey") {

    /**
     * A StateFlow ignores setting the same tab again, so neither the state nor the screen-view log
     * reacts to a repeated tab click.
     */
    private val currentTab = MutableStateFlow(Tab.SC_TO_PUP)
    /**
     * Null means the first load has not finished: the view state then shows empty lists with
     * isLoading true. filterFavoriteStates leaves a null value as it is.
     */
    private val routes = MutableStateFlow<LoadedFavoriteRoutes?>(null)


    private var routeStateInitialized = false

    /**
     * Holds the taskName of the route being added to or removed from the basket. Null or "" means
     * none is in progress, so the starting "" leaves isLoading to depend only on routes.
     */
    private val activeRouteForAnimation = MutableStateFlow<String?>("")

    /**
     * The bottom sheet shown as infoBS; HowToAdd sets it and DismissPending clears it.
     */
    private val snackbar = MutableStateFlow<FavoritesBottomSheet?>(null)

    private val howToAddActions = MutableStateFlow<HowToAddActions?>(null)

    /**
     * Counts removals per route id so each undo toast gets its own tag. For example, removing
     * route "r1" twice posts "favorite_routes_remove_r1_1" and then "..._r1_2", and only the
     * dismissal of the "_2" toast may filter the route out.
     */
    private val routeRemoveCounter = mutableMapOf<String, Int>()

    /**
     * Ids removed from favourites whose rows must stay visible until their toast closes.
     * loadRoutes and filterFavoriteStates keep these rows, and syncFavorites skips them.
     */
    private val deletedRoutes = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            loadRoutes()
        }

        // The stored favourites: each change shows or hides their routes (RouteStateSuspendLambda's
        // collector).
        viewModelScope.launch {
            // drop(1) skips the first emission, so only later changes in storage start a sync; the
            // first load is done by loadRoutes above.
            favoritesStorage.observeEntries().drop(1).collect { syncFavorites() }
        }

        // Collecting the combined StateFlows never completes, so the state builder needs its own
        // coroutine.
        viewModelScope.launch { updateFavoritesState() }
    }

    /**
     * The screen's state, built again whenever what it shows changes (as the R8 state builder
     * BuildStateFunction builds it): the driver's country, the tab, each tab's loaded routes (none,
     * and loading, until they are loaded), the stored favourites, the routes in the basket (the
     * stored task's offices' routes), the route being put in the basket, the sheet shown.
     */
    suspend fun updateFavoritesState() {
        // combine emits only once each of the five sources has emitted. After that, any change
        // rebuilds the whole state. Basket route ids are deduplicated and offices without a
        // routeId are skipped. isLoading stays true while routes is null or while a basket add or
        // remove is running.
        combine(routes, currentTab, favoritesStorage.observeEntries(), basketRepository.observeTask(), activeRouteForAnimation) { loaded, tab, favorites, task, adding ->
            FavoriteRoutesViewState(
                countryOfWork = favoritesSource.getLocations()?.status?.userType?.countryOfWork,
                currentTab = tab,
                scToPupItems = loaded?.scToPup.orEmpty(),
                scToScItems = loaded?.scToSc.orEmpty(),
                favoriteRouteIds = favorites.map { it.routeId },
                routesIdsInBasket = task?.offices.orEmpty().mapNotNull { it.routeId }.distinct(),
                isLoading = loaded == null || !adding.isNullOrEmpty(),
                addRouteToBasketProgress = adding.orEmpty(),
            )
        }.combine(snackbar) { viewState, sheet -> viewState.copy(infoBS = sheet) }
            .combine(howToAddActions) { viewState, actions -> viewState.copy(onboardingAnalytics = actions) }
            .collect { viewState -> updateState { viewState } }
    }

    override suspend fun onStart() {
        var currentCountIndex = 0

        // currentTab is a StateFlow, so its current value arrives at once: one screen-view event
        // is logged on start and one more for each tab change. The item list comes from the state
        // as it is when the tab value arrives.
        CoroutineScope(screenJob).launch {
            currentTab.collect { tab ->
                currentCountIndex++
                val viewState = state.value
                logScreenView(
                    if (tab == Tab.SC_TO_PUP) viewState.scToPupItems else viewState.scToScItems,
                    tab
                )
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is RemoveFromFavorites -> {
                // The toggle is logged before storage changes, with the tab that is current at
                // that moment.
                logToggleClick(event.route, FavoriteAction.REMOVE, ToggleSource.FAVORITES_LIST)
                routeStateInitialized = true
                favoritesStorage.submitEntry(event.route.toFavoriteRoute())
                // Marking the id keeps the row shown while the storage change reaches
                // syncFavorites.
                deletedRoutes.add(event.route.routeId)
                val currentCount = routeRemoveCounter[event.route.routeId] ?: 0
                val newCount = currentCount + 1
                routeRemoveCounter[event.route.routeId] = newCount
                // Undo takes the id out of deletedRoutes and saves the favourite again. The
                // storage change then reaches syncFavorites, which treats the route as saved.
                UiHelper.postToastMessage(
                    tag = "favorite_routes_remove_${event.route.routeId}_$newCount",
                    message = AnalyticsEventName.RouteRemovedFromFavorites,
                    icon = ClaimsCategory.TIME,
                    actionText = ActionType.Cancel,
                    actionStyle = ButtonStyle.InvertedSecondary,
                    onAction = {
                        logUndoRemoveClick(event.route)
                        deletedRoutes.remove(event.route.routeId)
                        favoritesStorage.saveEntry(event.route.toFavoriteRoute())
                    },
                    onDismiss = {
                        // Only the latest snackbar for this route finishes the removal
                        if (routeRemoveCounter[event.route.routeId] == newCount) {
                            deletedRoutes.remove(event.route.routeId)
                            // Filtering checks storage again. If undo already saved the route
                            // back, it stays; otherwise it leaves both tabs.
                            filterFavoriteStates()
                        }
                    }
                )
            }

            is DismissPending -> {
                // Clearing both fields removes infoBS and onboardingAnalytics from the state
                // together.
                snackbar.value = null
                howToAddActions.value = null
            }

            is AddToBasket -> {
                checkBasketConflict(event.route)
            }

            is AddToFavorites -> {
                logToggleClick(event.route, FavoriteAction.ADD, ToggleSource.FAVORITES_LIST)
                favoritesStorage.saveEntry(event.route.toFavoriteRoute())
                // The counter is not reset, so a later removal of the same route gets the next
                // number. deletedRoutes is cleared once syncFavorites sees the id saved again.
                val removeCount = routeRemoveCounter[event.route.routeId]
                if (removeCount != null) {
                    // Close the pending "removed" snackbar of this route
                    postState(
                        "AppMessage",
                        SnackbarDismiss("favorite_routes_remove_${event.route.routeId}_$removeCount")
                    )
                }
            }

            is BasketOpen -> {
                navigator.navigate(BasketScreen.INSTANCE)
            }

            is ChangeTab -> {
                currentTab.value = event.tab
            }

            is HowToAdd -> {
                // user_id comes from getLastUpdateTime, as in the other analytics helpers. A
                // missing supplier or employee id is sent as the text "null", because toString on
                // a null gives that text.
                val userId = favoritesSource.getLastUpdateTime().toString()
                val supplierId = favoritesSource.getLocations()?.info?.supplierId.toString()
                val employeeId = favoritesSource.getLocations()?.info?.driverEmployeeId.toString()
                val viewState = state.value
                val tabRoutes =
                    if (viewState.currentTab == Tab.SC_TO_PUP) viewState.scToPupItems else viewState.scToScItems
                // The EMPTY or POPULATED state depends only on the list of the tab being viewed.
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
                screenContext.wbAnalytics.value.logEvent(eventName, eventParams)
                // The event is logged first, then the sheet opens with parameter providers built
                // from the same driver data.
                snackbar.value = FavoritesBottomSheet.HOW_TO_ADD
                howToAddActions.value = createHowToAddActions()
            }

            is ShowDetails -> {
                // The chosen route goes into the shared holder before navigation. The task type
                // follows the current tab: SC_TO_PUP opens as FROM_WAREHOUSE, and the other tab as
                // SC_SC.
                SelectedRouteHolder.route = event.route
                val taskType = if (currentTab.value == Tab.SC_TO_PUP) TaskType.FROM_WAREHOUSE else TaskType.SC_SC
                navigator.navigate(ReadyRouteDetailScreen(taskType, false))
            }

            is RemoveFromBasket -> {
                // Setting the marker around the removal shows the loading state while
                // RouteBasket.remove runs; "" clears it afterwards.
                activeRouteForAnimation.value = event.route.taskName
                RouteBasket.remove(syncRepository, basketRepository, event.route.offices)
                activeRouteForAnimation.value = ""
            }
        }
    }

    /**
     * Reacts to each later change in stored favourites, either by reloading or by filtering the
     * rows already shown.
     */
    private suspend fun syncFavorites() {
        val savedRoutes = favoritesStorage.loadEntries()
        val savedRouteIds = savedRoutes.mapTo(HashSet()) { it.routeId }
        val shownRouteIds = (routes.value?.scToPup.orEmpty() + routes.value?.scToSc.orEmpty())
            .mapTo(HashSet()) { it.routeId }

        // Saved ids are no longer pending removal, so an undone or re-added route drops out of
        // deletedRoutes here.
        deletedRoutes.removeAll(savedRouteIds)

        // A saved route that is not shown yet needs a full reload
        if (!savedRoutes.all { shownRouteIds.contains(it.routeId) }) {
            loadRoutes()
            return
        }

        // For example, with rows {a, b} shown, {a} saved and nothing pending, b is removed. If b
        // was in deletedRoutes from a list removal, it stays until its toast is dismissed.
        val toRemove = shownRouteIds.filter { !savedRouteIds.contains(it) && it !in deletedRoutes }

        for (routeId in toRemove) {
            deletedRoutes.add(routeId)

            // Each launched coroutine takes the id back out of deletedRoutes and filters against
            // storage, so the row disappears.
            viewModelScope.launch {
                deletedRoutes.remove(routeId)
                filterFavoriteStates()
            }
        }
    }

    /**
     * Builds both tab lists from the saved favourites plus any shown rows still pending removal.
     */
    private suspend fun loadRoutes() {
        val savedRoutes = favoritesStorage.loadEntries()
        // With nothing saved and nothing pending, both tabs are set to empty at once, ending the
        // loading state without a request.
        if (savedRoutes.isEmpty() && deletedRoutes.isEmpty()) {
            routes.value = LoadedFavoriteRoutes(emptyList(), emptyList())
            return
        }
        val featureEnabled = favoritesSource.isEnabled()
        val savedRouteIds = savedRoutes.mapTo(HashSet()) { it.routeId }
        // Warehouse ids that do not parse as Long are skipped, and only the two tab task types are
        // kept. distinct means each warehouse and type pair is requested once.
        val warehouses = savedRoutes
            .mapNotNull { favorite -> favorite.warehouseId.toLongOrNull()?.let { it to favorite.taskType } }
            .filter { listOf(TaskType.FROM_WAREHOUSE, TaskType.SC_SC).contains(it.second) }
            .distinct()
        val loadedRoutes = ArrayList<ReadyRoute>()
        for ((warehouseId, taskType) in warehouses) {
            // The requests run one after another. A failed result adds no routes, so those
            // favourites are missing from the tabs until a later reload.
            val result = executeRequest(RequestType.REQUEST_READY_ROUTES, {
                syncRepository.enqueueUpdate(warehouseId, 0, 100, featureEnabled, taskType, null)
            })
            loadedRoutes.addAll(
                when (result) {
                    is SuccessResult -> (result.data as List<ReadyRoute>).filter { savedRouteIds.contains(it.routeId) }
                    else -> emptyList()
                }
            )
        }

        // When two requests return the same route, the first one kept wins.
        val uniqueRoutes = loadedRoutes.distinctBy { it.routeId }
        val uniqueRouteIds = uniqueRoutes.mapTo(HashSet()) { it.routeId }
        val shownRoutes = routes.value?.scToPup.orEmpty() + routes.value?.scToSc.orEmpty()
        // Routes removed a moment ago stay visible until their snackbar is gone
        val pendingRemoval = shownRoutes.filter {
            deletedRoutes.contains(it.routeId) && !uniqueRouteIds.contains(it.routeId)
        }
        val allRoutes = uniqueRoutes + pendingRemoval
        // Routes are split by task type; a route of any other type ends up in neither tab.
        routes.value = LoadedFavoriteRoutes(
            allRoutes.filter { it.warehouse.taskType == TaskType.FROM_WAREHOUSE },
            allRoutes.filter { it.warehouse.taskType == TaskType.SC_SC }
        )
    }

    private suspend fun logUndoRemoveClick(route: ReadyRoute) {
        val currentUserInfo = favoritesSource.getLocations()
        val currentUserId = favoritesSource.getLastUpdateTime()
        val eventName = "favorites_route_remove_undo_click"
        val eventParams = mapOf(
            "user_id" to currentUserId.toString(),
            "supplier_id" to currentUserInfo?.info?.supplierId.toString(),
            "employee_id" to currentUserInfo?.info?.driverEmployeeId.toString(),
            "route_id" to route.routeId
        )
        println("📊 Analytics Event: $eventName with params: $eventParams")
        screenContext.wbAnalytics.value.logEvent(eventName, eventParams)
    }

    private suspend fun logScreenView(currentRoutes: List<ReadyRoute>, tab: Tab) {
        val currentUserInfo = favoritesSource.getLocations()?.info

        val currentUserId = favoritesSource.getLastUpdateTime().toString()
        val supplierId = currentUserInfo?.supplierId.toString()

        val eventName = "favorites_screen_view"

        val activeTab = tab.mapTabToActiveTab()

        // favorites_count is the list size as text, for example "3", and becomes "null" when the
        // list is empty.
        val eventParams = mapOf(
            "user_id" to currentUserId,
            "supplier_id" to supplierId,
            "employee_id" to currentUserInfo?.driverEmployeeId.toString(),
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

        screenContext.wbAnalytics.value.logEvent(eventName, eventParams)
    }

    private fun Tab.mapTabToActiveTab() = when (this) {
        Tab.SC_TO_PUP -> ActiveTab.SC_TO_PVZ
        Tab.SC_TO_SC -> ActiveTab.W2W
    }

    private suspend fun replaceBasketAndAdd(route: ReadyRoute) {
        // The marker is set before clearing so that loading shows through both the clear and the
        // add.
        activeRouteForAnimation.value = route.taskName
        RouteBasket.clear(syncRepository, basketRepository)
        addToBasket(route)
    }

    private suspend fun addToBasket(route: ReadyRoute) {
        activeRouteForAnimation.value = route.taskName
        // Each office must be a FullOffice; the cast throws ClassCastException otherwise. Its
        // reserved boxes are carried into the basket entry.
        RouteBasket.add(
            syncRepository,
            basketRepository,
            route.offices.map {
                (it as FullOffice).withReservedBoxes(it.reservedBoxes)
            },
            route.warehouse,
            route.warehouse.taskType
        )
        activeRouteForAnimation.value = ""
    }

    private suspend fun logToggleClick(route: ReadyRoute, actionType: FavoriteAction, source: ToggleSource) {
        val currentUserInfo = favoritesSource.getLocations()
        val currentUserId = favoritesSource.getLastUpdateTime()
        // mapTabToActiveTab covers both tabs, so active_tab is always added.
        val activeTab: ActiveTab? = state.value.currentTab.mapTabToActiveTab()
        val eventName = "route_favorite_toggle_click"
        val eventParams = buildMap {
            put("user_id", currentUserId.toString())
            put("supplier_id", currentUserInfo?.info?.supplierId.toString())
            put("employee_id", currentUserInfo?.info?.driverEmployeeId.toString())
            put("route_id", route.routeId)
            put("action_type", actionType.toAnalyticsValue())
            put("source", source.toAnalyticsValue())
            if (activeTab != null) {
                put("active_tab", activeTab.toAnalyticsValue())
            }
        }
        println("📊 Analytics Event: $eventName with params: $eventParams")
        screenContext.wbAnalytics.value.logEvent(eventName, eventParams)
    }

    /**
     * Checks run in order, and the first match shows a dialog whose confirm replaces the basket.
     * For example, a non-empty SC_SC basket with a FROM_WAREHOUSE route, or with another SC_SC
     * route, hits the first or second check. A FROM_WAREHOUSE basket from warehouse 5 with a route
     * from warehouse 7 hits the third. A null basket adds directly.
     */
    private suspend fun checkBasketConflict(route: ReadyRoute) {

        val routeTaskType = route.warehouse.taskType
        val basket = basketRepository.fetchItem()
        val basketIsNotEmpty = basket != null && basket.offices.isNotEmpty()
        val basketTaskType = basket?.type

        // A non-empty basket whose type is null also counts as a mismatch here.
        if (basketIsNotEmpty && basketTaskType != routeTaskType) {

            UiHelper.postCustomDialogWithDefaults(
                title = AnalyticsEventName.BasketAddConflictTitle,
                subtitle = AnalyticsEventName.BasketAddConflictSubtitle,
                icon = ClaimsCategory.CART_OUTLINE,
                iconStyle = Variant.SECONDARY,
                confirmText = ActionType.Add,
                onConfirm = { replaceBasketAndAdd(route) },
                dismissText = ActionType.Cancel
            )

            return
        }

        if (
            basketIsNotEmpty
            &&
            routeTaskType == TaskType.SC_SC
            &&
            basket?.type == TaskType.SC_SC
        ) {

            UiHelper.postCustomDialogWithDefaults(
                title = AnalyticsEventName.BasketAddConflictTitle,
                subtitle = AnalyticsEventName.BasketAddConflictSubtitle,
                icon = ClaimsCategory.CART_OUTLINE,
                iconStyle = Variant.SECONDARY,
                confirmText = ActionType.Add,
                onConfirm = { replaceBasketAndAdd(route) },
                dismissText = ActionType.Cancel
            )

            return
        }

        // This check does not require offices in the basket, only a warehouse id that differs from
        // the route's.
        if (basket?.warehouse?.warehouseItemId != null && basket.warehouse?.warehouseItemId != route.warehouse.warehouseItemId) {

            UiHelper.postCustomDialogWithDefaults(
                title = AnalyticsEventName.ChangeWarehouseBSTitle,
                subtitle = AnalyticsEventName.ChangeWarehouseBSSubtitle,
                icon = ClaimsCategory.CART_OUTLINE,
                iconStyle = Variant.SECONDARY,
                confirmText = ActionType.Add,
                onConfirm = { replaceBasketAndAdd(route) },
                dismissText = ActionType.Cancel
            )

            return
        }

        addToBasket(route)
    }

    /**
     * Keeps only rows whose ids are still saved or pending removal; the tab order stays unchanged.
     */
    private suspend fun filterFavoriteStates() {
        val savedRouteIds = favoritesStorage.loadEntries().mapTo(HashSet()) { it.routeId }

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

    /**
     * The driver data is read once, when the sheet opens. Each of the five providers returns the
     * same captured parameters.
     */
    private suspend fun createHowToAddActions(): HowToAddActions {
        val currentUserInfo = favoritesSource.getLocations()
        val currentUserId = favoritesSource.getLastUpdateTime().toString()
        val supplierId = currentUserInfo?.info?.supplierId.toString()
        val employeeId = currentUserInfo?.info?.driverEmployeeId.toString()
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
