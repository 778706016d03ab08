package app.screens2

import app.address.model.DriverTransportModel
import app.cart.model.TaskType
import app.domain.VehiclePassDomain
import app.domain.VehiclePassStatus
import app.fleet.passes.TabType
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ScToPupReadyRoutesScreen
import app.pages.PageCache
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnerex.InternalWelneRexScreen
import app.welnerex.PassStatus
import appstate.TransportFlows
import org.junit.Assert.assertFalse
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
import server.VehicleAndCourierEndpoints
import titles.TabTitle

/**
 * The navigation host shows the vehicle's passes: the SC-to-PUP ready routes show the passes
 * button while the vehicle has passes, and it opens the passes screen, whose tabs show the active
 * passes and the expired ones from the FMS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PassesHostTest {
    @get:Rule
    val program = ProgramRule()
    @get:Rule
    val zone = DeviceTimeZone()
    private val navigator get() = GlobalContext.get().get<Navigator>()

    @Test
    fun theReadyRoutesPassesButtonOpensThePassesOnTheirTabs() {
        val fms = VehicleAndCourierEndpoints.last()
        fms.addVehiclePass(41L, 7, "Koledino", "PASSES_STATUS_ACTIVE", "2026-01-01T12:00:00Z", "2026-12-31T12:00:00Z")
        fms.addVehiclePass(41L, 8, "Podolsk", "PASSES_STATUS_EXPIRED", "2025-01-01T12:00:00Z", "2026-06-30T12:00:00Z")
        TransportFlows.driverModel.value =
            DriverTransportModel(5, 41, "Truck", "A123BC77", null, null, null, null, null, null, null, null, null)
        // The active pass as an earlier load stored it.
        io { GlobalContext.get().get<PageCache>().saveVehiclePasses(listOf(VehiclePassDomain(7, "Koledino", VehiclePassStatus.ACTIVE, "2026-01-01T12:00:00Z", "2026-12-31T12:00:00Z"))) }
        val window = startProgram()
        navigator.navigate(ScToPupReadyRoutesScreen(12L, "Lenina 5", TaskType.FROM_WAREHOUSE, false))
        awaitUntil { Translations.translate(TabTitle.Passes) in shownTexts(window) }
        assertFalse("!" in shownTexts(window))

        click(window, Translations.translate(TabTitle.Passes))
        awaitUntil { navigator.backStack.lastOrNull() == InternalWelneRexScreen(PassStatus.ACTIVE) }
        awaitUntil { "Koledino" in shownTexts(window) && "31.12.2026" in shownTexts(window) }
        // The load stored the expired pass too: the inactive tab counts and shows it.
        val inactive = Translations.translate(TabType.INACTIVE.title) + " 1"
        awaitUntil { inactive in shownTexts(window) }
        click(window, inactive)
        awaitUntil { "Podolsk" in shownTexts(window) && "Koledino" !in shownTexts(window) }
    }
}
