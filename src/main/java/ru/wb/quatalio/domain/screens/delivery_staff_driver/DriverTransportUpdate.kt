/*
 * Accepts a DriverTransportModel and leaves the view model unchanged.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

import ru.wb.quatalio.domain.entities.model.DriverTransportModel

internal fun DeliveryStaffDriverViewModel.onDriverTransport(model: DriverTransportModel) {

}
