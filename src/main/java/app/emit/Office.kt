/*
 * Immutable record of an office's id, address and reserved box count.
 */
package app.emit

data class Office(
    val id: Long,
    val address: String,
    val reservedBoxes: Int,
)
