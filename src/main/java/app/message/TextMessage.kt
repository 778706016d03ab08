package app.message

/** A message to show the driver: a title and a text, both already translated. */
data class TextMessage(
    val title: String,
    val text: String,
)
