/*
 * Draws a full-width row for a composable slot whose receiver is a LayoutScope. The row holds a
 * tinted icon on a coloured background, a title and subtitle text block, a large primary button
 * showing actionLabel, and a secondary button with the fixed GoFurther string. The constructor
 * captures the two colours, three translated texts and two click callbacks, and invoke reads them
 * on every composition. The row node is opened with startNode and closed with endNode. Every child
 * is emitted in between, so the row measure policy places them. When the composer allows skipping,
 * the whole body is skipped.
 */
package app.ui7;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.graphics.ContentNode;
import app.label.ErrorStrings;
import layout.LayoutFacade;
import app.layout.LayoutScope;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.RulersKt;
import app.layout.Spacing;
import app.locale2.TextTranslations;
import app.locals.LocalsMap;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.shapes.Colors;
import androidx.compose.foundation.shape.CornerSize;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.node.NodeFactory;
import ui.node.NodeSetters;
import ui.node.UiNode;
import androidx.compose.runtime.Composer;
import ui.runtime.NodeUpdater;

/**
 * Invoked with a LayoutScope, a Composer and Integer flags, and always returns Unit.
 */
public final class ActionButtonsLambda implements Function3 {
    public final long backgroundColor;
    public final long iconTint;
    public final TextTranslations title;
    public final TextTranslations subtitle;
    public final TextTranslations actionLabel;
    public final Function0 onActionClick;
    public final Function0 onGoFurtherClick;

    /**
     * j and j2 are packed colour values stored as backgroundColor and iconTint; the three
     * translations and two callbacks are kept as given.
     */
    public ActionButtonsLambda(long j, long j2, TextTranslations textTranslations, TextTranslations textTranslations2, TextTranslations textTranslations3, Function0 noArgFunction, Function0 noArgFunction2) {
        this.backgroundColor = j;
        this.iconTint = j2;
        this.title = textTranslations;
        this.subtitle = textTranslations2;
        this.actionLabel = textTranslations3;
        this.onActionClick = noArgFunction;
        this.onGoFurtherClick = noArgFunction2;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        layoutScope.getClass();
        // The body runs unless the composer allows skipping. (flags & 17) != 16 is false only when
        // bit 4 is set and bit 0 is clear: flags 16 gives false, while 0, 1 or 17 give true.
        if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierD = RulersKt.fillWidth(modifierCompanion, 1.0f);
            // The same 16-unit inset is used for the row padding and for the padding inside the
            // icon background.
            float f = 16;
            // Three padding slots get 16 and the second slot gets 0.
            Modifier modifierH = LayoutFacade.padding(modifierD, f, 0.0f, f, f, 2);
            Alignment alignment = Alignment.Companion.getCenterVertically();
            // Children are centred vertically in the row.
            RowMeasurePolicy rowMeasurePolicy = LayoutFacade.measurePolicy(Spacing.DEFAULT, alignment, composer, 48);
            // The compound key hash, the locals and the materialized modifier are read before
            // startNode so they can be written into the new or reused node below.
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifierH);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.FACTORY;
            composer.startNode();
            // On first composition a fresh node is built from the factory; on recomposition the
            // existing node is reused and only the setters that follow refresh it.
            if (composer.isInserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.MEASURE_POLICY, rowMeasurePolicy);
            NodeUpdater.set(composer, NodeSetters.LOCALS, locals);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, NodeSetters.KEY_HASH, keyHash);
            NodeUpdater.update(composer, NodeSetters.KEY_HASH_CHECK);
            NodeUpdater.set(composer, NodeSetters.MODIFIER, resolvedModifier);
            CornerSize shape = Colors.DEFAULT;
            // The background colour is clipped to the default corner shape, and the 16-unit
            // padding is applied inside that background.
            Modifier iconModifier = LayoutFacade.padding(BackgroundModifiers.withBackground(modifierCompanion, this.backgroundColor, shape), f);
            ContentNode icon = com.google.android.gms.internal.measurement.j5_2.p();
            float iconSize = Dimens.LARGE_ICON_SIZE;
            // Only the modifier, icon, tint and size carry values from this lambda.
            ChipsKt.renderTitledButton(iconModifier, icon, this.iconTint, iconSize, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65520);
            Modifier textModifier = LayoutFacade.padding(modifierCompanion, 0.0f, 36, 1);
            // Title and subtitle are resolved to strings in the current composition and drawn with
            // the body style of the theme typography. Both pass 3 in the same position, the block
            // gets Dimens.SPACING, and textModifier adds 36 units in its second padding slot.
            ChipsKt.renderText(StringResourcesKt.stringResource(this.title, composer, 0), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, 0L, 3, 0, 0, false, null,
                    StringResourcesKt.stringResource(this.subtitle, composer, 0), null, 0L, 0L, 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, Dimens.SPACING, textModifier, null, null, false,
                    composer, 0, 0, 0, 100663296, 0, 2147466220, 1855);
            // The primary button spans the full width and gets 8 units in the fourth padding slot.
            Modifier modifierH2 = LayoutFacade.padding(RulersKt.fillWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
            String strResolveStringResource = StringResourcesKt.stringResource(this.actionLabel, composer, 0);
            ButtonSize buttonSize = ButtonSize.Large;
            ButtonStyle primaryStyle = ButtonStyle.Primary;
            // A large Primary-style button shows the resolved actionLabel and calls onActionClick
            // when pressed.
            ButtonKt.LabeledButton(strResolveStringResource, this.onActionClick, null, 0, 0, 0, modifierH2, null, null, 0.0f, null, 0.0f, false, primaryStyle, buttonSize, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072508);
            Modifier secondaryModifier = RulersKt.fillWidth(modifierCompanion, 1.0f);
            // The secondary label always comes from the fixed GoFurther resource, not from a
            // constructor argument.
            String goFurtherLabel = StringResourcesKt.stringResource(ErrorStrings.GoFurther, composer, 6);
            ButtonStyle secondaryStyle = ButtonStyle.Secondary;
            ButtonKt.LabeledButton(goFurtherLabel, this.onGoFurtherClick, null, 0, 0, 0, secondaryModifier, null, null, 0.0f, null, 0.0f, false, secondaryStyle, buttonSize, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072508);
            // Closes the row node opened by startNode; every child emitted since then belongs to
            // it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
