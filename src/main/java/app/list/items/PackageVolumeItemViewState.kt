/*
 * Describes one package row: its volume text, a sequence number and a private id that getId
 * exposes. Equality and hashing cover all three fields, so two rows with the same id but different
 * volume are unequal.
 */
package app.list.items

class PackageVolumeItemViewState(
    val volume: String,
    val seqNum: String,
    private val itemId: String
) : ItemViewState {

    companion object {
        /**
         * Sample row with fixed values; the volume is ready-made display text, not separate
         * numbers.
         */
        val DEFAULT = PackageVolumeItemViewState(
            volume = "120 • 80 • 190",
            seqNum = "1",
            itemId = "1242145",
        )
    }

    override fun getId(): String = itemId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageVolumeItemViewState) return false

        if (volume != other.volume) return false
        if (seqNum != other.seqNum) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = volume.hashCode()
        result = 31 * result + seqNum.hashCode()
        result = 31 * result + itemId.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints itemId under the label id, matching what getId returns.
        return "PackageVolumeItemViewState(" +
                "volume=$volume, " +
                "seqNum=$seqNum, " +
                "id=$itemId)"
    }
}
