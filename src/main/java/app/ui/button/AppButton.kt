package app.ui.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.TextButton

/**
 * The design system's text button under the named parameters the source-level screens
 * (app/dispatch8 WaybillScreens) call it with: the tree's components.TextButton, which cannot be
 * pressed while [isLoading] or [isShimmering] (the screen still loading; guess: a busy button is
 * shown disabled), with the [hint] under it. Only the parameters its callers set.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Large,
    isLoading: Boolean = false,
    style: ButtonStyle = ButtonStyle.Primary,
    isShimmering: Boolean = false,
    hint: String? = null,
) {
    val canPress = enabled && !isLoading && !isShimmering
    if (hint == null) {
        TextButton(text, onClick, modifier, style, size, canPress)
    } else {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            TextButton(text, onClick, Modifier.fillMaxWidth(), style, size, canPress)
            Text(hint)
        }
    }
}
