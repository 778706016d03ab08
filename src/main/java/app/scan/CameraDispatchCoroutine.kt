package app.scan

class CameraDispatchCoroutine(
    private val variant: Int,
    private val viewModel: ScanStateMachine,
) {
    /**
     * Variant 0 dispatches a plain Reducer, and any other variant dispatches a ScanReducer. Both
     * follow a granted camera permission; neither stands in a file, and each is the state's copy
     * with the permission granted (as copy$default with mask 3 makes it).
     */
    suspend fun run() {
        when (variant) {
            0 ->
                viewModel.updateState { UnloadingCheckViewState(isFlash, isProgress, true) }

            else ->
                viewModel.updateState { UnloadingCheckViewState(isFlash, isProgress, true) }
        }
    }
}
