/*
 * Abstract holder whose identity is its insertion-ordered extras map, with equality and hashing
 * final.
 */
package app.collections2

import java.util.LinkedHashMap

public abstract class BaseMap {
    @JvmField
    val extras = LinkedHashMap<Any?, Any?>()

    /**
     * Instances of different subclasses with equal maps compare equal, since only BaseMap is
     * checked.
     */
    public final override fun equals(other: Any?): Boolean =
        other is BaseMap && extras == other.extras
    public final override fun hashCode(): Int = extras.hashCode()
    public final override fun toString(): String = "CreationExtras(extras=$extras)"
}
