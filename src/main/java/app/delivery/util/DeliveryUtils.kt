package app.delivery.util

/**
 * Small helpers the delivery, loading and form code shares.
 */
object DeliveryUtils {

    /** The reject reason a defect list offers for "no reason chosen"; choosing it sends nothing. */
    private const val UNSPECIFIED_REJECT_REASON = "REJECT_REASON_UNSPECIFIED"

    /** A read-only list holding just [item]. */
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = listOf(item)

    @JvmStatic
    fun isUnspecifiedRejectReason(code: String?): Boolean = code == UNSPECIFIED_REJECT_REASON

    /**
     * The text as a log may show it: with [masked] every character becomes '*', so only the
     * length stays visible.
     */
    @JvmStatic
    fun maskSensitiveText(text: String, masked: Boolean): String =
        if (masked) "*".repeat(text.length) else text
}
