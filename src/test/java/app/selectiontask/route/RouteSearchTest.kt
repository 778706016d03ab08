package app.selectiontask.route

import app.items.RoutesItem
import app.items.STRouteItem
import app.launchmode.Navigator
import app.navigation3.RouteSearchScreen
import app.navigation3.TaskDetailsScreen
import app.taskevents.TaskEvents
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
 * The staff driver's route search (its view model from the program's Koin container): the offered
 * routes show, and choosing one shares it as the chosen route and opens the route's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RouteSearchTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun choosingARouteSharesItAndOpensItsDetails() {
        val routes = listOf(
            RoutesItem("311", 120, listOf(STRouteItem("12", 0), STRouteItem("31", 60), STRouteItem("32", 120))),
            RoutesItem("312", 80, listOf(STRouteItem("12", 0), STRouteItem("33", 80))),
        )
        val screen = GlobalContext.get().get<RouteTaskDetailsHandler> { parametersOf(RouteSearchScreen(routes)) }
        assertEquals(listOf("311", "312"), screen.state.value.routes.map { it.id })
        val navigator = GlobalContext.get().get<Navigator>()

        // A route the screen does not list is not chosen.
        screen.sendEvent(OnRouteClick("999", 5))
        screen.sendEvent(OnRouteClick("312", 1))

        awaitUntil { TaskEvents.selectedTask.value != null }
        val chosen = TaskEvents.selectedTask.value!!
        assertEquals("312", chosen.id)
        assertEquals(80, chosen.distance)
        assertEquals(listOf("12", "33"), chosen.offices.map { it.id })
        awaitUntil { navigator.backStack.lastOrNull() is TaskDetailsScreen }
        TaskEvents.selectedTask.value = null
    }
}
