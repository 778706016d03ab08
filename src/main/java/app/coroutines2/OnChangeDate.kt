/*
 * Event carrying the delivery day the user picked for rescheduling.
 */
package app.coroutines2

import app.core.coroutines.UiAction
import kotlinx.datetime.LocalDate

data class OnChangeDate(
    val date: LocalDate,
) : UiAction
