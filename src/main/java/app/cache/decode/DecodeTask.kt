/*
 * Acts as a zero-argument function whose result depends on kind. For kind 3 it reads payload as an
 * AnalyticsTracker and builds a WBAnalytics2 from the tracker's context and a build parameter
 * chosen by the stored base API type. Any other kind throws IllegalStateException.
 */
package app.cache.decode

import app.model3.BuildMode
import app.model3.SuccessResult
import app.jallavik.AnalyticsTracker
import settings.SettingsStore
import ru.melrovio.analytics.WBAnalytics2

class DecodeTask(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                // payload must be an AnalyticsTracker here, or the cast throws.
                val analyticsTracker = payload as AnalyticsTracker

                val analytics = (analyticsTracker.logger.value as SettingsStore)
                val baseApiType = analytics.baseApiType
                // Only RELEASE gets the first string; every other mode gets the second.
                val buildParam = when (baseApiType) {
                    BuildMode.RELEASE -> "1gEAAAAAAAA="
                    else -> "1wEAAAAAAAA="
                }

                WBAnalytics2(
                    analyticsTracker.context,
                    SuccessResult(17),
                    buildParam,
                    true
                )
            }

            // The other kinds wait in DecodeTask.2.kt for the classes they name.
            else -> throw IllegalStateException("DecodeTask kind $kind waits in DecodeTask.2.kt")
        }
    }

}
