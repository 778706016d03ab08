package ru.melrovio.analytics.send

import android.content.Context
import kotlin.time.Duration
import kotlinx.coroutines.delay
import ru.melrovio.analytics.WBAnalytics2Logger
import ru.melrovio.analytics.logDebug

/** Times the send rounds: the next round starts once the pause after the last one is over. */
internal class SendOperationScheduler(
    private val context: Context,
    private val logger: WBAnalytics2Logger,
) {
    suspend fun awaitNextRun(pause: Duration) {
        logger.logDebug { "WBA2 next send of ${context.packageName} in $pause" }
        delay(pause)
    }
}
