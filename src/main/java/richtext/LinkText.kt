package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import linktext.ClickableSegment
import linktext.TextSegment

/** The segments as one text, in the order given; a [ClickableSegment] is a link that calls its onClick. */
@Composable
fun LinkText(segments: List<TextSegment>, modifier: Modifier = Modifier, style: TextStyle) {
    Text(text = buildAnnotatedString { segments.forEach { if (it is ClickableSegment) withLink(LinkAnnotation.Clickable(it.text) { _ -> it.onClick() }) { append(it.text) } else append(it.text) } }, modifier = modifier, style = style)
}
