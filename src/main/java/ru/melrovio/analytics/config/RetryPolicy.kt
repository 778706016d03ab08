package ru.melrovio.analytics.config

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Internal policy that decides whether a failed send should be retried and how
 * long to wait before the next attempt.
 */
internal sealed interface RetryPolicy {
    /**
     * Returns the delay before the next retry attempt.
     *
     * @param attempt Current attempt index.
     */
    fun nextDelay(attempt: Int): Duration

    /**
     * Returns true if another send attempt is allowed for the given error.
     */
    fun shouldRetry(attempt: Int, error: Throwable): Boolean

    /**
     * Exponential backoff policy that computes delay as $base^attempt + additional$.
     *
     * Retries continue while $attempt < [attempts]$.
     */
    data class Exponential(
        private val base: Double,
        private val additional: Double,
        private val attempts: Int,
        private val unit: DurationUnit = DurationUnit.SECONDS,
    ) : RetryPolicy {
        /**
         * Base above 1 keeps delays strictly growing with attempt, attempts above 0 allows at
         * least one retry, and a non-negative offset keeps every delay non-negative.
         */
        init {
            require(attempts > 0)
            require(base > 1)
            require(additional >= 0)
        }

        /**
         * Delay grows as base to the power of attempt plus a fixed offset; with base 1.5 and
         * additional 2.5, attempt 0 waits 3.5 units, attempt 2 waits 4.75, attempt 4 about 7.56.
         */
        override fun nextDelay(attempt: Int): Duration =
            (base.pow(attempt) + additional).toDuration(unit)

        /**
         * The error is ignored, so any failure is retried until attempt reaches attempts.
         */
        override fun shouldRetry(attempt: Int, error: Throwable): Boolean = attempt < attempts
    }

    /**
     * Policy that never retries.
     */
    data object NoRetry : RetryPolicy {
        override fun nextDelay(attempt: Int): Duration = Duration.ZERO

        override fun shouldRetry(attempt: Int, error: Throwable): Boolean = false
    }
}
