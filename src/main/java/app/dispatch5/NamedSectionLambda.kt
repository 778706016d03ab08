/*
 * Content lambda for a ColumnScope that draws a single VehicleProgressIndicator, with whether the
 * stored Vat's name equals name as its first argument, flag as its fifth, and the rest fixed.
 */
package app.dispatch5

import kotlin.jvm.functions.Function3
import app.ui.button.VehicleProgressIndicator
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.Unit
import app.model3.Vat

/**
 * Kinds 0 and 1 differ only in constructor argument order; both show the indicator as selected
 * when the source name equals name.
 */
class NamedSectionLambda : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Name-first constructor; it sets kind 1.
     */
    constructor(name: String, source: Vat, flag: Boolean) {
        this.kind = 1
        this.name = name
        this.source = source
        this.flag = flag
    }

    /**
     * Source-first constructor; it sets kind 0.
     */
    constructor(source: Vat, name: String, flag: Boolean) {
        this.kind = 0
        this.source = source
        this.name = name
        this.flag = flag
    }

    /**
     * Set by the constructor used; only 0 is matched explicitly, so kind 1 reaches the else
     * branch.
     */
    @JvmField val kind: Int
    @JvmField val name: String
    @JvmField val source: Vat
    @JvmField val flag: Boolean
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Unit {
        when (kind) {
            0 -> {
                // The first argument is true unless bits 0 and 4 of p3 read exactly 16; e.g. p3 =
                // 16 gives (false, 0), which allows skipping, while p3 = 17 gives (true, 1).
                if (p2.shouldExecute((p3 and 17) != 16, p3 and 1)) {
                    VehicleProgressIndicator.progressIndicator(
                        source.name == name,
                        null,
                        null,
                        false,
                        flag,
                        0L,
                        0L,
                        p2,
                        0,
                        110
                    )
                } else {
                    // Skipping still closes the group, so the composer stays aligned with what was
                    // emitted before.
                    p2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (p2.shouldExecute((p3 and 17) != 16, p3 and 1)) {
                    // String equality is symmetric, so this gives the same result as kind 0 for
                    // equal inputs.
                    val label = source.name
                    VehicleProgressIndicator.progressIndicator(
                        name == label,
                        null,
                        null,
                        false,
                        flag,
                        0L,
                        0L,
                        p2,
                        0,
                        110
                    )
                } else {
                    p2.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
