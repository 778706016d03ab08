package support

/** Text pieces the delivery screens show (app/ui/delivery DeliveryScreens.CallStatusCard's subtitle). */
object TextHelpers {
    /** The part of [text] after the first [separator], the whole text when it holds none (guess). */
    @JvmStatic
    fun extractPart(text: String, separator: String): String = text.substringAfter(separator).trim()
}
