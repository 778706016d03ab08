/*
 * Runs the preloading use case only when the given status is verified; for an unverified status it
 * returns without doing anything.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.UserStatus
import ru.wb.quatalio.domain.useCases.preloading.preloading

suspend fun TaskMainViewModel.preloadIfVerified(status: UserStatus) {
    if (status.verified) {
        preloading()
    }
}
