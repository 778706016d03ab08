/*
 * Resolves a code to the FuelType with an equal wireName, else UNKNOWN.
 */
package app.fuel

class FuelTypeFinder {
    companion object {
        @JvmStatic
        fun findByCode(code: String): FuelType = FuelType.entries.firstOrNull { it.wireName == code } ?: FuelType.UNKNOWN
    }
}
