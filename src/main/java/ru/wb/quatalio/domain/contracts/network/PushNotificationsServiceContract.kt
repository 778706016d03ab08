/*
 * Registers a push token together with an OS name, and removes it by the token alone; both calls
 * report only success or failure.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse

interface PushNotificationsServiceContract {

    suspend fun subscribe(pushToken: String, os: String): ServerResponse<Unit>

    suspend fun unsubscribe(pushToken: String): ServerResponse<Unit>
}
