/*
 * Runs one load from the owner's violations and returns its result untyped.
 */
package app.vehicle

// caseIndex picks which repository load runs
class DataLoadCoroutine(
    private val owner: CreateWaybillViewModel,
    private val caseIndex: Int,
) {
    suspend fun resume(): Any? {
        val violations = owner.violations
        return when (caseIndex) {
            // Only 0 loads driver data; every other index loads vehicles.
            0 -> violations.loadDriverData()
            else -> violations.loadVehiclesByDriver()
        }
    }
}
