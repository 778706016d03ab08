package flowutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/** Collects the latest values of [a], [b], [c] and [d] together: [block] runs on each change of any of them, once all four have a value. */
suspend fun <A, B, C, D> collectCombined(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, block: suspend (A, B, C, D) -> Unit) {
    combine(a, b, c, d) { w, x, y, z -> listOf(w, x, y, z) }.collect { @Suppress("UNCHECKED_CAST") block(it[0] as A, it[1] as B, it[2] as C, it[3] as D) }
}

/** Collects the latest values of [a], [b] and [c] together: [block] runs on each change of any of them, once all three have a value. */
suspend fun <A, B, C> collectCombined(a: Flow<A>, b: Flow<B>, c: Flow<C>, block: suspend (A, B, C) -> Unit) {
    combine(a, b, c) { x, y, z -> Triple(x, y, z) }.collect { (x, y, z) -> block(x, y, z) }
}

/** Collects the latest values of [a] and [b] together: [block] runs on each change of either, once both have a value. */
suspend fun <A, B> collectCombined(a: Flow<A>, b: Flow<B>, block: suspend (A, B) -> Unit) {
    combine(a, b) { x, y -> Pair(x, y) }.collect { (x, y) -> block(x, y) }
}
