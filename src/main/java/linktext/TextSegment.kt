package linktext

/** One run of a [richtext.LinkText]. */
interface TextSegment {
    val text: String
}

/** A run shown as plain text. */
data class PlainSegment(override val text: String) : TextSegment

/** A run shown as a link: tapping it calls [onClick]. */
data class ClickableSegment(override val text: String, val onClick: () -> Unit) : TextSegment
