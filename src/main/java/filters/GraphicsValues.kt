package filters

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role

/**
 * Java entry to the androidx.compose.ui values the decompiled Java code builds through mangled
 * names: ColorFilter.tint-xETnrds (a packed Color long), animateColorAsState-euL9pac and the boxed
 * Role.Button.
 */
object GraphicsValues {
    /** Role.Button, boxed (the Role the decompiled code makes as `new Role(0)`). */
    @JvmStatic
    @JvmName("buttonRole")
    fun buttonRole(): Role? = Role.Button

    /** ColorFilter.tint(color, BlendMode.SrcIn). */
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

    /** animateColorAsState(color, label = label) with its default spring; the state holds a Color. */
    @JvmStatic
    @Composable
    fun animateColor(color: Long, label: String): State<Color> = animateColorAsState(Color(color.toULong()), label = label)
}
