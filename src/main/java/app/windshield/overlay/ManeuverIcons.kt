/*
 * Picks one drawable resource and a horizontal flip for a ManeuverArrowState, then draws that
 * drawable as a tinted icon inside a layout node. drawManeuver reads the type first, and the
 * modifier as well for off ramp, fork and merge. Right-hand variants share the left-hand drawables
 * and get scaleX -1 instead. The tint is the color argument unless bit 4 of defaults asks for the
 * theme's icon color.
 */
package app.windshield.overlay

import app.maneuver.ManeuverTypes
import app.theme3.AppTheme
import ru.wb.quatalio.R
import wb.navikit.navigation.windshield.ManeuverArrowState

object ManeuverIcons {

    /**
     * Each toManeuvers call here gets an empty modifier list and so yields an empty array, so the
     * only entries come from ManeuverTypes.combinedSet, one per element, each with a null second
     * argument.
     */
    init {
        // Builds the list of all maneuvers; the result is not kept
        listOf(
            *toManeuvers("turn", listOf()),
            *toManeuvers("off ramp", listOf()),
            *toManeuvers("fork", listOf()),
            *toManeuvers("merge", listOf()),
            *ManeuverTypes.combinedSet.map {
                ManeuverArrowState(it, null, 100, 1, false)
            }.toTypedArray()
        )
    }

    @JvmStatic
    fun toManeuvers(type: String, modifiers: List<String>): Array<ManeuverArrowState> =
        modifiers.map {
            ManeuverArrowState(type, it, null, null, false)
        }.toTypedArray()

    @JvmStatic
    fun drawManeuver(
        arrowState: ManeuverArrowState,
        modifier: u3.o_2,
        color: Long,
        composer: e3.i0,
        changed: Int,
        defaults: Int
    ) {
        var tint = color
        composer.i0(1115899799)
        // A parameter whose bits the caller left at zero gets 4 when composer.g(arrowState) is
        // true and 2 otherwise, 32 or 16 for modifier, and 256 or 128 for color via composer.f.
        // Defaults bit 4 forces 128 without calling composer.f, and bits the caller already set
        // are kept.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(arrowState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && composer.f(tint)) 256 else 128)
        }
        // 0x93 keeps bit 1 plus the 2, 16 and 128 marks, so the second argument to W is false only
        // for a dirty value such as 146, where all three parameters carry those marks and bit 1 is
        // clear. A false result from W goes to composer.Z() at the bottom instead of drawing.
        if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
            composer.b0()
            // With changed bit 1 set and composer.D() false, composer.Z() runs and the theme is
            // not read; otherwise defaults bit 4 replaces tint with AppTheme's iconColor.
            if ((changed and 1) != 0 && !composer.D()) {
                composer.Z()
            } else if ((defaults and 4) != 0) {
                tint = AppTheme.colors(composer).iconColor
            }
            composer.s()

            // Every right-side modifier maps to the matching left drawable, and sharp turns reuse
            // the plain left one. Types in ManeuverTypes.primaryList get the roundabout
            // circulation drawable and types in secondaryList the slight-left fork drawable.
            // Anything unmatched goes to ManeuverTypes.drawableFor.
            val resId: Int = when (arrowState.type) {
                "arrive" ->
                    R.drawable.ic_maneuver_straight
                "off ramp" ->
                    when (arrowState.modifier) {
                        "left" -> R.drawable.ic_maneuver_off_ramp_left
                        "right" -> R.drawable.ic_maneuver_off_ramp_left
                        "slight right" -> R.drawable.ic_maneuver_off_ramp_slight_left
                        "sharp left" -> R.drawable.ic_maneuver_off_ramp_left
                        "slight left" -> R.drawable.ic_maneuver_off_ramp_slight_left
                        "sharp right" -> R.drawable.ic_maneuver_off_ramp_left
                        else -> ManeuverTypes.drawableFor(arrowState)
                    }
                "fork" ->
                    when (arrowState.modifier) {
                        "left" -> R.drawable.ic_maneuver_fork_left
                        "right" -> R.drawable.ic_maneuver_fork_left
                        "slight right" -> R.drawable.ic_maneuver_fork_slight_left
                        "sharp left" -> R.drawable.ic_maneuver_fork_left
                        "slight left" -> R.drawable.ic_maneuver_fork_slight_left
                        "sharp right" -> R.drawable.ic_maneuver_fork_left
                        "straight" -> R.drawable.ic_maneuver_fork_straight
                        else -> R.drawable.ic_maneuver_fork
                    }
                "merge" ->
                    when (arrowState.modifier) {
                        "left" -> R.drawable.ic_maneuver_merge_left
                        "right" -> R.drawable.ic_maneuver_merge_left
                        "slight right" -> R.drawable.ic_maneuver_merge_left
                        "slight left" -> R.drawable.ic_maneuver_merge_left
                        else -> ManeuverTypes.drawableFor(arrowState)
                    }
                else ->
                    if (ManeuverTypes.primaryList.contains(arrowState.type))
                        R.drawable.ic_maneuver_roundabout_circulation
                    else if (ManeuverTypes.secondaryList.contains(arrowState.type))
                        R.drawable.ic_maneuver_fork_slight_left
                    else
                        ManeuverTypes.drawableFor(arrowState)
            }

            // Right-hand maneuvers reuse the left drawables, mirrored horizontally
            val flipX = when (arrowState.type) {
                "arrive" ->
                    false
                in ManeuverTypes.primaryList ->
                    arrowState.isLeftDrivingSide
                in ManeuverTypes.secondaryList ->
                    !arrowState.isLeftDrivingSide
                else -> when (arrowState.modifier) {
                    "left" -> false
                    "right" -> true
                    "sharp left" -> false
                    "sharp right" -> true
                    "slight left" -> false
                    "slight right" -> true
                    "uturn" -> arrowState.isLeftDrivingSide
                    else -> false
                }
            }
            // For a type in neither list with modifier "slight right", flipX is true and scaleX is
            // -1f. A primaryList type on a left driving side also gets -1f, "uturn" flips only on
            // a left driving side, and "arrive" always stays at 1f.
            val scaleX = if (flipX) -1f else 1f

            // Layout node that hosts the icon
            val measurePolicy = c2.r_2.d(u3.b_2.a, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val nodeModifier = u3.a_2.c(composer, modifier)
            val nodeFactory = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.t0()
            }
            e3.t2_2.c(composer, u4.g_2.f, measurePolicy)
            e3.t2_2.c(composer, u4.g_2.e, localMap)
            e3.t2_2.a(composer, compositeKeyHash, u4.g_2.g)
            e3.t2_2.b(composer, u4.g_2.h)
            e3.t2_2.c(composer, u4.g_2.d, nodeModifier)
            w1.n_2.c(
                mp.a0_2.M(resId, composer),
                null,
                b4.h0_2.w(c2.o2_2.c, scaleX, 0f, 0f, 0f, 0f, 0f, 0f, null, false, 524286),
                null,
                null,
                0f,
                b4.p_2(tint, 5),
                composer,
                56,
                56
            )
            composer.r(true)
        } else {
            composer.Z()
        }
        // Runs on both paths. When composer.v() returns a scope, its d gets a DrawManeuverRestart
        // with the same arguments, the tint as resolved here, and changed and defaults unchanged.
        val scope = composer.v()
        if (scope != null) {
            scope.d = DrawManeuverRestart(arrowState, modifier, tint, changed, defaults)
        }
    }
}
