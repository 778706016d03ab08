/*
 * Same as OverlyingSheetHide: invoking it suspends until the held sheet state finishes hiding.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

private class OverlyingSheetHideSecond(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
