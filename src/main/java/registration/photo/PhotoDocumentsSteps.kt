package registration.photo

import app.account.UserManagementClient
import app.account.fetchStatus
import app.courier.toCourierType
import app.fentaria.toLegalForm as companyTypeOf
import app.launchmode.Navigator
import app.model.Country
import app.model3.Failure
import app.model3.LegalForm
import app.model3.SuccessResult
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.order.request.DocumentType3
import app.order.request.RegistrationData
import app.order.request.UserAccountStatus
import app.ui.common2.UiHelper
import app.connectivity.PermissionChecker
import java.util.Locale
import permissions.PermissionResult
import permissions.PermissionType
import session.SettingsRepository
import app.filecache.DocumentFileStore
import diagnostics.DiagnosticTarget

// The document photo step's helpers that no file holds under the names PhotoDocumentsViewModel calls.

/** The name a document's photo is kept under in the image store and sent with: its enum name in lower case (as the camera screen's state id). */
internal fun documentFileName(document: DocumentType2): String = document.name.lowercase(Locale.ROOT)

/** The analytics user type of the registration's legal form (as the role and org info steps log it). */
internal fun toAnalyticsUserType(legalType: LegalForm?) = legalType.toCourierType()

/** The analytics company type of the registration's legal form. */
internal fun toLegalForm(legalType: LegalForm?) = legalType.companyTypeOf()

/**
 * The document photos the registration asks for (the R8 list a4_2.r, no file holds it), each with
 * whether it is required: the passport's main page and the selfie with it, and a driver's
 * (PERSONAL) driving licence, as the step router's DocumentChecks requires them; a citizen of
 * another country than the one of work may add a residence permit (guess). Without a country of
 * work: none.
 */
internal fun requiredDocuments(country: Country?, citizenship: Country?, legalType: LegalForm?): List<Pair<DocumentType2, Boolean>> {
    if (country == null) return emptyList()
    return listOfNotNull(
        DocumentType2.PASSPORT_MAIN to true,
        DocumentType2.PASSPORT_SELFIE to true,
        if (legalType == LegalForm.PERSONAL) DocumentType2.DRIVER_LICENSE to true else null,
        if (citizenship != null && citizenship != country) DocumentType2.RESIDENCE_PERMIT to false else null,
    )
}

/** Keeps the photo's state in the stored registration data, in the field of its document (nothing while none is stored). */
internal suspend fun storeDocumentPhoto(photo: DocumentPhoto, repository: SettingsRepository) {
    repository.updateSettings { data -> data?.withPhoto(photo) }
}

private fun RegistrationData.withPhoto(photo: DocumentPhoto): RegistrationData = when (photo.photoType) {
    DocumentType2.PASSPORT_MAIN -> copy(photoPassportMain = photo)
    DocumentType2.PASSPORT_BACK -> copy(photoPassportBack = photo)
    DocumentType2.PASSPORT_REGISTRATION -> copy(photoPassportRegistration = photo)
    DocumentType2.PASSPORT_SELFIE -> copy(photoPassportSelfie = photo)
    DocumentType2.DRIVER_LICENSE -> copy(photoDriverLicense = photo)
    DocumentType2.POWER_FRONT_SIDE -> copy(photoPowerOfAttorneyFront = photo)
    DocumentType2.POWER_BACK_SIDE -> copy(photoPowerOfAttorneyBack = photo)
    DocumentType2.RESIDENCE_PERMIT -> copy(photoResidencePermit = photo)
}

/** Runs [block] once the permission is granted (asked for when it is not). */
internal suspend fun withPermission(type: PermissionType, checker: PermissionChecker, block: suspend () -> Unit) {
    if (checker.checkPermission(type) || checker.requestPermission(type, true) == PermissionResult.Granted) block()
}

/** Shows a failed photo upload as a notification (its message, e.g. "Photo upload error"). */
internal fun showUploadError(error: Failure) {
    UiHelper.postNotificationWithDefaults(12, error.code, "", error.message, error.errorRaw)
}

/**
 * Opens the camera for the document photo of this name (app.navigation3.CameraScreen, as
 * app/photo/ScreenEffect.2.java opens it for this step, with the settings' default title); the
 * photo comes back to this step's view model as app.camera.view.FileResult.
 */
internal fun Navigator.openCamera(fileName: String) {
    navigate(app.navigation3.CameraScreen(null, "PhotoDocumentsScreenStateKey", fileName))
}

/**
 * Reloads the account's status (GET user/status) and keeps what it still misses in the stored
 * registration data (missing documents and photos by their names); a failed load changes nothing.
 */
internal suspend fun refreshUserStatus(client: UserManagementClient, repository: SettingsRepository) {
    val status = ((client.fetchStatus() as? SuccessResult)?.value as UserAccountStatus?) ?: return
    repository.updateSettings { data ->
        data?.copy(
            missingDocuments = status.missingDocuments.mapNotNull { name -> DocumentType3.values().firstOrNull { it.name.equals(name, true) } },
            missingPhotos = status.missingPhotos.mapNotNull { name -> DocumentType2.values().firstOrNull { it.name.equals(name, true) } },
        )
    }
}

/**
 * The screen's state from the stored registration data: the countries of work and citizenship, each
 * document the registration asks for with the name of its kept photo (null while none is kept in the
 * image store) and whether it is required; Next is on once every required photo is kept.
 */
internal fun PhotoDocumentsViewState.withRegistrationData(data: RegistrationData?, files: DocumentFileStore): PhotoDocumentsViewState {
    val documents = requiredDocuments(data?.countryOfWork, data?.citizenship ?: data?.countryOfWork, data?.legalType)
        .associate { (document, isRequired) ->
            val name = documentFileName(document)
            document to Pair(name.takeIf { files.fileExists(name, DiagnosticTarget.IMAGES) == true }, isRequired)
        }
    return copy(
        countryOfWork = data?.countryOfWork,
        citizenship = data?.citizenship,
        photoDocuments = documents,
        isActiveButton = documents.isNotEmpty() && documents.values.all { (name, isRequired) -> isRequired != true || name != null },
    )
}
