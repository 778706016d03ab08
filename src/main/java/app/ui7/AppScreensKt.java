/*
 * Renders two login screens, phone number entry and code entry, by calling the Compose composer
 * directly, along with a bottom sheet and an info card that those screens use. Each composable
 * opens a restart group and works out dirty bits from whether its parameters changed. It then
 * either emits a tree of layout nodes or skips to the end of the group, and on exit it registers a
 * lambda that calls it again with the same arguments. User actions leave through remembered
 * callback objects that capture the listener, view model, focus manager or state, and each is
 * rebuilt when a captured instance changes. The view state passed in sets the texts, icons,
 * enabled flags and which sheets or pickers are shown, and the only shared state is the static
 * envelope icon that the code screen builds lazily.
 */
package app.ui7;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.auth.AuthMethod;
import app.auth.AuthScreenViewModel;
import app.auth.AuthViewState;
import app.auth2.AuthCodeViewState;
import app.core.coroutines.BaseViewModel;
import app.input.MaskType;
import app.input.TextFieldImpl;
import app.input.TextFieldSupport;
import app.label.MessageKind;
import app.locale2.Translations;
import app.model.Country;
import app.model.CountryHelper;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.icons2.UiHelpers;
import app.ui.modifier.BackgroundModifiers;
import app.ui.modifier.ModifierValues;
import composables.ComposableLambdaFactory;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import layout.LayoutValues;
import layout.LayoutFacade;
import layout.SizeModifiers;
import ru.wb.quatalio.R;
import ru.wb.quatalio.ui.theme.WBIcons;
import ru.wb.quatalio.ui.theme.icons.NotificationKt;
import ru.wb.quatalio.ui.theme.icons.QuestionKt;
import runtime.ComposerHelper;
import shapes.Shapes;
import theme.ThemeColors;
import vector.VectorPainterBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds only static composables and one static cached icon, so it keeps no per-instance state.
 */
public abstract class AppScreensKt {
    /** The SMS channel's envelope icon, built on its first use. */
    static ImageVector envelopeIcon;

