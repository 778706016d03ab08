package app.ui.screens

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.design.components.SelectionIndicator
import app.model.Country
import app.model.common.OptionItem
import app.ui.countrypicker.multi.MultiCountryState
import app.ui.options.OptionListState
import countrypicker.CountryPickerState

/**
 * A row's trailing content, given to the design kit's text row; [kind] picks it. Kind 0: a single
 * country picker's row (RouteContent kind 0) shows a radio mark, checked for the state's chosen
 * country; kind 1: a multi picker's row (RouteContent kind 1) shows a check box, checked while the
 * country is on; kind 3: an option row (RouteContent kind 24) shows a radio mark, checked for the
 * state's chosen option. The row takes the tap. Other kinds stand in no file and throw.
 */
class ItemTrailing(private val kind: Int, private val state: Any?, private val item: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> SelectionIndicator.indicator((state as CountryPickerState).selectedCountry == item, null, null,
                    false, false, 0L, 0L, composer as Composer, 0, 124)
            1 -> {
                val checked = item as Country in (state as MultiCountryState).selectedCountries
                val body: @Composable () -> Unit = { Checkbox(checked, null) }
                (body as (Composer, Int) -> Unit)(composer as Composer, 0)
            }
            3 -> SelectionIndicator.indicator((item as OptionItem).id == (state as OptionListState).selectedId, null, null,
                    false, false, 0L, 0L, composer as Composer, 0, 124)
            else -> throw IllegalStateException("ItemTrailing kind $kind stands in no file")
        }
        return Unit
    }
}
