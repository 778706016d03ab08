package app.route2

import app.address.model.UserInfo
import app.courier.model.ReadyRoute
import app.flow11.OpenShiftUseCase
import app.launchmode.Navigator
import app.model3.TabType
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.TaskStaffDetailScreen
import app.veltavel.LocationRepository
import androidx.paging.PagingSource
import org.junit.Assert.assertEquals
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
import server.P07Endpoints

/**
 * The staff driver's task list: with a shift open at an office, the list (TasksViewModel from the
 * program's Koin container) shows that office's SC-to-SC tasks from the tender stand-in, and a tapped
 * task opens its details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffTasksTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theShiftsOfficeTasksAreListedAndATapOpensTheDetails() {
        val tender = P07Endpoints.last()
        tender.addReadyRoute(2, "731", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        // Another office's task, and one of this office of another type, are not listed.
        tender.addReadyRoute(2, "732", "Kaluga", "3 h", 5L, "5", 20, 2100.0, 14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3)
        tender.addReadyRoute(0, "733", "Orel", "4 h", 7L, "7", 8, 700.0, 12L, "Lenina 5", 55.7, 37.6, 35L, "Orel", 52.9, 36.1)
        io {
            koin.get<LocationRepository>().saveLocation(7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false, driverId = 601L))
            koin.get<OpenShiftUseCase>().openShift("12")
        }

        val tasks = koin.get<TasksViewModel> { parametersOf(SelectionTaskStaffScreen(TabType.ROUTES, null)) }
        tasks.refresh()
        awaitUntil { tasks.state.value.officeId == 12L }
        val page = io { tasks.tasksSource(12L).load(PagingSource.LoadParams.Refresh(null, 10, false)) } as PagingSource.LoadResult.Page
        val shown = page.data.map { it as ReadyRoute }
        assertEquals(listOf("Tula 1"), shown.map { it.taskName })

        tasks.sendEvent(OnClickTask(shown.single()))
        val navigator = koin.get<Navigator>()
        awaitUntil { navigator.backStack.last() is TaskStaffDetailScreen }
        val details = (navigator.backStack.last() as TaskStaffDetailScreen).taskDetail
        assertEquals(731L, details.routeId)
        assertEquals("Lenina 5", details.srcOffice.address)
        assertEquals(listOf(32L), details.dstOffices.map { it.id })
    }
}
