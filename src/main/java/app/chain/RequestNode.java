/*
 * A node that records attachment in G0 and answers the suspending w request by starting a g1_2 job
 * through e0_2.k. resolveInner uses the attached flag and the node's n flag to decide whether a
 * coordinate mapping can be made at all.
 */
package app.chain;

import app.ui.g1_2;
import app.ui.q2_2;
import app.context.e0_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import filters.n_2;
import u4.l1_2;
import u4.l_2;
import u4.w_2;
import app.gesture.h_2;

public final class RequestNode extends n_2 implements z4.a_2, w_2 {
    public h_2 sourceHandle;
    public boolean attached;

    // Maps the child's rect into this node's coordinates; null while detached or not yet placed.
    public static final a4.d_2 resolveInner(RequestNode node, l1_2 product, p4.d_2 suspendDecide) {
        if (node.n && node.attached) {
            l1_2 p = l_2.w(node);
            // The product is used only when its a1() node reports n as true; otherwise the method
            // returns null before suspendDecide is ever invoked.
            l1_2 innerProduct = product.a1().n ? product : null;
            if (innerProduct == null) return null;
            // suspendDecide may yield null, which is passed straight through; a non-null value is
            // combined through i with p.k(innerProduct, false).d().
            a4.d_2 composed = (a4.d_2) suspendDecide.invoke();
            return composed != null ? composed.i(p.k(innerProduct, false).d()) : null;
        }
        return null;
    }

    @Override
    public final boolean I0() {
        return false;
    }

    @Override
    public final void G0(s4.w_2 scope) {
        // G0 only sets attached, and nothing shown here clears it; resolveInner needs both this
        // flag and n before it maps anything.
        this.attached = true;
    }

    @Override
    public final Object w(l1_2 product, p4.d_2 suspendDecide, xo.c_2 cont) {
        Object result = e0_2.k(
                new g1_2(
                        this, product, suspendDecide,
                        new q2_2(this, product, suspendDecide, 14),
                        null, 7),
                cont);
        // Any result other than the suspension marker is turned into Unit, so callers see only
        // COROUTINE_SUSPENDED or Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
