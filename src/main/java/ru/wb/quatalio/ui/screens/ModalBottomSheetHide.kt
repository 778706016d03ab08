/*
 * A callable that suspends until the held sheet state finishes hiding, so it must run inside a
 * coroutine.
 */
package ru.wb.quatalio.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetHide(
    private val modalBottomSheetState: SheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.hide()
    }
}
