package graphics

import androidx.compose.ui.graphics.Color

/**
 * Java entry to androidx.compose.ui.graphics.Color, a value class: the decompiled Java code holds
 * colors as packed longs and boxes or compares them here (Color.box-impl, equals-impl0,
 * toString-impl have names Java cannot call).
 */
object ColorValue {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** The navigation bar divider colour of the edge-to-edge setup (BasketRefresher): none. */
    @JvmField
    val navigationBarDivider: Long = Color.Transparent.value.toLong()

    /** The packed color [value] boxed as a Color. */
    @JvmStatic
    @JvmName("of")
    fun of(value: Long): Color? = Color(value.toULong())

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun toStringImpl(value: Long): String = Color(value.toULong()).toString()

    /** The packed color [value] with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()

    /** The packed value of a boxed Color (Java holds it as an object). */
    @JvmStatic
    fun value(color: Any): Long = (color as Color).value.toLong()
}
