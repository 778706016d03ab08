/*
 * Runs one of three follow-up steps for the offer screen, chosen by the phase number given at
 * construction. Phase 1 loads the offer and wires a state update and a phase-0 instance as its
 * callbacks. Phase 0 resets the loading flags, and any other phase routes the user onward.
 */
package app.fentaria

import app.settings.ConfigKey
import app.request.executeRequest

// 0 — обновление состояния, 1 — загрузка оферты при старте, 2 — переход после подписи
class FentaRiaSuspend(
    private val viewModel: FentaRiaViewModel,
    private val phase: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        when(this.phase) {
            0 -> {
                this.viewModel.updateState { copy(isLoadOffer = false, isEnableSignButton = false) }
            }
            1 -> {
                // A missing stored version falls back to 0, so the request still runs.
                val offerVersion = this.viewModel.userPrefs.getInt(ConfigKey.CURRENT_OFFER_VERSION) ?: 0
                val payload = OfferFetchSuspend(this.viewModel, offerVersion, 0)
                val dataProvider: suspend (Any?) -> Unit = { path ->
                    this.viewModel.updateState { copy(isLoadOffer = false, isEnableSignButton = true, offerPath = path.toString()) }
                }
                val action = FentaRiaSuspend(this.viewModel, 0)
                executeRequest(request = payload, onSuccess = dataProvider, onError = { action(it) })
            }
            else -> {
                this.viewModel.signCall.routeUserStatus()
            }
        }
    }
}
