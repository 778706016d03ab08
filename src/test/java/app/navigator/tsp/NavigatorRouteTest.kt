/*
 * Checks NavigatorViewModel, made by Koin with the opened NavigatorScreen and ScreenMode.Default
 * as parameters. Before the view model is made, a delivery is synced and a kept route snapshot
 * stored. The test then drives refresh, route change, clear, station tap and back through
 * sendEvent. The view model's own events and the shared BaseViewModel channel are collected
 * together, so both what the screen is told and what is forwarded to other view models can be
 * awaited.
 */
package app.navigator.tsp

import app.cart.model.TaskType
import app.checkout.model.DeliveryInfo
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiEvent
import app.model.LatLng2
import app.navigation3.NavigatorScreen
import app.store.UserRoutePointsSnapshotStore
import app.store2.ConfigStore
import app.talmevia.CacheStoreProvider
import app.veltavel.CashOrderSyncer
import app.veltavel.RemoteKeyLookup
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigator.azs.StationTapped
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io

/**
 * The navigator shows the route it was opened with (a route kept for another waybill is dropped),
 * the route changed on the map, and the opened route again after clearing; a tapped fuel station
 * goes to the fuel stations' view model, the back button to the screen. The view model comes from
 * the program's Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NavigatorRouteTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /**
     * The unchecked cast gives the provided store the ConfigStore type whose update and load the
     * test calls.
     */
    @Suppress("UNCHECKED_CAST")
    private fun keptRoutes() =
        CacheStoreProvider(16, koin.get<RemoteKeyLookup>()).invoke() as ConfigStore<UserRoutePointsSnapshotStore>

    @Test
    fun theOpenedRouteIsShownChangedOnTheMapAndBackAfterClearing() {
        val route = NavigatorScreen(listOf(LatLng2(55.75, 37.61), LatLng2(55.70, 37.50)), listOf(null, "SC 7"), true)
        // The synced delivery carries route id 12, while the kept snapshot carries prileriaId
        // "4000". The refresh below is expected to drop that snapshot, as the null load afterwards
        // checks.
        io {
            koin.get<CashOrderSyncer>().syncCashOrders(DeliveryInfo(5001L, emptyList(), TaskType.SC_SC, false, false, routeId = 12L, dateTo = null))
            keptRoutes().update(UserRoutePointsSnapshotStore(prileriaId = "4000"))
        }
        val vm = koin.get<NavigatorViewModel> { parametersOf(route, ScreenMode.Default) }
        val shown = Collections.synchronizedList(mutableListOf<UiEvent>())
        val forwarded = Collections.synchronizedList(mutableListOf<Pair<Any, String>>())
        // Both collectors start on Unconfined before refresh, so no event is missed. They share
        // one parent job, so the single cancel in finally stops both, even when an assertion
        // fails.
        val collectors = CoroutineScope(Dispatchers.Unconfined).launch {
            launch { vm.events.collect { shown.add(it) } }
            // Each channel item pairs the sent value with the key string of the view model meant
            // to receive it.
            launch { BaseViewModel.screenStateChannel.collect { forwarded.add(it) } }
        }
        try {
            vm.refresh()
            awaitUntil { !vm.state.value.isLoading }
            assertEquals(route.points, vm.state.value.routePoints)
            assertEquals(route.addresses, vm.state.value.routePointAddresses)
            assertNull(io { keptRoutes().load() })

            // A changed route of one BasePoint becomes the state's route points as the LatLng2
            // with the same coordinates.
            vm.sendEvent(NavigatorEvent.OnRouteChanged(listOf(BasePoint(55.80, 37.70))))
            awaitUntil { vm.state.value.routePoints == listOf(LatLng2(55.80, 37.70)) }
            vm.sendEvent(NavigatorEvent.OnClearClicked)
            // Clearing restores the points the screen was opened with, not an empty route.
            awaitUntil { vm.state.value.routePoints == route.points }

            vm.sendEvent(NavigatorEvent.OnAzsStationTapped("AZS-3"))
            // The tap is not handled here: it goes out on the shared channel as
            // StationTapped("AZS-3") paired with "NavigatorAzsViewModelStateKey".
            awaitUntil { forwarded.contains(StationTapped("AZS-3") to "NavigatorAzsViewModelStateKey") }
            vm.sendEvent(NavigatorEvent.OnBackClicked)
            awaitUntil { shown.contains(NavigatorAction.NavigateBack) }
        } finally {
            collectors.cancel()
        }
    }
}
