/*
 * Gate id, gate text and box count, compared field by field.
 */
package app.filter.gate

data class FilterGate(
    val gateId: String,
    val gate: String,
    val boxesCount: Int,
)
