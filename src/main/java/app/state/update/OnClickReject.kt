package app.state.update

import app.core.coroutines.UiAction

/**
 * The rejection screen's reject button: sends the chosen reason (and the returns' status) once the
 * screen's checks pass.
 */
object OnClickReject : UiAction
