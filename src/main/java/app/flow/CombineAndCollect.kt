package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Collects the latest values of eight flows together: [block] runs on each change of any of them,
 * once all eight have a value (the seller loading screen's view model joins its flows so).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <A, B, C, D, E, F, G, H> combineAndCollect(
    a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>, h: Flow<H>,
    block: suspend (A, B, C, D, E, F, G, H) -> Unit,
) {
    combine(listOf<Flow<Any?>>(a, b, c, d, e, f, g, h)) { it.toList() }
        .collect { block(it[0] as A, it[1] as B, it[2] as C, it[3] as D, it[4] as E, it[5] as F, it[6] as G, it[7] as H) }
}
