/*
 * Fetches balance data for the app's domain layer: sums, bids, expense details, payments and a
 * single trip sheet's details. It also requests a payment withdrawal. Every method passes an
 * endpoint from BalanceApi, optional query parameters and a mapper to wbRequest, which turns the
 * network response into a ServerResponse of domain models. List mappers use mapNotNull, so entries
 * whose conversion returns null are dropped. Bids are sorted newest first by createDt, and details
 * newest first by prileRiaOpenDt. Payments keep the server's order. The withdrawal mapper reads
 * the raw HttpResponse and yields true only for status 200, so a 201 or 204 gives false.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.client.statement.HttpResponse

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.BalanceApi
import ru.wb.quatalio.data.network.entities.BalanceBidResponse
import ru.wb.quatalio.data.network.entities.BalanceDetailResponse
import ru.wb.quatalio.data.network.entities.BalancePaymentResponse
import ru.wb.quatalio.data.network.entities.BalanceSumResponse
import ru.wb.quatalio.data.network.entities.BalancePrileRiaDetailsResponse
import ru.wb.quatalio.data.network.entities.toBalanceBid
import ru.wb.quatalio.data.network.entities.toBalanceDetail
import ru.wb.quatalio.data.network.entities.toBalancePayment
import ru.wb.quatalio.data.network.entities.toBalanceSum
import ru.wb.quatalio.data.network.entities.toBalancePrileRiaDetails
import ru.wb.quatalio.domain.contracts.network.BalanceServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BalanceBid
import ru.wb.quatalio.domain.entities.model.BalanceDetail
import ru.wb.quatalio.domain.entities.model.BalancePayment
import ru.wb.quatalio.domain.entities.model.BalanceSum
import ru.wb.quatalio.domain.entities.model.BalancePrileRiaDetails

/**
 * Singleton with no fields of its own, so its methods share no state and can be called in any
 * order. Any shared behaviour comes from BalanceApi and wbRequest.
 */
object BalanceService : BalanceServiceContract {

    /**
     * Takes no parameters and passes no queries, unlike uploadBalancePayments (rop_id) and
     * uploadBalanceDetail (prileria_ext_id). The single BalanceSumResponse is converted whole by
     * toBalanceSum, with no filtering or sorting.
     */
    override suspend fun uploadBalanceSum(): ServerResponse<BalanceSum> =
        BalanceApi.wbRequest<Unit, BalanceSumResponse, BalanceSum, Unit>(
            request = BalanceApi.balanceSum,
            mapper = { it.toBalanceSum() })

    /**
     * Получение списка заявок
     */
    override suspend fun uploadBids(): ServerResponse<List<BalanceBid>> =
        BalanceApi.wbRequest<Unit, List<BalanceBidResponse>, List<BalanceBid>, Unit>(
            request = BalanceApi.balanceBids,
        mapper = { list ->
            list.mapNotNull { it.toBalanceBid() }
                .sortedByDescending { it.createDt }
        })

    /**
     * Получение расходов к выплатам
     */
    override suspend fun uploadDetails(): ServerResponse<List<BalanceDetail>> =
        BalanceApi.wbRequest<Unit, List<BalanceDetailResponse>, List<BalanceDetail>, Unit>(
            request = BalanceApi.balanceDetails,
        mapper = { list ->
            list.mapNotNull { it.toBalanceDetail() }
                .sortedByDescending { it.prileRiaOpenDt }
        })

    /**
     * Получение выплат
     */
    override suspend fun uploadBalancePayments(ropId: Int): ServerResponse<List<BalancePayment>> =
        BalanceApi.wbRequest<Unit, List<BalancePaymentResponse>, List<BalancePayment>, Unit>(
            request = BalanceApi.balancePayments,
            queries = mapOf("rop_id" to ropId.toString()),
        mapper = { list ->
            list.mapNotNull { it.toBalancePayment() }
        })

    /**
     * Получение деталей путевого листа
     */
    override suspend fun uploadBalanceDetail(prileRiaId: Long): ServerResponse<BalancePrileRiaDetails> =
        BalanceApi.wbRequest<Unit, BalancePrileRiaDetailsResponse, BalancePrileRiaDetails, Unit>(
            request = BalanceApi.balanceDetail,
            queries = mapOf(
                "prileria_ext_id" to prileRiaId.toString()
            ),
            mapper = { it.toBalancePrileRiaDetails() })

    /**
     * Вывод выплат
     */
    override suspend fun paymentWithdraw(supplierId: Long): ServerResponse<Boolean> =
        BalanceApi.wbRequest<Unit, HttpResponse, Boolean, Unit>(
            request = BalanceApi.paymentWithdraw(supplierId),
        mapper = {
            it.status.value == 200
        })
}
