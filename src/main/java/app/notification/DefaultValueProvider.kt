package app.notification

import android.graphics.PathMeasure
import kotlin.jvm.functions.Function0
import app.model4.EmitSelectionContinuation

/**
 * Each index selects one lazily built value; the mapping from index to value is fixed, so callers
 * depend on these numbers staying stable.
 */
class DefaultValueProvider(
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any index outside 0 to 28 falls to the else branch rather than throwing here.
        return when (index) {
            0 -> lt.d_2(lt.r0_2.a, 0)

            1 -> lt.d_2(NotificationSectionMessageItemResponse.serializer(), 0)

            // Index 2 logs a message and then throws, so it never yields a value.
            2 -> {
                e3.n_2.b("Unexpected call to default provider")
                throw a5.e_2()
            }

            // Index 3 always throws an IllegalStateException, signalling that the composition
            // local was read without a provider.
            3 -> error("CompositionLocal LocalHostDefaultProvider not present")
            4 -> lt.d_2(e30.t_2.a, 0)

            5 -> lt.d_2(lt.r0_2.a, 0)

            6 -> lt.d_2(vb0.t_2.a, 0)

            7 -> lt.d_2(lt.r1_2.a, 0)

            8 -> lt.d_2(lt.l0_2.a, 0)

            9 -> lt.d_2(vb0.t_2.a, 0)

            10 -> lt.d_2(lt.r1_2.a, 0)

            11 -> lt.d_2(e30.r0_2.a, 0)

            12 -> lt.d_2(e30.q1_2.a, 0)

            13 -> lt.d_2(e30.j3_2.a, 0)

            // The fully qualified name is passed together with values(), so the enum is looked up
            // by name and its constants are fixed at call time.
            14 -> lt.z_2(
                "ru.wb.quatalio.appFlows.secondDriver.domain.strings.WBStringSecondDriver",
                ru.wb.quatalio.appFlows.secondDriver.domain.strings.WBStringSecondDriver.values(),
            )

            // The order matters: the first holder is touched so it is initialised before the
            // scheduler is read on the next line.
            15 -> {
                // Initializes the dispatcher holder before its scheduler is read
                `is`.p0.a
                `is`.e0_2.b(i80.a_2.F(`is`.e0_2.e(), ps.e_2.c))
            }

            // The holder is touched first so it is initialised before a fresh PathMeasure is
            // wrapped.
            16 -> {
                // Initializes the shared matrix holder before the measure is wrapped
                dm.b_2.a
                dm.a_2(PathMeasure())
            }

            17 -> EmitSelectionContinuation()
            18 -> gt.e_2(
                b4.i_2::class,
                emptyArray(), )

            19 -> EmitSelectionContinuation()
            20 -> EmitSelectionContinuation()
            21 -> {
                em.h_2.Companion
                a4.d_2.e
            }

            22 -> EmitSelectionContinuation()
            23 -> gt.e_2(
                b4.i_2::class,
                emptyArray(), )

            24 -> EmitSelectionContinuation()
            25 -> lt.d_2(am.j0_2.a, 0)

            // The two arrays are parallel, so each subclass must stay at the same position as its
            // serializer; both hold fifteen entries.
            26 -> lt.d_2(
                gt.g_2(
                    "io.github.alexzhirkevich.compottie.internal.shapes.Shape",
                    em.y0_2::class,
                    arrayOf(
                        em.e_2::class,
                        em.h_2::class,
                        em.k::class,
                        em.n_2::class,
                        em.r_2::class,
                        em.d0_2::class,
                        em.h0_2::class,
                        em.k0_2::class,
                        em.n0_2::class,
                        em.q0_2::class,
                        em.t0_2::class,
                        em.x0_2::class,
                        em.b1_2::class,
                        em.h1_2::class,
                        em.k1_2::class,
                    ), arrayOf(
                        em.c_2.a,
                        em.f_2.a,
                        em.i_2.a,
                        em.l_2.a,
                        em.p_2.a,
                        em.b0_2.a,
                        em.f0_2.a,
                        em.i0.a,
                        em.l0_2.a,
                        em.o0_2.a,
                        em.r0_2.a,
                        em.v0_2.a,
                        em.z0_2.a,
                        em.f1_2.a,
                        em.i1_2.a,
                    ),
                    arrayOf(cm.g_2(10)), ),
                0,
            )

            27 -> gt.e_2(
                b4.k::class,
                emptyArray(), )

            28 -> lt.d_2(am.j0_2.a, 0)

            else -> eu.f0_2(eu.e0_2())
        }
    }
}
