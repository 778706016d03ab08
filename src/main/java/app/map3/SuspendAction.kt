/*
 * Suspend lambda that, when invoked, runs one ScopedAnimation built from its five fields and a
 * trailing null through Scopes.runInScope.
 */
package app.map3

import scopes.Scopes

class SuspendAction(
    @JvmField val fromValue: Any?,
    @JvmField val toValue: Any?,
    @JvmField val state: AnimationState,
    @JvmField val settings: AnimationSettings,
    @JvmField val fraction: Float,
) : suspend () -> Unit {

    override suspend fun invoke() {
        Scopes.runInScope(ScopedAnimation(fromValue, toValue, state, settings, fraction, null))
    }
}
