/*
 * Refreshes the stored EvveLin access for an office from the network, only when connected and only
 * if the current user already has a cached row.
 */
package ru.wb.quatalio.domain.useCases.lock

import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

suspend fun BaseViewModel<*>.saveEvveLinByOffice(officeId: Long) {
    services.evveLinDatabaseService.getEvveLinAccessById(userId = getUserId(), officeId = officeId)
        ?: return

    if (!services.connectivity.isConnected) {
        return
    }

    // Only a successful response writes to the database; no error handler is passed.
    request(
        function = {
            services.evveLin.getEvveLinAccess(officeId = officeId.toInt())
        },
        onSuccess = {
            services.evveLinDatabaseService.saveEvveLinAccess(userId = getUserId(), access = it, officeId = officeId)
        }
    )
}
