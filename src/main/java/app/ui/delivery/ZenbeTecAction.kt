package app.ui.delivery

import app.launchmode.Navigator
import app.photo2.ExitRequest
import app.photo2.ZenbeTecClientViewModel
import org.koin.core.context.GlobalContext

/**
 * The top bar's actions of the box photos at a client (PhotoFixingScreen): kind 0 the back arrow,
 * which leaves the screen on the program's Navigator (the view model handles no back event, guess);
 * kind 3 the title's action, which leaves for the point's packages (ExitRequest, guess). [viewModel]
 * is the screen's, null when the body was drawn without one.
 */
class ZenbeTecAction(@JvmField val viewModel: ZenbeTecClientViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> GlobalContext.get().get<Navigator>().popBackStack()
            3 -> viewModel?.sendEvent(ExitRequest)
            else -> throw IllegalStateException("ZenbeTecAction kind $kind stands in no file")
        }
    }
}
