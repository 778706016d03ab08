/*
 * Prepares one document type and, on success, passes a DocumentPhoto with role selection enabled,
 * plus the interactor, to l_2.i.
 */
package registration.photo

import androidx.lifecycle.viewModelScope
import app.cargo2.ResponseParser
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import kotlinx.coroutines.launch
import org.slf4j.helpers.l_2

/**
 * The launch uses viewModelScope, so it is cancelled when the view model is cleared.
 */
fun PhotoDocumentsViewModel.processDocumentsByType(documentType: DocumentType2) {
    viewModelScope.launch {
        ResponseParser.execute(
            request = { this@processDocumentsByType.prepareDocument(documentType) },
            onSuccess = { l_2.i(DocumentPhoto(documentType = documentType, withSelectRole = true), this@processDocumentsByType.interactor) }
        )
    }
}
