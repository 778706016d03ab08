/*
 * Writes one boolean into the view model's UI state, choosing the field by caseIndex: 0 sets
 * scrolling, 1 sets search visibility, and any other index sets the updating flag.
 */
package app.flow10

internal class FlagSyncStep(
    private val caseIndex: Int,
    private val viewModel: TabsLoadingViewModel,
) {
    suspend operator fun invoke(flag: Boolean) {
        when (caseIndex) {
            0 -> {
                viewModel.updateState { it.copy(scrollEnabled = flag) }
            }
            1 -> {
                viewModel.updateState { it.copy(searchVisible = flag) }
            }
            else -> {
                viewModel.updateState { it.copy(updating = flag) }
            }
        }
    }
}
