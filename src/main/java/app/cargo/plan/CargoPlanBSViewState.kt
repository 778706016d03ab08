/*
 * Carries the sector, point number, box count and address for one cargo-plan entry, with equality,
 * hashing and text written out by hand over all four fields. Null numbers equal each other and
 * hash as 0.
 */
package app.cargo.plan

class CargoPlanBSViewState(
    val sector: Int?,
    val pointNumber: Int?,
    val countBoxes: Int?,
    val address: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CargoPlanBSViewState) return false

        if (sector != other.sector) return false
        if (pointNumber != other.pointNumber) return false
        if (countBoxes != other.countBoxes) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        // With all three numbers null the running result stays 0, so the hash ends up equal to
        // address.hashCode().
        var result = sector?.hashCode() ?: 0
        result = 31 * result + (pointNumber?.hashCode() ?: 0)
        result = 31 * result + (countBoxes?.hashCode() ?: 0)
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "CargoPlanBSViewState(" +
                "sector=$sector, " +
                "pointNumber=$pointNumber, " +
                "countBoxes=$countBoxes, " +
                "address=$address)"
    }
}
