/*
 * Exposes the coroutine library's suspended marker for comparing suspend call results.
 */
package app.core7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class Suspension {

    public final static CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

}
