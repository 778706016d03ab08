/*
 * Holds everything the staff transport request screen shows, as an immutable ViewState. The
 * secondary constructor builds the empty starting state used by the view model, with nulls for the
 * ids, distance, address, time and request info, empty strings and list, and both flags false.
 */
package app.transport3

import app.assistant.task.AssistantItem
import app.core.coroutines.ViewState
import app.transport2.TransportRequestInfo

internal data class StaffTransportRequestViewState(
    val id: Long?,
    val routeName: String,
    val distance: Int?,
    val warehouseId: Long?,
    val warehouseAddress: String?,
    val arrivalTime: Long?,
    val cubature: String,
    val volume: String,
    val dstOffices: List<ShortOffice>,
    val assistant: AssistantItem,
    val transportRequestInfo: TransportRequestInfo?,
    val isLoadingGetToWorkButton: Boolean,
    val isShowSecondDriver: Boolean
) : ViewState {
    /**
     * Only the assistant can be supplied, and it defaults to a new AssistantItem.
     */
    constructor(assistant: AssistantItem = AssistantItem()) : this(
        id = null,
        routeName = "",
        distance = null,
        warehouseId = null,
        warehouseAddress = null,
        arrivalTime = null,
        cubature = "",
        volume = "",
        dstOffices = emptyList(),
        assistant = assistant,
        transportRequestInfo = null,
        isLoadingGetToWorkButton = false,
        isShowSecondDriver = false,
    )
}
