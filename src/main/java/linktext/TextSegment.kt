package linktext

/** One run of a [richtext.LinkText]. */
interface TextSegment {
    val text: String
}

/** A run shown as plain text. */
data class PlainSegment(override val text: String) : TextSegment
