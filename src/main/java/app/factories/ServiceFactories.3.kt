/*
 * Maps a kind number, fixed at construction, to one of several two-argument factory bodies. invoke
 * casts p0 and p1 to the types that kind expects and returns the result, so a caller must pass
 * matching arguments or the cast throws ClassCastException. Kinds with no branch, such as 11 to 23
 * and 25, throw IllegalArgumentException.
 */
package app.factories

import app.ui.d3_2
import app.ui.v7_2
import app.cancellation.LazySingleton
import app.icons.IconType
import app.icons.StatusIcon
import app.icons.ThemeColors
import app.orders.SelectedOrderHolder
import app.platform.ThemeSetup
import app.render.b0_2
import b4.p_2
import c3.u_2
import e3.i0
import app.delivery.util.e_2

class ServiceFactories(val kind: Int) : (Any?, Any?) -> Any?
{
    override operator fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        // Kinds 0 and 27 ignore both arguments and build a new instance on every call.
        0 -> {
            SelectedOrderHolder()
        }
        1 -> { val state = p1 as d3_2

            e_2.Q(state.c(), state.b(), (state.e.value as b0_2).e, state.a.a, state.a.b, state.a())
        }
        // The kinds pair up on the same member with p1 as its Int argument: 2 and 9 call e0, 3 and
        // 8 call F, 4 and 10 call c, 5 and 7 call D. Either index of a pair gives the same result.
        2 -> { val u = p0 as s4.p0

            u.e0(p1 as Int)
        }
        3 -> { val u = p0 as s4.p0

            u.F(p1 as Int)
        }
        4 -> { val u = p0 as s4.p0

            u.c(p1 as Int)
        }
        5 -> { val u = p0 as s4.p0

            u.D(p1 as Int)
        }
        6 -> { val state = p1 as v7_2

            state.c()
        }
        7 -> { val u = p0 as s4.p0

            u.D(p1 as Int)
        }
        8 -> { val u = p0 as s4.p0

            u.F(p1 as Int)
        }
        9 -> { val u = p0 as s4.p0

            u.e0(p1 as Int)
        }
        10 -> { val u = p0 as s4.p0

            u.c(p1 as Int)
        }
        24 -> { val i = p0 as i0; val intValue = p1 as Int

            // p1 carries two inputs for W: bit 0 is its first argument, and its second is whether
            // the low two bits differ from 2. For p1 = 3 the call is W(1, true); for p1 = 2 it is
            // W(0, false).
            if (app.resources.W(intValue and 1, (intValue and 3) != 2)) {
                val tokens = i.k(ThemeSetup.LocalThemeColors) as ThemeColors
                StatusIcon(IconType.SEARCH, null, p_2(tokens.iconColor(), 5), 0L, null, i, 6, 122)
            } else {
                app.resources.Z()
            }

            // Both paths end here, so kind 24 always yields Unit.
            Unit
        }
        26 -> { val value = p1 as u_2

            value.a.d() as Float
        }
        27 -> {
            LazySingleton()
        }
        else -> throw IllegalArgumentException("Unknown factory index: $kind")
    }
}
