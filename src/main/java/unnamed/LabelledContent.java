/*
 * Draws an optional label and value as one horizontal row inside a visibility-scoped content
 * lambda, with i choosing between two layouts. The Boolean argument gates everything, and when it
 * is false only an empty group is emitted. When it is true, a layout node is created or reused.
 * The node gets a measure policy, composition locals, a key hash and a padded full-width modifier,
 * then text children, and is then closed. Branch 0 draws a spaced label and value; the default
 * branch draws only the label, and the state stored in extra lets it switch the label to a focused
 * colour.
 */
package unnamed;


import androidx.compose.ui.node.ComposeUiNode;
import animation.VisibilityScope;

import kotlin.jvm.functions.Function4;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.route.ui.RouteUiUtils;

import util.preconditions.Preconditions;

import theme.ThemeColors;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import layout.LayoutFacade;
import layout.SizeModifiers;
import layout.SpacerWeight;

import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.typography.ThemeHolder;

import locals.Bundle2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import node.NodeFields;

import ui.brush.ComposeMeasure;

public final class LabelledContent implements Function4 {
    /**
     * 0 from the four-argument string constructor, 1 from the state constructor; any value other
     * than 0 runs the label-only layout.
     */
    public final int i;
    public final String label;
    /**
     * Holds the value String in branch 0 and the Boolean State in the default branch; invoke casts
     * it to match, so the pairing set by the constructors must hold.
     */
    public final Object extra;
    /**
     * When false, label and value are drawn in the disabled colour and isHighlighted is not
     * consulted.
     */
    public final boolean isInline;
    /**
     * Selects the error colour for the label only, and only when isInline is true.
     */
    public final boolean isHighlighted;

