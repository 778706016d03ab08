/*
 * Adds Compose Modifier extensions for focus handling, tap handling and an animated shimmer
 * highlight. Each is built with composed, so it can read composition locals and keep remembered
 * state for every element it is applied to. The shimmer measures its element after layout and
 * feeds that size back into its animation range.
 */
package ru.wb.quatalio.utils

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.IntSize

/**
 * Снятие фокуса с полей ввода при нажатии на пустое место
 */
fun Modifier.clearInputsFocus(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    // The constant Unit key keeps a single tap detector for the element instead of restarting it
    // on each recomposition.
    this.pointerInput(Unit) {
        detectTapGestures(
            onTap = { focusManager.clearFocus() }
        )
    }
}

/**
 * Запрашивает фокус для элемента при первом появлении в композиции
 */
fun Modifier.focusRequester(): Modifier = composed {
    val focusRequester = remember { FocusRequester() }
    // Runs once when the element enters composition. Effects start after the composition is
    // applied, so the requester attached below is already bound when focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    this.focusRequester(focusRequester)
}

/**
 * Анимированный эффект мерцания поверх элемента
 */
fun Modifier.shimmerEffect(
    isUseEffect: Boolean,
    shape: Shape = RectangleShape,
    color: Color? = null,
    durationEffect: Int = 1000,
    widthWave: Float = 200f,
    offsetEffect: Float = widthWave
): Modifier = composed {
    if (isUseEffect) {
        // Holds the whole measured size, not just the width. It starts at zero, so before the
        // first layout the sweep runs only from -offsetEffect to offsetEffect.
        val boxWidth = remember { mutableStateOf(IntSize.Zero) }
        val transition = rememberInfiniteTransition(label = "shimmerEffectTransaction")
        val startAnimation = 0f - offsetEffect
        // The band moves along the diagonal, so the range uses half of each side plus the margin.
        // With the defaults and a 400×200 box it runs from -200 to 200+100+200 = 500.
        val endAnimation = (boxWidth.value.width.toFloat() / 2) + (boxWidth.value.height.toFloat() / 2) + offsetEffect
        // Restart jumps back to the start after every sweep, and the easing slows the band as it
        // nears the end.
        val animation = transition.animateFloat(
            initialValue = startAnimation,
            targetValue = endAnimation,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = durationEffect,
                    easing = LinearOutSlowInEasing
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmerEffect"
        )
        // Draws a band from (v, v) to (v+widthWave, v+widthWave) that fades from transparent to
        // the colour and back. Clamp extends the transparent ends, so only the band is tinted, at
        // 40% alpha.
        this.background(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color.Transparent,
                    color ?: MaterialTheme.colorScheme.surface,
                    Color.Transparent
                ),
                start = Offset(
                    x = animation.value,
                    y = animation.value
                ),
                end = Offset(
                    x = animation.value + widthWave,
                    y = animation.value + widthWave
                ),
                tileMode = TileMode.Clamp
            ),
            shape = shape,
            alpha = 0.4f
        ).onGloballyPositioned {
            // Storing the size triggers recomposition, which recomputes endAnimation for the
            // transition.
            boxWidth.value = it.size
        }
    } else {
        this
    }
}

/**
 * Кликабельный элемент; без обработчика нажатия перехватывает клики без индикации
 */
fun Modifier.clickable(
    onClick: (() -> Unit)?
): Modifier = composed {
    // Without a handler the element still takes clicks, with an empty action and no ripple, so
    // presses are not passed to clickable parents.
    onClick?.let {
        this.clickable(onClick = it)
    } ?: this.clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
    }
}
