package app.route2

import app.core.coroutines.UiAction
import app.courier.model.ReadyRoute

/** A task of the staff driver's list tapped: its details open. */
data class OnClickTask(val task: ReadyRoute) : UiAction

/** The control of the staff driver's list that opens a shift tapped: the SC-to-SC departure opens, where a shift opens at an office. */
object OnClickOpenShift : UiAction

/** A transport request of the staff driver's Requests tab tapped: its details open. */
data class OnClickRequest(val request: app.transport2.TransportRequest) : UiAction
