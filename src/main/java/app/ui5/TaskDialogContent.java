/*
 * Draws the body of one of two dialogs, chosen by kind: 0 builds a go-offline confirmation and any
 * other value builds a cancel-task confirmation. Both branches emit a column layout node by hand,
 * fill it with an icon, text and buttons, then close the node. Button callbacks wrap the shared
 * onAction view model and are remembered in the composition, so the same instance survives
 * recomposition until onAction changes. isEnabled reaches one button per branch.
 */
package app.ui5;


import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.label.ActionType2;
import app.label.AzsFlags;
import app.label.CancelTaskLabels;
import app.label.ShiftPhase;
import app.lambda.ConstantResultAction;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import app.ui.button2.ButtonColors;
import app.ui.button2.ButtonStyles;
import app.ui.button2.LabeledButtonKt;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.modifier.BackgroundModifiers;
import app.ui.screens.ClickEventDispatcher;
import app.ui6.AppUiKt;
import theme.ThemeColors;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import helpers.HashUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import layout.SizeModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import node.NodeFields;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import shape.Shapes;
import androidx.compose.ui.text.TextStyle;
import app.typography.ThemeHolder;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TaskDialogContent implements Function3 {
    /**
     * Handed to every button action; a change of this instance rebuilds the remembered actions.
     */
    public final BaseViewModel onAction;
    public final int kind;
    /**
     * Forwarded only to the go-offline confirm button and the reject button; the other buttons
     * pass false in that position.
     */
    public final boolean isEnabled;

    public TaskDialogContent(int kind, BaseViewModel baseViewModel, boolean isEnabled) {
        this.kind = kind;
        this.onAction = baseViewModel;
        this.isEnabled = isEnabled;
    }

    @Override // Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // With changed = 16, 16 & 0x11 is 16, so the first argument is false and the
                // composer may skip; with 17 or 0 it is true. Bit 0 goes in as the second
                // argument.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The column fills the width and gets Dimens.screenPadding through
                    // LayoutFacade.padding.
                    Modifier columnModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), Dimens.screenPadding, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for
                    // example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // On first composition a node is created from the constructor, otherwise the
                    // existing one is reused. The setters below must follow this call because they
                    // act on the node just started.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, setLocalMap, localMap);
                    Integer oldValue2 = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, setKeyHash, oldValue2);
                    Function1 applyKeyHash = NodeFields.init;
                    // The key hash is set first, then reconcile runs NodeFields.init against the
                    // node.
                    ComposerUpdater.reconcile(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, setModifier, materialized);
                    // Icon box centered at the top of the column
                    Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // An 80-unit square at the column's horizontal center; its background comes
                    // from the theme colors composition local, so a theme change recomposes it.
                    Modifier iconBoxModifier = SizeModifiers.size(new HorizontalAlignElement(centerHorizontally), 80);
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    Modifier backgroundModifier = BackgroundModifiers.background(iconBoxModifier, ((ThemeColors) composer.consume(localColors)).iconBoxColor(), Shapes.rectangle);
                    // The box centers its child and repeats the create-or-reuse and setter
                    // sequence, reusing the constructor and setters fetched for the column.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
                    // Does for the box the key-hash step that the column did with set plus
                    // reconcile.
                    HashUtils.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposerUpdater.set(composer, setModifier, boxMaterialized);
                    // The icon is drawn at Dimens.largeIconSize, tinted with iconColor.
                    ImageVector icon = org.slf4j.helpers.l_2.u();
                    Modifier iconModifier = SizeModifiers.size(modifier, Dimens.largeIconSize);
                    // 48 is used twice: as the icon call's size argument and as the value passed
                    // at the end of the column body.
                    float itemSize = 48;
                    ChipsKt.renderTitledButton(iconModifier, icon, ((ThemeColors) composer.consume(localColors)).iconColor(), itemSize, null, 0.0F, 0L, 0.0F, null, null, false, false,
                            false, null, null, 0.0F, composer, 3072, 0, 65520);
                    // Closes the icon box, so the following text and buttons attach to the column
                    // rather than inside the box.
                    composer.endNode(true);
                    // Receives 36 and the fill fraction 1.0; its result is the modifier of the
                    // text block below.
                    Modifier textModifier = HashUtils.spacerThenFillWidth(modifier, 36, composer, modifier, 1.0F);
                    // The question renders in title3 and the description in body, both from the
                    // typography composition local, inside a single Labeled call.
                    String question = StringResourcesKt.stringResource(ShiftPhase.GoOfflineQuestion, composer, 6);
                    ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                    ChipsKt.Labeled(question, ((ThemeHolder) composer.consume(localTypography)).title3, 0L, 0L, 3, 0, 0, false, LayoutFacade.paddingValues(0.0F, 0.0F, 0.0F, 12, 7),
                            StringResourcesKt.stringResource(ShiftPhase.GoOfflineDescription, composer, 6), ((ThemeHolder) composer.consume(localTypography)).body, 0L, 0L, 3, 0, 0, false,
                            null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false,
                            false, 0.0F, null, 0.0F, 0.0F, textModifier, null, null, false, composer, 100663296, 0, 0, 100663296, 0,
                            2147463916, 1919);
                    // Gaps of 24 between text and confirm button, and 8 between the two buttons.
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifier, 24));
                    String confirmLabel = StringResourcesKt.stringResource(ShiftPhase.GoOfflineConfirm, composer, 6);
                    app.ui.button2.ButtonSize buttonSize = app.ui.button2.ButtonSize.LARGE;
                    Modifier confirmModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // changed is true when the view model differs from the last composition, and
                    // rememberedValue returns Empty on first composition; in either case a new
                    // action is built and stored, otherwise the stored one is reused. These calls
                    // read slots in order, so removing or reordering them shifts what later calls
                    // read.
                    BaseViewModel baseViewModel = this.onAction;
                    boolean confirmChanged = composer.changed(baseViewModel);
                    Object confirmAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (confirmChanged || confirmAction == empty) {
                        // Argument 8 sets this action apart from the stay button's 9 over the same
                        // view model.
                        confirmAction = new ConstantResultAction(baseViewModel, 8);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // Confirm uses ButtonColors and receives isEnabled; the stay button uses
                    // ButtonStyles and a fixed false in that position.
                    LabeledButtonKt.buttonWithLabel((Function0) confirmAction, confirmModifier, confirmLabel, null, ButtonColors.INSTANCE, buttonSize, false, this.isEnabled, null, 0L, 0.0F, null, composer,
                            196656, 16200);
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifier, 8));
                    String stayLabel = StringResourcesKt.stringResource(ShiftPhase.StayOnline, composer, 6);
                    Modifier stayModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // changed is called again because each remembered value has its own slots; the
                    // Empty marker fetched above is reused.
                    boolean stayChanged = composer.changed(baseViewModel);
                    Object stayAction = composer.rememberedValue();
                    if (stayChanged || stayAction == empty) {
                        stayAction = new ConstantResultAction(baseViewModel, 9);
                        composer.updateRememberedValue(stayAction);
                    }
                    LabeledButtonKt.buttonWithLabel((Function0) stayAction, stayModifier, stayLabel, null, ButtonStyles.INSTANCE, buttonSize, false, false, null, 0L, 0.0F, null, composer, 196656,
                            16328);
                    // Last step of the column body, after the stay button, with the 48 value and
                    // true.
                    HashUtils.spacerAndEndNode(modifier, itemSize, composer, true);
                } else {
                    // Skipped: the composer keeps this group's previous output unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 builds the cancel-task dialog; for example, kind 3 also
            // reaches this branch.
            default: {
                Composer composer2 = (Composer) o1;
                int intValue2 = (Integer) o2;
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    float screenPadding = Dimens.screenPadding;
                    Modifier.Companion modifier = Modifier.Companion;
                    // screenPadding fills three padding slots and 0 the second; the measure policy
                    // centers children horizontally.
                    Modifier columnModifier = LayoutFacade.padding(modifier, screenPadding, 0.0F, screenPadding, screenPadding, 2);
                    Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy r2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer2, 48);
                    int intValue3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap g2 = composer2.getCurrentCompositionLocalMap();
                    Modifier factory2 = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    Function0 didMutate3 = ComposeUiNode.Companion.getConstructor();
                    // Same create-or-reuse node sequence as the go-offline branch, with setters
                    // fetched inline.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(didMutate3);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), r2);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), g2);
                    Integer oldValue22 = intValue3;
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), oldValue22);
                    ComposerUpdater.reconcile(composer2, NodeFields.init);
                    ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), factory2);
                    ImageVector taskIcon = AppUiKt.getFileTaskTripIcon();
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    long iconTint = ((ThemeColors) composer2.consume(localColors)).primaryColor();
                    float iconSize = Dimens.iconSize;
                    float iconPadding = Dimens.iconPadding;
                    long iconBackground = ((ThemeColors) composer2.consume(localColors)).iconBackgroundColor();
                    float iconCornerRadius = Dimens.iconCornerRadius;
                    // The task icon is tinted with primaryColor on an iconBackgroundColor tile,
                    // with padding and corner radius from Dimens; a null modifier leaves it at its
                    // default.
                    ChipsKt.renderTitledButton(null, taskIcon, iconTint, iconSize, new Dp(iconPadding), iconCornerRadius, iconBackground, 0.0F, null, null, false, false, false, null,
                            null, 0.0F, composer2, 0, 0, 65409);
                    String title = StringResourcesKt.stringResource(CancelTaskLabels.CancelTaskConfirmTitle, composer2, 6);
                    ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                    TextStyle e = ((ThemeHolder) composer2.consume(localTypography)).title3;
                    CancelTaskLabels subtitleLabel = CancelTaskLabels.CancelTaskConfirmSubtitle;
                    String resolveStringResource = StringResourcesKt.stringResource(subtitleLabel, composer2, 6);
                    float spacingMedium = Dimens.spacingMedium;
                    // Title in title3 with the subtitle beneath in one Labeled call; the block
                    // fills the width, padded with Dimens.spacingLarge, and spacingMedium goes in
                    // as a spacing argument.
                    ChipsKt.Labeled(title, e, 0L, 0L, 3, 0, 0, false, null, resolveStringResource, null, 0L, 0L, 3, 0, 0, false, null, null,
                            0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                            0.0F, null, 0.0F, spacingMedium, LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, Dimens.spacingLarge, 0.0F, 0.0F, 13), null,
                            null, false, composer2, 0, 0, 0, 0, 0, 2147466220, 1855);
                    // The hint (CancelTaskConfirmHint) is shown as body text in the secondary text
                    // color, with bottom spacing; the subtitle is already under the title.
                    ChipsKt.Labeled(StringResourcesKt.stringResource(CancelTaskLabels.CancelTaskConfirmHint, composer2, 6), ((ThemeHolder) composer2.consume(localTypography)).body, 0L, ((ThemeColors) composer2.consume(localColors)).secondaryTextColor(), 3, 0, 0,
                            false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                            LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, spacingMedium, 0.0F, Dimens.spacingBottom, 5), null, null, false, composer2, 0, 0, 0,
                            0, 0, 2147483620, 1919);
                    // Three full-width large buttons follow, each with a ClickEventDispatcher over
                    // onAction remembered the same way; codes 4, 5 and 6 tell rules, support and
                    // reject apart.
                    String rulesLabel = StringResourcesKt.stringResource(AzsFlags.GateReserveRules, composer2, 6);
                    BaseViewModel event2 = this.onAction;
                    boolean rulesChanged = composer2.changed(event2);
                    Object rulesAction = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rulesChanged || rulesAction == empty) {
                        rulesAction = new ClickEventDispatcher(event2, 4);
                        composer2.updateRememberedValue(rulesAction);
                    }
                    Function0 rulesClick = (Function0) rulesAction;
                    Modifier rulesModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    ButtonSize buttonSize = ButtonSize.Large;
                    ButtonKt.LabeledButton(rulesLabel, rulesClick, null, 0, 0, 0, rulesModifier, null, null, 0.0F, null, 0.0F, false, null, buttonSize, 0.0F, false,
                            false, null, null, composer2, 1572864, 24576, 2080700);
                    String supportLabel = StringResourcesKt.stringResource(AzsFlags.WriteToSupport, composer2, 6);
                    Modifier f5 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    float f6 = Dimens.spacingSmall;
                    // Support and reject both get spacingSmall through the same padding call,
                    // spacing them from the button above.
                    Modifier supportModifier = LayoutFacade.padding(f5, 0.0F, f6, 0.0F, 0.0F, 13);
                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                    boolean supportChanged = composer2.changed(event2);
                    Object supportAction = composer2.rememberedValue();
                    if (supportChanged || supportAction == empty) {
                        supportAction = new ClickEventDispatcher(event2, 5);
                        composer2.updateRememberedValue(supportAction);
                    }
                    ButtonKt.LabeledButton(supportLabel, (Function0) supportAction, null, 0, 0, 0, supportModifier, null, null, 0.0F, null, 0.0F, false, secondaryStyle, buttonSize, 0.0F,
                            false, false, null, null, composer2, 0, 27648, 2072508);
                    String rejectLabel = StringResourcesKt.stringResource(ActionType2.RejectTask, composer2, 6);
                    Modifier rejectModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, f6, 0.0F, 0.0F, 13);
                    ButtonStyle dangerStyle = ButtonStyle.TertiaryDanger;
                    boolean rejectChanged = composer2.changed(event2);
                    Object rejectAction = composer2.rememberedValue();
                    if (rejectChanged || rejectAction == empty) {
                        rejectAction = new ClickEventDispatcher(event2, 6);
                        composer2.updateRememberedValue(rejectAction);
                    }
                    // Reject uses the TertiaryDanger style and is the only button in this branch
                    // given isEnabled.
                    ButtonKt.LabeledButton(rejectLabel, (Function0) rejectAction, null, 0, 0, 0, rejectModifier, null, null, 0.0F, null, 0.0F, false, dangerStyle, buttonSize, 0.0F,
                            this.isEnabled, false, null, null, composer2, 0, 27648, 2006972);
                    // Closes the column node started at the top of this branch.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
