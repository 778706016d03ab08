/*
 * Draws the composable bodies for a QR-code loading screen, built from a ScToPupLoadingQrViewModel
 * and a ScToPupLoadingQrViewState, with classId choosing one of three variants. Variant 0 takes a
 * Boolean. When it is true, variant 0 draws a card through CardRenderer. When it is false, it
 * builds a column node by hand holding a labelled title, then either a rounded box or a QR code
 * card, then a tip sheet. Variant 0 creates variants 1 and 2 as nested composable lambdas over the
 * same state and view model. Variant 1 fills a row with an optional delete button, and variant 2
 * fills a column with one large button. Callbacks are ResultDispatchLambda instances with codes 0
 * to 4, cached in the slot table.
 */
package app.ui7;








import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.ClipKt;
import app.ui.modifier.BackgroundModifiers;
import shapes.RoundedShapes;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import layout.LayoutFacade;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import node.NodeFields;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import theme.ThemeColors;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.ui.button.ButtonSurface;
import app.ui.button.ChipsKt;
import helpers.HashUtils;
import images.StatusHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.loading.ScToPupLoadingQrViewModel;
import app.loading.ScToPupLoadingQrViewState;
import app.ui.icons3.IconUtils;
import app.locale2.Translations;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import app.ui.screens.ScreenBuildersKt;
import app.label.LoadingEvent;
import app.label.MessageKey;
import app.ui.icons2.UiHelpers;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.locale2.TextTranslations;
import app.typography.ThemeHolder;
import widgets.QrCodeCardKt;
import app.icons.Styles;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

public final class QrCodeSectionContent implements Function3 {

    /**
     * Captured for every callback. composer.changedInstance on this object decides when a cached
     * ResultDispatchLambda is replaced.
     */
    public final ScToPupLoadingQrViewModel state;

    /**
     * The source of titles, timers, QR data, the gate and address, and the flags that choose
     * between branches.
     */
    public final ScToPupLoadingQrViewState uiState;
    /**
     * 0 is the full screen body, 1 is the row slot with the delete button, and any other value is
     * the column slot under the QR card.
     */
    public final int classId;

    /**
     * Takes the view state before the view model, the reverse of the two-argument constructor. The
     * types differ, so a swapped call does not compile.
     */
    public QrCodeSectionContent(ScToPupLoadingQrViewState scToPupLoadingQrViewState, ScToPupLoadingQrViewModel scToPupLoadingQrViewModel, int i) {
        this.classId = i;
        this.uiState = scToPupLoadingQrViewState;
        this.state = scToPupLoadingQrViewModel;
    }

    /**
     * Always builds variant 0, the full screen body.
     */
    public QrCodeSectionContent(ScToPupLoadingQrViewModel scToPupLoadingQrViewModel, ScToPupLoadingQrViewState scToPupLoadingQrViewState) {
        this.classId = 0;
        this.state = scToPupLoadingQrViewModel;
        this.uiState = scToPupLoadingQrViewState;
    }

