/*
 * Handles each collected value according to kind. Kind 1 reads the value as a labelled barcode and
 * runs a PUP-to-SC check request on the target view model. The request's result goes to
 * onCheckResult, and any other kind throws IllegalStateException.
 */
package app.flow10

import kotlinx.coroutines.flow.FlowCollector
import app.request.executeRequest
import qrscan.loading.PupToScLoadingQrScanViewModel
import app.request3.RequestType
import app.scan3.LabeledValue

class SwitchingCollector(val kind: Int, val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val vm = target as PupToScLoadingQrScanViewModel
                // The cast fails if the emitted value is not a LabeledValue. Only its displayName
                // is sent.
                val barcode = (value as LabeledValue).displayName
                executeRequest(
                    RequestType.REQUEST_CHECK_PUP_TO_SC,
                    { vm.checkPupToSc(barcode) },
                    { _ -> },
                    { vm.onCheckResult(it) },
                )
            }
            // The other kinds wait in SwitchingCollector.2.kt for the classes they name.
            else -> throw IllegalStateException("SwitchingCollector kind $kind waits in SwitchingCollector.2.kt")
        }
    }
}
