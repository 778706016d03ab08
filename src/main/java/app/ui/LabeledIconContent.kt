/*
 * Lays out up to three slots inside one outer node: an optional leading icon, a label that is
 * always emitted, and an optional trailing icon. Each slot gets its own child node, tagged
 * "leadingIcon", "label" or "trailingIcon" through s4.z_2.l. All four nodes follow the same k0, l
 * or t0, setter and g50.a_2.q sequence. Each icon present is wrapped with its colour in an a3.o0_2
 * and turned into content by o3.l_2.d. An absent icon leaves only an empty g0 and r(false) pair in
 * its place.
 */
package app.ui

import kotlin.jvm.internal.Intrinsics

/**
 * startSpacing reaches only the outer padding call, and each colour reaches only its own icon
 * wrapper.
 */
class LabeledIconContent(
    @JvmField val startSpacing: Float,
    @JvmField val contentPadding: c2.z1_2,
    @JvmField val leadingIcon: Function2<Any?, Any?, Any?>?,
    @JvmField val trailingIcon: Function2<Any?, Any?, Any?>?,
    @JvmField val leadingColor: Long,
    @JvmField val label: o3.g_2,
    @JvmField val trailingColor: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as e3.i0
        p2 as Int
        val maxIntrinsicWidth = u3.b_2.e
        val i = 0
        // When p2 is 2, W gets (0, false); if it returns false, only Z runs and no slot is
        // emitted.
        if (composer.W(p2 and 1, (p2 and 3) != 2)) {
            val innerPadding = c2.o2_2.b(u3.l_2.b, 0.0f, startSpacing, 1)
            val alignedModifier = c2.d_2.C(innerPadding, contentPadding)
            var remembered = composer.R()
            // The a3.r0_2 is created only when R returns e3.m_2.a and is reused afterwards; the
            // outer node sets it under u4.g_2.f, where the child nodes set c2.r_2.d or c2.i2_2.a
            // results.
            if (remembered == e3.m_2.a) {
                remembered = a3.r0_2()
                composer.q0(remembered)
            }
            val emitter = remembered as a3.r0_2
            val localMap = java.lang.Long.hashCode(composer.T)
            val localMap2 = composer.m()
            val leadingPadding = u3.a_2.c(composer, alignedModifier)
            val defaultNodeConstructor2 = u4.g_2.b
            composer.k0()
            if (composer.S) {
                composer.l(defaultNodeConstructor2)
            } else {
                composer.t0()
            }
            e3.t2_2.c(composer, u4.g_2.f, emitter)
            e3.t2_2.c(composer, u4.g_2.e, localMap2)
            // compositeKey2 and defaultNodeConstructor2 are read once, and all four nodes reuse
            // them.
            val compositeKey2 = u4.g_2.g
            if (composer.S || !Intrinsics.areEqual(composer.R(), localMap)) {
                g50.a_2.q(localMap, composer, localMap, compositeKey2)
            }
            e3.t2_2.c(composer, u4.g_2.d, leadingPadding)
            // Each g0 with a constant is closed by r(false) on both paths, and each k0 by r(true),
            // so this branch ends with r(true) for its node and r(false) for its group.
            if (leadingIcon != null) {
                composer.g0(-410987750)
                val icon = s4.z_2.l(u3.l_2.b, "leadingIcon")
                val compositeKey3 = c2.r_2.d(maxIntrinsicWidth, false)
                val compositeKeyHash2 = java.lang.Long.hashCode(composer.T)
                val localMap3 = composer.m()
                val leadingIconModifier = u3.a_2.c(composer, icon)
                composer.k0()
                if (composer.S) {
                    composer.l(defaultNodeConstructor2)
                } else {
                    composer.t0()
                }
                e3.t2_2.c(composer, u4.g_2.f, compositeKey3)
                e3.t2_2.c(composer, u4.g_2.e, localMap3)
                if (composer.S || !Intrinsics.areEqual(composer.R(), compositeKeyHash2)) {
                    g50.a_2.q(compositeKeyHash2, composer, compositeKeyHash2, compositeKey2)
                }
                e3.t2_2.c(composer, u4.g_2.d, leadingIconModifier)
                val slot = if (leadingIcon != null) {
                    composer.g0(1575390813)
                    // The wrapper carries leadingColor, the icon and 0, while the trailing one
                    // carries 1.
                    val innerTrailingLambda = o3.l_2.d(
                        -237350650,
                        true,
                        a3.o0_2(leadingColor, leadingIcon, 0),
                        composer
                    )
                    composer.r(false)
                    innerTrailingLambda
                } else {
                    composer.g0(1575618259)
                    composer.r(false)
                    null
                }
                if (slot != null) {
                    composer.g0(-1737425918)
                    slot.invoke(composer, 0)
                    composer.r(false)
                } else {
                    composer.g0(-1737349038)
                    composer.r(false)
                }
                composer.r(true)
                composer.r(false)
            } else {
                composer.g0(-410471693)
                composer.r(false)
            }
            val innerPadding2 = s4.z_2.l(u3.l_2.b, "label")
            // The label node uses c2.d_2.E with a3.p0.a and i, and its policy comes from c2.k.a
            // and u3.b_2.k.
            val leadingLambda2 =
                c2.d_2.E(innerPadding2, a3.p0.a, i)
            val measurePolicy = c2.i2_2.a(c2.k.a, u3.b_2.k, composer, 54)
            val localMap5 = java.lang.Long.hashCode(composer.T)
            val localMap6 = composer.m()
            val modifier3 = u3.a_2.c(composer, leadingLambda2)
            composer.k0()
            if (composer.S) {
                composer.l(defaultNodeConstructor2)
            } else {
                composer.t0()
            }
            e3.t2_2.c(composer, u4.g_2.f, measurePolicy)
            e3.t2_2.c(composer, u4.g_2.e, localMap6)
            if (composer.S || !Intrinsics.areEqual(
                    composer.R(),
                    localMap5
                )
            ) {
                g50.a_2.q(localMap5, composer, localMap5, compositeKey2)
            }
            e3.t2_2.c(composer, u4.g_2.d, modifier3)
            label.invoke(composer, 0)
            composer.r(true)
            // The label has already run by this point, so slots are emitted in the order leading,
            // label, trailing.
            if (trailingIcon != null) {
                composer.g0(-410073157)
                val innerTrailingLambda2 = s4.z_2.l(u3.l_2.b, "trailingIcon")
                val trailingMeasurePolicy = c2.r_2.d(maxIntrinsicWidth, false)
                val localMap7 = java.lang.Long.hashCode(composer.T)
                val localMap8 = composer.m()
                val localMap9 = u3.a_2.c(composer, innerTrailingLambda2)
                composer.k0()
                if (composer.S) {
                    composer.l(defaultNodeConstructor2)
                } else {
                    composer.t0()
                }
                e3.t2_2.c(composer, u4.g_2.f, trailingMeasurePolicy)
                e3.t2_2.c(composer, u4.g_2.e, localMap8)
                if (composer.S
                    || !Intrinsics.areEqual(
                        composer.R(),
                        localMap7
                    )
                ) {
                    g50.a_2.q(localMap7, composer, localMap7, compositeKey2)
                }
                e3.t2_2.c(composer, u4.g_2.d, localMap9)
                composer.g0(-1219055576)
                val elseArg = o3.l_2.d(
                    -566924201,
                    true,
                    a3.o0_2(trailingColor, trailingIcon, 1),
                    composer
                )
                composer.r(false)
                composer.g0(1073690090)
                elseArg.invoke(composer, 0)
                composer.r(false)
                composer.r(true)
                composer.r(false)
            } else {
                composer.g0(-409588813)
                composer.r(false)
            }
            // Closes the outer node opened by the first k0 only after every child, so all three
            // slots sit inside it.
            composer.r(true)
        } else {
            composer.Z()
        }
        return Unit
    }
}
