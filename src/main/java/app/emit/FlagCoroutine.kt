/*
 * Suspend callback that forwards a Boolean to the view model inside a FlagReducer; index 0 passes
 * 9, index 1 passes 10, and any other index passes 11.
 */
package app.emit

import flags.FlagReducer

class FlagCoroutine(
    private val index: Int,
    private val scanLoadingViewModel: ScanLoadingViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(qrModel: Boolean) {
        when (index) {
            0 -> scanLoadingViewModel.updateState(FlagReducer(9, qrModel))
            1 -> scanLoadingViewModel.updateState(FlagReducer(10, qrModel))
            else -> scanLoadingViewModel.updateState(FlagReducer(11, qrModel))
        }
    }
}
