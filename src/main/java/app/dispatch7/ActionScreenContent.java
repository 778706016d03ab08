/*
 * Two composable bodies share one class, and the constructor that built it chooses between them.
 * Selector 0 (state passed first) draws the documents screen: a full-width column holding a
 * weighted inner column with a title, a hint and a lazy vertical grid, then a footer column with a
 * not-sent note and a send button. Selector 1 (view model passed first) draws a photo card
 * labelled with the AddAnother translation. Both bodies read the same view state and view model.
 * Lambdas built from them are cached in the composer and rebuilt only when one of the values they
 * capture changes.
 */
package app.dispatch7;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.quatevel.QuateVelViewModel;
import app.quatevel.QuateVelViewState;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.dispatch.PanelItem;
import app.label.ActionType;
import app.label.ActionType2;
import app.media2.StringBuilderUtils;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import androidx.compose.runtime.Composer;
import app.state6.ComposerUpdater;
import app.support.AppSupportUtils;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import app.locale2.Translations;
import app.ui.modifier.BackgroundModifiers;
import app.ui7.ActionTask;
import app.ui7.DispatchLambda3;
import androidx.compose.runtime.CompositionLocalMap;
import theme.ThemeColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import graphics.ColorUtils;
import helpers.HashUtils;
import layout.LayoutValues;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SizeModifiers;
import node.NodeFields;
import text.TextValues;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

/**
 * Compose invokes this with three arguments: the second is cast to Composer and the third to the
 * changed-flags int, and the first is never read.
 */
public final class ActionScreenContent implements Function3 {
    /**
     * Holds only 0 or 1, set by the constructor overload, so the order of arguments at the call
     * site decides which body is drawn.
     */
    public final int selector;
    public final QuateVelViewModel navigator;
    public final QuateVelViewState state;

    /**
     * Model-then-state order sets selector 1, the photo-card body.
     */
    public ActionScreenContent(QuateVelViewModel quateVelViewModel, QuateVelViewState quateVelViewState) {
        this.selector = 1;
        this.navigator = quateVelViewModel;
        this.state = quateVelViewState;
    }

    /**
     * State-then-model order sets selector 0, the full documents screen.
     */
    public ActionScreenContent(QuateVelViewState quateVelViewState, QuateVelViewModel quateVelViewModel) {
        this.selector = 0;
        this.state = quateVelViewState;
        this.navigator = quateVelViewModel;
    }

