/*
 * Screen state that matches scan requirements to photos by document type and decides whether
 * submission is possible.
 */
package app.photo

import app.core.coroutines.ViewState
import app.scan5.ScanRequirement

data class ScToScDocumentsViewState(
    val requirements : List<ScanRequirement>,
    val photos : List<ScToScDocumentPhoto>,
    val isLoading : Boolean,
    val isSendProgress : Boolean,
) : ViewState {
    fun getUnuploadedRequirements() : List<ScanRequirement> = requirements.filter { requirement -> photos.none { photo -> photo.documentType == requirement.documentType } }
    /**
     * An empty requirements list always gives false. With requirements A and B but only an A
     * photo, B stays unuploaded, so the result is also false.
     */
    fun isReadyToSubmit() : Boolean = requirements.isNotEmpty() && getUnuploadedRequirements().isEmpty() && !isSendProgress
}
