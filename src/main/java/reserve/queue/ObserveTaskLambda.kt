/*
 * Supplies the observation call for executeRequest: variant 0 fetches remote data from the sync
 * repository, and any other variant pulls the latest.
 */
package reserve.queue

class ObserveTaskLambda(
    private val owner: BrivoDexViewModel,
    private val variant: Int
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val syncRepository = owner.syncRepository
        return when (variant) {
            0 -> syncRepository.fetchRemote()
            else -> syncRepository.pullLatest()
        }
    }
}
