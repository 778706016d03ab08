/*
 * Turns two confirmation switches into screen state, with one lambda body for each constructor.
 * Case 0 takes a SelfEmployedDataViewState and returns a copy with the status, inn and confirm
 * button set from the switches and the stored SelfEmployedStatusModel. Case 1 writes the switches
 * and a progress flag into the mutable values of a PupToScLoadingQrScanViewState and returns Unit.
 * invoke casts its argument to the type its case expects, so callers must pass the matching state.
 */
package app.partnership

import labels.ConfirmLabelKey
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.locale2.Translations
import app.model.TaxCheckResult
import app.receipt.SelfEmployedStatusModel
import qrscan.loading.PupToScLoadingQrScanViewState

// Two lambda bodies share this class; caseIndex selects the one to run.
internal class PartnershipConfirmContinuation : suspend (Any?) -> Any? {
    /**
     * The first constructor sets 0 and the second sets 1, and invoke runs case 1 for any value
     * other than 0.
     */
    private val caseIndex: Int

    constructor(
        selfEmployedCard: SelfEmployedStatusModel,
        partnershipSwitch: Boolean,
        selfEmployedSwitch: Boolean,
    ) {
        this.caseIndex = 0
        this.`input` = selfEmployedCard
        this.`confirmPartnership` = partnershipSwitch
        this.`confirmSelfEmployed` = selfEmployedSwitch
    }

    private val `confirmPartnership`: Boolean

    private val `confirmSelfEmployed`: Boolean

    /**
     * Holds a SelfEmployedStatusModel in case 0 and a LoadState in case 1, and invoke casts it
     * back to that type.
     */
    private val `input`: Any?

    constructor(
        partnershipSwitch: Boolean,
        selfEmployedSwitch: Boolean,
        viewStateChangeFlow: LoadState,
    ) {
        this.caseIndex = 1
        this.`input` = viewStateChangeFlow
        this.`confirmPartnership` = partnershipSwitch
        this.`confirmSelfEmployed` = selfEmployedSwitch
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Example: partnership on and self-employed off falls through to
                // NOT_SELF_EMPLOYED, and the button stays shown because the two switches are not
                // both on.
                val layer = `input` as SelfEmployedStatusModel
                (p1 as SelfEmployedDataViewState).copy(
                    status = if (confirmPartnership && confirmSelfEmployed) {
                        TaxCheckResult.ALL_STATUS_SUCCESS
                    } else if (confirmSelfEmployed) { TaxCheckResult.NOT_PARTNERSHIP } else {
                        TaxCheckResult.NOT_SELF_EMPLOYED },
                    inn = layer.inn ?: "",
                    confirmButtonTitle = Translations.translate(
                        if (layer.isRegisteredInFNS == true) { ConfirmLabelKey.DoConfirmPartnership } else {
                            // Only an exact true for isRegisteredInFNS picks the partnership
                            // label, so null or false picks the self-employed one.
                            ConfirmLabelKey.DoConfirmSelfEmployed
                        }
                    ),
                    confirmButtonShow = !confirmPartnership || !confirmSelfEmployed,
                    isSelfEmployed = confirmSelfEmployed,
                    isPartner = confirmPartnership,
                )
            }
            else -> {
                val state = p1 as PupToScLoadingQrScanViewState
                state.enableFlashlight.value = confirmPartnership
                state.cameraPermission.value = confirmSelfEmployed
                // Progress is shown only while the LoadState equals DefaultSetting.
                state.isProgress.value = (`input` as LoadState) == DefaultSetting
                Unit
            }
        }
    }
}
