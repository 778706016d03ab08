/*
 * Renders the bottom sheets and sheet bodies of the task, delivery, defect and quantity flows as
 * Jetpack Compose functions written directly against the Composer API. Each function opens a
 * restart group and folds its arguments into a change bitmask. It then either skips to the group
 * end or emits UI, usually by passing remembered callbacks and a composable content lambda to
 * CoroutineUtils.showSheet or ModalSheet.showModal. Sheet states, coroutine scopes, counters and
 * wrapped callbacks live in the composer's slot table at each call site, not in fields.
 * StepContent chooses one of these sheets, or one in StepSheets, from a SheetType, and every
 * function ends by registering a restart lambda that holds its arguments.
 */
package app.ui.screens;

import app.ui.button.ChipsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import runtime.ComposerHelper;
import actions.ActionHolder;
import animation.ImageLoaders;
import animation.ImageSource;
import button.ButtonKt;
import app.ui.button.ButtonRenderer;
import button.ButtonSize;
import app.ui.button.ButtonStyle;
import button.CommentInputRestart;
import button.ComposeContentLambda;
import button.LoaderKt;
import button.ModalSheet;
import callbacks.CallbackAdapter;
import app.net.builder.RequestExecutor;
import clip.ClipModifiers;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d4_2;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdaFactory;
import composables.CompositionMap;
import contents.ConfirmRestart;
import contents.EventContent;
import app.coroutines5.CoroutineUtils;
import counts.CountMode;
import defects.DefectStrings;
import app.items.DeliveryViewItem;
import delivery.ScopeModel;
import delivery.StatusType;
import delivery.StepMode;
import androidx.compose.ui.unit.Density;
import details.DetailState;
import app.ui.screens.ClickEventDispatcher;
import dispatch.SheetTopBar;
import dispatch.ToggleSheetContent;
import drawing.Backgrounds;
import effects.UnitKey;
import app.core.coroutines.BaseViewModel;
import fields.TextFields;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import flowutil.StepStateLambda;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import glyphs.ArrowIcons;
import graphics.ColorsKt;
import graphics.ImageBitmap2;
import hashing.HashUtils;
import app.ui.icons.AppIconsKt;
import app.claims.ClaimsCategory;
import iconsui.Dividers;
import iconsui.IconResolver;
import images.OnboardingImages;
import input.KeyboardDoneAction;
import items.ItemSheetState;
import keyboard.FocusRequesters;
import keyboard.KeyboardActions2;
import keyboard.KeyboardOptions2;
import layout.AlignModifier;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutValues;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.HorizontalLayouts;
import layout.HorizontalMeasurePolicy;
import android.graphics.Insets;
import layout.InsetsValue;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeModifiers;
import layout.TextRestartLambda;
import layout.WindowInsetsHolder;
import lists.SheetTitleState;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.material3.CardColors;
import material.Cards;
import material.ConstantContent;
import material.KeyboardAction;
import material.NavigationRestart;
import material.QrCodeRestart;
import material.QuantityLimitRestart;
import material.ScreenBuildersLambda;
import material.SheetHeaderLambda;
import material.SheetHideAction;
import material.SheetRestartLambda;
import androidx.compose.material3.SheetState;
import material.SheetStateRestart;
import material.SheetStates;
import material.TitledRestartLambda;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFields;
import androidx.compose.foundation.pager.PagerState;
import pagerutil.PagerStates;
import painters.Painter2;
import theme.ThemeColors;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import points.PointInfo;
import qr.QrCodes;
import rating.StarClick;
import resources.CommonStrings;
import resources.FileSourceStrings;
import resources.FormStringKey;
import app.label.MessageKey;
import app.label.OfferStringKey;
import resources.OnboardingStringKey;
import resources.PauseStrings;
import resources.QuantityStrings;
import app.label.RequestLabelKey;
import resources.ScanStrings;
import resources.UnloadingTitle;
import restarts.ActionRestart;
import restarts.ToggleRestart;
import returns.ReturnInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import scale.ContentScales;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Shape;
import shapes.Shapes;
import steps.DefaultPayment;
import steps.PaymentOption;
import steps.SheetType;
import stringmap.StringKeys;
import taskmodel.TaskInfo;
import tasklambdas.NewTaskLambda;
import app.details.TaskTypeDetails;
import taskui.ActionContent;
import taskui.TaskRestart;
import androidx.compose.ui.text.TextStyle;
import textutil.ServiceLocator;
import themes.StringChecks;
import themes.ThemeAccess;
import titles.TitleHolder;
import app.typography.ThemeHolder;
import uiplatform.LocalDensityKey;
import uiplatform.SoftwareKeyboard;
import pickup.unloading.UnloadingPupState;
import unnamed.DeliveryHeader;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

/**
 * Static holder for the sheet composables; it is abstract and has only static members, so it
 * cannot be instantiated directly and keeps no state of its own.
 */
public abstract class SheetsKt {

    /**
     * Shows the defect selection bottom sheet.
     */
    public static final void DefectSelectionSheet(int changed, Composer composer, Function0 onDismiss,
            Function1 onSelect, List defects) {
        // The getClass calls dereference each required argument, so a null fails at once with a
        // NullPointerException before any group is opened on the composer.
        defects.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        // Opens the restart group that endRestartGroup closes at the end. The integer is this
        // function's group key; the slot table uses it to match this call to what it emitted on
        // earlier passes.
        composer.startRestartGroup(-1078586819);
        // Builds the change bitmask. Each parameter gets a three-bit slot starting at bit 1, set
        // to 4 when the composer reports a new value and 2 when it reports the same one, and the
        // caller's changed bits are OR-ed in. Here defects has slot 0 (4 or 2), onSelect slot 1
        // (32 or 16) and onDismiss slot 2 (256 or 128).
        int dirty = (composer.changedInstance(defects) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        // The 0x93 mask keeps bit 0 and the low bit of each of the three slots. 146 (0x92) means
        // every slot says unchanged and no forced run is asked for. Example: a new defects list
        // puts 4 in slot 0, which leaves bit 1 clear, so the masked value is 0x90 and the body
        // runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // On first composition rememberedValue returns the composer's empty marker. The
            // defects are then wrapped in a MutableState and stored, and later passes reuse that
            // stored state, so a different defects list arriving on recomposition does not reseed
            // it.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.mutableStateOf(defects);
                composer.updateRememberedValue(remembered);
            }
            MutableState defectsState = (MutableState) remembered;
            String title = AppIconsKt.resolveStringResource(DefectStrings.SelectDefectBSTitle, composer, 6);
            String subtitle = AppIconsKt.resolveStringResource(DefectStrings.SelectDefectBSSubtitle, composer, 6);
            // True only when onDismiss's slot holds 256, that is, the composer saw a new lambda.
            // The wrapper is rebuilt only then; otherwise the cached one keeps its identity, so
            // showSheet sees the same dismiss argument and can skip work.
            boolean dismissChanged = (dirty & 0x380) == 256;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DelegatingAction(18, onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            // Shows the sheet with the resolved title and subtitle. Its body is a content lambda
            // that captures defectsState and onSelect. The key given to
            // ComposableLambdaFactory.create ties that lambda to this call site across
            // recompositions.
            CoroutineUtils.showSheet(null, title, subtitle, (Function0) dismissAction, null, null, false, null, null,
                    ComposableLambdaFactory.create(-2072852411, true, new ComposeContentLambda(16, defectsState, onSelect),
                            composer), composer, 805306368, 497);
        } else {
            // Reached when nothing relevant changed. The composer keeps everything this group
            // emitted last time, so no remembered value is read and no sheet call runs.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope gets a lambda holding the same arguments and the caller's changed
        // bits, so the runtime can rerun just this function.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DefectSelectionSheetLambda(defects, onSelect, onDismiss, changed));
        }
    }

