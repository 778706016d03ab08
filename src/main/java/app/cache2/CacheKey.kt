/*
 * Serves as a cache key that wraps a fetcher, policy, serializers, clock, eviction, headers and
 * payload. Equality and hashing depend only on the fetcher and the headers.
 */
package app.cache2

import io.d_2
import vn.a0_2
import vn.b0_2
import vn.m0_2
import vn.q_2

internal class CacheKey(
    val fetcher: m0_2,
    val policy: b0_2,
    val keySerializer: d_2,
    val valueSerializer: d_2,
    val clock: a0_2,
    val hashProvider: d_2,
    val eviction: q_2,
    val headers: Map<*, *>,
    val payload: ByteArray?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        // The other fields, including policy, serializers and payload, are never compared, so two
        // keys that differ only in those fields are equal.
        if (fetcher != other.fetcher) return false
        if (headers != other.headers) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the hash of fetcher.f, not of fetcher itself, and folds in the
        // headers hash with the usual multiplier of 31.
        var result = fetcher.f.hashCode()
        result = 31 * result + headers.hashCode()
        return result
    }
}
