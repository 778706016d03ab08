/*
 * Runs the available-boxes request and, on success, subscribes to the current task; the error
 * callback does nothing.
 */
package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.useCases.task.requestCheckAvailableBoxes

internal suspend fun BasketViewModel.checkAvailableBoxes() {
    requestCheckAvailableBoxes(
        onError = { _, _ -> },
        onSuccess = { subscribeCurrentTask() }
    )
}
