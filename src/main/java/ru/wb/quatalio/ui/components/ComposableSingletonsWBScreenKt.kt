/*
 * Holds one shared RowScope composable lambda whose body emits nothing.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsWBScreenKt {
    internal val lambda_1: @Composable (RowScope.() -> Unit) = {

    }
}
