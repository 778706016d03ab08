/*
 * One three-argument composable lambda that builds either of two layouts, fixed by which
 * constructor ran. For kind 0 it fills the scope passed as first argument with a scrolling column.
 * That column wraps a rounded card listing each map entry plus one custom entry as clickable rows,
 * followed by a form passed to t1.x_2.e and a spacer. For kind 1 it fills a ColumnScope with a row
 * of subtitle and optional button, then a date line, an optional cancel label, the title and a
 * footer. Both paths build nodes by the same create-or-reuse, set-properties, end-node sequence.
 */
package app.ui7;














import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import layout.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.delivery.util.ActionList;
import app.label.ChoiceEnum;
import app.label.OfferStringKey;
import app.locale.PluralRule;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.route.ui.RouteUiUtils;
import app.typography.ThemeHolder;
import theme.ThemeColors;
import app.ui.ClickAction;
import app.ui.button.ChipsKt;
import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonStyle;
import app.ui.icons.AppIconsKt;
import app.ui.screens.ScreenContent;
import app.ui.waybill.ActionRunner;
import helpers.HashUtils;
import java.util.Collection;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Kind 0 renders the reason picker sheet content; otherwise the receipt summary column.
 */
public final class ReceiptScreenContent implements Function3 {
    /**
     * The fields are typed Object because the kind 0 constructor stores a Map, a Function2 and two
     * state objects in them, while the kind 1 constructor stores strings. The names fit kind 0
     * only.
     */
    public final Object reasons;
    public final boolean showCancelButton;
    public final Object onSelect;
    public final Object navigator;
    public final Object dataSource;
    public final boolean showOptions;
    public final ro.e_2 onDismiss;
    public final int kind;

    /**
     * Map form, which sets kind 0. The map supplies the rows, and onSelect is handed to each row's
     * click action and leading content together with that row's id and label.
     */
    public ReceiptScreenContent(boolean showCancelButton, Map reasons, Function2 onSelect, s3.s_2 navigator, u2.i_2 dataSource, boolean showOptions, Function1 onDismiss) {
        kind = 0;
        this.reasons = reasons;
        this.showCancelButton = showCancelButton;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.dataSource = dataSource;
        this.showOptions = showOptions;
        this.onDismiss = onDismiss;
    }

