/*
 * A Sequence that also holds a resource, released through close().
 */
package ru.melrovio.analytics.util

import java.io.Closeable

internal interface CloseableSequence<out T>: Sequence<T>, Closeable {
    override fun iterator(): Iterator<T>
}
