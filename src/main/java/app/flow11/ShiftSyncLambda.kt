package app.flow11

/** Suspend action run by [ShiftSyncService]: 0 updates the shift status, anything else syncs shift access. */
class ShiftSyncLambda(
    private val kind: Int,
    private val svc: ShiftSyncService
) : suspend () -> Unit {
    /**
     * Any code other than 0 falls through to the access sync, so 1 and 42 behave alike.
     */
    override suspend fun invoke() {
        when (kind) {
            0 -> svc.updateShiftStatusUseCase.updateShiftStatus()
            else -> ShiftSyncService.syncShiftAccess(svc)
        }
    }
}
