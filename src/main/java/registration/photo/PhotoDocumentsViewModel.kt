/*
 * Runs a registration step where the user sets citizenship and a driver-license country and
 * attaches photos to document slots before registering. handleEvent routes each UI action: it
 * writes stored settings through interactor, logs analytics events and toggles the public state
 * flows the screen observes. A slot tap stores the chosen document in selectedDocumentState, and
 * takePhoto or saveGalleryPhoto then consumes and clears that selection. Confirming runs
 * onDocumentsClick, which passes a registration request to executeRequest with
 * uploadDocumentsAndContinue as its last callback. That method uploads the documents concurrently,
 * then refreshes the status and navigates.
 */
package registration.photo

import androidx.lifecycle.viewModelScope
import app.camera.view.FileResult
import citizenship.CitizenshipPickerDismissed
import citizenship.CitizenshipSelected
import clock.ClockProvider
import countrylist.CountryListType
import countrypicker.CountryPickerState
import countrypicker.DriverLicenseCountryPickerDismissed
import countrypicker.DriverLicenseCountrySelected
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import driverlicense.DriverLicenseCountryClick
import app.filecache.DocumentFileStore
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.request3.RequestType
import app.logging.Log2
import app.files.FileType
import permissions.PermissionType
import app.ui.icons2.UiHelpers.countryCode
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.feedback.pickFile
import app.settings.ConfigKey
import app.model3.Failure
import session.SettingsRepository
import app.request.executeRequest
import app.settings.PreferenceStore
import app.jallavik.AnalyticsTracker
import app.account.register
import app.account.uploadDocument
import app.ui.common2.UiHelper.Companion.reportPersonalDataType
import diagnostics.DiagnosticTarget
import api.types.PhotoSource
import uploadmethod.GalleryClick
import uploadmethod.TakePhotoClick
import uploadmethod.UploadMethodDismissed
import app.account.UserManagementClient

