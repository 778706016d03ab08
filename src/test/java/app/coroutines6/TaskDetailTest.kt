package app.coroutines6

import app.launchmode.Navigator
import app.model.RouteType
import app.model.TaskDetail
import app.model.TaskOffice
import app.navigation3.SelectionCarScreen
import app.navigation3.TakeTransportRequestScreen
import app.navigation3.TaskDetailScreen
import app.transport2.RequestType
import app.transport2.TransportRequest
import app.transport2.TransportRequestOffice
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import appstate.TransportFlows
import kotlinx.coroutines.runBlocking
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

/**
 * The regular driver's task details (the view model from the program's Koin container) for a
 * transport request: the screen opens on the map of its offices, going back returns to the
 * details, and the action opens the request's take screen with the warehouse's address, which the
 * navigation host shows; its button opens the vehicle choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class TaskDetailTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theMapOpensAndTheActionOpensTheTakeScreen() {
        val request = TransportRequest(
            902L, 3L, "Moscow - Tula", 180, 82, 0f, 1_700_000_000_000L, RequestType.MAIN, "Main",
            listOf(TransportRequestOffice(32L, "Tula 1", "Tula", "Lenina 9", 1, 54.2, 37.6)),
            null, null, 12L, "Lenina 5", "Moscow", 55.7, 37.6, false, null, false, false,
        )
        val window = startProgram()
        TransportFlows.transportRequest.value = request
        val task = TaskDetail(
            902L, "Moscow - Tula", 0L, TaskOffice(12L, "WB", "Moscow", "Lenina 5", 55.7, 37.6),
            listOf(TaskOffice(32L, "Tula 1", "Tula", "Lenina 9", 54.2, 37.6)), 82, 180, null, RequestType.MAIN, false,
        )
        val screen = koin.get<TaskDetailViewModel> { parametersOf(TaskDetailScreen(task, RouteType.TRANSPORT_REQUEST)) }
        assertEquals(listOf("12", "32"), screen.state.value.mapViewState.points.map { it.id })

        // Opening the screen shows its offices on the map; going back returns to the details.
        screen.refresh()
        awaitUntil { screen.state.value.screenMode == ScreenMode.MAP }
        runBlocking { screen.onBackClick() }
        awaitUntil { screen.state.value.screenMode == ScreenMode.DETAIL }

        screen.sendEvent(TransportRequestEvent)

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is TakeTransportRequestScreen }
        assertEquals(TakeTransportRequestScreen(request, "Lenina 5"), koin.get<Navigator>().backStack.last())
        awaitUntil { "ID 902" in shownTexts(window) && "Lenina 5" in shownTexts(window) }
        click(window, "Choose the vehicle")
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is SelectionCarScreen }
        TransportFlows.transportRequest.value = null
    }
}
