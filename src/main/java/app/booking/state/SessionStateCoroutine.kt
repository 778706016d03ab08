/*
 * Picks one of several suspend bodies by bodyIndex and runs it against the owning view model,
 * returning that body's result or Unit. Bodies chain into each other: body 3 syncs requests for
 * the current args kind and passes body 2 along. Body 2 runs a LOADING_CLOSE request with body 6
 * and StartupCoroutine body 12.
 */
package app.booking.state

import app.errors.FailureHandler
import app.polling.RequestSync
import app.request3.RequestType
import app.requests.RequestRunner
import app.sync.SyncRepositoryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionStateCoroutine(
    private val owner: `PupLoadingScreenViewModel`,
    private val bodyIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (bodyIndex) {
            0 -> {
                owner.fetchOffices()
                // Unit is returned explicitly so every branch yields a value for the Any? result.
                Unit
            }
            1 -> owner.syncRepository.fetchRemote()
            2 -> {
                RequestRunner.run(
                    RequestType.LOADING_CLOSE,
                    SessionStateCoroutine(owner, 6),
                    FailureHandler(2, null, 13),
                    StartupCoroutine(owner, 12)
                )
                Unit
            }
            3 -> {
                RequestSync.sync(
                    owner.requestRepository,
                    arrayOf(owner.args.value.kind),
                    SessionStateCoroutine(owner, 2)
                )
                Unit
            }
            4 -> owner.syncRepository.fetchRemoteNow()
            5 -> owner.syncRepository.pullLatest()
            // Body 6 runs the sync repository task on the IO dispatcher and returns that task's
            // result to the LOADING_CLOSE request that built it.
            6 -> withContext(Dispatchers.IO, SyncRepositoryTask(owner.syncRepository, null, 5))
            else -> owner.syncRepository.fetchRemote()
        }
    }
}
