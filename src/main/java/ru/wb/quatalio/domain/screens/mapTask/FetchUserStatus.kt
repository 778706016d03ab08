/*
 * Returns the ServerResponse from services.userManagement.getUserStatus as it comes, so callers
 * must unwrap the UserStatus themselves.
 */
package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UserStatus

suspend fun TaskMainViewModel.fetchUserStatus(): ServerResponse<UserStatus> {
    return services.userManagement.getUserStatus()
}
