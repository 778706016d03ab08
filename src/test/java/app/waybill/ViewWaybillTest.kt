package app.waybill

import app.address.model.DriverTransportModel
import app.address.model.UserInfo
import androidx.lifecycle.viewModelScope
import app.domain2.PrileriaStatus
import app.common.state.StateCache
import app.icons3.Flows
import app.launchmode.Navigator
import app.model.RouteType
import app.model.TaskDetail
import app.model.TaskOffice
import app.navigation.screens.ViewWaybillScreen
import app.navigation3.StaffTransportRequestScreen
import app.navigation3.TaskStaffDetailScreen
import app.label.ReserveTexts
import app.locale2.Translations
import app.pages.PageCache
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.LocationRepository
import app.violations.ScopedTaskHost
import appstate.TransportFlows
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DeviceTimeZone
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.StartupEndpoints
import server.TaskEndpoints

/**
 * A staff driver's task needs an open waybill: with the driver's waybill only created, "Get to
 * work" on the transport request (opened from the task details' action) opens the waybill screen
 * through the navigation host (the view model from the program's Koin modules, the waybill from the
 * stand-in through the program's HTTP client) and takes nothing; once the waybill is opened at the
 * server, Refresh shows it open, Back returns to the request and "Get to work" takes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ViewWaybillTest {
    @get:Rule
    val program = ProgramRule()
    @get:Rule
    val zone = DeviceTimeZone()
    private val koin get() = GlobalContext.get()

    private fun waybillLoads() = program.backend.requests.count { it.endsWith("/trips/current") }

    @Test
    fun getToWorkWithoutAnOpenWaybillShowsTheWaybillUntilItIsOpen() {
        val window = startProgram()
        runBlocking {
            koin.get<LocationRepository>().saveLocation(
                7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
            )
        }
        StartupEndpoints.last().setTrip(57L, "CREATED")
        io { Flows.handleWaybillResult(koin.get(), koin.get<ScopedTaskHost>(), koin.get(), null) { } }
        awaitUntil { runBlocking { koin.get<PageCache>().getPageInfo()?.tripId == 57L } }
        TaskEndpoints.last().addTransportRequest(57L, 902L, 1, "Main", "WB", 12L, "Lenina 5")
        TransportFlows.transportRequest.value = TransportRequest(
            902L, 3L, "Moscow - Tula", 180, 82, 0f, 1_700_000_000_000L, RequestType.MAIN, "Main",
            listOf(TransportRequestOffice(32L, "Tula 1", "Tula", "Lenina 9", 1, 54.2, 37.6)),
            null, null, 12L, "Lenina 5", "Moscow", 55.7, 37.6, false, null, false, false,
        )
        TransportFlows.driverModel.value = DriverTransportModel(701, 41, "Truck", "A001AA", 82, 42, "Trailer", "B002BB", 40, null, null, null, true)
        val task = TaskDetail(
            902L, "Moscow - Tula", 0L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(32L, "Tula 1", "Tula", "Lenina 9", 54.2, 37.6)), 82, 180, null, RequestType.MAIN, false,
        )
        val navigator = koin.get<Navigator>()
        navigator.navigate(TaskStaffDetailScreen(task, RouteType.TRANSPORT_REQUEST))
        awaitUntil { Translations.translate(ReserveTexts.Start) in shownTexts(window) }
        click(window, Translations.translate(ReserveTexts.Start))
        awaitUntil { navigator.backStack.lastOrNull() == StaffTransportRequestScreen.INSTANCE }
        awaitUntil { "Get to work" in shownTexts(window) }

        // The waybill is only created: the waybill screen opens and nothing is taken.
        val loadsBefore = waybillLoads()
        click(window, "Get to work")
        awaitUntil { navigator.backStack.lastOrNull() == ViewWaybillScreen(false) }
        awaitUntil { "Number: 57" in shownTexts(window) && "Created" in shownTexts(window) }
        assertTrue(shownTexts(window).toString(), "Opened: 14.12.2026" in shownTexts(window))
        assertNull(TaskEndpoints.last().taken(902L))

        // Opened at the server: Refresh loads it again and shows it open.
        // The screen's own load, asked before the change at the server, could answer after the refresh: let it end first.
        awaitUntil { waybillLoads() > loadsBefore && !StateCache.requestState(app.request3.RequestType.GET_CURRENT_WAYBILL).value.isLoading() }
        StartupEndpoints.last().setTrip(57L, "OPENED")
        click(window, "Refresh")
        awaitUntil { "Opened" in shownTexts(window) }

        // Back returns to the request, which is now taken.
        click(window, "Back")
        awaitUntil { navigator.backStack.lastOrNull() == StaffTransportRequestScreen.INSTANCE }
        awaitUntil { "Get to work" in shownTexts(window) }
        click(window, "Get to work")
        awaitUntil { TaskEndpoints.last().taken(902L) != null }
        TransportFlows.transportRequest.value = null
    }

    @Test
    fun aWaybillTheServerNoLongerHasIsNoLongerShown() {
        runBlocking {
            koin.get<LocationRepository>().saveLocation(
                7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 701L),
            )
        }
        StartupEndpoints.last().setTrip(57L, "OPENED")
        val screen = koin.get<ViewWaybillViewModel>().also { it.refresh() }
        try {
            awaitUntil { screen.state.value.waybillNumber == "57" && screen.state.value.waybillStatus == PrileriaStatus.OPENED }
            assertEquals("14.12.2026", screen.state.value.dateOpenedWaybill)
            assertEquals("", screen.state.value.dateClosingWaybill)

            // The driver has no waybill any more: the next load shows none (an empty number, CREATED).
            StartupEndpoints.last().setTrip(null, null)
            screen.sendEvent(RefreshWaybill)
            awaitUntil { screen.state.value.waybillNumber == "" && screen.state.value.waybillStatus == PrileriaStatus.CREATED }
            assertEquals("", screen.state.value.dateOpenedWaybill)
        } finally {
            screen.viewModelScope.cancel()
        }
    }
}
