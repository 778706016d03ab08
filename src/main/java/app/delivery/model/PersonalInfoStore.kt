package app.delivery.model

import app.account.UserManagementClient
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.CoroutineTask2
import app.coroutines3.MultiSuspendLambda
import app.coroutines3.PostDocumentsLambda
import app.cargo2.ResponseParser
import app.callbacks.SuspendCallbackLambda
import app.identity.AnalyticsLogger
import app.launchmode.Navigator
import app.model.CountryHelper
import app.jallavik.AnalyticsTracker
import app.dispatch6.IndexedFunction
import app.settings.ConfigKey
import app.usertype.toCompanyType
import app.usertype.toCourierType
import settings.SettingsStore
import session.SettingsRepository
import clock.ClockProvider
import ru.melrovio.analytics.WBAnalytics2
import com.google.android.gms.internal.measurement.j5_2
import documents.DocumentPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Screen model for the personal-data registration step; the state is saved under the key
 * "PersonalInfoScreenStateKey", so renaming that key loses any saved state.
 */
class PersonalInfoStore(
    val interactor: Navigator,
    val analytics: AnalyticsTracker,
    val preferences: SettingsStore,
    val router: UserManagementClient,
    val dispatcher: SettingsRepository,
    val repository: ClockProvider
) : BaseViewModel<PersonalInfoViewState>(
    PersonalInfoViewState(),
    "PersonalInfoScreenStateKey"
) {

    val extraState = MutableStateFlow(null)

    override suspend fun onStart() {
       // Starts the loading task in a new scope built on scopeContext when the screen starts.
       CoroutineScope(scopeContext).launch(block = CoroutineTask2(this, null, 27))
    }

    /**
     * Every field edit goes to the settings repository as an update, each with a distinct index;
     * two branches with the same index would run the same update. Unknown events return without
     * doing anything.
     */
    override suspend fun handleEvent(event: UiAction) {
        when(event) {
            is EditClicked -> {
                dispatcher.updateSettings(AnalyticsLogger(event, 27))
            }
            is HcmServiceHolder -> {
                dispatcher.updateSettings(IndexedFunction(18))
            }
            is ChangePersonalDataClicked -> {
                dispatcher.updateSettings(ApiCallContext(event, 10))
            }
            is ActionChangeFieldValue -> {
                dispatcher.updateSettings(ApiCallContext(event, 11))
            }
            is LocationResultListener -> {
                dispatcher.updateSettings(AnalyticsLogger(event, 29))
            }
            is DeliveryInfoStore -> {
                dispatcher.updateSettings(AnalyticsLogger(event, 28))
            }
            is ActionSexSelect -> {
                dispatcher.updateSettings(ApiCallContext(event, 0))
            }
            is HcmUiContext -> {
                dispatcher.updateSettings(ApiCallContext(event, 1))
            }
            is ActionChangeSecondName -> {
                dispatcher.updateSettings(ApiCallContext(event, 2))
            }
            is ActionChangeSurname -> {
                dispatcher.updateSettings(ApiCallContext(event, 3))
            }
            is ActionChangePsnNumber -> {
                dispatcher.updateSettings(ApiCallContext(event, 4))
            }
            is ActionChangeIsResidenceAddressTheSameCheckBox -> {
                dispatcher.updateSettings(ApiCallContext(event, 5))
            }
            is ActionChangePassportRegistrationPlace -> {
                dispatcher.updateSettings(ApiCallContext(event, 6))
            }
            is ActionChangePassportRealLivingPlace -> {
                dispatcher.updateSettings(ApiCallContext(event, 7))
            }
            is ActionChangePassportDateIssue -> {
                dispatcher.updateSettings(ApiCallContext(event, 8))
            }
            is ActionOpenPrivacyPolicy -> {
                // The only event that leaves the settings untouched; it opens the fixed
                // privacy-policy address.
                j5_2.C("https://legal.marketplace.example/privacypolicy/country/ru/lang/ru/")
            }
            is ActionPlainUpdate -> {
                dispatcher.updateSettings(IndexedFunction(19))
            }
            is ActionChangeBirthDay -> {
                dispatcher.updateSettings(ApiCallContext(event, 9))
            }
            is ActionOnClickNext -> {
                // The Next handler works from stored registration settings and not from the view
                // state, so unsaved edits on screen are ignored here.
                val registrationData = dispatcher.fetchSettings()
                val userType = registrationData.legalType
                // Fetches settings again instead of reusing registrationData; when citizenship is
                // absent or unmapped, the literal text "null" is sent, so analytics sees "NULL"
                // and not an empty value.
                val citizenship = dispatcher.fetchSettings().citizenship?.let {
                    CountryHelper.getCountryCode(it)
                } ?: "null"
                // Without a stored user id the parameter is an empty string, so the event is still
                // logged.
                val userID = preferences.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                val courierType = userType.toCourierType()
                val companyType = userType.toCompanyType()
                // The step name and id are fixed for this screen, so renaming the step means
                // changing both values together.
                val paramsMap = mapOf(
                    "user_id" to userID,
                    "user_type" to courierType.toString(),
                    "legal_form" to companyType.toString(),
                    "citizenship_code" to citizenship.uppercase(),
                    "step_name" to "registration_step_7",
                    "step_id" to "7"
                )
                // Prints the same event and parameters to standard output before it is logged.
                val message = "\uD83D\uDCCA Analytics Event: reg_personal_data_click with params: $paramsMap"
                System.out.println(message)
                (analytics.analytics.value as WBAnalytics2).logEvent("reg_personal_data_click", paramsMap)
                // Posts every document, then hands the registration legal type and the already
                // mapped citizenship code to the completion callback.
                ResponseParser.postDocuments(DocumentPostType.POST_ALL_DOCUMENTS, MultiSuspendLambda(this, null, 29), PostDocumentsLambda(this, userType, citizenship, null, 24), SuspendCallbackLambda(this, null, 24))
            }
            else -> return
        }
    }
}
