/*
 * Stores a color, a style, a content function and a changed-flags int, then on invoke passes them
 * to one of two render calls chosen by kind, together with the composer given as the first
 * argument.
 */
package app.render;

public final class ComposableWrapper implements gp.p_2 {
    public final int kind;
    public final long color;
    public final f5.p0 style;
    public final gp.p_2 content;
    public final int changed;

    public ComposableWrapper(long j, f5.p0 textStyle, gp.p_2 function2, int i, int i2) {
        this.kind = i2;
        this.color = j;
        this.style = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls f_2.b and every other kind calls e1_2.b; both get changed with bit 0 set
        // before e3.h_2.F, so changed 6 becomes 7.
        switch (this.kind) {
            case 0:
                e3.i0 composer = (e3.i0) obj;
                ((Integer) obj2).intValue();
                int updated = e3.h_2.F(this.changed | 1);
                f_2.b(this.color, this.style, this.content, composer, updated);
                return ro.b0_2.a;
            default:
                e3.i0 composer2 = (e3.i0) obj;
                ((Integer) obj2).getClass();
                int updated2 = e3.h_2.F(this.changed | 1);
                e1_2.b(this.color, this.style, this.content, composer2, updated2);
                return ro.b0_2.a;
        }
    }
}
