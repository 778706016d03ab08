/*
 * Drives the legal-form step of registration. It loads the legal forms for the user's country of
 * work, shows the chosen form and handles the screen's clicks. Loading goes through executeRequest
 * under WorkKey.GET_LEGAL_TYPES and writes the result into the settings. onStart combines those
 * settings, the cached load state for the same key and the support-sheet flag into each new view
 * state. The view state changes only in that collector, so selection clicks take effect by writing
 * to the settings. Most clicks also log an analytics event with the user id and step 4.
 */
package registration.legaltype

import app.account.UserManagementClient
import app.jallavik.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.ui.button.ButtonStyle
import clock.ClockProvider
import app.claims.ClaimsCategory
import app.retry.RetryHandler
import app.filecache.DocumentFileStore
import badges.SupportBadges
import kotlinx.coroutines.flow.combine
import app.model.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.account.loadLegalTypes
import app.common.state.StateCache
import app.fentaria.toLegalForm
import app.model3.LegalForm
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.request.executeRequest
import app.settings.ConfigKey
import session.SettingsRepository
import work.WorkKey
import app.welnovan.Feedback
import app.welnovan.Support
import settings.SettingsStore
import strings.StringKey
import app.dialog.Dismissed
import app.dialog.Cancelled
import app.ui.common2.UiHelper.Companion.postCustomDialogWithDefaults
import app.ui.common2.UiHelper.Companion.reportPersonalDataType
import api.types.CompanyType
import api.types.PartnerRole

/**
 * The base class starts from a default SelectionLegalTypeViewState and is given a fixed state key
 * string.
 */
