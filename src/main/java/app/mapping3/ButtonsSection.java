/*
 * Adapts a two-argument composer callback to ReturnScreensKt.showMarkerRow. It forwards the title,
 * icon, icon color, text style, line height, background color, minimum height, onClick and
 * extraFlags captured at construction. Of the invoke arguments, only the composer reaches the row.
 */
package app.mapping3;

import b4.y0_2;

import e3.i0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonsSection implements Function2 {
    public final long backgroundColor;
    public final int extraFlags;
    public final u3.o_2 icon;
    public final long iconColor;
    public final float lineHeight;
    public final float minHeight;
    public final b4.u_2 onClick;
    public final y0_2 textStyle;
    public final String title;

    public ButtonsSection(String title, u3.o_2 icon, long iconColor, y0_2 textStyle, float lineHeight, long backgroundColor, float minHeight, b4.u_2 onClick, int changed, int extraFlags) {
        this.title = title;
        this.icon = icon;
        this.iconColor = iconColor;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.backgroundColor = backgroundColor;
        this.minHeight = minHeight;
        this.onClick = onClick;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        i0 composer = (i0) composerArg;
        ((Number) changedArg).intValue();
        // The flags are rebuilt as e3.h_2.F(1) on every call instead of being taken from
        // changedArg, so each invocation hands showMarkerRow the same value.
        int changed = e3.h_2.F(1);
        ReturnScreensKt.showMarkerRow(this.title, this.icon, this.iconColor, this.textStyle, this.lineHeight, this.backgroundColor, this.minHeight, this.onClick, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
