/*
 * Pairs an office id with a box count; either may be null.
 */
package app.courier.model

data class BoxesCountInfo(
    val officeId: Long?,
    val boxCount: Int?,
)
