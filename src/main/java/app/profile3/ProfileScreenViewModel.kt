/*
 * Drives a profile screen: it keeps a ProfileViewState under the key "Tabs/ProfileScreenStateKey",
 * fills it from the location repository's user stream once the screen starts, and turns UI actions
 * into navigation, links, dialogs, toasts and settings writes. The role-based fields of the state
 * are written only from the collection launched in onStart, so they change only after onStart has
 * run and the stream has emitted. handleEvent tests the action's type in a fixed order and returns
 * after the first match, so each action runs at most one branch. A few MutableStateFlow fields sit
 * beside the state for flags that actions set directly, and the fuel-card click hands off to
 * resolveZentaDorState, which picks one of three screens.
 */
package app.profile3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.jallavik.AnalyticsTracker
import app.cart.model.TaskType
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.checkout.SubscriptionRouter
import clock.ClockProvider
import app.settings.SettingsHolder
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.connectivity.ToastRunnable
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.welnovan.Faq
import app.driver.request.HttpRequester
import app.tordatro.FgsController
import app.claims.ClaimsCategory
import app.label.ActionType2
import app.label.OfferStringKey
import app.label.TripButton
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.locale2.Language
import app.model3.LegalForm
import app.model.Country
import app.model.ParticipantType
import app.model.PartyRole
import app.navigation3.DocumentScreen
import app.navigation3.DriversOnExchangeScreen
import app.navigation3.DisputableSituationsScreen
import app.navigation3.FuelCardsScreen
import app.navigation3.FuelCardsTryNewServiceScreen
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
import app.tare.defect3.LanguageSelected
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.violations.ScopedTaskHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import session.RecordRepository
import settings.SettingsStore
import support.TicketRepository

/**
 * The version literal in the initial state is the same one handleEvent passes to showAppInfo, so
 * the two must be changed together.
 */
