/*
 * Resolves a code to the FuelStationStatus with an equal wireName, else UNSPECIFIED.
 */
package app.fuel

class AvailabilityFinder {
    companion object {
        /**
         * Matching is exact and case-sensitive, and the first matching entry wins.
         */
        @JvmStatic
        fun findByCode(code: String): FuelStationStatus = FuelStationStatus.entries.firstOrNull { it.wireName == code } ?: FuelStationStatus.UNSPECIFIED
    }
}
