package app.checkin

import app.datetime.DateTimeUtils

/**
 * Runs one of the owner's data requests for the given case index and returns its result.
 */
class PollStatusJob(
    private val caseIndex: Int,
    private val owner: ScToScUnloadingStaffViewModel,
) {
    /**
     * Unlike UnloadSyncJob, the request result is returned to the caller; input is ignored.
     */
    suspend fun run(input: Any?): Any? = when (caseIndex) {
        0 -> owner.refuelRepository.fetchRefuelInfo()
        1 -> owner.refuelRepository.fetchRefuelInfo()
        2 -> {
            // Refreshes at most once a minute.
            owner.let { viewModel ->
                val elapsed = viewModel.clock.now() - viewModel.lastRequestTime
                // With lastRequestTime 0 the first call always refreshes; after that a call 59 s
                // later does nothing, one 61 s later refreshes.
                if (elapsed > 60_000L) {
                    viewModel.lastRequestTime = viewModel.clock.now()
                    viewModel.refreshAll()
                }
            }
            Unit
        }
        // The basket count is sent as its decimal text, e.g. 3 becomes "3".
        3 -> owner.settings.fetchByCode(owner.basketFlow.value.count.toString())
        4 -> owner.settings.fetchDocument(
            DateTimeUtils.currentTimeText(),
            owner.basketFlow.value.count,
        )
        5 -> owner.settings.fetchUserData()
        else -> owner.profile.fetchProfile()
    }
}
