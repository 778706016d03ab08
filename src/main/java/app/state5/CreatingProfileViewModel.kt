package app.state5

import app.account.UserManagementClient
import app.account.fetchOfferStatus
import app.account.fetchPersonalDataStatus
import app.account.fetchStatus
import app.cart.model.VerificationStatus
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.error2.DoneScreenState
import app.error2.PendingScreenState
import app.filecache.DocumentFileStore
import app.jallavik.AnalyticsTracker
import app.keys.preferenceName
import app.launchmode.Navigator
import app.model3.SuccessResult
import app.order.request.OfferStatus
import app.order.request.PersonalDataStatus
import app.order.request.UserAccountStatus
import app.order.request.DocumentType2
import app.order.request.DocumentType3
import app.order.request.RegistrationData
import app.quatalio.flow.RegistrationStep
import app.ui.common2.UiHelper
import app.welnovan.Registration
import routes.OnboardingRoute
import app.quatalio.flow.OfferType
import app.request.executeRequest
import app.request3.RequestType
import app.settings.ConfigKey
import app.settings.SettingsHolder
import app.welnovan.Feedback
import app.welnovan.SingOffer
import app.welnovan.SingPersonalData
import app.welnovan.Splash
import clock.ClockProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import session.SettingsRepository
import settings.SettingsStore

/**
 * The profile being created (CreatingProfileScreen; no file held the view model: written from the
 * R8 pieces that name its members, app/state5 BuildRequestsLambda kind 0, VersionSaveLambda,
 * ProcessContinuation and SuspendContinuation, and the body's button, app/ui7/SupportButtonLambda).
 * Started, it loads the account's status (GET user/status): verified is CREATED, denied DENIED, any
 * other CREATING; missing data opens the missing-data step (FILLING_PROFILE). The write-to-support
 * button shows once the documents were sent longer ago than the
 * support delay (the test screen's delay, else the remote config's). The button (Dismiss): on a
 * created profile the personal-data consent still to sign opens (its version kept), else the offer
 * still to sign (its version kept), else the start again; otherwise the support form.
 */
class CreatingProfileViewModel(
    val navigator: Navigator,
    val analyticsTracker: AnalyticsTracker,
    val userManagementClient: UserManagementClient,
    val settingsRepository: SettingsRepository,
    val documentFileStore: DocumentFileStore,
    val clock: ClockProvider,
    val preferences: SettingsStore,
    val configProvider: SettingsHolder,
) : BaseViewModel<CreatingProfileViewState>(CreatingProfileViewState(), "CreatingProfileScreenStateKey") {

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch { loadStatus() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CreatingProfileEvent.Dismiss ->
                if (state.value.creatingProfileStatus == CreationState.CREATED) process() else navigator.handleEffect(Feedback(true))
            else -> return
        }
    }

    /** Loads the account's status into the state (BuildRequestsLambda kind 0's state). */
    suspend fun loadStatus() {
        updateState { copy(screenState = PendingScreenState) }
        executeRequest(RequestType.SYNC_USER_STATUS, { userManagementClient.fetchStatus() }, onFinally = {
            val sentAt = preferences.getLong(ConfigKey.TIME_OF_SEND_REGISTRATION_DOCUMENTS) ?: 0L
            val delay = preferences.getLong(ConfigKey.SCREEN_TEST_SUPPORT_BUTTON_DELAY) ?: configProvider.current().supportButtonDelay
            updateState { copy(screenState = DoneScreenState, isCreatingMoreHour = clock.now() > sentAt + delay) }
        }, onSuccess = { value ->
            val account = value as UserAccountStatus?
            // The account's type, missing documents and photos and the reviewer's comment are kept in
            // the registration data (app/departure/SuspendTask kind 25 with app/ui7/LambdaAdapter
            // kind 27, this step's R8 form): the missing-data step shows what they ask for.
            if (account != null) settingsRepository.updateSettings { withAccountStatus(it ?: RegistrationData(), account) }
            val missing = account != null && (account.missingDocuments.isNotEmpty() || account.missingPhotos.isNotEmpty())
            val status = when (account?.verificationStatus) {
                VerificationStatus.VERIFIED -> CreationState.CREATED
                VerificationStatus.DENIED -> CreationState.DENIED
                // Data is missing: the missing-data step opens (SuspendTask kind 25's ordinal 3).
                VerificationStatus.MISSING -> {
                    navigator.handleEffect(Registration(RegistrationStep.FILLING_PROFILE))
                    return@executeRequest
                }
                // Not yet verified: with documents or photos asked for, the missing-data step; else the
                // first registration step still to do, or the check once all are done (its ordinal 4).
                VerificationStatus.UNVERIFIED -> {
                    if (missing) {
                        navigator.handleEffect(Registration(RegistrationStep.FILLING_PROFILE))
                        return@executeRequest
                    }
                    val step = UiHelper.resolveOnboardingStep(settingsRepository.fetchSettings(), documentFileStore)
                    if (step != null) {
                        navigator.navigate(OnboardingRoute(step))
                        return@executeRequest
                    }
                    CreationState.CREATING
                }
                else -> CreationState.CREATING
            }
            updateState { copy(creatingProfileStatus = status) }
        })
    }

    /** The created profile's next step: the personal-data consent to sign (VersionSaveLambda kind 0), else the offer. */
    suspend fun process() {
        val personalData = (userManagementClient.fetchPersonalDataStatus() as? SuccessResult)?.value as PersonalDataStatus?
        if (personalData?.isNotSigned == true) {
            saveVersion(ConfigKey.CURRENT_PERSONAL_DATA_VERSION, personalData.version)
            navigator.handleEffect(SingPersonalData.INSTANCE)
            return
        }
        loadOfferStatus()
    }

    /** The offer to sign (VersionSaveLambda kind 1), else the start again. */
    suspend fun loadOfferStatus() {
        val offer = (userManagementClient.fetchOfferStatus() as? SuccessResult)?.value as OfferStatus?
        if (offer?.isNotSigned == true) {
            saveVersion(ConfigKey.CURRENT_OFFER_VERSION, offer.version)
            navigator.handleEffect(SingOffer(OfferType.SIGN_OFFER))
        } else {
            navigator.handleEffect(Splash())
        }
    }

    /** The registration data with the account status's user type, missing documents and photos (by their names) and comment. */
    private fun withAccountStatus(data: RegistrationData, account: UserAccountStatus): RegistrationData = data.copy(
        legalType = account.userType?.legalType ?: data.legalType,
        countryOfWork = account.userType?.countryOfWork ?: data.countryOfWork,
        citizenship = account.userType?.citizenship ?: data.citizenship,
        role = account.userType?.role,
        missingDocuments = account.missingDocuments.mapNotNull { name -> DocumentType3.values().firstOrNull { it.name.equals(name, true) } },
        missingPhotos = account.missingPhotos.mapNotNull { name -> DocumentType2.values().firstOrNull { it.name.equals(name, true) } },
        comment = account.comment,
    )

    private fun saveVersion(key: ConfigKey, version: Int) {
        preferences.storage.prefs.edit().putInt(preferenceName(key), version).apply()
    }
}
