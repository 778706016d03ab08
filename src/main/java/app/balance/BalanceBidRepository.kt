package app.balance

import app.balance2.BalanceBidResponse
import app.balance2.BalancePaymentResponse
import app.balance3.BalancePayment
import app.balance2.BalanceDetailResponse
import app.balance2.BalanceSumResponse
import app.balance2.BalancePrileRiaDetailsResponse
import app.balance3.BalancePrileRiaDetails
import app.balance3.BalancePrileRiaPoint
import app.balance3.BalancePrileRiaPointBox
import app.balance3.PlaceType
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

    /**
     * One way sheet's details (balance/api/v1/waybills/details, its id as prileria_ext_id): its route,
     * sums and points with their boxes (WaybillStateMachine is this call's state). Absent numbers
     * count as 0, absent names as empty, absent points as none.
     */
    suspend fun loadPrileRiaDetails(prileRiaId: Long): Any? {
        val answer = config.callEnvelope(BalanceEndpoints.getWaybillDetails(), config.getCommonBaseUrl(), null, Unit.serializer(), BalancePrileRiaDetailsResponse.serializer(), query = mapOf("prileria_ext_id" to prileRiaId.toString()))
        if (answer !is BalancePrileRiaDetailsResponse) return answer
        return BalancePrileRiaDetails(
            answer.driverId ?: 0, answer.driverName.orEmpty(), answer.routeCarId ?: 0, answer.routeCarName.orEmpty(),
            answer.openDt, parseToMillis(answer.closeDt), answer.srcOfficeId ?: 0, answer.freelancerId ?: 0,
            answer.totalPrice ?: 0.0, answer.vehicleName.orEmpty(), answer.countShk ?: 0,
            answer.points.orEmpty().map { point ->
                BalancePrileRiaPoint(
                    point.wseboId ?: 0, point.officeId ?: 0, point.officeName.orEmpty(), point.ttnId ?: 0,
                    parseToMillis(point.checkDt), parseToMillis(point.dateTo), point.isExcess ?: false, point.isDeleted ?: false,
                    point.shippingId ?: 0, point.price ?: 0.0, point.sequence ?: 0, parseToMillis(point.closeDt),
                    point.latitude ?: 0.0, point.longitude ?: 0.0, point.countryId ?: 0, point.sumOffice ?: 0.0,
                    point.sumBonus ?: 0.0, point.fineSum ?: 0.0, point.normTime ?: 0, point.avgTime ?: 0,
                    point.boxes.orEmpty().map { box ->
                        // Item types as the back office numbers them (G3's toType): 0 WB_GI, 1 box,
                        // 2 container, others marketplace; none is a box.
                        val type = when (box.itemType) {
                            null, 1 -> PlaceType.BOX
                            0 -> PlaceType.WB_GI
                            2 -> PlaceType.CONTAINER
                            else -> PlaceType.MARKET_PLACE
                        }
                        BalancePrileRiaPointBox(parseToMillis(box.dt), parseToMillis(box.closeDt), box.ttnId ?: 0, box.isVerified ?: false, box.shippingId ?: 0, box.prileRiaId ?: 0, box.dstOfficeId ?: 0, box.transferBoxId ?: 0L, type)
                    },
                )
            },
        )
    }

    /**
     * The way sheets paid in a payout bid (balance/api/v1/payments, its id as rop_id; PaymentStateMachine
     * is this call's state), in the server's order; a line without a way sheet id (or id 0) is dropped.
     */
    suspend fun loadBalancePayments(ropId: Int): Any? {
        val answer = config.callEnvelope(BalanceEndpoints.getPayments(), config.getCommonBaseUrl(), null, Unit.serializer(), ListSerializer(BalancePaymentResponse.serializer()), query = mapOf("rop_id" to ropId.toString()))
        if (answer !is List<*>?) return answer
        return answer.orEmpty().mapNotNull {
            val payment = it as BalancePaymentResponse
            val id = payment.prileRiaId
            if (id == null || id == 0L) null
            else BalancePayment(payment.driverName.orEmpty(), payment.fineSum ?: 0.0, payment.freelancerId ?: 0, payment.planMileage ?: 0, payment.srcOfficeName.orEmpty(), payment.totalPrice ?: 0.0, id, parseToMillis(payment.openDt), parseToMillis(payment.closeDt))
        }
    }

    /**
     * Pays the whole balance out to the supplier (financials/api/v1/suppliers/{id}/payments/withdraw;
     * WithdrawStateMachine is this call's state): true once the service took the bid, else the Failure.
     */
    suspend fun paymentWithdraw(supplierId: Long): Any? {
        val answer = config.callEnvelope(BalanceEndpoints.withdrawEndpoint(supplierId), config.getCommonBaseUrl(), null, Unit.serializer(), Unit.serializer())
        return answer ?: true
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
