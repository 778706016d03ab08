/*
 * Supplies a lazy-list item that draws nothing but a tall empty vertical gap in the ready-routes
 * list.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.ui.theme.WBDimensions

internal object ReadyRoutesScreenLambda2 {

    @Composable
    fun LazyItemScope.invoke() {
        // The gap height is WBDimensions.offset64, four times the 16 gap.
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(WBDimensions.offset64))
    }
}
