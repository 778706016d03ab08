/*
 * Defines the actions the staff balance screen sends to its view model; the tap on one entry
 * carries its id and a type string.
 */
package ru.wb.quatalio.domain.screens.balance.staffBalance

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class StaffBalanceViewIntent: ViewIntent() {
    data object OnClickRegistrationOrCheckVerification: StaffBalanceViewIntent()

    data object OnClickShowAllWaySheets: StaffBalanceViewIntent()

    data class OnClickPrileRia(val prileRiaId : Long, val type : String): StaffBalanceViewIntent()
}
