/*
 * Immutable state for one selectable warehouse: id, address, optional distance, loading flag.
 */
package app.ui5

data class OnlineSelectWarehouseBSViewState(
    val id: Long,
    val address: String,
    val distance: Long?,
    val isLoading: Boolean,
)
