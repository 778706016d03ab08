package app.partnership

import app.common.state.DefaultSetting
import app.common.state.LoadState
import qrscan.loading.PupToScLoadingQrScanViewState

// Two lambda bodies share this class; caseIndex selects the one to run. Case 0 (the
// self-employed card) waits in PartnershipConfirmContinuation.2.kt.
internal class PartnershipConfirmContinuation : suspend (Any?) -> Any? {
    private val caseIndex: Int

    private val `confirmPartnership`: Boolean

    private val `confirmSelfEmployed`: Boolean

    private val `input`: Any?

    constructor(
        partnershipSwitch: Boolean,
        selfEmployedSwitch: Boolean,
        viewStateChangeFlow: LoadState,
    ) {
        // Case 1 writes the two switches and the load-state check into a
        // PupToScLoadingQrScanViewState in place and returns Unit.
        this.caseIndex = 1
        this.`input` = viewStateChangeFlow
        this.`confirmPartnership` = partnershipSwitch
        this.`confirmSelfEmployed` = selfEmployedSwitch
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            else -> {
                val state = p1 as PupToScLoadingQrScanViewState
                // The two switch values are reused here as the flashlight and camera-permission
                // flags, not as partnership data.
                state.enableFlashlight.value = confirmPartnership
                state.cameraPermission.value = confirmSelfEmployed
                // Progress shows only while the load state equals DefaultSetting.
                state.isProgress.value = (`input` as LoadState) == DefaultSetting
                Unit
            }
        }
    }
}
