/*
 * Captures a button's content arguments in an object so that invoke can later call Content with
 * them, in the same order.
 */
package ru.wb.quatalio.ui.components.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.wb.quatalio.domain.res.WBImages

/**
 * All eight values are private and fixed at construction, so showing different content needs a new
 * instance.
 */
internal class WBButtonContentLambda(private val progress: Boolean, private val enabled: Boolean, private val text: String, private val icon: WBImages?, private val subtitle: String?,
    private val background: WBButtonBackground, private val contentType: WBButtonContent, private val style: WBButtonStyle) {
    @Composable
    fun invoke(button: RowScope) {
        Content(
            progress,
            enabled,
            text,
            icon,
            subtitle,
            background,
            contentType,
            style
        )
    }

}
