package app.menu.model

/**
 * Builds the request for executeRequest, and the variant picks which api call runs.
 */
internal class ReserveStateCoroutine(
    private val viewModel: ScToPupToScUnloadingReserveViewModel,
    private val variant: Int
) {
    suspend fun invoke(): Any? = when (variant) {
        0 -> viewModel.api.loadProfile()
        1 -> viewModel.api.pullLatest()
        else -> {
            // Reads the gate when the request runs, not when it is built, so a gate set later is
            // the one used.
            val id = viewModel.state.value.gate
            viewModel.api.lookupToken(id, null)
        }
    }
}
