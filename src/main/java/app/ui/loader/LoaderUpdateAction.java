/*
 * Replays a LoaderIndicator call: it stores every argument of that call, and invoke passes them
 * back together with the composer it receives, ignoring its second argument.
 */
package app.ui.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.brush.ComposeMeasure;
import typography.TextStyleSpec;
import androidx.compose.ui.Modifier;

public final class LoaderUpdateAction implements Function2 {
    public final LoaderComposables loader;
    public final String text;
    public final TextStyleSpec style;
    public final Modifier modifier;
    public final long color;
    public final ComposeMeasure measure;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    /**
     * changed and defaultMask are the caller's original flags, not the dirty mask computed inside
     * LoaderIndicator, so defaulted parameters are still marked as defaulted on replay.
     */
    public final int changed;
    public final int defaultMask;

    public LoaderUpdateAction(LoaderComposables loader, String text, TextStyleSpec style, Modifier modifier, long color, ComposeMeasure measure, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, int changed, int defaultMask) {
        this.loader = loader;
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.measure = measure;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Setting bit 0 routes LoaderIndicator into its restart path. There, while defaults are
        // valid, the stored values, already resolved, are reused instead of being recomputed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.loader.LoaderIndicator(this.overflow, this.maxLines, this.minLines, flags, this.defaultMask, this.color, composer, this.onTextLayout, this.text, this.style, this.measure, this.modifier, this.softWrap);
        return Unit.INSTANCE;
    }
}
