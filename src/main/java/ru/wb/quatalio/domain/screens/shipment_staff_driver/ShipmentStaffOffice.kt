/*
 * Holds an office address together with its WBImages icon as a value.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

import ru.wb.quatalio.domain.res.WBImages

data class ShipmentStaffOffice(val address: String, val icon: WBImages)
