/*
 * Keeps four construction values and a mutable node field. L0 and h0 react in the same way: each
 * passes this holder and a new SupportTicketResponse(this, 0) to u4.l_2.t.
 */
package app.ui;

public final class ScrollableStateHolder extends u4.k implements u4.i_2, u4.p1_2 {
    public final a2.k source;
    public final boolean bounded;
    public final float radius;
    public final b4.b0_2 color;
    public z2.a_2 node;

    public ScrollableStateHolder(a2.k source, boolean bounded, float radius, b4.b0_2 color) {
        this.source = source;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override // u4.p1_2
    public final void L0() {
        u4.l_2.t(this, new SupportTicketResponse(this, 0));
    }

    @Override // u4.i_2
    public final void h0() {
        u4.l_2.t(this, new SupportTicketResponse(this, 0));
    }
}
