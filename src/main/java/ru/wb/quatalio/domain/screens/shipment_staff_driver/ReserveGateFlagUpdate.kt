/*
 * Copies the given reserved flag into the state's progress field and changes nothing else.
 */
package ru.wb.quatalio.domain.screens.shipment_staff_driver

class ReserveGateFlagUpdate(private val model: ShipmentStaffDriverViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(reserved: Boolean) {
        model.updateState {
            it.copy(progress = reserved)
        }
    }
}
