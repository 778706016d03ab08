/*
 * Suspend lambda that forwards its Boolean to notificationService unchanged; every kind value
 * takes the same call, so kind does not change behavior.
 */
package app.profile

internal class ToggleActionJob(
    public val notificationService: suspend (Boolean) -> Unit,
    private val kind: Int,
) : suspend (Boolean) -> Unit {
    public override suspend fun invoke(value: Boolean) {
        when (kind) {
            0 -> notificationService(value)
            1 -> notificationService(value)
            2 -> notificationService(value)
            else -> notificationService(value)
        }
    }
}