    /**
     * String form, which sets kind 1. It stores the date text in reasons, the title in onSelect,
     * the footer text in navigator and the subtitle in dataSource, which is how the default branch
     * reads them back.
     */
    public ReceiptScreenContent(String reasons, boolean showCancelButton, String onSelect, String navigator, String dataSource, boolean showOptions, Function0 onDismiss) {
        kind = 1;
        this.reasons = reasons;
        this.showCancelButton = showCancelButton;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.dataSource = dataSource;
        this.showOptions = showOptions;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg2, Object arg4, Object arg6) {
        // The casts in each branch match only the types stored by that kind's constructor. Kind is
        // set together with them, so they line up.
        switch (kind) {
            case 0: {
                Map reasonMap = (Map) reasons;
                Function2 onReasonSelected = (Function2) onSelect;
                s3.s_2 selectionState = (s3.s_2) navigator;
                u2.i_2 state = (u2.i_2) dataSource;
                Function1 onDismissRequest = (Function1) onDismiss;
                t1.y_2 $this$ModalBottomSheet = (t1.y_2) arg2;
                Composer $composer = (Composer) arg4;
                ((Integer) arg6).getClass();

                // Null check on the scope receiver, which is not otherwise used.
                $this$ModalBottomSheet.getClass();

                w1.a2_2 scrollState = BackgroundModifiers.rememberScrollState($composer);
                Modifier.Companion companion = Modifier.Companion;
                // The outer column scrolls vertically with state remembered across recompositions,
                // so a long list stays reachable.
                Modifier scrollModifier = BackgroundModifiers.verticalScroll(companion, scrollState, null, 14);
                float spacing = Dimens.spacing;
                Modifier paddingModifier = LayoutFacade.padding(scrollModifier, spacing);
                // Dimens.spacing both pads the outer column and separates its children.
                c2.h_2 verticalArrangement = LayoutValues.spacedBy(spacing);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
                // Long.hashCode folds the 64-bit key to an int by XOR of its halves. For example,
                // a key of 0x0000000100000002 becomes 1 ^ 2 = 3.
                int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, paddingModifier);

                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Creates the node on first insertion and reuses the existing one afterwards. The
                // setters below apply to that current node, so they must come after this step, and
                // each startReusableNode is closed by a matching endNode.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }

                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The setter order is measure policy, composition locals, key hash, init hook,
                // then modifier, and it is repeated in the same order for the card.
                ComposerUpdater.set($composer, setMeasurePolicy, columnMeasurePolicy);

                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerUpdater.set($composer, setLocalMap, localMap);

                Integer keyHash = compositeKeyHash;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerUpdater.set($composer, setCompositeKeyHash, keyHash);

                Function1 applyKeyHash = NodeFields.init;
                ComposerUpdater.b($composer, applyKeyHash);

                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerUpdater.set($composer, setModifier, materializedModifier);

                // The clip uses RoundedShapes.rounded(16) while the background call gets
                // RectangleShape, so any rounding of the full-width card comes from the clip.
                Modifier fullWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
                float largeSpacing = 16;
                Modifier cardModifier = BackgroundModifiers.background(ClipKt.clip(fullWidth, RoundedShapes.rounded(largeSpacing)), ((ThemeColors) $composer.consume(ThemeSetup.localColors)).backgroundColor(), RectangleShapeKt.getRectangleShape());

                // The card's own column stacks its children from the top with no added spacing,
                // unlike the outer column.
                MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 0);
                int innerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier($composer, cardModifier);
                $composer.startReusableNode();
                // This second node, the card, is nested inside the outer column; its endNode comes
                // after the rows.
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposerUpdater.set($composer, setMeasurePolicy, innerMeasurePolicy);

                ComposerUpdater.set($composer, setLocalMap, innerLocalMap);

                ComposerUpdater.set($composer, setCompositeKeyHash, innerKeyHash);

                ComposerUpdater.b($composer, applyKeyHash);

                ComposerUpdater.set($composer, setModifier, innerModifier);

                float smallSpacing = 8;
                Modifier titlePadding = LayoutFacade.padding(companion, largeSpacing, smallSpacing);

                // Header showing the localized Reason string in the theme's body style, padded by
                // 16 and 8.
                ChipsKt.Labeled(AppIconsKt.localizedString(OfferStringKey.Reason, $composer, 6), ((ThemeHolder) $composer.consume(ThemeSetup.localTypography)).body, 0L, 0L, 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                        0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, titlePadding, null, null,
                        false, $composer, 0, 0, 0, 100663296, 0, 2147483644, 1919);

                // The rows sit in their own replace group, so a change in the number of rows stays
                // contained in it.
                $composer.startReplaceGroup(-1524383050);
                Collection entries = (Collection) so.z_2.a0(reasonMap);
                String customOption = AppIconsKt.localizedString(ChoiceEnum.CustomOption, $composer, 6);
                int index = 0;
                // Every element is cast to a Pair of id and label strings. The added pair uses the
                // fixed id CUSTOM_REASON with a localized label.
                for (Object item : so.o_2.k1(entries, new Pair("CUSTOM_REASON", customOption))) {
                    int nextIndex = index + 1;
                    // The counter goes negative only after int overflow. indexOverflow is then
                    // called, and if it returns, throw null ends the loop with a
                    // NullPointerException.
                    if (index < 0) {
                        ActionList.indexOverflow();
                        throw null;
                    }
                    Pair pair = (Pair) item;
                    String id = (String) pair.getFirst();
                    String label = (String) pair.getSecond();
                    Modifier rowWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
                    // Bitwise | instead of || runs all three changedInstance checks every time, so
                    // the composer compares each value in the same order on each pass.
                    boolean changed = $composer.changedInstance(onReasonSelected) | $composer.changedInstance(id) | $composer.changedInstance(label);
                    Object rememberedClick = $composer.rememberedValue();
                    // A new click action is built only when one of the three inputs changed or
                    // nothing is remembered yet, as on the first composition. Otherwise the stored
                    // one is reused.
                    if (changed || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ClickAction(onReasonSelected, id, label, 23);
                        $composer.updateRememberedValue(rememberedClick);
                    }
                    Modifier rowModifier = LayoutFacade.padding(i3.n0_2.r(rowWidth, (Function0) rememberedClick), largeSpacing, smallSpacing);
                    // Each row gets its own leading composable, built from the shared selection
                    // state and that row's id, label and callback.
                    ComposableLambda leadingContent = ComposableLambdaFactory.create(-96418460, true, new ScreenContent(selectionState, id, onReasonSelected, label, 13), $composer);

                    ChipsKt.Labeled(label, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                            null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                            false, 0.0F, null, 0.0F, 0.0F, rowModifier, null, leadingContent, false, $composer, 0, 0, 0, 0, 6, 2147483646, 1407);

                    // The check is against the map size, which is the index of the last row. For
                    // a map of 3, rows 0, 1 and 2 get dividers and row 3, the custom row, does
                    // not. This means the divider is skipped only after the custom row.
                    if (index != reasonMap.size()) {
                        $composer.startReplaceGroup(-1082732260);
                        // Full-width divider inset by 16.
                        ChipsKt.renderDivider(LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), largeSpacing, 0.0F, 2), false, 0L, $composer, 6, 6);
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the divider and no-divider cases
                        // as distinct groups.
                        $composer.startReplaceGroup(-1082467985);
                        $composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                $composer.endReplaceGroup();
                // Closes the card; everything after it is placed in the outer column.
                $composer.endNode();
                // The form is built from the data source state, the showOptions flag and the
                // dismiss callback.
                ComposableLambda sheetContent = ComposableLambdaFactory.create(-781611208, true, new FormContentLambda(state, this.showOptions, onDismissRequest), $composer);

                // The showCancelButton flag is passed as the first argument along with the form
                // content.
                t1.x_2.e(this.showCancelButton, null, null, null, null, sheetContent, $composer, 1572870, 30);
                // Adds a spacer of Dimens.spacerHeight, after which the outer column is closed.
                LayoutFacade.spacer($composer, LayoutFacade.height(companion, Dimens.spacerHeight));
                $composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                // Reads back the strings stored by the kind 1 constructor, under the field names
                // that kind 0 uses.
                String dateText = (String) reasons;
                String title = (String) onSelect;
                String cancelText = (String) navigator;
                String subtitle = (String) dataSource;
                Function0 onViewClick = (Function0) onDismiss;
                ColumnScope $this$Column = (ColumnScope) arg2;
                Composer $composer = (Composer) arg4;
                int $changed = (Integer) arg6;

                // Null check on the ColumnScope receiver, which the body does not otherwise use.
                $this$Column.getClass();
                // The mask 0b10001 tests the low bit and bit 4. For $changed = 16 the masked value
                // is 16, the first argument is false and the composer may skip the body. A value
                // of 17 gives 17 and forces it to run.
                if ($composer.shouldExecute(($changed & 0b10001) != 0b10000, $changed & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The summary column spans the full width, is padded by Dimens.contentPadding
                    // and stacks its children from the top, aligned to the start.
                    Modifier paddedModifier = LayoutFacade.padding(LayoutFacade.fillMaxWidth(companion, 1.0F), Dimens.contentPadding);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set($composer, setMeasurePolicy, columnMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set($composer, setLocalMap, localMap);
                    Integer keyHash = compositeKeyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set($composer, setCompositeKeyHash, keyHash);
                    Function1 applyKeyHash = NodeFields.init;
                    ComposerUpdater.b($composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set($composer, setModifier, materializedModifier);

                    Modifier rowWidth = LayoutFacade.fillMaxWidth(companion, 1.0F);
                    // SpaceBetween places the subtitle at the start and the button, when present,
                    // at the far end. With only the subtitle, it stays at the start.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), $composer, 6);
                    int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, rowWidth);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, setMeasurePolicy, rowMeasurePolicy);
                    ComposerUpdater.set($composer, setLocalMap, rowLocalMap);
                    // Takes the row key hash together with the same setter and init hook that the
                    // column applied in separate calls.
                    HashUtils.updateCompositeKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer, applyKeyHash);
                    ComposerUpdater.set($composer, setModifier, rowModifier);

                    TextStyle subtitleStyle = RouteUiUtils.typography($composer).titleStyle;
                    // The subtitle, in the title style and primary text colour, is the row's first
                    // child.
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, subtitleStyle, null, subtitle, null, null, false);

                    // The button appears only when showOptions is true; the else branch still
                    // opens an empty group with a different key.
                    if (this.showOptions) {
                        $composer.startReplaceGroup(-2039680837);
                        // The ActionRunner wrapping onViewClick is rebuilt only when that callback
                        // instance changes or nothing is stored yet.
                        boolean rememberedValue = $composer.changedInstance(onViewClick);
                        Object rememberedClick = $composer.rememberedValue();
                        if (rememberedValue || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new ActionRunner(24, onViewClick);
                            $composer.updateRememberedValue(rememberedClick);
                        }
                        ButtonKt.button((Function0) rememberedClick, null, AppIconsKt.localizedString(PluralRule.DoSeeCheck, $composer, 6), null, ButtonStyle.INSTANCE, null,
                                false, false, null, 0L, 0.0F, null, $composer, 0, 16362);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1194599539);
                        $composer.endReplaceGroup();
                    }
                    // Closes the row; the remaining texts stack in the summary column below it.
                    $composer.endNode();

