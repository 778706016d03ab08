package ru.wb.quatalio.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the caller is in the composition, handing each value to [block]. */
@Composable
fun <T> Flow<T>.CollectAsEffect(block: suspend (T) -> Unit) {
    LaunchedEffect(this) { collect { block(it) } }
}
