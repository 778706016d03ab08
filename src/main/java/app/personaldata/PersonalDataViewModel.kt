/*
 * Drives the personal-data screen by holding a PersonalDataViewState that is changed only through
 * updateState. A coroutine launched at construction fills it from the user record, then
 * handleEvent and two collectors keep changing it. The collectors start in onStart under screenJob
 * and both follow service.verificationStatus. One mirrors the document list into state. The other
 * tracks the first VERIFYING document and, once none remains, sends a notification effect about
 * the document it held before. documentState links these paths: OnClickDocument fills it only when
 * empty, OnClickEdit, ClearError and OpenDocuments clear it, and the second collector overwrites
 * it on every emission.
 */
package app.personaldata

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.cargo2.ResponseParser
import app.cart.model.VerificationStatus
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines.runParallel
import app.welnovan.Profile
import app.quatalio.flow.HelpTopic
import app.launchmode.Navigator
import app.model.Country
import app.model.ParticipantType
import app.model.PartyRole
import app.model3.DocumentType2
import app.model3.LegalForm
import app.model3.Vat
import app.navigation3.DriverLicenseScreen
import app.navigation3.FormOfActivityScreen
import app.navigation3.InnScreen
import app.retry.RetryHandler
import app.retry.retry
import app.vat.loadVatOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

/**
 * effects carries navigation and notification effects, service supplies the user record and the
 * verification flow, and dataSource feeds VAT loading and the Russia retry. profileRepository and
 * configProvider are only handed on to startPersonalDataLoads.
 */