                    // The date line substitutes dateText into the localized BidTitleDate format
                    // and shows it in caption style with the secondary colour.
                    String dateTitle = AppIconsKt.localizedFormat(PluralRule.BidTitleDate, new String[]{dateText});
                    TextStyle dateStyle = RouteUiUtils.typography($composer).captionStyle;
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, dateStyle, null, dateTitle, null, null, false);

                    // The cancel label is shown only when showCancelButton is true. It is padded
                    // text on the label background colour with corners of Dimens.cornerRadius.
                    if (this.showCancelButton) {
                        $composer.startReplaceGroup(-1188483549);
                        String cancelLabel = AppIconsKt.localizedString(PluralRule.IsReceiptCanceled, $composer, 6);
                        TextStyle labelStyle = RouteUiUtils.typography($composer).labelStyle;
                        long labelColor = RouteUiUtils.colors($composer).labelColor();
                        float spacing = Dimens.spacing;
                        RouteUiUtils.text(0, 0, 0, 0, 0, 131060, labelColor, 0L, 0L, 0L, $composer, labelStyle, null, cancelLabel, null,
                                LayoutFacade.padding(BackgroundModifiers.background(LayoutFacade.padding(companion, 0.0F, spacing, 0.0F, 0.0F, 13), RouteUiUtils.colors($composer).labelBackground(),
                                RoundedShapes.rounded(Dimens.cornerRadius)), spacing, Dimens.verticalPadding), false);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1187804649);
                        $composer.endReplaceGroup();
                    }

                    TextStyle bodyStyle = RouteUiUtils.typography($composer).bodyStyle;
                    // Title in body style, padded by Dimens.spacing.
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131060, RouteUiUtils.colors($composer).textPrimary(), 0L, 0L, 0L, $composer, bodyStyle, null, title, null,
                            LayoutFacade.padding(companion, 0.0F, Dimens.spacing, 0.0F, 0.0F, 13), false);

                    TextStyle footerStyle = RouteUiUtils.typography($composer).captionStyle;
                    // The last line shows the string stored in the navigator field, in caption
                    // style.
                    RouteUiUtils.text(0, 0, 0, 0, 0, 131061, RouteUiUtils.colors($composer).textSecondary(), 0L, 0L, 0L, $composer, footerStyle, null, cancelText, null, null,
                            false);
                    // Closes the summary column opened at the start of this branch.
                    $composer.endNode();
                } else {
                    // When the body is skipped, the composer jumps over this whole group and keeps
                    // the previous column.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
