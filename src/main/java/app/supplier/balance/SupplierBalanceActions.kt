package app.supplier.balance

import app.core.coroutines.UiAction

// The supplier balance screen's actions, as SupplierBalanceViewModel handles them and the screen's
// callbacks (app/ui7 ValueCallback3) send them.

/** "All bids": the bids list. */
data object BidsClick : UiAction

/** "All way sheets": the balance's details. */
data object BalanceClick : UiAction

/** A bid of the balance, by its ropId. */
data class BidClick(val ropId: Int) : UiAction

/** Reopen the way sheet [id] (after a confirmation). */
data class ReopenPrileRiaClick(val id: Long) : UiAction

/** A way sheet line of the balance: its details, [title] its type. */
data class BalanceDetailClick(val id: Long, val title: String) : UiAction

/** "Withdraw". */
data object WithdrawClick : UiAction

/** The missing-bank-details dialog closed. */
data object BankDetailsDialogDismiss : UiAction

/** The missing-bank-details dialog's "fill in". */
data object BankDetailsConfirm : UiAction

/** "Check status" of an account under review. */
data object VerificationClick : UiAction

/** An auto-debit (write-off) of the list, by its way sheet id. */
data class AutoDebitClick(val id: Long) : UiAction

/** The user's company (their supplier). */
data object CompanyClick : UiAction
