/*
 * Bundles a long value and a target object into a two-argument callback that takes a composer and
 * an int of flags and renders content chosen by kind. Kinds 0, 1 and the default pass value and
 * target to a single call. Kinds 2 and 3 first ask composer.W whether to render and call
 * composer.Z when it says no. Kind 3 builds a sized node when the packed size is specified and a
 * plain one otherwise.
 */
package app.render;

import app.ui.m7_2;

import c2.o2_2;

import e3.t2_2;

import java.util.ArrayList;

public final class ContentLambda implements gp.p_2 {
    public final int kind;
    public final long value;
    public final Object target;

    public ContentLambda(long j, Object obj, int i) {
        this.kind = i;
        this.value = j;
        this.target = obj;
    }

    /**
     * Kind is always 0 whatever i holds, so callbacks built here always take the first branch.
     */
    public ContentLambda(long j, gp.p_2 function2, int i) {
        this.kind = 0;
        this.value = j;
        this.target = function2;
    }

    /**
     * Fills the same fields as the first constructor, with value and target given in the opposite
     * order.
     */
    public ContentLambda(Object obj, long j, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ro.b0_2 unit = ro.b0_2.a;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                gp.p_2 function2 = (gp.p_2) obj3;
                e3.i0 composer = (e3.i0) obj;
                ((Integer) obj2).getClass();
                e1_2.c(this.value, function2, composer, e3.h_2.F(1));
                break;
            case 1:
                k0_2 state = (k0_2) obj3;
                e3.i0 composer2 = (e3.i0) obj;
                ((Integer) obj2).getClass();
                c3.n_2.a(state, this.value, composer2, e3.h_2.F(1));
                break;
            case 2:
                o3.g_2 composableLambda = (o3.g_2) obj3;
                e3.i0 composer3 = (e3.i0) obj;
                int intValue = ((Integer) obj2).intValue();
                // W gets bit 0 of the flags and whether bits 0 and 1 differ from 2: flags 2 give
                // W(0, false), and flags 3 give W(1, true).
                if (composer3.W(intValue & 1, (intValue & 3) != 2)) {
                    // The long value is wrapped in a b4.y_2 and passed through a3.z0_2.a.a,
                    // alongside a lambda keyed 727496266 that wraps the target.
                    e3.h_2.a(a3.z0_2.a.a(new b4.y_2(this.value)), o3.l_2.d(727496266, true, new m7_2(composableLambda, 2), composer3), composer3, 56);
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                u3.o_2 modifier2 = (u3.o_2) obj3;
                e3.i0 composer4 = (e3.i0) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer4.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    long j = this.value;
                    // 9205357640488583168L is the "unspecified" marker for the packed size
                    if (j != 9205357640488583168L) {
                        // The two branches open groups with different keys, -1244013944 here and
                        // -1243644858 below, and each group is matched by the final r(false) of
                        // its branch.
                        composer4.g0(-1244013944);
                        // The packed long is read twice, through s5.h_2.b and s5.h_2.a, to get the
                        // two sizes applied to the modifier.
                        u3.o_2 sized = o2_2.m(modifier2, s5.h_2.b(j), s5.h_2.a(j), 0.0f, 0.0f, 12);
                        s4.q0_2 measurePolicy = c2.r_2.d(u3.b_2.b, false);
                        Integer valueOf = Integer.valueOf(Long.hashCode(composer4.T));
                        o3.k locals = composer4.m();
                        u3.o_2 materialized = u3.a_2.c(composer4, sized);
                        u4.h_2.b1.getClass();
                        u4.f_2 nodeFactory = u4.g_2.b;
                        composer4.k0();
                        // composer4.S decides whether a new node is made from nodeFactory or t0 is
                        // called instead. The t2_2 calls that follow then store the measure
                        // policy, locals, hash and modifier under the u4.g_2 keys.
                        if (composer4.S) {
                            composer4.l(nodeFactory);
                        } else {
                            composer4.t0();
                        }
                        t2_2.c(composer4, u4.g_2.f, measurePolicy);
                        t2_2.c(composer4, u4.g_2.e, locals);
                        t2_2.c(composer4, u4.g_2.g, valueOf);
                        t2_2.b(composer4, u4.g_2.h);
                        t2_2.c(composer4, u4.g_2.d, materialized);
                        l2.a_2.b(0, 1, composer4, null);
                        composer4.r(true);
                        composer4.r(false);
                    } else {
                        composer4.g0(-1243644858);
                        l2.a_2.b(0, 0, composer4, modifier2);
                        composer4.r(false);
                    }
                } else {
                    composer4.Z();
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) obj3;
                e3.i0 composer5 = (e3.i0) obj;
                ((Integer) obj2).getClass();
                // The default kind needs an ArrayList target and passes 385, rather than 1,
                // through e3.h_2.F.
                ht.a_2.f(arrayList, this.value, composer5, e3.h_2.F(385));
                break;
        }
        return unit;
    }
}
