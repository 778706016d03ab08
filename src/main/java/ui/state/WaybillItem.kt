package ui.state

import app.delivery.domain.VehicleType

/**
 * A vehicle of the waybill creation's list (CreateWaybillViewModel.buildWaybillItems makes it from
 * the driver's vehicles; no file held it): its id, type, the plate shown as its title, whether it
 * can have trip acts, and whether the driver picked it.
 */
data class WaybillItem(
    val id: Long,
    val type: VehicleType,
    val title: String,
    val hasEvreTro: Boolean,
    val isSelected: Boolean,
)
