/*
 * Holds an immutable, parcelable description with a kind number, a name, an optional subtitle and
 * token, a list of items and at most one level of parent. The constructor fills a missing token or
 * items from the parent and copies the items into a null-free ArrayPainterSupport. equals,
 * hashCode and toString then read these resolved fields.
 */
package app.ui2

import android.os.Parcel
import android.os.Parcelable

/**
 * Описание с номером [kind], именем [name], необязательными [subtitle] и [token],
 * списком [items] и родителем [parent]. У родителя не может быть своего родителя.
 *
 * Если [token] или [items] не заданы, они берутся у [parent].
 */
class SessionInfo(
    val kind: Int,
    val name: String,
    val subtitle: String?,
    token: String?,
    items: ArrayList<Any?>?,
    val parent: SessionInfo?
) : pd.a_2() {
    val token: String?
    val items: PainterSupport<Any>

    init {
        // A parent may not have its own parent, so chains are at most two deep; breaking this
        // throws IllegalArgumentException.
        require(!(parent != null && parent.parent != null)) { "Failed requirement." }
        this.token = token ?: parent?.token
        val source: Collection<Any?> = items ?: parent?.items ?: ArrayPainterSupport.EMPTY
        // Копируем элементы, запрещая null
        val elements = source.toTypedArray()
        // A null at index 2 throws NullPointerException with the message "at index 2", so items
        // never holds a null.
        for (index in elements.indices) {
            if (elements[index] == null) {
                throw NullPointerException("at index $index")
            }
        }
        this.items = if (elements.isEmpty()) {
            ArrayPainterSupport.EMPTY
        } else {
            ArrayPainterSupport(elements.size, elements)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is SessionInfo
                && kind == other.kind
                && name == other.name
                && subtitle == other.subtitle
                && token == other.token
                && parent == other.parent
                && items == other.items
    }

    /**
     * Items are left out of the hash, but equals still compares them, so equal objects still hash
     * alike.
     */
    override fun hashCode(): Int {
        return arrayOf(kind, name, subtitle, token, parent).contentHashCode()
    }

    override fun toString(): String {
        return buildString(
            name.length + 18 + (subtitle?.length ?: 0)
        ) {
            append(kind)
            append("/")
            append(name)
            if (subtitle != null) {
                append("[")
                // For kind 3, name "Main", subtitle "MainSub" and a non-null token, the result is
                // "3/Main[Sub]/" plus the token's hash in hex, because the leading name is cut
                // from the subtitle.
                if (subtitle.startsWith(name, ignoreCase = false)) {
                    append(subtitle, name.length, subtitle.length)
                } else {
                    append(subtitle)
                }
                append("]")
            }
            if (token != null) {
                append("/")
                append(Integer.toHexString(token.hashCode()))
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val begin = i7.c_2.g0(dest, 20293)
        i7.c_2.f0(dest, 1, 4)
        dest.writeInt(kind)
        i7.c_2.c0(dest, 3, name)
        i7.c_2.c0(dest, 4, subtitle)
        i7.c_2.c0(dest, 6, token)
        i7.c_2.b0(dest, 7, parent, flags)
        i7.c_2.e0(dest, 8, items)
        i7.c_2.h0(dest, begin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionInfo> = androidx.fragment.app.LocationParcelCreator(20)

        init {
            android.os.Process.myUid()
            android.os.Process.myPid()
        }
    }
}
