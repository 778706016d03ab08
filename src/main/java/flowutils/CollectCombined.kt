package flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/** Collects the latest values of [a], [b] and [c] together: [block] runs on each change of any of them, once all three have a value. */
suspend fun <A, B, C> collectCombined(a: Flow<A>, b: Flow<B>, c: Flow<C>, block: suspend (A, B, C) -> Unit) {
    combine(a, b, c) { x, y, z -> Triple(x, y, z) }.collect { (x, y, z) -> block(x, y, z) }
}

/** Collects the latest values of [a] and [b] together: [block] runs on each change of either, once both have a value. */
suspend fun <A, B> collectCombined(a: Flow<A>, b: Flow<B>, block: suspend (A, B) -> Unit) {
    combine(a, b) { x, y -> Pair(x, y) }.collect { (x, y) -> block(x, y) }
}
