/*
 * Office search entry in which only distance is nullable.
 */
package app.search

data class SearchItemOffice(
    val officeId: Long,
    val address: String,
    val distance: Long?,
    val isMiniWarehouse: Boolean
)
