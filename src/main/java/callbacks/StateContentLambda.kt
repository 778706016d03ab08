package callbacks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scan.unloading.ScanUnloadingClientViewState
import app.delivery4.ScanUnloadingWarehouseViewState
import app.items.DisplayMode
import app.lorrotra.LorroTraViewState

/**
 * Slot contents of the delivery screens (app/ui/delivery DeliveryScreens) over one screen state;
 * [kind] picks the screen. Kind 24 is the top content of the route point's packages
 * (OrderItemCard): a progress line while the packages load. Kind 26 is the top bar's actions of the
 * unloading scan at a client (ScanPhotoBlock passes it in the actions slot, whose row it gets): the
 * scan's title, sold of all packages (guess). Kind 25 is the content of the order info screen
 * (OrderInfoRow, a content slot of the padding): empty, as its state holds only the top bar's title
 * and subtitle (guess). Kind 27 is the same title as kind 26 for the unloading scan at a warehouse
 * (PhotoFixingBlock, in its actions slot too): done of the packages to unload (guess). Other kinds
 * stand in no file.
 */
class StateContentLambda(@JvmField val kind: Int, @JvmField val state: Any?) : kotlin.jvm.internal.Lambda<Unit>(if (kind == 25 || kind == 26 || kind == 27) 3 else 2),
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {

    /** As a slot of a row or of the padding (the top bar's actions, a content; its arity is 3 for the casts of the slot): the same content. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed shr 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            24 -> { { PackagesLoading(state as LorroTraViewState) } }
            25 -> { { } }
            26 -> { { Text((state as ScanUnloadingClientViewState).scanTitle, Modifier.padding(horizontal = 16.dp)) } }
            27 -> { { Text((state as ScanUnloadingWarehouseViewState).scanTitle, Modifier.padding(horizontal = 16.dp)) } }
            else -> throw IllegalStateException("StateContentLambda kind $kind stands in no file")
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @Composable
    private fun PackagesLoading(state: LorroTraViewState) {
        if (state.listState == DisplayMode.LOADING) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
