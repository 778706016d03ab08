/*
 * Immutable set of toolbar display options, compared and copied as a data class.
 */
package app.pdf.cache

import android.graphics.drawable.Drawable

data class ToolbarStyle(
    val showToolbar: Boolean,
    val toolbarColor: Int,
    val backIcon: Drawable?,
    val titleTextStyle: Int,
    val titleBehavior: TitleBehavior,
    val downloadIconTint: Int,
)
