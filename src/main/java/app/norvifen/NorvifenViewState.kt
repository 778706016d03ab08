/*
 * Screen state for a date range: a progress flag, both date texts, whether each one is valid, and
 * the loaded NorvifenModel list.
 */
package app.norvifen

import app.core.coroutines.ViewState

internal data class NorvifenViewState(
    val isProgress: Boolean,
    val dateFrom: String,
    val dateTo: String,
    val isDateFromCorrect: Boolean,
    val isDateToCorrect: Boolean,
    val norvifen: List<app.logistics.entities.NorvifenModel>,
) : ViewState {

    /**
     * True only when both the start and end dates are valid.
     */
    val isDatesCorrect: Boolean
        get() = isDateFromCorrect && isDateToCorrect
}
