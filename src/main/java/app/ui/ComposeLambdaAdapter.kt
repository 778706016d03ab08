/*
 * Packs twelve different two-argument callbacks into one Function2 class. The kind field picks the
 * behaviour, and each branch reads its captured values from first and second with casts of its
 * own. Kinds 0 to 9 treat p1 as an e3.i0 composer and p2 as Int flags, and they run their body
 * only when composer.W accepts those flags, calling composer.Z otherwise. Kind 10 returns a
 * Boolean match of both arguments against first and second. Any other kind sends a click event to
 * an optional SupplierBidViewModel.
 */
package app.ui

import app.model3.Detail
import app.sideeffects.OnClickPrileRia
import app.sideeffects.SupplierBidViewModel
import kotlin.jvm.internal.Intrinsics
import vp.b_2
import vp.k

/**
 * kind must agree with how first and second were filled: kind 0 expects a c2.z1_2 and an o3.g_2,
 * and kind 9 expects a Function3 and a b3.b1_2; a value of the wrong type makes the branch's cast
 * throw.
 */
class ComposeLambdaAdapter(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Moves the content into second while first keeps its place, so ComposeLambdaAdapter(content,
     * x, 4) equals ComposeLambdaAdapter(4, x, content); kinds 0, 4, 5, 6, 7 and 8 read second as
     * this o3.g_2.
     */
    constructor(content: o3.g_2, first: Any?, kind: Int) : this(kind, first, content)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as e3.i0
                // as binds tighter than the infix and, so p2 is cast before it is masked, and the
                // smart cast lets the second test reuse it; p2 = 3 calls W(1, true), while p2 = 2
                // and p2 = 6 both call W(0, false).
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    val minWidth = a3.h_2.a
                    val minHeight = a3.h_2.b
                    // c2.o2_2.a applies minWidth and minHeight from a3.h_2 to u3.l_2.b, then
                    // c2.d_2.C combines that result with the c2.z1_2 held in first.
                    val labelModifier = c2.d_2.C(c2.o2_2.a(u3.l_2.b, minWidth, minHeight), first as c2.z1_2)
                    val horizontalArrangement = c2.k.e
                    val verticalAlignment = u3.b_2.k
                    val box = second as o3.g_2
                    val measurePolicy = c2.i2_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                    // Long.hashCode folds composer.T into an Int by XOR of its high and low
                    // halves; this Int is both compared with R() and passed twice to g50.a_2.q.
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val textModifiers = u3.a_2.c(composer, labelModifier)
                    val defaultNodeConstructor = u4.g_2.b
                    // From k0 to the final r(true), branches 4, 7 and 8 share one fixed sequence:
                    // S picks l or t0, then u4.g_2.f, u4.g_2.e and u4.g_2.d get the policy, the
                    // local map and the modifier before the content runs.
                    composer.k0()
                    if (composer.S) {
                        composer.l(defaultNodeConstructor)
                    } else {
                        composer.t0()
                    }
                    e3.t2_2.c(composer, u4.g_2.f, measurePolicy)
                    e3.t2_2.c(composer, u4.g_2.e, localMap)
                    val compositeKey = u4.g_2.g
                    // areEqual compares by value, so g50.a_2.q is skipped only when S is false and
                    // R() already holds an equal Int.
                    if (composer.S || !Intrinsics.areEqual(composer.R(), compositeKeyHash)) {
                        g50.a_2.q(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            compositeKey
                        )
                    }
                    e3.t2_2.c(composer, u4.g_2.d, textModifiers)
                    box.invoke(c2.m2_2.a, composer, 6)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as e3.i0
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Has no node setup of its own; it forwards first as an i4.f_2 and second as a
                    // String to a3.v3_2.b.
                    a3.v3_2.b(
                        first as i4.f_2,
                        second as String,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.Z()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as e3.i0
                val ticketData = first as a3.d3_2
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    val labelModifier = c2.d_2.C(u3.l_2.b, a3.h2_2.c)
                    val size: Int = ticketData.a()
                    // A new a3.s2_2 is built only when g reports ticketData as changed or R
                    // returns the e3.m_2.a sentinel; otherwise a3.h2_2.d receives the same object
                    // R returned.
                    val changed = composer.g(ticketData)
                    var obj = composer.R()
                    if (changed || obj == e3.m_2.a) {
                        obj = a3.s2_2(ticketData, 0)
                        composer.q0(obj)
                    }
                    a3.h2_2.d(
                        labelModifier, size, obj as Function1<Any?, Any?>, second as a3.j1_2,
                        composer, 6
                    )
                } else {
                    composer.Z()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as e3.i0
                val textState = first as e3.q2_2
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    // The modifier is tagged "indicator" before the reused a3.v5_2, which is
                    // rebuilt only when textState changes, is added through b4.h0_2.u.
                    var obj = s4.z_2.l(u3.l_2.b, "indicator")
                    val changed = composer.g(textState)
                    var remembered = composer.R()
                    if (changed || remembered == e3.m_2.a) {
                        remembered = a3.v5_2(textState, 0)
                        composer.q0(remembered)
                    }
                    // Combines that modifier with field c of the a3.o5 in second and with a value
                    // derived from d3.q_2.c.
                    obj =
                        w1.n_2.h(
                            b4.h0_2.u(obj, remembered as Function1<Any?, Any?>),
                            (second as a3.o5).c,
                            a3.l7_2.b(d3.q_2.c, composer),
                        )
                    c2.r_2.a(obj, composer, 0)
                } else {
                    composer.Z()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as e3.i0
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    val textModifiers = second as o3.g_2
                    val labelModifier = first as a3.d7
                    // The policy is c2.r_2.d(u3.b_2.a, false) and the modifier is plain u3.l_2.b;
                    // the o3.g_2 in second receives first, an a3.d7, as its first argument.
                    val measurePolicy = c2.r_2.d(u3.b_2.a, false)
                    val compositeKeyHash5 = java.lang.Long.hashCode(composer.T)
                    val localMap4 = composer.m()
                    val modifier2 = u3.a_2.c(composer, u3.l_2.b)
                    val defaultNodeConstructor2 = u4.g_2.b
                    composer.k0()
                    if (composer.S) {
                        composer.l(defaultNodeConstructor2)
                    } else {
                        composer.t0()
                    }
                    e3.t2_2.c(composer, u4.g_2.f, measurePolicy)
                    e3.t2_2.c(composer, u4.g_2.e, localMap4)
                    val compositeKey3 = u4.g_2.g
                    if (composer.S || !Intrinsics.areEqual(
                            composer.R(),
                            compositeKeyHash5
                        )
                    ) {
                        g50.a_2.q(
                            compositeKeyHash5,
                            composer,
                            compositeKeyHash5,
                            compositeKey3
                        )
                    }
                    e3.t2_2.c(composer, u4.g_2.d, modifier2)
                    textModifiers.invoke(labelModifier, composer, 6)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return Unit
            }

            // Branches 5 and 6 only pass first and the composer to the o3.g_2 in second.
            5 -> {
                val composer = p1 as e3.i0
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    (second as o3.g_2).invoke(first as a3.q8_2, composer, 6)
                } else {
                    composer.Z()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as e3.i0
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    (second as o3.g_2).invoke(first as ArrayList<*>, composer, 0)
                } else {
                    composer.Z()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as e3.i0
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    val state = first as e3.b1_2
                    var remembered = composer.R()
                    // There is no g check here, so the a3.c1_2 built from state is created only
                    // when R returns the sentinel, and a different state passed later does not
                    // replace it.
                    if (remembered == e3.m_2.a) {
                        remembered = a3.c1_2(state, 1)
                        composer.q0(remembered)
                    }
                    val textModifiers = remembered as Function1<Any?, Any?>
                    val outerModifier = s4.z_2.m(u3.l_2.b, textModifiers)
                    // Despite its name, localMap is the o3.g_2 content, and it is invoked with
                    // only the composer.
                    val localMap = second as o3.g_2
                    val innerTrailingLambda = c2.r_2.d(u3.b_2.a, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap2 = composer.m()
                    val onClick = u3.a_2.c(composer, outerModifier)
                    val defaultNodeConstructor = u4.g_2.b
                    composer.k0()
                    if (composer.S) {
                        composer.l(defaultNodeConstructor)
                    } else {
                        composer.t0()
                    }
                    e3.t2_2.c(composer, u4.g_2.f, innerTrailingLambda)
                    e3.t2_2.c(composer, u4.g_2.e, localMap2)
                    val compositeKey = u4.g_2.g
                    if (composer.S || !Intrinsics.areEqual(
                            composer.R(),
                            compositeKeyHash
                        )
                    ) {
                        g50.a_2.q(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            compositeKey
                        )
                    }
                    e3.t2_2.c(composer, u4.g_2.d, onClick)
                    localMap.invoke(composer, 0)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as e3.i0
                val text = first as String?
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    // text may be null; the a3.y1_2 made from it is rebuilt whenever g reports a
                    // change, and it is wrapped into a modifier by c5.q_2.b, while onClick below
                    // is the policy set under u4.g_2.f.
                    val changed = composer.g(text)
                    var remembered = composer.R()
                    if (changed || remembered == e3.m_2.a) {
                        remembered = a3.y1_2(text, 5)
                        composer.q0(remembered)
                    }
                    val innerTrailingLambda = c5.q_2.b(
                        u3.l_2.b, false, remembered as Function1<Any?, Any?>
                    )
                    val localMap = second as o3.g_2
                    val onClick = c2.r_2.d(u3.b_2.a, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap2 = composer.m()
                    val modifier = u3.a_2.c(composer, innerTrailingLambda)
                    val defaultNodeConstructor = u4.g_2.b
                    composer.k0()
                    if (composer.S) {
                        composer.l(defaultNodeConstructor)
                    } else {
                        composer.t0()
                    }
                    e3.t2_2.c(composer, u4.g_2.f, onClick)
                    e3.t2_2.c(composer, u4.g_2.e, localMap2)
                    val compositeKey = u4.g_2.g
                    if (composer.S
                        || !Intrinsics.areEqual(
                            composer.R(),
                            compositeKeyHash
                        )
                    ) {
                        g50.a_2.q(compositeKeyHash, composer, compositeKeyHash, compositeKey)
                    }
                    e3.t2_2.c(composer, u4.g_2.d, modifier)
                    localMap.invoke(composer, 0)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                return Unit
            }

            // The roles are swapped here: first is the Function3 that gets invoked, and second is
            // its b3.b1_2 argument.
            9 -> {
                val composer = p1 as e3.i0
                if (composer.W(p2 as Int and 1, (p2 and 3) != 2)) {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as b3.b1_2, composer, 6)
                } else {
                    composer.Z()
                }
                return Unit
            }

            10 -> {
                val expectedFirst = first as b_2
                val expectedSecond = second as b_2
                val key = p1 as k
                // Returns a Boolean, not Unit; && short-circuits, so p2 is cast to k only when p1
                // equals first, and a p1 that does not match gives false whatever p2 is.
                return key == expectedFirst && (p2 as k) == expectedSecond
            }

            else -> {
                (p1 as Number).toLong()
                p2 as String
                // Reached by any kind above 10 or below 0. A null view model makes the click a
                // no-op, and second is cast to Detail only when the view model is present.
                val supp = first as SupplierBidViewModel?
                if (supp != null) {
                    val detail = second as Detail
                    supp.sendEvent(OnClickPrileRia(detail.id, detail.name))
                }
                return Unit
            }
        }
    }
}
