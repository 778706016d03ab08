@file:JvmName("RemainingMillis")

package wb.navikit.navigation.windshield

import app.tax.util.Quantity
import kotlin.time.Duration

/** The guidance's remaining duration (a measured kotlin Duration) in milliseconds, for the Java holder. */
fun millisOf(remainingDuration: Quantity): Long = remainingDuration.value<Duration>().inWholeMilliseconds
