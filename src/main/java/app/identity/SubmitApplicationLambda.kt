/*
 * Chooses a submit-screen action by caseId. Case 0 clears stored submit errors and reloads bank
 * info, and case 1 only clears them. Any other id feeds the owner's settings and seven request and
 * UI flows into submitApplicationRequest.
 */
package app.identity

import app.common.state.StateCache
import app.request3.RequestType
import bankinfo.BankInfoEndpoint
import documents.DocumentsEndpoint
import flows.collectFlows

class SubmitApplicationLambda(
    private val caseId: Int,
    private val owner: FillingMissingDataViewModel
) {
    /**
     * In the default branch, the lambda's parameters follow the order of the sources, with
     * settings first. Reordering the flows therefore means reordering both the parameters and the
     * submitApplicationRequest arguments.
     */
    suspend operator fun invoke() = when (caseId) {
        0 -> {
            owner.run {
                // Errors are cleared first, so the settings hold no earlier submit error while
                // bank info reloads.
                actionProcessor.updateSettings { copy(submitApplicationErrors = null) }
                loadBankInfo()
            }
        }
        // Same reset as case 0, but without reloading bank info.
        1 -> {
            owner.actionProcessor.updateSettings { copy(submitApplicationErrors = null) }
        }
        else -> owner.actionProcessor.getSettings().collectFlows(
            StateCache.instance.getOrCreateFlow(DocumentsEndpoint.POST_ALL_DOCUMENTS),
            StateCache.instance.getOrCreateFlow(BankInfoEndpoint.GET_BANK_INFO),
            owner.selectedDocument,
            owner.isPickingPhoto,
            StateCache.instance.getOrCreateFlow(RequestType.REGISTRATION_REQUEST),
            owner.bankInfoState,
            StateCache.instance.getOrCreateFlow(
                RequestType.GET_VAT_LIST
            )
        ) { state,
            postDocumentsResponse,
            bankInfoResponse,
            selectedDocument,
            isLoadingSubmit,
            submitResponse,
            bankInfoState,
            vatListResponse ->
            owner.submitApplicationRequest(
                state,
                postDocumentsResponse,
                bankInfoResponse,
                selectedDocument,
                isLoadingSubmit,
                submitResponse,
                bankInfoState,
                vatListResponse
            )
        }
    }
}
