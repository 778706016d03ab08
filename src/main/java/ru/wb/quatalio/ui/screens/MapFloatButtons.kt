package ru.wb.quatalio.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.ui.components.buttons.WBMapBlockButtons
import ru.wb.quatalio.ui.components.buttons.WBMapFloatButton

/*
 * The map task's float buttons. visibleAreaPadding is the height in pixels of the part of the map
 * the bottom sheet covers: each group keeps above it, in the part of the map that stays visible.
 */

@Composable
private fun bottomOf(visibleAreaPadding: Int): Dp = with(LocalDensity.current) { visibleAreaPadding.toDp() }

/** Zoom in and out at the right edge, and the user's position when GPS gives one. */
@Composable
internal fun RightMapFloatButtons(
    scope: BoxScope,
    isGpsEnabled: Boolean,
    visibleAreaPadding: Int,
    onZoomPlusClick: () -> Unit,
    onZoomMinusClick: () -> Unit,
    onMyLocationClick: () -> Unit,
) {
    with(scope) {
        WBMapBlockButtons(
            modifier = Modifier.align(Alignment.CenterEnd).padding(bottom = bottomOf(visibleAreaPadding)),
        ) {
            WBMapFloatButton(onClick = onZoomPlusClick, image = WBImages.PLUS)
            WBMapFloatButton(onClick = onZoomMinusClick, image = WBImages.MINUS)
            if (isGpsEnabled) WBMapFloatButton(onClick = onMyLocationClick, image = WBImages.LOCATION)
        }
    }
}

/** Back and the list of offices at the left edge, each only when asked for. */
@Composable
internal fun LeftMapFloatButtons(
    scope: BoxScope,
    visibleAreaPadding: Int,
    isShowBackButton: Boolean,
    isShowListButton: Boolean,
    onClickList: () -> Unit,
    onClickBack: () -> Unit,
) {
    with(scope) {
        WBMapBlockButtons(
            modifier = Modifier.align(Alignment.CenterStart).padding(bottom = bottomOf(visibleAreaPadding)),
        ) {
            if (isShowBackButton) WBMapFloatButton(onClick = onClickBack, image = WBImages.BACK)
            if (isShowListButton) WBMapFloatButton(onClick = onClickList, image = WBImages.VIEW_LIST)
        }
    }
}

/** The gate filter's reset, above the sheet at the bottom centre, while a filter is set. */
@Composable
internal fun CenterMapButton(
    scope: BoxScope,
    visibleAreaPadding: Int,
    isShowResetFilterButton: Boolean,
    onClickResetFilter: () -> Unit,
) {
    if (!isShowResetFilterButton) return
    with(scope) {
        WBMapBlockButtons(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = bottomOf(visibleAreaPadding)),
        ) {
            WBMapFloatButton(onClick = onClickResetFilter, image = WBImages.FILTER)
        }
    }
}
