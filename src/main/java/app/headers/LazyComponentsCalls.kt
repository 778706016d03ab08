package app.headers

import app.brirenia.callEnvelope
import app.cart.model.TaskTypeMapper
import app.checkout.model.DeliveryHeader
import app.datetime.parseToMillis
import app.dto.DeliveryHeaderResponse
import app.model3.ApiResult
import app.model3.Failure
import app.model3.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

// The coroutine members of LazyComponents whose bodies build, as the Kotlin callers name them
// (LazyComponents.2.java holds the R8 forms of all five; collectAll, the current delivery, is written
// here on the envelope call; the others wait there).

/** The check-in QR of office [officeId] for prileria [prileriaId], requested on the IO dispatcher. */
suspend fun LazyComponents.processBatch(officeId: Int, prileriaId: Long): ApiResult =
    withContext(Dispatchers.IO) { TargetQrFetcher(officeId, prileriaId, this@processBatch).invoke(this) }

/**
 * The driver's current delivery (the waybill title), requested on the IO dispatcher: a
 * SuccessResult with its header, null without a delivery (no id), or the Failure. A delivery with
 * a shipping id has a shipment under way.
 */
suspend fun LazyComponents.collectAll(): Any? = withContext(Dispatchers.IO) {
    val client = getClient()
    val answer = client.callEnvelope(WaybillEndpoints.getWaybillTitle(), client.getCommonBaseUrl(), null, Unit.serializer(), DeliveryHeaderResponse.serializer())
    if (answer is Failure) return@withContext answer
    val response = answer as DeliveryHeaderResponse?
    val id = response?.id ?: 0L
    SuccessResult(
        if (id == 0L) null else DeliveryHeader(
            id, TaskTypeMapper.fromCode(response!!.taskType), response.isAvia ?: false, (response.shippingId ?: 0L) != 0L,
            response.routeCarId?.toLong(), parseToMillis(response.dateTo), response.needRefuelSrc, response.needRefuelDst,
            response.needRefuelOnRoute, response.driverNeedReturn == true, response.shippingId,
        )
    )
}
