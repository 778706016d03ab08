package app.identity

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.bankdirectory.loadBankList
import app.banking.bicFormatFor
import app.banking.validation.isValidBic
import app.bankinfo.BankRequest
import app.banks.LazyHolder
import app.connectivity.LoadingDataSource
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.documents.documentFileName
import app.errors.handleError
import app.files.FileDirectory
import app.gallery.DocumentSelected
import app.model.Country
import app.launchmode.Navigator
import app.media.ImageType
import app.media.PermissionType
import app.permissions.runWithPermission
import app.photo.ClosePhotoPicker
import app.photo.PickPhoto
import app.identity.TakePhoto
import app.order.request.DocumentPhoto
import app.order.request.DocumentType2
import app.requests.runRequest
import app.model3.ExternalLinkItem
import session.SettingsRepository
import app.filecache.DocumentFileStore
import clock.ClockProvider
import app.uploads.DocumentsRequest
import com.google.android.gms.internal.measurement.j5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.slf4j.helpers.l_2
import settings.SettingsStore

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
) : BaseViewModel<FillingMissingDataViewState, UiAction>(
    initialState = FillingMissingDataViewState(),
    savedStateKey = "FillingMissingDataScreenStateKey",
) {

    private val selectedDocument = MutableStateFlow<DocumentType2?>(null)
    private val isLoading2 = MutableStateFlow(false)
    private val bankInfoState = MutableStateFlow<List<Any>>(emptyList())

    init {
        viewModelScope.launch {
            startupAction()
        }
    }

    override suspend fun onStart() {
        // This coroutine runs in a new scope outside viewModelScope, so it is not cancelled when
        // the view model is cleared.
        CoroutineScope(dispatcher).launch {
            onStartAction()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangePassportSeries -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportSeries = event.passportSeries,
                        )
                    }
                )
            }

            is ChangeSex -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportSex = when (event.index) {
                                // The index maps 1 to MALE and 2 to FEMALE; any other index,
                                // including 0, gives NONE.
                                1 -> Gender.MALE
                                2 -> Gender.FEMALE
                                else -> Gender.NONE
                            },
                        )
                    }
                )
            }

            is ChangeSurname -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportSurname = event.surname,
                        )
                    }
                )
            }

            is ChangeFirstName -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportFirstName = event.firstName,
                        )
                    }
                )
            }

            is ChangePassportNumber -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportNumber = event.passportNumber,
                        )
                    }
                )
            }

            is ChangePassportIssueDate -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportIssueDate = event.issueDate,
                        )
                    }
                )
            }

            is ChangePassportIssuedBy -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportIssuedBy = event.issuedBy,
                        )
                    }
                )
            }

            is ChangePassportBirthDay -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportBirthday = event.birthDay,
                        )
                    }
                )
            }

            is ChangePassportRegistrationPlace -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportRegistrationAddress = event.registrationAddress,
                        )
                    }
                )
            }

            is ChangePassportRealLivingPlace -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            passportResidentialAddress = event.residenceAddress,
                        )
                    }
                )
            }

            is ChangeDriverLicenseNumber -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            driverLicenseNumber = event.driverLicenseNumber,
                        )
                    }
                )
            }

            is ChangeDriverLicenseIssueDate -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            driverLicenseIssueDate = event.issueDate,
                        )
                    }
                )
            }

            is ChangeBic -> {
                // The country is read before the BIC is written so that the lookup below uses the
                // stored country of work.
                val country = actionProcessor.fetchSettings().countryOfWork
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            bic = event.bic,
                        )
                    }
                )
                // The typed BIC is saved before this check, so it is kept even when no country of
                // work is set; in that case bankFullName is left as it was.
                if (country == null) return
                // Bank details are only looked up for a valid Russian BIC
                if (isValidBic(bicFormatFor(country), event.bic) && country == Country.RUSSIA) {
                    // Copied into a local so the request closure uses the BIC of this event.
                    val bic = event.bic
                    runRequest(
                        BankRequest.GET_BANK_INFO,
                        { configProvider.getBankInfo(bic) },
                        { dataSource.showError(it) },
                        { bankInfo ->
                            actionProcessor.updateSettings(
                                update = {
                                    it.copy(bankFullName = bankInfo.name)
                                }
                            )
                        },
                    )
                } else {
                    actionProcessor.updateSettings(
                        update = {
                            it.copy(bankFullName = "")
                        }
                    )
                }
            }

            is ChangeBankFullName -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            bankFullName = event.value,
                        )
                    }
                )
            }

            is ChangeBankAccountNumber -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            bankAccountNumber = event.bankAccountNumber,
                        )
                    }
                )
            }

            is ChangeCorrespondentAccountNumber -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            correspondentAccountNumber = event.correspondentAccountNumber,
                        )
                    }
                )
            }

            is ChangeOrgName -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(orgPersonName = event.orgPersonName)
                    }
                )
            }

            is ChangeEntrepreneurName -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(
                            entrepreneurName = event.entrepreneurName,
                        )
                    }
                )
            }

            is ChangeEntrepreneurPhone -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(entrepreneurPhone = event.entrepreneurPhone)
                    }
                )
            }

            is LoadBanks -> loadBankInfo()
            is ChangeEntrepreneurInn -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(entrepreneurInn = event.entrepreneurInn)
                    }
                )
            }

            is SubmitDocuments -> submitDocuments()

            is OpenPrivacyPolicy -> {
                j5_2.C("https://legal.marketplace.example/privacypolicy/country/ru/lang/ru/")
            }

            is ShowHint -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(isHintVisible = true)
                    }
                )
            }

            is HideHint -> {
                actionProcessor.updateSettings(
                    update = {
                        it.copy(isHintVisible = false)
                    }
                )
            }

            is SelectDocument -> selectedDocument.update {
                event.a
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

            is PickPhoto -> uploadPhoto()
            is ClosePhotoPicker -> selectedDocument.update {
                null
            }

            is DocumentSelected -> {
                // The event title is matched to an enum constant by its exact name; an unknown
                // title is ignored.
                DocumentType2.entries.find { documentType2 ->
                    documentType2.name == event.title
                }?.let {
                    l_2.i(DocumentPhoto(it, false), actionProcessor)
                }
            }

            else -> {}
        }
    }

    private suspend fun uploadPhoto() {
        isLoading2.update {
            true
        }
        // With no selected document this only toggles isLoading2 on and off again.
        val documentType2 = selectedDocument.value
        if (documentType2 != null) {
            // The selection is cleared before the picker call, so a later PickPhoto or TakePhoto
            // will not reuse this document.
            selectedDocument.update {
                null
            }
            val photo = fileStorage.getPhoto(
                ImageType.Image,
                {},
            )

            // A null photo skips saving, and result stays null.
            val result = photo?.let {
                val name = documentFileName(documentType2)
                documentRepository.saveFile(name, FileDirectory.IMAGES, it.bytes)
            }

            // The document photo is recorded only when saveFile returned true; a failed save or a
            // cancelled pick leaves the recorded state unchanged.
            if (result == true) {
                l_2.i(DocumentPhoto(documentType2, false), actionProcessor)
            }
        }
        // Reset on every path that returns normally, including when nothing was selected.
        isLoading2.update {
            false
        }
    }

    private suspend fun submitDocuments() {
        // Every available legal type is uploaded in parallel, and all of them are awaited before
        // any result is checked. If availableLegalTypes is null, results is null as well, and the
        // code goes straight to postAllDocuments.
        val results = actionProcessor.fetchSettings().availableLegalTypes
            ?.map { documentType2 ->
                viewModelScope.async { documentsStore.uploadDocument(documentType2) }
            }
            ?.map { it.await() }

        // Only the first ExternalLinkItem among the results is handled; when one is found,
        // postAllDocuments is not called.
        val error = results?.filterIsInstance<ExternalLinkItem>()?.firstOrNull()
        if (error != null) {
            handleError(error)
        } else {
            // A failed post is ignored here, and the user stays on this screen; the next step
            // opens only on success.
            runRequest(
                DocumentsRequest.POST_ALL_DOCUMENTS,
                { documentsStore.postAllDocuments() },
                {},
                { dataSource.openNextStep() },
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
}
