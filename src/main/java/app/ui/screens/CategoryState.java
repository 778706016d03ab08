/*
 * Builds two Compose screen bodies behind one three-argument function object. The layout scope,
 * composer and change flags come in, UI nodes are emitted into the composer, and Unit is returned.
 * The constructor used sets kind, and invoke switches on it. One branch draws a location check
 * panel with scan and manual-code buttons; the other draws a delete-account confirmation with yes
 * and no buttons. Both branches emit a column node that holds a circular icon box, followed by
 * text and buttons. The stored view model, coroutine scope and sheet state go into remembered
 * click actions, which are rebuilt only when one of those inputs changes.
 */
package app.ui.screens;


import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.icons.AccountStatusContent;
import app.label.ActionType2;
import app.label.DoppStrings;
import app.label.Level2;
import app.label.OfferStringKey;
import app.lambda.RequestRunner;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.route.ui.RouteUiUtils;
import androidx.compose.material3.SheetState;
import app.ui.button2.ButtonColors;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button2.ButtonStyles;
import app.ui.button.ButtonStyle;
import app.ui.components.ComponentsKt;
import app.ui.components.LabeledButtonKt;
import app.ui.components.LabeledButtonSize;
import org.jetbrains.compose.resources.StringResourcesKt;
import theme.ThemeColors;
import kotlin.Unit;
import draw.Brushes;
import offices.EventSelector;
import app.ui.modifier.BackgroundModifiers;
import graphics.Click;
import graphics.ColorUtils;
import helpers.HashUtils;
import app.claims.ClaimsCategory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import layout.LayoutFacade;
import layout.LayoutScope;
import layout.PaddingNodeModifier;
import layout.SizeModifiers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import node.NodeFields;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import shapes.Colors;
import androidx.compose.ui.text.TextStyle;
import ui.brush.ComposeMeasure;
import app.typography.ThemeHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

/**
 * Implemented as a raw Function3: invoke receives the layout scope, the Composer and an int of
 * change flags, in that order, and casts each one without checking its type first. All fields are
 * final and set once in a constructor, so one instance keeps the same inputs for every composition
 * pass.
 */
public final class CategoryState implements Function3 {
    /**
     * Chooses the branch in invoke. Only the two constructors set it, to 0 or 1, and any value
     * other than 0 falls to the default branch.
     */
    public final int kind;
    public final BaseViewModel navController;
    /**
     * In kind 0 it picks the subtitle string and decides whether the scan button is shown; when
     * true, only the manual-code button appears. In kind 1 it is passed unchanged as a flag
     * argument of the yes-delete button.
     */
    public final boolean geoToWarehouse;
    public final CoroutineScope viewModel;
    public final SheetState session;

    /**
     * Sets kind 1. The two constructors take the same four values and differ only in parameter
     * order, so the argument order alone decides which screen invoke draws.
     */
    public CategoryState(BaseViewModel baseViewModel, boolean z, CoroutineScope coroutineScope, SheetState pageSource) {
        this.kind = 1;
        this.navController = baseViewModel;
        this.geoToWarehouse = z;
        this.viewModel = coroutineScope;
        this.session = pageSource;
    }

    /**
     * Sets kind 0, the location check variant. The same view model, scope and sheet state are
     * stored as in the other constructor, just received in a different order.
     */
    public CategoryState(boolean z, CoroutineScope coroutineScope, SheetState pageSource, BaseViewModel baseViewModel) {
        this.kind = 0;
        this.geoToWarehouse = z;
        this.viewModel = coroutineScope;
        this.session = pageSource;
        this.navController = baseViewModel;
    }

