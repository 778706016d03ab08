/*
 * User actions on the odometer screen: typing a reading, pressing the action button, dismissing
 * the bottom sheet.
 */
package ru.wb.quatalio.domain.screens.odometer

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class OdometerViewIntent : ViewIntent() {
    data class OnChangeOdometerValue(val newValue: String) : OdometerViewIntent()

    data object OnAction : OdometerViewIntent()

    data object OnBottomSheetDismiss : OdometerViewIntent()
}
