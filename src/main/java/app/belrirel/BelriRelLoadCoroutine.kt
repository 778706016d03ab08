/*
 * Uploads one document through photoStore.uploadDocument inside executeRequest as a registration
 * request. Only on success is the document recorded in the registration photo store, marked with
 * the true flag that gallery and camera results don't use.
 */
package app.belrirel

import app.model3.ApiResult
import registration.photo.storeDocumentPhoto as storeRegistrationDocumentPhoto
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.request3.RequestType
import app.request.executeRequest
import app.account.uploadDocument

private suspend fun BelriRelViewModel.storeDocumentPhoto(document: DocumentType2) {
	val documentPhoto = DocumentPhoto(document, true)

	storeRegistrationDocumentPhoto(documentPhoto, ioDispatcher)
}

suspend fun BelriRelViewModel.BelriRelLoadCoroutine(document: DocumentType2): ApiResult {
	val requestType = RequestType.REGISTRATION_REQUEST

	// Wrapped as a suspend lambda so executeRequest decides when, and whether, the upload runs.
	val upload: suspend () -> Any? = { photoStore.uploadDocument(document) }

	return executeRequest(requestType, upload, onSuccess = { this.storeDocumentPhoto(document) })
}
