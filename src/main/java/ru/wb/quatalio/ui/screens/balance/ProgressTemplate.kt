/*
 * Fills all the space its parent allows and centers a small, primary-style circular progress
 * indicator inside that space.
 */
package ru.wb.quatalio.ui.screens.balance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.ui.components.ProgressType
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator

@Composable
fun ProgressTemplate() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        WBCircularProgressIndicator(type = ProgressType.PRIMARY_SMALL)
    }
}
