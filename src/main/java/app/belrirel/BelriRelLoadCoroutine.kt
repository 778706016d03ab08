package app.belrirel

import app.model3.ApiResult
import app.documents.runSuspendingTask
import app.order.request.DocumentPhoto
import app.order.request.DocumentType
import app.request3.RequestType
import app.request.executeRequest
import app.suspend2.ResumableCall

private suspend fun BelriRelViewModel.storeDocumentPhoto(document: DocumentType) {
	val documentPhoto = DocumentPhoto(document, true)

	runSuspendingTask(documentPhoto, ioDispatcher)
}

suspend fun BelriRelViewModel.BelriRelLoadCoroutine(document: DocumentType): ApiResult {
	val api = RequestType.REGISTRATION_REQUEST

	val parser = ResumableCall(this, document)

	return executeRequest(api, parser, onSuccess = { this.storeDocumentPhoto(document) })
}
