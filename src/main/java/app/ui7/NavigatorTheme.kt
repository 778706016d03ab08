package app.ui7

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The navigator's colours, dark or light as the app's theme (guess: Material's own schemes). */
@Composable
fun NavigatorTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (isDarkTheme) darkColorScheme() else lightColorScheme(), content = content)
}
