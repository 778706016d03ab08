/*
 * Runs one of two calls on c in a coroutine: c.c.f() when a is 0, otherwise c.b().
 */
package androidx.room

import kotlinx.coroutines.CoroutineScope

class m_2(
    @JvmField val c: n_2,
    @JvmField val a: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (a) {
            0 -> c.c.f()
            else -> c.b()
        }
    }
}
