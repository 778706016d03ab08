/*
 * Holds one immutable snapshot of the loading-reserve screen, which the view model replaces
 * through copy. toString prints every field in declaration order.
 */
package app.flow.continuations

import app.core.coroutines.ViewState

data class ScToPupLoadingViewState(
    val loadingNumber: String,
    val routeNum: String?,
    val leftTimeTimer: Long,
    val fullTimeTimer: Long?,
    val qr: String?,
    val officeId: Long,
    val officeAddress: String,
    val gate: String?,
    val countBoxesAll: Int,
    val officeCount: Int,
    val dateTime: String,
    val showCancelButton: Boolean,
    val isCancelProgress: Boolean,
    val showCancelConfirm: Boolean,
    val doSubmitEnabled: Boolean,
) : ViewState {
    /**
     * The label is ScToPupLoadingReserveViewState, not this class's name. The output adds a
     * countBoxesScanned entry fixed at 0 that no property backs, so logs show that extra key.
     */
    override fun toString(): String = buildString {
        append("ScToPupLoadingReserveViewState(")
        // Every value goes through a template or append, so null routeNum, fullTimeTimer, qr and
        // gate print as "null".
        append("loadingNumber=").append("$loadingNumber")
        append(", routeNum=").append("$routeNum")
        append(", leftTimeTimer=").append("$leftTimeTimer")
        append(", fullTimeTimer=").append("$fullTimeTimer")
        append(", qr=").append("$qr")
        append(", officeId=").append("$officeId")
        append(", officeAddress=").append(officeAddress)
        append(", gate=").append(gate)
        append(", countBoxesScanned=").append(0)
        append(", countBoxesAll=").append(countBoxesAll)
        append(", officeCount=").append(officeCount)
        append(", dateTime=").append(dateTime)
        append(", showCancelButton=").append("$showCancelButton")
        append(", isCancelProgress=").append("$isCancelProgress")
        append(", showCancelConfirm=").append("$showCancelConfirm")
        append(", doSubmitEnabled=").append("$doSubmitEnabled")
        append(")")
    }
}
