package callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.items.DisplayMode
import app.lorrotra.LorroTraViewState

/**
 * Slot contents of the delivery screens (app/ui/delivery DeliveryScreens) over one screen state;
 * [kind] picks the screen. Kind 24 is the top content of the route point's packages
 * (OrderItemCard): a progress line while the packages load. Other kinds stand in no file.
 */
class StateContentLambda(@JvmField val kind: Int, @JvmField val state: Any?) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            24 -> { { PackagesLoading(state as LorroTraViewState) } }
            else -> throw IllegalStateException("StateContentLambda kind $kind stands in no file")
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @Composable
    private fun PackagesLoading(state: LorroTraViewState) {
        if (state.listState == DisplayMode.LOADING) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
