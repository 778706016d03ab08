/*
 * Draws the body of one of three dialog layouts as a three-argument composable lambda that takes a
 * layout scope, the composer and changed flags. The constructor's branch picks the layout and
 * fixes how first, second and third are read. Branch 0 builds two icon buttons wired to an
 * EventSink. Branch 1 lists VAT rates under a title and hands each row's click to a Function1. Any
 * other branch shows an illustration, a title, a subtitle and three buttons, each running one of
 * three Function0 callbacks. Every branch emits one layout node and places its children between
 * that node's start and endNode.
 */
package app.ui7;












import androidx.compose.runtime.CompositionLocalMap;
import runtime.ComposerUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.EventSink;
import app.callbacks.CallbackLambda;
import theme.ThemeColors;
import app.commonstrings.CommonStrings;
import app.ui.button.ButtonSize;
import app.ui.button.ButtonStyle;
import app.components.Buttons;
import app.components.Components;
import app.dialogs.DialogLambda;
import app.icons.LeadingIcons;
import app.icons.TrailingIcons;
import app.images.Images;
import app.lambdas.ScopeLambda;
import app.lambdas.StateLambda;
import app.layout.Spacing;
import app.localization.Localization;
import app.phonestrings.PhoneStrings;
import app.rows.VatRateTrailing;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;
import app.vat.VatRate;
import app.vatstrings.VatStrings;
import java.util.List;

public final class ComposeDialogContent implements Function3 {
    /**
     * Fixed at construction and read once at the start of invoke. 0 and 1 pick their own layouts
     * and any other value picks the phone dialog.
     */
    public final int branch;
    /**
     * In branch 0 it picks accent or muted tints and is handed to both icon buttons. In branch 1
     * it goes to the title, every rate row and each VatRateTrailing. Otherwise it picks the client
     * or partner title.
     */
    public final boolean flag;
    /**
     * Holds the EventSink in branch 0, the list of VatRate items in branch 1 and the main-phone
     * callback otherwise.
     */
    public final Object first;
    /**
     * Holds the state given to StateLambda and ScopeLambda in branch 0, the Function1 each
     * SelectionLambda receives in branch 1, and the extra-phone callback otherwise.
     */
    public final Object second;
    /**
     * Holds the scope given to ScopeLambda in branch 0, the message passed to each VatRateTrailing
     * in branch 1, and the cancel callback otherwise.
     */
    public final Object third;

