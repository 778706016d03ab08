/*
 * Packs the captured arguments of six composable lambdas into one Function2. When Compose calls it
 * with a Composer and an Integer of changed bits, it either forwards them to another composable or
 * emits UI directly. Each constructor fixes classId and decides which of the three Object slots
 * holds which type, and invoke casts the slots back per id, so a constructor and its switch case
 * must agree. Ids 0, 1, 2 and 5 only forward with fixed changed flags. Ids 3 and 4 check whether
 * to skip, read theme values through composer.consume and remember callbacks across
 * recompositions.
 */
package app.ui;






import app.ui.modifier.BackgroundModifiers;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

import app.delivery.util.ActionList;
import app.icons.ButtonState;
import app.items.ItemsModel;
import app.locale2.TextTranslations;
import app.media.session.AppHelpers;
import app.platform.ShapeScale;
import app.platform.ThemeSetup;
import app.ui.compose.IntCallback;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.icons2.UiHelpers;
import app.ui.waybill.WaybillSections;
import app.ui7.StateSetterLambda;
import drawing.DrawLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.HashUtils;
import theme.ThemeColors;
import kotlin.Unit;
import titled.Titled;
import app.typography.ThemeHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

public final class ContentLambda implements Function2 {
    public final int classId;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    // Each classId stands for a different composable lambda sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                ContentState contentState = (ContentState) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 0 passes a fixed changed value of 1, only the low bit, to
                // updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentRenderer.render(this.firstFlag, function1, modifier, this.secondFlag, contentState, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                TextTranslations textTranslations = (TextTranslations) this.firstArg;
                Function0 noArgFunction = (Function0) this.secondArg;
                Function0 noArgFunction2 = (Function0) this.thirdArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 1 and 2 pass 7 instead, which sets the low three bits.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                UiHelpers.drawCardWithButtons(textTranslations, this.firstFlag, this.secondFlag, noArgFunction, noArgFunction2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.secondArg;
                List list = (List) this.thirdArg;
                Function1 function12 = (Function1) this.firstArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(7);
                WaybillSections.showYourVehicleList(modifier2, list, this.firstFlag, this.secondFlag, function12, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                State state = (MutableState) this.firstArg;
                MutableState state2 = (MutableState) this.secondArg;
                String str = (String) this.thirdArg;
                Composer composer4 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits equal 2 and the force bit is clear: a
                // value of 2 lets the composer skip, while 3 or 0 runs the body. When skipped,
                // skipToGroupEnd keeps the slot table aligned.
                if (composer4.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    long textColor;
                    // Text color precedence: a false firstFlag gives the disabled color; otherwise
                    // a true secondFlag gives the secondary color; otherwise the ButtonState held
                    // in the first MutableState decides.
                    if (!this.firstFlag) {
                        // Each branch has its own replace-group key, so switching branches on
                        // recomposition replaces only that group's slots instead of misreading
                        // another branch's state.
                        composer4.startReplaceGroup(-1944793510);
                        textColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).getDisabledColor();
                        composer4.endReplaceGroup();
                    } else if (this.secondFlag) {
                        composer4.startReplaceGroup(-1944791177);
                        textColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).getSecondaryColor();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-158939856);
                        // Reading the state's value during composition subscribes this lambda to
                        // it, so a change to Hover recomposes the text with the pressed color.
                        ButtonState buttonState = (ButtonState) state.getValue();
                        switch (buttonState) {
                            case Hover:
                                composer4.startReplaceGroup(-1944787436);
                                textColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).getPressedColor();
                                composer4.endReplaceGroup();
                                break;
                            // Every ButtonState other than Hover falls back to the default color.
                            default:
                                composer4.startReplaceGroup(-1944785544);
                                textColor = ((ThemeColors) composer4.consume(ThemeSetup.localColors)).getDefaultColor();
                                composer4.endReplaceGroup();
                                break;
                        }
                        // Closes the outer group opened before the ButtonState switch, after the
                        // inner group chosen by the switch has already closed.
                        composer4.endReplaceGroup();
                    }
                    TextStyle textStyle = ((ThemeHolder) composer4.consume(ThemeSetup.localTypography)).body;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier sizeModifier = c2.o2_2.t(companion, 0.0f, 120, 1);
                    Modifier extraModifier;
                    // The Boolean in the second MutableState decides whether the extra modifier
                    // chain is applied. When it is false, an empty group with its own key keeps
                    // the group structure matching across recompositions.
                    if (((Boolean) state2.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(-1944769160);
                        Modifier layerModifier = b4.h0_2.w(companion, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 458751);
                        // The DrawLambda is created only when rememberedValue returns the empty
                        // marker, on first composition. The same instance is reused afterwards, so
                        // the modifier argument stays stable.
                        Object objRememberedValue = composer4.rememberedValue();
                        Object obj3 = Composer.Companion.getEmpty();
                        if (objRememberedValue == obj3) {
                            objRememberedValue = new DrawLambda(7);
                            composer4.updateRememberedValue(objRememberedValue);
                        }
                        extraModifier = y3.f_2.f(layerModifier, (Function1) objRememberedValue);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1944754483);
                        composer4.endReplaceGroup();
                        extraModifier = companion;
                    }
                    // The size modifier always comes first in the chain, and the extra modifier,
                    // when present, follows it.
                    Modifier textModifier = sizeModifier.then(extraModifier);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    Object obj4 = Composer.Companion.getEmpty();
                    // The StateSetterLambda bound to the second MutableState is remembered without
                    // keys, so it is built once and reused for this composition slot.
                    if (objRememberedValue2 == obj4) {
                        objRememberedValue2 = new StateSetterLambda(state2, 8);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    // The string from thirdArg is the displayed text. It is shown with the chosen
                    // color, the theme's body style, the remembered callback and the combined
                    // textModifier.
                    ForwarderText.show(0, 1, 0, 0, 1597440, 49144, textColor, 0L, 0L, 0L, composer4, textStyle, (Function1) objRememberedValue2, str, null, textModifier, false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                List<Titled> list2 = (List) this.secondArg;
                Function1 function13 = (Function1) this.firstArg;
                Function1 function14 = (Function1) this.thirdArg;
                Composer composer5 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Same skip rule as case 3: only a low-bit pattern of 2 with the force bit clear
                // allows skipping.
                if (composer5.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    Modifier.Companion companion2 = Modifier.Companion;
                    // A true firstFlag skips the list entirely and makes one c2.r_2.a call with a
                    // full-width, height-40 modifier and the theme's large shape.
                    if (this.firstFlag) {
                        composer5.startReplaceGroup(1017479463);
                        c2.r_2.a(AppHelpers.withColorFilter(LayoutFacade.height(LayoutFacade.fillMaxWidth(u3.a_2.d(companion2, 1.0f), 1.0f), 40), ((ShapeScale) composer5.consume(ThemeSetup.localShapes)).large), composer5, 0);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(1477355318);
                        int i = 0;
                        // Iterates with a manual index and computes i2 before the check. A
                        // negative i means the int counter wrapped past Integer.MAX_VALUE, which
                        // is reported through ActionList.throwIndexOverflow.
                        for (Titled titled : list2) {
                            int i2 = i + 1;
                            if (i < 0) {
                                ActionList.throwIndexOverflow();
                                throw null;
                            }
                            Titled titled2 = titled;
                            // The first Function1 maps each item to a nullable Integer. A non-null
                            // result later produces a trailing number text; for example, 3 shows
                            // as "3".
                            Integer num = (Integer) function13.invoke(titled);
                            Modifier itemModifier = LayoutFacade.height(LayoutFacade.fillMaxWidth(u3.a_2.d(companion2, 1.0f), 1.0f), 40);
                            // The IntCallback is rebuilt when either the handler from thirdArg or
                            // the item index changes, so each row's callback captures the current
                            // handler and that row's index. Otherwise, the remembered instance is
                            // reused.
                            boolean zChanged = composer5.changed(function14) | composer5.changed(i);
                            Object objRememberedValue3 = composer5.rememberedValue();
                            if (zChanged || objRememberedValue3 == Composer.Companion.getEmpty()) {
                                objRememberedValue3 = new IntCallback(function14, i, 4);
                                composer5.updateRememberedValue(objRememberedValue3);
                            }
                            // secondFlag is passed as the same boolean argument to every row's
                            // clickable modifier.
                            Modifier clickableModifier = BackgroundModifiers.clickable(itemModifier, null, null, this.secondFlag, null, (Function0) objRememberedValue3, 24);
                            // Each row emits two nested layout nodes. The outer one carries the
                            // clickable modifier and a centering box policy. The inner one uses a
                            // row policy starting at the left edge and centered vertically.
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int iHashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                            Modifier next = ComposedModifierKt.materializeModifier(composer5, clickableModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            // While inserting, on first composition, a fresh node is created; on
                            // recomposition the existing node is reused. The setters below then
                            // apply the measure policy, composition locals, key hash and modifier.
                            composer5.startReusableNode();
                            if (composer5.getInserting()) {
                                composer5.createNode(nodeFactory);
                            } else {
                                composer5.useNode();
                            }
                            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerUpdater.set(composer5, nodeSetter, boxMeasurePolicy);
                            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerUpdater.set(composer5, nodeSetter2, localMap);
                            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposerUpdater.set(composer5, nodeSetter3, Integer.valueOf(iHashCode));
                            Function1 nodeInitializer = NodeFields.init;
                            ComposerUpdater.b(composer5, nodeInitializer);
                            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                            ComposerUpdater.set(composer5, nodeSetter4, next);
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer5, 48);
                            int iHashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                            CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                            Modifier next2 = ComposedModifierKt.materializeModifier(composer5, companion2);
                            composer5.startReusableNode();
                            if (composer5.getInserting()) {
                                composer5.createNode(nodeFactory);
                            } else {
                                composer5.useNode();
                            }
                            ComposerUpdater.set(composer5, nodeSetter, rowMeasurePolicy);
                            ComposerUpdater.set(composer5, nodeSetter2, localMap2);
                            // HashUtils.updateCompositeKeyHash receives the same key-hash setter
                            // and initializer that the outer node applied through separate calls.
                            HashUtils.updateCompositeKeyHash(iHashCode2, composer5, nodeSetter3, composer5, nodeInitializer);
                            ComposerUpdater.set(composer5, nodeSetter4, next2);
                            // The title is resolved from the item's string resource through the
                            // Compose resources library before being drawn with the theme's text
                            // color.
                            String strResolveStringResource = StringResourcesKt.stringResource(titled2.getTitle(), composer5, 0);
                            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                            ForwarderText.show(0, 0, 0, 0, 0, 130042, ((ThemeColors) composer5.consume(colorsLocal)).getTextColor(), 0L, 0L, 0L, composer5, ((ThemeHolder) composer5.consume(ThemeSetup.localTypography)).body, null, strResolveStringResource, new q5.k(3), null, false);
                            // A null count emits only an empty group, so the group layout stays
                            // the same whether or not a row shows its number text.
                            if (num != null) {
                                composer5.startReplaceGroup(-713459382);
                                ForwarderText.show(0, 0, 0, 0, 0, 130040, ((ThemeColors) composer5.consume(colorsLocal)).getTextSecondary(), 0L, 0L, 0L, composer5, ((ThemeHolder) composer5.consume(ThemeSetup.localTypography)).caption, null, String.valueOf(num.intValue()), new q5.k(3), LayoutFacade.padding(BackgroundModifiers.background(c2.o2_2.a(LayoutFacade.padding(companion2, 6, 0.0f, 0.0f, 0.0f, 14), 18, 18), ((ThemeColors) composer5.consume(colorsLocal)).getBorderColor(), RoundedCornerShapeKt.getCircleShape()), 6, 2), false);
                                composer5.endReplaceGroup();
                            } else {
                                composer5.startReplaceGroup(-712717490);
                                composer5.endReplaceGroup();
                            }
                            // The first endNode closes the inner row and the second closes the
                            // outer box, matching the two startReusableNode calls above.
                            composer5.endNode();
                            composer5.endNode();
                            i = i2;
                        }
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                k2.e_2 cornerSize = (k2.e_2) this.firstArg;
                ItemsModel itemsModel = (ItemsModel) this.secondArg;
                Function0 noArgFunction3 = (Function0) this.thirdArg;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The default case serves classId 5 and, like case 0, forwards with a fixed
                // changed value of 1.
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionList.showActions(cornerSize, itemsModel, this.firstFlag, this.secondFlag, noArgFunction3, composer6, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 1. The TextTranslations goes to firstArg and the two Function0 callbacks go to
     * secondArg and thirdArg, in the order drawCardWithButtons receives them.
     */
    public ContentLambda(TextTranslations textTranslations, boolean z, boolean z2, Function0 noArgFunction, Function0 noArgFunction2, int i) {
        this.classId = 1;
        this.firstArg = textTranslations;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondArg = noArgFunction;
        this.thirdArg = noArgFunction2;
    }

    /**
     * Sets classId 2, with the Modifier in secondArg, the List in thirdArg and the Function1 in
     * firstArg, matching the casts in case 2.
     */
    public ContentLambda(Modifier modifier, List list, boolean z, boolean z2, Function1 function1, int i) {
        this.classId = 2;
        this.secondArg = modifier;
        this.thirdArg = list;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstArg = function1;
    }

    /**
     * Sets classId 5, which invoke handles in its default branch.
     */
    public ContentLambda(k2.e_2 cornerSize, ItemsModel itemsModel, boolean z, boolean z2, Function0 noArgFunction, int i) {
        this.classId = 5;
        this.firstArg = cornerSize;
        this.secondArg = itemsModel;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdArg = noArgFunction;
    }

    public ContentLambda(boolean z, Function1 function1, Modifier modifier, boolean z2, ContentState contentState, int i) {
        this.classId = 0;
        this.firstFlag = z;
        this.firstArg = function1;
        this.secondArg = modifier;
        this.secondFlag = z2;
        this.thirdArg = contentState;
    }

    /**
     * Sets classId 4: the list goes to secondArg, the count function to firstArg and the click
     * handler to thirdArg.
     */
    public ContentLambda(boolean z, List list, Function1 function1, boolean z2, Function1 function12) {
        this.classId = 4;
        this.firstFlag = z;
        this.secondArg = list;
        this.firstArg = function1;
        this.secondFlag = z2;
        this.thirdArg = function12;
    }

    /**
     * Sets classId 3, with the button-state holder in firstArg, the Boolean holder in secondArg
     * and the displayed string in thirdArg.
     */
    public ContentLambda(boolean z, boolean z2, MutableState mutableState, MutableState mutableState2, String str) {
        this.classId = 3;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstArg = mutableState;
        this.secondArg = mutableState2;
        this.thirdArg = str;
    }
}
