package app.fentaria

import app.settings.ConfigKey
import app.network2.Closeables
import app.delivery.state.StateUpdateLambda

// 0 — обновление состояния, 1 — загрузка оферты при старте, 2 — переход после подписи
class FentaRiaSuspend(
    private val viewModel: FentaRiaViewModel,
    private val phase: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when(this.phase) {
            0 -> {
                this.viewModel.updateState(StateUpdateLambda(2, null, 10))
            }
            1 -> {
                // A missing stored version falls back to 0 and is passed on as-is.
                val offerVersion = this.viewModel.userPrefs.getInt(ConfigKey.CURRENT_OFFER_VERSION) ?: 0
                val payload = OfferFetchSuspend(this.viewModel, offerVersion, 0)
                val dataProvider = SessionSuspendLambda(this.viewModel, null, 12)
                val action = FentaRiaSuspend(this.viewModel, 0)
                // The retry helper gets the fetch as payload, a session provider as data source
                // and the state update as action.
                Closeables.runWithRetry(payload = payload, dataProvider = dataProvider, action = action)
            }
            else -> {
                this.viewModel.signCall.finish()
            }
        }
    }
}
