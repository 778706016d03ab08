/*
 * Draws a horizontal progress bar: a light track fills the bounds set by the caller's modifier,
 * and a purple fill on top of it is as wide as an animated fraction of that track. The animated
 * value sets the fill's width, while the raw progress chooses its corner shape.
 */
package ru.wb.quatalio.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.wb.quatalio.ui.theme.WBDimensions

@Composable
fun WBLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // Each new progress value starts a move from the current animated value after a 200 ms delay,
    // lasting 1000 ms; for example, going from 0.3 to 0.8 eases the fill from 30% to 80% of the
    // width.
    val progressAnimate by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 200,
            easing = LinearOutSlowInEasing,
        ),
    )

    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(0xFFF3F3F7)),
        )

        // This box is declared after the track, so it is drawn on top of it; fillMaxWidth takes a
        // fraction of the parent's width.
        Box(
            modifier = Modifier
                .fillMaxWidth(progressAnimate)
                .fillMaxHeight()
                .clip(
                    shape = if (progress == 1f) {
                        RoundedCornerShape(0.dp)
                    } else {
                        // Only the end edge is rounded, so the start of the fill stays flush with
                        // the track.
                        RoundedCornerShape(
                            topEnd = WBDimensions.round8,
                            bottomEnd = WBDimensions.round8,
                        )
                    },
                )
                .background(color = Color(0xFFA73AFD))
                .animateContentSize(),
        )
    }
}
