/*
 * Remote balance operations: each call suspends and wraps its outcome in ServerResponse, so
 * callers must unpack success or failure before using the data.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BalanceBid
import ru.wb.quatalio.domain.entities.model.BalanceDetail
import ru.wb.quatalio.domain.entities.model.BalancePayment
import ru.wb.quatalio.domain.entities.model.BalanceSum
import ru.wb.quatalio.domain.entities.model.BalancePrileRiaDetails

interface BalanceServiceContract {

    suspend fun uploadBids(): ServerResponse<List<BalanceBid>>

    suspend fun uploadDetails(): ServerResponse<List<BalanceDetail>>

    /**
     * Payments are fetched by an Int ropId, while uploadBalanceDetail takes a Long prileRiaId.
     */
    suspend fun uploadBalancePayments(ropId: Int): ServerResponse<List<BalancePayment>>

    suspend fun uploadBalanceSum(): ServerResponse<BalanceSum>

    suspend fun uploadBalanceDetail(prileRiaId: Long): ServerResponse<BalancePrileRiaDetails>

    /**
     * A withdrawal is addressed by supplierId, and its result comes back as a Boolean inside
     * ServerResponse.
     */
    suspend fun paymentWithdraw(supplierId: Long): ServerResponse<Boolean>
}
