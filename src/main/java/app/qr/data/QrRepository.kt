package app.qr.data

import app.courier.model.DynamicQrModel
import app.input.ResponseMapper
import app.model3.SuccessResult
import app.request2.SyncRepository
import app.ui.util.AppHelpers
import kotlinx.coroutines.flow.first

/**
 * The gate's dynamic QR of the current task: GET tender/v1/qr/v2 (SyncRepository.getDynamicQr), the
 * code made on the phone from the answer's seed, period and payload for the current period
 * (ResponseMapper kind 27, AppHelpers). An answer that is no valid code throws, so it counts as a failed request.
 */
class QrRepository(private val syncRepository: SyncRepository) {
    suspend fun getDynamicQr(): String {
        val model = ResponseMapper(27).invoke((syncRepository.getDynamicQr() as SuccessResult).value) as DynamicQrModel
        check(model.isValid) { "no dynamic QR" }
        return AppHelpers.dynamicQrCodes(model).first()
    }
}
