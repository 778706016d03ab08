package app.icons;

import kotlin.jvm.internal.Intrinsics;

import app.ui.modifier.a2_2;

/**
 * Holds a context, a column count, a mutable state starting at null, and a layout handle that is
 * set later.
 */
public final class ContentHolder {

    public final a2_2 context;
    public final e3.k1_2 stateHolder;
    public final int columns;
    public s4.w_2 state;

    public ContentHolder(a2_2 context, int columns) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.columns = columns;
        this.stateHolder = e3.h_2.y(null);
    }
}
