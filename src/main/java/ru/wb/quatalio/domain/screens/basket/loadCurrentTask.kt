package ru.wb.quatalio.domain.screens.basket

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.useCases.task.requestCurrentTask

// Requests the current task only while online; once loaded, checks the available boxes.
internal suspend fun BasketViewModel.loadCurrentTask(services: ServicesContract) {
    // Offline, nothing is requested and the available boxes are not checked either.
    if (services.connectivity.isConnected) {
        // An error is dropped here; only the success step is used, to chain the box check.
        requestCurrentTask(
            onError = { _, _ -> },
            onSuccess = { checkAvailableBoxes() }
        )
    }
}