class SelectionLegalTypeViewModel(
   val eventSender: Navigator,
   val analytics: AnalyticsTracker,
   val userSettings: SettingsStore,
   val userManagementClient: UserManagementClient,
   val legalTypeUseCase: SettingsRepository,
   val resources: DocumentFileStore,
   clockProvider: ClockProvider,
   val coroutineDispatchers: RetryHandler,
) : BaseViewModel<SelectionLegalTypeViewState>(SelectionLegalTypeViewState(), "SelectionLegalTypeScreenStateKey") {

   /**
    * Despite its name, this flag tracks whether the support bottom sheet is open: SupportClick
    * sets it, Dismissed and Cancelled clear it.
    */
   val isNextButtonEnabled = MutableStateFlow(false)

   init {
      // Runs once when the view model is created. If the settings have no country of work, nothing
      // is requested, and RetryClick hits the same early return.
      viewModelScope.launch {
         val settings = legalTypeUseCase.fetchSettings()
         val country = settings.countryOfWork ?: return@launch
         loadLegalTypes(country)
      }
   }

   suspend fun onBackClick() {
      // A missing user id is sent as an empty string rather than dropping the key, so every event
      // here carries the same five parameters.
      val clientId = userSettings.getLong(ConfigKey.ID_USER)?.toString() ?: ""
      val legalForm = state.value.selectedLegalType.toLegalForm()
      val params = mapOf(
         "user_id" to clientId,
         "user_type" to PartnerRole.CARRIER.toString(),
         "legal_form" to legalForm.toString(),
         "step_name" to "registration_step_4",
         "step_id" to "4",
      )
      // The event is printed to standard output and then sent to the tracker, and the back
      // navigation happens only after logEvent returns.
      println("\ud83d\udcca Analytics Event: reg_legal_form_back_click with params: $params")
      analytics.wbAnalytics.value.logEvent("reg_legal_form_back_click", params)
      eventSender.popBackStack()
   }

   override suspend fun onStart() {
      // The collector runs in a scope built on screenJob, so it lives as long as that job. combine
      // waits until each of the three flows has emitted once, then rebuilds the state whenever any
      // one of them emits.
      CoroutineScope(screenJob).launch {
         combine(
            legalTypeUseCase.getSettings(),
            StateCache.getOrCreateFlow(WorkKey.GET_LEGAL_TYPES),
            isNextButtonEnabled,
         ) { info, loadState, flag ->
            // HandInputEffectLambda kind 4 (out): any stored form other than IP shows as ORGANISATION.
            val legalForm = when (info?.legalType) {
               null -> null
               LegalForm.IP -> LegalForm.IP
               else -> LegalForm.ORGANISATION
            }
            // The flag ends up in isShowSupportBS, while the state's own isNextButtonEnabled is
            // true whenever a form is known, and a null list of available forms becomes empty.
            // Example: stored form IP, load state UiEventDone and flag false give
            // selectedLegalType IP, DoneScreenState, the next button on and the sheet hidden. With
            // no stored form, the next button stays off.
            buildSelectionLegalTypeState(legalForm, loadState, info?.availableLegalTypes.orEmpty(), flag)
         }.collect { shown -> updateState { shown } }
      }
   }

   override suspend fun handleEvent(action: UiAction) {
      when (action) {
         is SelectEntityClick -> {
            val clientId = userSettings.getLong(ConfigKey.ID_USER)?.toString() ?: ""
            val legalForm = CompanyType.ENTITY
            val params = mapOf(
               "user_id" to clientId,
               "user_type" to PartnerRole.CARRIER.toString(),
               "legal_form" to legalForm.toString(),
               "step_name" to "registration_step_4",
               "step_id" to "4",
            )
            println("\ud83d\udcca Analytics Event: reg_legal_form_select with params: $params")
            analytics.wbAnalytics.value.logEvent("reg_legal_form_select", params)
            // The entity choice writes LegalTypeUpdate with 0 and the IP choice with 1. The screen
            // reflects the choice only once the settings flow emits the change.
            legalTypeUseCase.updateSettings(LegalTypeUpdate(this, 0))
         }

         is SelectIpClick -> {
            val clientId = userSettings.getLong(ConfigKey.ID_USER)?.toString() ?: ""
            val legalForm = CompanyType.IP
            val params = mapOf(
               "user_id" to clientId,
               "user_type" to PartnerRole.CARRIER.toString(),
               "legal_form" to legalForm.toString(),
               "step_name" to "registration_step_4",
               "step_id" to "4",
            )
            println("\ud83d\udcca Analytics Event: reg_legal_form_select with params: $params")
            analytics.wbAnalytics.value.logEvent("reg_legal_form_select", params)
            legalTypeUseCase.updateSettings(LegalTypeUpdate(this, 1))
         }

         is LegalFormClick -> {
            val clientId = userSettings.getLong(ConfigKey.ID_USER)?.toString() ?: ""
            val legalForm = state.value.selectedLegalType.toLegalForm()
            val params = mapOf(
               "user_id" to clientId,
               "user_type" to PartnerRole.CARRIER.toString(),
               "legal_form" to legalForm.toString(),
               "step_name" to "registration_step_4",
               "step_id" to "4",
            )
            println("\ud83d\udcca Analytics Event: reg_legal_form_click with params: $params")
            analytics.wbAnalytics.value.logEvent("reg_legal_form_click", params)
            val navigator = eventSender
            // The settings are fetched fresh here rather than read from the view state, then
            // handed to reportPersonalDataType together with the navigator and the file store.
            val settings = legalTypeUseCase.fetchSettings()
            reportPersonalDataType(navigator, settings, resources)
         }

         is RetryClick -> {
            val settings = legalTypeUseCase.fetchSettings()
            // This is the same early return as in init, so a retry without a country of work does
            // nothing.
            val country = settings.countryOfWork ?: return
            loadLegalTypes(country)
         }

         is SupportClick -> {
            // With open tickets, raising the flag shows the support sheet. Without them, a
            // Feedback effect is sent instead and the flag is left unchanged.
            if (SupportBadges.hasTickets.value) {
               isNextButtonEnabled.value = true
            } else {
               eventSender.handleEffect(Feedback(true))
            }
         }

         is ExitClick -> {
            val clientId = userSettings.getLong(ConfigKey.ID_USER)?.toString() ?: ""
            val legalForm = state.value.selectedLegalType.toLegalForm()
            val params = mapOf(
               "user_id" to clientId,
               "user_type" to PartnerRole.CARRIER.toString(),
               "legal_form" to legalForm.toString(),
               "step_name" to "registration_step_4",
               "step_id" to "4",
            )
            println("\ud83d\udcca Analytics Event: reg_legal_form_exit_click with params: $params")
            analytics.wbAnalytics.value.logEvent("reg_legal_form_exit_click", params)
            // Confirming the dialog calls logout on the RetryHandler. The tag names this dialog,
            // and the dialog's Dismissed and Cancelled results are handled by the same when block.
            postCustomDialogWithDefaults(
               StringKey.AreYouSureToExit,
               icon = ClaimsCategory.LOGOUT,
               dismissText = StringKey.StayInScreen,
               tag = "SLTAreYouSureToExitBS",
               confirmText = StringKey.Exit,
               confirmStyle = ButtonStyle.SecondaryDanger,
               onConfirm = { coroutineDispatchers.logout() },
            )
         }

         is Dismissed -> {
            // Dismissing the sheet both hides it and sends the Support effect through the
            // navigator, whereas Cancelled only hides it.
            isNextButtonEnabled.value = false
            eventSender.handleEffect(Support.INSTANCE)
         }

         is Cancelled -> {
            isNextButtonEnabled.value = false
         }
      }
   }

   suspend fun loadLegalTypes(country: Country) {
      // The request runs under GET_LEGAL_TYPES, the key whose StateCache flow onStart observes, so
      // its load state drives the screen's idle, error or done display. On success the loaded list
      // is copied into the current settings as availableLegalTypes. If the settings are null, the
      // update lambda returns null.
      executeRequest(
         WorkKey.GET_LEGAL_TYPES,
         { userManagementClient.loadLegalTypes(country) },
         { },
         { loaded -> legalTypeUseCase.updateSettings { it?.copy(availableLegalTypes = loaded as List<LegalForm>) } },
      )
   }
}
