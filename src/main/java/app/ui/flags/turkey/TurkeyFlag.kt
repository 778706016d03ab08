package app.ui.flags.turkey

import androidx.compose.ui.graphics.vector.ImageVector

/** Turkey's flag, built by the language list on first use and kept here. */
object TurkeyFlag {
    @JvmField
    var cached: ImageVector? = null
}
