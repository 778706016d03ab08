/*
 * Immutable task details screen state: route, distance, shipment and delivery offices, assistant,
 * plus flags for progress, button loading and the second driver.
 */
package app.assistant.task

import app.items.OfficeItemState
import app.core.coroutines.ViewState

data class TaskDetailsViewState(
    val routeId: String,
    val isProgress: Boolean = false,
    val distance: String,
    val shipmentOffice: OfficeItemState? = null,
    val deliveryOffices: List<OfficeItemState> = emptyList(),
    val assistant: AssistantItem,
    val isLoadingGetToWorkButton: Boolean,
    val isShowSecondDriver: Boolean,
): ViewState
