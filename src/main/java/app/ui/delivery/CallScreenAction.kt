package app.ui.delivery

import app.feedback2.SelectionCallScreenStore
import app.launchmode.Navigator
import org.koin.core.context.GlobalContext

/**
 * The top bar's back of the call status (DeliveryScreens.CallStatusCard). The store handles no back
 * event, so kind 0 leaves the screen on the program's Navigator (guess); [viewModel] is the
 * screen's, null when the body was drawn without one.
 */
class CallScreenAction(@JvmField val viewModel: SelectionCallScreenStore?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        GlobalContext.get().get<Navigator>().popBackStack()
    }
}
