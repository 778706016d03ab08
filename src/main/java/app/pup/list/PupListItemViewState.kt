/*
 * Describes one row of this list: order number, address, work schedule, scanned and total box
 * counts, a loading-button flag and an optional office category. The private itemId backs the id
 * that the Item interface asks for, and equality and hashing cover all eight fields.
 */
package app.pup.list

import app.cart.model.OfficeCategory
import app.core.coroutines.Item

class PupListItemViewState(
    private val itemId: String,
    val orderNumber: Int,
    val address: String,
    val workSchedule: String,
    val scannedBoxes: Int,
    val totalBoxes: Int,
    val isLoadingButton: Boolean,
    val officeCategory: OfficeCategory?
) : Item {

    /**
     * Read from itemId on each access; itemId cannot change after construction, so the id stays
     * fixed.
     */
    override val id: String get() = itemId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PupListItemViewState) return false

        if (itemId != other.itemId) return false
        if (orderNumber != other.orderNumber) return false
        if (address != other.address) return false
        if (workSchedule != other.workSchedule) return false
        // Scanned and total counts are compared separately, so rows showing 3 of 5 and 4 of 5 are
        // unequal even with the same id.
        if (scannedBoxes != other.scannedBoxes) return false
        if (totalBoxes != other.totalBoxes) return false
        if (isLoadingButton != other.isLoadingButton) return false
        if (officeCategory != other.officeCategory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // Int fields are added directly: an itemId hash of 10 followed by orderNumber 2 gives
        // 31*10+2 = 312.
        result = 31 * result + orderNumber
        result = 31 * result + address.hashCode()
        result = 31 * result + workSchedule.hashCode()
        result = 31 * result + scannedBoxes
        result = 31 * result + totalBoxes
        result = 31 * result + isLoadingButton.hashCode()
        result = 31 * result + (officeCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PupListItemViewState(" +
                "id=$itemId, " +
                "orderNumber=$orderNumber, " +
                "address=$address, " +
                "workSchedule=$workSchedule, " +
                "scannedBoxes=$scannedBoxes, " +
                "totalBoxes=$totalBoxes, " +
                "isLoadingButton=$isLoadingButton, " +
                "officeCategory=$officeCategory" +
                ")"
    }
}
