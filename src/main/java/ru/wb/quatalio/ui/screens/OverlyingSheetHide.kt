/*
 * Hides the held bottom sheet on invoke; callers need a coroutine because hide() suspends.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

private class OverlyingSheetHide(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
