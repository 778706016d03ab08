package app.delivery.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.request2.CurrentTaskLoader

class StepSuspend(
    private val caseIndex: Int,
    private val host: PupToScUnloadingViewModel,
) {

    suspend fun run(): Any? {
        // Cases 0, 3 and 4 return Unit, while the other cases return what the repository yields.
        // Any index above 4 behaves like case 2.
        when (caseIndex) {
            0 -> host.waitBeforeRequest()
            1 -> {
                // Case 1 loads the current task on the IO dispatcher and returns its result.
                val repository = host.configSource
                return withContext(Dispatchers.IO, CurrentTaskLoader(repository, null, 4))
            }
            2 -> {
                val repository = host.configSource
                return repository.pullLatest()
            }
            3 -> {
                host.waitBeforeRequest()
            }
            4 -> {
                val loader = host.epdLastMile
                loader.loadEpdQrCodes()
            }
            else -> {
                val repository = host.configSource
                return repository.pullLatest()
            }
        }
        return Unit
    }
}
