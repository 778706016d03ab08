package app.profile3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.auth3.BasketRefresher
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.checkout.SubscriptionRouter
import clock.ClockProvider
import app.config.SettingsHolder
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.ToastRunnable
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.util.ActionList
import app.welnovan.Faq
import app.driver.request.HttpRequester
import app.tordatro.FgsController
import app.claims.ClaimsCategory
import app.label.ActionType2
import app.label.OfferStringKey
import app.label.TripButton
import app.booking.state.SuspendDispatchLambda
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.locale2.Language
import app.model.ParticipantType
import app.model.PartyRole
import app.navigation3.DocumentScreen
import app.navigation3.DriversOnExchangeScreen
import app.navigation3.DisputableSituationsScreen
import app.navigation3.FuelCardsScreen
import app.navigation3.FuelCardsTryNewServiceScreen
import app.navigation3.IconLibrary
import app.navigation3.LogScreen
import app.navigation3.NewOffersScreen
import app.navigation3.OffersBySupplierScreen
import app.navigation3.PersonalDataScreen
import app.navigation3.NorvifenScreen
import app.navigation3.SelectionCarScreen
import app.navigation3.SupplierScreen
import app.retry.RetryHandler
import app.selection.OnResult
import app.settings.ConfigKey
import app.strings.TextKey
import app.tare.defect3.BusyOff
import app.tare.defect3.LanguageSelected
import app.ui.common2.UiHelper
import app.violations.ScopedTaskHost
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.j5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore

class ProfileScreenViewModel(
    val router: Navigator,
    val featureFlags: SettingsStore,
    val analytics: BasketRefresher,
    val linkOpener: LoadingDataSource,
    val profileRepository: LocationRepository,
    val statsRepository: CashOrderSyncer,
    val userSettings: TicketRepository,
    val driverSession: ClockProvider,
    val telemetry: DeviceInfo,
    val sessionManager: UserManagementClient,
    val authRepository: SubscriptionRouter,
    val notifications: RetryHandler,
    val permissions: HttpRequester,
    val appConfig: SettingsHolder,
    recordRepository: RecordRepository,
    val locale: ScopedTaskHost
) : BaseViewModel(
    ProfileScreenState(131065, "6.1.3", appConfig.get().profileSettings),
    "Tabs/ProfileScreenStateKey"
) {

    val isBusy = MutableStateFlow(false)
    val selectedOffer = MutableStateFlow<Any?>(null)
    val drivers = MutableStateFlow(emptyList<Any>())
    val hasNewOffers = MutableStateFlow(false)
    val badgeCount = MutableStateFlow(0)

    companion object {
        fun abbreviateCompanyName(viewModel: ProfileScreenViewModel, companyName: String): String {
            val upperName = companyName.uppercase()
            val abbreviatedName =
                upperName.takeIf { it.contains("ОБЩЕСТВО С ОГРАНИЧЕННОЙ ОТВЕТСТВЕННОСТЬЮ") }
            return abbreviatedName?.let {
                it.replace(
                    "ОБЩЕСТВО С ОГРАНИЧЕННОЙ ОТВЕТСТВЕННОСТЬЮ",
                    "ООО"
                )
            } ?: companyName
        }
    }

    init {
        viewModelScope.launch(block = StartupTask(this, null, 0))
        viewModelScope.launch(block = StartupTask(this, null, 1))
        viewModelScope.launch(block = StartupTask(this, null, 2))
        d4_2.G(this, sessionManager, featureFlags, profileRepository, recordRepository)
        viewModelScope.launch(block = StartupTask(this, null, 3))
    }

    override suspend fun onStart() {
        CoroutineScope(screenContext).launch(block = StartupTask(this, null, 4))
        CoroutineScope(screenContext).launch(block = StartupTask(this, null, 5))
        CoroutineScope(screenContext).launch(block = StartupTask(this, null, 6))

        val allowedTypes = ActionList.of<ParticipantType>()
        val userType = profileRepository.getLocations()?.userType
        if (allowedTypes.contains(userType)) {
            if (featureFlags.getBoolean(ConfigKey.SCREEN_TEST_IS_SPEED_VIOLATIONS_ENABLE) == true) {
                CoroutineScope(screenContext).launch(block = StartupTask(this, null, 8))
            }
        }
    }

    override suspend fun handleEvent(action: UiAction) {
        if (action is PersonalDataClick) {
            router.navigate(PersonalDataScreen)
            return
        }

        if (action is ConfigState) {
            router.navigate(SupplierScreen)
            return
        }

        if (action is ApiSource) {
            return
        }

        if (action is Modifier2) {
            router.navigate(NewOffersScreen)
            return
        }

        if (action is CardRenderer) {
            if (isNewOffersEnabled()) {
                hasNewOffers.value = true
                return
            }
            router.navigate(DriversOnExchangeScreen)
            return
        }

        if (action is CameraMode) {
            if (isNewOffersEnabled()) {
                hasNewOffers.value = true
                return
            }
            router.navigate(OffersBySupplierScreen)
            return
        }

        if (action is HideNewOffers) {
            hasNewOffers.value = false
            return
        }
        if (action is ModelSerializerD) {
            hasNewOffers.value = false
            j5_2.C("https://portal.example")
            return
        }
        if (action is PainterSupport) {
            return
        }
        if (action is DeliveryScreens) {
            if (isSupplier()) router.navigate(NorvifenScreen)
            return
        }
        if (action is LocationResultListener) {
            router.handleEffect(Faq(true))
            return
        }
        if (action is ProductListState) {
            router.navigate(
                DocumentScreen(
                    OfferStringKey.Help,
                    "https://files.example/files/public/instruction.pdf",
                    true
                )
            )
            return
        }
        if (action is CommentViewModel) {
            router.navigate(
                DocumentScreen(
                    OfferStringKey.OfferAgreement,
                    "https://files.example/files/public/public-offer.pdf",
                    true
                )
            )
            return
        }
        var deepLinkUrl: String?
        if (action is ShipmentViewModel) {
            val context = FgsController.mainActivity
            if (context != null) {
                try {
                    val deepLinkIntent =
                        Intent("android.intent.action.VIEW",
                            Uri.parse("tg://join?invite=${""}")
                        )
                    context.startActivity(deepLinkIntent)
                } catch (e: ActivityNotFoundException) {
                    deepLinkUrl = "https://t.me/+${""}"
                    linkOpener.openUrl(deepLinkUrl)
                } catch (e: Exception) {
                    context.runOnUiThread(ToastRunnable(context, 0))
                }
            }
            return
        }
        if (action is ZentaDorRefStoreModel) {
            IconLibrary.runHandler(
                settingsStore = this.sessionManager,
                ordersRepository = this.profileRepository,
                settings = this.featureFlags,
                subscriptionRouter = this.authRepository
            )
            return
        }
        if (action is DeliveryInfoStore) {
            resolveZentaDorState()
            return
        }
        if (action is HeaderBuilder) {
            router.navigate(DisputableSituationsScreen)
            return
        }
        if (action is ApiCallContext) {
            router.navigate(
                DocumentScreen(
                    OfferStringKey.PrivacyPolicy,
                    "https://policy.example/privacypolicy/country/ru/lang/ru/",
                    false
                )
            )
            return
        }
        if (action is OpenLogScreen) {
            router.navigate(LogScreen)
            return
        }
        val str2: String
        if (action is ConnectRetryLambda) {
            str2 = "6.1.3"
            linkOpener.showAppInfo("Courier App", str2, null)
            return
        }
        if (action is ConnectLambda) {
            val title = OfferStringKey.LogOutOfYourProfile
            val from = ClaimsCategory.LOGOUT
            val from2 = app.label.ActionType.PRIMARY
            val from3 = ActionType2.YesLogout
            val from4 = TripButton.No
            val from5 = ProfileLoadSuspendLambda(this, null, 2)
            UiHelper.postCustomDialogWithDefaults(
                optionalTitleRes = title,
                icon = from,
                optionalActionTypeStyle = from2,
                positiveButtonLabelKey = from3,
                negativeButtonLabelKey2 = from4,
                optionalLogTag = "LogOutOfYourProfileBS",
                onPositiveOperation = from5
            )
            return
        }
        if (action is OnResult) {
            router.navigate(FuelCardsScreen, LaunchMode.REPLACE)
            return
        }
        var value: Boolean
        var newValue: Boolean
        if (action is BusyOn) {
            do {
                value = isBusy.value
                newValue = true
            } while (!isBusy.compareAndSet(value, newValue))
            return
        }
        if (action is BusyOff) {
            do {
                value = isBusy.value
                newValue = false
            } while (!isBusy.compareAndSet(value, newValue))
            return
        }
        if (action is LanguageSelected) {
            do {
                value = isBusy.value
                newValue = false
            } while (!isBusy.compareAndSet(value, newValue))
            val currentLanguage = featureFlags.getLanguage() ?: Language.EN
            val selectedLanguage = Language.entries[action.index]
            if (currentLanguage != selectedLanguage) {
                val notificationTitle = LanguagePairs.translationPairs
                    .get(currentLanguage)?.get(selectedLanguage) ?: TextKey.CommonEmpty
                val cancelButtonText = LanguagePairs.cancelTexts
                    .get(currentLanguage) ?: TextKey.LanguageEnglishCancel

                UiHelper.postToastMessage(
                    message = null,
                    title = notificationTitle,
                    icon = ClaimsCategory.TIME,
                    type = null,
                    cancelText = cancelButtonText,
                    cancelAction = null,
                    anchor = null,
                    onCancel = SuspendDispatchLambda(this, currentLanguage, null, 21),
                    removeOnClick = null,
                    padding = 1257
                )
                featureFlags.setString(ConfigKey.LANGUAGE, Language.entries[action.index].name)
            }
        }
    }

    fun isNewOffersEnabled(): Boolean {
        val shouldEnableNewOffers = featureFlags.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE)
        return shouldEnableNewOffers ?: appConfig.get().isNewOffersEnabled
    }

    suspend fun isSupplier(): Boolean {
        val userType = profileRepository.getLocations()?.status?.userType
        return userType?.role == PartyRole.SUPPLIER
    }

    suspend fun resolveZentaDorState() {
        val employeeType =
            profileRepository.getLocations()?.info?.let { it.isDriverEmployeeNotLastMile }
        val isDriverEmployeeNotLastMile = employeeType == true

        val taskid = statsRepository.fetchState()?.id
        val tripTaskType = statsRepository.fetchState()?.taskType
        val userType = profileRepository.getLocations()?.userType

        val shouldShowNewZentaDorFeature =
            if (userType == ParticipantType.DRIVER_STAFF_LAST_MILE) {
                router.navigate(FuelCardsScreen)
                return
            }
            else isDriverEmployeeNotLastMile ||
                ((featureFlags.getBoolean(ConfigKey.IS_SHOW_NEW_FUEL_CARD)) == true)
        if (!shouldShowNewZentaDorFeature) {
            router.navigate(FuelCardsTryNewServiceScreen)
        } else if (!isDriverEmployeeNotLastMile) {
            router.navigate(
                SelectionCarScreen(
                    13,
                    "Tabs/ProfileScreenStateKey",
                    null,
                    null
                )
            )
        } else {
            if (taskid == null ||
                taskid <= 0 ||
                tripTaskType != TaskType.SC_SC
            ) {
                router.navigate(FuelCardsScreen)
            } else {
                router.navigate(FuelCardsScreen)
            }
        }
    }
}
