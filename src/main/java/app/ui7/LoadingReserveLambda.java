/*
 * Draws the Compose content for the ScToSc loading reserve screen from a view model and a
 * view-state snapshot. Variant 0 takes a boolean flag. When the flag is set it shows a card with
 * two view-model callbacks. Otherwise it shows an optional cancel-confirm panel and then a row
 * holding a labeled title with the route number and a QR section with timers and actions. Variant
 * 1 is a column slot that shows a trash-icon text button when the state allows cancelling. Variant
 * 0 builds a variant-1 instance as trailing content of the label. Every view-model callback is a
 * CallbackDispatchAction that is remembered in the composition and rebuilt only when the view
 * model instance changes.
 */
package app.ui7;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import app.cargo.SerializerProvider;
import androidx.compose.runtime.Composer;
import app.compose.ComposerEmpty;
import runtime.ComposerUpdater;
import composables.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import app.icons.Styles;
import app.icons.TripScreens;
import app.ui.icons2.UiHelpers;
import app.label.ActionType2;
import app.label.MessageKey;
import app.locale2.TextTranslations;
import app.platform.ThemeSetup;
import app.reserve.coroutine.ScToScLoadingReserveViewModel;
import app.reserve.coroutine.ScToScLoadingReserveViewState;
import app.resources.ResourceStrings;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.button.ChipsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.LayoutFacade;
import app.ui.measure.SizeModifiers;
import app.ui.screens.ScreenBuildersKt;
import app.ui.text.TextStyle2;
import kotlin.Unit;

public final class LoadingReserveLambda implements Function3 {
    /**
     * Set only by the choice of constructor: argument order (viewModel, state) gives 0, and
     * (state, viewModel) gives 1.
     */
    public final int variant;
    public final ScToScLoadingReserveViewModel viewModel;
    /**
     * A snapshot taken at construction, so new state reaches the screen only through a newly built
     * instance.
     */
    public final ScToScLoadingReserveViewState state;

    /**
     * Swapping the two arguments selects the other constructor, which gives variant 1 and the
     * column-slot branch instead.
     */
    public LoadingReserveLambda(ScToScLoadingReserveViewModel scToScLoadingReserveViewModel, ScToScLoadingReserveViewState scToScLoadingReserveViewState) {
        this.variant = 0;
        this.viewModel = scToScLoadingReserveViewModel;
        this.state = scToScLoadingReserveViewState;
    }

