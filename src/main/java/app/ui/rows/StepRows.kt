package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.localized
import app.ui.waybill.WaybillStrings
import ui.state.AccessoryItemViewState

/** The equipment list's row in the call form of the R8 bodies (explicit composer). */
object StepRows {

    /**
     * An accessory's name beside its count out of the required one; while [enabled], a tap hands the
     * accessory to [onClick]. A null modifier is none. Guess: the layout.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stepRow(modifier: Modifier?, step: AccessoryItemViewState, enabled: Boolean, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { StepRow(modifier ?: Modifier, step, enabled, onClick as (AccessoryItemViewState) -> Unit) }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    @Composable
    private fun StepRow(modifier: Modifier, step: AccessoryItemViewState, enabled: Boolean, onClick: (AccessoryItemViewState) -> Unit) {
        Row(modifier.fillMaxWidth().clickable(enabled) { onClick(step) }.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween) {
            Text(step.name)
            Text(localized(WaybillStrings.QuantityOf).format(step.selectedQuantity, step.requiredQuantity))
        }
    }
}
