/*
 * Clears the pending id by emitting an empty string into pendingIdState.
 */
package app.search

class PendingIdResetLambda(val viewModel: PupToScReadyRoutesViewModel) : suspend () -> Unit {
    public override suspend fun invoke() {
        viewModel.pendingIdState.emit(value = "")
    }
}
