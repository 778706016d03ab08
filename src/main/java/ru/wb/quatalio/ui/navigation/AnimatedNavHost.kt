/*
 * Wraps Compose AnimatedContent to switch screens keyed by a target state, choosing the pop
 * transitions when the state being left counts as a popup. With animation off, content is drawn
 * directly for the current state instead.
 */
package ru.wb.quatalio.ui.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable

/**
 * By default the incoming screen fades and scales up from 0.92 over 220 ms after a 90 ms delay, so
 * it starts once the 90 ms fade-out has finished.
 */
@Composable
fun <T> AnimatedNavHost(
    targetState: T,
    isPopup: (T) -> Boolean,
    isAnimate: Boolean = true,
    enterTransition: EnterTransition = fadeIn(tween(220, 90)) + scaleIn(
        tween(220, 90),
        0.92f
    ),
    exitTransition: ExitTransition = fadeOut(tween(90, 0)),
    popEnterTransition: EnterTransition = enterTransition,
    popExitTransition: ExitTransition = exitTransition,
    content: @Composable (T) -> Unit
) {
    AnimatedContent(
        targetState = targetState,
        transitionSpec = {
            if (isPopup(this.initialState)) {
                popEnterTransition togetherWith popExitTransition
            } else {
                enterTransition togetherWith exitTransition
            }
        }
    ) {
        // AnimatedContent still runs its transitions but draws nothing here, so switching shows no
        // animation.
        if (isAnimate) {
            content(it)
        }
    }
    if (!isAnimate) {
        content(targetState)
    }
}
