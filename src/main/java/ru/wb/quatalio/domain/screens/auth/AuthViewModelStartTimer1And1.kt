/*
 * Suspends the calling coroutine for one second, one tick of the timer.
 */
package ru.wb.quatalio.domain.screens.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.tickSecond() {
    @Suppress("MagicNumber")
    delay(1_000L)
}
