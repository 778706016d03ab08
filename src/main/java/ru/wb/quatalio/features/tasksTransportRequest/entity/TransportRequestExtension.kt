/*
 * Maps each transport request type to the color resource used to tint it.
 */
package ru.wb.quatalio.features.tasksTransportRequest.entity

import ru.wb.quatalio.R
import ru.wb.quatalio._base.interactors.entity.TransportRequestType

/**
 * The when has no else branch, so adding a new enum constant breaks compilation here until it is
 * mapped.
 */
fun TransportRequestType.getColor() = when (this) {
    TransportRequestType.MAIN, TransportRequestType.MAIN_GENERATED -> R.color.colorPrimary
    TransportRequestType.FURNITURE -> R.color.alert_warning
    TransportRequestType.OTHER, TransportRequestType.EXTERNAL_SUPPLIER -> R.color.text_primary
}
