/*
 * Runs the staff balance screen: it polls for balance data, merges several shared flows into one
 * view state, and turns user actions into navigation, rating and analytics calls. onStart launches
 * two coroutines on screenJob. One repeats the balance request. The other combines the user-status
 * and review-ticket request states, the location profile, the cached balance and rating sheet
 * requests into StaffBalanceViewState. handleEvent reads the same BalanceStore snapshot for charge
 * details and sets the screen type, rating and message fields, which the combine never overwrites.
 */
package app.continuation

import androidx.lifecycle.viewModelScope
import app.account.UserManagementClient
import app.auth4.LazyClients
import app.balance.BalanceBidRepository
import app.balance.BalanceStore
import app.cart.model.VerificationStatus
import app.veltavel.LocationLookup
import app.veltavel.LocationRepository
import app.checkout.SubscriptionRouter
import app.common.state.DefaultSetting
import ratingsheet.RatingSheetEvents
import app.common.state.StateCache
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.driver.request.HttpRequester
import app.events3.CrossClick
import app.events3.OnChangeMessage
import app.events3.Send
import app.events3.ZoomChange
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.pagerefresh.SupportRatingTexts
import app.launchmode.Navigator
import app.navigation3.BalanceDetailScreen
import app.navigation3.openAccountVerification
import app.navigation3.PaymentWithdrawScreen
import app.navigation3.StaffFinesDetailsScreen
import app.request3.RequestType
import app.review.ReviewPrompt
import app.review.analytics.AppZalraRia
import app.sync.ByteUtils
import clock.ClockProvider
import app.ui.common2.UiHelper
import app.claims.ClaimsCategory
import app.prileria.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.SettingsStore

