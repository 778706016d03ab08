package app.account

import app.brirenia.callEnvelope
import app.brirenia.failureOf
import app.model3.Failure
import app.model3.SuccessResult
import app.network.request.send
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.order.request.RegistrationData
import diagnostics.DiagnosticTarget
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import registration.photo.documentFileName
import registration.photo.storeDocumentPhoto
import session.SettingsRepository

// The registration's requests of the document photo step (PhotoDocumentsViewModel): the
// registration data sent, then each document photo uploaded.

/**
 * Sends the registration data the user filled (POST user-management/api/v2/public/document,
 * documentUploadV2, the stored RegistrationData as it is kept; guess: no file names the request's
 * body). A SuccessResult, or the Failure.
 */
suspend fun UserManagementClient.register(data: RegistrationData): Any? = withContext(Dispatchers.IO) {
    val answer = getClient().callEnvelope(UserManagementEndpoints.getDocumentUploadV2(), getClient().getCommonBaseUrl(), data,
        RegistrationData.serializer(), Unit.serializer())
    if (answer is Failure) answer else SuccessResult(Unit)
}

/**
 * Uploads the photo of this document kept in the image store (POST photo/upload, the image as the
 * multipart part "file" named after the document, as UserManagementClient.2's uploadPhoto sends the
 * bytes with a file name from the document type) and marks it sent in the stored registration data.
 * No photo kept: the Failure "Photo upload error" without a request (as uploadPhoto); a refusal: the
 * server's Failure.
 */
suspend fun UserManagementClient.uploadDocument(document: DocumentType2): Any = withContext(Dispatchers.IO) {
    val name = documentFileName(document)
    val bytes = config.readFile(name, DiagnosticTarget.IMAGES)
        ?: return@withContext Failure("", "Photo upload error", null, "Please try taking the photo again", "Photo upload error")
    val endpoint = UserManagementEndpoints.photoUpload
    val response = getClient().send(endpoint, getClient().getCommonBaseUrl(), content = MultiPartFormDataContent(formData {
        append("file", bytes, Headers.build {
            append(HttpHeaders.ContentType, "image/jpeg")
            append(HttpHeaders.ContentDisposition, "filename=\"$name.jpg\"")
        })
    }))
    if (response.status.value !in 200..299) return@withContext failureOf(endpoint.path, response, response.bodyAsText())
    storeDocumentPhoto(DocumentPhoto(document, true), getKoin().get<SettingsRepository>())
    SuccessResult(Unit)
}
