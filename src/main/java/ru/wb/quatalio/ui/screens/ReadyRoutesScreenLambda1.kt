/*
 * Supplies a lazy-list item that draws nothing but an empty vertical gap to space out the
 * ready-routes list.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.ui.theme.WBDimensions

internal object ReadyRoutesScreenLambda1 {

    @Composable
    fun LazyItemScope.invoke() {
        // The gap height is the shared WBDimensions.offset16 token.
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(WBDimensions.offset16))
    }
}
