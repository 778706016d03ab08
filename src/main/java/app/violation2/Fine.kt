/*
 * Nullable fine record: numeric id, FineStatus, external id string and debt status id.
 */
package app.violation2

data class Fine(
    val id: Int?,
    val status: FineStatus?,
    val extId: String?,
    val debtStatusId: Int?,
)
