/*
 * Checks or looks up a target id, depending on mode.
 */
package app.unloading

class TargetIdFetcher(
  private val service: ValbeBexService,
  private val targetId: Long?,
  private val mode: Int,
) {
  /**
   * Mode 0 returns whether the fetched timestamp equals targetId. Other modes look up its string
   * form, which is "null" when targetId is null.
   */
  suspend fun fetch(): Any? = when (mode) {
    0 ->
      service.cashOrderSyncer.fetchTimestamp() == targetId
    else ->
      service.syncRepository.lookupToken(null, targetId.toString())
  }
}
