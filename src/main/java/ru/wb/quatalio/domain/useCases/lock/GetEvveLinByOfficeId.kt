/*
 * Delivers the user's EvveLin access for an office from the local cache first, then refreshes it
 * from the network when connected and stores the fresh value.
 */
package ru.wb.quatalio.domain.useCases.lock

import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

/**
 * onSuccess may run twice: first with the cached access, then with the network result or
 * EvveLinAccess.None on error.
 */
suspend fun BaseViewModel<*>.getEvveLinByOfficeId(officeId: Long, onSuccess: suspend (EvveLinAccess) -> Unit) {
    val lock = services.evveLinDatabaseService.getEvveLinAccessById(userId = getUserId(), officeId = officeId)
    lock?.let {
        onSuccess.invoke(lock.access)
    }

    // Offline, only the cached value is delivered; with no cached row onSuccess never runs.
    if (!services.connectivity.isConnected) {
        return
    }

    // The network result is saved before the callback runs; the None fallback on error is not
    // saved.
    request(
        function = {
            services.evveLin.getEvveLinAccess(officeId = officeId.toInt())
        },
        onSuccess = {
            services.evveLinDatabaseService.saveEvveLinAccess(userId = getUserId(), access = it, officeId = officeId)

            onSuccess.invoke(it)
        },
        onError = { _, _ ->
            onSuccess.invoke(EvveLinAccess.None)
        }
    )
}
