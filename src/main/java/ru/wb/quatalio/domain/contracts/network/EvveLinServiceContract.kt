package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.QLockEvent

/**
 * Interface Data access to remote EvveLin URL
 *
 */
interface EvveLinServiceContract {

    /**
     * Download EvveLinAccess model
     * @param officeId ID office based on it paystring will be formed to receive EvveLinAccess data
     * @return ServerResponse
     */
    suspend fun getEvveLinAccess(
        officeId: Int,
    ): ServerResponse<EvveLinAccess>

    /**
     * Execute remote URL command
     * @param link remote URL of the command
     * @return ServerResponse
     */
    suspend fun executeQLockCommand(
        link: String,
    ): ServerResponse<String>

    /**
     * Send QLockEvent to server. It has different purposes:
     * - to confirm, that lock opened/closed
     * - to register time trip / work shift
     * It's dependent on determined QLockEvent type
     *
     * @param event QLockEvent
     * @return ServerResponse
     */
    suspend fun sendEventsExecuteQLockCommand(
        event: QLockEvent,
    ): ServerResponse<Boolean>
}
