/*
 * Key pairing a theme with a style resource id; equality compares both.
 */
package app.theme

import android.content.res.Resources
import androidx.annotation.StyleRes

internal data class Key(
    private val theme: Resources.Theme,
    @StyleRes private val id: Int,
)
