/*
 * Compares the repository's timestamp with a task version and looks up a warehouse token.
 */
package app.checkin

internal suspend fun ScToScUnloadingStaffViewModel.matchesTimestamp(
    taskVersion: Long?
): Boolean = repository.fetchTimestamp() == taskVersion

internal suspend fun ScToScUnloadingStaffViewModel.lookupExpectedToken(
    warehouseId: Long?,
): Any? = driverRepository.lookupToken(null, warehouseId.toString())
