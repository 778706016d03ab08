/*
 * Resolves a code to the FuelQueueSize with an equal wireName, else UNKNOWN.
 */
package app.fuel

class QueueFinder {
    companion object {
        @JvmStatic
        fun findByCode(code: String): FuelQueueSize = FuelQueueSize.entries.firstOrNull { it.wireName == code } ?: FuelQueueSize.UNKNOWN
    }
}
