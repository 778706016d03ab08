package app.partnership

import app.model.TaxCheckResult
import app.receipt.SelfEmployedStatusModel
import kotlin.coroutines.Continuation

/**
 * The self-employed data screen's three load steps, in the R8 form its start builds them
 * (target, continuation, kind); guess, no file of the tree holds their bodies: kind 19 sets the
 * progress flag (as DispatchingSuspendLambda's kind 19 did), kind 4 shows the loaded status
 * (PartnershipConfirmContinuation's self-employed card), kind 18 marks the error.
 */
class SelfEmployedDataLambda(
    private val target: SelfEmployedDataScreenState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            19 -> target.updateState {
                SelfEmployedDataViewState.`copy$default`(this as SelfEmployedDataViewState, value as Boolean, null, null, null, false, false, false, 254)
            }
            4 -> {
                val card = value as SelfEmployedStatusModel
                val step = PartnershipConfirmContinuation(card, card.isPartnerMileRo == true, card.isSelfEmployed == true)
                target.updateState { step.invoke(this) as SelfEmployedDataViewState }
            }
            else -> target.updateState {
                // Keeps all but the status, which becomes ERROR; copy$default sets the error flag.
                SelfEmployedDataViewState.`copy$default`(this as SelfEmployedDataViewState, false, TaxCheckResult.ERROR, null, null, false, false, false, 125)
            }
        }
    }
}

/** The Kotlin copy of the Java state, in the named form PartnershipConfirmContinuation's card uses. */
internal fun SelfEmployedDataViewState.copy(isProgress: Boolean = this.isProgress, status: TaxCheckResult? = this.status, inn: String = this.inn,
    confirmButtonTitle: String = this.confirmButtonTitle, confirmButtonShow: Boolean = this.confirmButtonShow, isSelfEmployed: Boolean = this.isSelfEmployed,
    isPartner: Boolean = this.isPartner, isErrorResponse: Boolean = this.isErrorResponse) =
    SelfEmployedDataViewState(isProgress, status, inn, confirmButtonTitle, confirmButtonShow, isSelfEmployed, isPartner, isErrorResponse)

/** A screen's "refresh" click: loads the status again. */
object RefreshEvent : app.core.coroutines.UiAction
