/*
 * Composable two-argument lambda with five behaviours chosen by kind. Kinds 0 to 3 store the
 * arguments of one composable call and replay it when invoked with a Composer. Kind 4 emits a
 * centered row containing an optional spinner box, then a column with a primary text and, if it is
 * non-empty, a secondary text. The texts are styled from the theme typography and drawn only for
 * button sizes mapped by ButtonSizeSwitch. The shared fields hold different types per kind, so
 * each constructor must fill them the way its case casts them.
 */
package app.ui;

import app.adapters.AdapterFactories;
import app.cargo2.ResponseParser;
import androidx.compose.ui.text.TextStyle;
import app.content.ContentNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import app.foundation.ModifierChain;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.foundation.Rows;
import app.foundation.SizeModifiers;
import app.hashing.HashUtils;
import app.items.ItemState;
import app.measure.NodeMeasurePolicy;
import app.node.NodeFactory;
import node.NodeFields;
import app.node.NodeInitializer;
import app.node.NodeSetter;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.route.ui.RouteUiUtils;
import app.runtime.LocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state6.ComposerUpdater;
import app.state6.CompositionLocal2;
import app.typography.ThemeHolder;
import app.ui.button.ButtonSurface;
import app.ui.button2.ButtonAppearance;
import app.ui.button2.ButtonKt;
import app.ui.button2.ButtonSize;
import app.ui.button2.ButtonSizeSwitch;
import app.ui.layout.Spacers;
import app.ui2.UiHelpers;
import app.ui7.OffersScreensKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import filters.VerticalAlignment;
import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;

public final class ButtonTextLambda implements Function2 {
    public final int kind; // 0 = ButtonHelper.renderButton, 1 = ResponseParser.renderDialogByType, 2 = OffersScreensKt.showRemoteImage, 3 = UiHelpers.VatList, 4 = button label row
    public final Object action;
    public final Object model;
    public final Object title;
    public final Object extra;
    public final boolean flag;
    /**
     * stateMask is not stored. Cases 0 to 3 always pass RecomposeScopeImplKt.updateChangedFlags(1) instead of it.
     */
    public ButtonTextLambda(Function0 onClick, ContentNode node, String text, Modifier modifier, boolean showShimmer, int stateMask) {
        this.kind = 0; this.action = onClick; this.model = node; this.title = text; this.extra = modifier; this.flag = showShimmer;
    }
    public ButtonTextLambda(ItemState state, boolean showError, Function0 onDismiss, Function0 onCopy, Function0 onClose, int stateMask) {
        this.kind = 1; this.model = state; this.flag = showError;
        this.action = onDismiss; this.title = onCopy; this.extra = onClose;
    }
    public ButtonTextLambda(Modifier modifier, String url, String accessibilityLabel, boolean shouldLoad, Function0 onTap, int stateMask) {
        this.kind = 2; this.extra = modifier; this.title = url; this.model = accessibilityLabel; this.flag = shouldLoad; this.action = onTap;
    }
    public ButtonTextLambda(String title, List vats, Function1 onVatRateChange, boolean isHighlighted, Function0 onHeaderTap, int stateMask) {
        this.kind = 3; this.title = title; this.model = vats; this.extra = onVatRateChange; this.flag = isHighlighted; this.action = onHeaderTap;
    }

