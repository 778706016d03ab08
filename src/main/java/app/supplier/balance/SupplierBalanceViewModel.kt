package app.supplier.balance

import app.account.BankDetails
import app.autodebit.AutoDebit
import app.balance.BalanceBidRepository as BalanceRepository
import app.balance3.BalanceModel
import app.bank.BankDetailsRepository
import app.ui.button.ButtonStyle
import app.contracts.ContractRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.events3.OnChangeMessage
import app.events3.RatingClosed
import app.events3.SendMessage
import app.events3.ZoomChange
import app.icons.AppIcon
import app.launchmode.Navigator
import app.navigation3.AutoDebitDetailsScreen
import app.navigation3.AutoDebitScreen
import app.navigation3.BalanceDetailScreen
import app.navigation3.CompanyScreen
import app.navigation3.SupplierBalanceBidScreen
import app.navigation3.SupplierBalanceBidsScreen
import app.navigation3.SupplierBalanceDetailsScreen
import app.navigation3.openAccountVerification
import app.profile.ProfileSection
import app.rating.RatingPrompt
import app.resources.BalanceStrings
import app.resources.common.ActionStrings
import app.resources.common.CommonStrings
import app.resources.common.ReviewStrings
import app.review.ReviewRepository
import app.review.analytics.AppZalraRia
import app.routes.ProfileScreen
import app.settings.PreferenceStore
import cache.StateCache as SavedListStates
import app.statistics.StatisticsRepository
import app.tasks.TaskRepository
import clock.ClockProvider
import app.ui.showDialog
import app.ui.showMessage
import app.user.UserRepository
import app.verification.VerificationManager
import com.google.android.gms.internal.measurement.d4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Screen model for the supplier balance tab. It routes UI actions to navigation, dialogs and
 * review tracking.
 */