    public static final void ReturnSheet(SheetState sheetState, TaskTypeDetails details, BaseViewModel viewModel,
            Composer composer, int changed) {
        sheetState.getClass();
        details.getClass();
        composer.startRestartGroup(1257796824);
        int dirty;
        // The composer is asked about sheetState only when the caller left its slot at 0
        // (unknown). If the caller already encoded a state for it, those bits are used as they
        // are. The same rule applies to details (0x30) and viewModel (0x180).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(details) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.changed(viewModel) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            // The coroutine scope is created once per call site and kept. The top bar and the
            // content lambda below therefore share one scope across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // (dirty1 & 0x380) == 256 is true when viewModel's slot reports a new value. Only then
            // is the EventAction wrapper rebuilt around the new view model.
            boolean viewModelChanged = (dirty1 & 0x380) == 256;
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged || dismissAction == empty) {
                dismissAction = new EventAction(viewModel, 3);
                composer.updateRememberedValue(dismissAction);
            }
            // sheetState goes to showSheet and to both lambdas, so all three act on the same
            // sheet. dirty1 << 12 & 0xe000 moves sheetState's slot 0 bits into slot 4, where
            // showSheet's sheetState argument sits: a changed state (4) becomes 0x4000.
            CoroutineUtils.showSheet(null, null, null, (Function0) dismissAction, sheetState,
                    ComposableLambdaFactory.create(1563114812, true,
                            new SheetTopBar(coroutineScope, sheetState, viewModel, 6), composer),
                    false, null, null,
                    ComposableLambdaFactory.create(-1836959280, true,
                            new SheetContentLambda(details, coroutineScope, sheetState, viewModel, 6), composer),
                    composer, dirty1 << 12 & 0xe000 | 0x30030000, 455);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SheetRestartLambda(changed, 13, sheetState, details, viewModel));
        }
    }

    public static final void InfoText(int changed, int defaults, Composer composer, String label, String value,
            Modifier modifier) {
        composer.startRestartGroup(-1824226624);
        // Bit 0 of defaults means the caller left modifier out. Its slot is then forced to 6,
        // which the skip test reads like an unchanged argument, and the body uses
        // Modifier.Companion instead.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // value takes slot 2 (256 or 128). label has no slot here; it only reaches the UI through
        // the InfoTextLambda content.
        int dirty1 = dirty | (composer.changed(value) ? 256 : 128);
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Fills the full width of whichever modifier is left after the default handling; the
            // content is aligned to the top.
            Modifier filled = SizeModifiers.fillMaxWidth(currentModifier, 1.0F);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // value is the Labeled text, drawn in the caption style and the primary text colour,
            // while label travels inside the composable lambda. dirty1 >> 6 & 0xe moves value's
            // slot 2 bits into slot 0, the slot of Labeled's first argument: a new value (256)
            // arrives as 4.
            ChipsKt.Labeled(value, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).caption, 0L,
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 0, 0, 0, false, null, null, null,
                    0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, top, 0.0F, 0.0F, filled,
                    ComposableLambdaFactory.create(962614885, true, new InfoTextLambda(label, 0), composer), null,
                    false, composer, dirty1 >> 6 & 0xe, 0, 0, 805502976, 0, 2147483636, 1647);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // currentModifier is Modifier.Companion when the default was applied during this pass,
            // so a replay uses the same modifier. defaults is passed along so the omitted-argument
            // bits stay the same.
            restartScope.updateScope(new TextRestartLambda(changed, defaults, 2, currentModifier, label, value));
        }
    }

    public static final void StatusCard(int count, String title, StatusType status, boolean enabled,
            BaseViewModel viewModel, Composer composer, int changed) {
        title.getClass();
        status.getClass();
        composer.startRestartGroup(1193252573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The enum is compared by ordinal, so only a switch to a different StatusType constant
            // counts as a change.
            dirty |= composer.changed(status.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(viewModel) ? 16384 : 8192;
        }
        // Five parameters: 0x2493 keeps bit 0 and the low bit of slots 0 to 4, and 9362 (0x2492)
        // is the pattern for all five unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The sheet state is remembered here instead of being taken from the caller, so each
            // StatusCard call site owns its own sheet.
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, composer, true);
            boolean viewModelChanged = (dirty & 0xe000) == 16384;
            Object dismissAction = composer.rememberedValue();
            if (viewModelChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new EventAction(viewModel, 4);
                composer.updateRememberedValue(dismissAction);
            }
            // count, title, enabled, viewModel and status are all captured by StatusCardContent;
            // the card body is built there, not in this function.
            CoroutineUtils.showSheet(null, null, null, (Function0) dismissAction, sheetState, null, false, null,
                    null, ComposableLambdaFactory.create(-254906139, true,
                            new StatusCardContent(count, title, enabled, viewModel, status), composer),
                    composer, 805306368, 487);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusCardRestart(count, title, status, enabled, viewModel, changed));
        }
    }

    public static final void CommentInput(int rating, String comment, boolean loading, Function1 onRatingChange,
            Function1 onCommentChange, Function0 onSend, Composer composer, int changed) {
        composer.startRestartGroup(-1698791726);
        // All six parameters are always queried, and the caller's bits are OR-ed in. Slots: rating
        // 0, comment 1, loading 2, onRatingChange 3 (0x1c00), onCommentChange 4 (0xe000), onSend 5
        // (0x70000).
        int dirty = changed | (composer.changed(rating) ? 4 : 2) | (composer.changed(comment) ? 32 : 16)
                | (composer.changed(loading) ? 256 : 128) | (composer.changedInstance(onRatingChange) ? 2048 : 1024)
                | (composer.changedInstance(onCommentChange) ? 16384 : 8192)
                | (composer.changedInstance(onSend) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5. 74898 (0x12492) means all six
        // arguments are unchanged and no run was forced.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The software keyboard controller is read from a composition local. The Done and Send
            // handlers below are built around it.
            SoftwareKeyboard keyboard = (SoftwareKeyboard) composer.consume(LocalDensityKey.keyboardController);
            Modifier.Companion empty = Modifier.Companion;
            Modifier filled = SizeModifiers.fillMaxWidth(empty, 1.0F);
            float padding = Dimens.screenPadding;
            // The outer column spans the full width, with screen padding on three sides and 0 in
            // the second position.
            Modifier columnModifier = LayoutFacade.padding(filled, padding, 0, padding, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // Inline column node. The composite key hash, the current composition locals and the
            // materialized modifier are taken before startNode. They are then applied in a fixed
            // order: measure policy, locals, key hash, init hook, modifier. The setter functions
            // are kept in locals so the nested nodes can reuse them.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // createNode runs only while the composer is inserting new content. On later passes
            // useNode reuses the node made before, and the setters update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeHash, hash);
            Function1 onHashChanged = NodeFields.init;
            ComposerUpdater.init(composer, onHashChanged);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            String title = AppIconsKt.resolveStringResource(FormStringKey.Title, composer, 6);
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body;
            long textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary();
            float spacing = Dimens.spacingSmall;
            ChipsKt.Labeled(title, bodyStyle, 0L, textColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, LayoutFacade.padding(empty, spacing, 0.0F, 2), null, null, false, composer, 0, 0, 0,
                    0, 0, 2147483620, 1919);
            // The star row's modifier starts from HashUtils.spacedFill with the screen padding,
            // then adds spacingSmall padding.
            Modifier starsModifier = LayoutFacade.padding(HashUtils.spacedFill(empty, padding, composer, empty, 1.0F), spacing,
                    0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            HorizontalMeasurePolicy rowPolicy = HorizontalLayouts.horizontalPolicy(Arrangement.INSTANCE.getCenter(), centerVertically,
                    composer, 54);
            // Second node, nested in the column. It reuses the constructor and setters fetched for
            // the column, and updateCompositeKeyHash sets its key hash.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, starsModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
            helpers.HashUtils.updateCompositeKeyHash(rowHash, composer, setCompositeHash, composer, onHashChanged);
            ComposerUpdater.set(composer, setModifier, rowModifier);
            // The loop runs inside one replace group, so its five iterations form a single group
            // the composer can replace as a unit.
            composer.startReplaceGroup(1591290552);
            Object emptyValue = Composer.Companion.getEmpty();
            // Five rating stars; stars below the current rating are highlighted.
            for (int star = 0; star < 5; star++) {
                Modifier starSize = SizeModifiers.size(empty, Dimens.starSize);
                // Each star remembers its own click wrapper. It is rebuilt when the star index
                // changes or when onRatingChange's slot (0x1c00) equals 2048. StarClick is built
                // with onRatingChange and the index, for example 2 for the third star.
                boolean ratingCallbackChanged = (dirty & 0x1c00) == 2048;
                boolean starChanged = composer.changed(star) | ratingCallbackChanged;
                Object onStarClick = composer.rememberedValue();
                if (starChanged || onStarClick == emptyValue) {
                    onStarClick = new StarClick(onRatingChange, star, 2);
                    composer.updateRememberedValue(onStarClick);
                }
                Modifier starModifier = RequestExecutor.clickableUnbounded(starSize, (Function0) onStarClick);
                ImageVector starIcon = IconResolver.resolve(ClaimsCategory.STAR);
                long tint;
                // Highlight rule: rating 3 gives stars 0, 1 and 2 the ratingActive colour and
                // stars 3 and 4 the outline colour. Rating 0 leaves all five outlined. The two
                // branches use different replace-group keys, so the slot table keeps their colour
                // reads apart.
                if (star < rating) {
                    composer.startReplaceGroup(-597604057);
                    tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).ratingActive();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-597602392);
                    tint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).outline();
                    composer.endReplaceGroup();
                }
                // Each star is drawn as a titled button with the resolved star icon, the chosen
                // tint and the clickable modifier that carries its remembered wrapper.
                ChipsKt.renderTitledButton(starModifier, starIcon, tint, 0.0F, null, 0.0F, 0L, 0.0F, null, null, false, false,
                        false, null, null, 0.0F, composer, 0, 0, 65528);
            }
            composer.endReplaceGroup();
            // Closes the star row; the column stays open until the final endNode.
            composer.endNode();
            // The comment section appears only for ratings 1, 2 and 3. Rating 0, 4 or 5 takes the
            // empty else group, so only the title and stars are shown.
            if (1 <= rating && rating < 4) {
                composer.startReplaceGroup(1290883539);
                float sectionPadding = Dimens.screenPadding;
                Dividers.divider(LayoutFacade.padding(empty, 0.0F, sectionPadding, 1), 0L, composer, 2);
                Modifier fieldModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                String placeholder = AppIconsKt.resolveStringResource(FormStringKey.Comment, composer, 6);
                KeyboardOptions2 keyboardOptions = new KeyboardOptions2(0, 1, 6, 115);
                // The Done handler is rebuilt when the keyboard controller changes or when
                // onSend's slot (0x70000) equals 131072. == binds tighter than |, so this is an OR
                // of two booleans.
                boolean keyboardChanged = composer.changed(keyboard);
                int sendBits = dirty & 0x70000;
                boolean doneChanged = keyboardChanged | sendBits == 131072;
                Object onDone = composer.rememberedValue();
                if (doneChanged || onDone == emptyValue) {
                    onDone = new KeyboardDoneAction(9, keyboard, onSend);
                    composer.updateRememberedValue(onDone);
                }
                Function1 doneHandler = (Function1) onDone;
                // The Done handler is placed in KeyboardActions2 next to a null first argument.
                KeyboardActions2 keyboardActions = new KeyboardActions2(null, doneHandler, 59);
                boolean commentCallbackChanged = (dirty & 0xe000) == 16384;
                Object onValueChange = composer.rememberedValue();
                // CallbackAdapter wraps onCommentChange. It is rebuilt only when that callback's
                // slot (0xe000) equals 16384.
                if (commentCallbackChanged || onValueChange == emptyValue) {
                    onValueChange = new CallbackAdapter(11, onCommentChange);
                    composer.updateRememberedValue(onValueChange);
                }
                // dirty >> 3 & 0xe moves comment's slot 1 bits into slot 0, the field's value
                // position: a new comment (32) arrives as 4.
                TextFields.outlinedField(comment, (Function1) onValueChange, fieldModifier, false, null, placeholder,
                        null, null, null, null, false, null, keyboardOptions, keyboardActions, Integer.MAX_VALUE, 0,
                        900, null, null, false, null, composer, dirty >> 3 & 0xe | 0x180, 102260736, 0, 8011704);
                // The counter is the comment's length over 900, the same figure passed to
                // outlinedField. A 12-character comment reads "12/900".
                String counter = comment.length() + "/900";
                Modifier counterModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F,
                        Dimens.spacingTiny, sectionPadding, 0.0F, 9);
                ChipsKt.Labeled(counter, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L,
                        ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary(), 6, 0, 0, false, null, null,
                        null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                        0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, counterModifier, null, null, false,
                        composer, 0, 0, 0, 0, 0, 2147483620, 1919);
                Modifier buttonModifier = HashUtils.spacedFill(empty, sectionPadding, composer, empty, 1.0F);
                buttons.ButtonSizes large = buttons.ButtonSizes.LARGE;
                String sendLabel = AppIconsKt.resolveStringResource(CommonStrings.Send, composer, 6);
                // Send is enabled only when the comment has at least one character and rating is
                // not zero; loading is passed to the button separately.
                boolean sendEnabled = comment.length() > 0 && rating != 0;
                // Uses the same rebuild rule as the Done handler but keeps its own remembered
                // KeyboardAction around the keyboard controller and onSend.
                boolean sendChanged = composer.changed(keyboard) | sendBits == 131072;
                Object onSendClick = composer.rememberedValue();
                if (sendChanged || onSendClick == emptyValue) {
                    onSendClick = new KeyboardAction(25, keyboard, onSend);
                    composer.updateRememberedValue(onSendClick);
                }
                // dirty << 15 & 0x1c00000 lifts loading's slot 2 bits into the button's slot for
                // its loading argument: a changed loading (256) becomes 0x800000.
                buttons.PrimaryButtons.render((Function0) onSendClick, buttonModifier, sendLabel, null, null, large,
                        sendEnabled, loading, null, 0L, 0.0F, null, composer, dirty << 15 & 0x1c00000 | 0x30030, 16152);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1292673882);
                composer.endReplaceGroup();
            }
            // Closes the outer column that was opened before the title.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentInputRestart(rating, comment, loading, onRatingChange, onCommentChange,
                    onSend, changed));
        }
    }

    public static final void UnloadingSheet(UnloadingPupState state, BaseViewModel viewModel, Composer composer,
            int changed) {
        state.getClass();
        composer.startRestartGroup(1847440348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        // Two parameters: 0x13 keeps bit 0 and the low bit of slots 0 and 1, and 18 (0x12) is the
        // pattern for both unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // ActionHolder is created once with no key and never rebuilt. It is passed as
            // showModal's second argument, where the other modal sheets here pass their dismiss
            // callback.
            if (remembered == empty) {
                remembered = new ActionHolder(2);
                composer.updateRememberedValue(remembered);
            }
            Function0 noOp = (Function0) remembered;
            // The event callback is rebuilt when viewModel's slot (0x70) equals 32. It goes in
            // showModal's third argument, a Function1.
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new ClickEventDispatcher(viewModel, 27);
                composer.updateRememberedValue(onEvent);
            }
            // The title is the resolved Unloading string. state and viewModel are captured by the
            // content lambda, which builds the body.
            ModalSheet.showModal(null, noOp, (Function1) onEvent, false,
                    AppIconsKt.resolveStringResource(UnloadingTitle.Unloading, composer, 6), null, null, false, null,
                    null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(1359012491, true, new ComposeContentLambda(17, state, viewModel),
                            composer), composer, 48, 100663296, 262121);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(state, viewModel, changed, 19));
        }
    }

    /**
     * Shows file source picker (gallery or files).
     *
     * @param onSelectGallery callback when gallery is selected
     * @param onSelectFiles callback when files is selected
     */
    public static final void FileSourcePicker(Function0 onSelectGallery, Function0 onSelectFiles,
            Composer composer, int changed) {
        onSelectGallery.getClass();
        onSelectFiles.getClass();
        composer.startRestartGroup(100329024);
        // onSelectGallery takes slot 0 and onSelectFiles slot 1. Both are compared by instance on
        // every pass, whatever the caller's bits say.
        int dirty = changed | (composer.changedInstance(onSelectGallery) ? 4 : 2)
                | (composer.changedInstance(onSelectFiles) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float padding = Dimens.screenPadding;
            Modifier.Companion empty = Modifier.Companion;
            // A single column with screen padding and start alignment holds the gallery row, a
            // divider and the files row.
            Modifier columnModifier = LayoutFacade.padding(empty, padding, 0.0F, 2);
            MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Same node setup order as the other columns, with the setters fetched inline because
            // only this one node is emitted.
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposerUpdater.init(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String galleryLabel = AppIconsKt.resolveStringResource(FileSourceStrings.SelectFromGallery, composer, 6);
            ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
            // The gallery row uses body text in the primary text colour and an icon tinted with
            // the primary colour; the files row below is styled the same way.
            TextStyle galleryStyle = ((ThemeHolder) composer.consume(typographyLocal)).body;
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            long galleryTextColor = ((ThemeColors) composer.consume(colorsLocal)).textPrimary();
            ImageVector galleryIcon = a4_2.o();
            long galleryTint = ((ThemeColors) composer.consume(colorsLocal)).primary();
            // (dirty & 0xe) == 4 means onSelectGallery changed. Only then is its DelegatingAction
            // rebuilt, so the clickable modifier gets the same callback on unchanged passes.
            boolean galleryChanged = (dirty & 0xe) == 4;
            Object onGalleryClick = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (galleryChanged || onGalleryClick == emptyValue) {
                onGalleryClick = new DelegatingAction(19, onSelectGallery);
                composer.updateRememberedValue(onGalleryClick);
            }
            ChipsKt.Labeled(galleryLabel, galleryStyle, 0L, galleryTextColor, 0, 0, 0, false, null, null, null, 0L, 0L,
                    0, 0, 0, false, null, galleryIcon, 0.0F, galleryTint, null, null, false, false, 0.0F, null, 0.0F,
                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    RequestExecutor.clickable(empty, (Function0) onGalleryClick), null, null, false, composer, 0, 0,
                    0, 0, 0, 2144862196, 1919);
            Modifier dividerBase = SizeModifiers.fillMaxWidth(empty, 1.0F);
            float spacing = Dimens.spacingSmall;
            // A full-width divider between the rows, padded by dividerIndent and spacingSmall.
            ChipsKt.renderDivider(LayoutFacade.padding(dividerBase, Dimens.dividerIndent, spacing, 0.0F, 0.0F, 12), false,
                    0L, composer, 0, 6);
            String filesLabel = AppIconsKt.resolveStringResource(FileSourceStrings.SelectFromFiles, composer, 6);
            TextStyle filesStyle = ((ThemeHolder) composer.consume(typographyLocal)).body;
            long filesTextColor = ((ThemeColors) composer.consume(colorsLocal)).textPrimary();
            ImageVector filesIcon = d4_2.p();
            long filesTint = ((ThemeColors) composer.consume(colorsLocal)).primary();
            // onSelectFiles's slot is 0x70, so 32 marks a new lambda and triggers a new wrapper.
            boolean filesChanged = (dirty & 0x70) == 32;
            Object onFilesClick = composer.rememberedValue();
            if (filesChanged || onFilesClick == emptyValue) {
                onFilesClick = new DelegatingAction(20, onSelectFiles);
                composer.updateRememberedValue(onFilesClick);
            }
            // The files row adds padding from spacingSmall and the screen padding on top of its
            // clickable modifier.
            ChipsKt.Labeled(filesLabel, filesStyle, 0L, filesTextColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                    0, false, null, filesIcon, 0.0F, filesTint, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F,
                    LayoutFacade.padding(RequestExecutor.clickable(empty, (Function0) onFilesClick), 0.0F, spacing,
                            0.0F, padding, 5),
                    null, null, false, composer, 0, 0, 0, 0, 0, 2144862196, 1919);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionPairRestart(onSelectGallery, onSelectFiles, changed, 0));
        }
    }

    public static final void TitledActionSheet(Modifier modifier, String title, String subtitle, ClaimsCategory icon,
            String buttonLabel, boolean loading, Function0 onClick, Composer composer, int changed, int defaults) {
        title.getClass();
        subtitle.getClass();
        icon.getClass();
        buttonLabel.getClass();
        onClick.getClass();
        composer.startRestartGroup(809782851);
        // modifier's slot is forced to 6 and title takes slot 1. icon gets no slot, so it is never
        // compared.
        int dirty = changed | 6 | (composer.changed(title) ? 32 : 16);
        // subtitle is compared only when the caller left its slot unknown. buttonLabel always
        // takes slot 4 (16384 or 8192).
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(subtitle) ? 256 : 128) : dirty)
                | (composer.changed(buttonLabel) ? 16384 : 8192);
        // Bit 0x20 of defaults means loading was left out. Its slot is then marked static
        // (0x30000), and the body uses false.
        int loadingDefault = defaults & 0x20;
        int dirty2;
        if (loadingDefault != 0) {
            dirty2 = dirty1 | 0x30000;
        } else {
            dirty2 = dirty1 | (composer.changed(loading) ? 131072 : 65536);
        }
        int dirty3 = dirty2 | (composer.changedInstance(onClick) ? 1048576 : 524288);
        Modifier currentModifier;
        // 0x92493 keeps bit 0 and the low bit of slots 0 to 6. 599186 (0x92492) is the pattern for
        // all seven unchanged.
        if (composer.shouldExecute((0x92493 & dirty3) != 599186, dirty3 & 1)) {
            loading = loadingDefault != 0 ? false : loading;
            Modifier.Companion empty = Modifier.Companion;
            // Full-width column with screen padding, children centred horizontally.
            Modifier columnModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), Dimens.screenPadding, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeHash, hash);
            Function1 onHashChanged = NodeFields.init;
            ComposerUpdater.init(composer, onHashChanged);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // An 80-unit box centred in the column, filled as a circle in the iconBackground
            // colour. The resolved icon is drawn inside it at iconSize in the primary colour.
            Modifier iconBoxSize = SizeModifiers.size(new AlignModifier(centerHorizontally), 80);
            ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
            Modifier iconBox = Backgrounds.background(iconBoxSize,
                    ((ThemeColors) composer.consume(colorsLocal)).iconBackground(), Shapes.circle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBox);
            // The box is a nested node. It closes at the endNode right after the icon, so the
            // title, subtitle and button go into the column, not the box.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composer, setLocalMap, boxLocalMap);
            helpers.HashUtils.updateCompositeKeyHash(boxHash, composer, setCompositeHash, composer, onHashChanged);
            ComposerUpdater.set(composer, setModifier, boxModifier);
            ChipsKt.renderTitledButton(SizeModifiers.size(empty, Dimens.iconSize), IconResolver.resolve(icon),
                    ((ThemeColors) composer.consume(colorsLocal)).primary(), 48, null, 0.0F, 0L, 0.0F, null, null,
                    false, false, false, null, null, 0.0F, composer, 3072, 0, 65520);
            composer.endNode();
            // Title, subtitle and button each span the full width and are padded with 36, 12 and
            // 24 respectively.
            Modifier titleModifier = SizeModifiers.fillMaxWidth(LayoutFacade.padding(empty, 0.0F, 36, 0.0F, 0.0F, 13), 1.0F);
            ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
            // dirty3 >> 3 & 0xe moves title's slot 1 bits into Labeled's slot 0. The subtitle call
            // below uses >> 6 to move its slot 2 the same way.
            ChipsKt.Labeled(title, ((ThemeHolder) composer.consume(typographyLocal)).title3, 0L, 0L, 3, 0, 0,
                    false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, titleModifier, null, null,
                    false, composer, dirty3 >> 3 & 0xe, 0, 0, 100663296, 0, 2147483628, 1919);
            Modifier subtitleModifier = SizeModifiers.fillMaxWidth(LayoutFacade.padding(empty, 0.0F, 12, 0.0F, 0.0F, 13),
                    1.0F);
            ChipsKt.Labeled(subtitle, ((ThemeHolder) composer.consume(typographyLocal)).caption, 0L,
                    ((ThemeColors) composer.consume(colorsLocal)).textSecondary(), 3, 0, 0, false, null, null, null,
                    0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, subtitleModifier, null, null, false, composer,
                    dirty3 >> 6 & 0xe, 0, 0, 100663296, 0, 2147483620, 1919);
            Modifier buttonModifier = SizeModifiers.fillMaxWidth(LayoutFacade.padding(empty, 0.0F, 24, 0.0F, 0.0F, 13),
                    1.0F);
            ButtonSize large = ButtonSize.Large;
            // onClick's slot is 0x380000. The wrapper is rebuilt only when it holds 1048576,
            // meaning a new lambda.
            boolean clickChanged = (dirty3 & 0x380000) == 1048576;
            Object onButtonClick = composer.rememberedValue();
            if (clickChanged || onButtonClick == Composer.Companion.getEmpty()) {
                onButtonClick = new DelegatingAction(21, onClick);
                composer.updateRememberedValue(onButtonClick);
            }
            // dirty3 >> 12 & 0xe brings buttonLabel from slot 4 to slot 0: a new label (16384)
            // arrives as 4. dirty3 << 3 & 0x380000 lifts loading from slot 5 into the renderer's
            // slot for its loading argument in the second flags word.
            ButtonRenderer.render(buttonLabel, (Function0) onButtonClick, null, 0, 0, 0, buttonModifier, null, null,
                    0.0F, null, 0.0F, false, null, large, 0.0F, loading, false, null, null, composer,
                    dirty3 >> 12 & 0xe | 0x180000, dirty3 << 3 & 0x380000 | 0x6000, 2015164);
            // Closes the column. The 16-unit spacer below is emitted after it, as a sibling rather
            // than a child.
            composer.endNode();
            LayoutFacade.spacer(composer, SizeModifiers.height(empty, 16));
            // A pass that ran gives the restart Modifier.Companion; a skipped pass gives it the
            // caller's modifier.
            currentModifier = empty;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TitledRestartLambda(currentModifier, title, subtitle, icon, buttonLabel, loading,
                    onClick, changed, defaults));
        }
    }

    public static final void PendingSheet(BaseViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1507516402);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, (dirty & 3) != 2 lets the body skip only when viewModel is unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean viewModelChanged = (dirty & 0xe) == 4;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                // EventCallback wraps the view model and is rebuilt only when viewModel's slot
                // reads 4.
                onDismiss = new EventCallback(viewModel, 12);
                composer.updateRememberedValue(onDismiss);
            }
            // No title, subtitle or sheet state is given. viewModel is captured by EventContent,
            // which supplies the body.
            CoroutineUtils.showSheet(null, null, null, (Function0) onDismiss, null, null, false, null, null,
                    ComposableLambdaFactory.create(1520456426, true, new EventContent(viewModel, 3), composer),
                    composer, 805306368, 503);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EventRestartLambda(viewModel, changed, 3));
        }
    }

    public static final void DeliverySheet(DeliveryViewItem item, BaseViewModel viewModel, Composer composer,
            int changed) {
        item.getClass();
        composer.startRestartGroup(1158150390);
        int dirty;
        if ((changed & 6) == 0) {
            // item is compared with changedInstance, that is by reference, so an equal but new
            // DeliveryViewItem still counts as changed.
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The coroutine scope and a fresh sheet state are both kept per call site and both go
            // to the DeliveryHeader top bar, which acts on the same sheet shown here.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, composer, true);
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == empty) {
                onDismiss = new EventCallback(viewModel, 15);
                composer.updateRememberedValue(onDismiss);
            }
            // The header lambda gets item, scope, sheet state and viewModel; the body lambda gets
            // only item.
            CoroutineUtils.showSheet(null, null, null, (Function0) onDismiss, sheetState,
                    ComposableLambdaFactory.create(1312337242, true,
                            new DeliveryHeader(item, coroutineScope, sheetState, viewModel, 8), composer),
                    false, null, null,
                    ComposableLambdaFactory.create(-913627666, true, new NewTaskLambda(7, item), composer), composer,
                    805502976, 455);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(item, viewModel, changed, 13));
        }
    }

    public static final void EmptyContentSheet(BaseViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(585638898);
        // viewModel is queried on every pass and OR-ed with the caller's bits.
        int dirty = changed | (composer.changed(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean viewModelChanged = (dirty & 0xe) == 4;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventCallback(viewModel, 16);
                composer.updateRememberedValue(onDismiss);
            }
            // A modal with no title. Its dismiss callback is the remembered EventCallback, and
            // EventContent builds the body from viewModel.
            ModalSheet.showModal(null, (Function0) onDismiss, null, false, null, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-1728926111, true, new EventContent(viewModel, 4), composer),
                    composer, 0, 100663296, 262141);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmptyContentRestart(viewModel, changed, 0));
        }
    }

    public static final void ToggleSheet(int changed, Composer composer, Function0 onDismiss, Modifier modifier,
            boolean visible) {
        onDismiss.getClass();
        composer.startRestartGroup(-789849423);
        // modifier's slot is forced to 6 and never compared. visible takes slot 1 and onDismiss
        // slot 2.
        int dirty = changed | 6 | (composer.changed(visible) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The scope and sheet state are remembered before visible is checked, so they stay in
            // the slot table while the sheet is hidden and are reused when it is shown again.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, composer, true);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // When visible is false, only an empty replace group is emitted and no sheet is shown.
            if (visible) {
                composer.startReplaceGroup(1163928470);
                // The hide action is rebuilt when onDismiss's slot equals 256, or when the
                // composer sees a different scope instance or sheet state. It is built from all
                // three.
                boolean hideChanged = (dirty & 0x380) == 256
                        | (composer.changedInstance(coroutineScope) | composer.changed(sheetState));
                Object onHide = composer.rememberedValue();
                if (hideChanged || onHide == empty) {
                    onHide = new SheetHideAction(coroutineScope, sheetState, onDismiss, 7);
                    composer.updateRememberedValue(onHide);
                }
                // showSheet gets the remembered hide action. ToggleSheetContent captures the raw
                // onDismiss together with the scope and sheet state.
                CoroutineUtils.showSheet(emptyModifier, null, null, (Function0) onHide, sheetState, null, false,
                        null, null, ComposableLambdaFactory.create(-1703186562, true,
                                new ToggleSheetContent(coroutineScope, sheetState, onDismiss, 3), composer),
                        composer, 805306374, 486);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1725185713);
                composer.endReplaceGroup();
            }
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleRestart(currentModifier, visible, onDismiss, changed, 4));
        }
    }

    public static final void DualToggleSheet(Modifier modifier, boolean visible, boolean enabled,
            Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1479468975);
        // Slots: modifier forced to 6, visible 1, enabled 2, onConfirm 3 (0x1c00), onDismiss 4
        // (0xe000).
        int dirty = changed | 6 | (composer.changed(visible) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        Modifier currentModifier;
        // 0x2493 keeps bit 0 and the low bit of the five slots; 9362 (0x2492) is the pattern for
        // all unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, composer, true);
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (visible) {
                composer.startReplaceGroup(135523785);
                // onDismiss's slot is 0xe000, so 16384 marks a new lambda. A new scope or sheet
                // state also rebuilds the hide action.
                boolean hideChanged = (dirty & 0xe000) == 16384
                        | (composer.changedInstance(coroutineScope) | composer.changed(sheetState));
                Object onHide = composer.rememberedValue();
                if (hideChanged || onHide == empty) {
                    onHide = new SheetHideAction(coroutineScope, sheetState, onDismiss, 9);
                    composer.updateRememberedValue(onHide);
                }
                Function0 hideAction = (Function0) onHide;
                // enabled and onConfirm reach the sheet only through DualToggleContent. They play
                // no part in the hide action.
                ComposableLambda content = ComposableLambdaFactory.create(1179077564, true,
                        new DualToggleContent(onConfirm, enabled, coroutineScope, sheetState, onDismiss), composer);
                CoroutineUtils.showSheet(emptyModifier, null, null, hideAction, sheetState, null, false, null, null,
                        content, composer, 805306374, 486);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-90691277);
                composer.endReplaceGroup();
            }
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DualToggleRestart(currentModifier, visible, enabled, onConfirm, onDismiss, changed,
                    0));
        }
    }

    public static final void TaskSheet(BaseViewModel viewModel, TaskInfo task, Function1 onPrimaryAction,
            Function1 onSecondaryAction, Composer composer, int changed) {
        task.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        composer.startRestartGroup(-1329070650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(task) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each TaskSheet call site remembers its own sheet state.
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, composer, true);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // expanded starts as false on first composition and is kept across recompositions.
                // The content lambda receives the state itself, not its current value.
                remembered = ComposerHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState expanded = (MutableState) remembered;
            // Title and subtitle are formatted without the composer. The route number is turned
            // into text with String.valueOf, so route 12 becomes "12".
            String title = AppIconsKt.formatStringResource(MessageKey.TaskTitle, new String[]{task.title});
            String subtitle = AppIconsKt.formatStringResource(UnloadingTitle.Route,
                    new String[]{String.valueOf(task.routeNumber)});
            boolean viewModelChanged = (dirty & 0xe) == 4;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == empty) {
                onDismiss = new EventCallback(viewModel, 18);
                composer.updateRememberedValue(onDismiss);
            }
            // The content lambda gets task, both action callbacks and expanded; the sheet's
            // dismiss goes through the remembered EventCallback.
            CoroutineUtils.showSheet(null, title, subtitle, (Function0) onDismiss, sheetState, null, false, null,
                    null, ComposableLambdaFactory.create(-962092082, true,
                            new SheetContentLambda(task, onPrimaryAction, onSecondaryAction, expanded, 4), composer),
                    composer, 805306368, 481);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TaskRestart(viewModel, task, onPrimaryAction, onSecondaryAction, changed, 6));
        }
    }

    public static final void ActionSheet(ReturnInfo info, BaseViewModel viewModel, Composer composer, int changed) {
        info.getClass();
        composer.startRestartGroup(-407048131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        // Skips only when info and viewModel are both unchanged and no run was forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventCallback(viewModel, 19);
                composer.updateRememberedValue(onDismiss);
            }
            // ComposeContentLambda captures info and viewModel and builds the body; the sheet has
            // no title or subtitle.
            CoroutineUtils.showSheet(null, null, null, (Function0) onDismiss, null, null, false, null, null,
                    ComposableLambdaFactory.create(-1401313723, true, new ComposeContentLambda(11, info, viewModel),
                            composer), composer, 805306368, 503);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(info, viewModel, changed, 14));
        }
    }

    public static final void NavigationBar(ColumnScope columnScope, int step, StringResource title,
            StringResource subtitle, Function0 onBack, Function0 onNext, Function0 onDone,
            Composer composer, int changed) {
        composer.startRestartGroup(909864653);
        int dirty;
        // Slot 0 belongs to columnScope, which is never queried, so step starts at slot 1 (32 or
        // 16).
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(step) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onNext) ? 131072 : 65536;
        }
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onDone) ? 1048576 : 524288) : dirty;
        // 0x92491 leaves out slot 0's low bit, so columnScope never decides skipping; only step,
        // the two strings, the three callbacks and bit 0 do. 599184 (0x92490) is their
        // all-unchanged pattern.
        if (composer.shouldExecute((dirty1 & 0x92491) != 599184, dirty1 & 1)) {
            // dirty1 >> 6 & 0xe hands title's slot 2 bits to slot 0 of resolveStringResource; the
            // subtitle uses >> 9 to bring in slot 3.
            String titleText = AppIconsKt.resolveStringResource(title, composer, dirty1 >> 6 & 0xe);
            TextStyle titleStyle = ThemeAccess.currentTypography(composer).titleStyle;
            long titleColor = ThemeAccess.currentColors(composer).textPrimary();
            String subtitleText = AppIconsKt.resolveStringResource(subtitle, composer, dirty1 >> 9 & 0xe);
            long subtitleColor = ThemeAccess.currentColors(composer).textSecondary();
            Modifier.Companion empty = Modifier.Companion;
            Modifier filled = SizeModifiers.fillMaxWidth(empty, 1.0F);
            float spacing = Dimens.spacingMedium;
            float padding = Dimens.screenPadding;
            // One Labeled call draws title and subtitle, each in its own colour, across the full
            // width. It is padded with the screen padding, spacingMedium and spacingBottom.
            ChipsKt.Labeled(titleText, titleStyle, 0L, titleColor, 3, 0, 0, false, null, subtitleText, null, 0L,
                    subtitleColor, 3, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                    LayoutFacade.padding(filled, padding, spacing, padding, Dimens.spacingBottom), null, null, false,
                    composer, 0, 0, 0, 0, 0, 2147458020, 1919);
            // A full-width box, 22 high, centres the dot row.
            Modifier indicatorArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 22);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, indicatorArea);
            ComposeUiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setCompositeHash, hash);
            Function1 onHashChanged = NodeFields.init;
            ComposerUpdater.init(composer, onHashChanged);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            // Row with 5 units between the dots, aligned to the top.
            Arrangement.HorizontalOrVertical spaced = LayoutValues.spacedBy(5);
            Alignment.Vertical top = Alignment.Companion.getTop();
            HorizontalMeasurePolicy rowPolicy = HorizontalLayouts.horizontalPolicy(spaced, top, composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, empty);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocalMap, rowLocalMap);
            helpers.HashUtils.updateCompositeKeyHash(rowHash, composer, setCompositeHash, composer, onHashChanged);
            ComposerUpdater.set(composer, setModifier, rowModifier);
            // Step indicator: four dots, the current step is highlighted.
            float dotSize = 6;
            // Each dot is a 6-unit circle. Dot i gets primary when step equals i and
            // indicatorInactive otherwise, so step 2 lights only the third dot and a step outside
            // 0 to 3 lights none.
            Modifier firstDot = SizeModifiers.size(empty, dotSize);
            long firstColor;
            if (step == 0) {
                composer.startReplaceGroup(546036738);
                firstColor = ThemeAccess.currentColors(composer).primary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(546038532);
                firstColor = ThemeAccess.currentColors(composer).indicatorInactive();
                composer.endReplaceGroup();
            }
            Shape circle = Shapes.circle;
            BoxKt.emptyBox(Backgrounds.background(firstDot, firstColor, circle), composer, 0);
            Modifier secondDot = SizeModifiers.size(empty, dotSize);
            long secondColor;
            if (step == 1) {
                composer.startReplaceGroup(546046882);
                secondColor = ThemeAccess.currentColors(composer).primary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(546048676);
                secondColor = ThemeAccess.currentColors(composer).indicatorInactive();
                composer.endReplaceGroup();
            }
            BoxKt.emptyBox(Backgrounds.background(secondDot, secondColor, circle), composer, 0);
            Modifier thirdDot = SizeModifiers.size(empty, dotSize);
            long thirdColor;
            if (step == 2) {
                composer.startReplaceGroup(546057026);
                thirdColor = ThemeAccess.currentColors(composer).primary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(546058820);
                thirdColor = ThemeAccess.currentColors(composer).indicatorInactive();
                composer.endReplaceGroup();
            }
            BoxKt.emptyBox(Backgrounds.background(thirdDot, thirdColor, circle), composer, 0);
            Modifier fourthDot = SizeModifiers.size(empty, dotSize);
            long fourthColor;
            if (step == 3) {
                composer.startReplaceGroup(546067170);
                fourthColor = ThemeAccess.currentColors(composer).primary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(546068964);
                fourthColor = ThemeAccess.currentColors(composer).indicatorInactive();
                composer.endReplaceGroup();
            }
            BoxKt.emptyBox(Backgrounds.background(fourthDot, fourthColor, circle), composer, 0);
            // The first endNode closes the dot row and the second the centring box. The buttons
            // below are siblings of the box.
            composer.endNode();
            composer.endNode();
            Object emptyValue = Composer.Companion.getEmpty();
            // Buttons by step: 0 shows one full-width Next; 1 and 2 show Back and Next side by
            // side. Any other non-zero step, 3 and above or negative, shows Back and a button
            // labelled CommonStrings.Clearly that calls onDone.
            if (step != 0) {
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                if (step != 1 && step != 2) {
                    composer.startReplaceGroup(-1793290954);
                    // Both two-button branches build a full-width padded row spaced by
                    // buttonSpacing. Each button gets weight 1, so the two share the width evenly.
                    Modifier buttonsModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), padding);
                    HorizontalMeasurePolicy buttonsPolicy = HorizontalLayouts.horizontalPolicy(
                            LayoutValues.spacedBy(Dimens.buttonSpacing), top, composer, 0);
                    int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
                    ComposerUpdater.set(composer, setLocalMap, buttonsLocalMap);
                    helpers.HashUtils.updateCompositeKeyHash(buttonsHash, composer, setCompositeHash, composer, onHashChanged);
                    ComposerUpdater.set(composer, setModifier, buttonsMaterialized);
                    String backLabel = AppIconsKt.resolveStringResource(CommonStrings.Back, composer, 6);
                    ButtonSize large = ButtonSize.Large;
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    Modifier backModifier = rowScope.weight(empty, 1.0F);
                    // onBack's slot is 0xe000 and onDone's 0x380000. Each wrapper is rebuilt only
                    // when its own callback changes.
                    boolean backChanged = (dirty1 & 0xe000) == 16384;
                    Object onBackClick = composer.rememberedValue();
                    if (backChanged || onBackClick == emptyValue) {
                        onBackClick = new DelegatingAction(16, onBack);
                        composer.updateRememberedValue(onBackClick);
                    }
                    // Back uses the Secondary style. Its constant flag words are the same in both
                    // branches, so it looks the same on every step that has it.
                    ButtonRenderer.render(backLabel, (Function0) onBackClick, null, 0, 0, 0, backModifier, null,
                            null, 0.0F, null, 0.0F, false, secondary, large, 0.0F, false, false, null, null, composer, 0,
                            27648, 2072508);
                    String doneLabel = AppIconsKt.resolveStringResource(CommonStrings.Clearly, composer, 6);
                    Modifier doneModifier = rowScope.weight(empty, 1.0F);
                    boolean doneChanged = (dirty1 & 0x380000) == 1048576;
                    Object onDoneClick = composer.rememberedValue();
                    if (doneChanged || onDoneClick == emptyValue) {
                        onDoneClick = new DelegatingAction(17, onDone);
                        composer.updateRememberedValue(onDoneClick);
                    }
                    ButtonRenderer.render(doneLabel, (Function0) onDoneClick, null, 0, 0, 0, doneModifier, null,
                            null, 0.0F, null, 0.0F, false, null, large, 0.0F, false, false, null, null, composer, 0,
                            24576, 2080700);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Steps 1 and 2 take this group. Its key differs from the Back/Done group, so
                    // moving from step 2 to 3 replaces the buttons instead of reusing them.
                    composer.startReplaceGroup(-1793314128);
                    Modifier buttonsModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), padding);
                    HorizontalMeasurePolicy buttonsPolicy = HorizontalLayouts.horizontalPolicy(
                            LayoutValues.spacedBy(Dimens.buttonSpacing), top, composer, 0);
                    int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, setMeasurePolicy, buttonsPolicy);
                    ComposerUpdater.set(composer, setLocalMap, buttonsLocalMap);
                    helpers.HashUtils.updateCompositeKeyHash(buttonsHash, composer, setCompositeHash, composer, onHashChanged);
                    ComposerUpdater.set(composer, setModifier, buttonsMaterialized);
                    String backLabel = AppIconsKt.resolveStringResource(CommonStrings.Back, composer, 6);
                    ButtonSize large = ButtonSize.Large;
                    ButtonStyle secondary = ButtonStyle.Secondary;
                    Modifier backModifier = rowScope.weight(empty, 1.0F);
                    boolean backChanged = (dirty1 & 0xe000) == 16384;
                    Object onBackClick = composer.rememberedValue();
                    if (backChanged || onBackClick == emptyValue) {
                        onBackClick = new DelegatingAction(14, onBack);
                        composer.updateRememberedValue(onBackClick);
                    }
                    ButtonRenderer.render(backLabel, (Function0) onBackClick, null, 0, 0, 0, backModifier, null,
                            null, 0.0F, null, 0.0F, false, secondary, large, 0.0F, false, false, null, null, composer, 0,
                            27648, 2072508);
                    String nextLabel = AppIconsKt.resolveStringResource(CommonStrings.Next, composer, 6);
                    Modifier nextModifier = rowScope.weight(empty, 1.0F);
                    // onNext's slot is 0x70000, so 131072 marks a new lambda.
                    boolean nextChanged = (dirty1 & 0x70000) == 131072;
                    Object onNextClick = composer.rememberedValue();
                    if (nextChanged || onNextClick == emptyValue) {
                        onNextClick = new DelegatingAction(15, onNext);
                        composer.updateRememberedValue(onNextClick);
                    }
                    ButtonRenderer.render(nextLabel, (Function0) onNextClick, null, 0, 0, 0, nextModifier, null,
                            null, 0.0F, null, 0.0F, false, null, large, 0.0F, false, false, null, null, composer, 0,
                            24576, 2080700);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(241558812);
                String nextLabel = AppIconsKt.resolveStringResource(CommonStrings.Next, composer, 6);
                ButtonSize large = ButtonSize.Large;
                // On step 0 there is no Back button, so Next takes the full padded width instead
                // of a weighted half.
                Modifier nextModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), padding);
                boolean nextChanged = (dirty1 & 0x70000) == 131072;
                Object onNextClick = composer.rememberedValue();
                if (nextChanged || onNextClick == emptyValue) {
                    onNextClick = new DelegatingAction(13, onNext);
                    composer.updateRememberedValue(onNextClick);
                }
                ButtonRenderer.render(nextLabel, (Function0) onNextClick, null, 0, 0, 0, nextModifier, null, null,
                        0.0F, null, 0.0F, false, null, large, 0.0F, false, false, null, null, composer, 0, 24576,
                        2080700);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NavigationRestart(columnScope, step, title, subtitle, onBack, onNext, onDone,
                    changed));
        }
    }

    public static final void PaymentSheet(int changed, Composer composer, Function0 onDismiss, Modifier modifier,
            boolean visible) {
        onDismiss.getClass();
        composer.startRestartGroup(192964419);
        int dirty = changed | 6 | (composer.changed(visible) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128);
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // When visible is false, only an empty group is emitted.
            if (visible) {
                composer.startReplaceGroup(755219419);
                String title = AppIconsKt.resolveStringResource(OfferStringKey.PaymentForOrders, composer, 6);
                boolean dismissChanged = (dirty & 0x380) == 256;
                Object onDismissClick = composer.rememberedValue();
                if (dismissChanged || onDismissClick == Composer.Companion.getEmpty()) {
                    onDismissClick = new DelegatingAction(2, onDismiss);
                    composer.updateRememberedValue(onDismissClick);
                }
                // The title comes from OfferStringKey.PaymentForOrders. The body is a
                // ConstantContent lambda, so none of this function's arguments reach it.
                CoroutineUtils.showSheet(emptyModifier, title, null, (Function0) onDismissClick, null, null, false,
                        null, null, ComposableLambdaFactory.create(778876624, true, new ConstantContent(14), composer),
                        composer, 805306374, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1938280159);
                composer.endReplaceGroup();
            }
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToggleRestart(currentModifier, visible, onDismiss, changed, 5));
        }
    }

    public static final void QrCodeSheet(Modifier modifier, String qrContent, String description, boolean loading,
            boolean confirmLoading, Function0 onConfirm, Function0 onScan, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(414218939);
        // modifier is forced to 6 and qrContent takes slot 1.
        int dirty = changed | 6 | (composer.changed(qrContent) ? 32 : 16);
        // defaults bits: 4 for description, 8 for loading, 0x10 for confirmLoading, 0x40 for
        // onScan. An omitted argument's slot is forced to 6, and the body later puts null or false
        // in its place.
        int descriptionDefault = defaults & 4;
        int dirty1;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty1 = dirty | 0x180;
            currentDescription = description;
        } else {
            currentDescription = description;
            dirty1 = dirty | (composer.changed(description) ? 256 : 128);
        }
        int loadingDefault = defaults & 8;
        int dirty2;
        if (loadingDefault != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = dirty1 | (composer.changed(loading) ? 2048 : 1024);
        }
        int confirmLoadingDefault = defaults & 0x10;
        int dirty3;
        if (confirmLoadingDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (composer.changed(confirmLoading) ? 16384 : 8192);
        }
        // onConfirm is always compared, in slot 5 (0x70000).
        int dirty4 = dirty3 | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        int scanDefault = defaults & 0x40;
        int dirty5;
        Function0 currentOnScan;
        if (scanDefault != 0) {
            dirty5 = dirty4 | 0x180000;
            currentOnScan = onScan;
        } else {
            currentOnScan = onScan;
            dirty5 = dirty4 | (composer.changedInstance(onScan) ? 1048576 : 524288);
        }
        Modifier currentModifier;
        if (composer.shouldExecute((0x92493 & dirty5) != 599186, dirty5 & 1)) {
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            loading = loadingDefault != 0 ? false : loading;
            if (confirmLoadingDefault != 0) {
                confirmLoading = false;
            }
            if (scanDefault != 0) {
                currentOnScan = null;
            }
            // The QR bitmap is encoded only on first composition or when qrContent's slot (0x70)
            // equals 32. A null qrContent stores null, which later hides the image, and unchanged
            // content reuses the stored bitmap without encoding again.
            boolean contentChanged = (dirty5 & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentChanged || remembered == empty) {
                if (qrContent != null) {
                    remembered = QrCodes.encode(qrContent);
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            ImageBitmap2 qrBitmap = (ImageBitmap2) remembered;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier filled = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            float padding = Dimens.screenPadding;
            // A full-width padded column with the default border, children centred horizontally.
            Modifier columnModifier = Backgrounds.border(LayoutFacade.padding(filled, padding),
                    Backgrounds.defaultBorder(composer), null, 14);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = LayoutFacade.measurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposerUpdater.init(composer, NodeFields.init);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // While loading, only the loader is shown inside the border; description and QR image
            // are left out until loading is false.
            if (loading) {
                composer.startReplaceGroup(-1745440977);
                LoaderKt.renderLoader(null, null, 0.0F, composer, 0, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1725956798);
                // The outer replace group is shared by both qrBitmap branches, and the inner
                // groups have keys one apart, so a bitmap appearing or disappearing counts as a
                // different group.
                if (qrBitmap == null) {
                    composer.startReplaceGroup(1725956797);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1725956798);
                    // A description, when present, sits above the image in body style with an
                    // arrow icon. dirty5 >> 6 & 0xe moves description's slot 2 into Labeled's slot
                    // 0.
                    if (currentDescription != null) {
                        composer.startReplaceGroup(-74504694);
                        Modifier descriptionModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        long textColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary();
                        ChipsKt.Labeled(currentDescription,
                                ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, textColor, 0, 0,
                                0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, ArrowIcons.arrow(), 0.0F, 0L,
                                null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                                0.0F, 0.0F, descriptionModifier, null, null, false, composer, dirty5 >> 6 & 0xe, 0, 0,
                                100663296, 0, 2146959348, 1919);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-74217882);
                        composer.endReplaceGroup();
                    }
                    Modifier imageModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    // The QR painter is drawn full width with ContentScales.fillWidth.
                    Backgrounds.image(QrCodes.painter(qrBitmap, "AcmeBottomSheetQR"), null, imageModifier,
                            ContentScales.fillWidth, 0.0F, composer, 25008, 232);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The confirm button is emitted only when onConfirm is non-null. Its label comes from
            // MessageKey.QrCodeIsShown and confirmLoading sets its loading state. dirty5 << 6 &
            // 0x380000 lifts confirmLoading from slot 4 to the renderer's loading slot.
            if (onConfirm != null) {
                composer.startReplaceGroup(1726599862);
                Modifier confirmModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                        padding, 0.0F, 0.0F, 13);
                String confirmLabel = AppIconsKt.resolveStringResource(MessageKey.QrCodeIsShown, composer, 6);
                ButtonSize large = ButtonSize.Large;
                boolean confirmChanged = (dirty5 & 0x70000) == 131072;
                Object onConfirmClick = composer.rememberedValue();
                if (confirmChanged || onConfirmClick == empty) {
                    onConfirmClick = new DelegatingAction(3, onConfirm);
                    composer.updateRememberedValue(onConfirmClick);
                }
                ButtonRenderer.render(confirmLabel, (Function0) onConfirmClick, null, 0, 0, 0, confirmModifier,
                        null, null, 0.0F, null, 0.0F, false, null, large, 0.0F, confirmLoading, false, null, null,
                        composer, 0, dirty5 << 6 & 0x380000 | 0x6000, 2015164);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1726924029);
                composer.endReplaceGroup();
            }
            // The scan button appears only when onScan was given. When bit 0x40 marked it as
            // omitted, currentOnScan is null and the empty group is used.
            if (currentOnScan != null) {
                composer.startReplaceGroup(1726993841);
                Modifier scanModifier = LayoutFacade.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F,
                        Dimens.buttonSpacing, 0.0F, 0.0F, 13);
                String scanLabel = AppIconsKt.resolveStringResource(ScanStrings.QrCodeScan, composer, 6);
                ButtonSize large = ButtonSize.Large;
                ButtonStyle secondary = ButtonStyle.Secondary;
                // onScan's slot is 0x380000, so 1048576 marks a new lambda and rebuilds the
                // secondary button's wrapper.
                boolean scanChanged = (dirty5 & 0x380000) == 1048576;
                Object onScanClick = composer.rememberedValue();
                if (scanChanged || onScanClick == empty) {
                    onScanClick = new DelegatingAction(4, currentOnScan);
                    composer.updateRememberedValue(onScanClick);
                }
                ButtonRenderer.render(scanLabel, (Function0) onScanClick, null, 0, 0, 0, scanModifier, null, null,
                        0.0F, null, 0.0F, false, secondary, large, 0.0F, false, false, null, null, composer, 0, 27648,
                        2072508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1727322813);
                composer.endReplaceGroup();
            }
            composer.endNode();
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart gets the substituted description and onScan, so a replay sees the same
            // nulls chosen during this pass.
            restartScope.updateScope(new QrCodeRestart(currentModifier, qrContent, currentDescription, loading,
                    confirmLoading, onConfirm, currentOnScan, changed, defaults));
        }
    }

    public static final void PointSheet(PointInfo point, BaseViewModel viewModel, Composer composer, int changed) {
        point.getClass();
        composer.startRestartGroup(-1963607521);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(point) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier filled = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventCallback(viewModel, 21);
                composer.updateRememberedValue(onDismiss);
            }
            // The title formats PointN with point.number as text (number 7 becomes "7"), and the
            // subtitle formats Route with point.route.
            ModalSheet.showModal(filled, (Function0) onDismiss, null, false,
                    AppIconsKt.formatStringResource(UnloadingTitle.PointN, new String[]{String.valueOf(point.number)}),
                    AppIconsKt.formatStringResource(UnloadingTitle.Route, new String[]{point.route}), null, false, null,
                    null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-938124722, true, new ComposeContentLambda(12, point, viewModel),
                            composer), composer, 6, 100663296, 262092);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(point, viewModel, changed, 15));
        }
    }

    public static final void ConfirmSheet(SheetState sheetState, BaseViewModel viewModel, Composer composer,
            int changed) {
        sheetState.getClass();
        composer.startRestartGroup(645784772);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // Only viewModel's slot (0x70) rebuilds the dismiss callback; a new sheet state does
            // not.
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == empty) {
                onDismiss = new EventCallback(viewModel, 23);
                composer.updateRememberedValue(onDismiss);
            }
            // Same layout as ReturnSheet: a SheetTopBar built from scope, sheet state and
            // viewModel. dirty << 12 & 0xe000 moves sheetState into showSheet's slot 4. The body
            // is EventContent.
            CoroutineUtils.showSheet(null, null, null, (Function0) onDismiss, sheetState,
                    ComposableLambdaFactory.create(241969888, true,
                            new SheetTopBar(coroutineScope, sheetState, viewModel, 5), composer),
                    false, null, null,
                    ComposableLambdaFactory.create(-348480820, true, new EventContent(viewModel, 5), composer), composer,
                    dirty << 12 & 0xe000 | 0x30030000, 455);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ConfirmRestart(sheetState, viewModel, changed, 1));
        }
    }

    public static final void CloseSheet(Function0 onClose, Composer composer, int changed) {
        onClose.getClass();
        composer.startRestartGroup(-337586970);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // onClose goes straight to showModal without a remembered wrapper. dirty << 3 & 0x70
            // moves its slot 0 bits to slot 1, the dismiss argument, and ActionContent also
            // captures it.
            ModalSheet.showModal(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), onClose, null, false, null,
                    null, null, false, null, null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(781790997, true, new ActionContent(4, onClose), composer), composer,
                    dirty << 3 & 0x70 | 6, 100663296, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionRestart(onClose, changed, 2));
        }
    }

    public static final void ReturnOnboardingSheet(Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-520629247);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The illustration follows the dark-theme composition local: true picks darkImage and
            // false picks lightImage, both read through getValue.
            Painter2 image = ImageLoaders.painterFor(((Boolean) composer.consume(ThemeSetup.localDarkTheme)).booleanValue()
                    ? (ImageSource) OnboardingImages.darkImage.getValue()
                    : (ImageSource) OnboardingImages.lightImage.getValue(), composer);
            Modifier.Companion empty = Modifier.Companion;
            ButtonKt.renderImage(SizeModifiers.fillMaxWidth(empty, 1.0F), image, ContentScales.fillWidth, null, 0.0F,
                    composer, 454, 248);
            String title = AppIconsKt.resolveStringResource(OnboardingStringKey.ReturnOnboardingTitle, composer, 6);
            TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
            String subtitle = AppIconsKt.resolveStringResource(OnboardingStringKey.ReturnOnboardingSubtitle, composer,
                    6);
            float spacing = Dimens.spacingMedium;
            Modifier filled = SizeModifiers.fillMaxWidth(empty, 1.0F);
            float topPadding = Dimens.spacingLarge;
            float padding = Dimens.screenPadding;
            // Title and subtitle in one Labeled call with spacingMedium between them, padded with
            // the screen padding, spacingLarge and spacingMedium.
            ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, null, 0L, 0L, 3, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, spacing, LayoutFacade.padding(filled, padding, topPadding, padding, spacing), null,
                    null, false, composer, 0, 0, 0, 0, 0, 2147466220, 1855);
            String closeLabel = AppIconsKt.resolveStringResource(CommonStrings.Clearly, composer, 6);
            ButtonStyle secondary = ButtonStyle.Secondary;
            // The close button calls onClose directly. dirty << 3 & 0x70 places onClose's bits in
            // the renderer's slot 1, its callback position.
            ButtonRenderer.render(closeLabel, onClose, null, 0, 0, 0,
                    LayoutFacade.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), padding), null, null, 0.0F, null, 0.0F,
                    false, secondary, null, 0.0F, false, false, null, null, composer, dirty << 3 & 0x70, 3072, 2088892);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionRestart(onClose, changed, 3));
        }
    }

    public static final void ItemSheet(Modifier modifier, ItemSheetState state, BaseViewModel viewModel,
            Composer composer, int changed) {
        state.getClass();
        composer.startRestartGroup(890181299);
        // modifier's slot is forced to 6. state is compared by reference and viewModel by value.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(viewModel) ? 256 : 128;
        }
        Modifier currentModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SheetState sheetState = SheetStates.rememberSheetState(6, 2, composer, false);
            WeakHashMap insetsCache = WindowInsetsHolder.cache;
            // The navigation-bar bottom inset is read in pixels and converted to dp with the
            // current density, then given to ItemSheetContent. For example, 63 px at density 2.625
            // gives 24 dp.
            InsetsValue navigationBars = Insets.current(composer).navigationBars;
            Density density = (Density) composer.consume(LocalDensityKey.density);
            float bottomInset = density.toDp(navigationBars.bottom(density));
            // Both strings come from state. The status key is StringKeys.keyFor(state.status), and
            // the resolved text passes through ServiceLocator.orDefault with "" as its default.
            String title = AppIconsKt.resolveStringResource(state.title, composer, 0);
            String status = ServiceLocator.orDefault(
                    AppIconsKt.resolveStringResource(StringKeys.keyFor(state.status), composer, 0), "");
            boolean viewModelChanged = (dirty & 0x380) == 256;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventCallback(viewModel, 26);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 dismissAction = (Function0) onDismiss;
            ComposableLambda content = ComposableLambdaFactory.create(-1105695317, true,
                    new ItemSheetContent(bottomInset, 1, state), composer);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // dirty & 0xe passes modifier's static slot on to showSheet's modifier argument, which
            // gets Modifier.Companion.
            CoroutineUtils.showSheet(emptyModifier, title, status, dismissAction, sheetState, null, false, null, null,
                    content, composer, dirty & 0xe | 0x30000000, 480);
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SheetRestartLambda(changed, 12, currentModifier, state, viewModel));
        }
    }

    public static final void RoundTripInfoSheet(Function0 onClose, Composer composer, int changed) {
        onClose.getClass();
        composer.startRestartGroup(-1637427500);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Titled modal; dirty << 3 & 0x70 moves onClose into showModal's dismiss slot, and
            // ActionContent captures it for the body.
            ModalSheet.showModal(null, onClose, null, false,
                    AppIconsKt.resolveStringResource(RequestLabelKey.RoundTripInfoTitle, composer, 6), null, null,
                    false, null, null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-2143403965, true, new ActionContent(5, onClose), composer),
                    composer, dirty << 3 & 0x70, 100663296, 262125);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionRestart(onClose, changed, 4));
        }
    }

    public static final void StepContent(BaseViewModel viewModel, SheetType type, TaskInfo task, String description,
            PaymentOption paymentOption, StepMode mode, ScopeModel scopeModel, Function1 onPrimaryAction,
            Function1 onSecondaryAction, Function0 onConfirm, Function0 onCancel, Composer composer,
            int changed) {
        description.getClass();
        paymentOption.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-1299008168);
        // dirty1 holds onCancel's slot, which does not fit in the first word. It is 4 when the
        // composer reports a new onCancel and 2 otherwise.
        int dirty1 = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // type and mode may be null; they are compared by ordinal, with -1 standing for null.
            dirty |= composer.changed(type == null ? -1 : type.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(task) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(paymentOption) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(mode == null ? -1 : mode.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(scopeModel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        if (!composer.changedInstance(onCancel)) {
            dirty1 = 2;
        }
        // 0x12492493 keeps bit 0 and the low bit of slots 0 to 9 of dirty, and dirty1 & 3 covers
        // onCancel. The body is skipped only when both report no change and no run was forced.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Picks the sheet shown for the current sheet type.
            int caseIndex = type == null ? -1 : WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
            // A null type gives -1 and lands in the default branch. Otherwise WhenMappings turns
            // the ordinal into cases 1 to 8, each in its own replace group, so switching type
            // replaces the emitted sheet.
            Object empty = Composer.Companion.getEmpty();
            switch (caseIndex) {
                case 1:
                    composer.startReplaceGroup(1488650938);
                    // dirty & 0xe passes viewModel's slot 0 bits through unchanged, because
                    // viewModel is PendingSheet's first parameter too.
                    PendingSheet(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    {
                        composer.startReplaceGroup(1488654135);
                        // flagged is false when there is no task.
                        boolean flagged = task != null && task.flagged;
                        // dirty << 3 & 0x70 moves viewModel from slot 0 to FlaggedSheet's slot 1:
                        // a changed view model (4) becomes 32.
                        StepSheets.FlaggedSheet(flagged, viewModel, composer, dirty << 3 & 0x70);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    composer.startReplaceGroup(1488660287);
                    // Flag routing: viewModel goes from slot 0 to slot 2 (<< 6), scopeModel from
                    // slot 6 to slot 1 (>> 15), and onCancel's dirty1 bits into slot 3 (<< 9).
                    StepSheets.FlaggedActionSheet(task != null && task.flagged, scopeModel, viewModel, onCancel,
                            composer, dirty << 6 & 0x380 | dirty >> 15 & 0x70 | dirty1 << 9 & 0x1c00);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(1488668287);
                    StepSheets.SimpleSheet(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(1488671356);
                    StepSheets.EventSheet(viewModel, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 6:
                    composer.startReplaceGroup(1488674504);
                    // The payment flag is true only when paymentOption equals
                    // DefaultPayment.INSTANCE. description moves from slot 3 to slot 0 (>> 9) and
                    // viewModel from slot 0 to slot 2.
                    StepSheets.TextSheet(description, paymentOption.equals(DefaultPayment.INSTANCE), viewModel,
                            composer, dirty << 6 & 0x380 | dirty >> 9 & 0xe);
                    composer.endReplaceGroup();
                    break;
                case 7:
                    composer.startReplaceGroup(-1095485854);
                    // Without a task nothing is shown; the outer replace group is still closed
                    // after the inner one.
                    if (task == null) {
                        composer.startReplaceGroup(-1095485855);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1095485854);
                        // The adapters around onPrimaryAction (slot 7, 0x1c00000) and
                        // onSecondaryAction (slot 8, 0xe000000) are rebuilt only when those
                        // callbacks change. Case 8 keeps its own pair in separate remembered
                        // slots.
                        boolean primaryChanged = (dirty & 0x1c00000) == 8388608;
                        Object primaryCallback = composer.rememberedValue();
                        if (primaryChanged || primaryCallback == empty) {
                            primaryCallback = new CallbackAdapter(6, onPrimaryAction);
                            composer.updateRememberedValue(primaryCallback);
                        }
                        Function1 primaryHandler = (Function1) primaryCallback;
                        boolean secondaryChanged = (dirty & 0xe000000) == 67108864;
                        Object secondaryCallback = composer.rememberedValue();
                        if (secondaryChanged || secondaryCallback == empty) {
                            secondaryCallback = new CallbackAdapter(7, onSecondaryAction);
                            composer.updateRememberedValue(secondaryCallback);
                        }
                        TaskSheet(viewModel, task, primaryHandler, (Function1) secondaryCallback, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                case 8:
                    {
                        composer.startReplaceGroup(1488692809);
                        boolean primaryChanged = (dirty & 0x1c00000) == 8388608;
                        Object primaryCallback = composer.rememberedValue();
                        if (primaryChanged || primaryCallback == empty) {
                            primaryCallback = new CallbackAdapter(8, onPrimaryAction);
                            composer.updateRememberedValue(primaryCallback);
                        }
                        Function1 primaryHandler = (Function1) primaryCallback;
                        boolean secondaryChanged = (dirty & 0xe000000) == 67108864;
                        Object secondaryCallback = composer.rememberedValue();
                        if (secondaryChanged || secondaryCallback == empty) {
                            secondaryCallback = new CallbackAdapter(9, onSecondaryAction);
                            composer.updateRememberedValue(secondaryCallback);
                        }
                        // Flag routing into TaskSelectionSheet's parameter order: mode from slot 5
                        // to 0, task from slot 2 to 1, viewModel from slot 0 to 2, onConfirm from
                        // slot 9 to 5.
                        StepSheets.TaskSelectionSheet(mode, task, viewModel, primaryHandler,
                                (Function1) secondaryCallback, onConfirm, composer,
                                dirty >> 12 & 0x70000 | (dirty >> 15 & 0xe | dirty >> 3 & 0x70 | dirty << 6 & 0x380));
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // A null type or any case value outside 1 to 8 emits an empty group and no
                    // sheet.
                    composer.startReplaceGroup(-1094790648);
                    composer.endReplaceGroup();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StepContentRestart(viewModel, type, task, description, paymentOption, mode,
                    scopeModel, onPrimaryAction, onSecondaryAction, onConfirm, onCancel, changed, 0));
        }
    }

    public static final void OptionalSheet(BaseViewModel viewModel, TitleHolder titleHolder, Composer composer,
            int changed) {
        composer.startRestartGroup(-1046822808);
        Modifier.Companion emptyModifier = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            // The modifier is fixed to Modifier.Companion, yet slot 0 is still filled by comparing
            // it.
            dirty = (composer.changed(emptyModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(titleHolder) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String title = null;
            StringResource titleKey;
            // The title is resolved only when a holder with a non-null title exists. The two group
            // keys differ by one so the composer can tell a resolved title from none, and the
            // single endReplaceGroup after the if closes whichever group was opened.
            if (titleHolder != null) {
                titleKey = titleHolder.title;
            } else {
                titleKey = null;
            }
            if (titleKey == null) {
                composer.startReplaceGroup(-140509920);
            } else {
                composer.startReplaceGroup(-140509919);
                title = AppIconsKt.resolveStringResource(titleKey, composer, 0);
            }
            composer.endReplaceGroup();
            // hasTitle depends only on the holder being present, so a holder whose title is null
            // gives true with a null title string.
            boolean hasTitle = titleHolder != null;
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventCallback(viewModel, 27);
                composer.updateRememberedValue(onDismiss);
            }
            // dirty & 0xe passes modifier's slot to showModal's first argument. The body captures
            // titleHolder and viewModel.
            ModalSheet.showModal(emptyModifier, (Function0) onDismiss, null, hasTitle, title, null, null, false,
                    null, null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-1535250665, true, new ComposeContentLambda(13, titleHolder, viewModel),
                            composer), composer, dirty & 0xe, 100663296, 262116);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(viewModel, titleHolder, changed));
        }
    }

    public static final void ItemDetailSheet(DetailState state, BaseViewModel viewModel, Composer composer,
            int changed) {
        state.getClass();
        composer.startRestartGroup(1680553672);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier filled = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ActionHolder(2);
                composer.updateRememberedValue(remembered);
            }
            // As in UnloadingSheet, the ActionHolder is created once with no key and fills
            // showModal's second argument.
            Function0 noOp = (Function0) remembered;
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new ClickEventDispatcher(viewModel, 24);
                composer.updateRememberedValue(onEvent);
            }
            // state.title goes to showModal as it is, without string resolution, and the sheet
            // spans the full width.
            ModalSheet.showModal(filled, noOp, (Function1) onEvent, false, state.title, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(294191927, true, new ComposeContentLambda(14, state, viewModel),
                            composer), composer, 54, 100663296, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(state, viewModel, changed, 17));
        }
    }

    public static final void PauseReasonSheet(Modifier modifier, String reason, boolean loading,
            Function1 onReasonChange, Function0 onConfirm, Function0 onDismiss, Composer composer,
            int changed) {
        reason.getClass();
        onReasonChange.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(2037942875);
        // Slots: modifier forced to 6, reason 1, loading 2, onReasonChange 3, onConfirm 4,
        // onDismiss 5.
        int dirty = changed | 6 | (composer.changed(reason) ? 32 : 16) | (composer.changed(loading) ? 256 : 128)
                | (composer.changedInstance(onReasonChange) ? 2048 : 1024)
                | (composer.changedInstance(onConfirm) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        boolean canSubmit = false;
        Modifier currentModifier;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The focus requester is taken from the slot when one is stored there, otherwise from
            // FocusRequesters.remember. The focus effect and the content lambda share it.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? FocusRequesters.remember(composer) : remembered);
            SoftwareKeyboard keyboard = (SoftwareKeyboard) composer.consume(LocalDensityKey.keyboardController);
            // Submitting is allowed only when not loading and the reason has non-blank text: a
            // reason of "  " leaves canSubmit false.
            if (!loading && !StringChecks.isBlank(reason)) {
                canSubmit = true;
            }
            // The focus effect is rebuilt when the keyboard controller changes. It is launched
            // with the constant UnitKey key, so the key itself never changes between
            // recompositions.
            boolean keyboardChanged = composer.changed(keyboard);
            Object focusEffect = composer.rememberedValue();
            if (keyboardChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, keyboard, null, 0);
                composer.updateRememberedValue(focusEffect);
            }
            ComposerHelper.launchedEffect(composer, (Function2) focusEffect, UnitKey.INSTANCE);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // systemBarsPadding keeps the sheet clear of the system bars. dirty >> 12 & 0x70 moves
            // onDismiss from slot 5 to showModal's slot 1: a new onDismiss (131072) arrives as 32.
            ModalSheet.showModal(WindowInsetsPadding_androidKt.systemBarsPadding(emptyModifier), onDismiss, null, false,
                    AppIconsKt.resolveStringResource(PauseStrings.SpecifyPauseReason, composer, 6), null, null, false,
                    null, null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-1231541622, true,
                            new PauseReasonContent(focusRequester, reason, onReasonChange, canSubmit, loading, onConfirm),
                            composer), composer, dirty >> 12 & 0x70, 100663296, 262124);
            currentModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda holds currentModifier, which is Modifier.Companion after a pass
            // that ran and the caller's modifier after a skipped one.
            restartScope.updateScope(new PauseReasonRestart(currentModifier, reason, loading, onReasonChange, onConfirm,
                    onDismiss, changed));
        }
    }

    public static final void ItemListSheet(SheetTitleState state, BaseViewModel viewModel, Composer composer,
            int changed) {
        state.getClass();
        composer.startRestartGroup(726857327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier filled = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventCallback(viewModel, 29);
                composer.updateRememberedValue(onDismiss);
            }
            // As in ItemDetailSheet, state.title is shown as it is and ComposeContentLambda builds
            // the body from state and viewModel.
            ModalSheet.showModal(filled, (Function0) onDismiss, null, false, state.title, null, null, false, null,
                    null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-659504418, true, new ComposeContentLambda(15, state, viewModel),
                            composer), composer, 6, 100663296, 262124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenBuildersLambda(state, viewModel, changed, 18));
        }
    }

    public static final void CounterSheet(CountMode mode, Integer initialCount, int maxCount, Function1 onCountChange,
            String title, String subtitle, String buttonLabel, Integer availableCount, SheetState sheetState,
            Function0 onDismiss, Composer composer, int changed, int changed1) {
        mode.getClass();
        onCountChange.getClass();
        title.getClass();
        subtitle.getClass();
        buttonLabel.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1238719161);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(maxCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Slot 3 compares the constant 1, which never changes after first composition.
            dirty |= composer.changed(1) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCountChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(title) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(subtitle) ? 1048576 : 524288;
        }
        // buttonLabel takes slot 7, and slot 8 is forced to 6 (static) without any comparison.
        int dirty1 = ((0xc00000 & changed) == 0 ? dirty | (composer.changed(buttonLabel) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirty1 |= composer.changed(availableCount) ? 536870912 : 268435456;
        }
        int dirty2;
        // sheetState and onDismiss fill slots 0 and 1 of a second flag word built from changed1.
        // The ternary is written the other way round but still gives 4 for changed and 2 for
        // unchanged.
        if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (!composer.changed(sheetState) ? 2 : 4);
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when slots 0 to 9 of the first word and the two slots of the
        // second word all report no change and bit 0 of dirty1 is clear.
        if (composer.shouldExecute((0x12492493 & dirty1) != 306783378 || (dirty2 & 0x13) != 18, dirty1 & 1)) {
            // Defaults group: when the caller set bit 0 and the defaults are still valid, the
            // group is skipped rather than evaluated again; no default values are computed in it
            // here.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // title, onDismiss and sheetState go to showSheet, while initialCount, maxCount,
            // availableCount and the rest reach only CounterContent. The flags move sheetState to
            // slot 4, onDismiss to slot 3 and title to slot 1 of showSheet.
            CoroutineUtils.showSheet(null, title, null, onDismiss, sheetState, null, false, null, null,
                    ComposableLambdaFactory.create(1383773007, true,
                            new CounterContent(mode, initialCount, maxCount, onCountChange, subtitle, availableCount,
                                    buttonLabel), composer),
                    composer, dirty2 << 12 & 0xe000 | (dirty1 >> 12 & 0x70 | 0x30000000 | dirty2 << 6 & 0x1c00)
                            | dirty1 >> 6 & 0x380000, 421);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CounterRestart(mode, initialCount, maxCount, onCountChange, title, subtitle,
                    buttonLabel, availableCount, sheetState, onDismiss, changed, changed1));
        }
    }

    public static final void QuantityLimitSheet(CountMode mode, Integer initialCount, int maxCount,
            Function1 onCountChange, String title, Integer availableCount, String buttonLabel, Composer composer,
            int changed) {
        mode.getClass();
        onCountChange.getClass();
        title.getClass();
        buttonLabel.getClass();
        composer.startRestartGroup(345365410);
        // All nine slots are filled on every pass; slot 3 again compares the constant 1.
        int dirty = changed | (composer.changed(mode.ordinal()) ? 4 : 2) | (composer.changed(initialCount) ? 32 : 16)
                | (composer.changed(maxCount) ? 256 : 128) | (composer.changed(1) ? 2048 : 1024)
                | (composer.changedInstance(onCountChange) ? 16384 : 8192) | (composer.changed(title) ? 131072 : 65536)
                | (composer.changed(availableCount) ? 1048576 : 524288)
                | (composer.changed(buttonLabel) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // countState is seeded from initialCount only on first composition. A later
            // initialCount does not reset it, and the card content reads and writes this same
            // state.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ComposerHelper.mutableStateOf(initialCount);
                composer.updateRememberedValue(remembered);
            }
            MutableState countState = (MutableState) remembered;
            Number count = (Integer) countState.getValue();
            // Validation message when the entered count is outside 1..maxCount.
            String error;
            if (count == null) {
                composer.startReplaceGroup(-1960387924);
                composer.endReplaceGroup();
                error = null;
            } else {
                composer.startReplaceGroup(-1960387923);
                // Range check on the current count. Count 0 gives the minimum message built with
                // 1. Count 12 with maxCount 10 gives the maximum message, with 10 as both plural
                // quantity and argument. Count 5 gives "".
                int value = count.intValue();
                if (value < 1) {
                    composer.startReplaceGroup(739376735);
                    // The plural resource depends on mode: SC_SC picks the containers wording, any
                    // other mode the boxes wording.
                    QuantityStrings key = mode == CountMode.SC_SC ? QuantityStrings.HowMuchContainersCanChoose
                            : QuantityStrings.HowMuchBoxesCanChoose;
                    long minimum = 1;
                    error = AppIconsKt.pluralStringResource(1, key, new long[]{minimum});
                    composer.endReplaceGroup();
                } else if (value > maxCount) {
                    composer.startReplaceGroup(739382751);
                    QuantityStrings key = mode == CountMode.SC_SC ? QuantityStrings.HowMuchContainersCanChoose
                            : QuantityStrings.HowMuchBoxesCanChoose;
                    long maximum = maxCount;
                    error = AppIconsKt.pluralStringResource(maxCount, key, new long[]{maximum});
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1446206338);
                    composer.endReplaceGroup();
                    error = "";
                }
                composer.endReplaceGroup();
            }
            // A null count leaves error null, and this block replaces it with the same minimum
            // message a count below 1 produces.
            if (error == null) {
                composer.startReplaceGroup(1183701445);
                QuantityStrings key = mode == CountMode.SC_SC ? QuantityStrings.HowMuchContainersCanChoose
                        : QuantityStrings.HowMuchBoxesCanChoose;
                long minimum = 1;
                error = AppIconsKt.pluralStringResource(1, key, new long[]{minimum});
            } else {
                composer.startReplaceGroup(1183687619);
            }
            composer.endReplaceGroup();
            float padding = Dimens.screenPadding;
            // The card gets padding, then a rounded clip of cornerRadius, full width and
            // clickBlocker. Because the padding comes first in the chain, it lies outside the
            // clipped area.
            Modifier padded = LayoutFacade.padding(Modifier.Companion, padding, 0.0F, padding, padding, 2);
            float radius = Dimens.cornerRadius;
            Modifier cardModifier = RequestExecutor.clickBlocker(
                    SizeModifiers.fillMaxWidth(ClipModifiers.clip(padded, Shapes.rounded(radius)), 1.0F));
            Shape shape = Shapes.rounded(radius);
            // White container colour with a stroke of borderWidth in the outline colour. Title,
            // mode, error, limits, callbacks and countState all go to QuantityLimitContent.
            CardColors cardColors = Cards.cardColors(ColorsKt.white, 0L, 0L, 0L, composer, 6, 14);
            float borderWidth = Dimens.borderWidth;
            Cards.card(cardModifier, shape, cardColors, null,
                    Backgrounds.stroke(((ThemeColors) composer.consume(ThemeSetup.localColors)).outline(), borderWidth),
                    ComposableLambdaFactory.create(1651362672, true,
                            new QuantityLimitContent(title, mode, error, maxCount, onCountChange, availableCount,
                                    buttonLabel, countState), composer),
                    composer, 196608, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new QuantityLimitRestart(mode, initialCount, maxCount, onCountChange, title,
                    availableCount, buttonLabel, changed));
        }
    }

    public static final void WarningSheet(boolean showHeader, BaseViewModel viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(-375670770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(showHeader) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewModel) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Object onDismiss = composer.rememberedValue();
            if (viewModelChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new EventAction(viewModel, 0);
                composer.updateRememberedValue(onDismiss);
            }
            // dirty << 9 & 0x1c00 moves showHeader from slot 0 to showModal's slot 3, the boolean
            // argument it receives.
            ModalSheet.showModal(null, (Function0) onDismiss, null, showHeader, null, null, null, false, null, null,
                    0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(-709701123, true, new EventContent(viewModel, 6), composer),
                    composer, dirty << 9 & 0x1c00, 100663296, 262133);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WarningRestart(changed, 1, viewModel, showHeader));
        }
    }

    public static final void IconSheet(ImageVector icon, Modifier modifier, String title, String description,
            boolean loading, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed,
            int defaults) {
        title.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1453284009);
        // icon takes slot 0, modifier is forced to static 0x30, and title takes slot 2 (256 or
        // 128).
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | 0x30 | (composer.changed(title) ? 256 : 128);
        // defaults bit 8 means description was left out (the body uses null); bit 0x10 means
        // loading was left out (false). Otherwise loading is compared only when the caller left
        // its slot unknown.
        int descriptionDefault = defaults & 8;
        int dirty1;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty1 = dirty | 0xc00;
            currentDescription = description;
        } else {
            currentDescription = description;
            dirty1 = dirty | (composer.changed(description) ? 2048 : 1024);
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changed(loading) ? 16384 : 8192;
        }
        int dirty2 = dirty1 | (composer.changedInstance(onConfirm) ? 131072 : 65536)
                | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        Modifier currentModifier;
        if (composer.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            // The body starts from a full-width Modifier.Companion, not from the modifier
            // argument, and that value is also what the restart gets.
            currentModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            Modifier sheetModifier = SizeModifiers.fillMaxWidth(currentModifier, 1.0F);
            // onDismiss's slot is 0x380000, so 1048576 marks a new lambda and rebuilds the dismiss
            // wrapper.
            boolean dismissChanged = (dirty2 & 0x380000) == 1048576;
            Object onDismissClick = composer.rememberedValue();
            if (dismissChanged || onDismissClick == Composer.Companion.getEmpty()) {
                onDismissClick = new DelegatingAction(5, onDismiss);
                composer.updateRememberedValue(onDismissClick);
            }
            // The sheet's dismiss goes through the remembered wrapper, while IconSheetContent gets
            // the raw onDismiss along with onConfirm, icon, title, description and loading.
            ModalSheet.showModal(sheetModifier, (Function0) onDismissClick, null, false, null, null, null, false,
                    null, null, 0.0F, false, 0.0F, false, null, false, false, 0.0F,
                    ComposableLambdaFactory.create(437321178, true,
                            new IconSheetContent(icon, title, currentDescription, loading, onConfirm, onDismiss),
                            composer), composer, 0, 100663296, 262140);
        } else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TitledRestartLambda(icon, currentModifier, title, currentDescription, loading,
                    onConfirm, onDismiss, changed, defaults));
        }
    }

    public static final void DefectStepSheet(SheetState sheetState, Function0 onDismiss, Composer composer,
            int changed) {
        sheetState.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-712220538);
        int dirty = (composer.changed(sheetState) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The step counter is stored once as a MutableState starting at 0; the title, subtitle
            // and pager below all read it.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ComposerHelper.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            State stepState = (MutableState) remembered;
            // The title key is recomputed when the step value changes: 0 gives StartDefectTitle, 1
            // ScanCodeTitle, 2 ShowAllDefectTitle, and any other value SelectDefectTitle.
            boolean titleStepChanged = composer.changed(((Number) stepState.getValue()).intValue());
            Object titleKey = composer.rememberedValue();
            if (titleStepChanged || titleKey == empty) {
                int step = ((Number) stepState.getValue()).intValue();
                titleKey = step != 0
                        ? step != 1 ? step != 2 ? DefectStrings.SelectDefectTitle : DefectStrings.ShowAllDefectTitle
                        : DefectStrings.ScanCodeTitle : DefectStrings.StartDefectTitle;
                composer.updateRememberedValue(titleKey);
            }
            DefectStrings title = (DefectStrings) titleKey;
            // Subtitles follow the same step mapping with the matching subtitle keys and are
            // cached in their own remembered slot.
            boolean subtitleStepChanged = composer.changed(((Number) stepState.getValue()).intValue());
            Object subtitleKey = composer.rememberedValue();
            if (subtitleStepChanged || subtitleKey == empty) {
                int step = ((Number) stepState.getValue()).intValue();
                subtitleKey = step != 0
                        ? step != 1 ? step != 2 ? DefectStrings.SelectDefectSubtitle
                        : DefectStrings.ShowAllDefectSubtitle
                        : DefectStrings.ScanCodeSubtitle : DefectStrings.StartDefectSubtitle;
                composer.updateRememberedValue(subtitleKey);
            }
            DefectStrings subtitle = (DefectStrings) subtitleKey;
            // The current step is the pager's key array. The step updater is created once around
            // stepState and passed to PagerStates.rememberPager.
            Object[] keys = {stepState.getValue()};
            Object stepUpdater = composer.rememberedValue();
            if (stepUpdater == empty) {
                stepUpdater = new StepStateLambda(stepState, null, 6);
                composer.updateRememberedValue(stepUpdater);
            }
            PagerState pagerState = PagerStates.rememberPager(keys, (Function1) stepUpdater, composer);
            float padding = Dimens.screenPadding;
            // Rounded shape built from the screen padding for the first two corners and 0 for the
            // other two; the header uses it.
            Shape topShape = Shapes.rounded(padding, padding, 0.0F, 0.0F, 12);
            boolean dismissChanged = (dirty & 0x70) == 32;
            Object onDismissClick = composer.rememberedValue();
            if (dismissChanged || onDismissClick == empty) {
                onDismissClick = new DelegatingAction(10, onDismiss);
                composer.updateRememberedValue(onDismissClick);
            }
            // The header gets the shape, the pager state and the raw onDismiss. The body gets
            // stepState with the title and subtitle keys chosen for the current step. dirty << 12
            // & 0xe000 moves sheetState into showSheet's slot 4.
            CoroutineUtils.showSheet(null, null, null, (Function0) onDismissClick, sheetState,
                    ComposableLambdaFactory.create(-227395422, true,
                            new SheetHeaderLambda(topShape, pagerState, onDismiss, 8), composer),
                    false, null, null,
                    ComposableLambdaFactory.create(-512830834, true,
                            new SheetContentLambda(stepState, title, subtitle, onDismiss, 5), composer),
                    composer, dirty << 12 & 0xe000 | 0x30030000, 455);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SheetStateRestart(sheetState, onDismiss, changed, 16));
        }
    }
}
