package app.routes2

import app.cart.model.ReturnStatus
import app.cart.model.TaskType
import app.cart.model.WarehouseItem
import app.courier.model.ReadyRoute
import app.details.SelectedRouteHolder
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.launchmode.Navigator
import app.model.LatLng2
import app.navigation3.ReadyRouteDetailScreen
import app.navigation3.ScToPupReadyRoutesScreen
import app.pages.PageCache
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
 * The SC-to-PUP ready routes of one office (the view model from the program's Koin container with
 * its route): the passes button's badge follows the stored vehicle passes and opens the passes
 * screen on the inactive tab; a tapped route opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupReadyRoutesTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @After
    fun forgetTheRoute() {
        SelectedRouteHolder.route = null
    }

    @Test
    fun anExpiredPassBadgesThePassesButtonAndARouteOpensItsDetails() {
        val navigator = koin.get<Navigator>()
        val screen = koin.get<ScToPupReadyRoutesViewModel> {
            parametersOf(ScToPupReadyRoutesScreen(12L, "Lenina 5", TaskType.FROM_WAREHOUSE, false))
        }
        assertEquals(TaskType.FROM_WAREHOUSE, screen.state.value.taskType)
        assertFalse(screen.state.value.isWelneRexAvailable)

        io {
            koin.get<PageCache>().saveVehiclePasses(listOf(
                VehiclePassDomain(7, "Koledino", VehiclePassStatus.ACTIVE, "2026-01-01T12:00:00Z", "2026-12-31T12:00:00Z"),
                VehiclePassDomain(8, "Podolsk", VehiclePassStatus.EXPIRED, "2025-01-01T12:00:00Z", "2026-06-30T12:00:00Z"),
            ))
        }
        awaitUntil { screen.state.value.isWelneRexAvailable && screen.state.value.hasInactiveWelneRex }

        screen.sendEvent(OnClickWelneRex)
        awaitUntil { navigator.backStack.last() == InternalWelneRexScreen(PassStatus.INACTIVE) }

        val route = ReadyRoute(
            "r-31", "Tula 1", "2 h", 180, 40, arrayListOf<Any>(),
            WarehouseItem(12L, "Lenina 5", "Moscow", LatLng2(55.7, 37.6), TaskType.FROM_WAREHOUSE),
            5400.0, false, ReturnStatus.NORMAL, emptyList<Any>(),
        )
        screen.sendEvent(OnClickRouteDetail(route, 0))
        awaitUntil { navigator.backStack.last() == ReadyRouteDetailScreen(TaskType.FROM_WAREHOUSE, false) }
        assertSame(route, SelectedRouteHolder.route)
    }
}
