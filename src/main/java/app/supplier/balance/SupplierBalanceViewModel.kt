/*
 * Drives the supplier balance screen: it loads data, keeps state in step with several sources and
 * turns UI actions into navigation, dialogs, analytics and state changes. onStart launches three
 * independent coroutines. One loads auto-debit titles, one reruns LoadSupplierBalance whenever any
 * of six combined flows emits, and one fills the auto-debit list. balanceState is shared by that
 * combine, LoadSupplierBalance and the retry toast in loadBalance, and any write to it refreshes
 * the screen. A withdrawal goes from loadBalance through the balance check, then to bank details
 * from the repository or from loadBankDetails, and ends in handleBalance or in its matching
 * callbacks.
 */
package app.supplier.balance

import app.order.request.UserBankInfo
import app.lostfound.ScheduleItem
import app.balance.BalanceBidRepository
import app.balance3.BalanceModel
import session.RecordRepository
import app.ui.button.ButtonStyle
import app.checkout.SubscriptionRouter
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.events3.OnChangeMessage
import app.events3.CrossClick
import app.events3.Send
import app.events3.ZoomChange
import app.claims.ClaimsCategory
import app.launchmode.Navigator
import app.navigation3.AutoDebitDetailsScreen
import app.navigation3.PaymentWithdrawScreen
import app.navigation3.BalanceDetailScreen
import app.navigation3.SupplierScreen
import app.navigation3.SupplierBalanceBidScreen
import app.navigation3.SupplierBalanceBidsScreen
import app.navigation3.SupplierBalanceDetailsScreen
import app.navigation3.openAccountVerification
import app.navigation3.ReopenTaskScreen
import ratingsheet.RatingSheetEvents
import app.resources.BalanceStrings
import app.label.ActionType
import app.pagerefresh.SupportRatingTexts
import app.review.ReviewPrompt
import app.review.analytics.AppZalraRia
import app.navigation3.BankDetailsScreen
import settings.SettingsStore
import cache.StateCache as SavedListStates
import app.fns.request.FnsRequestClient
import app.di.factory.ObjectFactory
import clock.ClockProvider
import app.ui.common2.UiHelper
import app.veltavel.LocationRepository
import app.account.UserManagementClient
import app.account.loadBankDetails
import app.common.state.LoadState
import app.common.state.StateCache
import app.metrics.MetricsSummary
import app.model.UserModel
import app.model3.TaskAction
import app.coroutines3.Scheduler
import app.model3.AutoDebitItem
import app.locale.PluralRule
import app.locale2.Translations
import app.request3.RequestType
import app.settings.ConfigKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SupplierBalanceViewModel(
    val navigator: Navigator,
    val preferences: SettingsStore,
    val balanceRepository: BalanceBidRepository,
    val clock: ClockProvider,
    val userRepository: LocationRepository,
    val statisticsRepository: FnsRequestClient,
    val taskRepository: ObjectFactory,
    val bankDetailsRepository: RecordRepository,
    val verificationManager: UserManagementClient,
    val contractRepository: SubscriptionRouter,
    val sessionPreferences: SettingsStore,
    val reviewRepository: ReviewPrompt,
    val zalraRia: AppZalraRia
) : BaseViewModel<SupplierBalanceViewState>(
    SupplierBalanceViewState(
        null, 0.0, null, emptyList(), false, false, false, false, false, false, false, false, "", "",
        "", null, 0, "", false, emptyList()
    ),
    "Tabs/SupplierBalanceScreenStateKey"
) {

    /**
     * Starts as null, so the first combined run finds no balance and schedules a load.
     */
    val balanceState = MutableStateFlow<Pair<Long, BalanceModel>?>(null)
    /**
     * Keyed by auto-debit id; AutoDebitClick opens details only when the clicked id has a title
     * here.
     */
    val autoDebitTitles = MutableStateFlow<Map<Long, String>>(emptyMap())
    /**
     * Empty until onStart has loaded it, so an AutoDebitClick that comes earlier does nothing.
     */
    var suppliers: List<ScheduleItem> = emptyList()

    companion object {

        // Position of the list item whose id matches the entry key, or null when absent
        fun indexOfTripId(viewModel: SupplierBalanceViewModel, tripAutoDebit: Map.Entry<Long, *>): Int? {
            val index = viewModel.state.value.autoDebitState.indexOfFirst { it is AutoDebitItem && it.prileriaId == tripAutoDebit.key }
            return if (index != -1) index else null
        }
    }

    override suspend fun onStart() {
        // The three launches run independently, and nothing orders which one finishes first.
        CoroutineScope(viewModelScope.coroutineContext).launch {
            autoDebitTitles.value = taskRepository.getAutoDebitTitles()
        }
        CoroutineScope(viewModelScope.coroutineContext).launch {
            // The balance, the user, the tax account, the account status check, the rating sheet
            // and the review request; the active task ids have no source in the tree (none).
            combine(
                balanceState, userRepository.observeLocations(), statisticsRepository.account,
                StateCache.requestStateFlow(RequestType.SYNC_USER_STATUS), RatingSheetEvents.sheetRequest.onStart { emit(null) },
                StateCache.requestStateFlow(RequestType.REQUEST_SEND_TICKET_FOR_REVIEW)
            ) { values ->
                LoadSupplierBalance(this@SupplierBalanceViewModel)(
                    values[0] as Pair<Long, BalanceModel>?, values[1] as UserModel?, values[2] as MetricsSummary?,
                    values[3] as LoadState, values[4] as TaskAction?, values[5] as LoadState, null
                )
            }.collect()
        }
        CoroutineScope(viewModelScope.coroutineContext).launch {
            // Also kept in suppliers, because AutoDebitClick later looks up the full item by id.
            suppliers = taskRepository.getAutoDebits()
            // Every auto-debit shows as being debited, with its tare count and the sum of their prices.
            updateState {
                copy(autoDebitState = suppliers.map {
                    // Tares priced 100.0 and 50.5 give a count of 2 and a sum of 150.5.
                    AutoDebitItem(it.prileriaId, Translations.translate(PluralRule.Debiting), it.tares.size, it.tares.sumOf { tare -> tare.price }, "")
                })
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is BidsClick -> {
                navigator.navigate(SupplierBalanceBidsScreen)
            }

            is BalanceClick -> {
                navigator.navigate(SupplierBalanceDetailsScreen)
            }

            is BidClick -> {
                navigator.navigate(SupplierBalanceBidScreen(event.ropId))
            }

            is BalanceDetailClick -> {
                navigator.navigate(BalanceDetailScreen(event.id, event.title))
            }

            is WithdrawClick -> {
                loadBalance()
            }

            is BankDetailsDialogDismiss -> {
                // Clears the flag that handleBalance and the loadBankDetails callback set.
                updateState { copy(isBankInfoEmpty = false) }
            }

            is BankDetailsConfirm -> {
                updateState { copy(isBankInfoEmpty = false) }
                navigator.navigate(BankDetailsScreen)
            }

            is VerificationClick -> {
                openAccountVerification(verificationManager, userRepository, preferences, contractRepository)
            }

            is ReopenPrileRiaClick -> {
                // Navigation to the reopen screen happens only in onConfirm; dismissing leaves
                // everything as is.
                UiHelper.postCustomDialogWithDefaults(
                    title = BalanceStrings.ConfirmReopenTaskTitle,
                    icon = ClaimsCategory.FILE_TASK_TRIP,
                    subtitle = BalanceStrings.ConfirmReopenTask,
                    confirmText = ActionType.Continue,
                    confirmStyle = ButtonStyle.Primary,
                    onConfirm = { navigator.navigate(ReopenTaskScreen(event.id)) },
                    dismissText = ActionType.Cancel,
                    dismissStyle = ButtonStyle.Secondary
                )
            }

            is CrossClick -> {
                // Emitting null on sheetRequest reaches the combine, so LoadSupplierBalance runs
                // again with a null taskAction.
                RatingSheetEvents.sheetRequest.emit(null)
                zalraRia.sendBottomSheetClose("cross")
            }

            is Send -> {
                reviewRepository.submitRating(event.rating, event.message, event.type)
                UiHelper.showMessage(SupportRatingTexts.ThankForRating, ClaimsCategory.HEART_EMPTY)
            }

            is ZoomChange -> {
                zalraRia.sendRatingSelect(event.rating.toString())
                // Ratings of 4 and up go to requestReview and leave the state unchanged; 3 or
                // lower is stored for the review ticket.
                if (event.rating > 3) {
                    reviewRepository.requestReview(event.action, event.rating)
                } else {
                    updateState { copy(ticketForReviewRating = event.rating) }
                }
            }

            is OnChangeMessage -> {
                // The analytics event fires only when the message goes from empty to non-empty.
                // Typing "a" after "" sends it, while "ab" after "a" does not, and clearing the
                // text and typing again sends it again.
                if (state.value.ticketForReviewMessage.isEmpty() && event.message.isNotEmpty()) {
                    zalraRia.sendCommentStart(event.rating)
                }
                updateState { copy(ticketForReviewMessage = event.message) }
            }

            is AutoDebitClick -> {
                // Both the loaded item and its title are required; if either is missing, the click
                // is ignored.
                val autoDebit = suppliers.firstOrNull { it.prileriaId == event.id }
                if (autoDebit != null) {
                    val title = autoDebitTitles.value[event.id]
                    if (title != null) {
                        navigator.navigate(AutoDebitDetailsScreen(autoDebit, title))
                    }
                }
            }

            is CompanyClick -> {
                // Navigation happens only when the user's info carries a non-null supplierId.
                userRepository.getLocations()?.info?.supplierId?.let { companyId ->
                    navigator.navigate(SupplierScreen.INSTANCE)
                }
            }

            else -> Unit
        }
    }

    suspend fun handleBalance(bankDetails: UserBankInfo?) {
        // All four fields must be filled; for example, a bankId of 0 sets isBankInfoEmpty even
        // when the account and bank name are present.
        if (bankDetails != null && bankDetails.account.isNotEmpty() && bankDetails.bankId != 0L &&
            bankDetails.bankName.isNotEmpty()
        ) {
            navigator.navigate(PaymentWithdrawScreen.INSTANCE)
            return
        }
        updateState { copy(isBankInfoEmpty = true) }
    }

    suspend fun loadBalance() {
        // A zero or negative sum stops here with a toast; its Update action schedules the same
        // balance load as LoadSupplierBalance and writes the result to balanceState.
        if (state.value.sumPrice <= 0.0) {
            UiHelper.postToastMessage(
                message = BalanceStrings.BalanceEmptyTitle,
                actionText = ActionType.Update,
                onAction = {
                    Scheduler.schedule(preferences.getLong(ConfigKey.ID_USER) ?: 0L, balanceRepository, sessionPreferences) { balance, _ ->
                        balanceState.value = balance as Pair<Long, BalanceModel>?
                        Unit
                    }
                }
            )
            return
        }

        // A non-null record is still checked field by field in handleBalance before the withdrawal
        // screen opens.
        val bankDetails = bankDetailsRepository.fetchRecord()
        if (bankDetails != null) {
            handleBalance(bankDetails)
        } else {
            // When the repository has no bank details, the two callbacks offer the same outcomes
            // as handleBalance: open the withdrawal, or show the bank details dialog.
            loadBankDetails(
                verificationManager,
                preferences,
                userRepository,
                bankDetailsRepository,
                { navigator.navigate(PaymentWithdrawScreen.INSTANCE) },
                { updateState { copy(isBankInfoEmpty = true) } }
            )
        }
    }

    override fun onCleared() {
        // Removes the saved list state stored under this screen's key when the view model is
        // cleared.
        SavedListStates.states.remove("SupplierBalanceListStateKey")
    }
}
