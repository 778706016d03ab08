/*
 * Captures the inputs of one AccountStatusContent.AnimatedSectionContent call, including text,
 * counts, colors, alignment, shape, callbacks and a content lambda, and makes that call again each
 * time it is invoked with a Composer. Only changed1 goes through updateChangedFlags from a stored
 * value, and defaults passes unchanged.
 */
package app.icons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import composition.ComposableLambda;

import filters.Alignment;

import filters.Modifier2;

import filters.Shape;

import lang.Unit;

import runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import text.TextStyle2;

public final class SectionContent implements Function2 {
    public final String title;
    public final TextStyle2 textStyle;
    public final int firstCount;
    public final int secondCount;
    public final Modifier2 modifier;
    public final String subtitle;
    public final boolean enabled;
    public final long primaryColor;
    public final long secondaryColor;
    public final Alignment alignment;
    public final Function2 trailingContent;
    public final Function0 onClick;
    public final Shape shape;
    /**
     * Passed to AnimatedSectionContent along with trailingContent and onClick; this class never
     * invokes any of them.
     */
    public final ComposableLambda content;
    public final int changed1;
    public final int defaults;

    // The first changed mask is not stored; it is always passed on as 1.
    public SectionContent(String title, TextStyle2 textStyle, int firstCount, int secondCount, Modifier2 modifier,
            String subtitle, boolean enabled, long primaryColor, long secondaryColor, Alignment alignment,
            Function2 trailingContent, Function0 onClick, Shape shape, ComposableLambda content, int changed,
            int changed1, int defaults) {
        this.title = title;
        this.textStyle = textStyle;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.alignment = alignment;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.shape = shape;
        this.content = content;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // changed1 goes through updateChangedFlags just as the constant first mask does, then both
        // go to the call.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        AccountStatusContent.AnimatedSectionContent(title, textStyle, firstCount, secondCount, modifier, subtitle,
                enabled, primaryColor, secondaryColor, alignment, trailingContent, onClick, shape, content, composer,
                updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
