/*
 * Immutable bottom sheet state with an address, optional distance and hours, a unit count, and
 * flags; workTime defaults to empty.
 */
package address

data class LoadingPupToScBSViewState(
    val address: String,
    val distance: Long?,
    val isEditing: Boolean,
    val workTime: String = "",
    val availableUnits: Int,
    val isLoading: Boolean,
    val isMiniWarehouse: Boolean,
    val openTime: String? = null,
    val closeTime: String? = null,
)
