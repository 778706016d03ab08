/*
 * Nullable numeric id and name pair, reused for drivers, vehicle types and offices.
 */
package app.violation2

data class NamedEntity(
    val id: Int?,
    val name: String?,
)
