/*
 * Runs one of several suspending steps against a PupToScUnloadingViewModel, chosen by caseIndex.
 * Because invoke just calls run, it can be passed wherever a suspend () -> Any? is expected. Steps
 * that fetch data return the repository result, and the others return Unit.
 */
package app.delivery.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StepSuspend(
    private val caseIndex: Int,
    private val host: PupToScUnloadingViewModel,
) : suspend () -> Any? {
    constructor(host: PupToScUnloadingViewModel, continuation: Any?, caseIndex: Int) : this(caseIndex, host)

    override suspend fun invoke(): Any? = run()

    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> host.waitBeforeRequest()
            1 -> {
                val repository = host.syncRepository
                // Only the remote fetch is moved to the IO dispatcher; every other step runs in
                // the caller's context.
                return withContext(Dispatchers.IO) { repository.fetchRemote() }
            }
            2 -> {
                val repository = host.syncRepository
                return repository.pullLatest()
            }
            3 -> {
                host.waitBeforeRequest()
            }
            4 -> {
                val loader = host.epdQrLastMileUseCase
                // deliveryId is read from the host's current state when the step runs, not when
                // the object is built.
                loader.loadEpdQrCodes(host.state.value.deliveryId)
            }
            else -> {
                val repository = host.syncRepository
                return repository.pullLatest()
            }
        }
        // Reached only by cases 0, 3 and 4.
        return Unit
    }
}
