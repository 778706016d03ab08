/*
 * Supplies the request step that ResponseParser.execute runs, chosen by variant: 0 calls
 * cancelReserve, 1 calls pullLatest, and any other value looks up a token for the gate currently
 * held in state.
 */
package app.menu.model

import app.detail.cancelReserve

internal class ReserveStateCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (variant) {
        0 -> viewModel.api.cancelReserve()
        1 -> viewModel.api.pullLatest()
        else -> {
            val id = viewModel.state.value.gate
            viewModel.api.lookupToken(id, null)
        }
    }
}
