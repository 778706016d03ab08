/*
 * Builds a reducer that maps loaded balance data onto SupplierBalanceViewState. Most arguments are
 * copied straight into the state. The last bid is formatted for display, and several booleans are
 * derived from the bids, the user's verification status and the load states. Fields it doesn't
 * set, such as the refreshing flags, keep their current values.
 */
package app.supplier.balance

import app.balance3.BalanceBid
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.datetime.DateFormatter
import app.zentador.Currency
import app.model.Country
import app.model.UserModel
import app.model3.Bid
import app.model3.TaskAction
import app.ui2.UiHelpers
import app.cart.model.VerificationStatus

/**
 * A load state counts as loading only when it equals DefaultSetting. With a last bid but an empty
 * bids list, isEmpty and hasBids are both false. The displayed list comes from bidItems, not from
 * bids.
 */
internal fun balanceStateUpdate(
    lastBid: BalanceBid?,
    bids: List<BalanceBid>,
    user: UserModel?,
    balanceLoadState: LoadState,
    autoDebitLoadState: LoadState,
    country: Country?,
    balance: Double,
    bidItems: ArrayList<Bid>,
    isWithdrawalAvailable: Boolean,
    isTopUpAvailable: Boolean,
    title: String?,
    subtitle: String?,
    hint: String?,
    taskAction: TaskAction?,
    currency: Currency?,
): suspend (SupplierBalanceViewState) -> SupplierBalanceViewState = { state ->
    val lastBidUi = if (lastBid != null) {
        // The amount is formatted with the given currency, which may be null.
        Bid(
            lastBid.number,
            DateFormatter.format(lastBid.date, null),
            UiHelpers.formatAmount(lastBid.amount, currency),
        )
    } else {
        // Without a last bid, the lastBid field is cleared rather than kept from the previous
        // state.
        null
    }
    val hasBids = bids.isNotEmpty()
    val isEmpty = lastBid == null && bids.isEmpty()
    // A user without a verified organization counts as not verified.
    val isNotVerified = user?.organization?.verificationStatus != VerificationStatus.VERIFIED
    val isBalanceLoading = balanceLoadState == DefaultSetting
    val isAutoDebitLoading = autoDebitLoadState == DefaultSetting
    state.copy(
        country = country,
        balance = balance,
        lastBid = lastBidUi,
        bids = bidItems,
        hasBids = hasBids,
        isEmpty = isEmpty,
        isWithdrawalAvailable = isWithdrawalAvailable,
        isBalanceLoading = isBalanceLoading,
        isNotVerified = isNotVerified,
        isTopUpAvailable = isTopUpAvailable,
        title = title,
        subtitle = subtitle,
        hint = hint,
        taskAction = taskAction,
        isAutoDebitLoading = isAutoDebitLoading,
    )
}
