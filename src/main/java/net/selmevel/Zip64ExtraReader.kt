/*
 * Reads one element of a central-directory extra field: the zip64 record (tag 1) or the NTFS
 * record (tag 0xa). Results are written into Ref cells shared with the caller. A null return
 * reports malformed data after e_2.q; any other tag is skipped without reading and gives Unit.
 */
package net.selmevel

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import vu.e_2

class Zip64ExtraReader(
    val zip64Seen: Ref.BooleanRef,
    val minLength: Long,
    val size: Ref.LongRef,
    val source: BufferedSource,
    val compressedSize: Ref.LongRef,
    val localHeaderOffset: Ref.LongRef,
    val lastModified: Ref.ObjectRef<Any?>,
    val lastAccessed: Ref.ObjectRef<Any?>,
    val createdAt: Ref.ObjectRef<Any?>
) : (Int, Long) -> Unit? {

    override fun invoke(elementTag: Int, elementLength: Long): Unit? {
        val it = source
        when (elementTag) {
            1 -> {
                // zip64Seen persists across calls, so a second zip64 element in the same extra
                // field is rejected.
                if (zip64Seen.element) {
                    e_2.q("bad zip: zip64 extra repeated")
                    return null
                }
                zip64Seen.element = true
                if (elementLength < minLength) {
                    e_2.q("bad zip: zip64 extra too short")
                    return null
                }

                // A field is read from the record only when its header value is the 0xffffffff
                // marker, and always in size, compressedSize, localHeaderOffset order, so the
                // bytes read depend on which markers are present.
                size.element = if (size.element == 0xffffffffL) it.readLongLe() else size.element
                compressedSize.element =
                  if (compressedSize.element == 0xffffffffL) it.readLongLe() else compressedSize.element
                localHeaderOffset.element =
                  if (localHeaderOffset.element == 0xffffffffL) it.readLongLe() else localHeaderOffset.element
            }
            0xa -> {
                if (elementLength < 4) {
                    e_2.q("bad zip: NTFS extra too short")
                    return null
                }
                // Skips four bytes, then hands the remaining elementLength - 4 bytes to
                // forEachExtraField with an ExtraFieldReader in kind 1 to read the nested
                // attribute elements.
                it.skip(4L)
                forEachExtraField(
                    it,
                    (elementLength - 4L).toInt(),
                    ExtraFieldReader(
                        lastModified,
                        it,
                        lastAccessed,
                        createdAt
                    )
                )
            }
        }
        return Unit
    }
}
