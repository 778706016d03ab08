/*
 * Runs one animation step per frame. Each call wraps the frame time in a new ConfigState, advances
 * it through updateFrame with the owner, start state and callback, then stores it in resultRef for
 * the caller.
 */
package app.map3

import kotlin.jvm.internal.Ref

/**
 * Per-frame callback: builds a scope for the frame, advances it and publishes it through [resultRef].
 */
internal class AnimationFrameLambda<T, V : AnimationSpecs>(
    private val resultRef: Ref.ObjectRef<ConfigState<T, V>>,
    private val initialValue: T,
    private val owner: FrameAnimation<T, V>,
    private val velocity: V,
    private val startState: AnimationState<T, V>,
    private val velocityThreshold: Float,
    private val onFrame: (T) -> Unit
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        // The frame time fills both time slots. The trailing lambda, when the scope invokes it,
        // marks startState as not running.
        val scope = ConfigState(
            initialValue,
            owner.typeConverter,
            velocity,
            frameTime,
            owner.targetValue,
            frameTime
        ) { startState.isRunning = false }
        updateFrame(scope, frameTime, velocityThreshold, owner, startState, onFrame)
        // Set after updateFrame, so resultRef holds this frame's advanced scope.
        resultRef.element = scope
    }
}
