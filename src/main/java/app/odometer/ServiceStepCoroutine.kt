/*
 * Returns, untyped, the analytics logger's profile for id 0, or everything collected from session
 * state for any other id.
 */
package app.odometer

internal class ServiceStepCoroutine(
    val id: Int,
    private val presenter: OdometerViewModel
) {
    suspend operator fun invoke(): Any? {
        return when (id) {
            0 -> presenter.analyticsLogger.fetchProfile()
            else -> presenter.sessionState.collectAll()
        }
    }
}
