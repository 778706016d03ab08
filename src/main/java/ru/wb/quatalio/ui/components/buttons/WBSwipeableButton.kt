/*
 * Renders a fixed-height rounded button that confirms an action by a start-to-end swipe, or a
 * centered spinner in its place while loading. A remembered swipe-to-dismiss state drives the
 * gesture. An effect keyed on that state's settled value calls onSwipe once a swipe passes the
 * threshold, then resets the state so the button can be swiped again. The title and subtitle are
 * drawn as the dismiss box's background, and the swipeable foreground content is empty.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.components.WBCircularProgressIndicator
import ru.wb.quatalio.ui.components.text.WBText
import ru.wb.quatalio.ui.theme.LocalWBTypography
import ru.wb.quatalio.ui.theme.WBDimensions
import ru.wb.quatalio.ui.theme.colors.LocalWBColors

@Composable
fun WBSwipeableButton(
    title: String,
    subtitle: String = "Проведите для подтверждения",
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onSwipe: () -> Unit,
) {
    // The threshold lambda converts 200.dp to pixels with the current density, so the physical
    // swipe distance needed is the same across screens.
    val density = LocalDensity.current
    // The state is created before the isLoading branch, so it stays remembered across loading
    // toggles instead of being recreated.
    val dismissState = rememberSwipeToDismissBoxState(
        positionalThreshold = { with(density) { 200.dp.toPx() } }
    )

    // Обработка свайпа
    LaunchedEffect(dismissState.currentValue) {
        // The effect restarts whenever the settled value changes, including after reset. onSwipe
        // runs only when the swipe direction is start-to-end, the only direction enabled below.
        if (dismissState.dismissDirection == SwipeToDismissBoxValue.StartToEnd) {
            onSwipe()
            // This suspends until the state has moved back to settled, so a later swipe can
            // trigger onSwipe again.
            dismissState.reset()
        }
    }
    // While loading, the swipe box is not composed at all, so no swipe can reach onSwipe.
    if (isLoading) {
        Box(
            modifier = modifier
                .height(52.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(WBDimensions.largeRoundComponents))
                .background(LocalWBColors.current.button.primary.bg.default),
            contentAlignment = Alignment.Center
        ) {
            WBCircularProgressIndicator(
                color = LocalWBColors.current.button.primary.content.default
            )
        }
    } else {
        Box(
            modifier = modifier
                .height(52.dp)
                .clip(RoundedCornerShape(WBDimensions.largeRoundComponents))
                .background(LocalWBColors.current.button.primary.bg.default)
        ) {
            // The end padding reserves a trailing strip of WBDimensions.height44 that the swipe
            // area does not cover. The later offset4 padding insets the swipe area on every side.
            SwipeToDismissBox(
                state = dismissState,
                modifier = Modifier
                    .padding(end = WBDimensions.height44)
                    .fillMaxSize()
                    .padding(WBDimensions.offset4),
                backgroundContent = {
                    Box(
                        modifier = Modifier
                            .offset(x = WBDimensions.height44 / 2)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The enclosing box is shifted right by half the reserved strip, so the
                        // text centers on the full button. With total width T and strip S, the
                        // swipe area is centered at (T − S)/2, and adding S/2 gives T/2.
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Both lines use the primary button content color and are cut to a
                            // single line with an ellipsis, so long text cannot grow past the
                            // fixed 52dp height.
                            WBText(
                                text = title,
                                style = LocalWBTypography.current.miniPig,
                                color = LocalWBColors.current.button.primary.content.default,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            WBText(
                                text = subtitle,
                                style = LocalWBTypography.current.puma,
                                color = LocalWBColors.current.button.primary.content.default,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                },
                enableDismissFromStartToEnd = true,
                enableDismissFromEndToStart = false,
                content = {}
            )
        }
    }
}
