package app.coroutine3

import app.cart.model.TaskType
import app.courier.model.CurrentTask
import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.items.ClickItem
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
import server.TaskEndpoints
import android.util.Log
import app.label.TaskTypeSelectionText
import app.locale2.Translations
import app.ui7.click
import app.ui7.shownTexts
import org.robolectric.shadows.ShadowLog
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.openWindows

/**
 * The SC-to-PUP departure selection: the task type selection's SC-to-PUP tile opens it; an office
 * chosen on its map (the warehouse of the driver's task) opens that office's ready routes after the
 * office is asked of the tender stand-in, and those routes load from the stand-in; Back reports
 * the back click and leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ScToPupDepartureTest {
    @get:Rule
    val program = ProgramRule()

    private val koin get() = GlobalContext.get()

    @Test
    fun theTileOpensTheSelectionAndAChosenOfficeOpensItsReadyRoutes() {
        val tender = TaskEndpoints.last()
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

    /**
     * Back on the selection opened in the program's window reports the back click
     * (w2p_departure_back_click) once, its start none, and leaves for the task type selection.
     */
    @Test
    fun backReportsTheBackClickAndLeaves() {
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        app.ui7.logInByPhone(app.ui7.startProgram(), "9001234567")
        val activity = openWindows.last().get() as MainActivity
        val tile = Translations.translate(TaskTypeSelectionText.WarehouseToPvz)
        awaitUntil { tile in shownTexts(activity.window.decorView) }
        click(activity.window.decorView, tile)
        // The selection's body shown, so its Back handler is in place.
        awaitUntil { koin.get<Navigator>().backStack.last() == SelectionTaskScToPup.INSTANCE && Translations.translate(app.favorites.FavoriteRoutesTexts.Basket) in shownTexts(activity.window.decorView) }
        assertEquals(0, ShadowLog.getLogsForTag("WBA2").count { it.msg.contains("w2p_departure_back_click") })

        activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil { tile in shownTexts(activity.window.decorView) }
        assertEquals(1, ShadowLog.getLogsForTag("WBA2").count { it.msg.contains("w2p_departure_back_click") })
    }

    @Test
    fun theSelectionListsTheOfficesRoutesLeaveFromAndTheSearchNarrowsThem() {
        val tender = TaskEndpoints.last()
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 12L, "Lenina 5", 55.7, 37.6, 32L, "Tula", 54.2, 37.6)
        tender.addReadyRoute(0, "r-32", "Tula 2", "2 h", 4L, "4", 10, 900.0, 12L, "Lenina 5", 55.7, 37.6, 33L, "Tula", 54.2, 37.7)
        tender.addReadyRoute(0, "r-33", "Kaluga", "3 h", 5L, "5", 20, 2100.0, 14L, "Mira 8", 55.8, 37.5, 34L, "Kaluga", 54.5, 36.3)
        // An office the service sends without an address is not listed.
        tender.addReadyRoute(0, "r-35", "Orel", "4 h", 7L, "7", 8, 700.0, 16L, "", 55.9, 37.3, 35L, "Orel", 52.9, 36.1)
        // A route to the warehouse: its source is not an office one starts from for SC to PUP.
        tender.addReadyRoute(1, "r-40", "Back", "1 h", 6L, "6", 5, 300.0, 15L, "Sadovaya 1", 55.6, 37.4, 12L, "Lenina 5", 55.7, 37.6)
        val selection = koin.get<DepartureViewModel>()
        selection.refresh()

        awaitUntil { selection.state.value.offices.size == 2 }
        assertEquals(listOf("Lenina 5", "Mira 8"), selection.state.value.offices.map { it.title })
        assertEquals(setOf("12", "14"), selection.state.value.mapState.points.map { it.id }.toSet())

        selection.sendEvent(SearchChangedEvent("mira"))
        awaitUntil { selection.state.value.offices.size == 1 }
        assertEquals("Mira 8", selection.state.value.offices.single().title)
        assertEquals(2, selection.state.value.mapState.points.size)

        selection.sendEvent(ClickItem("14", "14"))
        awaitUntil { selection.state.value.selectedWarehouse != null }
        assertEquals("14", selection.state.value.selectedOffice?.id)
        assertEquals("Mira 8", selection.state.value.selectedWarehouse?.address)
    }
}
