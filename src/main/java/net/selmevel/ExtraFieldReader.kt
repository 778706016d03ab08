/*
 * Parses one ZIP extra-field element and stores the time values it holds into shared Ref cells
 * owned by the caller. The caller invokes it with each element's tag and length while the source
 * sits at the element's data. A null result reports malformed data after e_2.q; Unit means the
 * element was read or ignored. Tags a mode does not handle are left unread.
 */
package net.selmevel

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import vu.e_2

// kind 0 reads the extended timestamp extra (0x5455), kind 1 the NTFS attribute tag 0x0001
class ExtraFieldReader private constructor(
    val kind: Int,
    val source: BufferedSource,
    val lastModified: Ref.ObjectRef<Any?>,
    val lastAccessed: Ref.ObjectRef<Any?>,
    val createdAt: Ref.ObjectRef<Any?>
) : (Int, Long) -> Unit? {

    /**
     * Selects kind 1. The two secondary constructors differ only in parameter order: lastModified
     * first gives kind 1, source first gives kind 0.
     */
    constructor(
        lastModified: Ref.ObjectRef<Any?>,
        source: BufferedSource,
        lastAccessed: Ref.ObjectRef<Any?>,
        createdAt: Ref.ObjectRef<Any?>
    ) : this(1, source, lastModified, lastAccessed, createdAt)

    constructor(
        source: BufferedSource,
        lastModified: Ref.ObjectRef<Any?>,
        lastAccessed: Ref.ObjectRef<Any?>,
        createdAt: Ref.ObjectRef<Any?>
    ) : this(0, source, lastModified, lastAccessed, createdAt)

    /**
     * Tags other than the one each mode handles fall through and return Unit without reading.
     */
    override fun invoke(elementTag: Int, elementLength: Long): Unit? {
        when (kind) {
            0 -> {
                when (elementTag) {
                    0x5455 -> {
                        if (elementLength < 1) {
                            e_2.q("bad zip: extended timestamp extra too short")
                            return null
                        }

                        // The flag byte is consumed before the second length check, so a rejected
                        // element leaves the source one byte further on. Only the low three bits
                        // are tested, so sign extension from toInt does not matter.
                        val flags = source.readByte().toInt()
                        val mtime = flags and 1 == 1
                        val atime = flags and 2 == 2
                        val ctime = flags and 4 == 4

                        // One flag byte plus four bytes per set flag. For example, flags 0b011
                        // (mtime and atime) need 1+4+4 = 9, so an element of length 5 is rejected.
                        val expectedLength =
                          (if (mtime) 4L else 0L) +
                          (if (atime) 4L else 0L) +
                          (if (ctime) 4L else 0L) +
                          1L

                        if (elementLength < expectedLength) {
                            e_2.q("bad zip: extended timestamp extra too short")
                            return null
                        }

                        // Values are read in mtime, atime, ctime order as 32-bit little-endian
                        // Ints.
                        if (mtime) {
                            lastModified.element = source.readIntLe()
                        }
                        if (atime) {
                            lastAccessed.element = source.readIntLe()
                        }
                        if (ctime) {
                            createdAt.element = source.readIntLe()
                        }
                    }
                }
            }
            else -> {
                when (elementTag) {
                    0x0001 -> {
                        // A non-null lastModified means a tag 0x0001 was already stored, so a
                        // second one is rejected.
                        if (lastModified.element != null) {
                            e_2.q("bad zip: NTFS extra attribute tag 0x0001 repeated")
                            return null
                        }
                        if (elementLength != 24L) {
                            e_2.q("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                            return null
                        }
                        // The three values are read as 64-bit little-endian Longs, which fills
                        // exactly the required 24 bytes.
                        lastModified.element = source.readLongLe()
                        lastAccessed.element = source.readLongLe()
                        createdAt.element = source.readLongLe()
                    }
                }
            }
        }
        return Unit
    }
}