class SupplierBalanceViewModel(
    val navigator: Navigator,
    val preferences: PreferenceStore,
    val balanceRepository: BalanceRepository,
    val clock: ClockProvider,
    val userRepository: UserRepository,
    val statisticsRepository: StatisticsRepository,
    val taskRepository: TaskRepository,
    val bankDetailsRepository: BankDetailsRepository,
    val verificationManager: VerificationManager,
    val contractRepository: ContractRepository,
    val sessionPreferences: PreferenceStore,
    val reviewRepository: ReviewRepository,
    val zalraRia: AppZalraRia
) : BaseViewModel<SupplierBalanceViewState>(
    SupplierBalanceViewState(
        null, 0.0, null, emptyList(), false, false, false, false, false, false, false, false, "", "",
        "", null, 0, "", false, emptyList()
    ),
    "Tabs/SupplierBalanceScreenStateKey"
) {

    /**
     * Holds the user id together with the balance. LoadSupplierBalance discards it when the id
     * differs from the current user.
     */
    val balanceState = MutableStateFlow<Pair<Long, BalanceModel>?>(null)
    val autoDebitTitles = MutableStateFlow<Map<Long, String>>(emptyMap())
    var suppliers: List<AutoDebit> = emptyList()

    companion object {

        // Position of the list item whose id matches the entry key, or null when absent
        fun indexOfTripId(viewModel: SupplierBalanceViewModel, tripAutoDebit: Map.Entry<Long, *>): Int? {
            val index = viewModel.state.value.autoDebitState.indexOfFirst { it.id == tripAutoDebit.key }
            return if (index != -1) index else null
        }
    }

    /**
     * The three loads run in separate coroutines with no ordering. Until each finishes,
     * autoDebitTitles and suppliers stay empty, and AutoDebitClick does nothing.
     */
    override suspend fun onStart() {
        CoroutineScope(scopeContext).launch {
            autoDebitTitles.value = balanceRepository.getAutoDebitTitles()
        }
        CoroutineScope(scopeContext).launch {
            balanceRepository.observe(balanceState, userRepository, LoadSupplierBalance(this@SupplierBalanceViewModel))
        }
        CoroutineScope(scopeContext).launch {
            suppliers = balanceRepository.getAutoDebits()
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

            is ReopenPrileRiaClick -> {
                navigator.navigate(SupplierBalanceBidScreen(event.id))
            }

            is BalanceDetailClick -> {
                navigator.navigate(BalanceDetailScreen(event.id, event.title))
            }

            is WithdrawClick -> {
                loadBalance()
            }

            is BankDetailsDialogDismiss -> {
                updateState { state -> state.copy(isBankDetailsDialogVisible = false) }
            }

            is BankDetailsConfirm -> {
                updateState { state -> state.copy(isBankDetailsDialogVisible = false) }
                navigator.open(ProfileScreen(ProfileSection.BankDetails))
            }

            is VerificationClick -> {
                openAccountVerification(verificationManager, userRepository, preferences, contractRepository)
            }

            is ReopenTaskClick -> {
                showDialog(
                    title = BalanceStrings.ConfirmReopenTaskTitle,
                    icon = AppIcon.FILE_TASK_TRIP,
                    message = BalanceStrings.ConfirmReopenTask,
                    confirmStyle = ButtonStyle.Primary,
                    onConfirm = { balanceRepository.reopenTask(event) },
                    dismissText = CommonStrings.Cancel,
                    dismissStyle = ButtonStyle.Secondary
                )
            }

            is RatingClosed -> {
                RatingPrompt.events.emit(null)
                zalraRia.trackClose("cross")
            }

            is SendMessage -> {
                reviewRepository.submitReview(event.rating, event.message, event.source)
                showMessage(title = ReviewStrings.ThanksForRating, icon = AppIcon.HEART_EMPTY)
            }

            is ZoomChange -> {
                zalraRia.trackRating(event.rating.toString())
                // Ratings above 3 are submitted right away. Lower ratings are kept in state so a
                // written comment can follow.
                if (event.rating > 3) {
                    reviewRepository.submitRating(event.source, event.rating)
                } else {
                    updateState { state -> state.copy(rating = event.rating) }
                }
            }

            is OnChangeMessage -> {
                // Tracks the comment only on the first change from empty to non-empty text, not on
                // every keystroke.
                if (state.value.ticketForReviewMessage.isEmpty() && event.message.isNotEmpty()) {
                    zalraRia.trackComment(event.screen)
                }
                updateState { state -> state.copy(ticketForReviewMessage = event.message) }
            }

            is AutoDebitClick -> {
                // Navigation needs both the auto debit and its title. If either is still missing,
                // the click is ignored.
                val autoDebit = suppliers.firstOrNull { it.id == event.id }
                if (autoDebit != null) {
                    val title = autoDebitTitles.value[event.id]
                    if (title != null) {
                        navigator.navigate(AutoDebitDetailsScreen(autoDebit, title))
                    }
                }
            }

            is CompanyClick -> {
                userRepository.getUser()?.company?.id?.let { companyId ->
                    navigator.navigate(CompanyScreen(companyId))
                }
            }

            else -> Unit
        }
    }

    suspend fun handleBalance(bankDetails: BankDetails?) {
        // Bank details count as complete only with an account number, a non-zero bank code and a
        // recipient. Otherwise the dialog asking for them is shown.
        if (bankDetails != null && bankDetails.accountNumber.isNotEmpty() && bankDetails.bankCode != 0L &&
            bankDetails.recipient.isNotEmpty()
        ) {
            navigator.navigate(AutoDebitScreen)
            return
        }
        updateState { state -> state.copy(isBankDetailsDialogVisible = true) }
    }

    suspend fun loadBalance() {
        // A zero or negative balance shows a message with a refresh action and opens neither the
        // withdrawal flow nor the bank details checks.
        if (state.value.countryOfWork <= 0.0) {
            showMessage(
                title = BalanceStrings.BalanceEmptyTitle,
                actionText = ActionStrings.Update,
                onAction = { balanceRepository.refresh() }
            )
            return
        }

        val bankDetails = bankDetailsRepository.getBankDetails()
        if (bankDetails != null) {
            handleBalance(bankDetails)
        } else {
            // When the repository has no bank details, the two callbacks offer the same outcomes
            // as handleBalance: open the auto debit screen, or show the bank details dialog.
            d4_2.K(
                verificationManager,
                preferences,
                userRepository,
                bankDetailsRepository,
                { navigator.navigate(AutoDebitScreen) },
                { updateState { state -> state.copy(isBankDetailsDialogVisible = true) } }
            )
        }
    }

    override fun onCleared() {
        // Drops the saved list scroll state under this key when the model is cleared.
        SavedListStates.states.remove("SupplierBalanceListStateKey")
    }
}
