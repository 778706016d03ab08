/*
 * Stacks a full-size map with optional caller slots in one Box: the map is drawn first, then the
 * overlay, then the center content, then the right-side buttons, so later layers paint above
 * earlier ones. Each slot lambda runs with the Box's BoxScope, so it can align its own content. If
 * no right-side slot is given, a default column of float buttons is placed at the center of the
 * right edge.
 */
package ru.wb.quatalio.ui.components.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.buttons.WBMapBlockButtons
import ru.wb.quatalio.ui.components.buttons.WBMapFloatButton

@Composable
fun NewWBMapComponent(
    mapState: WBMapViewState,
    modifier: Modifier = Modifier,
    location: WBLocation?,
    rightButtons: (@Composable BoxScope.() -> Unit)? = null,
    centerContent: (@Composable BoxScope.() -> Unit)? = null,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    viewModel: ViewModelContract<*>,
) {
    // fillMaxSize comes after the caller's modifier, so the box fills whatever constraints that
    // modifier leaves.
    Box(modifier = modifier.fillMaxSize()) {
        WBMapComponent(
            state = mapState,
            contract = viewModel
        )

        overlay?.invoke(this)

        centerContent?.invoke(this)

        // invoke returns Unit and never null, so the elvis branch runs only when rightButtons
        // itself is null; passing a slot fully replaces the default buttons.
        rightButtons?.invoke(this) ?: DefaultMapRightFloatButtons(
            scope = this,
            showLocationButton = location != null,
            onClickZoomPlus = {},
            onClickZoomMinus = {},
            onClickToUserPosition = {}
        )
    }
}

@Composable
private fun DefaultMapRightFloatButtons(
    scope: BoxScope,
    showLocationButton: Boolean,
    onClickZoomPlus: () -> Unit,
    onClickZoomMinus: () -> Unit,
    onClickToUserPosition: () -> Unit
) {
    // This is a plain composable rather than a BoxScope extension, so it takes the scope as a
    // parameter and enters it with with() to reach align.
    with(scope) {
        WBMapBlockButtons(modifier = Modifier.align(Alignment.CenterEnd)) {
            if (showLocationButton) {
                WBMapFloatButton(
                    onClick = onClickZoomPlus,
                    image = WBImages.PLUS
                )
            }
            WBMapFloatButton(
                onClick = onClickZoomMinus,
                image = WBImages.MINUS
            )
            WBMapFloatButton(
                onClick = onClickToUserPosition,
                image = WBImages.LOCATION
            )
        }
    }
}
