/*
 * Resolves and normalizes okio Paths that may use '/' or '\' separators. rootLength measures a
 * UNIX, UNC or drive-letter root. resolve joins two paths with a separator taken from the inputs,
 * then hands the joined bytes to Buffer.normalize. normalize keeps the root or drive prefix, drops
 * '.' and empty segments, and folds '..' when asked.
 */
package net.selmevel

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import ui.window.Log2

object PathUtils {

    val SLASH = "/".encodeUtf8()
    val BACKSLASH = "\\".encodeUtf8()
    val SEPARATORS = "/\\".encodeUtf8()
    val DOT = ".".encodeUtf8()
    val DOT_DOT = "..".encodeUtf8()

    fun rootLength(path: Path): Int {
        // An empty path has no root. Otherwise the result is the byte length of the root, or -1
        // when the path is relative.
        if (path.bytes.size == 0) return -1
        // UNIX
        if (path.bytes[0] == '/'.code.toByte()) return 1
        // Windows
        if (path.bytes[0] == '\\'.code.toByte()) {
            // A lone '\' is a one-byte root. For a UNC path the root runs to the next backslash
            // after the server name: "\\srv\x" gives 5, and "\\srv" with no further backslash
            // gives its full size.
            if (path.bytes.size <= 2 || path.bytes[1] != '\\'.code.toByte()) return 1
            val index = path.bytes.indexOf(BACKSLASH, 2)
            if (index == -1) return path.bytes.size
            return index
        } else {
            // Drive letter root such as "C:\"
            if (path.bytes.size > 2 &&
                path.bytes[1] == 58.toByte() /* ':' */ &&
                path.bytes[2] == 92.toByte() /* '\' */) {

                val volumeLetter = path.bytes[0].toInt().toChar()

                // 'a' until '{' and 'A' until '[' cover exactly a–z and A–Z, so "C:\x" gives 3.
                if (volumeLetter in 'a' until '{' || volumeLetter in 'A' until '['
                ) return 3
            }
            return -1
        }
    }

    // Appends other to path unless other is already rooted, then builds the result
    fun resolve(path: Path,
                other: Path,
                normalize: Boolean): Path {
        // Returns other unchanged when it is rooted or has a volume letter. For example, "a"
        // resolved with "/b" gives "/b".
        if (rootLength(other) != -1 || other.volumeLetter != null) return other

        // Uses the first separator found in path, then in other, then the platform default. A
        // separator is added only when path is non-empty, so "" resolved with "b" gives "b". With
        // normalize true, "a/b" resolved with "../c" gives "a/c".
        val separator = path.findSeparator() ?: other.findSeparator() ?:
            Path.DIRECTORY_SEPARATOR.stringToSeparator()
        val buffer = Buffer()
        buffer.write(path.bytes)
        if (buffer.size > 0L) {
            buffer.write(separator)
        }
        buffer.write(other.bytes)
        return buffer.normalize(normalize)
    }

    fun Path.findSeparator(): ByteString? {
        // '/' wins whenever both separators occur.
        if (bytes.indexOf(SLASH) != -1) return SLASH
        if (bytes.indexOf(BACKSLASH) != -1) return BACKSLASH
        return null
    }

