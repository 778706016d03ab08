package app.departure

import app.cart.model.TaskType
import app.delivery7.Event
import app.delivery7.SelectionTaskTypeViewModel
import app.launchmode.Navigator
import app.map.model.MapPointSelected
import app.map.model.MarkerColor
import app.map.model.Warehouse
import app.navigation3.ScToPupReadyRoutesScreen
import app.navigation3.SelectionTaskScToSc
import app.navigation3.SelectionTaskTypeScreen
import app.office.card.SelectOfficeClicked
import app.session2.MapMode
import app.session2.SessionStoreState
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.After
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
import server.P07Endpoints
import session.ConnectLambda

/**
 * The SC-to-SC departure selection: the task type selection's SC-to-SC tile opens it and the
 * navigation host shows it; through its
 * line-out sheet the driver goes online at the warehouse chosen on its map (the tender stand-in
 * holds the driver online there) and offline again, and the office chosen opens its SC-to-SC
 * ready routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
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
        val tender = P07Endpoints.last()
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        koin.get<SelectionTaskTypeViewModel> { parametersOf(SelectionTaskTypeScreen(null, null)) }.sendEvent(Event.WarehouseToWarehouseClick)
        awaitUntil { navigator.backStack.last() == SelectionTaskScToSc.INSTANCE }
        awaitUntil { "Line out" in shownTexts(window) }

        val selection = koin.get<DepartureViewModel>()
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

        val office = Warehouse("12", 55.7, 37.6, false, true, MarkerColor.PRIMARY)
        selection.sendEvent(MapPointSelected(office))
        awaitUntil { selection.state.value.selectedOffice == office }
        selection.sendEvent(SelectOfficeClicked)
        awaitUntil { navigator.backStack.last() == ScToPupReadyRoutesScreen(12L, "", TaskType.SC_SC, false) }
    }
}
