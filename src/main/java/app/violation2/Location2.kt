/*
 * Nullable address and coordinates; its toString labels the printed text Location, not Location2.
 */
package app.violation2

data class Location2(
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
) {
    override fun toString(): String =
        "Location(address=$address, latitude=$latitude, longitude=$longitude)"
}
