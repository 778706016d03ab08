package app.azs.report

import app.delivery.state.PupToScUnloadingViewModel
import app.delivery.state.ReturnWarehouse

/** The driver is at the office: the unloading request follows (or the open one is used). */
class ReportActionLambda(
    private val owner: PupToScUnloadingViewModel,
    private val office: ReturnWarehouse,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = owner.requestUnloadingIfNeeded(office)
}
