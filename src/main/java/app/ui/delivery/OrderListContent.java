/*
 * Builds the client-return list screen from three composable lambdas chosen by variant. Variant 0
 * lays out the whole screen through SearchResultsKt.resultsScreen, passing the state's items, five
 * default placeholder rows and the list state. It nests a variant 1 instance and a
 * ComposeSwitchLambda built from the same state as slot content. Variant 1 takes an index as its
 * first argument and emits a row only for index 0: a goods title with an item count, then a
 * select-all label whose trailing content is a variant 2 instance. Variant 2 draws a checkbox
 * bound to isActiveCheckBox, with a remembered DispatchLambda handling its changes.
 */
package app.ui.delivery;

import layout.LayoutFacade;
import androidx.compose.ui.layout.MeasurePolicy;
import actions.ActionKind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui.button.ChipsKt;
import app.clientreturn.ClientReturnViewModel;
import app.clientreturn.ClientReturnViewState;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SizeModifiers;
import app.ui.icons.AppIconsKt;
import app.label.ActionType2;
import androidx.compose.runtime.CompositionLocalMap;
import composables.ComposableLambdaFactory;
import app.mapping3.DispatchLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import theme.ThemeColors;
import app.platform.ThemeSetup;
import app.search.ui.SearchResultsKt;
import clientreturn.state.ClientReturnItemViewState;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.ShapeHolder;
import scroll.ShapeHolders;
import app.search.ui.SearchResults;
import app.ui7.ComposeSwitchLambda;
import androidx.compose.ui.text.TextStyle;
import app.typography.ThemeHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class OrderListContent implements Function3 {
    // 0: list screen, 1: list header row, otherwise the select-all checkbox
    public final int variant;
    public final ClientReturnViewState state;
    public final ClientReturnViewModel viewModel;

    /**
     * Each nested instance gets the same state and view model, so the header and the checkbox read
     * the state this screen was built from.
     */
    public OrderListContent(ClientReturnViewState clientReturnViewState, ClientReturnViewModel clientReturnViewModel, int i) {
        this.variant = i;
        this.state = clientReturnViewState;
        this.viewModel = clientReturnViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Bits 0 and 4 of the flags feed the skip check. (flags & 17) != 16 is false only
                // when bit 4 is set and bit 0 is clear: flags 16 lets the composer skip, flags 17
                // does not.
                if (composer2.shouldRecompose(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ShapeHolder listScrollState = ShapeHolders.remember(0, composer2, 3);
                    // Fills the available size and reserves 90 units at the bottom, leaving the
                    // other sides at 0.
                    Modifier modifier = LayoutFacade.padding(SizeModifiers.fillMaxSize, 0.0F, 0.0F, 0.0F, 90, 7);
                    ClientReturnViewState clientReturnViewState = this.state;
                    List items = clientReturnViewState.getItems();
                    SearchResults searchResults = clientReturnViewState.getListState();
                    // placeholder rows
                    ArrayList placeholders = new ArrayList<>(5);
                    // Always exactly five entries, each from
                    // ClientReturnItemViewState.getDEFAULT(), however many real items the state
                    // holds.
                    for (int index = 0; index < 5; index++) {
                        placeholders.add(ClientReturnItemViewState.getDEFAULT());
                    }
                    // Gives the list the same padding of 8 on all four sides.
                    float padding = 8;
                    PaddingValues paddingValues = new PaddingValues(padding, padding, padding, padding);
                    ClientReturnViewModel clientReturnViewModel = this.viewModel;
                    // Both slot lambdas are wrapped by ComposableLambdaFactory with fixed keys.
                    // They are created anew each time this body runs: one is a variant 1 instance
                    // of this class, the other a ComposeSwitchLambda with variant 23 over the same
                    // state.
                    SearchResultsKt.resultsScreen(modifier, clientReturnViewModel, items, placeholders, "ClientReturnListStateKey", searchResults, listScrollState,
                            paddingValues, null, null, null, null, null, null, null,
                            ComposableLambdaFactory.create(788049133, true, new OrderListContent(clientReturnViewState, clientReturnViewModel, 1), composer2),
                            ComposableLambdaFactory.create(-869059124, true, new ComposeSwitchLambda(23, clientReturnViewState), composer2),
                            null, null, false, false, composer2, 24582, 1769472, 1998592);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Only this variant reads the first argument, which is the index.
                int iIntValue2 = (Integer) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                // If the caller left bits 1 and 2 unset, the composer compares the index and fills
                // them in: 4 when the index changed, 2 when it did not. For example, flags 0 with
                // an unchanged index become 2.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer3.changed(iIntValue2) ? 4 : 2;
                }
                // Once the index bits are merged, (flags & 19) != 18 is false only when bits 1 and
                // 4 are set and bit 0 is clear, as with flags 18.
                if (composer3.shouldRecompose(iIntValue3 & 1, (iIntValue3 & 19) != 18)) {
                    // Only index 0 gets the header row. Other indices emit an empty replace group
                    // with its own key, so the group structure stays consistent.
                    if (iIntValue2 == 0) {
                        composer3.startReplaceGroup(480581089);
                        Modifier modifierPaddingSymmetric = LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16, 8);
                        // Children of this row are centred vertically.
                        MeasurePolicy measurePolicy = LayoutFacade.measurePolicy(Arrangement.TOP, Alignment.Companion.getCenterVertically(), composer3, 6);
                        int iHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocals = composer3.getCurrentLocals();
                        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer3, modifierPaddingSymmetric);
                        Function0 nodeFactoryConstructor = ComposeUiNode.Companion.getConstructor();
                        // The layout node is emitted in a fixed order. The node is created on
                        // first insertion or reused otherwise, then it receives the measure
                        // policy, composition locals, composite key hash, layout direction and
                        // materialized modifier before any child is added.
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactoryConstructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocals);
                        Integer hash = iHashCode;
                        ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                        ComposerUpdater.init(composer3, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposerUpdater.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                        String str = AppIconsKt.resolveStringResource(ActionKind.Goods, composer3, 6);
                        ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
                        TextStyle titleStyle = ((ThemeHolder) composer3.consumeLocal(typographyLocal)).title3;
                        ActionType2 actionType2TaresUnit = ActionType2.TaresUnit;
                        String[] formatArgs = new String[1];
                        ClientReturnViewState clientReturnViewState4 = this.state;
                        // The count beside the goods title is getItems().size(), so three items
                        // format TaresUnit with "3".
                        formatArgs[0] = String.valueOf(clientReturnViewState4.getItems().size());
                        ChipsKt.Labeled(str, titleStyle, 0L, 0L, 0, 0, 0, false, null, AppIconsKt.formatStringResource(actionType2TaresUnit, formatArgs), null, 0L, 0L, 0, 0, 0,
                                false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                                null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer3, 0, 0, 0, 0,
                                0, 2147482620, 2047);
                        // The select-all label uses the actionAccent style and the theme's primary
                        // colour. Its trailing content is the variant 2 checkbox built over the
                        // same state and view model.
                        String str3 = AppIconsKt.resolveStringResource(ActionKind.SelectAll, composer3, 6);
                        long primaryColor = ((ThemeColors) composer3.consumeLocal(ThemeSetup.localColors)).primaryColor();
                        ChipsKt.Labeled(str3, ((ThemeHolder) composer3.consumeLocal(typographyLocal)).actionAccent, 0L, primaryColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0,
                                0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                                null, null, false, false, 0.0F, null, 10, 0.0F, null, null,
                                ComposableLambdaFactory.create(-1408378938, true, new OrderListContent(clientReturnViewState4, this.viewModel, 2), composer3), false, composer3, 0, 0, 0, 1572864,
                                6, 2147483636, 1503);
                        // endNode closes the row node before its replace group ends, matching the
                        // startNode above.
                        composer3.endNode();
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(482230165);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                // This uses the same bit 0 / bit 4 skip rule as variant 0.
                if (composer4.shouldRecompose(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    ClientReturnViewState clientReturnViewState6 = this.state;
                    boolean zIsActiveCheckBox = clientReturnViewState6.isActiveCheckBox();
                    ClientReturnViewModel clientReturnViewModel2 = this.viewModel;
                    // The bitwise | makes both changed() calls run, so the composer records both
                    // arguments. A change to either the view model or the state rebuilds the
                    // handler.
                    boolean invalid = composer4.changed(clientReturnViewModel2) | composer4.changed(clientReturnViewState6);
                    Object value = composer4.rememberedValue();
                    if (invalid || value == Composer.Companion.getEmpty()) {
                        value = new DispatchLambda(28, clientReturnViewModel2, clientReturnViewState6);
                        composer4.updateRememberedValue(value);
                    }
                    // The checkbox shows isActiveCheckBox and passes toggles to the remembered
                    // DispatchLambda, which holds the view model and state from when it was
                    // created.
                    ChipsKt.Checkbox(null, zIsActiveCheckBox, (Function1) value, false, false, composer4, 0, 121);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
