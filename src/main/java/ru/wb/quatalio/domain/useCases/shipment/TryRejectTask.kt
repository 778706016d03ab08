/*
 * Asks the user to confirm rejecting a shipment task, then, only when the task's status is
 * ACCEPTED, rejects it through the tender service, fetches the current task, deletes the user's
 * locally stored task and sets the back stack to the task map. Loading state from the status check
 * and the requests is forwarded to the caller's onLoading.
 */
package ru.wb.quatalio.domain.useCases.shipment

import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.res.WBStringShipment
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.showCancelYesDialog
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.domain.useCases.task.statusTask

private suspend fun BaseViewModel<*>.tryRejectTask(onLoading: (Boolean) -> Unit) {
    // A declined or dismissed dialog skips the status check and the rejection.
    showCancelYesDialog(
        title = string(WBStringShipment.RejectTaskDialogTitle()),
        message = string(WBStringShipment.RejectTaskDialogText())
    ) { confirmed ->
        if (confirmed) statusTask(onLoading = { onLoading(it) },
            onSuccess = { status ->
                if (status == Status.ACCEPTED) {
                    // Reject the task, then reload the current task
                    request(
                        { services.tender.rejectTask() },
                        request2 = { services.tender.getCurrentTask() },
                        { onLoading(it) },
                        { _, _ ->
                            viewModelScope.launch {
                                // Loading is cleared in a separately launched coroutine, so the
                                // cleanup below can run first.
                                onLoading(false)
                            }
                            val userId = getUserId()
                            // The stored task is removed by the current user's id.
                            services.taskDataBase.deleteTask(userId)
                            setBackStackType(NavigationBackStackType.MapTasks)
                        }
                    )
                }
            }
        )
    }
}