    /**
     * Arguments follow the Compose slot shape: a value or scope, then the Composer, then the
     * changed flags. Each case casts them, so a caller that passes other types fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                // Bits masked by 6 describe the Boolean. When the caller leaves them unset, the
                // composer compares the Boolean with its last value and records 4 for changed or 2
                // for same. Example: a caller passing 16 with an unchanged Boolean gives 18, and
                // 18 & 19 = 18, so the body may skip. A changed Boolean gives 20, and 20 & 19 =
                // 16, so the body runs.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(booleanValue) ? 4 : 2;
                }
                // The block is skipped, and composer.skipToGroupEnd() is called instead, only when nothing
                // changed and the composer allows skipping. Bits 1 and 4 masked with 19 compare
                // against 18.
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    ScToPupLoadingQrViewModel state = this.state;
                    // rememberedValue returns this sentinel for a slot that was never written, so
                    // comparing against it detects first composition.
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The two branches use different replace-group keys, so when the flag flips
                    // neither subtree reuses the other's slots.
                    if (booleanValue) {
                        composer.startReplaceGroup(-297463755);
                        Modifier cardModifier = Styles.screenModifier(0.0f, 6, 7, 0L, composer, companion);
                        // Each rememberedValue call reads the next slot in order, so the two cache
                        // blocks must stay in this order. A new lambda is stored only when the
                        // view model instance changes or the slot is still empty.
                        boolean changedState = composer.changedInstance(state);
                        Object remembered = composer.rememberedValue();
                        if (changedState || remembered == emptyMarker) {
                            remembered = new ResultDispatchLambda(state, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onSwipeLeft = (Function0) remembered;
                        boolean changedState2 = composer.changedInstance(state);
                        Object remembered2 = composer.rememberedValue();
                        if (changedState2 || remembered2 == emptyMarker) {
                            remembered2 = new ResultDispatchLambda(state, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        // The code 0 lambda goes in the first callback position and the code 1
                        // lambda in the second.
                        CardRenderer.render(cardModifier, onSwipeLeft, (Function0) remembered2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-296881265);
                        // With Material 3, the true argument is skipPartiallyExpanded. The state
                        // is handed to showTipCard at the end of the column.
                        SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                        Object remembered3 = composer.rememberedValue();
                        // Created only on first composition and kept in the slot table, so the
                        // same scope survives recompositions. It has no key and is not rebuilt
                        // when the view model changes.
                        if (remembered3 == emptyMarker) {
                            remembered3 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                            composer.updateRememberedValue(remembered3);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) remembered3;
                        Modifier contentModifier = Styles.screenModifier(80, 390, 5, 0L, composer, companion);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node opens, because the setters below write them into that
                        // node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // This node is opened by hand. A new node gets the factory (composer.getInserting()),
                        // and an existing one is reused. The setters that follow must stay in this
                        // order and be closed by composer.endNode().
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                        ComposerUpdater.init(composer, NodeFields.init);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Passes the accent color from localColors to IconUtils.tinted over a
                        // full-width modifier, for the title block.
                        Modifier titleModifier = IconUtils.tinted(LayoutFacade.fillMaxWidth(companion, 1.0f), false, ((ThemeColors) composer.consume(ThemeSetup.localColors)).accentColor(), composer, 0);
                        ScToPupLoadingQrViewState uiState = this.uiState;
                        String titleText = Translations.translate(uiState.getTitle());
                        TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
                        TextTranslations textTranslations = uiState.getSubtitle();
                        Painter painter = null;
                        String codeText;
                        // A null subtitle still opens and closes an empty group, so the group
                        // sequence keeps the same shape. In that case Labeled receives null as its
                        // second text.
                        if (textTranslations == null) {
                            composer.startReplaceGroup(1940033129);
                            composer.endReplaceGroup();
                            codeText = null;
                        } else {
                            composer.startReplaceGroup(1940033130);
                            codeText = Translations.translate(textTranslations);
                            composer.endReplaceGroup();
                        }
                        // The first slot is ScreenSlotContent with code 17 over the view state.
                        // The second slot is variant 1 of this class, built over the same view
                        // state and view model.
                        ChipsKt.Labeled(titleText, titleStyle, 0L, 0L, 3, 0, 0, false, null, codeText, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).caption, 0L, 0L, 3, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, titleModifier, ComposableLambdaFactory.create(639702308, true, new ScreenSlotContent(17, uiState), composer), ComposableLambdaFactory.create(1686193102, true, new QrCodeSectionContent(uiState, state, 1), composer), false, composer, 0, 0, 0, 805306368, 6, 2147464172, 1151);
                        // While isShowGateReserveRules is true, a padded, clipped, rounded box
                        // holding ButtonSurface.Button takes the place of the QR card.
                        if (uiState.isShowGateReserveRules()) {
                            composer.startReplaceGroup(1940935943);
                            Modifier loaderModifier = BackgroundModifiers.background(ClipKt.clip(LayoutFacade.padding(LayoutFacade.fillMaxSize, Dimens.loaderPadding), RoundedShapes.rounded(Dimens.cornerRadius)), ((ThemeColors) composer.consume(ThemeSetup.localColors)).surfaceColor(), RectangleShapeKt.getRectangleShape());
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, loaderModifier);
                            // A second node opened by hand and nested inside the column. It reuses
                            // the column's factory and must be closed by its own endNode before
                            // its replace group ends.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                            HashUtils.updateCompositeKeyHash(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, NodeFields.init);
                            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized2);
                            ButtonSurface.Button(null, null, 0.0f, composer, 0, 7);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1941418489);
                            Long leftTimeTimer = uiState.getLeftTimeTimer();
                            Long fullTimeTimer = uiState.getFullTimeTimer();
                            LoadingEvent reserveTime = LoadingEvent.ReserveTime;
                            String gate = uiState.getGate();
                            String qrBase64 = uiState.getQrBase64();
                            // painter stays null unless isQrError is true, in which case it holds
                            // the error drawable. Both branches open a group, so the single
                            // endReplaceGroup below closes either one.
                            if (uiState.isQrError()) {
                                composer.startReplaceGroup(-1877025045);
                                painter = ImageResourcesKt.painterResource((DrawableResource) StatusHolder.qrErrorImage.getValue(), composer, 0);
                            } else {
                                composer.startReplaceGroup(1941814110);
                            }
                            composer.endReplaceGroup();
                            String warehouseAddress = uiState.getWarehouseAddress();
                            int reservedBoxesCount = uiState.getReservedBoxesCount();
                            // Variant 2 of this class fills the card's column slot with a refresh
                            // button or a confirm button.
                            ComposableLambda rowContent = ComposableLambdaFactory.create(-1944054722, true, new QrCodeSectionContent(uiState, state, 2), composer);
                            QrCodeCardKt.QrCodeCard(leftTimeTimer, fullTimeTimer, reserveTime, gate, qrBase64, null, painter, warehouseAddress, reservedBoxesCount, rowContent, composer, 134220806, 352);
                            composer.endReplaceGroup();
                        }
                        // The tip sheet is added last, still inside the column node. It gets the
                        // sheet state, the view state's bottom sheet state, the view model and the
                        // cached scope.
                        ScreenBuildersKt.showTipCard(sheetState, uiState.getBottomSheetState(), state, coroutineScope, composer, 0);
                        // Closes the column node from startReusableNode. It must come before
                        // endReplaceGroup, or the node and group nesting would not match.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // The scope is touched only by getClass, which throws NullPointerException if it
                // is null.
                RowScope columnScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedFlags2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Here the mask is 17 against 16, so the scope's change bits are not tested.
                // Example: flags 16 or 18 allow a skip, while 17 runs the body.
                if (composer2.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    ScToPupLoadingQrViewState uiState2 = this.uiState;
                    // The delete button exists only while isTrashButtonEnable is true. Otherwise
                    // an empty group keeps the group structure stable.
                    if (uiState2.isTrashButtonEnable()) {
                        composer2.startReplaceGroup(1228903613);
                        ScToPupLoadingQrViewModel scToPupLoadingQrViewModel = this.state;
                        boolean changedState3 = composer2.changedInstance(scToPupLoadingQrViewModel);
                        Object remembered4 = composer2.rememberedValue();
                        if (changedState3 || remembered4 == Composer.Companion.getEmpty()) {
                            remembered4 = new ResultDispatchLambda(scToPupLoadingQrViewModel, 2);
                            composer2.updateRememberedValue(remembered4);
                        }
                        // Uses the code 2 callback and the delete icon in the tertiary style, and
                        // passes isRejectProgress to TextButton.
                        ButtonKt.TextButton((Function0) remembered4, null, UiHelpers.INSTANCE.getDeleteTrashIcon(), 0.0f, null, false, ButtonStyle.Tertiary, null, uiState2.isRejectProgress(), false, composer2, 1572864, 1722);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1228914962);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope layoutScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int changedFlags3 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer3.shouldExecute((changedFlags3 & 17) != 16, changedFlags3 & 1)) {
                    ScToPupLoadingQrViewState uiState3 = this.uiState;
                    // On a QR error the button uses the RefreshQrCode text, the code 3 callback
                    // and getProgressQr. Otherwise it uses the QrCodeIsShown text, the code 4
                    // callback and isButtonProgress.
                    if (uiState3.isQrError()) {
                        composer3.startReplaceGroup(-1995136039);
                        String qrRefreshTxt = Translations.translate(MessageKey.RefreshQrCode);
                        boolean progressQr = uiState3.getProgressQr();
                        ButtonSize buttonSize = ButtonSize.Large;
                        Modifier.Companion companion2 = Modifier.Companion;
                        Modifier fullWidth = LayoutFacade.fillMaxWidth(companion2, 1.0f);
                        ScToPupLoadingQrViewModel state2 = this.state;
                        // As above, the cached lambda is replaced only when the view model
                        // instance changes.
                        boolean changedState4 = composer3.changedInstance(state2);
                        Object remembered5 = composer3.rememberedValue();
                        Object emptyMarker2 = Composer.Companion.getEmpty();
                        if (changedState4 || remembered5 == emptyMarker2) {
                            remembered5 = new ResultDispatchLambda(state2, 3);
                            composer3.updateRememberedValue(remembered5);
                        }
                        ButtonKt.LabeledButton(qrRefreshTxt, (Function0) remembered5, null, 0, 0, 0, fullWidth, null, null, 0.0f, null, 0.0f, false, null, buttonSize, 0.0f, progressQr, false, null, null, composer3, 1572864, 24576, 2015164);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1994679595);
                        String qrCodeIsShownTxt = Translations.translate(MessageKey.QrCodeIsShown);
                        boolean isButtonProgress = uiState3.isButtonProgress();
                        ButtonSize buttonSize2 = ButtonSize.Large;
                        Modifier.Companion companion3 = Modifier.Companion;
                        Modifier fullWidth2 = LayoutFacade.fillMaxWidth(companion3, 1.0f);
                        ScToPupLoadingQrViewModel state3 = this.state;
                        boolean changedState5 = composer3.changedInstance(state3);
                        Object remembered6 = composer3.rememberedValue();
                        Object emptyMarker3 = Composer.Companion.getEmpty();
                        if (changedState5 || remembered6 == emptyMarker3) {
                            remembered6 = new ResultDispatchLambda(state3, 4);
                            composer3.updateRememberedValue(remembered6);
                        }
                        ButtonKt.LabeledButton(qrCodeIsShownTxt, (Function0) remembered6, null, 0, 0, 0, fullWidth2, null, null, 0.0f, null, 0.0f, false, null, buttonSize2, 0.0f, isButtonProgress, false, null, null, composer3, 1572864, 24576, 2015164);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
