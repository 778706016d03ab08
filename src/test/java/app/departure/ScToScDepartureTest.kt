package app.departure

import app.cart.model.TaskType
import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.launchmode.Navigator
import android.Manifest
import app.map.model.GoToUserLocation
import app.map.model.MapPointSelected
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import app.model.LatLng2
import app.tordatro.ShadowCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.wb.lbs.ScannerManager
import ru.wb.lbs.ShadowLbsLibrary
import app.navigation3.ScToPupReadyRoutesScreen
import app.navigation3.SelectionTaskScToSc
import app.navigation3.SelectionTaskTypeScreen
import app.office.card.SelectOfficeClicked
import app.routes2.ScToPupReadyRoutesViewModel
import androidx.paging.PagingSource
import ru.wb.quatalio.io
import app.session2.MapMode
import app.session2.SessionStoreState
import app.label.ActionType
import app.locale2.Translations
import app.ui7.click
import app.ui7.semanticsNodes
import android.util.Log
import org.robolectric.shadows.ShadowLog
import app.ui7.shownTexts
import app.ui7.shows
import app.ui7.startProgram
import app.ui7.textLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints
import session.ConnectLambda

/**
 * The SC-to-SC departure selection: the task type selection's SC-to-SC tile opens it and the
 * navigation host shows it with the SC-to-SC warehouses the stand-in offers and its row of actions
 * whole within the window (a tap on its search field is reported); through its line-out sheet the driver goes online at the warehouse
 * chosen (the tender stand-in holds the driver online there) and offline again, and the warehouse
 * the search finds opens its SC-to-SC ready routes, which load from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DriverApplication::class, qualifiers = "w360dp-h740dp")
class ScToScDepartureTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @After
    fun clearTheSession() {
        ConnectLambda.sessionState.value = SessionStoreState(null, null, null, null, MapMode.LOADING)
    }

    @Test
    fun theTileOpensTheSelectionWhereTheDriverGoesOnAndOffLineAndOpensAnOfficesRoutes() {
        val tender = TaskEndpoints.last()
        // The offices service offers the offices the ready routes of the type start from.
        tender.addReadyRoute(2, "r-12", "Tula 2", "3 h", 5L, "5", 60, 7100.0, 12L, "Lenina 5", 55.7, 37.6, 40L, "Ryazan", 54.6, 39.7)
        tender.addReadyRoute(0, "r-31", "Tula 1", "2 h", 4L, "4", 40, 5400.0, 31L, "Sadovaya 1", 54.2, 37.6, 32L, "Tula", 54.2, 37.6)
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        koin.get<SelectionTaskTypeViewModel> { parametersOf(SelectionTaskTypeScreen(null, null)) }.sendEvent(Event.WarehouseToWarehouseClick)
        awaitUntil { navigator.backStack.last() == SelectionTaskScToSc.INSTANCE }
        awaitUntil { "Line out" in shownTexts(window) && "12" in shownTexts(window) }
        // The row of actions wraps within the window: each label stands whole on one line.
        val nodes = semanticsNodes(window)
        for (action in listOf("My tasks", "Line out", "Go offline", "Help", Translations.translate(ActionType.Close))) {
            assertEquals(1, textLayout(nodes.single { it.shows(action) }).lineCount)
        }
        // A tap on the search field starts a search session, which is reported.
        ShadowLog.setLoggable("WBA2", Log.DEBUG)
        click(window, "Search")
        awaitUntil { ShadowLog.getLogsForTag("WBA2").any { it.msg.contains("w2w_departure_search_click") } }

        val selection = koin.get<DepartureViewModel>()
        awaitUntil { selection.state.value.mapState.points.map { it.id } == listOf("12") }
        selection.sendEvent(LineOutClicked)
        awaitUntil { selection.state.value.lineOutSheet != null }
        selection.sendEvent(SelectWarehouseClicked)
        awaitUntil { ConnectLambda.sessionState.value.mapMode == MapMode.ONLINE_SELECT_WAREHOUSE && selection.state.value.lineOutSheet == null }
        selection.sendEvent(UpdateMapToOnlineInProcess("Lenina 5", 12L))
        awaitUntil { tender.onlineOffice() == "12" }
        assertEquals(12L, ConnectLambda.sessionState.value.toOfficeId)

        selection.sendEvent(GoOfflineClicked)
        awaitUntil { selection.state.value.goOfflineDialog != null }
        selection.sendEvent(GoOfflineConfirmed)
        awaitUntil { tender.onlineOffice() == null }

        selection.sendEvent(OnChangeSearch("lenina"))
        awaitUntil { selection.state.value.searchResults.map { it.id } == listOf("12") }
        val office = selection.state.value.searchResults.single()
        selection.sendEvent(MapPointSelected(office))
        awaitUntil { selection.state.value.selectedOffice == office }
        selection.sendEvent(SelectOfficeClicked)
        val routesScreen = ScToPupReadyRoutesScreen(12L, "", TaskType.SC_SC, false)
        awaitUntil { navigator.backStack.last() == routesScreen }
        val routes = koin.get<ScToPupReadyRoutesViewModel> { parametersOf(routesScreen) }
        val page = io { routes.routesSource(null).load(PagingSource.LoadParams.Refresh(null, 10, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("r-12"), page.data.map { it.routeId })
    }

    @Test
    @Config(instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"], shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
    fun goToMyLocationMovesTheMapToTheDriver() {
        // The driver allowed the location and the engine has a fix of them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ScannerManager.addLocation(37.62, 55.75, 0.0, System.currentTimeMillis(), 0f, 0f, "gps", 10f, 0f, 0f, 0f, false)
        val selection = koin.get<DepartureViewModel>()
        selection.refresh()
        val effects = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { selection.events.collect { effects.add(it) } }
        selection.sendEvent(GoToUserLocation.INSTANCE)
        awaitUntil { MoveToAction(WBCameraPosition(LatLng2(55.75, 37.62))) in effects }
        collector.cancel()
    }
}