class PhotoDocumentsViewModel(
    private val screenRouter: Navigator,
    private val analyticsSource: AnalyticsTracker,
    private val userSession: PreferenceStore,
    private val interactor: SettingsRepository,
    private val documentsRepository: UserManagementClient,
    private val photoUploader: LoadingDataSource,
    private val featureToggles: DocumentFileStore,
    dependencies: ClockProvider,
    private val launcher: PermissionChecker,
) : BaseViewModel<PhotoDocumentsViewState>(PhotoDocumentsViewState(), "PhotoDocumentsScreenStateKey") {

    /**
     * Despite its name, this flag tracks the citizenship picker: CitizenshipClickEvent sets it to
     * true, and CitizenshipSelected or CitizenshipPickerDismissed set it back to false.
     */
    val uploadBusyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * When non-null, this holds the driver-license country picker's list type, preselection and
     * suggestions; it is set by DriverLicenseCountryClick and cleared on selection or dismissal.
     */
    val resultState = MutableStateFlow<CountryPickerState?>(null)
    /**
     * The slot the user last tapped is set in onDocumentSlotClick and cleared by takePhoto,
     * saveGalleryPhoto, UploadMethodDismissed and onStop.
     */
    val selectedDocumentState = MutableStateFlow<DocumentType2?>(null)
    /**
     * This is true while saveGalleryPhoto runs; every path through that method that returns
     * normally sets it back to false.
     */
    val galleryBusyState = MutableStateFlow(false)

    /**
     * One fetch seeds citizenship and countryOfWork into the view state, which the driver-license
     * picker reads for its suggestions.
     */
    init {
        viewModelScope.launch {
            val data = interactor.fetchSettings()
            updateState { copy(citizenship = data.citizenship, countryOfWork = data.countryOfWork) }
        }
    }

    override suspend fun onStart() {
        // The screen state (CitizenshipSelectTracker's observeRegistrationState, out, combines
        // members of another form): the stored registration data's countries and document photos.
        CoroutineScope(screenJob).launch {
            // Each emission of stored settings rebuilds the view state through
            // withRegistrationData, so settings edits made by the handlers below show up on
            // screen.
            interactor.getSettings().collect { data -> updateState { withRegistrationData(data, featureToggles) } }
        }
    }

    override suspend fun onStop() {
        // Runs outside the view model scope so it is not cancelled with the screen
        CoroutineScope(screenJob).launch {
            selectedDocumentState.value = null
        }
    }

    suspend fun uploadDocumentsAndContinue() {
        val data = interactor.fetchSettings()
        // A missing citizenship falls back to the country of work; for example, if citizenship is
        // null and countryOfWork is X, the call is requiredDocuments(X, X, legalType). An empty
        // result returns without refreshing or navigating.
        val documents = requiredDocuments(data.countryOfWork, data.citizenship ?: data.countryOfWork, data.legalType)
        if (documents.isEmpty()) return
        // Only documents that are required or already stored locally are uploaded
        val uploads = documents.mapNotNull { (document, isRequired) ->
            if (!isRequired && featureToggles.fileExists(documentFileName(document), DiagnosticTarget.IMAGES) != true) {
                null
            } else {
                // Each upload starts right away in viewModelScope, so all uploads run
                // concurrently.
                viewModelScope.async { documentsRepository.uploadDocument(document) }
            }
        }
        // The awaits run in list order, but every upload has to finish before any result is
        // checked.
        val results = uploads.map { it.await() }
        // Only the first Failure is shown. Any failure keeps the user on this screen and skips
        // the status refresh and navigation.
        val error = results.filterIsInstance<Failure>().firstOrNull()
        if (error != null) {
            showUploadError(error)
            return
        }
        // This step is reached only when none of the results is a Failure.
        refreshUserStatus(documentsRepository, interactor)
        reportPersonalDataType(screenRouter, interactor.fetchSettings(), featureToggles)
    }

    @Suppress("CognitiveComplexMethod")
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CitizenshipClickEvent -> uploadBusyState.update { true }
            is DocumentSlotClick -> onDocumentSlotClick(event)
            is DocumentsClickEvent -> onDocumentsClick()
            is ClearCitizenshipEvent -> interactor.updateSettings { it?.copy(citizenship = null) }
            is TakePhotoClick -> takePhoto()
            is GalleryClick -> saveGalleryPhoto()
            is UploadMethodDismissed -> selectedDocumentState.update { null }
            is CitizenshipSelected -> {
                interactor.updateSettings { it?.copy(citizenship = event.country) }
                uploadBusyState.update { false }
                val userType = interactor.fetchSettings().legalType
                // A missing user id is sent as an empty string.
                val userId = userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                val citizenshipCode = countryCode(event.country)
                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to toAnalyticsUserType(userType).toString(),
                    "citizenship_code" to citizenshipCode.uppercase(Locale.ROOT),
                    "legal_form" to toLegalForm(userType).toString(),
                    "step_name" to "registration_step_6",
                    "step_id" to "6",
                )
                println("\ud83d\udcca Analytics Event: reg_citizenship_select with params: $params")
                analyticsSource.wbAnalytics.value.logEvent("reg_citizenship_select", params)
            }

            is DriverLicenseCountryClick -> {
                val listType = CountryListType.IssueCountryDL
                val data = interactor.fetchSettings()
                // The preselection falls back from the license country to citizenship, then to the
                // country of work. For example, with no license country and citizenship set,
                // citizenship is preselected.
                val selectedCountry = data.countryOfDriverLicense ?: data.citizenship ?: data.countryOfWork
                val currentState = state.value
                // The suggestions come from the view state, not from the fetched settings. Null
                // entries are dropped, so if both are null the list is empty.
                val suggestedCountries = listOfNotNull(currentState.citizenship, currentState.countryOfWork)
                    .sortedWith(naturalOrder())
                resultState.value = CountryPickerState(listType, selectedCountry, suggestedCountries)
            }

            is CitizenshipPickerDismissed -> uploadBusyState.update { false }
            is DriverLicenseCountrySelected -> {
                interactor.updateSettings { it?.copy(countryOfDriverLicense = event.country) }
                resultState.value = null
                val data = interactor.fetchSettings()
                val userId = userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                // If citizenship is absent, citizenship_code is sent as an empty string here,
                // while the other handlers send "NULL".
                val citizenshipCode = data.citizenship?.let { countryCode(it) }
                val licenseCountryCode = countryCode(event.country)
                val params = mapOf(
                    "user_id" to userId,
                    "user_type" to toAnalyticsUserType(data.legalType).toString(),
                    "citizenship_code" to (citizenshipCode?.uppercase(Locale.ROOT) ?: ""),
                    "legal_form" to toLegalForm(data.legalType).toString(),
                    "step_name" to "registration_step_6",
                    "step_id" to "6",
                    "citizenship_driver_license" to licenseCountryCode.uppercase(Locale.ROOT),
                )
                println("\ud83d\udcca Analytics Event: reg_driver_license_select with params: $params")
                analyticsSource.wbAnalytics.value.logEvent("reg_driver_license_select", params)
            }

            is DriverLicenseCountryPickerDismissed -> {
                resultState.value = null
            }

            is FileResult -> {
                // The file name is matched to a document type by enum name, ignoring case. An
                // unknown name is ignored, so nothing is stored.
                val document = DocumentType2.entries.firstOrNull { it.name.equals(event.fileName, ignoreCase = true) }
                if (document != null) {
                    storeDocumentPhoto(DocumentPhoto(document, false), interactor)
                }
            }

            else -> Unit
        }
    }

    suspend fun saveGalleryPhoto() {
        // The upload-method event is logged first, even when no slot is selected. It has to run
        // before the selection is cleared because it reads selectedDocumentState.
        selectUploadMethod(PhotoSource.GALLERY)
        galleryBusyState.update { true }
        val document = selectedDocumentState.value
        if (document != null) {
            // The selection is cleared before picking, so a second gallery tap during the pick
            // finds no document and does nothing.
            selectedDocumentState.update { null }
            val picked = photoUploader.pickFile(FileType.Image)
            // A cancelled pick leaves picked null, so saved is null and the failure branch logs.
            val saved = picked?.let { featureToggles.saveFile(documentFileName(document), DiagnosticTarget.IMAGES, it.bytes) }
            if (saved != true) {
                Log2.log(6, "Failed to save gallery photo: ${documentFileName(document)}", null)
            } else if (featureToggles.fileExists(documentFileName(document), DiagnosticTarget.IMAGES) != true) {
                Log2.log(6, "Gallery photo saved but verification failed: ${documentFileName(document)}", null)
            } else {
                storeDocumentPhoto(DocumentPhoto(document, false), interactor)
            }
        }
        galleryBusyState.update { false }
    }

    /**
     * Logs the confirmation, marks the documents as confirmed, then registers. The upload runs
     * through the last executeRequest callback.
     */
    suspend fun onDocumentsClick() {
        val userType = interactor.fetchSettings().legalType
        // A missing citizenship becomes the text "null", which the uppercasing below turns into
        // "NULL".
        val citizenshipCode = state.value.citizenship?.let { countryCode(it) } ?: "null"
        val userId = userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
        val params = mapOf(
            "user_id" to userId,
            "user_type" to toAnalyticsUserType(userType).toString(),
            "citizenship_code" to citizenshipCode.uppercase(Locale.ROOT),
            "legal_form" to toLegalForm(userType).toString(),
            "step_name" to "registration_step_6",
            "step_id" to "6",
        )
        println("\ud83d\udcca Analytics Event: reg_documents_click with params: $params")
        analyticsSource.wbAnalytics.value.logEvent("reg_documents_click", params)
        // The flag is written before the second fetch, so the data passed to register already
        // carries isDocumentsConfirmed = true.
        interactor.updateSettings { it?.copy(isDocumentsConfirmed = true) }
        val data = interactor.fetchSettings()
        executeRequest(
            RequestType.REGISTRATION_REQUEST,
            { documentsRepository.register(data) },
            { Log2.log(6, "Registration request failed: $userType, $citizenshipCode", null) },
            { uploadDocumentsAndContinue() },
        )
    }

    /**
     * Sends two analytics events around recording the tapped slot. Only the first event carries
     * step_name and step_id.
     */
    suspend fun onDocumentSlotClick(event: DocumentSlotClick) {
        val userType = interactor.fetchSettings().legalType
        val citizenshipCode = state.value.citizenship?.let { countryCode(it) } ?: "null"
        val userId = userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
        val document = event.document
        val slotParams = mapOf(
            "user_id" to userId,
            "user_type" to toAnalyticsUserType(userType).toString(),
            "citizenship_code" to citizenshipCode.uppercase(Locale.ROOT),
            "documents_type" to documentFileName(document),
            "legal_form" to toLegalForm(userType).toString(),
            "step_name" to "registration_step_6",
            "step_id" to "6",
        )
        val analytics = analyticsSource.wbAnalytics
        println("\ud83d\udcca Analytics Event: reg_document_slot_click with params: $slotParams")
        analytics.value.logEvent("reg_document_slot_click", slotParams)
        // Setting the selection here is what takePhoto and saveGalleryPhoto later read and clear.
        selectedDocumentState.value = event.document
        val viewUserId = userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
        val viewParams = mapOf(
            "user_id" to viewUserId,
            "user_type" to toAnalyticsUserType(userType).toString(),
            "citizenship_code" to citizenshipCode.uppercase(Locale.ROOT),
            "documents_type" to documentFileName(document),
            "legal_form" to toLegalForm(userType).toString(),
        )
        println("\ud83d\udcca Analytics Event: reg_upload_method_view with params: $viewParams")
        analytics.value.logEvent("reg_upload_method_view", viewParams)
    }

    /**
     * This reads selectedDocumentState for documents_type, so callers must invoke it before
     * clearing the selection; with no selection the value sent is "null".
     */
    suspend fun selectUploadMethod(method: PhotoSource) {
        val userType = interactor.fetchSettings().legalType
        val citizenshipCode = state.value.citizenship?.let { countryCode(it) } ?: "null"
        val userId = userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
        val documentsType = selectedDocumentState.value?.let { documentFileName(it) } ?: "null"
        val params = mapOf(
            "user_id" to userId,
            "user_type" to toAnalyticsUserType(userType).toString(),
            "citizenship_code" to citizenshipCode.uppercase(Locale.ROOT),
            "documents_type" to documentsType,
            "legal_form" to toLegalForm(userType).toString(),
            "method" to method.toString(),
        )
        println("\ud83d\udcca Analytics Event: reg_upload_method_select with params: $params")
        analyticsSource.wbAnalytics.value.logEvent("reg_upload_method_select", params)
    }

    suspend fun takePhoto() {
        selectUploadMethod(PhotoSource.TAKE_PHOTO)
        // With no selected slot, only the analytics event is sent. The selection is cleared before
        // the permission check, so it is consumed even if the camera does not open.
        val selected = selectedDocumentState.value ?: return
        selectedDocumentState.value = null
        withPermission(PermissionType.CAMERA, launcher) {
            // The camera is given documentFileName(selected) as its name, and its FileResult comes
            // back through handleEvent.
            screenRouter.openCamera(documentFileName(selected))
        }
    }
}
