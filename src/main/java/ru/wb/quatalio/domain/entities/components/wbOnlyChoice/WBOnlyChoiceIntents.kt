/*
 * Intent carrying the item selected in a single-choice component, generic over its item type.
 */
package ru.wb.quatalio.domain.entities.components.wbOnlyChoice

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class WBOnlyChoiceIntents : ViewIntent() {
    data class SelectedItem<T : WBOnlyChoiceItem>(val item: T) : WBOnlyChoiceIntents()
}
