/*
 * Immutable screen state for a supplier balance bid: its identity, dates, price, status, bank
 * details, payment list, and flags for progress, the check button and receipt cancellation.
 */
package app.sideeffects

import app.core.coroutines.ViewState
import app.model.Country
import app.model3.ListItem

data class SupplierBalanceBidViewState(
    val countryOfWork: Country?,
    val ropId: Int,
    val createDt: String,
    val approvedPrice: String,
    val ropStatusName: String,
    val bankAccount: String,
    val bankName: String,
    val payments: List<ListItem>,
    val isProgress: Boolean,
    val showSeeCheckButton: Boolean,
    val isReceiptCanceled: Boolean
) : ViewState
