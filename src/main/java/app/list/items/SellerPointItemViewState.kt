/*
 * Describes one seller point row: address, optional work time, sequence number, cargo count text
 * and two status flags. Its id is copied from pointId, and equals, hashCode and toString run over
 * every constructor field plus that copy.
 */
package app.list.items

class SellerPointItemViewState(
    val pointId: String,
    val address: String,
    val workTime: String?,
    val secNum: Int,
    val cargoCount: String,
    val isLoadingComplete: Boolean,
    val hasProblem: Boolean
) : ItemViewState, app.seller.LoadingScannerItem {

    companion object {
        /**
         * EMPTY has a blank pointId and workTime but a sample address and a count of "0/1", so not
         * all of its fields are empty.
         */
        val EMPTY = SellerPointItemViewState(
            pointId = "",
            address = "г. Примерный, ул. Тестовая, д. 1",
            workTime = "",
            secNum = 1,
            cargoCount = "0/1",
            isLoadingComplete = false,
            hasProblem = false
        )
    }

    /**
     * Set once from pointId at construction, so getId always returns the point id.
     */
    private val itemId = pointId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerPointItemViewState) return false

        if (pointId != other.pointId) return false
        if (address != other.address) return false
        // workTime may be null; a null matches only another null and adds 0 to the hash below.
        if (workTime != other.workTime) return false
        if (secNum != other.secNum) return false
        if (cargoCount != other.cargoCount) return false
        if (isLoadingComplete != other.isLoadingComplete) return false
        if (hasProblem != other.hasProblem) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pointId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (workTime?.hashCode() ?: 0)
        // secNum is added as it is; the Boolean hashes further down add 1231 for true and 1237 for
        // false.
        result = 31 * result + secNum
        result = 31 * result + cargoCount.hashCode()
        result = 31 * result + isLoadingComplete.hashCode()
        result = 31 * result + hasProblem.hashCode()
        result = 31 * result + itemId.hashCode()
        return result
    }

    override fun getId(): String = itemId

    override fun toString(): String {
        return "SellerPointItemViewState(" +
                "pointId=$pointId, " +
                "address=$address, " +
                "workTime=$workTime, " +
                "secNum=$secNum, " +
                "cargoCount=$cargoCount, " +
                "isLoadingComplete=$isLoadingComplete, " +
                "hasProblem=$hasProblem, " +
                "id=$itemId)"
    }
}
