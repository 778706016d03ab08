/*
 * Writes collected flow elements into a byte channel. A separator goes before every element except
 * the first, then the element encoded in the given charset, and then e is called on the channel.
 * For example, positions 0, 1 and 2 produce no separator, then two separators.
 */
package stream

import app.support.AppUtils
import gt.b_2
import gt.j_2
import io.ktor.utils.io.i0
import io.ktor.utils.io.l0_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

internal class ChunkWriter(
    private val channel: i0,
    private val entry: JsonDelimiters,
    private val encoder: CharsetCodec,
    private val converter: b_2,
    private val charset: Charset
) : FlowCollector<Any?> {
    private var position = 0
    override suspend fun emit(value: Any?) {
        // After Int.MAX_VALUE elements the counter wraps to a negative value, and this throws.
        val current = position++; if (current < 0) throw ArithmeticException("Index overflow has happened")
        // Every element after the first is preceded by the separator
        if (current > 0) {
            l0_2.u(channel, entry.comma, entry.comma.size)
        }
        val encodedValue = encoder.source.a(value, converter as j_2)
        val bytes = AppUtils.encodeToBytes(encodedValue, charset)
        l0_2.u(channel, bytes, bytes.size)
        channel.e()
    }
}
