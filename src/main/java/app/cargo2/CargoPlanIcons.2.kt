/*
 * Groups small top-level helpers that do not call one another: wrapping an opened source, building
 * trace frames from a slot reader's group chain, tagging and writing Timber debug logs, XOR-ing
 * bytes and forwarding back presses in Compose. The XOR helpers log through Log2 and give up on
 * bad lengths instead of throwing; the array versions return null.
 */
package app.cargo2

import androidx.compose.runtime.Composable
import app.compose.ComposerEmpty2
import app.io.SourceProvider
import app.io.SourceWrapper
import app.io.WrappedSource
import app.navigation.BackHandler
import app.slots.SlotReader
import app.trace.TraceBuilder
import app.tracing.ReaderTraceBuilder
import logging2.LogTree
import logging2.LogTrees
import timber.log.Timber
import ui.window.Log2
import java.nio.ByteBuffer
import java.util.Objects

/**
 * ToggleContent's own enabled parameter shadows this flag.
 */
var enabled = true;

fun wrapSource(source: SourceProvider): WrappedSource {
    // The source is opened here, so each call opens it again.
    return WrappedSource(
        SourceWrapper(
            Objects.requireNonNull(source.open()),
            WrappedSource.defaults.environment, source
        )
    );
}

// Walks from the given group up through its parents, recording one frame per group.
fun collectNodes(reader: SlotReader, start: Int, childOffset: Int?): ArrayList<Any> {
    // Only the first frame gets childOffset as its child; each later frame gets the anchor of the
    // group recorded before it.
    var child: Any? = childOffset
    val defaultLevelInfo: TraceBuilder = ReaderTraceBuilder(reader)
    var current = start
    var nearestParent = reader.parent(current)
    var parent = reader.anchor(current)

    // Example: start 5 with parent 2, whose parent is -1, records frames for 5 and 2, then current
    // becomes -1 and the loop ends.
    while (current >= 0) {
        // Groups without an object key record ComposerEmpty2.empty instead.
        val key = if (reader.hasObjectKey(current)) reader.objectKey(reader.groups, current) else ComposerEmpty2.empty
        defaultLevelInfo.addFrame(
            reader.groupKey(current),
            key,
            reader.table.sourceInformationOf(current),
            child
        )
        if (nearestParent >= 0) {
            val nextAnchor = reader.anchor(nearestParent)
            val nextParent = reader.parent(nearestParent)
            val previousAnchor = parent
            parent = nextAnchor
            current = nearestParent
            nearestParent = nextParent
            child = previousAnchor
            continue
        }
        current = nearestParent
        child = parent
    }

    return defaultLevelInfo.frames
}

// Sets the explicit tag on every planted tree.
fun setLogTag(tag: String) {
    for (tree in LogTrees.trees) {
        tree.explicitTag.set(tag)
    }
    LogTree.flush()
}

fun logFormatted(tag: String, format: String, vararg messages: Any) {
    val message = String.format(format, *messages)
    // The tag is set before Timber.d so this message is logged under it; a bad format throws
    // before any tag changes.
    setLogTag(tag)
    Timber.d(message)
}

fun xorInto(dst: ByteBuffer, a: ByteBuffer, b: ByteBuffer, length: Int) {
    var i: Int
    if (length < 0
        || a.remaining() < length
        || b.remaining() < length
        || dst.remaining() < length
    ) {
        // On failure no buffer position moves; on success a, b and dst each advance by length.
        Log2.error("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        return
    }
    i = 0
    while (i < length) {
        dst.put((a.get().toInt() xor b.get().toInt()).toByte())
        i += 1
    }
}

fun xorBytesWithOffset(x: ByteArray, xOffset: Int, y: ByteArray, length: Int): ByteArray? {
    // Example: x of size 8 with xOffset 3 allows length 5 at most, since 8 - 5 is not below 3.
    if (length < 0
        || x.size - length < xOffset
        || y.size - length < 0) {
        Log2.error("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        return null
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (x[i + xOffset].toInt() xor y[i].toInt()).toByte()
    }
    return result
}

fun xorBytes(x: ByteArray, y: ByteArray): ByteArray? {
    // Two empty arrays pass and yield an empty result.
    if (x.size != y.size) {
        Log2.error("The lengths of x and y should match.")
        return null
    }
    return xorBytesWithOffset(x, 0, y, x.size)
}

@Composable
fun ToggleContent(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    BackHandler(enabled, onBack)
}
