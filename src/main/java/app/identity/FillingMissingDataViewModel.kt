package app.identity

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.banklist.loadBankList
import app.countries.getBicType
import app.input.isValidBic
import bankinfo.BankInfoEndpoint
import app.banks.LazyHolder
import app.banks.getBankInfo
import app.bank.update.BankInfo
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import registration.photo.documentFileName
import registration.photo.showUploadError
import diagnostics.DiagnosticTarget
import app.camera.view.FileResult
import app.model.Country
import app.launchmode.Navigator
import app.files.FileType
import permissions.PermissionType
import registration.photo.withPermission as runWithPermission
import uploadmethod.UploadMethodDismissed
import uploadmethod.GalleryClick
import app.identity.TakePhoto
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.request.executeRequest
import app.model3.Failure
import session.SettingsRepository
import app.filecache.DocumentFileStore
import clock.ClockProvider
import documents.DocumentPostType
import app.account.register
import app.account.uploadDocument
import app.common.state.StateCache
import app.delivery.model.ChangePassportBirthDay
import app.feedback.pickFile
import app.navigation3.CameraScreen
import app.quatalio.flow.RegistrationStep
import app.settings.ConfigKey
import app.welnovan.Registration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration.photo.storeDocumentPhoto
import settings.SettingsStore

/**
 * The registration's missing-data step (FillingMissingDataScreen: the flow step
 * Registration(FILLING_PROFILE), which the profile being created sends for an account whose data is
 * missing). Its state follows the stored registration data (what the account misses, kept from its
 * status); each typed field is stored there; Send uploads the missing photos, posts the data and,
 * the documents sent, opens the profile being created (the account is checked again).
 */
