package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.entities.model.NorvifenModel

class NorvifenIndexedItem(
    private val items: List<Any?>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The cast throws if the item at this index is not a NorvifenModel.
        PretensionItemCard(
            pretension = items[index] as NorvifenModel,
        )
    }
}
