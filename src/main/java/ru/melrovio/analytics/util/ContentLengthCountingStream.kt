/*
 * Discards every written byte and only counts it, so length gives the total size of what was
 * written.
 */
package ru.melrovio.analytics.util

import java.io.OutputStream

internal class ContentLengthCountingStream : OutputStream() {
    var length: Long = 0L
        private set

    override fun write(b: ByteArray) {
        length += b.size
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        length += len
    }

    override fun write(b: Int) {
        length++
    }
}
