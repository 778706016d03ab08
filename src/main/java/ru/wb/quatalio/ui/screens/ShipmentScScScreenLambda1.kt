/*
 * Renders the bottom-sheet app-bar title with its default arguments and nothing else.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.runtime.Composable
import ru.wb.quatalio.ui.components.bottomSheet.WBBottomSheetAppBarTitle

internal object ShipmentScScScreenLambda1 {

    @Composable
    fun invoke() {
        WBBottomSheetAppBarTitle()
    }
}
