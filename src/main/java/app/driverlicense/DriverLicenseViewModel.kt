package app.driverlicense

import app.account.UserManagementClient
import app.account.register
import app.account.uploadDocument
import app.camera.view.FileResult
import app.claims.ClaimsCategory
import app.common.state.StateCache
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.country.select.CountrySelectorViewState
import app.filecache.DocumentFileStore
import app.input.FieldValidators
import app.input.MaskType
import app.label.OfferStringKey
import app.launchmode.Navigator
import app.model.Country
import app.model.CountryHelper
import app.model3.Failure
import app.navigation3.CameraScreen
import app.navigation3.DriverLicenseScreen
import app.order.request.DocumentType2
import app.order.request.RegistrationData
import app.request.executeRequest
import app.ui.common2.UiHelper
import app.variant.Variant
import clock.ClockProvider
import countrylist.CountryListType
import countrypicker.CountryPickerState
import countrypicker.DriverLicenseCountrySelected
import diagnostics.DiagnosticTarget
import documents.DocumentPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import permissions.PermissionType
import registration.photo.documentFileName
import registration.photo.withPermission

/**
 * The driver licence form's view model: the screen's comment, the navigator that leaves it, the
 * account client, the camera permission check, the document photo store and the clock
 * (app.di2.ComponentFactory kind 25 builds it). Save sends the photo and the licence as the
 * registration's missing-data step sends them (the photo upload, then the document request); once
 * sent it goes back, removes the photo it kept and shows DriverLicenseSentForVerification.
 */
class DriverLicenseViewModel(
    val screen: DriverLicenseScreen,
    val navigator: Navigator,
    val userManagement: UserManagementClient,
    val permissionChecker: PermissionChecker,
    val documentFileStore: DocumentFileStore,
    val clock: ClockProvider,
) : BaseViewModel<DriverLicenseViewState>(
    DriverLicenseViewState(screen.comment, CountryHelper.defaultCountry, "", null, null, false, false, null),
    "DriverLicenseScreenStateKey",
) {
    /** The latest issue date the form takes: today. */
    val maxDate: LocalDate get() = java.time.Instant.ofEpochMilli(clock.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toKotlinLocalDate()

    private val country = MutableStateFlow(CountryHelper.defaultCountry)
    private val number = MutableStateFlow("")
    private val issuedDate = MutableStateFlow<LocalDate?>(null)
    private val photo = MutableStateFlow<String?>(null)
    private val isCountrySheetShown = MutableStateFlow(false)

    /**
     * The state (app.flow5.LoadStepContinuation kind 3): Save is on when the number fits the
     * country's licence, the issue date lies from 1970-01-01 to maxDate and a photo is taken.
     */
    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            combine(country, number, issuedDate, photo, StateCache.getOrCreateFlow(DocumentPostType.POST_ALL_DOCUMENTS)) { country, number, date, photo, send ->
                val valid = FieldValidators.isValid(toDriverLicenseType(country), number) &&
                    date != null && date >= LocalDate.fromEpochDays(0) && date <= maxDate && photo != null
                DriverLicenseViewState(screen.comment, country, number, date, photo, valid, send.isLoading(), null)
            }.combine(isCountrySheetShown) { state, sheet ->
                state.copy(countrySelectorBS = if (sheet) CountrySelectorViewState(state.country, null, CountryPickerState(CountryListType.IssueCountryDL, state.country, emptyList())) else null)
            }.collect { state -> updateState { state } }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CountryClick -> isCountrySheetShown.value = true
            is DismissClick -> isCountrySheetShown.value = false
            is DriverLicenseCountrySelected -> {
                country.value = event.country
                isCountrySheetShown.value = false
            }
            is ChangeNumber -> number.value = event.number
            is ChangeIssuedDate -> issuedDate.value = event.issuedDate
            is ImagePathClick -> withPermission(PermissionType.CAMERA, permissionChecker) {
                navigator.navigate(CameraScreen(null, "DriverLicenseScreenStateKey", documentFileName(DocumentType2.DRIVER_LICENSE)))
            }
            is FileResult -> photo.value = event.fileName
            is SaveClick -> save()
        }
    }

    private suspend fun save() {
        val data = RegistrationData(countryOfDriverLicense = country.value, driverLicenseNumber = number.value, driverLicenseIssueDate = issuedDate.value)
        executeRequest(DocumentPostType.POST_ALL_DOCUMENTS, {
            userManagement.uploadDocument(DocumentType2.DRIVER_LICENSE).takeIf { it is Failure } ?: userManagement.register(data)
        }, onSuccess = {
            navigator.popBackStack()
            removeCachedDocuments()
            UiHelper.postToastMessage(message = OfferStringKey.DriverLicenseSentForVerification, icon = ClaimsCategory.SUCCESS, iconStyle = Variant.SUCCESS)
        })
    }

    /** The licence's photo sent: the copy in the document photo store is removed. */
    fun removeCachedDocuments() {
        documentFileStore.deleteFile(documentFileName(DocumentType2.DRIVER_LICENSE), DiagnosticTarget.IMAGES)
    }

    /** The licence number's form of a country (as the kept-out app.net.builder.AppUtils.driverLicenseType gives it). */
    private fun toDriverLicenseType(country: Country) = when (country) {
        Country.RUSSIA -> MaskType.DRIVER_LICENSE_NUMBER_RU
        Country.BELARUS -> MaskType.DRIVER_LICENSE_NUMBER_BY
        Country.ARMENIA -> MaskType.DRIVER_LICENSE_NUMBER_AM
        Country.KYRGYZSTAN -> MaskType.DRIVER_LICENSE_NUMBER_KG
        Country.TAJIKISTAN -> MaskType.DRIVER_LICENSE_NUMBER_TG
        Country.UZBEKISTAN -> MaskType.DRIVER_LICENSE_NUMBER_UZ
        Country.AZERBAIJAN -> MaskType.DRIVER_LICENSE_NUMBER_AZ
        Country.KAZAKHSTAN -> MaskType.DRIVER_LICENSE_NUMBER_KZ
        Country.GEORGIA -> MaskType.DRIVER_LICENSE_NUMBER_GE
    }
}
