package app.checkin

/**
 * Runs one of the owner's requests for the stored value and the given case index.
 */
class DelayedStatusJob(
    private val caseIndex: Int,
    private val owner: ScToScUnloadingStaffViewModel,
    private val delayMillis: Long,
) {
    suspend fun run(input: Any?): Any? = when (caseIndex) {
        // The same delayMillis value is passed to whichever request the index selects.
        0 -> owner.profileSettings.fetchItem(delayMillis)
        1 -> owner.profileSettings.mapResponse(delayMillis)
        else -> owner.profile.waitFor(delayMillis)
    }
}
