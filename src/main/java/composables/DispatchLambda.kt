package composables

import androidx.compose.runtime.Composer
import runtime.ComposerHelper.updateChangedFlags
import reserve.queue.BrivoDexViewModel
import reserve.queue.BrivoDexViewState
import reserve.queue.ReserveGateScreens

/**
 * The restart lambda of reserve/queue ReserveGateContent (kind 27, the only kind any built file
 * asks for): it draws the content again with the same state, view model and change flags. Other
 * kinds throw: their bodies stand in no file.
 */
class DispatchLambda(
    private val state: BrivoDexViewState,
    private val viewModel: BrivoDexViewModel?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        check(kind == 27) { "DispatchLambda kind $kind has no body" }
        ReserveGateScreens.ReserveGateContent(state, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
