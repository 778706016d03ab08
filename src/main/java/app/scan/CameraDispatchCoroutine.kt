package app.scan

import app.reducers.Reducer

class CameraDispatchCoroutine(
    private val variant: Int,
    private val viewModel: ScanStateMachine,
) {
    /**
     * Variant 0 dispatches a plain Reducer, and any other variant dispatches a ScanReducer.
     */
    suspend fun run() {
        when (variant) {
            0 ->
                viewModel.updateState(Reducer(2, null, 29))

            else ->
                viewModel.updateState(ScanReducer(2, null, 0))
        }
    }
}
