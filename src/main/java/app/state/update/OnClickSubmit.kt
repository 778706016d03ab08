package app.state.update

import app.core.coroutines.UiAction

/**
 * The rejection screen's confirm button: the same checks and result as [OnClickReject].
 */
object OnClickSubmit : UiAction
