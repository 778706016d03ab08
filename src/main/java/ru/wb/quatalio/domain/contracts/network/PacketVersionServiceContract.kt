/*
 * Asks the server for an UpdateStatus, given the OS name and the current version string.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UpdateStatus

interface PacketVersionServiceContract {

    suspend fun getPacketVersion(
        osName: String,
        currentVersion: String,
    ): ServerResponse<UpdateStatus>
}
