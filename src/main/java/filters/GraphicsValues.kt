package filters

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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

    /** Role.RadioButton, boxed (the Role the decompiled code makes as `new Role(3)`). */
    @JvmStatic
    @JvmName("radioButtonRole")
    fun radioButtonRole(): Role? = Role.RadioButton

    /** animateColorAsState(color, spec); the state holds a Color. */
    @JvmStatic
    @Composable
    fun animateColor(color: Long, spec: AnimationSpec<Color>): State<Color> = animateColorAsState(Color(color.toULong()), spec)

    /** animateDpAsState(dp, spec); the state holds a Dp. */
    @JvmStatic
    @Composable
    fun animateDp(dp: Float, spec: AnimationSpec<Dp>): State<Dp> = animateDpAsState(dp.dp, spec)
}
