package app.balance

import app.balance2.BalanceBidResponse
import app.balance2.BalanceDetailResponse
import app.balance2.BalanceSumResponse
import app.balance3.BalanceBid
import app.balance3.BalanceDetail
import app.balance3.MovementType
import app.brirenia.ApiConfig
import app.brirenia.callEnvelope
import app.datetime.parseToMillis
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The supplier's balance from the balance service ([BalanceEndpoints], on the common host). Each
 * call answers the mapped data, or the Failure the request gave.
 */
class BalanceBidRepository : KoinComponent {

    private val config: ApiConfig
        get() = get()

    /** The balance's sum (balance/api/v1); absent sums count as 0. */
    suspend fun loadBalanceSum(): Any? {
        val answer = config.callEnvelope(BalanceEndpoints.getBase(), config.getCommonBaseUrl(), null, Unit.serializer(), BalanceSumResponse.serializer())
        if (answer !is BalanceSumResponse?) return answer
        return answer?.sumPrice ?: 0.0
    }

    /**
     * The balance's way sheet lines (balance/api/v1/details), in the server's order; a line without
     * an id (or id 0) is dropped.
     */
    suspend fun loadBalanceDetails(): Any? {
        val answer = config.callEnvelope(BalanceEndpoints.getDetails(), config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(BalanceDetailResponse.serializer()))
        if (answer !is List<*>?) return answer
        return answer.orEmpty().mapNotNull { toBalanceDetail(it as BalanceDetailResponse) }
    }

    /** The supplier's bids (balance/api/v1/bids); a bid without an id or a creation date is dropped. */
    suspend fun fetchBalanceBids(): Any? {
        val answer = config.callEnvelope(BalanceEndpoints.getBids(), config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(BalanceBidResponse.serializer()))
        if (answer !is List<*>?) return answer
        return answer.orEmpty().mapNotNull { toBalanceBid(it as BalanceBidResponse) }
    }

    private fun toBalanceDetail(response: BalanceDetailResponse): BalanceDetail? {
        val id = response.prileRiaId ?: return null
        if (id == 0L) return null
        // Way types 5 and 6 are both transport requests; any other id counts as from the warehouse.
        val type = when (response.prileRiaTypeId) {
            1 -> MovementType.TO_WAREHOUSE
            2 -> MovementType.WAREHOUSE_TO_WAREHOUSE
            5, 6 -> MovementType.TRANSPORT_REQUEST
            else -> MovementType.FROM_WAREHOUSE
        }
        return BalanceDetail(
            id,
            parseToMillis(response.prileRiaOpenDt),
            parseToMillis(response.prileRiaCloseDt),
            type,
            response.driverName.orEmpty(),
            response.sumPrice ?: 0.0,
            response.sumFine ?: 0.0,
            response.sumFineBack ?: 0.0,
            response.totalPrice ?: 0.0,
            response.sumBonus ?: 0.0,
            response.sumOffice ?: 0.0,
            response.routeCarId ?: 0,
            response.routeCarName.orEmpty(),
            response.canReopen ?: false,
        )
    }

    private fun toBalanceBid(response: BalanceBidResponse): BalanceBid? {
        val id = response.ropId ?: return null
        if (id == 0 || response.createDt.isNullOrEmpty()) return null
        return BalanceBid(id, parseToMillis(response.createDt), response.approvedPrice ?: 0.0, response.ropStatusName.orEmpty(), response.supplierName.orEmpty())
    }
}
