/*
 * Animates a fling in every dimension of a value that a converter turns into a vector, taking
 * positions from a spline fling curve held by a SessionHolder. The constructor converts the start
 * value, copies the velocity, and derives the end value, the longest per-dimension duration and an
 * end velocity up front. getValueFromNanos and getVelocityVectorFromNanos then read that data each
 * frame, switching to finalValue and endVelocity once the play time counts as finished. The value
 * and velocity vectors live on the shared holder, are created on first use and are rewritten in
 * place.
 */
package app.map3

import app.core5.SessionHolder
import fling.FlingConstants
import fling.FlingCurve
import numbers.MathUtils
import spline.SplineCalculator
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

/**
 * The constructor parameter named initialVelocity is the velocity, while the property of the same
 * name holds the converted start value. Inside init, an unqualified initialVelocity means the
 * parameter and this.initialVelocity means the property.
 */
class FlingAnimation(decay: DecayConfig, flingDecay: ScheduleV2DayDataSerializer, initialValue: Any?, initialVelocity: Modifier2) :
    ConfigState {
    @JvmField
    val state: SessionHolder

    /**
     * Converter between the animated values and [Modifier2] vectors.
     */
    @JvmField
    val converter: ScheduleV2DayDataSerializer

    /**
     * Initial value of this animation.
     */
    @JvmField
    val initialValue: Any?

    /**
     * Initial value of this animation, converted to a vector.
     */
    @JvmField
    val initialVelocity: Modifier2

    /**
     * Copy of the initial velocity vector.
     */
    @JvmField
    val targetValue: Modifier2

    /**
     * The target value (i.e. the value this fling will end on).
     */
    @JvmField
    val finalValue: Any?

    /**
     * Duration (in nanoseconds) of this animation.
     */
    @JvmField
    val durationNanos: Long

    // Velocity on the very last frame of this animation, clamped per dimension.
    @JvmField
    val endVelocity: Modifier2

    override val isInfinite: Boolean
        get() = false

    override fun getDurationNanos(): Long {
        return durationNanos
    }

    override fun getValueFromNanos(playTimeNanos: Long): Any? {
        return if (!isFinishedFromNanos(playTimeNanos)) {
            val convertFromVector = converter.convertFromVector
            if (state.valueVector == null) {
                state.valueVector = initialVelocity.newVector()
            }
            val size = (state.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")).size()
            for (i in 0 until size) {
                val valueVector = state.valueVector
                    ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
                // The holder's calculator must be a SplineCalculator, otherwise this cast throws a
                // ClassCastException on the first frame.
                val calculator = state.target.calculator as SplineCalculator
                val valueComponent: Float = initialVelocity.get(i)
                val velocityComponent: Float = targetValue.get(i)
                // Integer division truncates to whole milliseconds, so 1,999,999 ns becomes 1 ms.
                val playTime: Long = playTimeNanos / 1000000L
                val estimatedDuration = calculator.flingInfo(velocityComponent)
                val durationMillis: Long = estimatedDuration.duration
                // t is the fraction of this dimension's own fling duration; with 400 ms total and
                // 100 ms played it is 0.25. A zero or negative duration jumps straight to the end
                // of the curve with t of 1.
                val t = if (durationMillis > 0L) playTime.toFloat() / durationMillis else 1f
                val distance: Float = estimatedDuration.distance
                // The position is the start component plus the signed total distance scaled by the
                // curve's distance coefficient at t. It is written in place into the shared value
                // vector.
                valueVector.set(sign(estimatedDuration.initialVelocity) * distance * FlingCurve.at(t).distanceCoefficient + valueComponent, i)
            }
            val valueVector = state.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            convertFromVector.invoke(valueVector)
        } else finalValue
    }

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): Modifier2 {
        val vector: Modifier2
        vector = if (!isFinishedFromNanos(playTimeNanos)) {
            // While running, the velocity comes from the holder, using the start value vector and
            // the velocity copy kept in targetValue.
            state.getVelocityVector(playTimeNanos, initialVelocity, targetValue)
        } else {
            endVelocity
        }
        return vector
    }

    override fun getFinalValue(): Any? {
        return finalValue
    }

    override val typeConverter: ScheduleV2DayDataSerializer
        get() = converter

    init {
        state = SessionHolder(15, decay.floatSpec)
        converter = flingDecay
        this.initialValue = initialValue
        this.initialVelocity = flingDecay.convertToVector.invoke(initialValue) as Modifier2
        // Unqualified initialVelocity is the parameter here, so targetValue stores a copy of the
        // velocity.
        targetValue = VectorUtils.copy(initialVelocity)

        // finalValue is determined by the initial value and the velocity of the animation.
        finalValue = flingDecay.convertFromVector.invoke(state.getTargetVector(this.initialVelocity, initialVelocity))

        if (state.velocityVector == null) {
            state.velocityVector = this.initialVelocity.newVector()
        }
        val velocityVector = state.velocityVector
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

        // Max duration among all dimensions
        var maxDurationNanos = 0L
        // The loop bound comes from the holder's velocity vector, which is created from the start
        // value vector, so the value and velocity vectors must have the same size.
        for (i in 0 until velocityVector.size()) {
            val target = state.target
            val velocity = initialVelocity.get(i)
            // Compute each dimension's decay duration and find the max
            val duration: Long = (exp(
                (target.calculator as SplineCalculator).deceleration(velocity) / (FlingConstants.decelerationRate - 1.0)
            ) * 1000.0).toLong() * 1000000L
            // Each dimension's time is exp of the deceleration divided by (decelerationRate - 1),
            // times 1000, cut to whole milliseconds, then scaled to nanoseconds. With dimensions
            // of 300.7 ms and 450.2 ms, durationNanos becomes 450,000,000.
            maxDurationNanos = max(maxDurationNanos, duration)
        }
        durationNanos = maxDurationNanos
        // The end velocity is sampled at exactly durationNanos, the full length of the longest
        // dimension.
        endVelocity = VectorUtils.copy(state.getVelocityVector(durationNanos, this.initialVelocity, initialVelocity))
        // The bounds -0.0f and 0.0f leave a zero-width range, so every component of the end
        // velocity ends at zero.
        for (i in 0 until endVelocity.size()) {
            endVelocity.set(MathUtils.coerceIn(endVelocity.get(i), -0.0f, 0.0f), i)
        }
    }
}
