/*
 * Fetches the server's UTC time as a Long inside ServerResponse.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse

interface TimeServiceContract {

    suspend fun getTimeUTC(): ServerResponse<Long>
}
