package app.map3

import app.state6.CompositionLocal
import java.util.concurrent.CancellationException

internal class RenderScope<T, V : AnimationSpecs>(
    initialValue: T,
    private val typeConverter: ScheduleV2DayDataSerializer<T, V>,
    private val visibilityThreshold: T? = null
) {
    internal val animationState: AnimationState<T, V> = AnimationState(typeConverter, initialValue)

    private val runningState = CompositionLocal.of(false)
    private val targetValueState = CompositionLocal.of(initialValue)
    private val mutatorMutex = MutatorMutex()
    private val defaultSpringSpec = LocationUpdateDispatcher(
        visibilityThreshold = visibilityThreshold
    )

    private val defaultLowerBound: V
    private val defaultUpperBound: V
    private val lowerBound: V
    private val upperBound: V

    /**
     * The default bounds are chosen by the runtime vector type of the velocity. Other vector types
     * get the fallback bounds.
     */
    init {
        // The default bounds depend on the concrete vector type of the velocity
        val velocity = animationState.velocityVector
        @Suppress("UNCHECKED_CAST")
        defaultLowerBound = when (velocity) {
            is AnimationSpecs1D -> MinBound1D
            is AnimationSpecs2D -> MinBound2D
            is AnimationSpecs3D -> MinBound3D
            else -> MinBoundFallback
        } as V
        @Suppress("UNCHECKED_CAST")
        defaultUpperBound = when (velocity) {
            is AnimationSpecs1D -> MaxBound1D
            is AnimationSpecs2D -> MaxBound2D
            is AnimationSpecs3D -> MaxBound3D
            else -> MaxBoundFallback
        } as V
        lowerBound = defaultLowerBound
        upperBound = defaultUpperBound
    }

    /**
     * Sets the value to [targetValue], coerced into [lowerBound] and [upperBound],
     * and resets the velocity.
     *
     * @param targetValue new value to be set, will be coerced into the bounds in case it is outside
     * of the currently set [lowerBound] and [upperBound]
     */
    suspend fun snapTo(targetValue: T) {
        // Runs under the same mutex as animateTo, so a snap and an animation never change the
        // state at once.
        mutatorMutex.mutate {
            animationState.value = clampValue(targetValue)

            // Set velocity to 0
            animationState.velocityVector.reset()
        }
    }

    /**
     * Ends a running animation under the mutex.
     */
    internal suspend fun reset() {
        mutatorMutex.mutate {
            stopAnimation()
        }
    }

    /**
     * Resets the velocity and marks the animation as not running.
     */
    internal fun stopAnimation() {
        animationState.velocityVector.reset()
        // Clears the frame time so the next animateTo reads Long.MIN_VALUE as its startTime.
        animationState.lastFrameTimeNanos = Long.MIN_VALUE
        runningState.value = false
    }

    /**
     * Coerces [value] into [lowerBound] and [upperBound] when those differ from the defaults.
     */
    private fun clampValue(value: T): T {
        // Clamping only runs when the bounds differ from the defaults, so with default bounds the
        // value passes through unchanged.
        if (lowerBound != defaultLowerBound || upperBound != defaultUpperBound) {
            val vector = typeConverter.convertToVector(value)
            var clamped = false
            for (i in 0 until vector.size) {
                if (vector[i] < lowerBound[i] || vector[i] > upperBound[i]) {
                    vector.put(vector[i].coerceIn(lowerBound[i], upperBound[i]), i)
                    clamped = true
                }
            }
            if (clamped) {
                return typeConverter.convertFromVector(vector)
            }
        }
        return value
    }

    /**
     * Animates from the current value to [targetValue]. The result tells whether the
     * animation finished or was stopped by the bounds.
     */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: MotionSpec<T> = defaultSpringSpec,
        initialVelocity: T = typeConverter.convertFromVector(animationState.velocityVector),
        block: (RenderScope<T, V>.() -> Unit)? = null
    ): AnimationOutcome<T, V> {
        // Built outside the mutex from the value at call time.
        val animation = TargetValueAnimation(
            animationSpec,
            typeConverter,
            value,
            targetValue,
            typeConverter.convertToVector(initialVelocity)
        )
        // Captured before the mutex is taken.
        val startTime = animationState.lastFrameTimeNanos
        return mutatorMutex.mutate {
            try {
                animationState.velocityVector = typeConverter.convertToVector(initialVelocity)
                targetValueState.value = animation.targetValue
                runningState.value = true
                // endState is a separate state that the frame loop advances. Its value is returned
                // in the outcome.
                val endState = AnimationState(
                    animationState.typeConverter,
                    animationState.value,
                    copyVector(animationState.velocityVector),
                    animationState.lastFrameTimeNanos,
                    Long.MIN_VALUE,
                    animationState.isRunning
                )
                // Set by the frame callback. It turns the finish reason into BoundReached.
                var clampingNeeded = false
                animate(endState, animation, startTime) {
                    val clamped = clampValue(endState.value)
                    if (clamped != endState.value) {
                        endState.value = clamped
                        clampingNeeded = true
                    }
                    animationState.value = endState.value
                    block?.invoke(this@RenderScope)
                }
                val endReason = if (clampingNeeded) FinishReason.BoundReached else FinishReason.Finished
                // The animation is stopped on normal completion as well as on cancellation, so
                // isRunning is false afterwards in both cases.
                stopAnimation()
                AnimationOutcome(endState, endReason)
            } catch (e: CancellationException) {
                stopAnimation()
                throw e
            }
        }
    }

    /**
     * The current value of the animation.
     */
    val value: T
        get() = animationState.value

    /**
     * Whether an animation is currently running.
     */
    val isRunning: Boolean
        get() = runningState.value
}
