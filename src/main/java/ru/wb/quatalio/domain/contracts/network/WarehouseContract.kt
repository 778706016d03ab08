/*
 * Checks in at a gate, given as a string, for one office identified by its Long id.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse

interface WarehouseContract {
    suspend fun gateCheckIn(gate: String, officeId: Long): ServerResponse<Unit>
}
