/*
 * Packs several callbacks into one function object: kind picks the body, and longValue with the
 * two untyped slots carries its captured data. Kind 0 is the store transform built by
 * CachedPupsProvider.savePups, which adds the entry under the decimal route id and drops entries
 * past the cache lifetime. Kind 2 writes a ByteBuffer to a channel while a shared counter keeps
 * the total at or below longValue. Any other kind throws IllegalStateException.
 */
package app.route.store

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

// One function object for several callbacks; kind selects which body runs.
class DispatchFunction : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val longValue: Long

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(longValue: Long, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.longValue = longValue
        this.first = first
        this.second = second
    }

    /**
     * Sets the same fields as the first constructor, with the object and the long swapped in the
     * parameter order.
     */
    constructor(first: Any?, longValue: Long, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.longValue = longValue
        this.second = second
    }

    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val entry = first as RoutePupsEntry
                val provider = second as CachedPupsProvider
                val store = o as SyroDexStore?
                val routes = store?.routes ?: emptyMap()
                // Adding the pair replaces any earlier entry for the route, so a second save of
                // route 7 keeps only its newer savedAt.
                val updated = routes + (longValue.toString() to entry)
                // Drop entries older than the cache lifetime.
                val fresh = LinkedHashMap<String, RoutePupsEntry>()
                for ((key, value) in updated) {
                    if (provider.clock.now() - value.savedAt > CachedPupsProvider.TTL.inWholeMilliseconds) {
                        continue
                    }
                    fresh[key] = value
                }
                SyroDexStore(fresh)
            }

            2 -> {
                val written = first as Ref.LongRef
                val channel = second as WritableByteChannel
                val buffer = o as ByteBuffer
                val remaining = longValue - written.element
                // Example: longValue 100, with 90 already written and 30 bytes buffered, writes
                // 10, leaves 20 in the buffer and sets the counter to 100.
                if (remaining < buffer.remaining()) {
                    // Write only up to the byte limit, then restore the buffer's limit.
                    val limit = buffer.limit()
                    (buffer as Buffer).limit(buffer.position() + remaining.toInt())
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }
                    (buffer as Buffer).limit(limit)
                    written.element += remaining
                } else {
                    var count = 0L
                    while (buffer.hasRemaining()) {
                        count += channel.write(buffer).toLong()
                    }
                    written.element += count
                }
                Unit
            }

            // Kinds 1, 3, 4, 5 and 6 stand in DispatchFunction.2.kt, out of the build.
            else -> throw IllegalStateException("DispatchFunction kind $kind is not in the build")
        }
}
