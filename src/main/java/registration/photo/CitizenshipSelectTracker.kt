/*
 * Logs the citizenship-selection analytics event for a registration step and keeps the photo
 * documents screen state current. trackCitizenshipSelect fetches settings in the view model's
 * scope, derives the role, citizenship code and legal form from them, and logs these with fixed
 * step values. observeRegistrationState combines six flows, including settings and the
 * registration request state, and passes their latest values to updateViewState on every change.
 */
package registration.photo

import androidx.lifecycle.viewModelScope
import api.types.CompanyType
import api.types.PartnerRole
import app.feed.loader.ReloadWorker
import app.model.Country
import app.model.CountryHelper
import app.model3.LegalForm
import app.request3.RequestType
import app.settings.ConfigKey
import kotlinx.coroutines.launch
import sg.Flows
import java.util.Locale

private fun trackCitizenshipSelect(viewModel: PhotoDocumentsViewModel) {
    viewModel.viewModelScope.launch {
        val settings = viewModel.interactor.fetchSettings()
        val analytics = viewModel.analyticsSource
        // A missing user id is sent as an empty string rather than being left out.
        val userId = viewModel.userSession.getLong(ConfigKey.ID_USER)?.toString() ?: ""
        // Only self-employed and driver get their own role; every other legal type is reported as
        // carrier.
        val userType = when (settings.legalType) {
            LegalForm.SELF_EMPLOYED -> PartnerRole.SELF_EMPLOYED
            LegalForm.DRIVER -> PartnerRole.DRIVER
            else -> PartnerRole.CARRIER
        }
        // Falls back from citizenship to country of work, then to Russia, so the code is never
        // null.
        val code = settings.citizenship?.let { CountryHelper.getCountryCode(it) }
            ?: settings.countryOfWork?.let { CountryHelper.getCountryCode(it) }
            ?: CountryHelper.getCountryCode(Country.RUSSIA)
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        val citizenshipCode = code.uppercase(Locale.ROOT)
        val legalForm = when (settings.legalType) {
            LegalForm.ENTITY -> CompanyType.ENTITY
            LegalForm.IP -> CompanyType.IP
            else -> CompanyType.NULL
        }
        val rawArray = arrayOf(
            "user_id" to userId,
            "user_type" to userType.toString(),
            ("citizenship_code" to citizenshipCode),
            "legal_form" to legalForm.toString(),
            "step_name" to "registration_step_6",
            "step_id" to "6"
        )
        // All six keys are distinct, so no pair overwrites another in the map.
        val map = mapOf(*rawArray)
        println("📊 Analytics Event: reg_citizenship_select with params: $map")
        analytics.analytics.value.logEvent("reg_citizenship_select", map)
    }
}

private fun PhotoDocumentsViewModel.reloadOnEvent(): suspend (Unit) -> Unit = { reloadDocuments() }

private fun PhotoDocumentsViewModel.observeRegistrationState() {
    viewModelScope.launch {
        // Rebuilds the screen state whenever an input flow or the registration request state changes
        Flows.combineAndCollect(
            titleFlow,
            countryOfWorkFlow,
            citizenshipFlow,
            photoDocumentsFlow,
            interactor.observeSettings(),
            ReloadWorker.observe(RequestType.REGISTRATION_REQUEST)
        ) { title, countryOfWork, citizenship, photoDocuments, settings, requestState ->
            updateViewState(title, countryOfWork, citizenship, photoDocuments, settings, requestState)
        }
    }
}
