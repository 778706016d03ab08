/*
 * Immutable snapshot of the partnership detail screen: company details, account status, whether a
 * task is active, and the loading and sheet-open flags.
 */
package partnership.detail

import app.core.coroutines.ViewState
import app.order.request.AccountStatus

data class PartnershipDetailViewState(
    val companyName: String,
    val inn: String,
    val phone: String,
    val status: AccountStatus,
    val hasActiveTask: Boolean,
    val isLoadingSwitchButton: Boolean,
    val isOpenCompleteTaskBS: Boolean,
    val isOpenHowPaymentWorkBS: Boolean,
) : ViewState
