/*
 * Makes another progress spec start late. Before delayMillis of play time, queries return the
 * passed initial value or velocity unchanged. Later queries go to the delegate with the delay
 * subtracted, so the delegate sees play time starting at zero. Duration grows by the delay, and
 * equality and hashing cover both the delegate and the delay.
 */
package app.map3

/**
 * A [ProgressArgs] that runs [delegate] after a fixed delay. Until the delay has passed it
 * reports the initial value and the initial velocity.
 *
 * @param delegate Delegate [ProgressArgs]
 */
class DelayedAnimationSpec<T, V : AnimationSpecs?> internal constructor(
    private val delegate: ProgressArgs<T, V?>,
    /**
     * The delay, in play time units, before [delegate] starts.
     */
    private val delayMillis: Long
) : ProgressArgs<T, V?> {

    override fun isInfinite(): Boolean {
        return delegate.isInfinite()
    }

    override fun getDurationNanos(
        initialValue: V?,
        targetValue: V?,
        initialVelocity: V?
    ): Long {
        // The delay is added as is, for example a delegate duration of 300 plus a delay of 100
        // gives 400 in the same units.
        return delegate.getDurationNanos(
            initialValue,
            targetValue,
            initialVelocity
        ) + delayMillis
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*, *>) return false
        return other.delayMillis == delayMillis && other.delegate == delegate
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal specs hash alike.
        return 31 * delegate.hashCode() + delayMillis.hashCode()
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V?,
        targetValue: V?,
        initialVelocity: V?
    ): V? {
        // The comparison is strict, so at a play time equal to delayMillis the delegate is already
        // queried, with play time 0.
        return if (playTimeNanos < delayMillis) {
            initialValue
        } else {
            delegate.getValueFromNanos(
                playTimeNanos - delayMillis,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V?,
        targetValue: V?,
        initialVelocity: V?
    ): V? {
        return if (playTimeNanos < delayMillis) {
            initialVelocity
        } else {
            delegate.getVelocityFromNanos(
                playTimeNanos - delayMillis,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }
}