class ProfileScreenViewModel(
    val router: Navigator,
    val featureFlags: SettingsStore,
    val analytics: AnalyticsTracker,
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
) : BaseViewModel<ProfileViewState>(
    ProfileViewState(appVersion = "6.1.3"),
    "Tabs/ProfileScreenStateKey"
) {

    /**
     * Set and cleared only by the BusyOn, BusyOff and LanguageSelected branches of handleEvent.
     */
    val isBusy = MutableStateFlow(false)
    /**
     * Holds the user's country of work, typed Any?, written on each profile emission and read
     * immediately afterwards to decide isShowOffers.
     */
    val selectedOffer = MutableStateFlow<Any?>(null)
    val drivers = MutableStateFlow(emptyList<Any>())
    /**
     * Raised instead of navigating when the new-offers switch is on for JobExchangeClick or
     * OffersClick; HideNewOffers and OpenPortalClick lower it again.
     */
    val hasNewOffers = MutableStateFlow(false)
    val badgeCount = MutableStateFlow(0)

    companion object {
        // The name is uppercased only to test for the full legal-form phrase and to replace it. On
        // a match, the whole returned name is uppercase with the phrase cut to its short form;
        // otherwise the input comes back unchanged, with its original case kept. For example, a
        // name that starts with the phrase in lowercase still matches and comes back as the short
        // form followed by the rest in capitals.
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

    // The start's other bodies (StartupTask kinds 0-4, 6-8 and d4_2.G: the transport and
    // user-management syncs, the stats, the task status, the speed violations) call another form
    // of this view model and classes no file holds; they stay out with StartupTask.
    override suspend fun onStart() {
        // StartupTask kind 5 (combineProfileFlows into ProfileSectionsLoader, both out), for the
        // account: its role, whether a staff driver, the name and the stored phone number.
        CoroutineScope(screenJob).launch {
            // Each emitted user re-reads the merged locations for the staff-driver flag and
            // rebuilds every derived field, so the state follows the latest user; the collection
            // lasts until the flow completes or screenJob is cancelled.
            profileRepository.observeLocations().collect { user ->
                val isStaffDriver = profileRepository.loadLocationsMerged()
                val userType = user?.status?.userType
                // A missing legal type counts as OOO, so a supplier with no legal type still gets
                // isShowMyTeam true; a non-supplier or null role gives false.
                val isShowMyTeam = userType?.role == PartyRole.SUPPLIER &&
                    (userType.legalType ?: LegalForm.OOO).let { it == LegalForm.OOO || it == LegalForm.IP }
                // This is assigned before updateState because isShowOffers reads
                // selectedOffer.value. For example, a qualifying supplier working in Kazakhstan
                // gets isShowMyTeam true but isShowOffers false, while one elsewhere, or with a
                // null country, gets both true.
                selectedOffer.value = userType?.countryOfWork
                // A null user, status or info falls back to a null role, false flags and an empty
                // name. isShowZentaDor needs info present with both isLastMile and isCarRent true.
                // The phone number comes from the settings store, not from the user, and is empty
                // when unset.
                updateState {
                    copy(
                        role = user?.status?.userType?.role,
                        isStaffDriver = isStaffDriver,
                        isShowZentaDor = user?.info?.let { it.isLastMile && it.isCarRent } == true,
                        isShowMyTeam = isShowMyTeam,
                        isShowOffers = isShowMyTeam && selectedOffer.value !in setOf(Country.RUSSIA, Country.KAZAKHSTAN, Country.BELARUS, Country.ARMENIA),
                        fio = user?.info?.userName ?: "",
                        phoneNumber = featureFlags.getString(ConfigKey.PHONE_NUMBER) ?: "",
                    )
                }
            }
        }
    }

    /**
     * Actions that match no check fall through to the end without effect; LanguageSelected is
     * last, which is why it alone has no explicit return.
     */
    override suspend fun handleEvent(action: UiAction) {
        if (action is PersonalDataClick) {
            router.navigate(PersonalDataScreen)
            return
        }

        if (action is SupplierClick) {
            router.navigate(SupplierScreen.INSTANCE)
            return
        }

        if (action is NewOffersClick) {
            router.navigate(NewOffersScreen)
            return
        }

        if (action is JobExchangeClick) {
            // The same switch governs OffersClick below: when it is on, neither action navigates
            // and only hasNewOffers is raised.
            if (isNewOffersEnabled()) {
                hasNewOffers.value = true
                return
            }
            router.navigate(DriversOnExchangeScreen.INSTANCE)
            return
        }

        if (action is OffersClick) {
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
        if (action is OpenPortalClick) {
            hasNewOffers.value = false
            linkOpener.openUrl("https://portal.example")
            return
        }
        if (action is ClaimsClick) {
            // Non-suppliers, including a user with no stored locations, get no navigation at all.
            if (isSupplier()) router.navigate(NorvifenScreen)
            return
        }
        if (action is OpenSupportClick) {
            router.handleEffect(Faq(true))
            return
        }
        if (action is InstructionClick) {
            router.navigate(
                DocumentScreen(
                    OfferStringKey.Help,
                    "https://files.example/files/public/instruction.pdf",
                    true
                )
            )
            return
        }
        if (action is OfferAgreementClick) {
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
        if (action is TelegramClick) {
            // The tg-scheme VIEW intent is started from this activity, so nothing happens when
            // none is registered.
            val context = FgsController.mainActivity
            if (context != null) {
                try {
                    val deepLinkIntent =
                        Intent("android.intent.action.VIEW",
                            Uri.parse("tg://join?invite=${""}")
                        )
                    context.startActivity(deepLinkIntent)
                } catch (e: ActivityNotFoundException) {
                    // Reached when no installed app handles the tg scheme, so the web link is
                    // opened through linkOpener instead. This catch has to stay ahead of the
                    // general Exception catch, because ActivityNotFoundException is a subclass and
                    // the first matching catch wins.
                    deepLinkUrl = "https://t.me/+${""}"
                    linkOpener.openUrl(deepLinkUrl)
                } catch (e: Exception) {
                    // Any other failure to start the activity posts a toast on the UI thread
                    // instead of throwing out of handleEvent.
                    context.runOnUiThread(ToastRunnable(context, 0))
                }
            }
            return
        }
        // The first commit's ZentaDorRefStoreModel branch (IconLibrary.runHandler over the user
        // management client, the user store, the settings and SubscriptionRouter) is left out: no
        // file holds runHandler or shows what it does, and no built event stands for the click.
        if (action is FuelCardsClick) {
            // Suspends while the repositories are read; the navigation itself happens inside
            // resolveZentaDorState.
            resolveZentaDorState()
            return
        }
        if (action is DisputableSituationsClick) {
            router.navigate(DisputableSituationsScreen)
            return
        }
        if (action is PrivacyPolicyClick) {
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
        if (action is OpenAboutClick) {
            linkOpener.showAppInfo("Courier App", "6.1.3", null)
            return
        }
        if (action is LogoutClick) {
            val title = OfferStringKey.LogOutOfYourProfile
            val icon = ClaimsCategory.LOGOUT
            val confirmStyle = ButtonStyle.Primary
            val confirmText = ActionType2.YesLogout
            val dismissText = TripButton.No
            // ProfileLoadSuspendLambda kind 2 (out): the log-out handler ends the session.
            val onConfirm: suspend (String) -> Unit = { notifications.logout() }
            // The logout call is wrapped in onConfirm and handed to the dialog rather than run
            // here, so this branch alone does not end the session.
            UiHelper.postCustomDialogWithDefaults(
                title = title,
                icon = icon,
                confirmStyle = confirmStyle,
                confirmText = confirmText,
                dismissText = dismissText,
                tag = "LogOutOfYourProfileBS",
                onConfirm = onConfirm
            )
            return
        }
        if (action is OnResult) {
            // Any OnResult leads to FuelCardsScreen with LaunchMode.REPLACE; resolveZentaDorState
            // opens SelectionCarScreen with this view model's own state key as its result key.
            router.navigate(FuelCardsScreen.INSTANCE, LaunchMode.REPLACE)
            return
        }
        var value: Boolean
        var newValue: Boolean
        if (action is BusyOn) {
            // compareAndSet retries until it swaps from the value just read, so a write that lands
            // between the read and the swap only costs another pass; the final value is always
            // true here and false in BusyOff.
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
            // isBusy is cleared whatever language was chosen; with no stored language, the current
            // one counts as EN.
            val currentLanguage = featureFlags.getLanguage() ?: Language.EN
            // action.index must be a valid position in Language.entries, or this lookup throws.
            val selectedLanguage = Language.entries[action.index]
            if (currentLanguage != selectedLanguage) {
                // A missing pair falls back to the empty-text key for the message, and a missing
                // current language also falls back to the English cancel label.
                val notificationTitle = LanguagePairs.translationPairs
                    .get(currentLanguage)?.get(selectedLanguage) ?: TextKey.CommonEmpty
                val cancelButtonText = LanguagePairs.cancelTexts
                    .get(currentLanguage) ?: TextKey.LanguageEnglishCancel

                // The toast is posted before the new language is stored. Its action writes back
                // currentLanguage, captured above, so cancelling restores the earlier choice even
                // after the write below. Picking the language already in use does nothing beyond
                // clearing isBusy.
                UiHelper.postToastMessage(
                    message = notificationTitle,
                    icon = ClaimsCategory.TIME,
                    actionText = cancelButtonText,
                    // SuspendDispatchLambda kind 21: the cancel stores the former language again.
                    onAction = { featureFlags.setString(ConfigKey.LANGUAGE, currentLanguage.name) }
                )
                featureFlags.setString(ConfigKey.LANGUAGE, Language.entries[action.index].name)
            }
        }
    }

    /**
     * A boolean stored in the settings store overrides the app config: a stored false hides new
     * offers even when the config says true, and only a missing value defers to
     * appConfig.current().
     */
    fun isNewOffersEnabled(): Boolean {
        val shouldEnableNewOffers = featureFlags.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE)
        return shouldEnableNewOffers ?: appConfig.current().isNewOffersEnabled
    }

    /**
     * A null repository result, or a missing status or user type, yields false.
     */
    suspend fun isSupplier(): Boolean {
        val userType = profileRepository.getLocations()?.status?.userType
        return userType?.role == PartyRole.SUPPLIER
    }

    /**
     * Reads the location repository and the task state afresh on each call; the staff last-mile
     * check decides first, before any flag is read.
     */
    suspend fun resolveZentaDorState() {
        val employeeType =
            profileRepository.getLocations()?.info?.let { it.isDriverEmployeeNotLastMile }
        val isDriverEmployeeNotLastMile = employeeType == true

        // taskid and tripTaskType come from two separate fetchState calls.
        val taskid = statsRepository.fetchState()?.id
        val tripTaskType = statsRepository.fetchState()?.taskType
        val userType = profileRepository.getLocations()?.userType

        // The return inside the if-expression leaves the whole function, so only other user types
        // reach the flag logic. For example, a non-employee with IS_SHOW_NEW_FUEL_CARD unset or
        // false gets false and lands on FuelCardsTryNewServiceScreen.
        val shouldShowNewZentaDorFeature =
            if (userType == ParticipantType.DRIVER_STAFF_LAST_MILE) {
                router.navigate(FuelCardsScreen.INSTANCE)
                return
            }
            else isDriverEmployeeNotLastMile ||
                ((featureFlags.getBoolean(ConfigKey.IS_SHOW_NEW_FUEL_CARD)) == true)
        if (!shouldShowNewZentaDorFeature) {
            router.navigate(FuelCardsTryNewServiceScreen.INSTANCE)
        } else if (!isDriverEmployeeNotLastMile) {
            // Reached only when the flag is true and the user is not an employee outside last
            // mile; the result key equals the state key this view model passes to BaseViewModel.
            router.navigate(
                SelectionCarScreen(
                    forResultViewModelKey = "Tabs/ProfileScreenStateKey"
                )
            )
        } else {
            // Employees outside last mile reach FuelCardsScreen in both branches, whatever the
            // task id or type.
            if (taskid == null ||
                taskid <= 0 ||
                tripTaskType != TaskType.SC_SC
            ) {
                router.navigate(FuelCardsScreen.INSTANCE)
            } else {
                router.navigate(FuelCardsScreen.INSTANCE)
            }
        }
    }
}