class StaffBalanceViewModel(
    private val navigator: Navigator,
    private val store: SettingsStore,
    clients: LazyClients,
    locationLookup: LocationLookup,
    clock: ClockProvider,
    private val locationRepository: LocationRepository,
    balanceBids: BalanceBidRepository,
    private val userManagement: UserManagementClient,
    private val router: SubscriptionRouter,
    settingsRepository: SettingsRepository,
    private val deviceInfo: DeviceInfo,
    remote: LoadingDataSource,
    private val httpRequester: HttpRequester,
    private val reviewPrompt: ReviewPrompt,
    private val appZalraRia: AppZalraRia,
) : BaseViewModel<StaffBalanceViewState>(
    initialState = StaffBalanceViewState(),
    stateKey = "Tabs/StaffBalanceScreenStateKey",
) {

    /**
     * The polling loop has no exit of its own. It stops only when screenJob is cancelled, which
     * also cancels the pending delay.
     */
    override suspend fun onStart() {
        // Requests the balance data right away and then every 15 seconds.
        CoroutineScope(screenJob).launch {
            ByteUtils.requestBalance(httpRequester)

            while (true) {
                delay(15_000L)
                ByteUtils.requestBalance(httpRequester)
            }
        }
        // === View state mapping ===
        CoroutineScope(screenJob).launch {
            // combine emits only after every source has emitted once. The rating sheet flow is
            // seeded with null by onStart so the state is built without waiting for a sheet
            // request.
            combine(
                StateCache.requestStateFlow(RequestType.SYNC_USER_STATUS),
                locationRepository.observeLocations(),
                BalanceStore.balance,
                StateCache.requestStateFlow(RequestType.REQUEST_SEND_TICKET_FOR_REVIEW),
                RatingSheetEvents.sheetRequest.onStart { emit(null) },
            ) { userStatusState, profile, balanceInfo, ticketForReviewState, ratingRequesterType ->
                val verification = profile?.status
                // orEmpty turns a missing balance or list into an empty list, and filterNotNull
                // drops null entries, so the state always holds non-null items.
                val charges = ArrayList(balanceInfo?.waySheetsDetails.orEmpty().filterNotNull())
                val fines = ArrayList(balanceInfo?.subReportsFinesDetails.orEmpty().filterNotNull())
                // The full-screen progress stays on until BalanceStore publishes a non-null
                // balance.
                val isProgressScreen = balanceInfo == null
                val isProgressButtonCheckStatus = userStatusState == DefaultSetting

                updateState {
                    val currentState = this
                    val countryOfWork = profile?.status?.userType?.countryOfWork
                    // A missing profile or status also counts as unverified, because null differs
                    // from VERIFIED, so isDemo becomes true.
                    val isUnverified = verification?.verificationStatus != VerificationStatus.VERIFIED
                    // A missing sum keeps the previous value: with 120.0 shown and a balance whose
                    // balanceSum is null, the state stays at 120.0.
                    val balanceSum = balanceInfo?.balanceSum ?: currentState.balanceSum
                    val bonusCoef = balanceInfo?.bonusCoef?.toInt() ?: currentState.bonus
                    // Withdrawal needs a strictly positive sum, so 0.0 or a negative balance
                    // disables it.
                    val canWithdraw = balanceSum > 0.0
                    val isTicketForReviewProgress = ticketForReviewState == DefaultSetting

                    currentState.copy(
                        countryOfWork = countryOfWork,
                        balanceSum = balanceSum,
                        bonus = bonusCoef,
                        charges = charges,
                        fines = fines,
                        isProgressScreen = isProgressScreen,
                        isProgressButtonCheckStatus = isProgressButtonCheckStatus,
                        isDemo = isUnverified,
                        canWithdraw = canWithdraw,
                        ratingRequesterType = ratingRequesterType,
                        ticketForReviewProgress = isTicketForReviewProgress,
                    )
                }
            }.collect()
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ConnectRetryLambda -> {
                // Without a cached balance the event is ignored and no navigation happens.
                val balanceState = BalanceStore.balance.value ?: return
                val balanceSum = balanceState.balanceSum ?: 0.0
                // The first charge with a matching id supplies the amount, with 0.0 if none
                // matches or accruedSum is null. For a balance of 100.0 and a charge of 30.0, the
                // screen receives 70.0, 100.0 and 30.0.
                val chargeAmount = balanceState.waySheetsDetails.find { it?.prileRiaId == event.chargeId }?.accruedSum ?: 0.0
                navigator.navigate(BalanceDetailScreen(event.chargeId, "", balanceSum - chargeAmount, balanceSum, chargeAmount))
            }

            is ModelSerializerD -> {
                navigator.navigate(
                    StaffFinesDetailsScreen(event.fineId, event.fineTitle),
                )
            }

            is BasketRefresher -> {
                openAccountVerification(userManagement, locationRepository, store, router)
            }

            is ConfigState -> {
                navigator.navigate(PaymentWithdrawScreen.INSTANCE)
            }

            is ComposableLambda -> {
                val index = event.index
                // index must lie within StaffBalanceScreenType.entries, otherwise the lookup
                // throws IndexOutOfBoundsException.
                updateState { copy(screenType = StaffBalanceScreenType.entries[index]) }
            }

            is CrossClick -> {
                // Emitting null flows back through the combine in onStart and clears
                // ratingRequesterType in the state.
                RatingSheetEvents.sheetRequest.emit(null)
                appZalraRia.sendBottomSheetClose("cross")
            }

            is Send -> {
                reviewPrompt.submitRating(
                    event.rating,
                    event.message,
                    event.type,
                )
                UiHelper.showMessage(SupportRatingTexts.ThankForRating, ClaimsCategory.HEART_EMPTY)
            }

            is ZoomChange -> {
                appZalraRia.sendRatingSelect(event.rating.toString())
                // Ratings of 4 and above go to requestReview. A rating of 3 or lower is only
                // stored, for example 3 sets ticketForReviewRating to 3.
                when {
                    event.rating > 3 -> reviewPrompt.requestReview(
                        event.action,
                        event.rating,
                    )

                    else -> updateState { copy(ticketForReviewRating = event.rating) }
                }
            }

            is OnChangeMessage -> {
                // The check reads the message from before the update below, so sendCommentStart
                // fires only when the message goes from empty to non-empty. Reordering these lines
                // would stop it firing.
                if (state.value.ticketForReviewMessage.isEmpty() && event.message.isNotEmpty()) {
                    appZalraRia.sendCommentStart(event.rating)
                }
                updateState { copy(ticketForReviewMessage = event.message) }
            }
        }
    }

    companion object {
        /**
         * Supplies the zero defaults of balanceSum and bonus in StaffBalanceViewState.
         */
        const val DEFAULT_VALUE = 0
    }

}
