/*
 * PersonalInfoStore runs the personal data step of registration: each field edit event rewrites
 * one field of the RegistrationData kept by dispatcher through updateSettings. The next click
 * reads that data back, logs an analytics event and posts the data with router.register. On
 * success it stores the send time and moves interactor to the creating-profile step. Its view
 * state is a PersonalInfoViewState saved under the key "PersonalInfoScreenStateKey".
 */
package app.delivery.model

import app.account.UserManagementClient
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.CoroutineTask2
import app.request.executeRequest
import app.order.request.RegistrationData
import app.account.register
import app.connectivity.LoadingDataSource
import app.logging.Log2
import app.quatalio.flow.RegistrationStep
import app.welnovan.Registration
import org.koin.core.context.GlobalContext
import app.launchmode.Navigator
import app.model.CountryHelper
import app.jallavik.AnalyticsTracker
import app.dispatch6.IndexedFunction
import app.settings.ConfigKey
import app.fentaria.toLegalForm as toCompanyType
import app.courier.toCourierType
import settings.SettingsStore
import session.SettingsRepository
import clock.ClockProvider
import ru.melrovio.analytics.WBAnalytics2
import documents.DocumentPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
       // Starts the loading task in a new scope built on screenJob when the screen starts.
       CoroutineScope(screenJob).launch(block = CoroutineTask2(this, null, 27))
    }

    /**
     * Every field edit goes to the settings repository as an update of its own field of the stored
     * registration data. Unknown events return without doing anything.
     */
    override suspend fun handleEvent(event: UiAction) {
        when(event) {
            is ChangePassportIssueBy -> {
                // Each edit uses it?.copy, so when no registration data is stored yet the lambda
                // hands back null instead of creating a new RegistrationData holding only this
                // field.
                dispatcher.updateSettings { it?.copy(passportIssuedBy = event.passportIssuedBy) }
            }
            is HcmServiceHolder -> {
                // The result of IndexedFunction is cast back to RegistrationData?; a value of any
                // other non-null type would throw ClassCastException inside updateSettings.
                dispatcher.updateSettings { it?.let(IndexedFunction(18)) as RegistrationData? }
            }
            is ChangePassportSeries -> {
                dispatcher.updateSettings { it?.copy(passportSeries = event.passportSeries) }
            }
            is ChangePassportNumber -> {
                dispatcher.updateSettings { it?.copy(passportNumber = event.passportNumber) }
            }
            is ChangeDriverLicenseNumber -> {
                dispatcher.updateSettings { it?.copy(driverLicenseNumber = event.driverLicenseNumber) }
            }
            is ChangeInnNumber -> {
                dispatcher.updateSettings { it?.copy(innNumber = event.innNumber) }
            }
            is ActionSexSelect -> {
                dispatcher.updateSettings { it?.copy(sex = event.sex) }
            }
            is ChangeFirstName -> {
                dispatcher.updateSettings { it?.copy(firstName = event.firstName) }
            }
            is ActionChangeSecondName -> {
                // The event's secondName goes into the stored lastName field, not a field named
                // secondName.
                dispatcher.updateSettings { it?.copy(lastName = event.secondName) }
            }
            is ChangeSurname -> {
                dispatcher.updateSettings { it?.copy(surname = event.surname) }
            }
            is ActionChangePsnNumber -> {
                dispatcher.updateSettings { it?.copy(psn = event.psn) }
            }
            is ActionChangeIsResidenceAddressTheSameCheckBox -> {
                // Only the checkbox flag is stored here; livingAddress is left as it was whichever
                // way the box is set.
                dispatcher.updateSettings { it?.copy(isResidenceAddressTheSame = event.isChecked) }
            }
            is ChangePassportRegistrationPlace -> {
                dispatcher.updateSettings { it?.copy(passportRegistrationAddress = event.passportRegistrationAddress) }
            }
            is ChangePassportRealLivingPlace -> {
                // The event's passportRealLivingAddress is written to the stored livingAddress
                // field.
                dispatcher.updateSettings { it?.copy(livingAddress = event.passportRealLivingAddress) }
            }
            is ChangePassportIssueDate -> {
                dispatcher.updateSettings { it?.copy(passportIssueDate = event.passportIssueDate) }
            }
            is ActionOpenPrivacyPolicy -> {
                // LoadingDataSource is looked up from Koin's global context at click time rather
                // than injected, so it must be registered there before this event arrives.
                GlobalContext.get().get<LoadingDataSource>().openUrl("https://legal.marketplace.example/privacypolicy/country/ru/lang/ru/")
            }
            is ActionPlainUpdate -> {
                dispatcher.updateSettings { it?.let(IndexedFunction(19)) as RegistrationData? }
            }
            is ChangePassportBirthDay -> {
                dispatcher.updateSettings { it?.copy(birthDate = event.passportBirthDay) }
            }
            is ActionOnClickNext -> {
                // This snapshot supplies only legalType; citizenship and the request body each
                // come from a fresh fetchSettings call.
                val registrationData = dispatcher.fetchSettings()
                val userType = registrationData.legalType
                // The citizenship is mapped to its country code; with no citizenship the literal
                // "null" is used, so the analytics parameter becomes "NULL" after uppercase().
                val citizenship = dispatcher.fetchSettings().citizenship?.let {
                    CountryHelper.getCountryCode(it)
                } ?: "null"
                // With no stored user id the parameter is an empty string.
                val userID = preferences.getLong(ConfigKey.ID_USER)?.toString() ?: ""
                // courierType and companyType are both derived from the same legalType and go into
                // the params only as their toString() text.
                val courierType = userType.toCourierType()
                val companyType = userType.toCompanyType()
                // step_name and step_id are fixed for this screen, so every click on this step
                // reports step 7 whatever the data holds.
                val paramsMap = mapOf(
                    "user_id" to userID,
                    "user_type" to courierType.toString(),
                    "legal_form" to companyType.toString(),
                    "citizenship_code" to citizenship.uppercase(),
                    "step_name" to "registration_step_7",
                    "step_id" to "7"
                )
                val message = "\uD83D\uDCCA Analytics Event: reg_personal_data_click with params: $paramsMap"
                // The same parameters are also printed to standard output before the event is
                // logged.
                System.out.println(message)
                (analytics.wbAnalytics.value as WBAnalytics2).logEvent("reg_personal_data_click", paramsMap)
                // Posts every document (the stored registration data with the personal data, as
                // the photo step sends it); a failure is logged with the legal type and the mapped
                // citizenship code; a success keeps the time the documents were sent (the creating
                // profile screen reads TIME_OF_SEND_REGISTRATION_DOCUMENTS, which nothing else
                // writes; the store's clock) and opens the flow's next step, the profile being
                // created (the R8 request and callbacks stand in no file).
                executeRequest(DocumentPostType.POST_ALL_DOCUMENTS, { router.register(dispatcher.fetchSettings()) }, { Log2.log(6, "Personal data request failed: $userType, $citizenship", null) }, {
                    preferences.setLong(ConfigKey.TIME_OF_SEND_REGISTRATION_DOCUMENTS, repository.now())
                    interactor.handleEffect(Registration(RegistrationStep.CREATING_PROFILE))
                })
            }
            else -> return
        }
    }
}
