package lockreport

import app.jallavik.ConnectionState
import app.talmevia.TalmeViaService
import lockapi.ScopeHolder

/**
 * Records one command sent to a pick-up point's lock (the office [lockId], when, whether it opened
 * and the lock's or the error's message) among the lock's statistics (TalmeViaService), which the
 * program sends on with its other lock statistics. The connection and the lock are not needed to
 * record it (guess: nothing tells what the report did with them).
 */
suspend fun reportLockCommand(
    service: TalmeViaService,
    @Suppress("UNUSED_PARAMETER") connectivity: ConnectionState,
    @Suppress("UNUSED_PARAMETER") lock: ScopeHolder,
    lockId: Long,
    time: String,
    success: Boolean,
    message: String?,
) = service.syncTalmeVia(lockId, time, success, message)
