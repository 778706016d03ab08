package app.items

/**
 * One pick-up point (office) of the PUP-to-SC loading as its office list shows it. Written from
 * the one place that builds it (app/checkin/SyncStatusContinuation, buildPupToScLoadingState): the
 * task's office with its number in the route, address, opening hours, distance from the driver,
 * boxes reserved there (totalCheckins) against boxes scanned there (currentCheckins), gate, return
 * tares, whether it is a mini warehouse, and the prompt of its scan button.
 */
data class PupToScLoadingItemViewState(
    val index: Int,
    val officeId: Long,
    val address: String,
    val openTime: String?,
    val closeTime: String?,
    val distance: Double?,
    val totalCheckins: Int,
    val currentCheckins: Int,
    val gate: String,
    val returnTares: List<ReturnTaresItemState>?,
    val isMiniWarehouse: Boolean,
    val scanPrompt: ScanPrompt,
)
