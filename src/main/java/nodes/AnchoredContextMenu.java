/*
 * Context menu node that registers itself in a shared anchor holder and supplies a menu position.
 * L0 sets the holder's state to Attached and stores this node in it; M0 sets Detached and clears
 * the stored node. i0 asks the filter function for an offset and keeps the last non-null answer.
 * b0 converts that answer with d(), and M() casts the value of lazyRect to o2.c_2 on each call.
 */
package nodes;

import app.dispatch7.ProviderFactory;

import e3.y_2;

import consent.h2_2;

import app.context.w1_2;

import app.coroutine5.z_2;

import app.ui.layout.w_2;

import app.arrival.selection.s_2;

import y2.m0_2;

public final class AnchoredContextMenu extends u4.k implements u4.i_2, s2.d_2 {

    public s_2 onPlaced;
    public m0_2 provider;
    public z_2 filter;
    public h2_2 anchorHolder;

    public final y_2 lazyRect;
    public a4.d_2 lastOffset;
    public w1_2 job;

    public AnchoredContextMenu(h2_2 anchorHolder, s_2 onPlaced, m0_2 provider, z_2 filter) {
        this.anchorHolder = anchorHolder;
        this.onPlaced = onPlaced;
        this.provider = provider;
        this.filter = filter;

        this.lazyRect = e3.h_2.s(new ProviderFactory(16, this));
        this.lastOffset = a4.d_2.e;
    }

    @Override
    public final o2.c_2 M() {
        return (o2.c_2) this.lazyRect.getValue();
    }

    @Override
    public final void L0() {
        h2_2 anchorHolder = this.anchorHolder;
        anchorHolder.b = AnchorState.Attached;
        anchorHolder.a = this;
    }

    @Override
    public final void M0() {
        h2_2 anchorHolder = this.anchorHolder;
        anchorHolder.b = AnchorState.Detached;
        anchorHolder.a = null;
    }

    @Override
    public final long b0(w_2 window) {
        return i0(window).d();
    }

    @Override
    public final a4.d_2 i0(w_2 window) {

        // While the inherited flag n is false, or when the filter returns null, the previous
        // offset is returned unchanged; it starts as a4.d_2.e.
        if (!this.n) return this.lastOffset;
        a4.d_2 calculatedOffset = (a4.d_2) filter.invoke(window);
        if (calculatedOffset == null) return this.lastOffset;

        // запоминаем последнее вычисленное значение
        this.lastOffset = calculatedOffset;
        return calculatedOffset;
    }
}
