package app.events3

import app.core.coroutines.UiAction
import app.model3.TaskAction

/** A star chosen in the app-review sheet for the task [action]. */
data class ZoomChange(val rating: Int, val action: TaskAction) : UiAction
