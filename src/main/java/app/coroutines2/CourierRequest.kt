package app.coroutines2

import app.core.coroutines.UiAction

/**
 * The reschedule screen's confirm button: sends the chosen day as the call result.
 */
object CourierRequest : UiAction
