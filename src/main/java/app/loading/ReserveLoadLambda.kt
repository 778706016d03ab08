package app.loading

import app.headers.pauseFor
import app.model3.SuccessResult
import app.dto.CheckInsResponse
import app.reserve.ReserveViewModel

/**
 * The SC-to-SC unloading reserve's request of the waybill's check-ins (kind 15, its only one):
 * GET wh-waybill-assistant/api/v1/qr/checkins/{reserveId} through LazyComponents.pauseFor, answered
 * as the office ids checked in (what ReserveCheckLambda 2 puts in CheckInStore), or the error.
 */
class ReserveLoadLambda(
    private val owner: ReserveViewModel,
    private val reserveId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val answer = owner.lazyComponents.pauseFor(reserveId)
        if (answer !is SuccessResult) return answer
        @Suppress("UNCHECKED_CAST")
        return SuccessResult((answer.value as List<CheckInsResponse>?).orEmpty().mapNotNull { it.officeId })
    }
}
