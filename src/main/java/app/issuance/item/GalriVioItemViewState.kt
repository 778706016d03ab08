/*
 * Holds one issuance item's display data as an IssuanceItemState, plus a fixed SAMPLE instance
 * built from literal values.
 */
package app.issuance.item

import app.cart.model.IssuanceRejectReason
import app.cart.model.WarehouseTaskType
import ui.state2.IssuanceItemState

/**
 * isRejected defaults to true, so an item built without it counts as rejected, while rejectReason
 * stays null until one is given.
 */
data class GalriVioItemViewState(
    override val id: String,
    val nmId: String,
    val name: String? = null,
    val isRejected: Boolean = true,
    val rejectReason: IssuanceRejectReason? = null,
    val shkId: String,
    val typePackage: WarehouseTaskType,
) : IssuanceItemState {

    companion object {

        val SAMPLE = GalriVioItemViewState(
            id = "3256323256",
            nmId = "11231231",
            name = "Джинсы мужские",
            isRejected = true,
            shkId = "54554545",
            typePackage = WarehouseTaskType.TSPP,
        )
    }
}
