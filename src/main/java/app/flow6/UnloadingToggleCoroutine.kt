package app.flow6

import app.state.FlagStateReducer

/**
 * Passes the boolean to the view model's updateState inside a FlagStateReducer. Variant 0 builds
 * the reducer with 9 and any other variant with 10, so a given instance always uses the same code.
 */
class UnloadingToggleCoroutine(
    val viewModel: ScToScLoadingBrivoDexViewModel,
    val variant: Int
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        when (variant) {
            0 -> {
                viewModel.updateState(
                    FlagStateReducer(9, null, flag)
                )
            }
            else -> {
                viewModel.updateState(
                    FlagStateReducer(10, null, flag)
                )
            }
        }
    }
}
