/*
 * Extension steps on SupplierBidViewModel that turn loaded data into dispatched state. Payments
 * become a list grouped by date. Bank info either becomes a bank details request or triggers a
 * fetch. Storing a receipt clears the available actions.
 */
package app.sideeffects

import androidx.lifecycle.viewModelScope
import app.balance3.BalancePayment
import app.datetime.DateFormatter
import app.model3.DateDivider
import app.model3.Detail
import app.model3.ListItem
import app.model3.SeparatorItem
import app.model3.PrileRiaDetails
import app.model3.PrileRiaStatus
import app.notices.NoticeList
import app.order.request.UserBankInfo
import app.receipt.ReceiptModel
import bank.details.BankDetailsRequest
import kotlinx.coroutines.launch

private suspend fun SupplierBidViewModel.applyPayments(payments: List<BalancePayment>) {
    val result = mutableListOf<ListItem>()
    var lastDate: Long? = null
    payments.forEach {
        // Only consecutive payments are compared, so a repeated date gets a separator instead of a
        // new header; for example, dates A, A, B give header, detail, separator, detail, header,
        // detail.
        if (lastDate != null && lastDate == it.date) {
            result.add(SeparatorItem)
        } else {
            lastDate = it.date
            lastDate?.let { date ->
                val header = DateFormatter.formatRelativeDate(date, DateFormatter.toLocale(localeProvider.current()))
                result.add(DateDivider(header = header))
            }
        }
        result.add(
            Detail(
                leftPart = it.id,
                rightPart = it.amount,
                prileRiaUnitLink = "",
                prileRiaDetails = PrileRiaDetails(PrileRiaStatus.NONE)
            )
        )
    }
    dispatch(NoticeList(result))
}

private suspend fun SupplierBidViewModel.loadBankDetails(bankInfo: UserBankInfo?) {
    if (bankInfo != null) {
        dispatch(BankDetailsRequest(user = bankInfo))
    } else {
        // With no bank info, the details are fetched in a new coroutine. The error flag is cleared
        // first and set on failure, and loading is cleared either way.
        viewModelScope.launch {
            state.isErrorAvailable = false
            bankDetails(userId = user.id).onSuccess {
                dispatch(it)
            }.onFailure {
                state.isErrorAvailable = true
            }
            state.isLoading = false
        }
    }
}

private suspend fun SupplierBidViewModel.storeReceipt(receipt: ReceiptModel) {
    this.receipt = receipt
    dispatch { copy(availableActions = emptyList(), isReceiptCanceled = false) }
}
