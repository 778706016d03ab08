/*
 * Odometer screen state: reading kept as digit text, and delivery-closed success flag.
 */
package ru.wb.quatalio.domain.screens.odometer

import ru.wb.quatalio.domain.screens.base.ViewState

data class OdometerViewState(
    val isProgress: Boolean = false,
    val odometerValue: String = "",
    val endDeliverySuccess: Boolean = false,
) : ViewState
