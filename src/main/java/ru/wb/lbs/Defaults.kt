package ru.wb.lbs

import kotlin.time.Duration.Companion.minutes

object Defaults {
    /**
     * Minimum allowed interval between updates
     */
    const val MINIMUM_INTERVAL = 1000
    /**
     * Maximum interval between updates
     */
    val MAXIMUM_INTERVAL_DURATION = 10.minutes

    /**
     * Both HTTP timeouts are in milliseconds and passed straight to HttpURLConnection.
     */
    const val HTTP_CONNECT_TIMEOUT = 30000
    const val HTTP_READ_TIMEOUT = 30000
    /**
     * Value is in milliseconds: 3,600,000 ms is one hour.
     */
    const val MIN_VALID_TIMEOUT = 3_600_000 // 1h

    /**
     * Default motion profile: WALKING
     */
    internal val MOTION_PROFILE_DEFAULT: String = MotionProfile.WALKING.toApiValue()
}
