/*
 * Replays a ChipsKt.renderItem call and returns Unit. The thirteen values captured by the
 * constructor, including a TextStyle2, a List, a ContentNode and a ComposableLambda, are passed
 * back with a new Composer. Two changed-flag words and one default mask are carried along, so the
 * rerun sees the original call's flags.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import f5.TextStyle2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import i4.ContentNode;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

import java.util.List;

public final class VehicleDetailsContent implements Function2 {
    public final Modifier $modifier;
    public final String $title;
    public final Alignment $alignment;
    public final TextStyle2 $style;
    /**
     * Fields are matched to renderItem's parameters by position, not by name: $verticalArrangement
     * holds a long, $horizontalArrangement a String, $shape a List and $textStyle a ContentNode.
     */
    public final long $verticalArrangement;
    public final String $horizontalArrangement;
    public final List $shape;
    public final ContentNode $textStyle;
    public final long $color;
    public final long $backgroundColor;
    public final int $overflow;
    public final boolean $softWrap;
    public final ComposableLambda $visualTransformation;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Mask of the parameters left to their defaults in the original call; it is forwarded
     * unchanged.
     */
    public final int $$default;

    public VehicleDetailsContent(Modifier modifier, String title, Alignment alignment, TextStyle2 style, long verticalArrangement, String horizontalArrangement, List shape, ContentNode textStyle, long color, long backgroundColor, int overflow, boolean softWrap, ComposableLambda visualTransformation, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$title = title;
        this.$alignment = alignment;
        this.$style = style;
        this.$verticalArrangement = verticalArrangement;
        this.$horizontalArrangement = horizontalArrangement;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$backgroundColor = backgroundColor;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$visualTransformation = visualTransformation;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object it, Object p2) {
        Composer composer = (Composer) it;
        ((Number) p2).intValue();
        // The first flag word gets bit 0 set and the second is converted as stored, the same
        // pattern the other classes in this package use.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        ChipsKt.renderItem(this.$modifier, this.$title, this.$alignment, this.$style, this.$verticalArrangement, this.$horizontalArrangement, this.$shape, this.$textStyle, this.$color, this.$backgroundColor, this.$overflow, this.$softWrap, this.$visualTransformation, composer, $changed, $changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