    /**
     * Kind 4 keeps enabled in flag, which turns the spinner on. Appearance, size and the two texts
     * go into the shared slots that the default case reads.
     */
    public ButtonTextLambda(boolean enabled, ModifierChain chain, long primaryColor, float elevation, ButtonAppearance appearance, ButtonSize size, String primaryText, String secondaryText) {
        this.kind = 4; this.flag = enabled; this.action = appearance; this.model = size;
        this.title = primaryText; this.extra = secondaryText;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) arg0;
                int $default = RecomposeScopeImplKt.updateChangedFlags(1);
                ButtonHelper.renderButton((Function0) this.action, (ContentNode) this.model, (String) this.title, (Modifier) this.extra, this.flag, $composer, $default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) arg0;
                int $default = RecomposeScopeImplKt.updateChangedFlags(1);
                // This case passes Modifier.Companion rather than a stored modifier, because the
                // kind 1 constructor takes none.
                ResponseParser.renderDialogByType(Modifier.Companion, (ItemState) this.model, this.flag, (Function0) this.action, (Function0) this.title, (Function0) this.extra, $composer, $default);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) arg0;
                int $default = RecomposeScopeImplKt.updateChangedFlags(1);
                OffersScreensKt.showRemoteImage((Modifier) this.extra, (String) this.title, (String) this.model, this.flag, (Function0) this.action, $composer, $default);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) arg0;
                int $default = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.VatList((String) this.title, (List) this.model, (Function1) this.extra, this.flag, (Function0) this.action, $composer, $default);
                return Unit.INSTANCE;
            }
            // Runs for kind 4 and for any other value. Unlike the other cases it reads arg1 as the
            // Integer changed flags, so the caller must pass an Integer there.
            default: {
                ButtonAppearance appearance = (ButtonAppearance) this.action;
                ButtonSize buttonSize = (ButtonSize) this.model;
                String primaryText = (String) this.title;
                String secondaryText = (String) this.extra;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The body runs unless the low two bits of changed equal 2; in that case the
                // composer may skip straight to the end of the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                    HorizontalOrVertical arrangement = Arrangement.Center;
                    // The row centers its children both ways. Its measure policy, composition
                    // locals, key hash and materialized modifier are captured before the node
                    // starts, so the node setters below can apply them.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(arrangement, centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compositeKey);
                    LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    NodeFactory constructor = ComposeUiNode.Companion.getConstructor();
                    // Each layout node here follows one order. startNode comes first, then
                    // createNode with the ComposeUiNode constructor while inserting, or useNode
                    // when reusing an existing node. Then the measure policy, composition locals,
                    // composite key hash, initializer and modifier are set. A matching endNode
                    // closes the node. This first node is the row that wraps everything else, and
                    // it stays open until the final endNode.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, setLocals, rowLocals);
                    Integer rowHash = rowKeyHash;
                    NodeSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, setHash, rowHash);
                    NodeInitializer initializer = NodeFields.init;
                    ComposerUpdater.init(composer, initializer);
                    NodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, setModifier, rowModifier);
                    // flag adds a spinner box and a spacer before the texts. The empty else group
                    // has its own key, so the two branches have distinct group structures and
                    // switching flag replaces the group instead of mismatching slots.
                    if (this.flag) {
                        composer.startReplaceGroup(-677316734);
                        Modifier boxSizeModifier = SizeModifiers.padded(modifier, Dimens.horizontalPadding);
                        // The spinner box centers its content and is padded by
                        // Dimens.horizontalPadding. It is opened and closed here, so it sits as a
                        // sibling of the text column inside the row.
                        NodeMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(composer.compositeKey);
                        LocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSizeModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        ComposerUpdater.set(composer, setLocals, boxLocals);
                        // applyKeyHash takes the box's composite key hash, setter and initializer
                        // in place of the separate set and init calls used for the row.
                        HashUtils.applyKeyHash(boxKeyHash, composer, setHash, composer, initializer);
                        ComposerUpdater.set(composer, setModifier, boxModifier);
                        // The spinner color is the appearance's state content color, with false
                        // passed as the state argument.
                        ButtonSurface.spinner(0.0F, 0, 5, ButtonKt.getStateContentColor(appearance, false, composer), composer, null);
                        composer.endNode();
                        Spacers.spacer(modifier, 6, composer, false);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-676955398);
                        composer.endReplaceGroup();
                    }
                    // The text column uses the same Center arrangement as the row and start
                    // horizontal alignment, and it becomes the row's last child.
                    ColumnMeasurePolicy columnPolicy = LayoutFacade.measurePolicy(arrangement, Alignment.Companion.getStart(), composer, 54);
                    int columnKeyHash = Long.hashCode(composer.compositeKey);
                    LocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposerUpdater.set(composer, setLocals, columnLocals);
                    HashUtils.applyKeyHash(columnKeyHash, composer, setHash, composer, initializer);
                    ComposerUpdater.set(composer, setModifier, columnModifier);
                    int[] sizeMapping = ButtonSizeSwitch.$SwitchMap$ButtonSize;
                    // Only sizes that the switch map sends to 1, 2 or 3 are drawn. A size with no
                    // entry maps to 0 and reaches unmatchedBranch, which throws. A new ButtonSize
                    // value therefore needs an entry here and in the nested switch below.
                    switch (sizeMapping[buttonSize.ordinal()]) {
                        case 1:
                        case 2:
                        case 3: {
                            composer.startReplaceGroup(313388917);
                            CompositionLocal2 themeLocal = ThemeSetup.localTypography;
                            // The primary text uses the theme's actionAccent style, read from the
                            // typography composition local inside its own replace group.
                            TextStyle primaryStyle = ((ThemeHolder) composer.consume(themeLocal)).actionAccent;
                            composer.endReplaceGroup();
                            RouteUiUtils.FormattedText(2, 1, 0, 0, 24960, 110589, 0L, 0L, 0L, 0L, composer, primaryStyle, null, primaryText, null, null, false);
                            // The secondary text is emitted only when it is non-empty. For
                            // example, an empty secondaryText produces just the empty group keyed
                            // 1414943940, so the column holds the primary text alone.
                            if (secondaryText.length() > 0) {
                                composer.startReplaceGroup(1414702729);
                                switch (sizeMapping[buttonSize.ordinal()]) {
                                    case 1:
                                    case 2:
                                    case 3: {
                                        composer.startReplaceGroup(-916229988);
                                        TextStyle secondaryStyle = ((ThemeHolder) composer.consume(themeLocal)).description;
                                        composer.endReplaceGroup();
                                        RouteUiUtils.FormattedText(2, 1, 0, 0, 24960, 110589, 0L, 0L, 0L, 0L, composer, secondaryStyle, null, secondaryText, null, null, false);
                                        composer.endReplaceGroup();
                                        break;
                                    }
                                    default:
                                        throw AdapterFactories.unmatchedBranch(-916233888, composer, false);
                                }
                            } else {
                                composer.startReplaceGroup(1414943940);
                                composer.endReplaceGroup();
                            }
                            // The first endNode closes the text column. The empty group keyed
                            // -675905862 follows it, and the second endNode closes the row opened
                            // at the top of this branch. Dropping either endNode would leave a
                            // node open in the composer.
                            composer.endNode();
                            composer.startReplaceGroup(-675905862);
                            composer.endReplaceGroup();
                            composer.endNode();
                            break;
                        }
                        default:
                            throw AdapterFactories.unmatchedBranch(313385017, composer, false);
                    }
                } else {
                    // Skipping keeps the row and its children as they were last emitted.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