    @Override // Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                boolean showCard = (Boolean) p0;
                Composer composer = (Composer) p1;
                int dirty = (Integer) p2;
                // Bits 2 and 4 of the mask 6 record whether showCard changed. If the caller left
                // both clear, the value is compared with its last one and 4 is recorded for
                // changed or 2 for unchanged; for example, dirty 0 with a new value becomes 4.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(showCard) ? 4 : 2;
                }
                // Masking with 0x13 keeps the parameter bits plus bits 16 and 1. With dirty 0x12
                // the result is 18 and shouldExecute may skip the body; with 0x14 the result is 16
                // and the body runs.
                if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    ScToScLoadingReserveViewModel scToScLoadingReserveViewModel = this.viewModel;
                    Object empty = Composer.EMPTY;
                    if (showCard) {
                        // Each branch opens a group with its own key, so the card's slot state and
                        // the layout's slot state stay apart when showCard flips.
                        composer.startReplaceGroup(1768552116);
                        Modifier cardModifier = Styles.styledModifier$default(80, 390, 5, 0L, composer, modifier);
                        // Remembered slots are read in a fixed order. Each callback is rebuilt
                        // only when the view model instance changes or the slot is still empty, so
                        // child composables get the same lambda object across recompositions.
                        boolean changed = composer.changed(scToScLoadingReserveViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            // The integer tells CallbackDispatchAction which callback this is.
                            // This file uses indices 0 to 4, one for each distinct action.
                            rememberedValue = new CallbackDispatchAction(scToScLoadingReserveViewModel, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 noArgFunction = (Function0) rememberedValue;
                        boolean changed2 = composer.changed(scToScLoadingReserveViewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new CallbackDispatchAction(scToScLoadingReserveViewModel, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        CardRenderer.renderCard(cardModifier, noArgFunction, (Function0) rememberedValue2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1769138171);
                        ScToScLoadingReserveViewState scToScLoadingReserveViewState = this.state;
                        boolean showCancelConfirm = scToScLoadingReserveViewState.getShowCancelConfirm();
                        String routeNum = scToScLoadingReserveViewState.getRouteNum();
                        // The cancel-confirm panel is drawn at full width ahead of the row, and
                        // only while the state asks for it.
                        if (showCancelConfirm) {
                            composer.startReplaceGroup(1769087517);
                            ScreenBuildersKt.showOptionalPanel(SizeModifiers.fillFraction(modifier, 1.0f), scToScLoadingReserveViewModel, false, composer, 6, 4);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group keeps the slot layout the same whether or not the
                            // panel is shown.
                            composer.startReplaceGroup(1769248965);
                            composer.endReplaceGroup();
                        }
                        Modifier rowModifier = Styles.styledModifier$default(0.0f, 6, 7, 0L, composer, modifier);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenter(), composer, 0);
                        // The key hash, the current locals and the materialized modifier are read
                        // before the node starts, because they are pushed into the node straight
                        // after it is created or reused.
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Creates the row node on first composition and reuses it on later ones.
                        // The endNode call after the QR section closes it, so the label and the QR
                        // section both become children of this row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposerUpdater.reconcile(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
                        Modifier textModifier = SizeModifiers.fillFraction(LayoutFacade.padding(modifier, 4), 1.0f);
                        // A zero offset passed through to Labeled.
                        float textOffset = 0;
                        // The title is the LoadingNumber message with the loading number as its
                        // only argument.
                        String title = ResourceStrings.formatStringResource(MessageKey.LoadingNumber, new String[]{scToScLoadingReserveViewState.getLoadingNumber()});
                        ProvidableCompositionLocal localTheme = ThemeSetup.localTypography;
                        TextStyle2 titleStyle = ((ThemeHolder) composer.consume(localTheme)).title3;
                        String label;
                        // Without a route number no label is shown. With routeNum "12", the label
                        // becomes the RouteNumber message formatted with "12". Both cases open a
                        // group so the slot structure stays balanced.
                        if (routeNum == null) {
                            composer.startReplaceGroup(-1214118125);
                            composer.endReplaceGroup();
                            label = null;
                        } else {
                            composer.startReplaceGroup(-1214118124);
                            label = ResourceStrings.formatStringResource(MessageKey.RouteNumber, new String[]{routeNum});
                            composer.endReplaceGroup();
                        }
                        // The second composable argument is a new LoadingReserveLambda with state
                        // first, which makes it variant 1, the cancel button slot. The trailing
                        // integers are bitmasks tied to argument positions, so adding or
                        // reordering an argument means recomputing them.
                        ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, label, ((ThemeHolder) composer.consume(localTheme)).bodyAccent, 0L, 0L, 3, 0, 0,
                                false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null,
                                null, false, false, 0.0f, null, textOffset, 0.0f, textModifier,
                                ComposableLambdaFactory.create(-404947544, true, new ScreenContentLambda6(21, scToScLoadingReserveViewState), composer),
                                ComposableLambdaFactory.create(2096011346, true, new LoadingReserveLambda(scToScLoadingReserveViewState, scToScLoadingReserveViewModel), composer), false, composer, 0, 0, 0, 907542528, 6,
                                2147464172, 1119);
                        // Gate, timers, subtitle, address, box count, date and submit flag are
                        // read from the same snapshot that fills the label.
                        String str3 = scToScLoadingReserveViewState.getGate();
                        Long timerLeft = scToScLoadingReserveViewState.getTimerLeft();
                        Long timerFull = scToScLoadingReserveViewState.getTimerFull();
                        TextTranslations textTranslations = scToScLoadingReserveViewState.getTimerSubtext();
                        // A missing timer subtext is replaced with ActionType2.Empty, so
                        // showQrSection never receives null there.
                        if (textTranslations == null) {
                            textTranslations = ActionType2.Empty;
                        }
                        String subtitle = scToScLoadingReserveViewState.getSubtitle();
                        MessageKey loadingInfo = MessageKey.LoadingInfo;
                        String str4 = scToScLoadingReserveViewState.getOfficeAddress();
                        int i5 = scToScLoadingReserveViewState.getCountBoxesAll();
                        String str5 = scToScLoadingReserveViewState.getDateTime();
                        boolean z4 = scToScLoadingReserveViewState.getDoSubmitEnabled();
                        boolean changed3 = composer.changed(scToScLoadingReserveViewModel);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new CallbackDispatchAction(scToScLoadingReserveViewModel, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 noArgFunction2 = (Function0) rememberedValue3;
                        // Remembered once with no key, because it does not depend on the view
                        // model. It is therefore never rebuilt during the life of the slot.
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new SerializerProvider(2);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function0 noArgFunction3 = (Function0) rememberedValue4;
                        boolean z5 = scToScLoadingReserveViewState.isProblemProgress();
                        boolean changed4 = composer.changed(scToScLoadingReserveViewModel);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed4 || rememberedValue5 == empty) {
                            rememberedValue5 = new CallbackDispatchAction(scToScLoadingReserveViewModel, 3);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        // Callback 2 is for submit, the SerializerProvider function follows it,
                        // and callback 3 comes after the problem-progress flag. Their positions in
                        // the argument list must not change.
                        TripScreens.showQrSection(str3, timerLeft, timerFull, textTranslations, subtitle, loadingInfo, str4, 0, i5, str5, null, z4, false, noArgFunction2, noArgFunction3, true, z5,
                                (Function0) rememberedValue5, composer, 196608, 24966, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the output from the previous composition unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int dirty = (Integer) p2;
                scope.getClass();
                // Only bits 0x10 and 0x01 are tested, so the scope argument is never compared. For
                // example, dirty 16 masks to 16 and may skip, while dirty 17 masks to 17 and runs.
                if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                    // Reads the snapshot captured at construction. A change to showCancelButton
                    // therefore shows up only when variant 0 runs again and builds a new instance.
                    if (this.state.getShowCancelButton()) {
                        composer.startReplaceGroup(2039531422);
                        ScToScLoadingReserveViewModel scToScLoadingReserveViewModel = this.viewModel;
                        boolean changed5 = composer.changed(scToScLoadingReserveViewModel);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed5 || rememberedValue6 == Composer.EMPTY) {
                            // Index 4 is the cancel action. It is remembered the same way as the
                            // callbacks in variant 0.
                            rememberedValue6 = new CallbackDispatchAction(scToScLoadingReserveViewModel, 4);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        ButtonKt.TextButton((Function0) rememberedValue6, null, UiHelpers.getDeleteTrashIcon(), 0.0f, null, false, ButtonStyle.Tertiary, null, false,
                                false, composer, 1572864, 1722);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group when the button is hidden keeps both outcomes
                        // structurally alike for the composer.
                        composer.startReplaceGroup(2039979248);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public LoadingReserveLambda(ScToScLoadingReserveViewState scToScLoadingReserveViewState, ScToScLoadingReserveViewModel scToScLoadingReserveViewModel) {
        this.variant = 1;
        this.state = scToScLoadingReserveViewState;
        this.viewModel = scToScLoadingReserveViewModel;
    }
}