    // kind 0 renders the location check content, kind 1 the delete account confirmation
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A kind other than 0 reaches the default branch, so the delete confirmation is also what
        // any unexpected value would render.
        switch (this.kind) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass on the scope acts only as a null check: a null scope throws
                // NullPointerException here, before any node is emitted.
                layoutScope.getClass();
                // When the change flags and the composer allow skipping, nothing below runs and
                // skipToGroupEnd keeps the nodes emitted earlier. Otherwise the whole column is
                // emitted again with current values.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierD = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    float f2 = Dimens.contentPadding;
                    Modifier modifierG = LayoutFacade.padding(modifierD, f2, 0, f2, f2);
                    Alignment alignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy rowMeasurePolicyA = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    // The long composite key hash is folded to an int with Long.hashCode. It is
                    // then stored on the column node through the key hash setter below.
                    int iIntValue = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle2M = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers in the padded, full-width chain are resolved against this
                    // composer before the result is set on the node.
                    Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierG);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode must be matched by composer.endNode() in the same
                    // branch or the group stack unbalances; this column closes at the final
                    // end(true) of the branch.
                    composer.startReusableNode();
                    // On first composition the node is created from the factory. On recomposition,
                    // the node already at this position is used instead. The same choice is
                    // repeated for the nested box.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The column's setters run in a fixed order: measure policy, composition
                    // locals, key hash, then modifier. The nested box follows the same order and
                    // reuses these setter functions.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer, setMeasurePolicy, rowMeasurePolicyA);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer, setLocals, bundle2M);
                    Integer keyHash = iIntValue;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer, setKeyHash, keyHash);
                    Function1 keyHashUpdate = NodeFields.init;
                    ComposerUpdater.reconcile(composer, keyHashUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer, setModifier, modifierC);
                    // The icon container is an 80-unit square clipped to a circle and then filled
                    // with the theme's icon background colour.
                    Modifier modifierN = Brushes.clip(SizeModifiers.size(modifierCompanion, 80), Colors.circleShape);
                    ProvidableCompositionLocal localColors = ThemeSetup.localColors;
                    Modifier modifierH = BackgroundModifiers.background(modifierN,
                            ((ThemeColors) composer.consume(localColors)).iconBackground(), ColorUtils.rectangle);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iIntValue2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap bundle2M2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifierH);
                    // A second reusable node nested inside the column. It is closed by the endNode
                    // after the status icon, so the spacer, texts and buttons that follow become
                    // children of the column, not of the box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    ComposerUpdater.set(composer, setLocals, bundle2M2);
                    // Writes the box's own key hash, read after the column node was started, in a
                    // single helper call. The column uses separate set and reconcile calls for the
                    // same job.
                    HashUtils.updateCompositeKeyHash(iIntValue2, composer, setKeyHash, composer, keyHashUpdate);
                    ComposerUpdater.set(composer, setModifier, modifierC2);
                    Modifier modifierN2 = SizeModifiers.size(LayoutFacade.padding(modifierCompanion, f2), Dimens.iconSize);
                    ClaimsCategory category = ClaimsCategory.LOCATION_EMPTY;
                    long lF1 = ((ThemeColors) composer.consume(localColors)).iconTint();
                    // The status icon is inset by the content padding inside the circle, sized by
                    // the icon dimension and tinted with the theme icon colour.
                    AccountStatusContent.StatusIcon(category, modifierN2, new Click(lF1, 5), 0L, null, composer, 6, 120);
                    composer.endNode();
                    float f4 = Dimens.sectionSpacing;
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, f4));
                    // The title text uses the title3 style in the primary text colour; colours and
                    // styles are read from the theme locals on each pass.
                    String strResolveStringResource = StringResourcesKt.stringResource(Level2.CheckLocation, composer, 6);
                    ProvidableCompositionLocal localTypography = ThemeSetup.localTypography;
                    TextStyle textStyle2 = ((ThemeHolder) composer.consume(localTypography)).title3;
                    RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 130037,
                            ((ThemeColors) composer.consume(localColors)).textPrimary(), 0L, 0L, 0L, composer, textStyle2,
                            null, strResolveStringResource, new ComposeMeasure(3), null, false);
                    // One flag chooses the subtitle: true shows the to-warehouse text and false
                    // the from-warehouse text. False also adds the scan button below.
                    boolean bool = this.geoToWarehouse;
                    String strResolveStringResource2 = StringResourcesKt.stringResource(bool
                            ? DoppStrings.CheckGeoToWarehouseSubtitle
                            : DoppStrings.CheckGeoFromWarehouseSubtitle, composer, 0);
                    TextStyle textStyle22 = ((ThemeHolder) composer.consume(localTypography)).body;
                    RouteUiUtils.FormattedText(0, 0, 0, 0, 0, 130037,
                            ((ThemeColors) composer.consume(localColors)).textSecondary(), 0L, 0L, 0L, composer, textStyle22,
                            null, strResolveStringResource2, new ComposeMeasure(3), null, false);
                    LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, f4));
                    CoroutineScope coroutineScope = this.viewModel;
                    SheetState pageSource = this.session;
                    BaseViewModel baseViewModel = this.navController;
                    Object empty = Composer.Companion.getEmpty();
                    // Both outcomes open a replace group with its own key, and the true case
                    // leaves its group empty. Flipping geoToWarehouse between passes therefore
                    // swaps whole groups instead of misaligning the remembered slots that follow.
                    if (!bool) {
                        composer.startReplaceGroup(1828007809);
                        Modifier modifierScan = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        String strResolveStringResource3 = StringResourcesKt.stringResource(DoppStrings.DoScanQr, composer, 6);
                        ButtonSize buttonSize = ButtonSize.LARGE;
                        // Bitwise | rather than || makes every changed check run on each pass. The
                        // composer then sees the same sequence of reads whatever the first result
                        // is.
                        boolean zI = composer.changedInstance(coroutineScope) | composer.changed(pageSource)
                                | composer.changed(baseViewModel);
                        Object zRR = composer.rememberedValue();
                        // The action is rebuilt when any input differs, or on first use while the
                        // slot still holds the empty marker. Otherwise the stored instance is
                        // reused, so the button keeps the same click function across passes.
                        if (zI || zRR == empty) {
                            zRR = new RequestRunner(coroutineScope, pageSource, baseViewModel, 7);
                            composer.updateRememberedValue(zRR);
                        }
                        ButtonKt.buttonWithLabel((Function0) zRR, modifierScan, strResolveStringResource3, null,
                                ButtonStyles.INSTANCE, buttonSize, false, false, null, 0L, 0.0f, null, composer, 221232,
                                16328);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1828580038);
                        composer.endReplaceGroup();
                    }
                    // The manual-code button is always shown at full width. It is spaced from the
                    // element before it by the button spacing, whether that is the scan button or
                    // the second spacer.
                    Modifier modifierF6 = HashUtils.spacedFillWidth(modifierCompanion, Dimens.buttonSpacing, composer,
                            modifierCompanion, 1.0f);
                    String strResolveStringResource4 = StringResourcesKt.stringResource(DoppStrings.DoInputCodeManual, composer, 6);
                    ButtonSize buttonSize2 = ButtonSize.LARGE;
                    // Same inputs and rebuild rule as the scan action, but in its own remembered
                    // slot, because each rememberedValue call reads the next slot in order.
                    boolean zI2 = composer.changedInstance(coroutineScope) | composer.changed(pageSource)
                            | composer.changed(baseViewModel);
                    Object zRR2 = composer.rememberedValue();
                    if (zI2 || zRR2 == empty) {
                        zRR2 = new RequestRunner(coroutineScope, pageSource, baseViewModel, 8);
                        composer.updateRememberedValue(zRR2);
                    }
                    ButtonKt.buttonWithLabel((Function0) zRR2, modifierF6, strResolveStringResource4, null,
                            ButtonColors.INSTANCE, buttonSize2, false, false, null, 0L, 0.0f, null, composer, 221232,
                            16328);
                    // Closes the column opened at the start of this branch. The box was closed
                    // earlier, so the two endNode calls match the two startReusableNode calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit whether they emitted content or skipped.
                return Unit.INSTANCE;

            default:
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                layoutScope2.getClass();
                // Same skip test as kind 0: when skipping is allowed, the confirmation content
                // already emitted stays in place.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier modifierD2 = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    // Unlike kind 0, this branch sizes its spacing with fixed literals instead of
                    // Dimens values.
                    float f5 = 16;
                    // The padded column is wrapped in vertical scrolling, so the icon, text and
                    // both buttons can scroll together when they do not fit. The scroll state
                    // comes from the composer.
                    Modifier modifierB = BackgroundModifiers.verticalScroll(
                            LayoutFacade.padding(modifierD2, f5, 6, f5, 24),
                            BackgroundModifiers.rememberScrollState(composer2), null, 14);
                    Alignment alignment2 = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy rowMeasurePolicyA2 = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), alignment2, composer2, 48);
                    int iIntValue5 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap bundle2M3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ComposedModifierKt.materializeModifier(composer2, modifierB);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(composer2, setMeasurePolicy2, rowMeasurePolicyA2);
                    Function2 setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(composer2, setLocals2, bundle2M3);
                    Integer keyHash2 = iIntValue5;
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(composer2, setKeyHash2, keyHash2);
                    Function1 keyHashUpdate2 = NodeFields.init;
                    ComposerUpdater.reconcile(composer2, keyHashUpdate2);
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(composer2, setModifier2, modifierC3);
                    // The 80-unit circle is positioned with the same centre-horizontal alignment
                    // as the column and backed with the theme danger background.
                    Modifier modifierO = SizeModifiers.size(modifierCompanion2, 80).then(new PaddingNodeModifier(alignment2));
                    ProvidableCompositionLocal localColors2 = ThemeSetup.localColors;
                    Modifier modifierB2 = BackgroundModifiers.background(modifierO,
                            ((ThemeColors) composer2.consume(localColors2)).dangerBackground(), Colors.circleShape);
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iIntValue6 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap bundle2M4 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC4 = ComposedModifierKt.materializeModifier(composer2, modifierB2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, setMeasurePolicy2, boxPolicy2);
                    ComposerUpdater.set(composer2, setLocals2, bundle2M4);
                    HashUtils.updateCompositeKeyHash(iIntValue6, composer2, setKeyHash2, composer2, keyHashUpdate2);
                    ComposerUpdater.set(composer2, setModifier2, modifierC4);
                    // A 48-unit trash icon in the theme danger colour is the only child of the
                    // circle box.
                    ComponentsKt.Icon(null, AccountStatusContent.painter(ClaimsCategory.DELETE_TRASH),
                            ((ThemeColors) composer2.consume(localColors2)).danger(), 48, null, 0.0f, 0L, 0.0f, null,
                            null, false, false, false, null, null, 0.0f, composer2, 3072, 0, 65521);
                    // Closes the icon box, so the title and buttons that follow are added to the
                    // scrolling column.
                    composer2.endNode();
                    Modifier modifierN6 = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    float f6 = 8;
                    Modifier modifierH2 = LayoutFacade.padding(modifierN6, f6, 36, f6, 0.0f, 8);
                    String strResolveStringResource5 = StringResourcesKt.stringResource(OfferStringKey.DeleteAccountTitle, composer2, 6);
                    ProvidableCompositionLocal localTypography2 = ThemeSetup.localTypography;
                    // The title uses title3 in the primary text colour and the message uses body
                    // in the secondary colour. Both strings come from the offer string keys for
                    // account deletion.
                    ComponentsKt.TitleWithMessage(strResolveStringResource5,
                            ((ThemeHolder) composer2.consume(localTypography2)).title3, 0L,
                            ((ThemeColors) composer2.consume(localColors2)).textPrimary(), 3, 0, 0, false, null,
                            StringResourcesKt.stringResource(OfferStringKey.DeleteAccountMessage, composer2, 6),
                            ((ThemeHolder) composer2.consume(localTypography2)).body, 0L,
                            ((ThemeColors) composer2.consume(localColors2)).textSecondary(), 3, 0, 0, false, null, null,
                            0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                            null, 0.0f, f6, modifierH2, null, null, false, composer2, 0, 0, 0, 12582912, 0, 2147455972,
                            1855);
                    Modifier modifierH3 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f),
                            0.0f, 28, 0.0f, 0.0f, 13);
                    String strResolveStringResource7 = StringResourcesKt.stringResource(ActionType2.YesDelete, composer2, 6);
                    ButtonStyle buttonStyle = ButtonStyle.LightDanger;
                    LabeledButtonSize buttonSize4 = LabeledButtonSize.Large;
                    // The yes action depends only on the view model, so that one changed check
                    // decides whether the remembered selector is rebuilt.
                    BaseViewModel baseViewModel2 = this.navController;
                    boolean zG = composer2.changed(baseViewModel2);
                    Object zRR3 = composer2.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (zG || zRR3 == empty2) {
                        // Built only when the view model differs or the slot is still empty; the
                        // same instance is otherwise passed to the button on every pass.
                        zRR3 = new EventSelector(baseViewModel2, 20);
                        composer2.updateRememberedValue(zRR3);
                    }
                    LabeledButtonKt.LabeledButton(strResolveStringResource7, (Function0) zRR3, null, 0, 0, 0,
                            modifierH3, null, null, 0.0f, null, 0.0f, false, buttonStyle, buttonSize4, 0.0f,
                            this.geoToWarehouse, false, null, null, composer2, 1572864, 27648, 2006972);
                    Modifier modifierH4 = LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f),
                            0.0f, f6, 0.0f, 0.0f, 13);
                    String strResolveStringResource8 = StringResourcesKt.stringResource(ActionType2.No, composer2, 6);
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    CoroutineScope coroutineScope2 = this.viewModel;
                    // The no action takes the scope, the sheet state and the view model, the same
                    // inputs as the kind 0 actions. Its three checks are combined without
                    // short-circuit, so each one runs on every pass.
                    boolean zI3 = composer2.changedInstance(coroutineScope2);
                    SheetState pageSource2 = this.session;
                    boolean zI4 = zI3 | composer2.changed(pageSource2) | composer2.changed(baseViewModel2);
                    Object obj4 = composer2.rememberedValue();
                    if (zI4 || obj4 == empty2) {
                        obj4 = new RequestRunner(coroutineScope2, pageSource2, baseViewModel2, 24);
                        composer2.updateRememberedValue(obj4);
                    }
                    // The secondary-styled no button takes the same large size and passes false
                    // where the yes button passes geoToWarehouse.
                    LabeledButtonKt.LabeledButton(strResolveStringResource8, (Function0) obj4, null, 0, 0, 0,
                            modifierH4, null, null, 0.0f, null, 0.0f, false, secondary, buttonSize4, 0.0f, false, false,
                            null, null, composer2, 1572864, 27648, 2072508);
                    // Closes the scrolling column. As in kind 0, this is the second endNode,
                    // matching the two nodes started in this branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