    @Override // app.core.api.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any selector other than 0 falls through to the photo-card body.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Work is skipped only when (intValue & 17) equals 16, meaning bit 4 is set and
                // bit 0 is clear; for example, 16 skips to the group end, while 17 or 0 draws the
                // screen.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Outer column: full width, theme background colour with a rectangle shape,
                    // and medium padding on the start, end and bottom.
                    Modifier paddedModifier = LayoutFacade.padding(BackgroundModifiers.background(SizeModifiers.FILL_MAX_WIDTH, ((ThemeColors) composer.consume(ThemeSetup.localColors)).background(), ColorUtils.rectangleShape), Dimens.paddingMedium, 0.0f, Dimens.paddingMedium, Dimens.paddingMedium, 2);
                    // Children stack from the top and are centred horizontally.
                    MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Every node here follows the same sequence: startNode, then createNode on
                    // first composition or useNode on recomposition, then measure policy,
                    // composition locals, key hash and modifier. Each node is closed by an endNode
                    // in reverse order of opening.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    Integer num = Integer.valueOf(columnKey);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                    ComposerUpdater.init(composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    Modifier limitedWidth = SizeModifiers.widthLimit(Modifier.Companion, Dimens.maxContentWidth);
                    // The weight is the constant 1.0, so this check always passes and never
                    // throws.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The inner column's modifier joins the max-content-width cap with weight 1,
                    // fill true.
                    Modifier weightedModifier = StringBuilderUtils.weight(1.0f, true, limitedWidth);
                    MeasurePolicy textPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int textKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), textPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), textLocals);
                    // This node sets its key hash and runs NodeFields.init through one helper
                    // call, where the outer column used a separate set and init.
                    HashUtils.updateCompositeKeyHash(textKey, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), textModifier);
                    // The title uses the translated PutDocuments text in the title1 style,
                    // coloured with the primary text colour.
                    String putDocuments = Translations.translate(ActionType2.PutDocuments);
                    TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title1;
                    TextValues.basicText(putDocuments, Modifier.Companion, TextValues.merge(titleStyle, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 0L, 0, 0L), 1, true, Integer.MAX_VALUE, 1, composer, 0);
                    Modifier hintPadding = LayoutFacade.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dimens.spacingSmall, 7);
                    // The hint sits under the title in body style and secondary colour, with small
                    // bottom padding.
                    String takePhoto = Translations.translate(ActionType2.TakePhotoClicking);
                    TextStyle bodyStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
                    TextValues.basicText(takePhoto, hintPadding, TextValues.merge(bodyStyle, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary(), 0L, 0, 0L), 1, true, Integer.MAX_VALUE, 1, composer, 0);
                    PanelItem item = new PanelItem();
                    PaddingValues listPadding = LayoutFacade.paddingValues(0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
                    Arrangement.HorizontalOrVertical itemSpacing = LayoutValues.spacedBy(Dimens.paddingMedium);
                    Arrangement.HorizontalOrVertical contentSpacing = LayoutValues.spacedBy(Dimens.paddingMedium);
                    QuateVelViewState quateVelViewState = this.state;
                    // The grid content lambda captures both state and model. A change in either,
                    // or an empty slot on first composition, builds a new one and stores it;
                    // otherwise the stored lambda is reused.
                    boolean stateChanged = composer.changed(quateVelViewState);
                    QuateVelViewModel quateVelViewModel = this.navigator;
                    boolean changed = stateChanged | composer.changed(quateVelViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DispatchLambda3(15, quateVelViewState, quateVelViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // The grid gets small top content padding and medium spacing in both
                    // directions, and the remembered lambda is passed as its content.
                    LazyGridDslKt.LazyVerticalGrid(item, null, null, listPadding, false, contentSpacing, itemSpacing, null, false, null, (Function1) remembered, composer, 0, 0, 918);
                    // Closes the inner weighted column, so the footer that follows is its sibling
                    // inside the outer column.
                    composer.endNode();
                    // Footer: width capped like the inner column, small top padding, children
                    // spaced by spacingSmall and aligned to the start.
                    Modifier footerPadding = LayoutFacade.padding(SizeModifiers.widthLimit(Modifier.Companion, Dimens.maxContentWidth), 0.0f, Dimens.spacingSmall, 0.0f, 0.0f, 13);
                    MeasurePolicy footerPolicy = LayoutFacade.measurePolicy(LayoutValues.spacedBy(Dimens.spacingSmall), Alignment.Companion.getStart(), composer, 0);
                    int footerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier footerModifier = ComposedModifierKt.materializeModifier(composer, footerPadding);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), footerPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), footerLocals);
                    HashUtils.updateCompositeKeyHash(footerKey, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, NodeFields.init);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), footerModifier);
                    Modifier notSentPadding = LayoutFacade.padding(Modifier.Companion, Dimens.spacingSmall, 0.0f, 0.0f, 0.0f, 14);
                    String photoNotSent = Translations.translate(ActionType2.PhotoNotSent);
                    TextValues.basicText(photoNotSent, notSentPadding, TextValues.merge(((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary(), 0L, 0, 0L), 1, true, Integer.MAX_VALUE, 1, composer, 0);
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    ButtonSize buttonSize = ButtonSize.Large;
                    // The button is enabled only when the state allows it and no load is running.
                    // For example, enable true with loading true gives a disabled button in its
                    // loading look.
                    boolean enabled = quateVelViewState.isEnableButton() && !quateVelViewState.isLoadingButton();
                    boolean loading = quateVelViewState.isLoadingButton();
                    String sendDocuments = Translations.translate(ActionType.SendDocuments);
                    // The click action depends only on the model, so only a change in the model
                    // rebuilds the ActionThunk; with mode 1, a tap makes it call
                    // sendEvent(ActionRequest) on the model.
                    boolean navigatorChanged = composer.changed(quateVelViewModel);
                    Object rememberedAction = composer.rememberedValue();
                    if (navigatorChanged || rememberedAction == Composer.Companion.getEmpty()) {
                        rememberedAction = new ActionThunk(quateVelViewModel, 1);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    ButtonKt.LabeledButton(sendDocuments, (Function0) rememberedAction, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, enabled, null, buttonSize, 0.0f, loading, false, null, null, composer, 0, 0, 962488);
                    // These two endNode calls close the footer column and then the outer column,
                    // matching the two startNode calls still open.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Photo-card body: the same skip test on the flags, then a card labelled with the
            // translated AddAnother text.
            default: {
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String addAnother = Translations.translate(ActionType2.AddAnother);
                    QuateVelViewModel quateVelViewModel2 = this.navigator;
                    boolean navigatorChanged2 = composer2.changed(quateVelViewModel2);
                    QuateVelViewState quateVelViewState2 = this.state;
                    // The card action captures both model and state, so it is rebuilt when either
                    // changes or when nothing is stored yet.
                    boolean changed2 = navigatorChanged2 | composer2.changed(quateVelViewState2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ActionTask(17, quateVelViewModel2, quateVelViewState2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    AppSupportUtils.PhotoCardWithAction(null, null, addAnother, null, (Function0) remembered2, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
