/*
 * Keeps the arguments of one AccountStatusContent.StatefulButton call: click callback, text,
 * modifier, two boolean flags and a color. It repeats that call on each invoke with the supplied
 * composer and flags from e3.h_2.F(1).
 */
package app.icons;

public final class ReportLambda implements gp.p_2 {
    public final gp.a_2 onClick;
    public final String text;
    public final u3.o_2 modifier;
    public final boolean enabled;
    public final boolean highlighted;
    /**
     * Kept as a raw long and passed on unchanged.
     */
    public final long color;

    public ReportLambda(gp.a_2 onClick, String text, u3.o_2 modifier, boolean enabled, boolean highlighted, long color,
            int flags) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        e3.i0 composer = (e3.i0) o1;
        ((Integer) o2).intValue();
        int changed = e3.h_2.F(1);
        AccountStatusContent.StatefulButton(onClick, text, this.modifier, enabled, highlighted, color, composer, changed);
        return ro.b0_2.a;
    }
}
