package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * What a navigation bar hands its row (DispatchLambda kind 0): the padding around the items and
 * the items themselves, a composable row body called with (RowScope, Composer, changed).
 */
class BarContent(
    @JvmField val padding: PaddingValues,
    @JvmField val content: Function3<RowScope, Composer, Int, Unit>
)
