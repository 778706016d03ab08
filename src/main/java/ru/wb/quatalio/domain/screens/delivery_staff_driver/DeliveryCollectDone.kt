/*
 * Called with the Unit that each combined delivery update yields in observeDelivery.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

internal fun DeliveryStaffDriverViewModel.onDeliveryCollected(value: Unit) {
}
