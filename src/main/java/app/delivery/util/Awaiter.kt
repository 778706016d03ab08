package app.delivery.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.button.Tone

/** The notification card of a screen's list (app/ui7 RouteScreenContent's default kind, one card a NotificationItemViewState). */
object Awaiter {
    /**
     * The card: the icon in [iconColor], the title over the subtitle, and the button with
     * [buttonText] that calls [onClick], on [backgroundColor] (packed colours: Java callers pass
     * them as longs). [titleColor] and [subtitleColor] default to the theme's text colours; the
     * button is red for [Tone.Danger] (guess: the mandatory items' tone) and shows a progress while
     * [loading] (guess: the trailing flag no caller sets).
     */
    @JvmStatic
    @Composable
    fun NotificationItem(
        title: String,
        subtitle: String?,
        buttonText: String?,
        onClick: (() -> Any?)?,
        modifier: Modifier,
        backgroundColor: Long,
        titleColor: Long = Color.Unspecified.value.toLong(),
        subtitleColor: Long = Color.Unspecified.value.toLong(),
        icon: ImageVector?,
        iconColor: Long,
        tone: Tone,
        loading: Boolean = false,
    ) {
        Row(modifier.background(Color(backgroundColor.toULong()), RoundedCornerShape(12.dp)).padding(12.dp)) {
            if (icon != null) Icon(icon, null, Modifier.padding(end = 12.dp).size(24.dp), tint = Color(iconColor.toULong()))
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(titleColor.toULong()), style = MaterialTheme.typography.titleSmall)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = Color(subtitleColor.toULong()), style = MaterialTheme.typography.bodySmall)
                if (!buttonText.isNullOrEmpty()) {
                    val colors = if (tone == Tone.Danger) ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error) else ButtonDefaults.buttonColors()
                    Button(onClick = { onClick?.invoke() }, Modifier.padding(top = 8.dp), enabled = !loading, colors = colors) {
                        if (loading) CircularProgressIndicator(Modifier.size(16.dp)) else Text(buttonText)
                    }
                }
            }
        }
    }
}
