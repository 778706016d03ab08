/*
 * Immutable view state holding reopen reason, validity, sending progress and error text.
 */
package app.promo.model

import app.core.coroutines.ViewState

data class ReopenTaskViewState  (
    val reason: String,
    val isValid: Boolean,
    val sendProgress: Boolean,
    val reopenErrorBS: String
) : ViewState
