package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import linktext.TextSegment

/** The segments as one text, in the order given. */
@Composable
fun LinkText(segments: List<TextSegment>, modifier: Modifier = Modifier, style: TextStyle) {
    Text(text = buildAnnotatedString { segments.forEach { append(it.text) } }, modifier = modifier, style = style)
}
