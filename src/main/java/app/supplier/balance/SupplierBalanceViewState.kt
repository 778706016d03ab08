/*
 * Immutable state for the supplier balance screen, exposed as a ViewState. hashCode and toString
 * are written by hand, and both include a constant false toast flag that is not a constructor
 * property. The generated equals still compares all twenty properties, so equal instances keep
 * equal hashes.
 */
package app.supplier.balance

import app.core.coroutines.ViewState
import app.model.Country
import app.model3.Bid
import app.model3.ListItem
import app.model3.TaskAction

/**
 * The generated copy, equals and componentN functions follow this constructor list. The overrides
 * below do not affect them.
 */
data class SupplierBalanceViewState(
    val countryOfWork: Country?,
    val sumPrice: Double,
    val supplierInfo: Bid?,
    val details: List<ListItem>,
    val showDetails: Boolean,
    val isBalanceEmpty: Boolean,
    val isBankInfoEmpty: Boolean,
    val canWithdraw: Boolean,
    val isProgressScreen: Boolean,
    val isProgressButtonCheckStatus: Boolean,
    val isDemo: Boolean,
    val isSelfEmployed: Boolean,
    val fnsUnpaidAmount: String,
    val fnsDebtAmount: String,
    val fnsBonusAmount: String,
    val ratingRequesterType: TaskAction?,
    val ticketForReviewRating: Int,
    val ticketForReviewMessage: String,
    val ticketForReviewProgress: Boolean,
    val autoDebitState: List<ListItem>,
) : ViewState {

    // The balance-empty toast flag is always false; it still takes part in the hash.
    override fun hashCode(): Int {
        // A 31-multiplier fold: each step multiplies the running value by 31 and adds the next
        // field's hash, with null fields giving 0. Reordering fields changes every hash.
        var result = countryOfWork?.hashCode() ?: 0
        result = result * 31 + sumPrice.hashCode()
        result = result * 31 + (supplierInfo?.hashCode() ?: 0)
        result = result * 31 + details.hashCode()
        result = result * 31 + showDetails.hashCode()
        result = result * 31 + isBalanceEmpty.hashCode()
        result = result * 31 + isBankInfoEmpty.hashCode()
        // This term is identical for every instance, so it shifts all hashes alike and never
        // separates two states.
        result = result * 31 + false.hashCode()
        result = result * 31 + canWithdraw.hashCode()
        result = result * 31 + isProgressScreen.hashCode()
        result = result * 31 + isProgressButtonCheckStatus.hashCode()
        result = result * 31 + isDemo.hashCode()
        result = result * 31 + isSelfEmployed.hashCode()
        result = result * 31 + fnsUnpaidAmount.hashCode()
        result = result * 31 + fnsDebtAmount.hashCode()
        result = result * 31 + fnsBonusAmount.hashCode()
        result = result * 31 + (ratingRequesterType?.hashCode() ?: 0)
        // An Int's hash is its own value, so a rating of 4 adds exactly 4 after the multiply.
        result = result * 31 + ticketForReviewRating
        result = result * 31 + ticketForReviewMessage.hashCode()
        result = result * 31 + ticketForReviewProgress.hashCode()
        // The last field is added without a final multiply: for a running value of 10 and a list
        // hash of 5, the result is 15, not 315.
        return result + autoDebitState.hashCode()
    }

    // supplierInfo follows sumPrice without a label of its own.
    override fun toString(): String =
        "SupplierBalanceViewState(countryOfWork=$countryOfWork, sumPrice=$sumPrice$supplierInfo, details=$details" +
            ", showDetails=$showDetails, isBalanceEmpty=$isBalanceEmpty, isBankInfoEmpty=$isBankInfoEmpty" +
            ", isBalanceEmptyToast=false, canWithdraw=$canWithdraw, isProgressScreen=$isProgressScreen" +
            ", isProgressButtonCheckStatus=$isProgressButtonCheckStatus, isDemo=$isDemo, isSelfEmployed=$isSelfEmployed" +
            ", fnsUnpaidAmount=$fnsUnpaidAmount, fnsDebtAmount=$fnsDebtAmount, fnsBonusAmount=$fnsBonusAmount" +
            ", ratingRequesterType=$ratingRequesterType, ticketForReviewRating=$ticketForReviewRating" +
            ", ticketForReviewMessage=$ticketForReviewMessage, ticketForReviewProgress=$ticketForReviewProgress" +
            ", autoDebitState=$autoDebitState)"
}