    /**
     * Nothing here ties the argument types to the branch. A mismatch surfaces as
     * ClassCastException the first time invoke runs.
     */
    public ComposeDialogContent(int branch, Object first, Object second, Object third, boolean flag) {
        this.branch = branch;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object before, Object composerArg, Object changedBits) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion baseModifier = Modifier.Companion;
        // This is the sentinel that rememberedValue returns when a slot holds nothing yet. Each
        // remember below compares against it, so the first composition always builds its lambda.
        e3.e_2 empty = Composer.Companion.getEmpty();
        Object capturedThird = this.third;
        Object capturedSecond = this.second;
        Object capturedFirst = this.first;
        switch (branch) {
            case 0: {
                EventSink vm = (EventSink) capturedFirst;
                u1.b_2 state = (u1.b_2) capturedSecond;
                is.a0_2 scope = (is.a0_2) capturedThird;
                c2.l2_2 col = (c2.l2_2) before;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedBits;
                // getClass throws NullPointerException when the scope receiver is null, so a
                // missing receiver fails before anything is emitted.
                col.getClass();
                // Worked example: changed 16 makes (16 & 0x11) equal 16, so the first argument is
                // false. Changed 17 gives 17, so it is true. When shouldExecute answers false,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    c2.c_2 defaultArrangement = c2.k.a;
                    c2.k2_2 measurePolicy = c2.i2_2.a(c2.k.h(Dimens.spacing), u3.b_2.j, composer, 0);
                    // The composite key hash is folded from long to int with Long.hashCode before
                    // it is stored on the node below.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = u3.a_2.c(composer, baseModifier);
                    u4.h_2.b1.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Nodes are emitted in a fixed order. The node is started, created only while
                    // inserting and reused otherwise. Then the measure policy, composition locals,
                    // key hash and modifier are set. Everything emitted before endNode becomes a
                    // child of this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKey = compositeKey;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKey);
                    ComposerUpdater.b(composer, ComposeUiNode.h);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    i4.f_2 leadingIcon = LeadingIcons.icon();
                    long leadingTint;
                    if (this.flag) {
                        // The two tint paths use distinct group keys, so flipping flag swaps the
                        // group instead of reusing slots from the other path.
                        composer.startReplaceGroup(-627204435);
                        leadingTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accent();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-627202385);
                        leadingTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).muted();
                        composer.endReplaceGroup();
                    }
                    // Remembered values are matched by their position in the sequence, so adding,
                    // removing or reordering a remember here shifts every later slot. The leading
                    // click lambda is rebuilt only when the sink instance changes.
                    boolean changedSink = composer.changedInstance(vm);
                    Object onLeadingClick = composer.rememberedValue();
                    if (changedSink || onLeadingClick == empty) {
                        onLeadingClick = new SinkLambda(vm, 16);
                        composer.updateRememberedValue(onLeadingClick);
                    }
                    Components.IconButton(null, leadingIcon, leadingTint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, this.flag, null, (Function0) onLeadingClick, 0.0f, composer, 0, 0, 45049);
                    boolean changedState = composer.changed(state);
                    Object onPositioned = composer.rememberedValue();
                    // StateLambda depends only on state, so it is rebuilt only when state changes.
                    // It becomes the Function1 given to b4.h0_2.u for the trailing button's
                    // modifier.
                    if (changedState || onPositioned == empty) {
                        onPositioned = new StateLambda(state, 2);
                        composer.updateRememberedValue(onPositioned);
                    }
                    Modifier trailingModifier = b4.h0_2.u(baseModifier, (Function1) onPositioned);
                    i4.f_2 trailingIcon = TrailingIcons.icon();
                    long trailingTint;
                    if (this.flag) {
                        composer.startReplaceGroup(-627185011);
                        trailingTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).accent();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-627182961);
                        trailingTint = ((ThemeColors) composer.consume(ThemeSetup.localColors)).muted();
                        composer.endReplaceGroup();
                    }
                    // The trailing click lambda captures scope, state and vm, so a change in any
                    // of them rebuilds it. The non-short-circuit or makes all three changed calls
                    // run on every composition, which keeps their comparisons in step.
                    boolean changedAny = composer.changed(scope);
                    changedAny |= composer.changed(state);
                    changedAny |= composer.changedInstance(vm);
                    Object onTrailingClick = composer.rememberedValue();
                    if (changedAny || onTrailingClick == empty) {
                        onTrailingClick = new ScopeLambda(scope, vm, state, 26);
                        composer.updateRememberedValue(onTrailingClick);
                    }
                    Components.IconButton(trailingModifier, trailingIcon, trailingTint, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, this.flag, null, (Function0) onTrailingClick, 0.0f, composer, 0, 0, 45048);
                    // Closes the node opened by startReusableNode, leaving both icon buttons as
                    // its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List blocks = (List) capturedFirst;
                Function1 action = (Function1) capturedSecond;
                String message = (String) capturedThird;
                t1.y_2 scope = (t1.y_2) before;
                Composer composer = (Composer) composerArg;
                ((Integer) changedBits).getClass();
                // Branch 1 has no skip check, so its body runs on every invocation whatever the
                // changed flags are. These getClass calls throw NullPointerException for null
                // flags or a null scope.
                scope.getClass();
                Modifier rowModifier = c2.o2_2.d(baseModifier, 1.0f);
                c2.a0_2 arrangement = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);
                int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier = u3.a_2.c(composer, rowModifier);
                u4.h_2.b1.getClass();
                Function0 applier = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), arrangement);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer boxedKey = compositeKey;
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKey);
                ComposerUpdater.b(composer, ComposeUiNode.h);
                ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), composedModifier);
                // The title text comes from VatStrings.ChooseVatRate and is styled with title3
                // from the local typography. The padding call gets paddingVertical in its second
                // position and paddingHorizontal in the other three.
                String title = Localization.stringResource(VatStrings.ChooseVatRate, composer, 6);
                TextStyle titleStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).title3;
                Modifier titleModifier = c2.o2_2.d(baseModifier, 1.0f);
                float padding = Dimens.paddingHorizontal;
                Modifier paddedModifier = c2.d_2.G(titleModifier, padding, Dimens.paddingVertical, padding, padding);
                boolean flag = this.flag;
                Components.ListItem(title, titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, paddedModifier, null, null, flag, composer, 0, 0, 0, 0, 0, 2147483644, 895);
                // All rate rows sit inside this one replace group, so a list that changes length
                // stays confined to it.
                composer.startReplaceGroup(1551249251);
                int index = 0;
                for (Object block : blocks) {
                    int nextIndex = index + 1;
                    // index can only go negative after the counter wraps past Integer.MAX_VALUE.
                    // In that case hy.e_2.i0 runs and the throw stops the loop.
                    if (index < 0) {
                        hy.e_2.i0();
                        throw null;
                    }
                    // Every element must be a VatRate, and any other type fails here with
                    // ClassCastException.
                    VatRate rate = (VatRate) block;
                    String name = rate.title;
                    Modifier fillModifier = c2.o2_2.d(baseModifier, 1.0f);
                    // Both checks run on every pass because of the non-short-circuit or. The row's
                    // click lambda is rebuilt when the action instance or this rate changes.
                    boolean changedItem = composer.changedInstance(action) | composer.changed(rate);
                    Object onRateClick = composer.rememberedValue();
                    if (changedItem || onRateClick == empty) {
                        onRateClick = new SelectionLambda(10, action, rate);
                        composer.updateRememberedValue(onRateClick);
                    }
                    // The remembered SelectionLambda is passed into the row modifier as its
                    // Function0 through w1.n_2.p.
                    Modifier modifier = w1.n_2.p(fillModifier, false, null, null, (Function0) onRateClick, 15);
                    float rowPadding = Dimens.paddingHorizontal;
                    // The row's trailing content is a composable lambda made from VatRateTrailing
                    // with this rate, the message and flag, created through o3.l_2.d with a
                    // constant key.
                    Components.ListItem(name, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, c2.d_2.E(modifier, rowPadding, Dimens.paddingVertical), null, o3.l_2.d(-690759580, true, new VatRateTrailing(rate, message, flag), composer), flag, composer, 0, 0, 0, 0, 6, 2147483646, 383);
                    // A divider follows the row unless index equals the value hy.e_2.G returns for
                    // blocks. It is indented by rowPadding through c2.d_2.F.
                    if (index != hy.e_2.G(blocks)) {
                        composer.startReplaceGroup(-1220565090);
                        Components.Divider(c2.d_2.F(c2.o2_2.d(baseModifier, 1.0f), rowPadding, 0.0f, 2), false, 0L, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group under its own key keeps the no-divider case in a
                        // separate group from the divider case.
                        composer.startReplaceGroup(817382959);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                // Closes the rate-row group before endNode closes the layout node. Swapping these
                // two calls would break the nesting of groups inside the node.
                composer.endReplaceGroup();
                composer.endNode();
                return unit;
            }
            default: {
                Function0 onMainPhone = (Function0) capturedFirst;
                Function0 onExtraPhone = (Function0) capturedSecond;
                Function0 onCancel = (Function0) capturedThird;
                c2.v_2 row = (c2.v_2) before;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedBits;
                // Uses the same null check and the same skip test as branch 0, with the same
                // worked numbers.
                row.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    u3.e_2 centerAlignment = u3.b_2.n;
                    c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, centerAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = u3.a_2.c(composer, baseModifier);
                    u4.h_2.b1.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedKey = compositeKey;
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKey);
                    ComposerUpdater.b(composer, ComposeUiNode.h);
                    ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    float gap = 16;
                    // c2.d_2.h is called with a modifier built from gap (16) before the image,
                    // after the image and after the title.
                    c2.d_2.h(composer, c2.o2_2.f(baseModifier, gap));
                    // The image modifier is built from baseModifier with the value 72.
                    Modifier imageModifier = c2.o2_2.n(baseModifier, 72);
                    // The dark-theme composition local picks the illustration, darkIllustration
                    // when true and lightIllustration when false. ev.l_2.c then turns the chosen
                    // one into the painter.
                    Object painter = ev.l_2.c(((Boolean) composer.consume(ThemeSetup.localDarkTheme)).booleanValue() ? (ev.f_2) Images.darkIllustration.getValue() : (ev.f_2) Images.lightIllustration.getValue(), composer);
                    Components.Image(imageModifier, painter, null, null, 0.0f, composer, 70, 252);
                    c2.d_2.h(composer, c2.o2_2.f(baseModifier, gap));
                    PhoneStrings titleKey;
                    // The replace group opens inside each branch but closes only after
                    // stringResource, so the string lookup falls inside the chosen title's group.
                    // flag true uses the client title and false the partner title.
                    if (this.flag) {
                        composer.startReplaceGroup(1298845447);
                        titleKey = PhoneStrings.ExtraPhoneTitleDialogClient;
                    } else {
                        composer.startReplaceGroup(1298847624);
                        titleKey = PhoneStrings.ExtraPhoneTitleDialogPartner;
                    }
                    String text1 = Localization.stringResource(titleKey, composer, 6);
                    composer.endReplaceGroup();
                    ProvidableCompositionLocal typographyLocal = ThemeSetup.localTypography;
                    TextStyle titleStyle = ((ThemeHolder) composer.consume(typographyLocal)).title2;
                    ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                    // The title uses title2 and textPrimary, while the subtitle below uses body
                    // and textSecondary from the same composition locals.
                    Components.ListItem(text1, titleStyle, 0L, ((ThemeColors) composer.consume(colorsLocal)).textPrimary(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483620, 2047);
                    c2.d_2.h(composer, c2.o2_2.f(baseModifier, gap));
                    // The subtitle modifier is built by w1.n_2.B from baseModifier and the value
                    // w1.n_2.x returns for this composer.
                    Modifier subtitleModifier = w1.n_2.B(baseModifier, w1.n_2.x(composer), null, 14);
                    String dialog = Localization.stringResource(PhoneStrings.ExtraPhoneSubtitleDialog, composer, 6);
                    TextStyle secondaryText = ((ThemeHolder) composer.consume(typographyLocal)).body;
                    long subtitleColor = ((ThemeColors) composer.consume(colorsLocal)).textSecondary();
                    Components.ListItem(dialog, secondaryText, 0L, subtitleColor, 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, subtitleModifier, null, null, false, composer, 0, 0, 0, 0, 0, 2147483620, 1919);
                    // Spacing.spacerThenFillWidth receives gap 16 for the main button and smallGap
                    // 6 for the other two, each time with fraction 1.0F.
                    Modifier mainModifier = Spacing.spacerThenFillWidth(baseModifier, gap, composer, baseModifier, 1.0F);
                    ButtonStyle primaryStyle = ButtonStyle.Primary;
                    String mainLabel = Localization.stringResource(PhoneStrings.MainPhoneDialog, composer, 6);
                    ButtonSize largeSize = ButtonSize.Large;
                    // Each button callback is wrapped once and kept until its own Function0 changes,
                    // so the three handlers recompose independently.
                    boolean changedMain = composer.changedInstance(onMainPhone);
                    Object onMainClick = composer.rememberedValue();
                    if (changedMain || onMainClick == empty) {
                        onMainClick = new CallbackLambda(28, onMainPhone);
                        composer.updateRememberedValue(onMainClick);
                    }
                    // All three buttons share the Large size and differ only in style: Primary for
                    // the main phone, Secondary for the extra phone and Tertiary for cancel.
                    Buttons.Button(mainLabel, (Function0) onMainClick, null, 0, 0, 0, mainModifier, null, null, 0.0f, null, 0.0f, false, primaryStyle, largeSize, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072508);
                    float smallGap = 6;
                    Modifier extraModifier = Spacing.spacerThenFillWidth(baseModifier, smallGap, composer, baseModifier, 1.0F);
                    ButtonStyle secondaryStyle = ButtonStyle.Secondary;
                    String extraLabel = Localization.stringResource(PhoneStrings.ExtraPhoneDialog, composer, 6);
                    boolean changedExtra = composer.changedInstance(onExtraPhone);
                    Object onExtraClick = composer.rememberedValue();
                    if (changedExtra || onExtraClick == empty) {
                        onExtraClick = new CallbackLambda(29, onExtraPhone);
                        composer.updateRememberedValue(onExtraClick);
                    }
                    Buttons.Button(extraLabel, (Function0) onExtraClick, null, 0, 0, 0, extraModifier, null, null, 0.0f, null, 0.0f, false, secondaryStyle, largeSize, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072508);
                    Modifier cancelModifier = Spacing.spacerThenFillWidth(baseModifier, smallGap, composer, baseModifier, 1.0F);
                    ButtonStyle tertiaryStyle = ButtonStyle.Tertiary;
                    String cancelLabel = Localization.stringResource(CommonStrings.Cancel, composer, 6);
                    boolean changedCancel = composer.changedInstance(onCancel);
                    Object onCancelClick = composer.rememberedValue();
                    if (changedCancel || onCancelClick == empty) {
                        onCancelClick = new DialogLambda(0, onCancel);
                        composer.updateRememberedValue(onCancelClick);
                    }
                    Buttons.Button(cancelLabel, (Function0) onCancelClick, null, 0, 0, 0, cancelModifier, null, null, 0.0f, null, 0.0f, false, tertiaryStyle, largeSize, 0.0f, false, false, null, null, composer, 1572864, 27648, 2072508);
                    // Closes the node, whose children are the image, texts and buttons in emission
                    // order.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
