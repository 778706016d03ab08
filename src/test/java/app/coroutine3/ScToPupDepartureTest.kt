package app.coroutine3

import app.cart.model.TaskType
import app.courier.model.CurrentTask
import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.launchmode.Navigator
import app.loading.ItemLoading
import app.map.model.MapPointSelected
import app.map.model.MarkerColor
import app.map.model.Pup
import app.model3.SuccessResult
import app.navigation3.ScToPupReadyRoutesScreen
import app.navigation3.SelectionTaskScToPup
import app.navigation3.SelectionTaskTypeScreen
import app.request2.SyncRepository
import app.routes2.ScToPupReadyRoutesViewModel
import app.veltavel.RemoteDataSource
import androidx.paging.PagingSource
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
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
 * The SC-to-PUP departure selection: the task type selection's SC-to-PUP tile opens it; an office
 * chosen on its map (the warehouse of the driver's task) opens that office's ready routes after the
 * office is asked of the tender stand-in, and those routes load from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupDepartureTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theTileOpensTheSelectionAndAChosenOfficeOpensItsReadyRoutes() {
        val tender = P07Endpoints.last()
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        val navigator = koin.get<Navigator>()
        koin.get<SelectionTaskTypeViewModel> { parametersOf(SelectionTaskTypeScreen(null, null)) }.sendEvent(Event.FromWarehouseClick)
        awaitUntil { navigator.backStack.last() == SelectionTaskScToPup.INSTANCE }

        // The driver's task from the warehouse Lenina 5 (office 12), as the stand-in holds it.
        tender.assignTask("Tula 1", 0, java.time.Instant.now())
        tender.addTaskTarget(12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6, 40, 5400.0, "4", "r-31")
        io {
            val task = (koin.get<SyncRepository>().fetchRemote() as SuccessResult).value as CurrentTask
            koin.get<RemoteDataSource>().submitItem(task)
        }
        val selection = koin.get<DepartureViewModel>()
        val office = Pup("12", 55.7, 37.6, false, true, MarkerColor.PRIMARY, false, null)
        selection.sendEvent(MapPointSelected(office))
        awaitUntil { selection.state.value.selectedOffice == office }
        selection.sendEvent(ItemLoading(false))

        val routesScreen = ScToPupReadyRoutesScreen(12L, "Lenina 5", TaskType.FROM_WAREHOUSE, true)
        // The card's close effect waits 30 ms on the main clock, which only moves when advanced.
        awaitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); navigator.backStack.last() == routesScreen }
        awaitUntil { "/tender/v1/offices/12" in program.backend.requests }
        val routes = koin.get<ScToPupReadyRoutesViewModel> { parametersOf(routesScreen) }
        val page = io { routes.routesSource(null).load(PagingSource.LoadParams.Refresh(null, 10, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("r-31"), page.data.map { it.routeId })
    }
}
