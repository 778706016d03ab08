package app.routes.state

import app.model.TaskDetail
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The staff driver's route task being worked on, shared between the task screens (as
 * appstate.TransportFlows shares a transport request): with one set, a route task's action opens
 * the route's details. Starts empty.
 */
object ActiveRouteHolder {
    val route = MutableStateFlow<TaskDetail?>(null)
}
