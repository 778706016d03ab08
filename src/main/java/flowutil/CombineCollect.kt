package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/** Runs [block] with the latest value of each flow whenever one of them emits (once all have). */
suspend fun <A, B, C, D, E> combineCollect(
    a: Flow<A>,
    b: Flow<B>,
    c: Flow<C>,
    d: Flow<D>,
    e: Flow<E>,
    block: suspend (A, B, C, D, E) -> Unit,
) {
    combine(a, b, c, d, e) { va, vb, vc, vd, ve -> block(va, vb, vc, vd, ve) }.collect()
}
