/*
 * Holds what the payment withdraw screen shows. PaymentWithdrawViewModel starts it with no
 * country, a zero sum, empty strings and lists, and both flags false, then changes single fields
 * through copy inside updateState. isShowBankInfo has a default of true and is not passed by that
 * initial state.
 */
package app.feed

import app.core.coroutines.ViewState
import app.model.Country

/**
 * View state of the payment withdraw screen.
 */
data class PaymentWithdrawViewState(
    val countryOfWork: Country?,
    val sumPrice: Double,
    val userName: String,
    val inn: String,
    val bankAccount: String,
    val bankName: String,
    val details: List<Any>,
    val isStaffDriver: Boolean,
    val isProgress: Boolean,
    val isErrorResponse: Boolean,
    val isShowBankInfo: Boolean = true
) : ViewState {

    override fun toString(): String {
        // Lists all eleven properties in declaration order as name=value pairs inside the class
        // name's parentheses. A property added to the constructor must be added here by hand, or
        // this string will not show it.
        return "PaymentWithdrawViewState(" +
                "countryOfWork=$countryOfWork, " +
                "sumPrice=$sumPrice, " +
                "userName=$userName, " +
                "inn=$inn, " +
                "bankAccount=$bankAccount, " +
                "bankName=$bankName, " +
                "details=$details, " +
                "isStaffDriver=$isStaffDriver, " +
                "isProgress=$isProgress, " +
                "isErrorResponse=$isErrorResponse, " +
                "isShowBankInfo=$isShowBankInfo" +
                ")"
    }
}
