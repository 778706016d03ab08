/*
 * Hides a bottom sheet by calling the suspending hide on its SheetState, so it must run inside a
 * coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ru.wb.quatalio.ui.screens

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

private class HideSheetAction(private val sheetState: SheetState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
