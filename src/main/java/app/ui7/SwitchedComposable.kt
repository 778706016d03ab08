package app.ui7

import androidx.compose.runtime.Composer
import runtime.ComposerHelper.updateChangedFlags
import reserve.queue.BrivoDexViewModel
import reserve.queue.BrivoDexViewState
import reserve.queue.ReserveGateScreens

/**
 * The restart lambda of reserve/queue ReserveGateScreen (kind 12, the only kind any built file asks
 * for): the screen is drawn again with its state, view model, change flags and default mask. Other
 * kinds throw: their bodies stand in no file.
 */
class SwitchedComposable(
    private val state: BrivoDexViewState,
    private val viewModel: BrivoDexViewModel?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        check(kind == 12) { "SwitchedComposable kind $kind has no body" }
        ReserveGateScreens.ReserveGateScreen(state, viewModel, composer, updateChangedFlags(changed or 1), defaults)
    }
}
