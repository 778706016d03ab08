package app.taskevents

import app.taskmodel.SelectedRoute
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The staff driver's chosen route, shared between the task screens: the route search sets it
 * before opening the route's details (TaskDetailsScreen), which read it; a route task's details
 * open them only while one is set. Starts empty.
 */
object TaskEvents {
    val selectedTask = MutableStateFlow<SelectedRoute?>(null)
}
