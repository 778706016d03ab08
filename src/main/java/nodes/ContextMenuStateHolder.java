/*
 * Keeps the latest layout coordinates passed to Y in anchorState, which starts as null;
 * ContextMenuPositionProvider reads that value to place the menu. The constructor builds a
 * PointerInputWrapper bound to this node, wraps it in an o0_2 and passes it to T0.
 */
package nodes;

import app.ui.PointerInputWrapper;

import e3.k1_2;

import p4.j0_2;
import p4.m_2;
import p4.o0_2;

import u4.l1_2;
import u4.p_2;

import y2.l0_2;

public final class ContextMenuStateHolder extends u4.k implements u4.i_2, p_2 {

    public final k1_2 anchorState;
    public l0_2 config;

    public ContextMenuStateHolder(l0_2 config) {
        this.config = config;
        this.anchorState = new k1_2(null, e3.e_2.d);
        PointerInputWrapper callback = new PointerInputWrapper(4, this);
        m_2 stateProvider = j0_2.a;
        o0_2 callbacks = new o0_2(null, null, callback);
        T0(callbacks);
    }


    @Override
    public final void Y(l1_2 layoutCoordinates) {
        anchorState.setValue(layoutCoordinates);
    }
}
