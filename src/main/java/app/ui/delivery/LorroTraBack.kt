package app.ui.delivery

import app.launchmode.Navigator
import app.lorrotra.LorroTraViewModel
import org.koin.core.context.GlobalContext

/**
 * The top bar's back of the route point's packages (OrderItemCard). The view model handles no back
 * event, so kind 0 leaves the screen on the program's Navigator (guess); [viewModel] is the
 * screen's, null when the body was drawn without one.
 */
class LorroTraBack(@JvmField val viewModel: LorroTraViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        GlobalContext.get().get<Navigator>().popBackStack()
    }
}
