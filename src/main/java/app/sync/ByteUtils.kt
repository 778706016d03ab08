package app.sync

import app.address.model.StaffBalance
import app.balance.BalanceEndpoints
import app.balance.BalanceStore
import app.brirenia.callEnvelope
import app.cargo2.ResponseParser
import app.data.entities.StaffBalanceResponse
import app.data.entities.ValueKinds
import app.driver.request.HttpRequester
import app.model3.Failure
import app.model3.SuccessResult
import app.request3.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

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
        SuccessResult((answer as StaffBalanceResponse?)?.let(ValueKinds.kind26))
    }
}
