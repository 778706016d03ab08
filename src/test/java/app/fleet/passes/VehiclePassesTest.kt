package app.fleet.passes

import app.address.model.DriverTransportModel
import app.domain.VehiclePassStatus
import app.pages.PageCache
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import appstate.TransportFlows
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DeviceTimeZone
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.VehicleAndCourierEndpoints

/**
 * The internal vehicle passes screen (InternalWelneRexScreen): the passes of the driver's vehicle
 * are asked of the FMS stand-in through the program's HTTP client, kept in the waybill store
 * (PageCache) and shown on two tabs, active and expired or unregistered. The view model comes from
 * the program's Koin container with the screen as its parameter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class VehiclePassesTest {
    @get:Rule
    val program = ProgramRule()
    @get:Rule
    val zone = DeviceTimeZone()

    private fun addPasses(fms: VehicleAndCourierEndpoints) {
        // One pass per status. Only the active one lands in activePasses, and the expired and
        // not-registered ones fill the second tab in this order.
        fms.addVehiclePass(41L, 7, "Коледино", "PASSES_STATUS_ACTIVE", "2026-01-01T12:00:00Z", "2026-12-31T12:00:00Z")
        fms.addVehiclePass(41L, 8, "Подольск", "PASSES_STATUS_EXPIRED", "2025-01-01T12:00:00Z", "2026-06-30T12:00:00Z")
        fms.addVehiclePass(41L, 9, "Электросталь", "PASSES_STATUS_NOT_REGISTER", "", "")
        // A pass of no known status is not shown.
        fms.addVehiclePass(41L, 10, "Казань", "PASSES_STATUS_UNSPECIFIED", "", "")
    }

    /**
     * Koin resolves the view model with the screen object as its injected parameter, so the
     * PassStatus passed in picks the starting tab and the request filter.
     */
    private fun screen(mode: PassStatus): WelneRexViewModel =
        GlobalContext.get().get { parametersOf(InternalWelneRexScreen(mode)) }

    @Test
    fun theVehiclesPassesAreStoredAndShownOnTheirTabs() {
        val fms = VehicleAndCourierEndpoints.last()
        addPasses(fms)
        // The second argument, 41, is the vehicle whose passes were seeded, so the request goes
        // out for that vehicle.
        TransportFlows.driverModel.value =
            DriverTransportModel(5, 41, "Truck", "A123BC77", null, null, null, null, null, null, null, null, null)

        val screen = screen(PassStatus.ACTIVE)
        runBlocking { screen.onCreate() }

        // The load runs on past onCreate, so the state is read only once it reports CONTENT.
        awaitUntil { screen.state.value.screenState == ContentState.CONTENT }
        val state = screen.state.value
        assertEquals(listOf("*"), fms.passFilters(41L))
        assertEquals(TabType.ACTIVE, state.selectedTab)
        assertEquals(listOf(7 to "31.12.2026"), state.activePasses.map { it.officeId to it.dtEnd })
        assertEquals(listOf(8, 9), state.expiredOrNotRegisterPasses.map { it.officeId })
        assertEquals(listOf("Подольск", "Электросталь"), state.expiredOrNotRegisterPasses.map { it.officeName })
        assertEquals(listOf("30.06.2026", ""), state.expiredOrNotRegisterPasses.map { it.dtEnd })
        val stored = runBlocking { GlobalContext.get().get<PageCache>().observeVehiclePasses().first() }
        assertEquals(listOf(VehiclePassStatus.ACTIVE, VehiclePassStatus.EXPIRED, VehiclePassStatus.NOT_REGISTER), stored?.map { it.status })

        screen.sendEvent(ChangeTab(TabType.INACTIVE))
        awaitUntil { screen.state.value.selectedTab == TabType.INACTIVE }
    }

    @Test
    fun anInactiveScreenAsksOnlyForActivePassesUntilReloaded() {
        // No transport known: the vehicle is the first of the driver's vehicles at FMS.
        val fms = VehicleAndCourierEndpoints.last()
        addPasses(fms)
        fms.setDriverVehicles(41L, 42L)

        val screen = screen(PassStatus.INACTIVE)
        runBlocking { screen.onCreate() }

        awaitUntil { screen.state.value.screenState == ContentState.CONTENT }
        // The vehicle was found without a transport model, yet the request still went to 41.
        assertEquals(listOf("PASSES_STATUS_ACTIVE"), fms.passFilters(41L))
        assertEquals(TabType.INACTIVE, screen.state.value.selectedTab)
        assertEquals(listOf(7), screen.state.value.activePasses.map { it.officeId })
        // Only active passes were fetched, so the selected INACTIVE tab is empty.
        assertEquals(emptyList<Int>(), screen.state.value.expiredOrNotRegisterPasses.map { it.officeId })

        screen.sendEvent(InvokeTarget)
        awaitUntil { screen.state.value.expiredOrNotRegisterPasses.isNotEmpty() }
        // The reload adds a second request with "*" after the first, and the filters stay in
        // request order.
        assertEquals(listOf("PASSES_STATUS_ACTIVE", "*"), fms.passFilters(41L))
        assertEquals(listOf(8, 9), screen.state.value.expiredOrNotRegisterPasses.map { it.officeId })
    }
}
