/*
 * Search-result row state; its id overrides the one declared by EmitPendingContinuation.
 */
package app.items

data class SelectionTypeSearchItemViewState(
    val title: String,
    val distance: Long?,
    val boxes: Int?,
    val chips: List<RouteHighlight>,
    val isMiniWarehouse: Boolean,
    override val id: String
): EmitPendingContinuation {
    /**
     * Shortcut constructor that leaves boxes null and isMiniWarehouse false, forwarding the other
     * four arguments unchanged.
     */
    constructor(title: String, distance: Long?, chips: List<RouteHighlight>, id: String): this(
        title = title,
        distance = distance,
        boxes = null,
        chips = chips,
        isMiniWarehouse = false,
        id = id
    )
}
