/*
 * UI action carrying an integer rating, a message and a TaskAction type.
 */
package app.events3

import app.core.coroutines.UiAction
import app.model3.TaskAction

data class Send(val rating: Int, val message: String, val type: TaskAction) : UiAction
