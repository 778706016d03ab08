package app.route2

import app.core.coroutines.UiAction
import app.courier.model.ReadyRoute

/** A task of the staff driver's list tapped: its details open. */
data class OnClickTask(val task: ReadyRoute) : UiAction
