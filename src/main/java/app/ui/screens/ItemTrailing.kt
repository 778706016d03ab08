package app.ui.screens

import androidx.compose.runtime.Composer
import app.design.components.SelectionIndicator
import app.model.common.OptionItem
import app.ui.options.OptionListState

/**
 * A row's trailing content, given to the design kit's text row; [kind] picks it. Kind 3: an option row
 * (RouteContent kind 24) shows a radio mark, checked for the state's chosen option; the row takes the
 * tap. Other kinds stand in no file and throw.
 */
class ItemTrailing(private val kind: Int, private val state: Any?, private val item: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> SelectionIndicator.indicator((item as OptionItem).id == (state as OptionListState).selectedId, null, null,
                    false, false, 0L, 0L, composer as Composer, 0, 124)
            else -> throw IllegalStateException("ItemTrailing kind $kind stands in no file")
        }
        return Unit
    }
}
