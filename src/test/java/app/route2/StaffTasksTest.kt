package app.route2

import app.address.model.UserInfo
import app.flow11.OpenShiftUseCase
import app.launchmode.Navigator
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.TaskStaffDetailScreen
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.veltavel.LocationRepository
import app.welnovan.SelectionTaskStaff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import server.P07Endpoints

/**
 * The staff driver's task list: the routes step opens it in the navigation host; with a shift open
 * at an office it shows that office's SC-to-SC tasks from the tender stand-in, and a tapped task
 * opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffTasksTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Test
    fun theShiftsOfficeTasksAreListedAndATapOpensTheDetails() {
        val tender = P07Endpoints.last()
        tender.addReadyRoute(2, "731", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Sadovaya 3", 54.2, 37.6)
        // Another office's task, and one of this office of another type, are not listed.
        tender.addReadyRoute(2, "732", "Kaluga", "3 h", 5L, "5", 20, 2100.0, 14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3)
        tender.addReadyRoute(0, "733", "Orel", "4 h", 7L, "7", 8, 700.0, 12L, "Lenina 5", 55.7, 37.6, 35L, "Orel", 52.9, 36.1)
        io {
            koin.get<LocationRepository>().saveLocation(7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 601L))
            koin.get<OpenShiftUseCase>().openShift("12")
        }
        val window = startProgram()

        navigator.handleEffect(SelectionTaskStaff(null, null, 5))
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskStaffScreen }
        awaitUntil { "Tula 1 40 5400.0" in shownTexts(window) }
        assertFalse(shownTexts(window).any { it.startsWith("Kaluga") || it.startsWith("Orel") })

        click(window, "Tula 1 40 5400.0")
        awaitUntil { navigator.backStack.lastOrNull() is TaskStaffDetailScreen }
        awaitUntil { "Lenina 5" in shownTexts(window) && "Sadovaya 3" in shownTexts(window) }
        val details = (navigator.backStack.last() as TaskStaffDetailScreen).taskDetail
        assertEquals(731L, details.routeId)
        assertEquals(listOf(32L), details.dstOffices.map { it.id })
    }
}
