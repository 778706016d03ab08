/*
 * Describes a returns row for one office: address, optional subtitle, scanned and total box
 * counts, progress and unload-button flags, and its list of boxes. The id comes from the private
 * itemId, not from officeId, and every field takes part in equality, hashing and the text form.
 */
package app.pup.list

import app.core.coroutines.Item
import app.locale.SubtitleText
import app.locale2.TextTranslations

class ReturnsToScItemViewState(
    private val itemId: String,
    val officeId: Long,
    val address: String,
    subtitle: SubtitleText?,
    val scannedBoxes: Int,
    val totalBoxes: Int,
    val isProgress: Boolean,
    val showUnloadButton: Boolean,
    val boxes: List<Any>
): Item {

    // Accepts the specific text type but keeps it under the general one
    val subtitle: TextTranslations? = subtitle

    /**
     * officeId is a separate value, so two rows may share an office yet still have different ids.
     */
    override val id: String get() = itemId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnsToScItemViewState) return false

        if (itemId != other.itemId) return false
        if (officeId != other.officeId) return false
        if (address != other.address) return false
        if (subtitle != other.subtitle) return false
        if (scannedBoxes != other.scannedBoxes) return false
        if (totalBoxes != other.totalBoxes) return false
        if (isProgress != other.isProgress) return false
        if (showUnloadButton != other.showUnloadButton) return false
        // Lists compare element by element in order, so the same boxes in another order make the
        // states unequal, and each element's own equals decides whether two entries match.
        if (boxes != other.boxes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // A Long hash folds its high and low 32 bits together, so officeId 5 hashes to 5.
        result = 31 * result +officeId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + scannedBoxes
        result = 31 * result + totalBoxes
        result = 31 * result + isProgress.hashCode()
        result = 31 * result + showUnloadButton.hashCode()
        // Walks every box on each call, so the cost of hashing grows with the length of the list.
        result = 31 * result + boxes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReturnsToScItemViewState(" +
                "id=$itemId, " +
                "officeId=$officeId, " +
                "address=$address, " +
                "subtitle=$subtitle, " +
                "scannedBoxes=$scannedBoxes, " +
                "totalBoxes=$totalBoxes, " +
                "isProgress=$isProgress, " +
                "showUnloadButton=$showUnloadButton, " +
                "boxes=$boxes" +
                ")"
    }
}
