/*
 * UI action carrying an address and boxes, which TransportationTaskDetailsState hands straight to
 * TaskDetailsReducer.
 */
package app.delivery5

import app.core.coroutines.UiAction

data class OpenNewTaskBoxesBS(val address: String, val boxes: List<*>) : UiAction
