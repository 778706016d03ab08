package app.sync

import app.address.model.StaffBalance
import app.address.model.SubReportsFinesDetail
import app.address.model.WaySheetsDetail
import app.balance.BalanceEndpoints
import app.balance.BalanceStore
import app.brirenia.callEnvelope
import app.cargo2.ResponseParser
import app.data.entities.StaffBalanceResponse
import app.driver.request.HttpRequester
import app.model3.Failure
import app.model3.SuccessResult
import app.request3.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import ru.wb.quatalio.domain.entities.model.FineStatus
import ru.wb.quatalio.domain.entities.model.FineType

/** The staff driver's balance request, under the name StaffBalanceViewModel calls it by. */
object ByteUtils {

    /**
     * Loads the staff driver's balance (GET drivers-service/api/v1/wb-drive/drivers/balance-with-details
     * on the logistics host, as the other drivers-service calls go; RequestType.SYNC_BALANCE_STAFF
     * while it runs) into [BalanceStore.balance]. A failed load leaves the last balance in place.
     */
    suspend fun requestBalance(httpRequester: HttpRequester) {
        ResponseParser.execute(
            RequestType.SYNC_BALANCE_STAFF,
            { fetchStaffBalance(httpRequester) },
            { },
            { BalanceStore.balance.value = it as StaffBalance? },
        )
    }

    private suspend fun fetchStaffBalance(httpRequester: HttpRequester): Any? = withContext(Dispatchers.IO) {
        val client = httpRequester.getClient()
        val answer = client.callEnvelope(BalanceEndpoints.getStaffBalance(), client.getLogisticBaseUrl(), null, Unit.serializer(), StaffBalanceResponse.serializer())
        if (answer is Failure) return@withContext answer
        SuccessResult((answer as StaffBalanceResponse?)?.let(::toStaffBalance))
    }

    /**
     * The answer as the app keeps it. A fine's type and status come as codes in the order the enums
     * list them (0 unknown); a code the app does not know counts as unknown.
     */
    private fun toStaffBalance(response: StaffBalanceResponse) = StaffBalance(
        response.accruedSum,
        response.balanceSum,
        response.bonusCoef,
        response.finesSum,
        response.premiumSum,
        response.subReportsSum,
        response.details?.subReportsFinesDetails.orEmpty().map {
            SubReportsFinesDetail(
                it.comment.orEmpty(),
                it.dt.orEmpty(),
                FineType.entries.getOrNull(it.fineTypeId ?: 0) ?: FineType.UNKNOWN,
                FineStatus.entries.getOrNull(it.fineTypeStatusId ?: 0) ?: FineStatus.UNKNOWN,
                it.finePrileRiaId,
                it.id,
                it.subReportResponsibleFio.orEmpty(),
                it.sum,
            )
        },
        response.details?.waySheetsDetails.orEmpty().map {
            WaySheetsDetail(it.accruedSum, it.routeId, it.routeName.orEmpty(), it.prileRiaCloseDt.orEmpty(), it.prileRiaCreateDt.orEmpty(), it.prileRiaId)
        },
    )
}
