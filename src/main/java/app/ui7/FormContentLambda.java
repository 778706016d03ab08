/*
 * Supplies the body of a three-argument composable slot, taking a layout scope, a Composer and an
 * unused integer, and draws one of two text-input forms chosen by which constructor built it. Kind
 * 0 draws, only when a text field state is present, a rounded, themed, padded column with a
 * caption and a comment field that is read-only when not enabled. Kind 1 draws a single padded
 * surname field with a NOT_EMPTY mask. Both kinds route text changes through a remembered
 * ActionLambda that wraps onSelect.
 */
package app.ui7;







import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import layout.LayoutFacade;
import layout.LayoutValues;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import app.input.MaskType;
import app.input.TextFieldImpl;
import app.label.ChoiceEnum;
import app.locale.Region;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import theme.ThemeColors;
import app.typography.ThemeHolder;
import app.ui.button.ChipsKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.ActionLambda;
import androidx.compose.ui.ComposedModifierKt;

public final class FormContentLambda implements Function3 {
    /**
     * Fixed by the constructor used, never by an argument: the (state, callback, flag) order gives
     * 1 and the (state, flag, callback) order gives 0.
     */
    public final int kind;
    public final u2.i_2 state;
    public final Function1 onSelect;
    public final boolean enabled;

    public FormContentLambda(u2.i_2 textFieldState, Function1 function1, boolean z) {
        this.kind = 1;
        this.state = textFieldState;
        this.onSelect = function1;
        this.enabled = z;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t1.y_2 layoutScope = (t1.y_2) obj;
                final Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Throws NullPointerException if the scope argument is null, before anything is
                // composed.
                layoutScope.getClass();
                u2.i_2 textFieldState = this.state;
                if (textFieldState != null) {
                    // Each branch opens a replace group with its own key, so Compose treats the
                    // filled and empty forms as different content when the state turns null or
                    // back.
                    composer.startReplaceGroup(-1961716594);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Full width first, then clipped to a rounded shape of Dimens.surface, then
                    // filled with the theme background color, then inset by Dimens.padding; the
                    // same padding also spaces the column's children.
                    Modifier modifierB = BackgroundModifiers.background(ClipKt.clip(LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f), RoundedShapes.rounded(Dimens.surface)), ((ThemeColors) composer.consume(ThemeSetup.localColors)).backgroundColor(), RectangleShapeKt.getRectangleShape());
                    float f = Dimens.padding;
                    Modifier modifierD = LayoutFacade.padding(modifierB, f);
                    MeasurePolicy rowMeasurePolicyA = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(f), Alignment.Companion.getStart(), composer, 0);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierD);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new layout node is created while the composer is inserting, otherwise the
                    // existing node is reused; the setters below then apply the measure policy,
                    // composition locals, key hash and modifier to it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicyA);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    ComposerUpdater.b(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierC);
                    // Caption from the CustomOption string resource, passing the colors field of
                    // the theme typography holder.
                    ChipsKt.Labeled(StringResourcesKt.stringResource(ChoiceEnum.CustomOption, composer, 6), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).colors, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483644, 2047);
                    Modifier modifierFill = LayoutFacade.fillMaxWidth(modifierCompanion, 1.0f);
                    String strComment = StringResourcesKt.stringResource(ChoiceEnum.WriteAComment, composer, 6);
                    u2.d_2 keyboardOptions = new u2.d_2();
                    // Enabled false is passed on as read-only true.
                    boolean readOnly = !this.enabled;
                    Function1 function1 = this.onSelect;
                    // The ActionLambda wrapper is rebuilt only when onSelect is a different
                    // instance or nothing is stored yet; otherwise the remembered one is reused,
                    // so recomposition keeps passing the same change handler.
                    boolean zG = composer.changedInstance(function1);
                    Object objR = composer.rememberedValue();
                    if (zG || objR == Composer.Companion.getEmpty()) {
                        objR = new ActionLambda(5, function1);
                        composer.updateRememberedValue(objR);
                    }
                    TextFieldImpl.charFilterMap(modifierFill, textFieldState, strComment, ReasonPanel.DEFAULT_INSET, false, null, (Function2) objR, 0, null, null, false, keyboardOptions, 0, null, null, null, null, null, false, false, false, false, readOnly, null, composer, 3078, 48, 0, 29358000);
                    // The node is closed before the replace group, matching the reverse of the
                    // order in which they were opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // With no state nothing is drawn, but an empty group is still recorded.
                    composer.startReplaceGroup(-1961716595);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                t1.y_2 layoutScope2 = (t1.y_2) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                layoutScope2.getClass();
                // Kind 1 has no null check on the state and passes it straight to the field.
                Modifier modifierD2 = LayoutFacade.padding(Modifier.Companion, 16, 0.0f, 2);
                String strResolveStringResource = StringResourcesKt.stringResource(Region.Surname, composer2, 6);
                MaskType maskType = MaskType.NOT_EMPTY;
                Function1 function12 = this.onSelect;
                // Same remember pattern as kind 0, with ActionLambda variant 9 instead of 5.
                boolean zG2 = composer2.changedInstance(function12);
                Object objR2 = composer2.rememberedValue();
                if (zG2 || objR2 == Composer.Companion.getEmpty()) {
                    objR2 = new ActionLambda(9, function12);
                    composer2.updateRememberedValue(objR2);
                }
                // Here enabled goes to the field unchanged, in a different argument slot from kind
                // 0's read-only flag.
                TextFieldImpl.charFilterMap(modifierD2, this.state, strResolveStringResource, maskType, false, null, (Function2) objR2, 0, null, null, false, null, 6, null, null, null, null, null, false, false, false, this.enabled, false, null, composer2, 3078, 384, 0, 31453104);
                return Unit.INSTANCE;
        }
    }

    public FormContentLambda(u2.i_2 textFieldState, boolean z, Function1 function1) {
        this.kind = 0;
        this.state = textFieldState;
        this.enabled = z;
        this.onSelect = function1;
    }
}