    /**
     * Draws the code entry screen in one outer column: a header with back and help actions, then a
     * scrolling column with the channel icon, heading, hint, code field, an optional link and the
     * request button. After that column it adds the code-not-received sheet and the help sheet.
     * Bit 1 of defaults marks the listener as defaulted, and the listener then becomes null.
     * Callbacks are remembered and rebuilt only when the listener's change bits equal 32, or for
     * the button also when the focus manager changes.
     */
    public static final void CodeEntryScreen(AuthCodeViewState state, BaseViewModel listener, Composer composer, int changed, int defaults) {
        // Read before the group starts. A null wait time means no resend countdown is running, and
        // this sets both the button label and whether the button is enabled.
        String resendTimer = state.getWaitTime();
        AuthMethod channel = state.getAuthMethod();
        composer.startRestartGroup(1253507976);
        // Puts the state parameter's change status into bits 1-2: 4 when the instance differs from
        // the last composition, 2 when it is the same, ORed into whatever the caller passed.
        int dirtyState = changed | (composer.changedInstance(state) ? 4 : 2);
        int listenerDefault = defaults & 2;
        int dirty;
        BaseViewModel actualListener;
        if (listenerDefault != 0) {
            // A defaulted listener gets 0x30, which sets both the 32 and 16 bits. The masked
            // listener bits then read 48, never 32, so listener-keyed callbacks are created only
            // while their slot is still empty.
            dirty = dirtyState | 0x30;
            actualListener = listener;
        } else {
            actualListener = listener;
            dirty = dirtyState | (composer.changedInstance(listener) ? 32 : 16);
        }
        BaseViewModel finalListener;
        // The mask 0x13 keeps the state "same" bit (2), the listener "same" bit (16) and bit 0.
        // Example: both unchanged gives 2|16 = 18, so the body is skipped unless bit 0 forces it.
        // A changed state gives 4|16 = 20, which masks to 16, not 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (listenerDefault != 0) {
                // The null default is applied only when the body runs. The skip branch keeps the
                // listener that was passed in.
                actualListener = null;
            }
            // Reads whether the composition runs in inspection mode, as tooling previews do, and
            // the result gates the keyboard-hiding effect.
            boolean inspectionMode = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // hideKeyboardOnLeave runs only outside inspection mode.
            if (!inspectionMode) {
                // Both branches open a replace group with its own key, including the empty one, so
                // the slot table stays aligned if inspection mode differs between compositions.
                composer.startReplaceGroup(-1484304641);
                LoginScreenParts.hideKeyboardOnLeave(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1484278694);
                composer.endReplaceGroup();
            }
            long background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).background();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The screen background comes before the system bar padding in the chain, so it covers
            // the area that the padding insets, and the content sits inside the bars.
            Modifier screenModifier = WindowInsetsPadding_androidKt.systemBarsPadding(LoginScreenParts.screenBackground(modifierCompanion, background));
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // The outer column is top-arranged and start-aligned. It holds the header row and the
            // scrolling content column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            // The composite key hash is set on the node below so the node can be matched with
            // saved state at this position in the tree.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission pattern: a reusable node is opened, created only when the composer is
            // inserting new content and reused otherwise, and then given its measure policy,
            // locals, key hash and modifier. Every open needs a matching endNode; this outermost
            // one is closed last, just before the sheets.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once and reused for the inner columns, which
            // are emitted the same way.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKey, keyValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            String title = Translations.translate(LoginTexts.EnterCodeScreenTitle);
            TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).actionAccent;
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long backTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).icon();
            // Bits 4-6 of dirty hold the listener's status, and 32 means the instance differs from
            // the last composition. Every listener-keyed remember below compares this value to 32.
            int listenerBits = dirty & 0x70;
            int listenerChanged = listenerBits == 32 ? 1 : 0;
            // Each rememberedValue call reads the next remember slot in order. The number and
            // order of remembered reads in this body must stay the same between compositions, or
            // each callback would be handed another's cached object.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listenerChanged != 0 || cached == empty) {
                // The back action is a StateEventSender built with the listener and argument 0.
                cached = new StateEventSender(actualListener, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 onBack = (Function0) cached;
            ImageVector actionIcon = QuestionKt.getQuestion(WBIcons.INSTANCE);
            long actionTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).icon();
            int listenerChanged1 = listenerBits == 32 ? 1 : 0;
            Object cached1 = composer.rememberedValue();
            if (listenerChanged1 != 0 || cached1 == empty) {
                // The header's help icon gets its own sender, built with the listener and argument
                // 2.
                cached1 = new StateEventSender(actualListener, 2);
                composer.updateRememberedValue(cached1);
            }
            // The header cell shows the title with the back arrow as leading icon, wired to the
            // first sender, and the question icon as trailing action, wired to the second. The
            // cell fills the available width.
            DesignComponents.textCell(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, backIcon, 0.0F, backTint,
                    null, onBack, false, false, 0.0F, actionIcon, 0.0F, actionTint, null, (Function0) cached1, false, false, 0.0F, null, 0.0F,
                    0.0F, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), null, null, false, composer, 0, 0, 0, 0, 0);
            // The scroll state is remembered, so the scroll position survives recomposition. The
            // padding follows the scroll modifier in the chain, so it lies inside the scrolled
            // content and moves with it.
            Modifier scrollModifier = BackgroundModifiers.verticalScroll(SizeModifiers.fillMaxSize, BackgroundModifiers.rememberScrollState(composer), null, 14);
            float spacing = ScreenDimens.spacing;
            Modifier contentModifier = LayoutFacade.padding(scrollModifier, spacing);
            // The content column centres its children horizontally, so the icon, text block, field
            // and button share one centre line.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy);
            ComposerUpdater.set(composer, setLocals, locals1);
            ComposerUpdater.set(composer, setKey, compositeKey1);
            ComposerUpdater.set(composer, setModifier, materialized1);
            // SMS is the only channel with its own icon, heading and hint. Any other channel, PUSH
            // or not, takes the notification branch in all three places.
            AuthMethod sms = AuthMethod.SMS;
            ImageVector channelIcon;
            if (channel == sms) {
                channelIcon = envelopeIcon;
                // The envelope icon is kept in the static envelopeIcon field. It is built on the first
                // SMS render and reused afterwards by every caller that reads that field.
                if (channelIcon == null) {
                    // Builds the envelope icon once and caches it
                    ImageVector.Builder iconBuilder = VectorPainterBuilder.builder("EnvelopOpenText", (float) 49.0, (float) 48.0, 49.0F, 48.0F, 0L, 0, false,
                            224);
                    SolidColor flapFill = VectorPainterBuilder.solidColor(ColorKt.Color(4278190080L));
                    // The first path traces the upper outline with curves and lines from its
                    // starting point back to that same point, then closes it.
                    PathBuilder flapPath = LoginScreenParts.pathFrom(37.394F, 18.553F);
                    flapPath.curveTo(38.072F, 18.214F, 38.5F, 17.521F, 38.5F, 16.764F);
                    flapPath.verticalLineTo(10.0F);
                    flapPath.curveTo(38.5F, 7.791F, 36.709F, 6.0F, 34.5F, 6.0F);
                    flapPath.horizontalLineTo(14.5F);
                    flapPath.curveTo(12.291F, 6.0F, 10.5F, 7.791F, 10.5F, 10.0F);
                    flapPath.verticalLineTo(16.764F);
                    flapPath.curveTo(10.5F, 17.521F, 10.928F, 18.214F, 11.606F, 18.553F);
                    flapPath.lineTo(13.053F, 19.276F);
                    flapPath.curveTo(13.718F, 19.609F, 14.5F, 19.125F, 14.5F, 18.382F);
                    flapPath.verticalLineTo(11.0F);
                    flapPath.curveTo(14.5F, 10.448F, 14.948F, 10.0F, 15.5F, 10.0F);
                    flapPath.horizontalLineTo(33.5F);
                    flapPath.curveTo(34.052F, 10.0F, 34.5F, 10.448F, 34.5F, 11.0F);
                    flapPath.verticalLineTo(18.382F);
                    flapPath.curveTo(34.5F, 19.125F, 35.282F, 19.609F, 35.947F, 19.276F);
                    flapPath.lineTo(37.394F, 18.553F);
                    flapPath.close();
                    // Each path is added with full fill and stroke alpha and no stroke brush, so
                    // only its solid fill is drawn.
                    VectorPainterBuilder.addPath(iconBuilder, flapPath.getNodes(), 0, flapFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    SolidColor bodyFill = VectorPainterBuilder.solidColor(ColorKt.Color(4278190080L));
                    // The second path is the lower body. Its top edge dips to a shallow point
                    // between the two side curves before it closes.
                    PathBuilder bodyPath = LoginScreenParts.pathFrom(44.5F, 40.0F);
                    bodyPath.curveTo(44.5F, 41.105F, 43.605F, 42.0F, 42.5F, 42.0F);
                    bodyPath.horizontalLineTo(6.5F);
                    bodyPath.curveTo(5.395F, 42.0F, 4.5F, 41.105F, 4.5F, 40.0F);
                    bodyPath.verticalLineTo(25.093F);
                    bodyPath.curveTo(4.5F, 23.642F, 5.997F, 22.674F, 7.321F, 23.269F);
                    bodyPath.lineTo(22.858F, 30.261F);
                    bodyPath.curveTo(23.902F, 30.731F, 25.098F, 30.731F, 26.142F, 30.261F);
                    bodyPath.lineTo(41.679F, 23.269F);
                    bodyPath.curveTo(43.003F, 22.674F, 44.5F, 23.642F, 44.5F, 25.093F);
                    bodyPath.verticalLineTo(40.0F);
                    bodyPath.close();
                    VectorPainterBuilder.addPath(iconBuilder, bodyPath.getNodes(), 0, bodyFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    SolidColor upperLineFill = VectorPainterBuilder.solidColor(ColorKt.Color(4278190080L));
                    // The two short bars are written as raw PathNode lists instead of through
                    // PathBuilder. addPath accepts either, because in both cases it receives a
                    // node list.
                    ArrayList upperLine = new ArrayList<>(32);
                    upperLine.add(new PathNode.MoveTo(18.5F, 16.0F));
                    upperLine.add(new PathNode.CurveTo(18.5F, 14.895F, 19.395F, 14.0F, 20.5F, 14.0F));
                    upperLine.add(new PathNode.HorizontalTo(28.5F));
                    upperLine.add(new PathNode.CurveTo(29.605F, 14.0F, 30.5F, 14.895F, 30.5F, 16.0F));
                    upperLine.add(new PathNode.CurveTo(30.5F, 17.105F, 29.605F, 18.0F, 28.5F, 18.0F));
                    upperLine.add(new PathNode.HorizontalTo(20.5F));
                    upperLine.add(new PathNode.CurveTo(19.395F, 18.0F, 18.5F, 17.105F, 18.5F, 16.0F));
                    // One Close node instance is shared by both bar lists, because it carries no
                    // coordinates.
                    PathNode.Close closePath = PathNode.Close.INSTANCE;
                    upperLine.add(closePath);
                    VectorPainterBuilder.addPath(iconBuilder, upperLine, 0, upperLineFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    // The last bar uses a different fill value from the first three paths, which
                    // all use the same one.
                    SolidColor lowerLineFill = VectorPainterBuilder.solidColor(ColorKt.Color(4289149693L));
                    ArrayList lowerLine = new ArrayList<>(32);
                    lowerLine.add(new PathNode.MoveTo(30.5F, 22.0F));
                    lowerLine.add(new PathNode.CurveTo(30.5F, 20.895F, 29.605F, 20.0F, 28.5F, 20.0F));
                    lowerLine.add(new PathNode.HorizontalTo(20.5F));
                    lowerLine.add(new PathNode.CurveTo(19.395F, 20.0F, 18.5F, 20.895F, 18.5F, 22.0F));
                    lowerLine.add(new PathNode.CurveTo(18.5F, 23.105F, 19.395F, 24.0F, 20.5F, 24.0F));
                    lowerLine.add(new PathNode.HorizontalTo(28.5F));
                    lowerLine.add(new PathNode.CurveTo(29.605F, 24.0F, 30.5F, 23.105F, 30.5F, 22.0F));
                    lowerLine.add(closePath);
                    VectorPainterBuilder.addPath(iconBuilder, lowerLine, 0, lowerLineFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                    // The built vector goes into the static field. Later compositions read that
                    // field and skip all of the path building above.
                    channelIcon = iconBuilder.build();
                    envelopeIcon = channelIcon;
                }
            } else {
                // Non-SMS channels take the notification icon from the shared icon set, and this
                // file does not cache it.
                channelIcon = NotificationKt.getNotification(WBIcons.INSTANCE);
            }
            long iconTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).icon();
            // The 48-unit icon sits on a circular icon-background fill. The padding comes after
            // the background in the chain, so the circle encloses both the padding and the icon.
            DesignComponents.icon(LayoutFacade.padding(BackgroundModifiers.background(modifierCompanion, ((ThemeColors) composer.consume(ThemeSetup.localColors)).iconBackground(), RoundedCornerShapeKt.getCircleShape()), spacing), channelIcon, iconTint, 48,
                    composer, 0);
            // Spacers of the same spacing separate the icon, the text block, the field and the
            // button.
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            Modifier textBlockModifier = LayoutFacade.padding(modifierCompanion, spacing);
            float maxWidth = ScreenDimens.maxContentWidth;
            // The text block is padded and then limited to maxContentWidth, so on wide screens it
            // does not stretch across the full content column.
            Modifier textBlockWidth = SizeModifiers.widthLimit(textBlockModifier, maxWidth);
            // spacedBy with smallSpacing puts a fixed gap between the heading cell and the hint
            // cell.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(LayoutValues.spacedBy(ScreenDimens.smallSpacing), startAlignment, composer, 0);
            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, textBlockWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, textPolicy);
            ComposerUpdater.set(composer, setLocals, locals2);
            ComposerUpdater.set(composer, setKey, compositeKey2);
            ComposerUpdater.set(composer, setModifier, materialized2);
            String heading;
            // Heading and hint each choose SMS or notification text. Separate replace group keys
            // keep the two branches' slots apart when the channel changes.
            if (channel == sms) {
                composer.startReplaceGroup(-1532571085);
                heading = Translations.translate(LoginTexts.InputCodeSMSTitle);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1532568804);
                heading = Translations.translate(LoginTexts.InputCodeNotificationTitle);
                composer.endReplaceGroup();
            }
            DesignComponents.textCell(heading, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title2, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), null, null, false, composer, 0, 0, 0, 0, 0);
            String hint;
            if (channel == sms) {
                composer.startReplaceGroup(-1532556019);
                // The SMS hint takes the phone number from state as its only format argument.
                hint = Translations.translateWithArgs(LoginTexts.InputCodeSMSSubtitle, new String[]{state.getPhone()});
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1532550945);
                hint = Translations.translate(LoginTexts.InputCodeNotificationSubtitle);
                composer.endReplaceGroup();
            }
            DesignComponents.textCell(hint, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), null, null, false, composer, 0, 0, 0, 0, 0);
            // Closes the text block column. The spacer and code field that follow belong to the
            // content column.
            composer.endNode();
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            // The tag lets UI tests find the code field.
            Modifier codeInputModifier = TestTagKt.testTag(modifierCompanion, "code_input");
            String code = state.getCode();
            boolean codeError = state.isErrorInputCode();
            // The field is disabled while the state reports a successful code, and enabled again
            // if that flag clears.
            boolean codeEnabled = !state.isSuccessInputCode();
            boolean codeLoading = state.isProgressInputCode();
            int listenerChanged2 = listenerBits == 32 ? 1 : 0;
            Object cached2 = composer.rememberedValue();
            // finalListener is assigned on both paths, so the possibly nulled listener reaches the
            // link, the button, both sheets and the restart lambda.
            if (listenerChanged2 == 0 && cached2 != empty) {
                finalListener = actualListener;
            } else {
                // Code edits go out through a ValueEventSender built with argument 8 and the
                // listener.
                cached2 = new ValueEventSender(8, finalListener = actualListener);
                composer.updateRememberedValue(cached2);
            }
            LoginScreenParts.codeInput(code, (Function1) cached2, codeInputModifier, codeError, codeEnabled, codeLoading, composer, 0);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            // The link is composed only for the PUSH channel and animates in and out as that
            // comparison flips. Its content lambda is created under a fixed key, so it keeps its
            // identity across compositions.
            AnimatedVisibilityKt.AnimatedVisibility(channel == AuthMethod.PUSH, null, null, null, null, (Function3) ComposableLambdaFactory.create(-928079548, true, LoginScreenParts.codeNotReceivedLink(finalListener), composer), composer,
                    1572870, 30);
            Modifier submitModifier = SizeModifiers.widthLimit(SizeModifiers.height(TestTagKt.testTag(modifierCompanion, "submit_button"), ScreenDimens.buttonHeight), maxWidth);
            String buttonText;
            // A null wait time gives the plain request label. Otherwise the label embeds the wait
            // string as its argument.
            if (resendTimer == null) {
                composer.startReplaceGroup(1577974531);
                buttonText = Translations.translate(LoginTexts.RequestCode);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1577976511);
                buttonText = Translations.translateWithArgs(LoginTexts.RequestCodeWithTime, new String[]{resendTimer});
                composer.endReplaceGroup();
            }
            ButtonSize buttonSize = ButtonSize.Large;
            // The button needs both the state's enabled flag and the absence of a wait time. Any
            // non-null wait string disables it, even when isEnabledButton returns true.
            boolean buttonEnabled = state.isEnabledButton() && resendTimer == null;
            boolean buttonLoading = state.isProgressButton();
            // The click handler captures both the focus manager and the listener, so it is rebuilt
            // when either changes. The non-short-circuit OR ensures composer.changed consumes its
            // slot on every composition, whatever the listener bits say.
            boolean buttonInvalid = composer.changed(focusManager) | listenerBits == 32;
            Object cached3 = composer.rememberedValue();
            if (buttonInvalid || cached3 == empty) {
                cached3 = new app.actions.ActionTask(18, focusManager, finalListener);
                composer.updateRememberedValue(cached3);
            }
            // The button gets its label, handler, tag and width-limited modifier, the enabled
            // flag, Large size and the loading flag from the state.
            ButtonKt.LabeledButton(buttonText, (Function0) cached3, null, 0, 2, 2, submitModifier, null, null, 0.0F, null, 0.0F, buttonEnabled, null, buttonSize, 0.0F, buttonLoading, false,
                    null, null, composer, 221184, 24576, 2011020);
            // These two calls close the content column and then the outer column. The sheets below
            // are therefore emitted after the screen column, not inside it.
            composer.endNode();
            composer.endNode();
            // dirty & 0x7e passes on the state and listener status bits and drops bit 0. Example:
            // a changed state with the same listener gives 4|16 = 0x14, which survives the mask
            // unchanged. The sheet then finds nonzero bits for both parameters and skips its own
            // instance checks.
            CodeNotReceivedSheet(state, finalListener, composer, dirty & 0x7e);
            // The help sheet is visible only while the state's help flag is set.
            boolean dialogVisible = state.isShowHelpBS();
            int listenerChanged3 = listenerBits == 32 ? 1 : 0;
            Object cached4 = composer.rememberedValue();
            if (listenerChanged3 != 0 || cached4 == empty) {
                // The help sheet gets three senders, built with arguments 3, 4 and 5, passed in
                // that order.
                cached4 = new StateEventSender(finalListener, 3);
                composer.updateRememberedValue(cached4);
            }
            Function0 onDialogConfirm = (Function0) cached4;
            int listenerChanged4 = listenerBits == 32 ? 1 : 0;
            Object cached5 = composer.rememberedValue();
            if (listenerChanged4 != 0 || cached5 == empty) {
                cached5 = new StateEventSender(finalListener, 4);
                composer.updateRememberedValue(cached5);
            }
            Function0 onDialogDismiss = (Function0) cached5;
            int listenerChanged5 = listenerBits == 32 ? 1 : 0;
            Object cached6 = composer.rememberedValue();
            if (listenerChanged5 != 0 || cached6 == empty) {
                cached6 = new StateEventSender(finalListener, 5);
                composer.updateRememberedValue(cached6);
            }
            LoginScreenParts.helpSheet(onDialogConfirm, onDialogDismiss, (Function0) cached6, dialogVisible, composer, 0);
        } else {
            // On skip the composer keeps the previous output, and the listener as passed in, not
            // replaced by null, goes to the restart lambda.
            composer.skipToGroupEnd();
            finalListener = actualListener;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // When a value read in this body is invalidated, the restart scope runs this function
            // again with the same state, listener and flag words.
            restartScope.updateScope(new ComposeCallbackInvoker(state, finalListener, changed, defaults));
        }
    }

    /**
     * Shows the code-not-received bottom sheet. Its visibility comes from isShowAuthInfoBS, and
     * its one callback is a StateEventSender built with argument 1. Unlike the two screens, it
     * trusts change bits the caller already supplied and checks instances only where those bits
     * are zero.
     */
    public static final void CodeNotReceivedSheet(AuthCodeViewState state, BaseViewModel listener, Composer composer, int changed) {
        composer.startRestartGroup(-2064656306);
        int dirty;
        // The state's bits are computed here only when the caller passed zero in bits 1-2.
        // CodeEntryScreen always fills them, so this check runs only for other callers.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The listener's bits get the same treatment in bits 4-5.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(listener) ? 32 : 16;
        }
        int unchanged = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A listener bit value of 32 rebuilds the callback. Otherwise the one stored in the
            // slot is reused.
            int listenerChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object cached = composer.rememberedValue();
            if (listenerChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new StateEventSender(listener, 1);
                composer.updateRememberedValue(cached);
            }
            // The sheet receives the visibility flag, the translated title, the callback and a
            // content lambda from LoginScreenParts.
            DesignComponents.bottomSheet(state.isShowAuthInfoBS(), Translations.translate(LoginTexts.CodeNotReceivedTitle), (Function0) cached,
                    LoginScreenParts.getCodeNotReceivedContent(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the same state, listener and flag word.
            restartScope.updateScope(new ComposeCallbackInvoker(state, listener, changed));
        }
    }

    /**
     * Draws the phone entry screen in one outer column. It holds a header with a help action and
     * extra header content, then a scrolling column with title, subtitle, a masked phone field
     * with a country prefix, a description, the info card and a bottom column with the code
     * button. After the outer column come the help sheet and, while its saved flag is set, the
     * country picker. State change bits matter only for the phone input transformation and the
     * button handler. The other callbacks are keyed only on the view model.
     */
    public static final void PhoneNumberScreen(AuthViewState state, AuthScreenViewModel viewModel, Composer composer, int changed, int defaults) {
        // The country read here sets the mask, the dial prefix, the digit limit and the picker's
        // current selection.
        Country region = state.getCountry();
        composer.startRestartGroup(-653660350);
        int dirtyState = changed | (composer.changedInstance(state) ? 4 : 2);
        int viewModelDefault = defaults & 2;
        int dirty;
        AuthScreenViewModel actualViewModel;
        if (viewModelDefault != 0) {
            dirty = dirtyState | 0x30;
            actualViewModel = viewModel;
        } else {
            actualViewModel = viewModel;
            dirty = dirtyState | (composer.changedInstance(viewModel) ? 32 : 16);
        }
        AuthScreenViewModel finalViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (viewModelDefault != 0) {
                actualViewModel = null;
            }
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reads the first remember slot. When that slot is empty, the helper supplies the
            // focus requester; otherwise the stored one is reused.
            FocusRequester focusRequester = (FocusRequester) (cached == empty ? TextFieldSupport.newFocusRequester(composer) : cached);
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                // The coroutine scope is bound to this point in the composition and created only
                // on the first pass.
                cached1 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(cached1);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cached1;
            Object[] noInputs = new Object[0];
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = new SerializerProvider(2);
                composer.updateRememberedValue(cached2);
            }
            // The picker's visibility flag is kept with rememberSaveable and no inputs. It starts
            // from the remembered SerializerProvider initializer and, being saveable, outlives
            // activity recreation, so an open picker is restored.
            MutableState pickerVisible = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) cached2, composer, 48);
            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                // The focus-request effect is created once and launched with the constant Unit
                // key. It runs when the screen enters composition and is not restarted by
                // recomposition.
                cached3 = LoginScreenParts.requestFocus(focusRequester);
                composer.updateRememberedValue(cached3);
            }
            ComposerHelper.launchedEffect(composer, (Function2) cached3, Unit.INSTANCE);
            // Unlike the code screen, this one registers keyboard hiding unconditionally,
            // inspection mode included.
            LoginScreenParts.hideKeyboardOnLeave(composer, 0);
            long background = ((ThemeColors) composer.consume(ThemeSetup.localColors)).background();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier screenModifier = WindowInsetsPadding_androidKt.systemBarsPadding(LoginScreenParts.screenBackground(modifierCompanion, background));
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKey, keyValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            String title = Translations.translate(LoginTexts.PhoneNumberScreenTitle);
            TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).actionAccent;
            ImageVector actionIcon = QuestionKt.getQuestion(WBIcons.INSTANCE);
            long actionTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).icon();
            // The header has full width and a fixed headerHeight.
            Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ScreenDimens.headerHeight);
            int viewModelBits = dirty & 0x70;
            int viewModelChanged = viewModelBits == 32 ? 1 : 0;
            Object cached4 = composer.rememberedValue();
            if (viewModelChanged != 0 || cached4 == empty) {
                // The help icon's action is a ScreenRegistryLambda built with the view model and
                // argument 3.
                cached4 = new ScreenRegistryLambda(actualViewModel, 3);
                composer.updateRememberedValue(cached4);
            }
            // This header has no leading icon. It has the trailing question action and extra
            // content supplied by getPhoneHeaderContent.
            DesignComponents.textCell(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L,
                    null, null, false, false, 0.0F, actionIcon, 0.0F, actionTint, null, (Function0) cached4, false, false, 0.0F, null, 0.0F,
                    0.0F, headerModifier, LoginScreenParts.getPhoneHeaderContent(), null, false, composer, 0, 0, 0, 0, 0);
            Modifier fillSize = SizeModifiers.fillMaxSize;
            float spacing = ScreenDimens.spacing;
            // Here padding comes before the scroll modifier, so the scroll viewport itself is
            // inset, which is the reverse of the code screen.
            Modifier contentModifier = BackgroundModifiers.verticalScroll(LayoutFacade.padding(fillSize, spacing), BackgroundModifiers.rememberScrollState(composer), null, 14);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerAlignment, composer, 48);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy);
            ComposerUpdater.set(composer, setLocals, locals1);
            ComposerUpdater.set(composer, setKey, compositeKey1);
            ComposerUpdater.set(composer, setModifier, materialized1);
            // One text cell carries both the title and a subtitle, each with its own style, and
            // the subtitle uses the primary text color.
            DesignComponents.textCell(Translations.translate(LoginTexts.EnterPhoneTitle), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title2, 0L, 0L, 3, 0, 0, false, null,
                    Translations.translate(LoginTexts.EnterPhoneSubtitle), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 3, 0, 0, false,
                    null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, ScreenDimens.titleSpacing));
            // If getCurrency returns null, the switch below throws a NullPointerException before
            // any mask is chosen.
            app.model3.Country country = CountryHelper.getCurrency(region);
            MaskType phoneMask;
            // Only the nine listed countries have a mask. Any other value throws
            // leaves the method right there.
            switch (country) {
                case RUSSIA:
                    phoneMask = MaskType.PHONE_RU;
                    break;
                case BELARUS:
                    phoneMask = MaskType.PHONE_BY;
                    break;
                case ARMENIA:
                    phoneMask = MaskType.PHONE_AM;
                    break;
                case KYRGYZSTAN:
                    phoneMask = MaskType.PHONE_KG;
                    break;
                case TAJIKISTAN:
                    phoneMask = MaskType.PHONE_TJ;
                    break;
                case UZBEKISTAN:
                    phoneMask = MaskType.PHONE_UZ;
                    break;
                case AZERBAIJAN:
                    phoneMask = MaskType.PHONE_AZ;
                    break;
                case KAZAKHSTAN:
                    phoneMask = MaskType.PHONE_KZ;
                    break;
                case GEORGIA:
                    phoneMask = MaskType.PHONE_GE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The keyboard controller is handed to the prefix content, together with the picker
            // flag.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            String phone = state.getCurrentPhoneNumber();
            Object cached5 = composer.rememberedValue();
            if (cached5 == empty) {
                cached5 = LoginScreenParts.textFieldState(phone);
                composer.updateRememberedValue(cached5);
            }
            // The field state is created from the current phone number once and then kept. Later changes to it
            // do not reset it, apart from events delivered through phoneEvents.
            TextFieldState phoneField = (TextFieldState) cached5;
            MutableSharedFlow phoneEvents;
            // Without a view model there is no event flow, and the field changes only through user
            // input.
            if (actualViewModel != null) {
                phoneEvents = actualViewModel.getPhoneEvents();
            } else {
                phoneEvents = null;
            }
            if (phoneEvents == null) {
                // The empty group has its own key, so its slots never mix with the collecting
                // branch's remembered handler.
                composer.startReplaceGroup(-267834976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1117018495);
                Object cached6 = composer.rememberedValue();
                if (cached6 == empty) {
                    // The handler is remembered once and bound to phoneField. That field state is
                    // also remembered once, so the binding stays valid.
                    cached6 = LoginScreenParts.phoneFieldEvents(phoneField);
                    composer.updateRememberedValue(cached6);
                }
                LoginScreenParts.collectEvents(phoneEvents, (Function2) cached6, composer, 0);
                composer.endReplaceGroup();
            }
            float maxWidth = ScreenDimens.maxContentWidth;
            Modifier fieldModifier = SizeModifiers.widthLimit(modifierCompanion, maxWidth);
            String fieldLabel = Translations.translate(LoginTexts.PhoneNumber);
            // Bits 1-3 hold the state's status, and 4 means a different state instance.
            int stateBits = dirty & 0xe;
            // The input transformation limits entry to the country's digit count. It is rebuilt
            // when either the state or the view model instance changes. Example: a new country
            // choice arrives as a new state object, stateBits reads 4, and the transformation is
            // rebuilt with the new country's digits.
            int inputInvalid = (viewModelBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object cached7 = composer.rememberedValue();
            if (inputInvalid != 0 || cached7 == empty) {
                cached7 = LoginScreenParts.phoneDigits(country.getDigits());
                composer.updateRememberedValue(cached7);
            }
            InputTransformation inputTransformation = (InputTransformation) cached7;
            // The prefix is a plus sign, the country code and one space; a code of 7 gives "+7 ".
            String prefix = "+" + country.getCode() + " ";
            int viewModelChanged1 = viewModelBits == 32 ? 1 : 0;
            Object cached8 = composer.rememberedValue();
            if (viewModelChanged1 != 0 || cached8 == empty) {
                // Value changes from the field go to a PhoneChangeSender wrapping the view model,
                // rebuilt only when that instance changes.
                cached8 = new PhoneChangeSender(actualViewModel);
                composer.updateRememberedValue(cached8);
            }
            MutableState dialogState;
            // The field gets the width-limited modifier, the remembered field state, the label,
            // the country mask, the change handler, the focus requester, the digit transformation,
            // the prefix text and prefix content, and the test tag phone_input. The prefix content
            // lambda captures the keyboard controller and the saveable picker flag, which is also
            // aliased as dialogState for the picker check at the end.
            TextFieldImpl.TextField(fieldModifier, phoneField, fieldLabel, phoneMask, false, null, (Function2) cached8, 0, focusRequester, null, false, null, 0, inputTransformation, null, prefix,
                    ComposableLambdaFactory.create(-939012481, true, LoginScreenParts.phonePrefixContent(keyboard, dialogState = pickerVisible), composer), null, false, false,
                    true, false, false, "phone_input", composer, 100663344, 1572864, 24582, 15621808);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, ScreenDimens.smallSpacing));
            Modifier descriptionModifier = SizeModifiers.widthLimit(modifierCompanion, maxWidth);
            String description = Translations.translate(LoginTexts.PhoneTextFieldDescription);
            long descriptionColor = ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary();
            DesignComponents.textCell(description, ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).description, 0L, descriptionColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0.0F, descriptionModifier, null, null, false, composer, 0, 0, 0, 0, 0);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            // The card fills the width. The 6 passed as its flag word marks the modifier as
            // static, so the card's change check rests on onClick alone.
            Modifier cardModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            int viewModelChanged2 = viewModelBits == 32 ? 1 : 0;
            Object cached9 = composer.rememberedValue();
            AuthScreenViewModel cardViewModel;
            // cardViewModel is assigned on both paths and carries the view model to the button
            // handler and the sheets.
            if (viewModelChanged2 == 0 && cached9 != empty) {
                cardViewModel = actualViewModel;
            } else {
                // The card's click goes to a ScreenRegistryLambda built with the view model and
                // argument 4.
                cached9 = new ScreenRegistryLambda(cardViewModel = actualViewModel, 4);
                composer.updateRememberedValue(cached9);
            }
            DeliveryInfoCard(cardModifier, (Function0) cached9, composer, 6);
            // The weight guard compares the literal 1.0, so it passes on every call.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted spacer sits between the info card and the bottom column holding the
            // button.
            LayoutFacade.spacer(composer, SizeModifiers.weight(Modifier.Companion, 1.0F));
            Modifier bottomModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerAlignment, composer, 48);
            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, bottomPolicy);
            ComposerUpdater.set(composer, setLocals, locals2);
            ComposerUpdater.set(composer, setKey, compositeKey2);
            ComposerUpdater.set(composer, setModifier, materialized2);
            // The button is tagged for tests and limited to maxContentWidth.
            Modifier buttonModifier = SizeModifiers.widthLimit(TestTagKt.testTag(modifierCompanion, "get_code_button"), maxWidth);
            ButtonSize buttonSize = ButtonSize.Large;
            String buttonText;
            // isContinues selects the enter-code label, and otherwise the get-code label is shown.
            if (!state.isContinues()) {
                composer.startReplaceGroup(831408867);
                buttonText = Translations.translate(LoginTexts.GetCode);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(831410821);
                buttonText = Translations.translate(LoginTexts.EnterCode);
                composer.endReplaceGroup();
            }
            boolean buttonEnabled = state.isEnabledButton();
            boolean buttonLoading = state.isProgress();
            // The handler captures the state as well as the view model, so it is rebuilt when
            // either instance changes. Otherwise a click would act on an older state object.
            int buttonInvalid = (stateBits == 4 ? 1 : 0) | (viewModelBits == 32 ? 1 : 0);
            Object cached10 = composer.rememberedValue();
            if (buttonInvalid != 0 || cached10 == empty) {
                cached10 = new app.actions.ActionTask(19, cardViewModel, state);
                composer.updateRememberedValue(cached10);
            }
            ButtonKt.LabeledButton(buttonText, (Function0) cached10, null, 0, 2, 2, buttonModifier, null, null, 0.0F, null, 0.0F, buttonEnabled, null, buttonSize, 0.0F, buttonLoading,
                    false, null, null, composer, 221184, 24576, 2011020);
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
            // These three calls close the bottom column, the content column and the outer column,
            // in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            boolean dialogVisible = state.isShowHelpBS();
            int viewModelChanged3 = viewModelBits == 32 ? 1 : 0;
            Object cached11 = composer.rememberedValue();
            if (viewModelChanged3 == 0 && cached11 != empty) {
                finalViewModel = cardViewModel;
            } else {
                // The help sheet gets ScreenRegistryLambda senders built with arguments 0, 1 and
                // 2, passed in that order.
                cached11 = new ScreenRegistryLambda(finalViewModel = cardViewModel, 0);
                composer.updateRememberedValue(cached11);
            }
            Function0 onDialogConfirm = (Function0) cached11;
            int viewModelChanged4 = viewModelBits == 32 ? 1 : 0;
            Object cached12 = composer.rememberedValue();
            if (viewModelChanged4 != 0 || cached12 == empty) {
                cached12 = new ScreenRegistryLambda(finalViewModel, 1);
                composer.updateRememberedValue(cached12);
            }
            Function0 onDialogDismiss = (Function0) cached12;
            int viewModelChanged5 = viewModelBits == 32 ? 1 : 0;
            Object cached13 = composer.rememberedValue();
            if (viewModelChanged5 != 0 || cached13 == empty) {
                cached13 = new ScreenRegistryLambda(finalViewModel, 2);
                composer.updateRememberedValue(cached13);
            }
            LoginScreenParts.helpSheet(onDialogConfirm, onDialogDismiss, (Function0) cached13, dialogVisible, composer, 0);
            // The picker is composed only while the saveable flag is true. Both branches use their
            // own replace group keys so that the picker's slots appear and vanish as one unit.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(193211812);
                int viewModelChanged6 = viewModelBits == 32 ? 1 : 0;
                Object cached14 = composer.rememberedValue();
                if (viewModelChanged6 != 0 || cached14 == empty) {
                    // A country choice is sent through a ValueEventSender built with argument 9
                    // and the view model.
                    cached14 = new ValueEventSender(9, finalViewModel);
                    composer.updateRememberedValue(cached14);
                }
                Function1 onCountrySelected = (Function1) cached14;
                boolean dialogChanged = composer.changedInstance(dialogState);
                Object cached15 = composer.rememberedValue();
                if (dialogChanged || cached15 == empty) {
                    // The picker's other callback is built from the picker flag's state object
                    // with argument 23. It is rebuilt when that object changes.
                    cached15 = new ValueEventSender(23, dialogState);
                    composer.updateRememberedValue(cached15);
                }
                // The picker receives the current country as its selection.
                LoginScreenParts.countryPicker(region, onCountrySelected, (Function0) cached15, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(193459936);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the view model as passed in goes to the restart lambda.
            finalViewModel = actualViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the same state, view model and flag words.
            restartScope.updateScope(new PhoneScreenRestartLambda(state, finalViewModel, changed, defaults));
        }
    }


    /**
     * Draws a clickable, rounded info card at least 125 units high, with an image pinned to the
     * top end and a row laid over it. The row holds a weighted text area, with the title, subtitle
     * and link text, and a square spacer. Only onClick takes part in change detection, and the
     * modifier relies on the caller's bits.
     */
    public static final void DeliveryInfoCard(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1422819386);
        int dirty = changed | (composer.changed(onClick) ? 32 : 16);
        // Example: the phone screen passes 6, and an unchanged onClick adds 16, giving 22. Masking
        // with 0x13 yields 18, so the card is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // One height value sets the card's minimum height, the image height and the square
            // spacer's size.
            float cardHeight = 125;
            // The chain runs from full width and a minimum height, through clipping to a rounded
            // shape, then the card fill and a click handler. The clip comes before the rectangular
            // background, so the fill takes the rounded outline, and the click area covers the
            // whole card.
            Modifier cardModifier = ModifierValues.clickable(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), cardHeight, 0.0F, 2), Shapes.rounded(20)),
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).cardBackground(), RectangleShapeKt.getRectangleShape()), true, null, null, onClick);
            // The box places children at top start unless they align themselves, as the image
            // does.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composer, setLocals, locals);
            Integer keyValue = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composer, setKey, keyValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composer, setModifier, materialized);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.login_about_card, composer, 0);
            Alignment endAlignment = Alignment.Companion.getTopEnd();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The image is emitted first in the box, so the row drawn after it sits on top. The
            // image is aligned to the top end and as tall as the card.
            DesignComponents.image(SizeModifiers.height(boxScope.align(modifierCompanion, endAlignment), cardHeight), painter, composer, 0);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The row sits in the box above the image and spans the full width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composer, setLocals, locals1);
            ComposerUpdater.set(composer, setKey, compositeKey1);
            ComposerUpdater.set(composer, setModifier, materialized1);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted text area takes the width the square spacer leaves and shares the
            // card's minimum height.
            Modifier textAreaModifier = SizeModifiers.heightIn(SizeModifiers.weight(Modifier.Companion, 1.0F), cardHeight, 0.0F, 2);
            float padding = 16;
            float noPadding = 0;
            // Three sides get 16 and the third argument gets 0, so the text area has no padding on
            // the side facing the spacer.
            Modifier paddedTextArea = LayoutFacade.padding(textAreaModifier, padding, padding, noPadding, padding);
            Arrangement.Vertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // SpaceBetween places the titles column at the top of the text area and the link cell
            // at its bottom.
            MeasurePolicy textAreaPolicy = ColumnKt.columnMeasurePolicy(spaceBetween, startAlignment, composer, 6);
            int compositeKey2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, paddedTextArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, textAreaPolicy);
            ComposerUpdater.set(composer, setLocals, locals2);
            ComposerUpdater.set(composer, setKey, compositeKey2);
            ComposerUpdater.set(composer, setModifier, materialized2);
            MeasurePolicy titlesPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int compositeKey3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, setMeasurePolicy, titlesPolicy);
            ComposerUpdater.set(composer, setLocals, locals3);
            ComposerUpdater.set(composer, setKey, compositeKey3);
            ComposerUpdater.set(composer, setModifier, materialized3);
            DesignComponents.textCell(Translations.translate(LoginTexts.SiteMileRoTitle), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title2, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textPrimary(), 0, 0, 0, true, null,
                    null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null,
                    0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0);
            // A 2-unit gap separates the title from the subtitle.
            LayoutFacade.spacer(composer, SizeModifiers.height(modifierCompanion, 2));
            DesignComponents.textCell(Translations.translate(LoginTexts.LearnAboutAppFeaturesSubtitle), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).body, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).textSecondary(), 0, 0,
                    0, true, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0);
            // Closes the titles column, so the link cell below becomes the text area's second
            // child.
            composer.endNode();
            // The link cell uses the accent body style and the link color, with the arrow icon
            // trailing at 16 units and tinted the same, and both are centred vertically.
            DesignComponents.textCell(Translations.translate(MessageKind.VersionDoGo), ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).bodyAccent, 0L, ((ThemeColors) composer.consume(ThemeSetup.localColors)).linkColor(), 0, 0, 0, false, null,
                    null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                    UiHelpers.INSTANCE.getArrowNextIcon(), padding, ((ThemeColors) composer.consume(ThemeSetup.localColors)).linkColor(), null, null, false, false,
                    noPadding, Alignment.Companion.getCenterVertically(), 6, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0);
            // Closes the text area column before the spacer is added to the row.
            composer.endNode();
            // With aspect ratio 1 and height cardHeight, this spacer is a square at the row's end,
            // reserving room beside the image so the text area does not extend under it.
            LayoutFacade.spacer(composer, LayoutFacade.aspectRatio(SizeModifiers.height(modifierCompanion, cardHeight), 1.0F));
            // These two calls close the row and then the box.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the modifier, onClick, the flag word and a trailing 0.
            restartScope.updateScope(new ActionDialogContent(modifier, onClick, changed, 0));
        }
    }
}