    /**
     * Selects the label-only layout; extra keeps the state read for the focused colour.
     */
    public LabelledContent(String str, boolean z, boolean z2, MutableState mutableState) {
        this.i = 1;
        this.label = str;
        this.isInline = z;
        this.isHighlighted = z2;
        this.extra = mutableState;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        long color;
        Modifier modifier2;
        Unit unit = Unit.INSTANCE;
        Modifier modifier22 = Modifier.Companion;
        switch (this.i) {
            case 0:
                str = (String) this.extra;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                // Throws NullPointerException if the scope argument is null.
                visibilityScope.getClass();
                // False yields an empty replace group, so the composer keeps one group here
                // whether or not the row is shown.
                if (booleanValue) {
                    composer.startReplaceGroup(-1595901451);
                    // Full width, with horizontal padding on both sides and top padding; the
                    // bottom is passed as 0.
                    Modifier paddedModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier22, 1.0f), Dimens.horizontalPadding, Dimens.topPadding, Dimens.horizontalPadding, 0.0f, 8);
                    Object alignment = Arrangement.START;
                    // Children are spaced by the item spacing and centred vertically.
                    BoxMeasurePolicy measurePolicy = BoxKt.measurePolicy(Arrangement.spacedBy(Dimens.itemSpacing), Alignment.Companion.getCenterVertically(), composer, 0);
                    // The composite key hash and current locals are captured before the node
                    // starts, then written into it by the setters below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    Bundle2 locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created only while the composer is inserting and reused
                    // otherwise; the setters then push measure policy, locals, key hash and
                    // modifier, and endNode below must close this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                    ComposerUpdater.reconcile(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String str2 = this.label;
                    // Each nullable text gets its own replace group, with an empty group when
                    // absent, so the present and absent cases use different group keys.
                    if (str2 == null) {
                        composer.startReplaceGroup(-1918877049);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1918877048);
                        if (!(1.0f > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        float f = 1.0f;
                        // Weight 1 with fill, clamped to Float.MAX_VALUE, so the label takes the
                        // room the row has left.
                        SpacerWeight spacerWeight = new SpacerWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        // The label takes half the width when a value is shown next to it
                        if (str != null && str.length() != 0) {
                            f = 0.5f;
                        }
                        // For example, a value "12" gives fraction 0.5 of the weighted slot, while
                        // a null or empty value gives 1.0.
                        Modifier labelModifier = SizeModifiers.fillMaxWidth(spacerWeight, f);
                        // Colour priority: disabled unless isInline, then error if highlighted,
                        // else the default content colour.
                        if (!this.isInline) {
                            composer.startReplaceGroup(-1315049785);
                            color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContent();
                            composer.endReplaceGroup();
                        } else if (this.isHighlighted) {
                            composer.startReplaceGroup(-1315047515);
                            color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).errorContent();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1315045400);
                            color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).defaultContent();
                            composer.endReplaceGroup();
                        }
                        // The label uses the description typography with the computed colour and
                        // width modifier.
                        RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131060, color, 0L, 0L, 0L, composer, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, null, str2, null, labelModifier, false);
                        composer.endReplaceGroup();
                    }
                    // Null skips the value; an empty string still reaches the text call below.
                    if (str == null) {
                        composer.startReplaceGroup(-1918013854);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1918013853);
                        // With no visible label the value takes the weight itself and fills the
                        // row; with a label it gets the plain modifier and no weight.
                        if (str2 == null || str2.length() == 0) {
                            if (!(1.0f > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            modifier2 = new SpacerWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        } else {
                            modifier2 = modifier22;
                        }
                        // The value never takes the error colour: disabled unless isInline,
                        // default otherwise.
                        if (!this.isInline) {
                            composer.startReplaceGroup(1352734960);
                            color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).disabledContent();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1352737137);
                            color = ((ThemeColors) composer.consume(ThemeSetup.localColors)).defaultContent();
                            composer.endReplaceGroup();
                        }
                        RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 130036, color, 0L, 0L, 0L, composer, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, null, str, new ComposeMeasure(6), modifier2, false);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node opened by startReusableNode, before the outer group
                    // ends.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1593886234);
                    composer.endReplaceGroup();
                }
                return unit;
            default:
                // Cast to State, so this branch needs the state constructor; its Boolean value is
                // read during composition.
                State state = (State) this.extra;
                VisibilityScope visibilityScope2 = (VisibilityScope) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                visibilityScope2.getClass();
                if (booleanValue2) {
                    composer2.startReplaceGroup(-1242619507);
                    Modifier paddedModifier2 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier22, 1.0f), Dimens.horizontalPadding, Dimens.topPadding, Dimens.horizontalPadding, 0.0f, 8);
                    // Unlike branch 0, children are start-aligned with no extra spacing.
                    BoxMeasurePolicy measurePolicy2 = BoxKt.measurePolicy(Arrangement.START, Alignment.Companion.getCenterVertically(), composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    Bundle2 locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, paddedModifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode2));
                    ComposerUpdater.reconcile(composer2, NodeFields.init);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    String str3 = this.label;
                    if (str3 == null) {
                        composer2.startReplaceGroup(-1444342073);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1444342072);
                        // The label fills the full width with no weight, since no value follows
                        // it.
                        Modifier labelModifier2 = SizeModifiers.fillMaxWidth(modifier22, 1.0f);
                        if (!this.isInline) {
                            composer2.startReplaceGroup(-263836622);
                            color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).disabledContent();
                            composer2.endReplaceGroup();
                        } else if (this.isHighlighted) {
                            composer2.startReplaceGroup(-263834352);
                            color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).errorContent();
                            composer2.endReplaceGroup();
                        } else if (((Boolean) state.getValue()).booleanValue()) {
                            composer2.startReplaceGroup(-263832082);
                            color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).focusedContent();
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-263830029);
                            color = ((ThemeColors) composer2.consume(ThemeSetup.localColors)).defaultContent();
                            composer2.endReplaceGroup();
                        }
                        RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 131060, color, 0L, 0L, 0L, composer2, ((ThemeHolder) composer2.consume(ThemeSetup.localTypography)).description, null, str3, null, labelModifier2, false);
                        composer2.endReplaceGroup();
                    }
                    // This branch draws no value text; an empty group sits where branch 0 places
                    // the value.
                    composer2.startReplaceGroup(-1443455938);
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1240697507);
                    composer2.endReplaceGroup();
                }
                return unit;
        }
    }

    /**
     * Selects branch 0; the second String is the value drawn next to the label.
     */
    public LabelledContent(String str, String str2, boolean z, boolean z2) {
        this.i = 0;
        this.label = str;
        this.extra = str2;
        this.isInline = z;
        this.isHighlighted = z2;
    }
}