    fun Buffer.normalize(normalize: Boolean): Path {
        val targetBuffer = Buffer()
        var separator: ByteString? = null
        var findDrivePrefix_slashCount = 0

        // Consumes every leading separator and counts them. The first one decides the separator
        // for the whole result.
        outerLoop@ while (true) {
            when {
                this.rangeEquals(0L, SLASH) ||
                        this.rangeEquals(0L, BACKSLASH) -> {
                    val sepByte = this.readByte()
                    if (separator == null) separator = sepByte.byteToSeparator()
                    findDrivePrefix_slashCount++
                }
                else -> break@outerLoop
            }
        }

        var drivePrefixSize = 0L
        // Two or more leading backslashes keep a two-backslash UNC prefix. Two or more slashes
        // collapse to a single one.
        var leadingDoubleSlash = findDrivePrefix_slashCount >= 2 &&
                separator == BACKSLASH  // UNC prefix such as "\\server"

        if (leadingDoubleSlash) {
            targetBuffer.write(separator!!)
            targetBuffer.write(separator)
        } else {
            if (findDrivePrefix_slashCount > 0) {
                targetBuffer.write(separator!!) // Path("////a/b/c")
            } else {
                val firstSlashIndex = indexOfElement(SEPARATORS)
                if (separator == null)
                    separator = if (firstSlashIndex == -1L) Path.DIRECTORY_SEPARATOR.stringToSeparator()
                    else this[firstSlashIndex].byteToSeparator()
                // A drive prefix such as "C:" is only recognized when the separator is a
                // backslash.
                if (separator == BACKSLASH) {
                    if (this@normalize.size >= 2
                        && this@normalize[1L].toInt() == 58) {
                        val c = this@normalize[0L].toInt().toChar()
                        if (c in 'a' until '{' || c in 'A' until '[') {
                            drivePrefixSize = 2
                        }
                    }
                }
                if (drivePrefixSize > 0L) {
                    if (firstSlashIndex == 2L) { // 'C:\\something'
                        // Buffer.write moves the bytes out of this buffer. "C:\x" moves "C:\" (3
                        // bytes), while "C:x" moves only "C:".
                        targetBuffer.write(this@normalize, drivePrefixSize + 1L)
                    } else
                        targetBuffer.write(this@normalize, drivePrefixSize)
                }
            }
        }

        // This is true whenever a root, UNC prefix or drive prefix was written, so it decides
        // whether a leading '..' can be dropped.
        val isRelative = targetBuffer.size > 0L

        val parts = mutableListOf<ByteString>()
        val up = DOT_DOT       // '..'
        val noop = DOT
        val empty = ByteString.EMPTY

        while (!this@normalize.exhausted()) {
            val next = this@normalize.indexOfElement(SEPARATORS)
            // Reads the segment, then consumes the separator after it. The last segment takes the
            // rest of the buffer.
            val elm = if (next != -1L) this@normalize.readByteString(next).apply {
                this@normalize.readByte()
            } else {
                this@normalize.readByteString(this@normalize.size)
            }

            when (elm) {
                up -> when {
                    // '..' directly under a root is dropped even without normalize, so "/../a"
                    // gives "/a". A relative "../x" keeps its '..' because nothing precedes it.
                    isRelative && parts.isEmpty() -> continue   // '../'
                    !normalize -> parts.add(elm)
                    isRelative || parts.isNotEmpty() &&
                            parts.last() != up -> when {
                        // Under a UNC prefix the first part is the server name, which '..' never
                        // removes: "\\srv\..\x" gives "\\srv\x".
                        leadingDoubleSlash && parts.size == 1  -> continue
                        else -> parts.removeLast()
                    }
                    else -> parts.add(elm)
                }
                noop, empty -> {}
                else -> parts.add(elm)
            }
        }
        for (i in parts.indices) {
            if (i > 0) targetBuffer.write(separator!!)
            targetBuffer.write(parts[i])
        }
        // A path that reduces to nothing, such as "a/..", becomes ".".
        if (targetBuffer.size == 0L) {
            targetBuffer.write(DOT)
        }
        return Path(targetBuffer.readByteString(targetBuffer.size))
    }

    /**
     * Maps byte 47 to SLASH and 92 to BACKSLASH. Any other byte is logged and throws
     * IllegalArgumentException.
     */
    fun Byte.byteToSeparator(): ByteString {
        return when (this) {
            47.toByte() -> SLASH
            92.toByte() -> BACKSLASH
            else -> {
                Log2.d("not a directory separator: $this")
                throw IllegalArgumentException()
            }
        }
    }

    fun String.stringToSeparator(): ByteString {
        return when (this) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> {
                Log2.d("not a directory separator: $this")
                throw IllegalArgumentException()
            }
        }
    }
}