internal class FillingMissingDataViewModel(
    private val dataSource: Navigator,
    private val documentsStore: SettingsStore,
    private val geoRepository: UserManagementClient,
    private val actionProcessor: SettingsRepository,
    private val configProvider: LazyHolder,
    private val fileStorage: LoadingDataSource,
    private val documentRepository: DocumentFileStore,
    private val clockProvider: ClockProvider,
    private val permissionChecker: PermissionChecker,
) : BaseViewModel<FillingMissingDataViewState>(
    initialState = FillingMissingDataViewState(),
    stateKey = "FillingMissingDataScreenStateKey",
) {

    private val selectedDocument = MutableStateFlow<DocumentType2?>(null)
    private val isPickingPhoto = MutableStateFlow(false)
    private val bankInfoState = MutableStateFlow<List<Any>>(emptyList())

    init {
        viewModelScope.launch {
            startupAction()
        }
    }

    override suspend fun onStart() {
        // This coroutine runs in a new scope under screenJob (a child of viewModelScope's job), so
        // it is cancelled when the view model is cleared.
        CoroutineScope(screenJob).launch {
            onStartAction()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangePassportSeries -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            passportSeries = event.passportSeries,
                        )
                    }
                )
            }

            is ChangeSex -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            sex = event.sex,
                        )
                    }
                )
            }

            is ChangeSurname -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            lastName = event.surname,
                        )
                    }
                )
            }

            is ChangeFirstName -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            firstName = event.firstName,
                        )
                    }
                )
            }

            is ChangePassportNumber -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            passportNumber = event.passportNumber,
                        )
                    }
                )
            }

            is ChangePassportIssueDate -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            passportIssueDate = event.passportIssueDate,
                        )
                    }
                )
            }

            is ChangePassportIssueBy -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            passportIssuedBy = event.passportIssuedBy,
                        )
                    }
                )
            }

            is ChangePassportBirthDay -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            birthDate = event.passportBirthDay,
                        )
                    }
                )
            }

            is ChangePassportRegistrationPlace -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            passportRegistrationAddress = event.passportRegistrationAddress,
                        )
                    }
                )
            }

            is ChangePassportRealLivingPlace -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            livingAddress = event.passportRealLivingAddress,
                        )
                    }
                )
            }

            is ChangeDriverLicenseNumber -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            driverLicenseNumber = event.driverLicenseNumber,
                        )
                    }
                )
            }

            is ChangeDriverLicenseIssueDate -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            driverLicenseIssueDate = event.driverIssueDate,
                        )
                    }
                )
            }

            is ChangeBic -> {
                // The country is read before the BIC is written so that the lookup below uses the
                // stored country of work.
                val country = actionProcessor.fetchSettings().countryOfWork
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            bankBic = event.bic,
                        )
                    }
                )
                // The typed BIC is saved before this check, so it is kept even when no country of
                // work is set; in that case bankFullName is left as it was.
                if (country == null) return
                // Bank details are only looked up for a valid Russian BIC
                if (isValidBic(country.getBicType(), event.bic) && country == Country.RUSSIA) {
                    // Copied into a local so the request closure uses the BIC of this event.
                    val bic = event.bic
                    executeRequest(
                        BankInfoEndpoint.GET_BANK_INFO,
                        { configProvider.getBankInfo(bic) },
                        // The request runner shows the error.
                        {},
                        { bankInfo ->
                            actionProcessor.updateSettings(
                                transform = {
                                    it?.copy(serverBankName = (bankInfo as BankInfo?)?.name)
                                }
                            )
                        },
                    )
                } else {
                    actionProcessor.updateSettings(
                        transform = {
                            it?.copy(serverBankName = "")
                        }
                    )
                }
            }

            is ChangeBankName -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            bankName = event.bankName,
                        )
                    }
                )
            }

            is ChangeBankAccount -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            bankAccount = event.bankAccount,
                        )
                    }
                )
            }

            is ChangeCorrespondentAccountNumber -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(
                            corrAccount = event.correspondentAccountNumber,
                        )
                    }
                )
            }

            is ChangeOrgName -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(orgName = event.orgName)
                    }
                )
            }

            is LoadBanks -> loadBankInfo()
            is ChangeOrgInnNumber -> {
                actionProcessor.updateSettings(
                    transform = {
                        it?.copy(innNumber = event.inn)
                    }
                )
            }

            is SubmitDocuments -> submitDocuments()

            is OpenPrivacyPolicy -> {
                fileStorage.openUrl("https://legal.marketplace.example/privacypolicy/country/ru/lang/ru/")
            }

            is SelectDocument -> selectedDocument.update {
                event.document
            }

            is TakePhoto -> {
                // Does nothing unless a document was chosen with SelectDocument first; the
                // selection is cleared before the camera permission is asked, so a repeated
                // TakePhoto cannot start a second capture for the same document.
                selectedDocument.value?.let { documentType2 ->
                    selectedDocument.update {
                        null
                    }
                    runWithPermission(PermissionType.CAMERA, permissionChecker) {
                        startPhotoAction(documentType2)
                    }
                }
            }

            is GalleryClick -> uploadPhoto()
            is UploadMethodDismissed -> selectedDocument.update {
                null
            }

            is FileResult -> {
                // The camera's file name (the document's name in lower case, as it opens the camera)
                // is matched to an enum constant by its name, case ignored; an unknown name is ignored.
                DocumentType2.entries.find { documentType2 ->
                    documentType2.name.equals(event.fileName, ignoreCase = true)
                }?.let {
                    storeDocumentPhoto(DocumentPhoto(it, false), actionProcessor)
                }
            }

            else -> {}
        }
    }

    private suspend fun uploadPhoto() {
        isPickingPhoto.update {
            true
        }
        // With no selected document this only toggles isPickingPhoto on and off again.
        val documentType2 = selectedDocument.value
        if (documentType2 != null) {
            // The selection is cleared before the picker call, so a later GalleryClick or TakePhoto
            // will not reuse this document.
            selectedDocument.update {
                null
            }
            val photo = fileStorage.pickFile(
                FileType.Image,
            )

            // A null photo skips saving, and result stays null.
            val result = photo?.let {
                val name = documentFileName(documentType2)
                documentRepository.saveFile(name, DiagnosticTarget.IMAGES, it.bytes)
            }

            // The document photo is recorded only when saveFile returned true; a failed save or a
            // cancelled pick leaves the recorded state unchanged.
            if (result == true) {
                storeDocumentPhoto(DocumentPhoto(documentType2, false), actionProcessor)
            }
        }
        // Reset on every path that returns normally, including when nothing was selected.
        isPickingPhoto.update {
            false
        }
    }

    private suspend fun submitDocuments() {
        // Every missing photo is uploaded in parallel, and all of them are awaited before
        // any result is checked. If missingPhotos is null, results is null as well, and the
        // code goes straight to postAllDocuments.
        val results = actionProcessor.fetchSettings().missingPhotos
            ?.map { documentType2 ->
                viewModelScope.async { geoRepository.uploadDocument(documentType2) }
            }
            ?.map { it.await() }

        // Only the first Failure among the results is handled; when one is found,
        // postAllDocuments is not called.
        val error = results?.filterIsInstance<Failure>()?.firstOrNull()
        if (error != null) {
            showUploadError(error)
        } else {
            // A failed post is ignored here, and the user stays on this screen; the next step
            // opens only on success.
            executeRequest(
                DocumentPostType.POST_ALL_DOCUMENTS,
                { geoRepository.register(actionProcessor.fetchSettings()) },
                {},
                { openNextStep() },
            )
        }
    }

    private suspend fun loadBankInfo() {
        // This replaces the whole list with the banks for the current country of work, which may
        // be null.
        bankInfoState.value = loadBankList(
            actionProcessor.fetchSettings().countryOfWork,
            geoRepository,
        )
    }

    /** Keeps the banks of the country of work (SubmitApplicationLambda kind 0, out, loads them at the start). */
    private suspend fun startupAction() {
        loadBankInfo()
    }

    /**
     * The screen's state (SubmitApplicationLambda's combining branch, out): the stored registration
     * data, the documents' post and the bank lookup requests, the chosen photo slot and the picker.
     */
    private suspend fun onStartAction() {
        combine(
            actionProcessor.getSettings(),
            StateCache.getOrCreateFlow(DocumentPostType.POST_ALL_DOCUMENTS),
            StateCache.getOrCreateFlow(BankInfoEndpoint.GET_BANK_INFO),
            selectedDocument,
            isPickingPhoto,
        ) { data, postDocuments, bankInfo, selected, isPicking -> Triple(data, Pair(postDocuments, bankInfo), Pair(selected, isPicking)) }
            .collect { (data, requests, photo) ->
                updateState { withRegistrationData(data, requests.first, requests.second, photo.first, photo.second) }
            }
    }

    /** Opens the camera for this document's photo (app/photo/ScreenEffect.2 variant 1's screen; the photo comes back as the camera's FileResult). */
    private fun startPhotoAction(document: DocumentType2) {
        dataSource.navigate(CameraScreen(null, "FillingMissingDataScreenStateKey", documentFileName(document)))
    }

    /**
     * The data sent: keeps the send time (the profile being created counts its support button's
     * delay from it) and opens the profile being created, where the account is checked again.
     */
    private suspend fun openNextStep() {
        documentsStore.setLong(ConfigKey.TIME_OF_SEND_REGISTRATION_DOCUMENTS, clockProvider.now())
        dataSource.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
    }
}
