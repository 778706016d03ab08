/*
 * ACCEPTED sends the reject request and hands its result to onTaskRejected; any other status just
 * sets showRejectTask to false.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.useCases.request

internal suspend fun ShipmentScScViewModel.handleRejectTaskStatus(status: Status) {
    if (status == Status.ACCEPTED) {
        request(
            { rejectTaskResponse(this) },
            onSuccess = { onTaskRejected(this, it) }
        )
    } else {
        viewModelScope.launch {
            // copy keeps every other state field unchanged.
            updateState {
                copy(
                    showRejectTask = false
                )
            }
        }
    }
}
