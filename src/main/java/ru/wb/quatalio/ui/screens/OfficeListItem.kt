/*
 * Draws the office at a given list index as a CardOffice row. The row gets the task type from the
 * basket view state, the view model, and a callback that opens that office in the editor.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.domain.screens.basket.BasketViewState

private class OfficeListItem(
    private val items: List<Office.FullOffice>,
    private val state: BasketViewState,
    private val viewModel: ViewModelContract<*>,
    private val editingOffice: MutableState<Office.FullOffice?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val office = items[index]
        // A new OpenOfficeEditor is built on each call and tied to this row's office, so tapping a
        // row selects the office it shows.
        CardOffice(office, state.taskType, viewModel, OpenOfficeEditor(office, editingOffice))
    }
}