internal class PersonalDataViewModel(
    private val effects: Navigator,
    private val dataSource: UserManagementClient,
    private val profileRepository: SettingsStore,
    private val service: LocationRepository,
    private val configProvider: RecordRepository,
    private val documentVerifier: RetryHandler,
) : BaseViewModel<PersonalDataViewState>(PersonalDataViewState(), "PersonalDataScreenStateKey") {
    /**
     * VAT options filled by loadSupplier; SaveChanges passes their values to FormOfActivityScreen.
     * It stays empty for users outside the three supplier types.
     */
    private val supplierState = MutableStateFlow<List<Vat>>(emptyList())
    private val profileState = MutableStateFlow(emptyList<Vat>())

    /**
     * The document whose verification outcome is awaited, where null means none is held; the
     * status collector reads it to find which document to report.
     */
    private val documentState = MutableStateFlow<PersonalDocument?>(null)

    private lateinit var documents: ArrayList<PersonalDocument>

    init {
        // This is the same load call that VerifyVat repeats before reloading supplier data.
        startPersonalDataLoads(this, dataSource, profileRepository, service, configProvider)

        // Reads only the stored user at the start, so later profile changes do not refresh the name,
        // supplier id, nickname or role in state (the account as the start stored it).
        viewModelScope
            .launch {
                val user = service.getLocations()
                // A null user leaves userName and telegramNickname empty and supplierId and
                // userRole null; supplierId becomes text through toString, so 42 becomes "42".
                val supplierId = user?.info?.supplierId
                updateState {
                    copy(
                        userName = user?.info?.userName ?: "",
                        supplierId = supplierId?.toString(),
                        telegramNickname = user?.info?.telegramNickname ?: "",
                        userRole = user?.userType,
                    )
                }
            }
    }

    // The collectors run under the screen's job.
    private val backgroundContext get() = screenJob

    /**
     * Each collector runs in its own CoroutineScope built on screenJob, so both end with that job;
     * nothing here orders their updates for the same emission.
     */
    override suspend fun onStart() {
        // Real-time sync of all user document statuses
        CoroutineScope(backgroundContext).launch {
            service.verificationStatus
                .collect { incomingDocs ->
                    updateState {
                        // The documents list is replaced whole on each emission, not merged with
                        // the previous one.
                        copy(
                            documents =
                                incomingDocs
                                    .asDocumentList(),
                        )
                    }
                }
        }

        // Real-time sync of the document pending verification (BS)
        CoroutineScope(backgroundContext).launch {
            // Each emission ends by storing pendingDoc in documentState, so the next emission
            // compares against it. A document put there by OnClickDocument is therefore replaced
            // by the next emission either way.
            service.verificationStatus
                // The document pending verification: the first one being verified, else none; with
                // the documents as this emission lists them.
                .map { it.asDocumentList().let { docs -> docs.firstOrNull { doc -> doc?.status == VerificationStatus.VERIFYING } to docs } }
                .collect { (pendingDoc, docs) ->
                    updateState {
                        // The flag follows whether this emission has a VERIFYING document; for
                        // statuses [VERIFIED, VERIFYING], pendingDoc is the second entry, so it is
                        // true.
                        copy(
                            isDocumentVerificationLoading = pendingDoc?.status == VerificationStatus.VERIFYING,
                        )
                    }
                    // A null emission closes the pending step; the document held from the previous
                    // emission is what gets reported, with its status and comment as this emission
                    // lists them.
                    if (pendingDoc == null) {
                        // If the info is missing, the document has been verified
                        documentState.value?.let { held -> docs.firstOrNull { it?.type == held.type } }?.let { doc ->
                            updateState {
                                copy(
                                    isDocumentVerificationLoading = false,
                                )
                            }
                            val comment = doc.comment
                            // The branch follows the status listed now for the held type. DENIED
                            // shows the document's comment with an action that reopens its form,
                            // VERIFIED runs the VAT check and offers checkAccountDeletion, and any
                            // other status shows nothing.
                            when (val status = doc.status) {
                                VerificationStatus.VERIFYING,
                                VerificationStatus.DENIED,
                                -> {
                                    val label =
                                        status.title
                                            .firstCharUppercase()
                                    // The action lambda reopens the form for this document with
                                    // its comment removed, so the form screen receives a null
                                    // comment.
                                    effects.handleEffect(
                                        ShowPersonalDataVerificationStatusChangeNotification(
                                            DataNotificationInfo(
                                                title = label,
                                                message = comment ?: "",
                                                actionMessage = "Исправить данные",
                                            ) {
                                                handleDocument(doc.copy(comment = null))
                                            },
                                        ),
                                    )
                                }
                                VerificationStatus.VERIFIED,
                                -> {
                                    // The VAT check suspends this collector until it finishes, so
                                    // the notification is sent only afterwards.
                                    checkVatRequirement()
                                    // Here the message may stay null, unlike the DENIED branch,
                                    // which turns a null comment into an empty string.
                                    effects.handleEffect(
                                        ShowPersonalDataVerificationStatusChangeNotification(
                                            DataNotificationInfo(
                                                title = status.title.firstCharUppercase(),
                                                message = comment,
                                                actionMessage = "Внести в профиль",
                                                action = ::checkAccountDeletion,
                                            ),
                                        ),
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }
                    // Displays the modal window with verification status change info
                    documentState.value = pendingDoc
                }
        }
    }

    /**
     * Handles one UiAction by type; any action not listed falls through the when and changes
     * nothing.
     */
    @Suppress("CyclomaticComplexMethod")
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is LoadPersonalData -> {
                updateState { copy(isLoadingContent = false) }
            }

            is DismissEvent -> {
                updateState { copy(documentBS = null) }
            }

            is OpenDocuments -> {
                runParallel(
                    block = {
                        updateState { copy(isLoadingContent = true) }
                    },
                    onException = { handleKnownOrThrow(it) },
                    afterAll = {
                        documentState.value = null
                    },
                )
            }
            is OnChangeTelegramNickname -> {
                // matches needs the whole input to fit: a Latin letter, then 4 to 31 letters,
                // digits or underscores, so 5 to 32 characters in all. "ab_12" passes, while
                // "1abcd" and "abcd" fail.
                val pattern =
                    Regex(
                        "[A-Za-z][A-Za-z0-9_]{4,31}",
                    )
                updateState {
                    // Empty input counts as invalid without running the regex. The error flag is
                    // simply the inverse, so it is set on every keystroke until the input fits.
                    val isTelegramNicknameValid =
                        if (event.newNickname.isEmpty()) false else pattern.matches(event.newNickname)

                    // Each keystroke also keeps the Telegram sheet open.
                    copy(
                        isTelegramNicknameValid = isTelegramNicknameValid,
                        telegramNicknameInputField = event.newNickname,
                        isTelegramNicknamedDuringInputError = isTelegramNicknameValid.not(),
                        isOpenTelegramChangeBS = true,
                    )
                }
            }
            is SubmitDocument -> {
                updateState { copy(isOpenTelegramChangeBS = true) }
            }
            is ReloadProfile -> {
                updateState { copy(isOpenDeleteAccountBS = false) }
            }
            is CloseEvent -> {
                checkAccountDeletion()
            }
            is OpenBankDetails -> {
                effects.handleEffect(Profile(HelpTopic.BankDetails))
            }
            is SaveChanges -> {
                // A null user also passes the check, because null differs from
                // SUPPLIER_SELF_EMPLOYED; only self-employed suppliers stay on this screen.
                val userType = service.getLocations()

                if (userType?.userType != ParticipantType.SUPPLIER_SELF_EMPLOYED) effects.navigate(FormOfActivityScreen(supplierState.value.map { it.value }))
            }
            is VerifyVat -> {
                // VerifyVat is ignored while isLoadingVat is set, which OpenTelegramChange raises
                // around its VAT check.
                if (state.value.isLoadingVat) return
                startPersonalDataLoads(this, dataSource, profileRepository, service, configProvider)
                loadSupplier()
            }
            is OnClickDocument -> {
                event.document.also { document ->
                    when (document.status) {
                        VerificationStatus.VERIFYING,
                        VerificationStatus.VERIFIED,
                        -> {
                            // VERIFYING and VERIFIED documents are only held for the status
                            // collector, and compareAndSet stores one only when none is held, so a
                            // second tap keeps the first. Other statuses open their form at once.
                            documentState.compareAndSet(null, document)
                        }
                        else -> {
                            handleDocument(document)
                        }
                    }
                }
            }
            is OnClickEdit -> {
                // The held document is cleared before the form opens, so the collector has no
                // earlier document to report.
                documentState.value = null
                handleDocument(event.document)
            }
            is ClearError -> {
                documentState.value = null
            }

            is OpenTelegramChange -> {
                // isLoadingVat brackets the VAT check, and the Telegram sheet opens only after the
                // check returns.
                updateState { copy(isLoadingVat = true) }
                checkVatRequirement()
                updateState { copy(isLoadingVat = false, isOpenTelegramChangeBS = true) }
            }
        }
    }

    /**
     * Displays forms for data verification.
     */
    private fun handleDocument(document: PersonalDocument) {
        val comment = document.comment
        // The document comment is handed to the form screen; only the Inn and DriverLicense types
        // lead to a screen.
        when (document.type) {
            DocumentType2.Inn -> effects.navigate(InnScreen(comment))
            DocumentType2.DriverLicense -> effects.navigate(DriverLicenseScreen(comment))
        }
    }

    /**
     * Loads the supplier data for supplier user types.
     */
    internal suspend fun loadSupplier() {
        val user = service.getLocations()
        user?.also { user ->
            when (user.userType) {
                ParticipantType.SUPPLIER_SELF_EMPLOYED,
                ParticipantType.SUPPLIER_IP,
                ParticipantType.SUPPLIER_OOO,
                -> {
                    supplierState.value =
                        loadVatOptions(
                            user.status?.userType?.countryOfWork,
                            dataSource,
                        )
                }
                else -> {
                }
            }
        }
    }

    /**
     * User can delete account if they have an accepted and valid Telegram account.
     */
    private suspend fun checkAccountDeletion() {
        // Returns without change unless OnChangeTelegramNickname has marked the input valid; the
        // flag starts false, so a valid entry must come first.
        if (state.value.isTelegramNicknameValid.not()) return

        // The loading flag is set inside the block and cleared only after runParallel returns. The
        // afterAll step closes the Telegram sheet before opening the delete-account sheet.
        runParallel(
            block = {
                updateState { copy(isDeleteAccountLoading = true) }
            },
            afterAll = {
                updateState { copy(isOpenTelegramChangeBS = false) }

                updateState { copy(isOpenDeleteAccountBS = true) }
            },
        )
        updateState { copy(isDeleteAccountLoading = false) }
    }

    /**
     * Runs the VAT check for drivers and individual entrepreneurs working in Russia.
     */
    private suspend fun checkVatRequirement() {
        val user = service.getLocations()
        val status = user?.status?.userType
        // A driver or IP working in Russia passes. A driver in another country, or a null status,
        // skips the check entirely.
        if (status != null &&
            (status.role == PartyRole.DRIVER || status.legalType == LegalForm.IP) &&
            status.countryOfWork == Country.RUSSIA
        ) {
            // The afterFailure step retries through documentVerifier with Country.RUSSIA and
            // dataSource, and exceptions go to handleKnownOrThrow.
            ResponseParser
                .runConditional(
                    afterAll = {
                    },
                    afterFailure = {
                        documentVerifier.retry(Country.RUSSIA, dataSource)
                    },
                    onException = { handleKnownOrThrow(it) },
                )
        }
    }
}
